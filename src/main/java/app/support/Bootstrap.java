package app.support;

/**
 * Stand-in: the step run before the native library is loaded. The library is not shipped with this
 * project (see README, Stand-ins), so there is nothing to prepare.
 */
public class Bootstrap {
    public static void prepare() {
    }
}
