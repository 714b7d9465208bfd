/*
 * Contract of three methods: suggest returns a collection of text, populate may throw, and getText
 * returns text.
 */
package app.support;

import java.util.Collection;

public interface TextSuggestionSource {
    Collection<CharSequence> suggest(
        ChannelContext3 ctx,
        PaymentRequestBuilder request);

    void populate(
        ChannelContext3 ctx,
        HandshakeResponse response) throws Exception;

    CharSequence getText();
}
