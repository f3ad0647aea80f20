// Stand-in for the Backendless SDK's AsyncCallback: the stand-in calls it at once, on the
// caller's thread, before the call returns.
package com.backendless.async.callback;

import com.backendless.exceptions.BackendlessFault;

public interface AsyncCallback<T> {

    void handleResponse(T response);

    void handleFault(BackendlessFault fault);
}
