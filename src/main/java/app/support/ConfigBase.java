package app.support;

/**
 * The per-read handle maker whose subclasses name the maker {@code newBuffer}.
 */
public abstract class ConfigBase extends LoadConfig {

    protected ConfigBase() {
    }

    public abstract AllocationHandle newBuffer();

    @Override
    public ChannelReadiness getDispatcher() {
        return newBuffer();
    }
}
