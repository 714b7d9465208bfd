package com.huawei.location.tiles.utils;

/**
 * Stand-in for the HMS location tile configuration: the position the tile set was last updated
 * for (0, 0 when none).
 */
public class TileConfig {
    public double lat;
    public double lng;
}
