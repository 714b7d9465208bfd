/*
 * Static helper that returns a new TableQuery for the given schema and table.
 */
package app.support;

public abstract class QueryFactory {
    public static TableQuery create(String schema, String table) {
        return new TableQuery(schema, table);
    }
}
