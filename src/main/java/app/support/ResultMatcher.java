package app.support;

public interface ResultMatcher {

    /**
     * This is a shared constant, because interface fields are implicitly public, static and final.
     */
    ResultMatcher EMPTY = new DefaultResultMatcher();

    boolean matchesFor(final ChannelContext3 ctx, final HeaderBlock headers);

    boolean isSafe(HeaderBlock headers);

    boolean matches(HeaderBlock headers);
}
