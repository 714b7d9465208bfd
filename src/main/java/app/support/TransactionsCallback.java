/*
 * Handles the Retrofit outcome of a filtered transaction fetch for TransactionRepository, keeping
 * the request arguments so a failed call can be repeated. On success with cacheResult set, the
 * list is stored in CustomerStore. It goes in as the pending transaction when fromStart is true,
 * or as the transaction list otherwise. A HideTransactionEvent is then posted with the
 * transactions, the response offset and fromStart. An unsuccessful response goes to
 * handleErrorResponse with a retry function, and a transport failure posts the Throwable.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.TransactionList;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionsCallback implements Callback {

    final String accountNumber;
    final int offset;
    final Integer limit;
    final List filters;
    final KeyValuePair period;
    final boolean cacheResult, fromStart;
    final  TransactionRepository presenter;

    TransactionsCallback(TransactionRepository Presenter,boolean CacheResult, boolean FromStart, String AccountNumber, int Offset, Integer Limit, List Filters, KeyValuePair Period) {
        presenter = Presenter;
        cacheResult= CacheResult;
        fromStart =FromStart;
        accountNumber = AccountNumber;
        offset = Offset;
        limit = Limit;
        filters = Filters;
        period = Period;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {

             TransactionList Res = ( TransactionList) response.body();
            if(cacheResult){

                if (fromStart) {

                    CustomerStore.getInstance().setPendingTransaction(Res);
                }else{

                    CustomerStore.getInstance().setTransactionList(Res);
                }
            }

            // Requires a non-null body with a non-null offset, since getOffset() is unboxed with
            // intValue().
            presenter.postEvent(new HideTransactionEvent(Res.getTransactions(),Res.getOffset().intValue(),fromStart), HideTransactionEvent.class);
        } else {

            String AccountNumber = accountNumber;
            int Offset = offset;
            Integer Limit = limit;
            List Filters = filters;
            KeyValuePair Period = period;
            boolean CacheResult= cacheResult;
            boolean FromStart=fromStart;

            Function retry= ignored->{


                // fetchFiltered takes its arguments in a different order from this constructor,
                // with cacheResult and fromStart last.
                presenter.fetchFiltered(AccountNumber,Offset,Limit,Filters,Period,CacheResult, FromStart);
                return null;
            };
            presenter.handleErrorResponse(response,HideTransactionEvent.class,retry);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {

        presenter.postThrowableEvent(t,HideTransactionEvent.class);
    }
}
