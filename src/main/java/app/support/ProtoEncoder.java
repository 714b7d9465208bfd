package app.support;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.util.List;

/**
 * Кодирует сообщения {@link MessageNano} в буферы перед отправкой в канал.
 */

@ChannelHandlerLike.Sharable
public class ProtoEncoder extends MessageEncoder7<MessageNano> {
    /** Сериализует сообщение в буфер точного размера и добавляет его в выходной список. */
    @Override
    protected void encode(ChannelContext3 ctx, MessageNano msg, List<Object> out) throws Exception {
        int msgSize = msg.getSerializedSize();
        // Initial and maximum capacity both equal msgSize, so a 42-byte message gets exactly 42
        // bytes.
        ReferenceCountedBuffer2 buffer = ctx.alloc().heapBuffer(msgSize, msgSize);
        // Writes straight into the backing array at arrayOffset, so the buffer must expose an
        // array.
        CodedOutputByteBufferNano cos = CodedOutputByteBufferNano.newInstance(buffer.array(), buffer.arrayOffset(), buffer.maxCapacity());
        msg.writeTo(cos);
        // Writing through the array does not move the writer index, so it is set here by hand.
        buffer.setWriterIndex(msgSize);
        out.add(buffer);
    }
}
