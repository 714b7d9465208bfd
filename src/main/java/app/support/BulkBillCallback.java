/*
 * Retrofit callback for a bulk bill inquiry that turns each outcome into an event on the
 * BillingRepository. A success wraps the body in a BulkBillInquiryResponseEvent; a network failure
 * and an error response are both reported under that event class.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.BulkBillTransaction;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BulkBillCallback implements Callback {
    final BillingRepository handler;
    final List lines;

    BulkBillCallback(BillingRepository resultHandler3, List list) {
        this.handler = resultHandler3;
        this.lines = list;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call call, Throwable th) {
        this.handler.postThrowableEvent(th, BulkBillInquiryResponseEvent.class);
    }

    @Override // retrofit2.Callback
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // The cast assumes the successful body is a BulkBillTransaction; a body of any other
            // type throws ClassCastException here.
            this.handler.postEvent(new BulkBillInquiryResponseEvent((BulkBillTransaction) response.body()), BulkBillInquiryResponseEvent.class);
            return;
        }
        Function function = o -> resubmitLines(this.lines, o);
        this.handler.handleErrorResponse(response, BulkBillInquiryResponseEvent.class, function);
    }

    // Handed to the handler with a failed response; submits the same lines again.
    private Object resubmitLines(List list, Object obj) {
        this.handler.submitBulkServiceLines(list);
        return null;
    }
}
