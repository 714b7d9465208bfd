/*
 * Empty DnsCnameCache: contains is always false, lookup always null, and onUpdate and reset do
 * nothing.
 */
package app.support;

public final class NoopListener implements DnsCnameCache {
    /**
     * One shared instance; the private constructor stops others from being made.
     */
    public static final NoopListener instance = new NoopListener();

    private NoopListener() {
    }

    @Override
    public boolean contains(String str) {
        return false;
    }

    @Override
    public String lookup(String str) {
        return null;
    }

    @Override
    public void onUpdate(String str, String str2, long j, BufferProvider bufferProvider) {
    }

    @Override
    public void reset() {
    }
}
