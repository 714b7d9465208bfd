package app.support;

/**
 * Single shared instance; the private constructor passes null to EmptyHolder5.
 */
public final class NoneHolder extends EmptyHolder5 {
    @org.jetbrains.annotations.NotNull()
    public static final app.support.NoneHolder INSTANCE = new app.support.NoneHolder();
    
    private NoneHolder() {
        super(null);
    }
}
