// Stand-in for the Backendless SDK's BackendlessDataQuery: where clause, page size and options.
package com.backendless.persistence;

public class BackendlessDataQuery {

    private String whereClause;
    private int pageSize = 10;
    private QueryOptions queryOptions = new QueryOptions();

    public void setWhereClause(String whereClause) {
        this.whereClause = whereClause;
    }

    public String getWhereClause() {
        return whereClause;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setQueryOptions(QueryOptions queryOptions) {
        this.queryOptions = queryOptions;
    }

    public QueryOptions getQueryOptions() {
        return queryOptions;
    }
}
