/*
 * Handles the Retrofit outcome of an incoming Qattah request for QattahService. A successful
 * response posts its body inside an IncomingQattahEvent. An unsuccessful one goes to
 * handleErrorResponse together with a retry function. A transport failure posts the Throwable, and
 * all three paths are tagged with IncomingQattahEvent.class.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.IncomingQattahResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QattahCallback implements Callback {

    final  QattahService listener;
    final Integer billId;
    final  Integer paymentId;

    QattahCallback(QattahService Listener, Integer BillId, Integer PaymentId) {
        listener = Listener;
        billId = BillId;
        paymentId = PaymentId;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if(response.isSuccessful()) {
            IncomingQattahResponse Res = (IncomingQattahResponse) response.body();
            listener.postEvent(new IncomingQattahEvent(Res),IncomingQattahEvent.class);
        }
        else{

            Integer BillId = billId;
            Integer PaymentId = paymentId;

            // The retry repeats loadParticipant with the bill and payment ids captured at
            // construction, then returns null.
            Function retry = ignored -> {

                listener.loadParticipant(BillId, PaymentId);

                return null;
            };

            listener.handleErrorResponse(response,IncomingQattahEvent.class,retry);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {

        listener.postThrowableEvent(t,IncomingQattahEvent.class);
    }
}
