package app.support;

/**
 * A WINDOW_UPDATE frame of one stream of the HTTP/2 frame codec (netty's
 * DefaultHttp2WindowUpdateFrame): count() is the window size increment.
 */
public final class ErrorSignal extends StreamFrameBase implements CountedSource {
    private final int windowUpdateIncrement;

    public ErrorSignal(int windowUpdateIncrement) {
        this.windowUpdateIncrement = windowUpdateIncrement;
    }

    @Override
    public int count() {
        return windowUpdateIncrement;
    }

    @Override
    public String name() {
        return "WINDOW_UPDATE";
    }
}
