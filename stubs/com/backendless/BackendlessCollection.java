// Stand-in for the Backendless SDK's BackendlessCollection: one page of a query's results.
package com.backendless;

import java.util.List;

public class BackendlessCollection<E> {

    private final List<E> page;
    private final int totalObjects;

    BackendlessCollection(List<E> page, int totalObjects) {
        this.page = page;
        this.totalObjects = totalObjects;
    }

    public List<E> getCurrentPage() {
        return page;
    }

    public List<E> getData() {
        return page;
    }

    /**
     * Every record that matched, also those beyond this page.
     */
    public int getTotalObjects() {
        return totalObjects;
    }
}
