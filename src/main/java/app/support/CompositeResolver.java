/*
 * Holds a fixed array of ItemLookup delegates taken at construction and answers each lookup by
 * querying them until one yields an endpoint.
 */
package app.support;

import java.util.List;

/**
 * 组合多个 ItemLookup，按顺序查找
 *
 * */
public final class CompositeResolver implements ItemLookup {
    private final ItemLookup[] resolvers;

    /**
     * Both constructors copy the lookups into a new array, so later edits to the caller's list or
     * array are not seen here.
     */
    public CompositeResolver(List<ItemLookup> lookups) {
        this.resolvers = lookups.toArray(new ItemLookup[0]);
    }

    public CompositeResolver(ItemLookup... lookups) {
        this.resolvers = lookups.clone();
    }

    // 返回第一个非空的查找结果，全部为空时返回 null
    @Override
    public SocketEndpoint2 lookup(String key) {
        ItemLookup[] lookups = this.resolvers;
        int count = lookups.length;

        for(int i = 0; i < count; ++i) {
            ItemLookup lookup = lookups[i];
            SocketEndpoint2 renderer = lookup.lookup(key);
            if (renderer != null) {
                return renderer;
            }
        }

        return null;
    }
}
