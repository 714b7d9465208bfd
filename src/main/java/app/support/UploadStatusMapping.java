/*
 * Maps each UploadDocumentStatus ordinal to a case number from 1 to 4 for switch code; statuses
 * not listed keep 0.
 */
package app.support;

import sa.com.brasafen.ui.components.UploadDocumentStatus;

public abstract class UploadStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[UploadDocumentStatus.values().length];
        // Each lookup is wrapped so that a constant missing from the enum at run time leaves its
        // slot at 0 instead of failing class initialisation.
        try {
            is[UploadDocumentStatus.BEFORE_UPLOAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[UploadDocumentStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[UploadDocumentStatus.UPLOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[UploadDocumentStatus.UPLOADED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
