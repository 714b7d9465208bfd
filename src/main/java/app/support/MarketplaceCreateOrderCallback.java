/*
 * Retrofit callback for a marketplace order request that keeps every request parameter. A
 * successful response posts a MarketplaceTransactionException event that wraps the body, and a
 * transport failure posts the throwable. A non-successful response goes to handleErrorResponse
 * with a BoundFunction built from this callback and all the stored parameters. callRetry is a
 * static entry that forwards to the private retryCall, which calls createOrder again with those
 * parameters.
 */
package app.support;

import io.swagger.client.model.MarketplaceTransaction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarketplaceCreateOrderCallback implements Callback {

    /**
     * Repository used both to post the outcome events and to issue createOrder again.
     */
    final MarketPlaceOrderRepository handler;

    /**
     * These fields keep the original request parameters so a repeated createOrder call can send
     * exactly the same query.
     */
    final Integer pageNumber;

    final Integer pageSize;

    final String accountId;

    final String status;

    final String currency;

    final String type;

    final String reference;

    final Integer minAmount;

    final Integer maxAmount;

    final String fromDate;

    final String toDate;

    final int sortOrder;

    /**
     * Stores all parameters as given; none are checked, so null Integer or String values are kept
     * and passed along unchanged.
     */
    MarketplaceCreateOrderCallback(MarketPlaceOrderRepository callbackHandler,
                         Integer pageNumber,
                         Integer pageSize,
                         String accountId,
                         String status,
                         String currency,
                         String type,
                         String reference,
                         Integer minAmount,
                         Integer maxAmount,
                         String fromDate,
                         String toDate,
                         int sortOrder) {
        this.handler = callbackHandler;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.accountId = accountId;
        this.status = status;
        this.currency = currency;
        this.type = type;
        this.reference = reference;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.sortOrder = sortOrder;
    }

    /**
     * Static bridge to the private retryCall with the same arguments; the final Object argument is
     * accepted but ignored, and the result is always null.
     */
    public static Object callRetry(MarketplaceCreateOrderCallback callback,
                                   Integer pageNumber,
                                   Integer pageSize,
                                   String accountId,
                                   String status,
                                   String currency,
                                   String type,
                                   String reference,
                                   Integer minAmount,
                                   Integer maxAmount,
                                   String fromDate,
                                   String toDate,
                                   int sortOrder,
                                   Object unused) {
        return callback.retryCall(pageNumber, pageSize, accountId, status, currency, type, reference, minAmount, maxAmount, fromDate, toDate, sortOrder, unused);
    }

    private Object retryCall(Integer pageNumber,
                             Integer pageSize,
                             String accountId,
                             String status,
                             String currency,
                             String type,
                             String reference,
                             Integer minAmount,
                             Integer maxAmount,
                             String fromDate,
                             String toDate,
                             int sortOrder,
                             Object unused) {
        // The session id is read from CustomerStore at call time, not captured with the other
        // values, so a repeated call uses whichever session is current then; it is inserted
        // between maxAmount and fromDate.
        this.handler.createOrder(pageNumber, pageSize, accountId, status, currency, type, reference, minAmount, maxAmount, CustomerStore.getInstance().getSessionId(), fromDate, toDate, sortOrder);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        this.handler.postThrowableEvent(t, MarketplaceTransactionException.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // The body is cast to MarketplaceTransaction and wrapped; a null body passes through
            // the cast as null.
            this.handler.postEvent(new MarketplaceTransactionException((MarketplaceTransaction) response.body()), MarketplaceTransactionException.class);
        } else {
            // All stored parameters are bound into the function so handleErrorResponse can later
            // trigger the same request without this callback's fields.
            BoundFunction errorFunction = new BoundFunction(
                    this,
                    this.pageNumber,
                    this.pageSize,
                    this.accountId,
                    this.status,
                    this.currency,
                    this.type,
                    this.reference,
                    this.minAmount,
                    this.maxAmount,
                    this.fromDate,
                    this.toDate,
                    this.sortOrder);
            MarketPlaceOrderRepository repository = this.handler;
            repository.handleErrorResponse(response, MarketplaceTransactionException.class, errorFunction);
        }
    }
}
