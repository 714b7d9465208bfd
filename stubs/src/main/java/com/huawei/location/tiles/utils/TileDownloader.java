package com.huawei.location.tiles.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the HMS location tile saver: copies a fetched tile file into the cache directory
 * under the tile's name.
 */
public final class TileDownloader {
    private TileDownloader() {
    }

    public static boolean saveTile(String sourcePath, String cacheDir, String tileName) {
        if (sourcePath == null) {
            return false;
        }
        try {
            Files.copy(new File(sourcePath).toPath(), new File(cacheDir, tileName).toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
