package app.support;

public class ExceptionHandler implements ItemFilter {
    final MultiplexStreamHandler context;
    final Throwable cause;

    ExceptionHandler(MultiplexStreamHandler context, Throwable cause) {
        this.context = context;
        this.cause = cause;
    }

    /**
     * A ClassCastException is thrown if the item is not a BoundChannel wrapping a StreamChannel.
     * The result is always true, so no item is filtered out.
     */
    @Override
    public boolean matches(Item item) {
        ((StreamChannel) ((BoundChannel) item).channel).pipeline().fireExceptionCaught(cause);
        return true;
    }
}
