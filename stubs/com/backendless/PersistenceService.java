// Stand-in for the Backendless SDK's persistence service (Backendless.Persistence and .Data).
package com.backendless;

import com.backendless.async.callback.AsyncCallback;

public class PersistenceService {

    /**
     * Stores the object in the table named after its class; the callback gets the saved object.
     */
    public <E> void save(E entity, AsyncCallback<E> callback) {
        Server.save(entity);
        callback.handleResponse(entity);
    }

    public <E> DataStore<E> of(Class<E> type) {
        return new DataStore<>(type);
    }
}
