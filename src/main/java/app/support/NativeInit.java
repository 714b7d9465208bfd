/*
 * Native registration bridge; loading the class initializes the native loader, then registers
 * NativeInit itself.
 */
package app.support;

public class NativeInit {
	
	public static native void a(Class nativeClass, int currentVersion);

	public static void register(Class nativeClass, int currentVersion) {
		a(nativeClass, currentVersion);
	}
	
	static {
		NativeLoader2.ensureInit();
		NativeInit.a(NativeInit.class, 24907);
	}
}
