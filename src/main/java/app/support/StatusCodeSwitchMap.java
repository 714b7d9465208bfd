/*
 * Two lookup arrays filled at class load. The first maps StatusCode ordinals to SUCCESS 1,
 * SERVER_ERROR 2 and ERROR 3; the second maps StatusEnum ordinals to FAILED 1, COMPLETED 2,
 * REJECTED 3 and EXPIRED 4. Code that switches on either enum indexes by ordinal and branches on
 * these numbers.
 */
package app.support;

import io.swagger.client.models.nafath.StatusCode;
import io.swagger.client.models.nafath.dto.StatusEnum;

public abstract class StatusCodeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized by the enum's constant count; constants that are not listed, or that cannot be
        // resolved, keep 0, which matches none of the numbered cases.
        int[] statusCodeMap = new int[StatusCode.values().length];
        try {
            statusCodeMap[StatusCode.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusCodeMap[StatusCode.SERVER_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusCodeMap[StatusCode.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // The array goes into its final field only after all its entries have been tried, so
        // readers see the filled table once class initialization completes.
        $EnumSwitchMapping$0 = statusCodeMap;
        // Numbering restarts at 1 for the second enum; the two tables are independent even though
        // both reuse the same small numbers.
        int[] statusEnumMap = new int[StatusEnum.values().length];
        try {
            statusEnumMap[StatusEnum.FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusEnumMap[StatusEnum.COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusEnumMap[StatusEnum.REJECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusEnumMap[StatusEnum.EXPIRED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = statusEnumMap;
    }
}
