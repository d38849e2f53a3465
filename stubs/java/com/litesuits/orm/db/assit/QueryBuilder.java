/**
 * Stand-in for LiteOrm's QueryBuilder (com.litesuits.orm), which no registry serves. Builds a
 * SELECT on the entity's table in the order the calls are chained: where/whereEquals/whereLessThan
 * add conditions (values as ? parameters), whereAppendAnd joins them as written, appendOrderAscBy
 * adds an ORDER BY column and limit(start, length) gives "LIMIT start,length".
 */
package com.litesuits.orm.db.assit;

import java.util.ArrayList;
import java.util.List;

public class QueryBuilder<T> {
    private final Class<T> clazz;
    private final StringBuilder where = new StringBuilder();
    private final List<Object> args = new ArrayList<>();
    private final StringBuilder orderBy = new StringBuilder();
    private String limit;

    public QueryBuilder(Class<T> clazz) {
        this.clazz = clazz;
    }

    public QueryBuilder<T> where(String where, Object... whereArgs) {
        this.where.append(where);
        if (whereArgs != null) {
            for (Object arg : whereArgs) {
                args.add(arg);
            }
        }
        return this;
    }

    public QueryBuilder<T> whereEquals(String column, Object value) {
        where.append(column).append("=?");
        args.add(value);
        return this;
    }

    public QueryBuilder<T> whereLessThan(String column, Object value) {
        where.append(column).append("<?");
        args.add(value);
        return this;
    }

    public QueryBuilder<T> whereAppendAnd() {
        where.append(" AND ");
        return this;
    }

    public QueryBuilder<T> appendOrderAscBy(String column) {
        if (orderBy.length() > 0) {
            orderBy.append(", ");
        }
        orderBy.append(column).append(" ASC");
        return this;
    }

    public QueryBuilder<T> limit(int start, int length) {
        limit = start + "," + length;
        return this;
    }

    public Class<T> getQueryClass() {
        return clazz;
    }

    /** The full SELECT on the given table. */
    public String createSql(String table) {
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(table);
        if (where.length() > 0) {
            sql.append(" WHERE ").append(where);
        }
        if (orderBy.length() > 0) {
            sql.append(" ORDER BY ").append(orderBy);
        }
        if (limit != null) {
            sql.append(" LIMIT ").append(limit);
        }
        return sql.toString();
    }

    /** The ? values in order; booleans as 1/0, the way they are stored. */
    public String[] getArgs() {
        String[] result = new String[args.size()];
        for (int i = 0; i < result.length; i++) {
            Object arg = args.get(i);
            if (arg instanceof Boolean) {
                result[i] = ((Boolean) arg) ? "1" : "0";
            } else {
                result[i] = String.valueOf(arg);
            }
        }
        return result;
    }
}
