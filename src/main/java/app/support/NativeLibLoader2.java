/*
 * Runs a one-time native bootstrap. Loading the class calls ensureInit, which on its first run
 * records a start time, runs Bootstrap.prepare and loads the native library. A later initialize
 * passes the application to the native method c, which runs once. All state changes happen in
 * synchronized static methods, and each step runs at most once even with concurrent callers.
 */
package app.support;

import java.io.IOException;
import java.util.Objects;

public class NativeLibLoader2 {
  private static boolean initPending = true;
  private static boolean nativeLoaded = true;
  private static long startTimeMillis;

    static {
        ensureInit();
        NativeLoader2.register(NativeLibLoader2.class, 25159);
    }

  public static void initialize(MainApplication2 application) {
    Objects.requireNonNull(application);
    initOnce(application);
  }

    private static String libraryName;

    private static void loadNativeLibrary() {
        // The library name is built from a char array on first use and interned; later calls reuse
        // it.
        if (libraryName==null){
            char [] chars = new char[6];
            chars[2]= (char)(0xffffba17^0xffffba74);
            chars[3]=(char)(chars[2]^0x13);
            chars[1]=(char)(chars[2]^0x17);
            chars[5]=(char)(chars[2]^0x1a);
            chars[4]=(char)(chars[3]^0x11);
            chars[0]=(char)(chars[1]^0x7);
            libraryName=new String(chars).intern();
        }
        System.loadLibrary(libraryName);
    }

  private static void runNativeInit(MainApplication2 application) {
      c(application);
  }

    public native static boolean b();

    public native static void c(MainApplication2 application);



  private static void prepareAndLoad() {
      Bootstrap.prepare();
      loadNativeLibrary();
  }

  public static synchronized boolean isInitPending() {
      return initPending;
  }

  public static synchronized void ensureInit() {
      if(!initPending) return;
      initOnce(null);
  }

  private static synchronized void initOnce(MainApplication2 application) {
    try {
      if (false) {
        throw (IOException) null;
      }
      if (startTimeMillis == 0) {
        startTimeMillis = System.currentTimeMillis();
      }
      // Each flag is cleared before its work runs, so a failure is not retried by a later call.
      if (initPending) {
          initPending = false;
          prepareAndLoad();
      }
      // Native init needs a non-null application; the ensureInit path passes null and so only does
      // the loading.
      if (nativeLoaded && application!=null) {
          nativeLoaded = false;
          runNativeInit(application);
      }
    }
    catch (IOException io){
      throw new RuntimeException(io);
    }
  }
}
