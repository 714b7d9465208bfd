package app.support;

/**
 * A PRIORITY frame of one stream of the HTTP/2 frame codec (netty's DefaultHttp2PriorityFrame):
 * the stream it depends on, its weight and whether the dependency is exclusive.
 */
public final class WeightSignal extends StreamFrameBase {
    private final int streamDependency;
    private final short weight;
    private final boolean exclusive;

    public WeightSignal(int streamDependency, short weight, boolean exclusive) {
        this.streamDependency = streamDependency;
        this.weight = weight;
        this.exclusive = exclusive;
    }

    public int streamDependency() {
        return streamDependency;
    }

    public short weight() {
        return weight;
    }

    public boolean exclusive() {
        return exclusive;
    }

    @Override
    public String name() {
        return "PRIORITY";
    }
}
