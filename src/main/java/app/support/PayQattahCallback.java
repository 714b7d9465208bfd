/*
 * Retrofit callback for a Qattah payment. A successful response posts a QattahPaymentResult
 * holding the body, a transport failure posts the throwable for that result type, and an
 * unsuccessful HTTP response goes to the service's error handler. The six request arguments are
 * stored so the retry lambda can call payQattah again with the same values.
 */
package app.support;

import io.swagger.client.model.QattahPaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayQattahCallback implements Callback {
    final QattahService handler;
    final Integer firstId;
    final String firstText;
    final String secondText;
    final Integer secondId;
    final String thirdText;
    final Integer thirdId;

    PayQattahCallback(QattahService handler, Integer id, String text, String text2, Integer id2, String text3, Integer id3) {
        this.handler = handler;
        this.firstId = id;
        this.firstText = text;
        this.secondText = text2;
        this.secondId = id2;
        this.thirdText = text3;
        this.thirdId = id3;
    }

    /**
     * The last argument from the error handler is ignored; null is returned only to fit the
     * lambda's return type.
     */
    private Object retryRequest(Integer id, String text, String text2, Integer id2, String text3, Integer id3, Object obj) {
        handler.payQattah(id, text, text2, id2, text3, id3);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        handler.postThrowableEvent(th, QattahPaymentResult.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // isSuccessful is true for a 2xx status code.
        if (response.isSuccessful()) {
            handler.postEvent(new QattahPaymentResult((QattahPaymentResponse) response.body()), QattahPaymentResult.class);
        } else {
            handler.handleErrorResponse(response, QattahPaymentResult.class, obj -> retryRequest(firstId, firstText, secondText, secondId, thirdText, thirdId, obj));
        }
    }
}
