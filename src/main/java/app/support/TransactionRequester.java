/*
 * Singleton repository for transaction requests against the payment API. Each method gets the
 * payment service from ApiClientManager at call time and calls it with fixed table strings and a
 * zero argument. The call is enqueued asynchronously with a callback bound to this repository, and
 * submit and cancel also pass the transaction on to their callbacks.
 */
package app.support;

import io.swagger.client.model.LocalTransaction;

public class TransactionRequester extends BaseApiRepository
{
	private static TransactionRequester instance;

	public static TransactionRequester getInstance ()
	{
		// Created on first use; later calls return the same instance.
		if (instance == null) {
			instance = new TransactionRequester ();
		}
		return instance;
	}

	private TransactionRequester ()
	{}

	public void requestDefault ()
	{
		TransferApi service = ApiClientManager.getInstance ().getPaymentService ();
		// Lists transactions; the response is handled by an AccountSelectionCallback tied to this
		// repository.
		service.requestTransactions (StringTable.decode (33425), StringTable.decode (33426), StringTable.decode (33427), 0, StringTable.decode (33428), StringTable.decode (33429), StringTable.decode (33430), StringTable.decode (33431), StringTable.decode (33432), StringTable.decode (33423), StringTable.decode (33424)).enqueue (new AccountSelectionCallback (this));
	}

	public void submitTransaction (LocalTransaction transaction)
	{
		TransferApi service = ApiClientManager.getInstance ().getPaymentService ();
		// The callback receives the same transaction, so it can refer to that transaction when the
		// response arrives.
		service.submitTransaction (StringTable.decode (33435), StringTable.decode (33436), StringTable.decode (33437), 0, StringTable.decode (33438), StringTable.decode (33439), StringTable.decode (33440), StringTable.decode (33441), StringTable.decode (33442), StringTable.decode (33433), StringTable.decode (33434), transaction).enqueue (new TransactionCallback5 (this, transaction));
	}

	public void cancelTransaction (LocalTransaction transaction)
	{
		TransferApi service = ApiClientManager.getInstance ().getPaymentService ();
		// Same argument layout as submitTransaction, with a TransactionInfoCallback2 handling the
		// result.
		service.cancelTransaction (StringTable.decode (33415), StringTable.decode (33416), StringTable.decode (33417), 0, StringTable.decode (33418), StringTable.decode (33419), StringTable.decode (33420), StringTable.decode (33421), StringTable.decode (33422), StringTable.decode (33413), StringTable.decode (33414), transaction).enqueue (new TransactionInfoCallback2 (this, transaction));
	}
}
