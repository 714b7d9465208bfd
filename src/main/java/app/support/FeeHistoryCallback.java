/*
 * Retrofit callback for a card subscription fee-history request that reports the outcome through
 * the handler as TransactionsPage events. Failures post the throwable, a successful body becomes a
 * TransactionsPage, and any other response goes to the handler's error handling. The error path
 * gets a retry function that reissues the same request with the account id, cached history and
 * flag saved at construction.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.BrasafenCardSubscriptionFeeHistory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeeHistoryCallback implements Callback<BrasafenCardSubscriptionFeeHistory>
{
	final BrasafenCardService handler;
	final boolean withTransactions;
	final String accountId;
	/**
	 * Kept only so a retry can pass the same value back to recordFeeHistory.
	 */
	final BrasafenCardSubscriptionFeeHistory cachedHistory;

	FeeHistoryCallback (BrasafenCardService handler, boolean withTransactions, String accountId, BrasafenCardSubscriptionFeeHistory cachedHistory)
	{
		this.handler = handler;
		this.withTransactions = withTransactions;
		this.accountId = accountId;
		this.cachedHistory = cachedHistory;
	}

	@Override
	public void onFailure (Call<BrasafenCardSubscriptionFeeHistory> call, Throwable t)
	{
		handler.postThrowableEvent (t, TransactionsPage.class);
	}

	@Override
	public void onResponse (Call<BrasafenCardSubscriptionFeeHistory> call, Response<BrasafenCardSubscriptionFeeHistory> response)
	{
		if (response.isSuccessful ()) {
			BrasafenCardSubscriptionFeeHistory history = response.body ();
			// Builds the page from the body's transactions and offset plus the flag given at
			// construction.
			handler.postEvent (new TransactionsPage (history.getTransactions (), history.getOffset (), -1, withTransactions), TransactionsPage.class);
		} else {
			// The lambda ignores its argument; calling it starts a new request and returns null.
			Function<Object, Object> retry = (i) -> retry (accountId, cachedHistory, withTransactions, i);
			handler.handleErrorResponse (response, TransactionsPage.class, retry);
		}
	}

	private Object retry (String accountId, BrasafenCardSubscriptionFeeHistory cachedHistory, boolean withTransactions, Object i) {
		// Reissues the request through the handler, which creates a fresh callback for the new
		// call.
		handler.recordFeeHistory (accountId, cachedHistory, withTransactions);
		return null;
	}
}
