/*
 * Switch lookup table for CrmFieldMapper.FileUploadStatus: UPLOADED maps to 1, FAILED to 2,
 * UPLOADING to 3 and any other constant to 0. A constant missing at runtime is skipped through the
 * NoSuchFieldError catch.
 */
package app.support;

public abstract class UploadStatusMapping2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] statusMapping = new int[CrmFieldMapper.FileUploadStatus.values().length];
        try {
            statusMapping[CrmFieldMapper.FileUploadStatus.UPLOADED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statusMapping[CrmFieldMapper.FileUploadStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statusMapping[CrmFieldMapper.FileUploadStatus.UPLOADING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = statusMapping;
    }
}
