/*
 * Gives each path a numeric id and maps in both directions, so a file keeps its id when the path
 * stored for that id is replaced on a rename. This class hands out ids from 0 upward and does not
 * reuse them.
 */
package com.peltara.filesecurity.internal;

import com.peltara.security.filesystem.IPathMonitor;

import org.apache.commons.collections4.bidimap.DualHashBidiMap;

public final class PathIdMonitor implements IPathMonitor {
    public final DualHashBidiMap pathIds = new DualHashBidiMap();
    public long nextPathId;

    public final synchronized String getCurrentPath(long pathId) {
        return (String) this.pathIds.get(Long.valueOf(pathId));
    }

    /**
     * Returns the existing id or assigns the next one. On a fresh monitor "/a" gets 0 and "/b"
     * gets 1, and asking for "/a" again returns 0.
     */
    public final synchronized long getPathId(String path) {
        Long pathId = (Long) this.pathIds.getKey(path);
        if (pathId == null) {
            pathId = Long.valueOf(this.nextPathId);
            this.nextPathId++;
            this.pathIds.put(pathId, path);
        }
        return pathId;
    }
}
