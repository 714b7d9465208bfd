package app.support;

public class ExceptionHandler implements ItemFilter {
    final MultiplexStreamHandler context;
    final Throwable cause;

    ExceptionHandler(MultiplexStreamHandler context, Throwable cause) {
        this.context = context;
        this.cause = cause;
    }

    /**
     * A ClassCastException is thrown if the item is not a BoundChannel wrapping a StreamChannelBase.
     * The result is always true, so no item is filtered out.
     */
    @Override
    public boolean matches(Item item) {
        ((StreamChannelBase) ((BoundChannel) item).channel).metadata().fireExceptionCaught(cause);
        return true;
    }
}
