// Stand-in for xUtils (not served): a query of one entity's table.
package com.lidroid.xutils.db.sqlite;

/**
 * Only stores the query parts, unlike the xUtils Selector, whose toString also turns them into a
 * SELECT statement.
 */
public class Selector {
    public final Class<?> entityType;
    public WhereBuilder where;
    public String orderBy;

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    public Selector where(WhereBuilder where) {
        this.where = where;
        return this;
    }

    public Selector orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }
}
