// Stand-in for the Backendless SDK (3.x API) and its server, which can't be had here: the
// server's work is done in memory by Servidor, and nothing is sent anywhere.
package com.backendless;

import android.content.Context;

/**
 * Entry point of the stand-in: the services the app calls, and the app it was started for.
 */
public final class Backendless {

    public static final UserService UserService = new UserService();
    public static final PersistenceService Persistence = new PersistenceService();
    public static final PersistenceService Data = Persistence;

    static String applicationId;
    static String secretKey;
    static String version;

    private Backendless() {
    }

    /**
     * Records the app; the stand-in needs no connection.
     */
    public static void initApp(Context context, String applicationId, String secretKey, String version) {
        Backendless.applicationId = applicationId;
        Backendless.secretKey = secretKey;
        Backendless.version = version;
    }
}
