package app.support;

import io.netty.internal.tcnative.ResultCallback;

import java.security.SignatureException;

public final class ResultCallbackAdapter implements ResultFuture<byte[]> {

	private final ResultCallback<byte[]> callback;
	private final PeerConnection errorSink;
	private final long requestId;

	ResultCallbackAdapter(PeerConnection errorSink, long requestId, ResultCallback<byte[]> callback) {
		this.errorSink = errorSink;
		this.requestId = requestId;
		this.callback = callback;
	}

	/**
	 * Exactly one of onSuccess or onError is called. A SignatureException from
	 * KeyManagers.verifyResult is recorded on errorSink and then reported as the error.
	 */
	@Override
	public void operationComplete(PendingFuture<byte[]> future) {
		Throwable cause = future.cause();
		if (cause == null) {
			try {
				byte[] result = future.getNow();
				result = KeyManagers.verifyResult(result);
				callback.onSuccess(requestId, result);
				return;
			} catch (SignatureException ex) {
				cause = ex;
				errorSink.setHandshakeFailure(ex);
			}
		}
		callback.onError(requestId, cause);
	}
}
