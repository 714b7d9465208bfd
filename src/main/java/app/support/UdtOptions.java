/*
 * Holds UDT channel settings in volatile fields. They are reachable through typed getters and
 * setters and through the generic getOption and setOption, which match options by reference. The
 * setters only update fields, and applySocketOptions copies the current values into the native
 * socket. Every builder-style override calls the superclass and returns this, so a chain of calls
 * keeps the UdtOptions type. getOptions reports eight options on top of the superclass set.
 */
package app.support;

import app.support.bC;

import com.barchart.udt.OptionUDT;
import com.barchart.udt.SocketUDT;
import com.barchart.udt.nio.ChannelUDT;

import java.io.IOException;
import java.util.Map;

/**
 * Настройки UDT-канала; значения переносятся в нативный сокет через
 * {@link #applySocketOptions(ChannelUDT)}.
 */

@Deprecated
public class UdtOptions extends ChannelOptions implements BaseBuilderChain {
    private static final int RESERVED_FIRST = 0;
    private static final int RESERVED_SECOND = 0;
    /**
     * Volatile, so a value written on one thread is seen by a later read on another thread. A
     * value of 0, the default, means linger is off when it is applied.
     */
    private volatile int linger;
    /**
     * receiveSize and sendSize each default to 131072 bytes, which is 128 KiB.
     */
    private volatile int receiveSize = 131072;
    private volatile boolean reuseAddress = true;
    private volatile int sendSize = 131072;
    /**
     * The system buffers default to 1048576 bytes (1 MiB) and the UDT protocol buffers to 10485760
     * bytes (10 MiB).
     */
    private volatile int systemReceiveBuffer = 1048576;
    private volatile int systemSendBuffer = 1048576;
    private volatile int udtReceiveBuffer = 10485760;
    private volatile int udtSendBuffer = 10485760;

    static {
        NativeBridge.bind(UdtOptions.class, 940);
    }

    /**
     * With applyDefaults true, the starting field values go to the socket at once, and an
     * IOException from the socket propagates out of the constructor. With false, this constructor
     * writes nothing to the socket.
     */
    public UdtOptions(bC udtChannel, ChannelUDT channelUDT, boolean applyDefaults) throws IOException {
        super(udtChannel);
        if (applyDefaults) {
            applySocketOptions(channelUDT);
        }
    }

    /**
     * Each with... override calls the superclass and then returns this, so a chain keeps the
     * UDT-specific type.
     */
    @Override
    public BaseBuilderChain withTimeout(int i) {
        super.withTimeout(i);
        return this;
    }

    @Override
    public BaseBuilderChain withPipeline(SizeRange scaledRange) {
        super.withPipeline(scaledRange);
        return this;
    }

    @Override
    public BaseBuilderChain withAutoRead(boolean z) {
        super.withAutoRead(z);
        return this;
    }

    /** Возвращает значение собственной опции UDT, остальные запрашивает у базового класса. */
    @Override
    public <T> T getOption(SocketOption2<T> socketOption) {
        // Options are compared by reference in this order, and any option not matched here falls
        // through to the superclass.
        if (socketOption == UdtSocketOptions.PROTOCOL_RECEIVE_BUFFER_SIZE) {
            // The int is boxed and cast to T unchecked, so the caller's option type decides
            // whether that cast holds.
            return (T) Integer.valueOf(getUdtReceiveBuffer());
        }
        if (socketOption == UdtSocketOptions.PROTOCOL_SEND_BUFFER_SIZE) {
            return (T) Integer.valueOf(getUdtSendBuffer());
        }
        if (socketOption == UdtSocketOptions.SYSTEM_RECEIVE_BUFFER_SIZE) {
            return (T) Integer.valueOf(getSystemReceiveBuffer());
        }
        if (socketOption == UdtSocketOptions.SYSTEM_SEND_BUFFER_SIZE) {
            return (T) Integer.valueOf(getSystemSendBuffer());
        }
        if (socketOption == SocketOption2.SO_SNDBUF) {
            return (T) Integer.valueOf(getReceiveSize());
        }
        if (socketOption == SocketOption2.SO_RCVBUF) {
            return (T) Integer.valueOf(getSendSize());
        }
        if (socketOption == SocketOption2.AUTO_CLOSE) {
            return (T) Boolean.valueOf(isReuseAddress());
        }
        if (socketOption == SocketOption2.IP_TOS) {
            return (T) Integer.valueOf(getLinger());
        }
        return super.getOption(socketOption);
    }

    /** Переносит текущие значения настроек в нативный UDT-сокет. */
    public void applySocketOptions(ChannelUDT channelUDT) throws IOException {
        // Reuse address and send size are set before linger and the four UDT buffer options.
        SocketUDT socketUDT = channelUDT.socketUDT();
        socketUDT.setReuseAddress(isReuseAddress());
        socketUDT.setSendBufferSize(getSendSize());
        // A linger of 0 or below turns SO_LINGER off. For example, 5 turns it on with 5, and -1
        // turns it off with 0.
        if (getLinger() <= 0) {
            socketUDT.setSoLinger(false, 0);
        } else {
            socketUDT.setSoLinger(true, getLinger());
        }
        socketUDT.setOption(OptionUDT.Protocol_Receive_Buffer_Size, getUdtReceiveBuffer());
        socketUDT.setOption(OptionUDT.Protocol_Send_Buffer_Size, getUdtSendBuffer());
        socketUDT.setOption(OptionUDT.System_Receive_Buffer_Size, getSystemReceiveBuffer());
        socketUDT.setOption(OptionUDT.System_Send_Buffer_Size, getSystemSendBuffer());
    }

    /** Проверяет значение и сохраняет собственную опцию UDT, остальные передаёт базовому классу. */
    @Override
    public <T> boolean setOption(SocketOption2<T> socketOption, T value) {
        // validate is called before any field is written. Options handled here return true, and
        // any other option returns the superclass result.
        validate(socketOption, value);
        if (socketOption == UdtSocketOptions.PROTOCOL_RECEIVE_BUFFER_SIZE) {
            // Each matched option casts its value to Integer or Boolean, so a value of the wrong
            // type throws ClassCastException if validate let it through.
            setUdtReceiveBuffer(((Integer) value).intValue());
        } else if (socketOption == UdtSocketOptions.PROTOCOL_SEND_BUFFER_SIZE) {
            setUdtSendBuffer(((Integer) value).intValue());
        } else if (socketOption == UdtSocketOptions.SYSTEM_RECEIVE_BUFFER_SIZE) {
            setSystemReceiveBuffer(((Integer) value).intValue());
        } else if (socketOption == UdtSocketOptions.SYSTEM_SEND_BUFFER_SIZE) {
            setSystemSendBuffer(((Integer) value).intValue());
        } else if (socketOption == SocketOption2.SO_SNDBUF) {
            setReceiveSize((Integer) value);
        } else if (socketOption == SocketOption2.SO_RCVBUF) {
            setSendSize((Integer) value);
        } else if (socketOption == SocketOption2.AUTO_CLOSE) {
            setReuseAddress(((Boolean) value).booleanValue());
        } else {
            // Only an option other than IP_TOS, having missed all seven checks above, reaches the
            // superclass.
            if (socketOption != SocketOption2.IP_TOS) {
                return super.setOption(socketOption, value);
            }
            setLinger(((Integer) value).intValue());
        }
        return true;
    }

    /**
     * The typed getters return the volatile field directly and never query the socket.
     */
    @Override
    public int getReceiveSize() {
        return receiveSize;
    }

    @Override
    public BaseBuilderChain withFlags(int bitFlags) {
        super.withFlags(bitFlags);
        return this;
    }

    @Override
    public BaseBuilderChain withConfig(ValueProvider valueProvider) {
        super.withConfig(valueProvider);
        return this;
    }

    @Override
    public BaseBuilderChain withAllocator(Allocator allocator) {
        super.withAllocator(allocator);
        return this;
    }

    @Override
    public BaseBuilderChain withCodec(DispatcherProvider codec) {
        super.withCodec(codec);
        return this;
    }

    @Override
    public BaseBuilderChain withReuse(boolean flag) {
        super.withReuse(flag);
        return this;
    }

    @Override
    public int getUdtReceiveBuffer() {
        return udtReceiveBuffer;
    }

    /**
     * The setters store the field and return this. Nothing here writes the value to the socket;
     * applySocketOptions does that.
     */
    @Override
    public BaseBuilderChain setUdtReceiveBuffer(int bytes) {
        this.udtReceiveBuffer = bytes;
        return this;
    }

    @Override
    public BaseBuilderChain setReuseAddress(boolean reuse) {
        this.reuseAddress = reuse;
        return this;
    }

    @Override
    public int getLinger() {
        return linger;
    }

    @Override
    public int getUdtSendBuffer() {
        return udtSendBuffer;
    }

    @Override
    public BaseBuilderChain setSystemSendBuffer(int bytes) {
        this.systemSendBuffer = bytes;
        return this;
    }

    /** Объединяет опции базового класса с собственными опциями UDT. */
    @Override
    public Map<SocketOption2<?>, Object> getOptions() {
        // Passes the superclass map plus the eight options handled in getOption to collectOptions.
        return collectOptions(super.getOptions(), UdtSocketOptions.PROTOCOL_RECEIVE_BUFFER_SIZE, UdtSocketOptions.PROTOCOL_SEND_BUFFER_SIZE, UdtSocketOptions.SYSTEM_RECEIVE_BUFFER_SIZE, UdtSocketOptions.SYSTEM_SEND_BUFFER_SIZE, SocketOption2.SO_SNDBUF, SocketOption2.SO_RCVBUF, SocketOption2.AUTO_CLOSE, SocketOption2.IP_TOS);
    }

    @Override
    public BaseBuilderChain setSystemReceiveBuffer(int bytes) {
        this.systemReceiveBuffer = bytes;
        return this;
    }

    @Override
    public int getSystemReceiveBuffer() {
        return systemReceiveBuffer;
    }

    @Override
    public BaseBuilderChain setUdtSendBuffer(int bytes) {
        this.udtSendBuffer = bytes;
        return this;
    }

    /**
     * Deprecated, but it still delegates and returns this like the other chained overrides.
     */
    @Override
    @Deprecated
    public BaseBuilderChain withMessageLimit(int i) {
        super.withMessageLimit(i);
        return this;
    }

    @Override
    public int getSystemSendBuffer() {
        return systemSendBuffer;
    }

    @Override
    public boolean isReuseAddress() {
        return reuseAddress;
    }

    @Override
    public int getSendSize() {
        return sendSize;
    }

    /**
     * A value of 0 or less disables linger when applySocketOptions runs.
     */
    @Override
    public BaseBuilderChain setLinger(int seconds) {
        this.linger = seconds;
        return this;
    }

    @Override
    public BaseBuilderChain withBacklog(int i) {
        super.withBacklog(i);
        return this;
    }

    @Override
    public BaseBuilderChain setSendSize(int bytes) {
        this.sendSize = bytes;
        return this;
    }

    @Override
    public BaseBuilderChain setReceiveSize(int bytes) {
        this.receiveSize = bytes;
        return this;
    }

    @Override
    public BaseBuilderChain withMaxSize(int i) {
        super.withMaxSize(i);
        return this;
    }
}
