/*
 * Pairs a buffer with the promise for its write; fail releases the buffer before failing the
 * promise.
 */
package app.support;

public final class PendingWrite2 {
	final ContentBuffer buffer;
	final ChannelPromise promise;
	
	PendingWrite2(
		ContentBuffer buffer,
		ChannelPromise promise
	) {
		this.buffer = buffer;
		this.promise = promise;
	}
	
	void fail(Throwable err) {
		buffer.release();
		promise.setFailure(err);
	}
}
