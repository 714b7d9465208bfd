package app.support;

import android.text.TextUtils;

import io.swagger.client.model.SelectItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PublicKeyCallback implements Callback<SelectItem> {
    final CustomerService listener;
    final ResultCallback pending;

    PublicKeyCallback(CustomerService listener, ResultCallback pending) {
        this.listener = listener;
        this.pending = pending;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        listener.deliverFailure(pending, t);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            SelectItem item = (SelectItem) response.body();
            // A successful reply with no key completes the pending callback with a failure.
            if (item != null && !TextUtils.isEmpty(item.getKey())) {
                final SelectItem entry = item;
                final ResultCallback completion = this.pending;
                // The random generation and RSA step run on the background dispatcher.
                BackgroundTaskLauncher.INSTANCE.launchBackground(
                        () -> resolveItem(entry, completion)
                );
            } else {
                listener.deliverFailure(this.pending,
                        new IllegalStateException("Empty response or missing key"));
            }
        } else {
            final ResultCallback savedCompletion = this.pending;
            // On error the retry fetches the wallet with the same pending callback.
            listener.handleResponseError(this.pending, response,
                    p -> notifySuccess(savedCompletion, p));
        }
    }

    private void resolveItem(SelectItem item, ResultCallback completion) {
        // A new random value is made for each reply. It goes through rsaEncrypt with the item key
        // and is also handed to the follow-up task for the next step.
        String clientKey = CryptoUtils.generateRandomString();
        String encryptedServerKey = CryptoUtils.encryptWithPublicKey(item.getKey(), clientKey);
        CustomerService.forwardSubmitKey(
                this.listener, encryptedServerKey,
                new SelectItemTask(this, completion, clientKey));
    }

    private Object notifySuccess(ResultCallback pending, Object param) {
        listener.fetchWallet(pending);
        return null;
    }
}
