package app.support;

import io.netty.handler.codec.stomp.StompCommand;

/**
 * Trama STOMP con su comando y su cuerpo.
 */
public interface ReferenceCounted2 extends Frame {

    /**
     * @return el comando STOMP de la trama.
     */
    StompCommand getCommand();

    /**
     * The body that belongs with the command from getCommand in the same frame.
     */
    FrameBody getBody();

}
