/*
 * Handles the Retrofit outcome of submitting one bulk bill transaction. Success posts an event
 * built from the repository's isSuccessfulResponse check, a network failure is posted as a
 * throwable event, and an unsuccessful HTTP response goes to handleErrorResponse with a mapper
 * that can resubmit the same bulk transaction.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.BulkBillTransaction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for one bulk bill transaction; every outcome posts a FlaggedException event
 * and reports true or false to the application (onToggle).
 */
public class BulkBillTransactionCallback implements Callback {
	final BillingRepository client;
	final BulkBillTransaction transaction;
	
	/*package*/ BulkBillTransactionCallback(BillingRepository client, BulkBillTransaction transaction) {
		this.client = client;
		this.transaction = transaction;
	}
	
	/**
	 * Mapper target for handleErrorResponse: ignores its argument, resubmits the held bulk
	 * transaction and returns null.
	 */
	private Object submitTransaction(BulkBillTransaction transaction, Object holderType) {
		client.submitBulkBillTransaction(transaction);
		
		return null;
	}

	@Override
	public void onFailure(Call call, Throwable e) {
		client.postThrowableEvent(e, FlaggedException.class);
		MainApplication.getInstance().onToggle(false);
	}

	@Override
	public void onResponse(Call call, Response response) {
		if (response.isSuccessful()) {
			// The event carries the repository's isSuccessfulResponse result for this response,
			// not the response body.
			client.postEvent(new FlaggedException(client.isSuccessfulResponse(response)), FlaggedException.class);
			MainApplication.getInstance().onToggle(true);
		} else {
			BulkBillTransaction transaction = this.transaction;
			BulkBillTransactionCallback callback = this;
			// Captures this callback and its transaction so handleErrorResponse can trigger a
			// resubmission.
			Function<Object, Object> mapper = (o) -> {
				return callback.submitTransaction(transaction, o);
			};
			client.handleErrorResponse(response, FlaggedException.class, mapper);
			MainApplication.getInstance().onToggle(false);
		}
	}
}
