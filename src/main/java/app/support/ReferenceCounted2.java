package app.support;

import io.netty.handler.codec.stomp.StompCommand;
import io.netty.handler.codec.stomp.StompHeaders;
import io.netty.handler.codec.stomp.StompSubframe;

/**
 * Trama STOMP con su comando y su cuerpo.
 */
public interface ReferenceCounted2 extends StompSubframe {

    /**
     * @return el comando STOMP de la trama.
     */
    StompCommand getCommand();

    /**
     * The body that belongs with the command from getCommand in the same frame.
     */
    StompHeaders getBody();

}
