package app.support;

import kotlin.jvm.functions.Function0;

public abstract class SafeJobCalls {
    // Default-argument bridge: bit 0 of the mask drops the first action.
    public static void call$default(SafeJobRunner safeJobRunner, Function0 function0, Function0 function02, int i, Object obj) {
        // Any non-null trailing argument throws; only null is accepted there.
        if (obj != null) {
            throw new UnsupportedOperationException(StringTable.decode(35460));
        }
        if ((i & 1) != 0) {
            function0 = null;
        }
        // With bit 0 set, the runner receives null as the first action.
        safeJobRunner.safeJobCall(function0, function02);
    }
}
