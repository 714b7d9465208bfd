/*
 * Adapts a bpd channel to SocketByteChannel. Transfers into a ByteBuffer range go straight to the
 * channel's socket, and the allocator comes from the channel itself.
 */
package app.support;

import app.support.bpd;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ChannelInputBuffer extends SocketByteChannel {

   final bpd channel;

   ChannelInputBuffer(bpd channel) {
      super(channel.socket);
      this.channel = channel;
   }

   @Override
   public int transfer(ByteBuffer byteBuf, int pos, int limit) throws IOException {
      return channel.socket.transfer(byteBuf, pos, limit);
   }

   @Override
   public Allocator alloc() {
      return channel.alloc();
   }
}
