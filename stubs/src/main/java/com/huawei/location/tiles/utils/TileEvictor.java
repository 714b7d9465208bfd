package com.huawei.location.tiles.utils;

/**
 * Stand-in for the HMS location tile neighbourhood picker: the tiles around the current one to
 * prefetch. The stand-in store holds no tile set, so there are none.
 */
public class TileEvictor {
    public TileEvictor(long tileId, TileConfig config) {
    }

    public Long[] selectEvictable() {
        return new Long[0];
    }
}
