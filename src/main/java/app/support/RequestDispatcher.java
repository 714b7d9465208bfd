/*
 * Contract for sending one request of type IN and getting back a PendingFuture of OUT, with a
 * BatchListener passed along for the request.
 */
package app.support;

public interface RequestDispatcher<IN, OUT> {

    PendingFuture<OUT> dispatch(IN in, BatchListener<OUT> requestCompletedListener);

}
