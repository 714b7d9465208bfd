package app.support;

/**
 * Single shared instance; the constructor is private.
 */
public final class NoneHolder extends FawazeerEmojiEvent {
    @org.jetbrains.annotations.NotNull()
    public static final app.support.NoneHolder INSTANCE = new app.support.NoneHolder();
    
    private NoneHolder() {
        super();
    }
}
