/*
 * Result holder with either an error message for NamedBase or a Qattah payment response.
 * getResponse returns null when the holder was built from an error.
 */
package app.support;

import io.swagger.client.model.QattahPaymentResponse;

public class QattahPaymentResult extends NamedBase {
    private QattahPaymentResponse response;

    public QattahPaymentResult(QattahPaymentResponse response) {
        this.response = response;
    }

    public QattahPaymentResult(String error) {
        super(error);
    }

    public QattahPaymentResponse getResponse() {
        QattahPaymentResponse qattahPaymentResponse = this.response;
        return qattahPaymentResponse;
    }
}
