/*
 * Holds the known APK Signing Block ids and maps the indexes 1 to 10 both to each id and to its
 * constant name, so the same index gives a matching pair in both methods. ApkSigningBlock uses
 * these methods to name blocks it has no reader for.
 */
package com.peltara.android.apk.file.apksigning;

/**
 * Declared abstract and has only static members, so it is used without instances.
 */
public abstract class SigningBlockIds {
    public static final int APK_SIGNATURE_SCHEME_V2_BLOCK_ID = 0x7109871a;
    public static final int APK_SIGNATURE_SCHEME_V3_BLOCK_ID = 0xf05368c0;
    public static final int APK_SIGNATURE_SCHEME_V31_BLOCK_ID = 0x1b93ad61;
    public static final int APK_FROSTING_BLOCK_ID = 0x2146444e;
    public static final int APK_VERITY_PADDING_BLOCK_ID = 0x42726577;
    public static final int SOURCE_STAMP_BLOCK_ID = 0x6dff800d;
    public static final int DEPENDENCY_INFO_BLOCK_ID = 0x504b4453;
    public static final int WALLE_CHANNEL_BLOCK_ID = 0x71777777;
    public static final int VAS_DOLLY_CHANNEL_BLOCK_ID = 0x881155ff;
    public static final int UNKNOWN_BLOCK_WITH_ZEROS = 0xff3b5998;

    /**
     * Index order matches getBlockName, so getBlockName(i) names getBlockId(i) for every i from 1
     * to 10; any other index throws NullPointerException.
     */
    public static int getBlockId(int index) {
        switch (index) {
            case 1:
                return APK_SIGNATURE_SCHEME_V2_BLOCK_ID;
            case 2:
                return APK_SIGNATURE_SCHEME_V3_BLOCK_ID;
            case 3:
                return APK_SIGNATURE_SCHEME_V31_BLOCK_ID;
            case 4:
                return APK_FROSTING_BLOCK_ID;
            case 5:
                return APK_VERITY_PADDING_BLOCK_ID;
            case 6:
                return SOURCE_STAMP_BLOCK_ID;
            case 7:
                return DEPENDENCY_INFO_BLOCK_ID;
            case 8:
                return WALLE_CHANNEL_BLOCK_ID;
            case 9:
                return VAS_DOLLY_CHANNEL_BLOCK_ID;
            case 10:
                return UNKNOWN_BLOCK_WITH_ZEROS;
            default:
                throw new NullPointerException();
        }
    }

    /**
     * Returns the constant's own field name; for example, index 3 gives the name of the v31 id.
     * Out-of-range indexes throw, as in getBlockId.
     */
    public static String getBlockName(int index) {
        switch (index) {
            case 1:
                return "APK_SIGNATURE_SCHEME_V2_BLOCK_ID";
            case 2:
                return "APK_SIGNATURE_SCHEME_V3_BLOCK_ID";
            case 3:
                return "APK_SIGNATURE_SCHEME_V31_BLOCK_ID";
            case 4:
                return "APK_FROSTING_BLOCK_ID";
            case 5:
                return "APK_VERITY_PADDING_BLOCK_ID";
            case 6:
                return "SOURCE_STAMP_BLOCK_ID";
            case 7:
                return "DEPENDENCY_INFO_BLOCK_ID";
            case 8:
                return "WALLE_CHANNEL_BLOCK_ID";
            case 9:
                return "VAS_DOLLY_CHANNEL_BLOCK_ID";
            case 10:
                return "UNKNOWN_BLOCK_WITH_ZEROS";
            default:
                throw new NullPointerException();
        }
    }
}
