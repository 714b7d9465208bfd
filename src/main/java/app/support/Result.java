/*
 * Base outcome type in which a null cause means success and a non-null cause means failure.
 * Subclasses inherit isSuccess and a toString that shows the cause.
 */
package app.support;

public abstract class Result {
    private final Throwable cause;

    public Result() {
        cause = null;
    }

    public Result(Throwable cause) {
        // A failure must carry a real cause, so null is rejected here.
        this.cause = Preconditions2.checkNotNull(cause, StringTable.decode(82255));
    }

    public final Throwable getCause() {
        return cause;
    }

    public final boolean isSuccess() {
        return cause == null;
    }

    @Override
    public String toString() {
        Throwable cause = getCause();
        return cause == null ?
                getClass().getSimpleName() + StringTable.decode(82256) :
                getClass().getSimpleName() + '(' + cause + ')';
    }
}
