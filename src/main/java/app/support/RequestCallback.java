/*
 * Retrofit callback that resets the shared CustomerStore state whenever a call finishes, whether
 * it succeeds or fails. On failure the throwable is also recorded with Firebase Crashlytics. The
 * response itself is never inspected.
 */
package app.support;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestCallback implements Callback {
    final AuthRepository authRepository;

    RequestCallback(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        CustomerStore.getInstance().resetState();
        FirebaseCrashlytics.getInstance().recordException(th);
    }

    @Override
    public void onResponse(Call call, Response response) {
        CustomerStore.getInstance().resetState();
    }
}
