/*
 * The callback keeps every argument of the original fetch, so that on an unsuccessful HTTP
 * response it can hand handleResponseError a retry that repeats the request with identical values.
 * Applying that retry ignores its input, calls fetchTransactions again and returns null. A success
 * delivers the cast TransactionList body, and a network failure delivers the throwable.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.TransactionList;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Transactions callback that routes its outcome through the repository to the given
 * ResultCallback instead of posting events.
 */
public class TransactionsCallback2 implements Callback {

    final TransactionRepository listener;
    final ResultCallback request;
    final int pageSize;
    final Integer accountId;
    final List filters;
    final KeyValuePair sortOrder;
    final List items;
    final boolean includeDetails;

    TransactionsCallback2(TransactionRepository listener, ResultCallback request, int pageSize, Integer accountId, List filters, KeyValuePair sortOrder, List items, boolean includeDetails) {
        this.listener = listener;
        this.request = request;
        this.pageSize = pageSize;
        this.accountId = accountId;
        this.filters = filters;
        this.sortOrder = sortOrder;
        this.items = items;
        this.includeDetails = includeDetails;
    }

    /**
     * param is ignored; the return value is always null, and only the new fetchTransactions call
     * is made.
     */
    private Object retryTransactions(int pageSize, Integer accountId, List filters, KeyValuePair sortOrder, List items, boolean includeDetails, Object param) {
        this.listener.fetchTransactions(pageSize, accountId, filters, sortOrder, items, includeDetails);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Failures go to the same ResultCallback as successes, through deliverFailure.
        this.listener.deliverFailure(request, t);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // The body is cast without a null check, so a success with no body delivers null.
            this.listener.deliverSuccess(request, (TransactionList) response.body());
        } else {
            // Fields are copied into locals that the lambda captures; the lists and sort order are
            // the stored references, not copies, so any change made to them before a retry shows
            // up in that retry.
            final int pageSize = this.pageSize;
            final Integer accountId = this.accountId;
            final List filters = this.filters;
            final KeyValuePair sortOrder = this.sortOrder;
            final List items = this.items;
            final boolean includeDetails = this.includeDetails;
            Function retry = (Function) o -> retryTransactions(pageSize, accountId, filters, sortOrder, items, includeDetails, o);
            this.listener.handleResponseError(request, response, retry);
        }
    }
}
