/*
 * Fixed set of typed option keys for SSL-related settings: two Boolean flags, the synchronous and
 * asynchronous OpenSSL private key methods, a ZoneList, an Integer and a String array. All seven
 * are created in the static initializer. The constructor is private, so no other instances can
 * exist.
 */
package app.support;

import io.netty.handler.ssl.OpenSslAsyncPrivateKeyMethod;
import io.netty.handler.ssl.OpenSslPrivateKeyMethod;

public final class PrefKey<T> extends OptionKey<T> {
    public static final PrefKey<Boolean> flagKey;
    public static final PrefKey<Boolean> flagKeyTwo;
    public static final PrefKey<OpenSslPrivateKeyMethod> enumKey;
    public static final PrefKey<OpenSslAsyncPrivateKeyMethod> typeKey;
    public static final PrefKey<ZoneList> modeKey;
    public static final PrefKey<Integer> countKey;
    public static final PrefKey<String[]> namesKey;

    static {
        // Each key is named by a decoded string from StringTable; the type parameter fixes the
        // value type callers must store under it.
        flagKey = new PrefKey<>(StringTable.decode(34876));
        flagKeyTwo = new PrefKey<>(StringTable.decode(34877));
        enumKey = new PrefKey<>(StringTable.decode(34878));
        typeKey = new PrefKey<>(StringTable.decode(34879));
        modeKey = new PrefKey<>(StringTable.decode(34880));
        countKey = new PrefKey<>(StringTable.decode(34881));
        namesKey = new PrefKey<>(StringTable.decode(34882));
    }

    /**
     * Private, so only the constants above exist.
     */
    private PrefKey(String str) {
        super(str);
    }
}
