package com.peltara.android.apk.file.apksigning;

/**
 * The indexes that SigningBlockIds.getBlockId and getBlockName take, in their order.
 */
public final class BlockIdTable {

    private BlockIdTable() {
    }

    /**
     * The indexes 1 to count in order: getIds(10) gives 1, 2, ..., 10, every index of SigningBlockIds.
     */
    public static int[] getIds(int count) {
        int[] ids = new int[count];
        for (int i = 0; i < count; i++) {
            ids[i] = i + 1;
        }
        return ids;
    }
}
