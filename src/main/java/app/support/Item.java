package app.support;

/**
 * A stream of the HTTP/2 frame codec as its frames, handlers and filters see it: its id
 * (getSize, -1 until the stream is bound) and its state. BoundChannel implements it.
 */
public interface Item {
    int getSize();

    Http2Stream2.State getState();
}
