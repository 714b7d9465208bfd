package app.support;

import io.netty.util.internal.PlatformDependent;

/**
 * Raw field access for the direct-buffer cleaner, over netty's PlatformDependent.
 */
final class RuntimeEnv {

    private RuntimeEnv() {
    }

    /** The reference held in object's field at the given field offset. */
    static Object getObject(Object object, long fieldOffset) {
        return PlatformDependent.getObject(object, fieldOffset);
    }
}
