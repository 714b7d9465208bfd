/*
 * Decides which outbound messages the encoder accepts: a complete MessageBuffer returns true, an
 * incomplete one throws a CodecException whose formatted message names RequiredComponent, and any
 * other type returns false.
 */
package app.support;

import io.netty.handler.codec.CodecException;

public abstract class AbstractAuthenticatedCodec extends MessageToMessageEncoderBase<MessageBuffer> {

    @Override
    public boolean acceptMessage(Object msg) throws Exception {

        if (msg instanceof MessageBuffer) {

            MessageBuffer sslMsg = (MessageBuffer) msg;

            if (!sslMsg.isComplete()) {
                String encoded = StringTable.decode(25202);
                throw new CodecException(String.format(encoded, RequiredComponent.class.getSimpleName()));
            }


            return true;
        }
        return false;

    }

}
