/*
 * Retrofit callback for one payment inbox page request, keyed by a code string and a page index. A
 * successful response posts an InboxMessagesEvent around the body cast to PaymentInboxMessageList.
 * A non-success response goes to handleErrorResponse with a function that fetches the same page
 * again, and a transport failure is posted as a throwable event.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.PaymentInboxMessageList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentInboxCallback implements Callback {
    final PaymentInboxLoader handler;
    final String code;
    final int pageIndex;

    PaymentInboxCallback(PaymentInboxLoader paymentInboxLoader, String str, int i) {
        this.handler = paymentInboxLoader;
        this.code = str;
        this.pageIndex = i;
    }

    private Object submitRequest(String str, int i, Object obj) {
        this.handler.fetchInboxPage(str, i);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        this.handler.postThrowableEvent(th, InboxMessagesEvent.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            this.handler.postEvent(new InboxMessagesEvent((PaymentInboxMessageList) response.body()), InboxMessagesEvent.class);
            return;
        }
        // The fields are copied into locals so the retry lambda reuses the original code and page.
        String str = this.code;
        int i = this.pageIndex;
        PaymentInboxCallback callback = this;
        Function function = obj -> callback.submitRequest(str, i, obj);
        this.handler.handleErrorResponse(response, InboxMessagesEvent.class, function);
    }
}
