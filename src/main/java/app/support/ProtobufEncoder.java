/*
 * Encodes protobuf messages into buffers: a built MessageLite is serialized to bytes, a
 * MessageLite.Builder is built and then serialized, and each result is wrapped in a
 * ReferenceCountedBuffer2 and added to the output.
 */
package app.support;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

@ChannelHandlerLike.Sharable
public class ProtobufEncoder extends MessageEncoder7<MessageLiteOrBuilder> {

    @Override
    protected void encode(ChannelContext3 channelContext, MessageLiteOrBuilder message, List<Object> output) throws Exception {
        if (message instanceof MessageLite) {
            ReferenceCountedBuffer2 buffer = BufferFactory6.wrap(((MessageLite) message).toByteArray());
            output.add(buffer);
            return;
        }
        // A builder is built before serializing, so build() fails if required fields are unset. A
        // message that is neither form adds nothing to the output.
        if (message instanceof MessageLite.Builder) {
            ReferenceCountedBuffer2 buffer = BufferFactory6.wrap(((MessageLite.Builder) message).build().toByteArray());
            output.add(buffer);
        }
    }
}
