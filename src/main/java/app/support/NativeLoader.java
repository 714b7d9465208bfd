package app.support;

public class NativeLoader {

    static {
        // The loader must be initialised before registration. Calling a() triggers both first.
        NativeLibLoader2.ensureInit();
        NativeLoader2.register(NativeLoader.class, 27788);
    }

    public static native void a();
}
