/*
 * Holds a switch table from UploadDocumentStatus ordinals to the branch numbers 1 to 4, filled
 * once when the class loads. The array is sized to the enum's constant count at runtime, so an
 * ordinal not listed below keeps 0. A listed constant that is missing raises NoSuchFieldError,
 * which is caught so the remaining entries are still filled.
 */
package app.support;

import sa.com.brasafen.ui.components.UploadDocumentStatus;

public abstract class UploadDocumentStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Maps each status ordinal to its branch number; statuses missing at runtime are skipped.
        int[] mapping = new int[UploadDocumentStatus.values().length];
        try {
            mapping[UploadDocumentStatus.BEFORE_UPLOAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UploadDocumentStatus.UPLOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UploadDocumentStatus.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UploadDocumentStatus.UPLOADED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
