package com.huawei.location.tiles.store;

/**
 * Stand-in for the HMS location tile fetch result: status (1 fetched, 2 failed, 3 no tile) and the
 * fetched file.
 */
public class TileFetchResult {
    private final int status;
    private final String filePath;

    public TileFetchResult(int status, String filePath) {
        this.status = status;
        this.filePath = filePath;
    }

    public int getStatus() {
        return status;
    }

    public String getFilePath() {
        return filePath;
    }
}
