/*
 * Declares two channel callbacks, one for a ready selection key and one for a caught Throwable.
 */
package app.support;

import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;

public interface ChannelHandler<C extends SelectableChannel>{
    void onExceptionCaught(C channel, Throwable throwable) throws Exception;
    void onSelectionReady(C channel, SelectionKey key) throws Exception;
}
