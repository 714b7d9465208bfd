/*
 * Retrofit callback that turns the outcome of an account request into StatusError events on
 * AuthRepository. A transport failure posts the throwable. A successful response posts a
 * StatusError built from isSuccessfulResponse. An error response goes to handleErrorResponse with
 * a retry that calls validateForgetPassword again with the captured arguments.
 */
package app.support;

import androidx.arch.core.util.Function;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountCallback implements Callback {

    /**
     * The request arguments are kept so the retry can repeat the call unchanged.
     */
    final AuthRepository presenter;
    final String accountId;
    final String userToken;
    final String language;
    final String platform;

    AccountCallback(AuthRepository authRepository, String accountId, String userToken, String language, String platform) {
        this.presenter = authRepository;
        this.accountId = accountId;
        this.userToken = userToken;
        this.language = language;
        this.platform = platform;
    }

    /**
     * Returns null once the request has been issued again.
     */
    private final Object retryRequest(String accountId, String userToken, String language, String platform, Object obj) {
        this.presenter.validateForgetPassword(accountId, userToken, language, platform);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        this.presenter.postThrowableEvent(throwable, StatusError.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // The repository is used through its BaseApiRepository type for both postEvent and
            // isSuccessfulResponse.
            BaseApiRepository repository = this.presenter;
            repository.postEvent(new StatusError(repository.isSuccessfulResponse(response)), StatusError.class);
        } else {
            this.presenter.handleErrorResponse(response, StatusError.class,
                    (obj) -> this.retryRequest(
                            accountId,
                            userToken,
                            language, platform, obj));
        }
    }
}
