/*
 * Non-instantiable holder of string key constants, all set to null, five of them deprecated.
 * Loading the class registers it with ClassRegistry under 445.
 */
package app.support;

public final class ConfigKeys {

    private ConfigKeys() {
    }

    @Deprecated
    public static final String LEGACY_KEY_C = null;
    @Deprecated
    public static final String LEGACY_KEY_D = null;
    @Deprecated
    public static final String LEGACY_KEY_E = null;
    @Deprecated
    public static final String LEGACY_KEY_A = null;
    @Deprecated
    public static final String LEGACY_KEY_G = null;

    public static final String KEY_B = null;
    public static final String KEY_F = null;

    static {
        ClassRegistry.register(ConfigKeys.class, 445);
    }

}
