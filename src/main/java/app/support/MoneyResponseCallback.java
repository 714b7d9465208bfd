/*
 * Retrofit callback for a spending-money request that reports every outcome to the SpendingApi
 * listener. A successful response posts its body wrapped in a SpendingMoneyException event, a
 * transport failure posts the throwable under that same class, and an unsuccessful HTTP response
 * goes to handleErrorResponse along with a function that calls loadTargets with the two stored
 * integers.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.models.SpendingMoney;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoneyResponseCallback implements Callback {

    final SpendingApi listener;
    final Integer firstValue;
    final Integer secondValue;

    /* package */ MoneyResponseCallback(SpendingApi listener, Integer firstValue, Integer secondValue) {
        this.listener = listener;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Ignores its third argument and always returns null after asking the listener to reload
     * targets.
     */
    private Object notifyResult(Integer first, Integer second, Object o) {
        listener.loadTargets(first, second);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        listener.postThrowableEvent(t, SpendingMoneyException.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            SpendingMoney result = (SpendingMoney) response.body();
            listener.postEvent(new SpendingMoneyException(result),
                    SpendingMoneyException.class);
        } else {
            Integer first = firstValue;
            Integer second = secondValue;
            MoneyResponseCallback callback = this;
            // The stored integers are copied into locals so the lambda captures them directly; its
            // input is passed along but unused.
            Function<Object, Object> function = input -> callback.notifyResult(first, second, input);
            listener.handleErrorResponse(response,
                    SpendingMoneyException.class,
                    function);
        }
    }
}
