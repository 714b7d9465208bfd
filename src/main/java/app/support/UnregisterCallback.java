package app.support;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the unregister response: a success posts a FlagException carrying true, which the login
 * screen turns into the end of the session; an error response can repeat the request.
 */
public class UnregisterCallback implements Callback {

    final AuthRepository authRepository;

    UnregisterCallback(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }

    private Object retryUnregister(Object obj) {
        authRepository.requestOtp();
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        authRepository.postThrowableEvent(throwable, FlagException.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            authRepository.postEvent(new FlagException(true), FlagException.class);
        } else {
            authRepository.handleErrorResponse(response, FlagException.class, this::retryUnregister);
        }
    }
}
