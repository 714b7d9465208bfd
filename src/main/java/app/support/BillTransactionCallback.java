/*
 * Handles the Retrofit outcome of submitting one bill transaction. A successful body is cast to
 * TransactionInfo and posted as an event, a network failure is posted as a throwable event, and an
 * unsuccessful HTTP response goes to the repository's handleErrorResponse with a mapper that can
 * resubmit the same transaction.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.BillTransaction;
import io.swagger.client.model.TransactionInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for one bill transaction; every outcome posts a TransactionInfoHolder event
 * and reports true or false to the application (onToggle).
 */
public class BillTransactionCallback implements Callback {
	final BillingRepository client;
	final BillTransaction transaction;
	
	/*package*/ BillTransactionCallback(BillingRepository client, BillTransaction transaction) {
		this.client = client;
		this.transaction = transaction;
	}
	
	/**
	 * Mapper target for handleErrorResponse: it ignores its argument, submits the held transaction
	 * again through the repository and returns null.
	 */
	private Object submitTransaction(BillTransaction transaction, Object holderType) {
		client.submitBillTransaction(transaction);
		
		return null;
	}

	@Override
	public void onFailure(Call call, Throwable e) {
		client.postThrowableEvent(e, TransactionInfoHolder.class);
		MainApplication.getInstance().onToggle(false);
	}

	@Override
	public void onResponse(Call call, Response response) {
		if (response.isSuccessful()) {
			// The cast assumes the call was typed to return TransactionInfo; any other body type
			// throws ClassCastException here.
			client.postEvent(new TransactionInfoHolder((TransactionInfo) response.body()), TransactionInfoHolder.class);
			MainApplication.getInstance().onToggle(true);
		} else {
			BillTransaction transaction = this.transaction;
			BillTransactionCallback callback = this;
			// The lambda captures this callback and its transaction so handleErrorResponse can
			// trigger a resubmission.
			Function<Object, Object> mapper = (o) -> {
				return callback.submitTransaction(transaction, o);
			};
			client.handleErrorResponse(response, TransactionInfoHolder.class, mapper);
			MainApplication.getInstance().onToggle(false);
		}
	}
}
