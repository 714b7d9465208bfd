/*
 * Channel configuration for a Unix domain socket channel. It keeps the read mode and a
 * half-closure flag in volatile fields and reads buffer sizes directly from the channel's socket.
 * getOption, setOption and getOptions route READ_MODE, SO_KEEPALIVE, SO_RCVBUF and SO_SNDBUF to
 * these accessors and pass any other option to the parent config. The remaining setters override
 * the parent's only so that calls chain on this type.
 */
package app.support;

import io.netty.channel.unix.DomainSocketChannel;
import io.netty.channel.unix.DomainSocketReadMode;

import java.io.IOException;
import java.util.Map;

public final class DomainSocketChannelConfigImpl extends SocketChannelOptions implements ChannelPipeline, QrPaymentBuilder {
   /**
    * Volatile so that a mode set on one thread is visible to the thread that reads; it starts as
    * BYTES.
    */
   private volatile DomainSocketReadMode readMode;
   /**
    * Written by setVerbose and read by isReady; it is false until set.
    */
   private volatile boolean halfClosure;

   public DomainSocketChannelConfigImpl(ChannelParent parent) {
      super(parent);
      this.readMode = DomainSocketReadMode.BYTES;
   }

   @Override
   public DomainSocketChannelConfigImpl setReadMode(DomainSocketReadMode mode) {
      // A null mode is refused by checkNotNull before the field changes.
      this.readMode = (DomainSocketReadMode)Preconditions2.checkNotNull(mode, StringTable.decode(13626));
      return this;
   }

   @Override
   public DomainSocketReadMode getReadMode() {
      return this.readMode;
   }

   @Override
   public <T> T getOption(SocketOption2<T> option) {
      // Options are compared by reference, so only the shared option constants match here;
      // anything else goes to the parent.
      if (option == DomainSocketOptions.READ_MODE) {
         return (T) this.getReadMode();
      } else if (option == SocketOption2.SO_KEEPALIVE) {
         return (T) Boolean.valueOf(this.isReady());
      } else if (option == SocketOption2.SO_RCVBUF) {
         return (T) Integer.valueOf(this.getSendBufferSize());
      } else {
         return option == SocketOption2.SO_SNDBUF ? (T) Integer.valueOf(this.getReceiveBufferSize()) : super.getOption(option);
      }
   }

   @Override
   public <T> boolean setOption(SocketOption2<T> option, T value) {
      // The option and value pass through validateOption before any branch below casts the value.
      this.validateOption(option, value);
      if (option == DomainSocketOptions.READ_MODE) {
         this.setReadMode((DomainSocketReadMode)value);
      } else if (option == SocketOption2.SO_KEEPALIVE) {
         this.setVerbose((Boolean)value);
      } else if (option == SocketOption2.SO_RCVBUF) {
         this.setSendBufferSize((Integer)value);
      } else {
         // Returns true for the four options handled here; for any other option it returns
         // whatever the parent returns.
         if (option != SocketOption2.SO_SNDBUF) {
            return super.setOption(option, value);
         }

         this.setReceiveBufferSize((Integer)value);
      }

      return true;
   }

   @Override
   public Map<SocketOption2<?>, Object> getOptions() {
      // Adds the four options handled here to the parent's option map.
      return this.collectOptions(super.getOptions(), DomainSocketOptions.READ_MODE, SocketOption2.SO_KEEPALIVE, SocketOption2.SO_RCVBUF, SocketOption2.SO_SNDBUF);
   }

   @Override
   public DomainSocketChannelConfigImpl setVerbose(boolean enabled) {
      this.halfClosure = enabled;
      return this;
   }

   @Override
   public boolean isReady() {
      return this.halfClosure;
   }

   /**
    * An IOException from the socket is rethrown wrapped in a RuntimeException, because these
    * accessors declare no checked exceptions; the three methods below do the same.
    */
   public DomainSocketChannelConfigImpl setSendBufferSize(int size) {
      try {
         ((DomainSocketChannel)this.channel).socket.setReceiveBufferSize(size);
         return this;
      } catch (IOException e) {
         throw new RuntimeException(e);
      }
   }

   public DomainSocketChannelConfigImpl setReceiveBufferSize(int size) {
      try {
         ((DomainSocketChannel)this.channel).socket.setSendBufferSize(size);
         return this;
      } catch (IOException e) {
         throw new RuntimeException(e);
      }
   }

   public int getReceiveBufferSize() {
      try {
         return ((DomainSocketChannel)this.channel).socket.getSendBufferSize();
      } catch (IOException e) {
         throw new RuntimeException(e);
      }
   }

   public int getSendBufferSize() {
      try {
         return ((DomainSocketChannel)this.channel).socket.getReceiveBufferSize();
      } catch (IOException e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Each override from here on calls the parent unchanged and only narrows the return type to
    * this class.
    */
   @Override
   public DomainSocketChannelConfigImpl setConnectTimeoutMillis(int timeoutMillis) {
      super.setConnectTimeoutMillis(timeoutMillis);
      return this;
   }

   @Override
   @Deprecated
   public DomainSocketChannelConfigImpl setMaxMessagesPerRead(int maxMessages) {
      super.setMaxMessagesPerRead(maxMessages);
      return this;
   }

   @Override
   public DomainSocketChannelConfigImpl setWriteSpinCount(int spinCount) {
      super.setWriteSpinCount(spinCount);
      return this;
   }

   @Override
   public DomainSocketChannelConfigImpl setAllocator(Allocator allocator) {
      super.setAllocator(allocator);
      return this;
   }

   @Override
   public DomainSocketChannelConfigImpl setRecvByteBufAllocator(ChannelTag allocator) {
      super.setRecvByteBufAllocator(allocator);
      return this;
   }

   @Override
   public DomainSocketChannelConfigImpl setAutoRead(boolean autoRead) {
      super.setAutoRead(autoRead);
      return this;
   }

   @Override
   @Deprecated
   public DomainSocketChannelConfigImpl setWriteBufferHighWaterMark(int mark) {
      super.setWriteBufferHighWaterMark(mark);
      return this;
   }

   @Override
   public DomainSocketChannelConfigImpl setMessageSizeEstimator(ElementHandle estimator) {
      super.setMessageSizeEstimator(estimator);
      return this;
   }

   @Override
   public DomainSocketChannelConfigImpl setLimit(SizeRange limit) {
      super.setLimit(limit);
      return this;
   }

   @Override
   @Deprecated
   public DomainSocketChannelConfigImpl setLegacyTimeout(int timeout) {
      super.setLegacyTimeout(timeout);
      return this;
   }

   @Override
   public DomainSocketChannelConfigImpl setReadPending(boolean readPending) {
      super.setReadPending(readPending);
      return this;
   }

   @Override
   public DomainSocketChannelConfigImpl setAutoClose(boolean autoClose) {
      super.setAutoClose(autoClose);
      return this;
   }
}
