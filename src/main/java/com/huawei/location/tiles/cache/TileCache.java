/*
 * Returns a map tile's bytes by numeric id, preferring a copy kept in a cache subdirectory. Each
 * call scans that directory, remembers the file named after the id and deletes other files older
 * than 30 days. On a miss, a lazily built TileStore fetches the tile: status 2 returns null and
 * status 3 returns an empty array. Otherwise the directory is trimmed to its three newest files
 * and the fetched file is saved there under the id. If the store's config position matches the
 * tile, tiles chosen by TileEvictor are also fetched, and the cached file is finally read into a
 * byte array.
 */
package com.huawei.location.tiles.cache;

import app.support.aHf;

import com.huawei.location.activity.model.LocationUtil2;
import com.huawei.location.lite.common.android.context.ContextUtil;
import com.huawei.location.lite.common.log.LogLocation;
import com.huawei.location.tiles.store.TileFetchResult;
import com.huawei.location.tiles.store.TileStore;
import com.huawei.location.tiles.utils.TileConfig;
import com.huawei.location.tiles.utils.TileDownloader;
import com.huawei.location.tiles.utils.TileEvictor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class TileCache {
    /**
     * Resolved once when the class loads: a subdirectory of the app cache directory, or a fixed
     * fallback path if the canonical path cannot be read.
     */
    private static final String cacheDir;

    private int sizeLimit;

    private int countLimit;

    /**
     * Built on the first getTileData call from the two limits and reused afterwards.
     */
    private TileStore storage;

    static {
        String dir;
        try {
            dir = ContextUtil.getContext().getCacheDir().getCanonicalPath() + File.separator
                + aHf.a(28745);
        } catch (IOException e) {
            LogLocation.e(aHf.a(28746), aHf.a(28747));
            dir = aHf.a(28748);
        }
        cacheDir = dir;
    }

    public TileCache(int sizeLimit, int countLimit) {
        this.sizeLimit = sizeLimit;
        this.countLimit = countLimit;
    }

    public byte[] getTileData(long tileId) {
        LogLocation.d(aHf.a(28750), aHf.a(28749) + tileId);
        if (storage == null) {
            storage = new TileStore(sizeLimit, countLimit);
        }
        byte[] fileBuffer = null;
        LogLocation.i(aHf.a(28750), aHf.a(28751));
        String tileFilePath = null;
        long currentTime = System.currentTimeMillis();
        // 查找本地缓存文件
        File[] tileFiles = new File(cacheDir).listFiles();
        // 清理一个月以上的文件
        if (tileFiles != null) {
            for (File file : tileFiles) {
                if (file.isDirectory()) {
                    break;
                }
                String fileName = file.getName();
                if (fileName.equals(String.valueOf(tileId))) {
                    tileFilePath = cacheDir + File.separator + fileName;
                } else if ((currentTime - file.lastModified()) > 2592000000L && !file.delete()) {
                    LogLocation.d(aHf.a(28750), aHf.a(28752));
                }
            }
        }
        if (tileFilePath == null) {
            LogLocation.i(aHf.a(28750), aHf.a(28753));
            // 查找无缓存文件则先更新磁盘缓存信息
            TileFetchResult fetchResult = storage.fetchTile(String.valueOf(tileId));

            // 更新失败
            if (fetchResult.getStatus() == 2) {
                LogLocation.i(aHf.a(28750), aHf.a(28754));
                return null;
            }
            // 是否没有缓存
            if (fetchResult.getStatus() == 3) {
                LogLocation.i(aHf.a(28750), aHf.a(28755));
                return new byte[0];
            }
            // 更新缓存
            String filePath = fetchResult.getFilePath();
            File[] tileCache = new File(cacheDir).listFiles();
            // 缓存文件排序
            if (tileCache != null && tileCache.length >= 4) {
                // Sorting newest first and deleting from index 3 keeps the three newest files;
                // with 5 files, indexes 3 and 4 go, and the saved tile then makes four. With fewer
                // than 4 files nothing is removed.
                Arrays.sort(tileCache, new FileTimeComparator(this));
                for (int i = 0; i < tileCache.length; i++) {
                    // 缓存到3张后从最旧的文件开始删除
                    if (i >= 3 && !tileCache[i].delete()) {
                        LogLocation.d(aHf.a(28750), aHf.a(28752));
                    }
                }
            }
            // The directory with a trailing separator is the save target and the id is appended
            // afterwards as the file name, even if saving fails; the read below then fails and
            // yields an empty array.
            tileFilePath = cacheDir + File.separator;
            if (!TileDownloader.saveTile(filePath, tileFilePath, String.valueOf(tileId))) {
                LogLocation.e(aHf.a(28750), aHf.a(28756));
            }
            tileFilePath += tileId;
        }
        TileConfig config = storage.getConfig();
        if (config.lat != 0 && config.lng != 0) {
            // 当前瓦片在更新的位置, 将周围的瓦片放入缓存
            if (tileId == LocationUtil2.encodeGeohash(config.lng, config.lat, 15)) {
                // Reached only when the requested id equals the geohash of the stored position
                // computed with argument 15; the fetch results are ignored, so these calls only
                // fill the store.
                Long[] evictiveTile = new TileEvictor(tileId, config).selectEvictable();
                String rangedTag = aHf.a(28758);
                if (evictiveTile.length <= 0) {
                    LogLocation.i(rangedTag, aHf.a(28759));
                } else {
                    LogLocation.i(rangedTag, aHf.a(28760));
                    for (Long neighbourTile : evictiveTile) {
                        storage.fetchTile(String.valueOf(neighbourTile.longValue()));
                    }
                }
            } else {
                LogLocation.d(aHf.a(28750), aHf.a(28757));
            }
        } else {
            LogLocation.d(aHf.a(28750), aHf.a(28761));
        }
        try (InputStream is = new FileInputStream(new File(tileFilePath))) {
            // The buffer is sized from available() and filled by a single read; an empty file
            // gives a zero-length array, and any IOException, including a missing file, also gives
            // an empty array rather than null.
            fileBuffer = new byte[is.available()];
            if (is.read(fileBuffer) == 0) {
                fileBuffer = new byte[0];
            }
        } catch (IOException e) {
            LogLocation.e(aHf.a(28762), aHf.a(28763));
            fileBuffer = new byte[0];
        }
        LogLocation.i(aHf.a(28750), aHf.a(28764) + fileBuffer.length);
        return fileBuffer;
    }
}
