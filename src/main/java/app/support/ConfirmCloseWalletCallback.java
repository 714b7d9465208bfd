/*
 * Handles a Retrofit reply for TransferService: success posts BooleanOption(true), a failure posts
 * the throwable, and an error response goes to handleErrorResponse with a mapper that refetches
 * the wallet summary.
 */
package app.support;

import androidx.arch.core.util.Function;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmCloseWalletCallback implements Callback {
	final TransferService target;
	
	/*package*/ ConfirmCloseWalletCallback(TransferService target) {
		this.target = target;
	}
	
	/**
	 * Ignores its argument, calls fetchWalletSummary on the service and returns null.
	 */
	private Object acknowledge(Object holderType) {
		this.target.fetchWalletSummary();
		
		return null;
	}
	
	@Override
	public void onFailure(Call call, Throwable e) {
		this.target.postThrowableEvent(e, BooleanOption.class);
	}

	@Override
	public void onResponse(Call call, Response response) {
		if (response.isSuccessful()) {
			this.target.postEvent(new BooleanOption(true), BooleanOption.class);
		} else {
			ConfirmCloseWalletCallback callback = this;
			Function<Object, Object> mapper = (o) -> {
				return callback.acknowledge(o);
			};
			this.target.handleErrorResponse(
				response, 
				BooleanOption.class, 
				mapper
			);
		}
		
	}
}
