package app.support;

import com.oracle.svm.core.annotate.Alias;
import com.oracle.svm.core.annotate.RecomputeFieldValue;
import com.oracle.svm.core.annotate.TargetClass;

/**
 * For native images, the aliased field is recomputed at build time to the base offset of byte[]
 * arrays.
 */
@TargetClass(className = "bqrb.bOe")
final class ArrayBaseOffsetSubstitution {
    // The alias binds to the target class's field by its name
    @Alias @RecomputeFieldValue(kind = RecomputeFieldValue.Kind.ArrayBaseOffset, declClass = byte[].class) private static long a;

    private ArrayBaseOffsetSubstitution() {}
}
