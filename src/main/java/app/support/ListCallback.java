/*
 * Delivers the result of a Retrofit list request to the repository: a non-null body becomes a
 * CashWithdrawalList event, a call failure is posted as a throwable event, and an unsuccessful
 * HTTP response hands the error handler a retry action that calls fetchDefault.
 */
package app.support;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListCallback implements Callback {
	final DiscoverRepository listener;

	ListCallback( DiscoverRepository listener) {

		this.listener = listener;
	} 

	@Override
	public void onFailure(Call call, Throwable th) {

		listener.postThrowableEvent(th, CashWithdrawalList.class);
	}

	@Override
	public void onResponse(Call call, Response response) {

		if (response.isSuccessful()) {
			List cashList = (List) response.body();
			if (cashList != null) {
				listener.postEvent(new CashWithdrawalList(cashList), CashWithdrawalList.class);
			}
		} else {
			listener.handleErrorResponse(response, CashWithdrawalList.class, o -> notifyEmpty(o));

		}

	}

	private Object notifyEmpty( Object o) {

		listener.fetchDefault();
		return null;
	}
}
