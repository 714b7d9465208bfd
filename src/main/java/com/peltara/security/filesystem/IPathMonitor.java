package com.peltara.security.filesystem;

/**
 * Numbers the paths the file monitor watches, and gives back the path of a number.
 */
public interface IPathMonitor {
    long getPathId(String path);

    String getCurrentPath(long pathId);
}
