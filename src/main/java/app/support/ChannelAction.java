package app.support;

/**
 * A multiplexed HTTP/2 child stream channel as the parent's writability visitor {@link ClickHandler}
 * sees it (netty's AbstractHttp2StreamChannel, whose trySetWritable() it calls for every active
 * stream once the parent channel is writable again).
 */
public interface ChannelAction {

    /** Marks the child channel writable again, as far as its own outbound buffer allows. */
    void perform();
}
