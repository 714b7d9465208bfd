package app.support;

public class NativeInit {
	
	public static native void a(Class nativeClass, int currentVersion);
	
	static {
		// ensureInit must complete before the native method a() is called.
		NativeLoader2.ensureInit();
		NativeInit.a(NativeInit.class, 24907);
	}
}
