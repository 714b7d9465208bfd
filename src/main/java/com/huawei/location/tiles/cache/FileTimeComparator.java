/*
 * Orders files newest first by last-modified time: a later timestamp compares as smaller, so it
 * sorts to the front.
 */
package com.huawei.location.tiles.cache;

import java.io.File;
import java.util.Comparator;

public class FileTimeComparator implements Comparator {

    FileTimeComparator(TileCache tileCache) {

    }

    @Override
    public int compare(Object o1, Object o2) {
        long cDifference = ((File) o1).lastModified() - ((File) o2).lastModified();
        return cDifference > 0 ? -1 : cDifference == 0 ? 0 : 1;
    }
}
