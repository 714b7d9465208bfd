package com.huawei.location.tiles.store;

import com.huawei.location.tiles.utils.TileConfig;

/**
 * Stand-in for the HMS location tile store. There is no tile server here, so every tile is
 * absent (status 3) and the configuration names no position.
 */
public class TileStore {
    private final TileConfig config = new TileConfig();

    public TileStore(int sizeLimit, int countLimit) {
    }

    public TileFetchResult fetchTile(String tileId) {
        return new TileFetchResult(3, null);
    }

    public TileConfig getConfig() {
        return config;
    }
}
