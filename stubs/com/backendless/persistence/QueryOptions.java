// Stand-in for the Backendless SDK's QueryOptions: the sort order of a query.
package com.backendless.persistence;

import java.util.ArrayList;
import java.util.List;

/**
 * Sort order only; the SDK's QueryOptions also holds page size and offset.
 */
public class QueryOptions {

    private final List<String> sortBy = new ArrayList<>();

    /**
     * "column ASC" or "column DESC"; a column alone sorts ascending.
     */
    public void addSortByOption(String option) {
        sortBy.add(option);
    }

    public List<String> getSortBy() {
        return sortBy;
    }
}
