/*
 * Retrofit callback for one discover request. A successful response's list is stored in the
 * CustomerStore singleton and then delivered to the request callback. An unsuccessful response
 * goes to the repository's error handler together with a retry function. A transport failure is
 * delivered as a failure. Every path ends by clearing the repository's loading flag through
 * DiscoverRepository.setLoading.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.Discover;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Передаёт результат запроса каталога в репозиторий и снимает флаг загрузки.
 */

public class DiscoverCallback2 implements Callback {
    final Discover.DiscoverTypeEnum discoverType;
    final DiscoverRepository owner;
    final ResultCallback request;

    DiscoverCallback2(DiscoverRepository repository, ResultCallback currentChain, Discover.DiscoverTypeEnum discoverType2) {
        this.owner = repository;
        this.request = currentChain;
        this.discoverType = discoverType2;
    }

    /**
     * This is the retry action given to the error handler: it refetches the same discover type
     * with the same callback, ignores its input and returns null.
     */
    private Object retryFetch(Discover.DiscoverTypeEnum discoverType2, ResultCallback currentChain, Object input) {
        this.owner.fetchDiscover(discoverType2, currentChain);
        return null;
    }

    /** Передаёт ошибку запроса и снимает флаг загрузки. */
    @Override
    public void onFailure(Call call, Throwable current) {
        this.owner.deliverFailure(this.request, current);
        DiscoverRepository.setLoading(this.owner, false);
    }

    /** Сохраняет успешный ответ и передаёт его дальше, иначе передаёт ответ с ошибкой и действием повтора. */
    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            List<Discover> discover = (List) response.body();
            CustomerStore.getInstance().setSelectItems((List) discover);
            this.owner.deliverSuccess(this.request, discover);
        } else {
            // The fields are copied into locals so the retry lambda captures exactly these values.
            ResultCallback currentChain = this.request;
            Discover.DiscoverTypeEnum discoverType2 = this.discoverType;
            Function function = input -> retryFetch(discoverType2, currentChain, input);
            this.owner.handleResponseError(this.request, response, function);
        }
        DiscoverRepository.setLoading(this.owner, false);
    }
}
