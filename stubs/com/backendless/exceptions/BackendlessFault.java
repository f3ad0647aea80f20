// Stand-in for the Backendless SDK's BackendlessFault: the reason a call failed.
package com.backendless.exceptions;

/**
 * Only a message here; the SDK's fault also carries a code and detail.
 */
public class BackendlessFault {

    private final String message;

    public BackendlessFault(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
