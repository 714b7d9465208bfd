/*
 * Retrofit callback for one keyed map request. A successful response is cached in the
 * CustomerStore singleton under the key and then delivered to the listener. An unsuccessful
 * response goes to the sender's error handler with a retry function. A transport failure is
 * delivered as a failure.
 */
package app.support;

import androidx.arch.core.util.Function;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Кэширует полученную карту по ключу и передаёт результат запроса слушателю.
 */

public class MapCallback implements Callback {
    final String key;
    final ApiRequestSender owner;
    final ResultCallback listener;

    MapCallback(ApiRequestSender requestSender, String mapKey, ResultCallback currentChain) {
        this.owner = requestSender;
        this.key = mapKey;
        this.listener = currentChain;
    }

    /**
     * This is the retry action: it resends the request for the same key and listener, ignores its
     * input and returns null.
     */
    private Object resend(String mapKey, ResultCallback currentChain, Object input) {
        owner.sendRequest(mapKey, currentChain);
        return null;
    }

    /** Передаёт ошибку запроса слушателю. */
    @Override
    public void onFailure(Call call, Throwable t) {
        this.owner.deliverFailure(this.listener, t);
    }

    /** Сохраняет успешный ответ (пустая карта, если тела нет), иначе передаёт ответ с ошибкой и действием повтора. */
    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            Map responseBody;
            if (response.body() != null) {
                responseBody = (Map) response.body();
            } else {
                // A successful response with no body becomes an empty HashMap, so neither the
                // cache nor the listener receives null.
                responseBody = new HashMap<>();
            }
            CustomerStore.getInstance().putCache(this.key, responseBody);
            this.owner.deliverSuccess(this.listener, responseBody);
            return;
        }
        String mapKey = this.key;
        ResultCallback listener = this.listener;
        Function function = input -> resend(mapKey, listener, input);
        owner.handleResponseError(this.listener, response, function);
    }
}
