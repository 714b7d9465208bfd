package app.support;

import io.netty.handler.ssl.SslContext;

public final class SafeFunctionMapper implements RequestDispatcher<String, SslContext> {
    private final Converter2<? super String, ? extends SslContext> function;

    SafeFunctionMapper(final Converter2<? super String, ? extends SslContext> function) {
        this.function = Preconditions2.checkNotNull(function, StringTable.decode(40704));
    }

    @Override
    public PendingFuture<SslContext> dispatch(final String parameter, final BatchListener<SslContext> context) {
        SslContext result;
        // Any Throwable from the function, Errors included, becomes a failure on the context.
        // Success is set only when convert returned.
        try {
            result = this.function.convert(parameter);
        }
        catch (Throwable cause) {
            return context.setFailure(cause);
        }
        return context.setSuccess(result);
    }
}
