/*
 * Adapts JDK SocketOption values to the SocketOption2 type and reads, writes and lists them on NIO
 * channels. Each helper casts the channel to NetworkChannel, consults the channel's supported set,
 * and hides IP_TOS on server socket channels. Instead of an error, unsupported options give null,
 * false or omission from the list.
 */
package app.support;

import io.netty.channel.ChannelException;
import io.netty.util.internal.SuppressJava6Requirement;

import java.io.IOException;
import java.net.SocketOption;
import java.net.StandardSocketOptions;
import java.nio.channels.Channel;
import java.nio.channels.NetworkChannel;
import java.nio.channels.ServerSocketChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
@SuppressJava6Requirement(reason = "Usage explicit by the user")
public final class SocketOptionWrapper<T> extends SocketOption2<T> {
    private final SocketOption<T> option;

    private SocketOptionWrapper(SocketOption<T> option) {
        // The JDK option's name is reused as the base-class name.
        super(option.name());
        this.option = option;
    }

    public static <T>SocketOption2<T> of(SocketOption<T> option) {
        return new SocketOptionWrapper<T>(option);
    }

    @SuppressJava6Requirement(reason = "Usage guarded by java version check")
    static <T> T getOptionValue(Channel channel, SocketOptionWrapper<T> option) {
        // The cast throws ClassCastException for a channel that is not a NetworkChannel.
        NetworkChannel sChannel = (NetworkChannel) channel;

        // Options the channel does not support yield null
        if (!sChannel.supportedOptions().contains(option.option)) {
            return null;
        }
        // IP_TOS is treated as unsupported on server channels even when the channel lists it.
        if (sChannel instanceof ServerSocketChannel
                && option.option == StandardSocketOptions.IP_TOS) {
            return null;
        }
        try {
            return sChannel.getOption(option.option);
        } catch (IOException e) {
            // IOException is rethrown unchecked as ChannelException.
            throw new ChannelException(e);
        }
    }

    @SuppressJava6Requirement(reason = "Usage guarded by java version check")
    static <T> boolean setOptionValue(Channel channel, SocketOptionWrapper<T> option, T value) {
        NetworkChannel sChannel = (NetworkChannel) channel;

        // Options the channel does not support yield false
        if (!sChannel.supportedOptions().contains(option.option)) {
            return false;
        }
        if (sChannel instanceof ServerSocketChannel
                && option.option == StandardSocketOptions.IP_TOS) {
            return false;
        }
        try {
            sChannel.setOption(option.option, value);
            // Returns true only after setOption has completed without an exception.
            return true;
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @SuppressJava6Requirement(reason = "Usage guarded by java version check")
    static SocketOption2[] getSupportedOptions(Channel channel) {
        NetworkChannel sChannel = (NetworkChannel) channel;
        Set<SocketOption<?>> supportedOptions = sChannel.supportedOptions();
        if (sChannel instanceof ServerSocketChannel) {
            // For example, a server channel with six supported options, one of them IP_TOS, yields
            // a five-element array; the list is sized to the full set because the final count is
            // not known in advance.
            List<SocketOption2<?>> nonIPTOSs = new ArrayList<SocketOption2<?>>(supportedOptions.size());
            for (SocketOption<?> option: supportedOptions) {
                if (option == StandardSocketOptions.IP_TOS) {
                    continue;
                }
                nonIPTOSs.add(new SocketOptionWrapper(option));
            }
            return nonIPTOSs.toArray(new SocketOption2[0]);
        }
        // Other channels get every supported option, in the set's iteration order.
        SocketOption2<?>[] options = new SocketOption2[supportedOptions.size()];
        int i = 0;
        for (SocketOption<?> option: supportedOptions) {
            options[i++] = new SocketOptionWrapper(option);
        }
        return options;
    }
}
