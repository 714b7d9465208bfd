/*
 * Callback interface notified with a ChannelContext3 on subscribe and on unsubscribe.
 */
package app.support;

public interface SubscriptionListener {
    void onSubscribed(ChannelContext3 ctx);

    void onUnsubscribed(ChannelContext3 ctx);
}
