package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.TransactionList;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for one page of transactions. On success it posts a TransactionsPage event,
 * and on a network failure it posts the throwable. For an unsuccessful HTTP response it hands the
 * response to handleErrorResponse with a retry function. The callback keeps the offset, account
 * id, filters, sort order, item list and details flag. That way the retry can call
 * fetchTransactions again with the same arguments, ignoring its input and returning null.
 */
public class TransactionsPageCallback implements Callback {

    final TransactionRepository listener;
    final boolean includeDetails;
    final int offset;
    final List filters;
    final KeyValuePair sortOrder;
    final Integer accountId;
    final List items;

    TransactionsPageCallback(TransactionRepository listener,
                             boolean includeDetails,
                             int offset,
                             Integer accountId,
                             List filters,
                             KeyValuePair sortOrder,
                             List items) {
        this.listener = listener;
        this.includeDetails = includeDetails;
        this.offset = offset;
        this.accountId = accountId;
        this.filters = filters;
        this.sortOrder = sortOrder;
        this.items = items;
    }

    /**
     * The arguments are reordered from the lambda's capture order into fetchTransactions'
     * parameter order; param is ignored.
     */
    private Object retryTransactions(int offset, Integer accountId, List filters, KeyValuePair sortOrder, List items, boolean includeDetails, Object param) {
        this.listener.fetchTransactions(offset, accountId, filters, sortOrder, items, includeDetails);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Network failures are posted as a throwable event tagged with TransactionsPage.
        this.listener.postThrowableEvent(t, TransactionsPage.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // list is dereferenced at once, so a successful response with no body throws
            // NullPointerException here.
            TransactionList list = (TransactionList) response.body();
            // Transactions, offset and account id come from the response body, while
            // includeDetails comes from this callback's stored flag.
            this.listener.postEvent(
                    new TransactionsPage(
                            list.getTransactions(), list.getOffset(),
                            list.getAccountId(), this.includeDetails),
                            TransactionsPage.class);
        } else {
            // Fields are copied into locals that the retry lambda captures; the list references
            // are shared, not copied.
            final int offset = this.offset;
            final Integer accountId = this.accountId;
            final List items = this.items;
            final KeyValuePair sortOrder = this.sortOrder;
            final List filters = this.filters;
            final boolean includeDetails = this.includeDetails;
            Function retry = (Function) o -> retryTransactions(offset, accountId, filters, sortOrder, items, includeDetails, o);
            this.listener.handleErrorResponse(response, TransactionsPage.class, retry);
        }
    }
}
