// Stand-in for xUtils (not served): a where-clause with its values kept apart as bound arguments.
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.List;

public class WhereBuilder {
    final StringBuilder sql = new StringBuilder();
    final List<String> args = new ArrayList<>();

    public static WhereBuilder b() {
        return new WhereBuilder();
    }

    public static WhereBuilder b(String column, String op, Object value) {
        return new WhereBuilder().and(column, op, value);
    }

    public WhereBuilder and(String column, String op, Object value) {
        return append("AND", column, op, value);
    }

    public WhereBuilder or(String column, String op, Object value) {
        return append("OR", column, op, value);
    }

    // The group's conditions in parentheses, so its ORs stay apart from the ANDs around it.
    public WhereBuilder and(WhereBuilder group) {
        if (sql.length() > 0) {
            sql.append(" AND ");
        }
        sql.append('(').append(group.sql).append(')');
        args.addAll(group.args);
        return this;
    }

    public String[] args() {
        return args.toArray(new String[0]);
    }

    @Override
    public String toString() {
        return sql.toString();
    }

    private WhereBuilder append(String join, String column, String op, Object value) {
        if (sql.length() > 0) {
            sql.append(' ').append(join).append(' ');
        }
        sql.append('"').append(column).append('"');
        if (value == null) {
            // "=" and "!=" against null mean IS NULL and IS NOT NULL in SQL.
            sql.append("!=".equals(op.trim()) || "<>".equals(op.trim()) ? " IS NOT NULL" : " IS NULL");
        } else {
            sql.append(' ').append(op).append(" ?");
            args.add(value instanceof Boolean ? ((Boolean) value ? "1" : "0") : value.toString());
        }
        return this;
    }
}
