/*
 * Fluent configuration interface extending Codec. Every setter returns a QueryBuilder so calls can
 * be chained, and getCount2 is the only getter.
 */
package app.support;

public interface QueryBuilder extends Codec {

    public QueryBuilder setOffset(int offset);

    public QueryBuilder setLimit(int limit);

    public QueryBuilder setOptions(ValueProvider context);

    public QueryBuilder setFormat(DispatcherProvider format);

    public QueryBuilder setCharset(SizeRange charset);

    public QueryBuilder setEnabled(boolean csv);

    public int getCount2();

    public QueryBuilder setSchema(Allocator sensitive);

    public QueryBuilder setStrict(boolean keySchemaZeroed);

    public QueryBuilder setPageSize(int limit);

    /**
     * Deprecated but still part of the contract, so implementations must provide it.
     */
    @Deprecated
    public QueryBuilder setTimeoutMillis(int timeoutMillis);


}
