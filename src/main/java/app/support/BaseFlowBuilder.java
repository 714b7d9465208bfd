package app.support;

/**
 * The per-read handle maker whose subclasses name the maker {@code createOperator} and the
 * short-read flag {@code setEager}.
 */
public abstract class BaseFlowBuilder extends LoadConfig {

    protected BaseFlowBuilder() {
    }

    public BaseFlowBuilder setEager(boolean eager) {
        setFlag(eager);
        return this;
    }

    public abstract ChannelReadiness createOperator();

    @Override
    public ChannelReadiness getDispatcher() {
        return createOperator();
    }
}
