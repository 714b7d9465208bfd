/*
 * Retrofit callback for creating a QR transaction. A successful reply is posted as a
 * QrTransactionEvent together with the account, ids, reference, note and confirmed flag. An error
 * reply body is parsed as JSON into the API error model. A parsed error is either posted straight
 * to the default EventBus or passed to the presenter's error handler along with a retry function.
 * A null parse result becomes a generic error, and any exception becomes a throwable event.
 */
package app.support;

import androidx.arch.core.util.Function;

import com.google.gson.Gson;

import io.swagger.client.model.CustomerAccount;
import io.swagger.client.model.QRTransaction;
import io.swagger.client.model.StcError;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QrTransactionCallback implements Callback {
    final QrService presenter;
    final CustomerAccount account;
    final String sourceId;
    final String targetId;
    final String reference;
    final String note;
    final boolean confirmed;
    final String amount;

    QrTransactionCallback(QrService presenter, CustomerAccount account, String sourceId, String targetId, String reference, String note, boolean confirmed, String amount) {
        this.presenter = presenter;
        this.account = account;
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.reference = reference;
        this.note = note;
        this.confirmed = confirmed;
        this.amount = amount;
    }

    private Object retryTransaction(String sourceId, CustomerAccount account, String amount, String targetId, String reference, String note, boolean confirmed, Object result) {
        this.presenter.createQrAndNotify(sourceId, account, amount, targetId, reference, note, confirmed);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        this.presenter.postThrowableEvent(t, QrTransactionEvent.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // The amount is kept for the retry but is not part of the success event.
            this.presenter.postEvent(new QrTransactionEvent((QRTransaction) response.body(), this.account, this.sourceId, this.targetId, this.reference, this.note, this.confirmed), QrTransactionEvent.class);
            return;
        }
        // Copies the fields into locals captured by the retry function, which replays the whole
        // request through createQrAndNotify with the same arguments.
        String sourceId = this.sourceId;
        CustomerAccount account = this.account;
        String amount = this.amount;
        String targetId = this.targetId;
        String reference = this.reference;
        String note = this.note;
        boolean confirmed = this.confirmed;
        Function retryFunction = result -> {
            return QrTransactionCallback.this.retryTransaction(sourceId, account, amount, targetId, reference, note, confirmed, result);
        };
        try {
            Gson gson = new Gson();
            // Reads the error body as a string and parses it with Gson. A read or parse failure,
            // or an absent body, ends up in the catch below.
            StcError error = gson.fromJson(response.errorBody().string(), StcError.class);
            if (error != null) {
                // Errors with neither a forbidden marker nor an action are posted directly,
                // bypassing the presenter's error handler.
                if (error.getForbidden() == null && error.getAction() == null) {
                    // If nothing subscribes to QrTransactionEvent, the error is dropped without
                    // posting.
                    if (EventBus.getDefault().hasSubscriberForEvent(QrTransactionEvent.class)) {
                        QrTransactionEvent line = null;
                        if (error.getCode() == null) {
                            line = new QrTransactionEvent(error.getMessage());
                        } else {
                            line = new QrTransactionEvent(error.getCode());
                            // An unknown code falls back to the error message.
                            if (line.getStatusCode().getCode() == 0) {
                                line.setStatusCode(null);
                                line = new QrTransactionEvent(error.getMessage());
                            }
                        }
                        // Copies the request context onto the error event so subscribers can tell
                        // which transaction failed; the amount is not included.
                        line.setSourceId(this.sourceId);
                        line.setAccount(this.account);
                        line.setConfirmed(this.confirmed);
                        line.setNote(this.note);
                        line.setReference(this.reference);
                        EventBus.getDefault().post(line);
                        return;
                    }
                    return;
                }
                // Errors that carry a forbidden marker or an action go to handleError with the
                // retry function.
                this.presenter.handleError(error, retryFunction, null, true);
                return;
            }
            // JSON that parses to null is reported as a generic error built from a fixed message.
            BaseApiRepository baseApiRepository = this.presenter;
            baseApiRepository.postEvent(baseApiRepository.buildErrorWithMessage(StringTable.decode(26535)), QrTransactionEvent.class);
        } catch (Exception e) {
            this.presenter.postThrowableEvent(e, QrTransactionEvent.class);
        }
    }
}
