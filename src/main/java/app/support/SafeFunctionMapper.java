/*
 * Adapts a Converter2 into a RequestDispatcher by running the conversion synchronously and
 * completing the given listener. Any Throwable becomes setFailure; otherwise the result, even
 * null, goes to setSuccess.
 */
package app.support;

public final class SafeFunctionMapper implements RequestDispatcher<String, HandlerSource> {
    private final Converter2<? super String, ? extends HandlerSource> function;

    SafeFunctionMapper(final Converter2<? super String, ? extends HandlerSource> function) {
        // A null function is rejected at construction, so dispatch never has to check it.
        this.function = Preconditions2.checkNotNull(function, StringTable.decode(40704));
    }

    @Override
    public PendingFuture<HandlerSource> dispatch(final String parameter, final BatchListener<HandlerSource> context) {
        HandlerSource result;
        try {
            result = this.function.convert(parameter);
        }
        catch (Throwable cause) {
            return context.setFailure(cause);
        }
        return context.setSuccess(result);
    }
}
