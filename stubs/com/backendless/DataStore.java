// Stand-in for the Backendless SDK's data store of one table, as Backendless.Data.of(C) gives it.
package com.backendless;

import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.backendless.persistence.BackendlessDataQuery;

public class DataStore<E> {

    private final Class<E> type;

    DataStore(Class<E> type) {
        this.type = type;
    }

    public void find(BackendlessDataQuery query, AsyncCallback<BackendlessCollection<E>> callback) {
        BackendlessCollection<E> result;
        try {
            result = Server.find(type, query);
        } catch (IllegalArgumentException e) {
            callback.handleFault(new BackendlessFault(e.getMessage()));
            return;
        }
        callback.handleResponse(result);
    }
}
