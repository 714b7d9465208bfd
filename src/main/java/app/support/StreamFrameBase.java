package app.support;

/**
 * Base of the frames that belong to one stream of the HTTP/2 frame codec (netty's
 * AbstractHttp2StreamFrame): holds the stream set through setValue; two frames are equal when
 * their streams are.
 */
public abstract class StreamFrameBase implements ConfigurableValue {

    private Item stream;

    @Override
    public StreamFrameBase setValue(Item stream) {
        this.stream = stream;
        return this;
    }

    @Override
    public Item getValue() {
        return stream;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConfigurableValue)) {
            return false;
        }
        ConfigurableValue other = (ConfigurableValue) o;
        return stream == other.getValue() || stream != null && stream.equals(other.getValue());
    }

    @Override
    public int hashCode() {
        Item stream = this.stream;
        if (stream == null) {
            return super.hashCode();
        }
        return stream.hashCode();
    }
}
