/*
 * Handles the Retrofit reply to a token call for AppSessionManager. A successful reply with a body
 * saves its access and refresh tokens on the CustomerStore singleton through setBrandName and
 * setLocale, storing null for any token equal to the marker. It then posts the body wrapped in
 * AuthResponseException. Every successful reply then runs the pending
 * BaseApiRepository.successCallback once and clears it. A failure posts the Throwable, and a
 * non-2xx reply goes to handleErrorResponse with a function that calls refreshSession.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.models.AuthResponse;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TokenRefreshCallback implements Callback {

    final AppSessionManager presenter;

    TokenRefreshCallback(AppSessionManager presenter) {
        this.presenter = presenter;
    }

    /**
     * Ignores its argument and returns null to fit the Function shape.
     */
    private Object onTokenInvalid(Object nil) {
        presenter.refreshSession();
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        this.presenter.postEvent(t, AuthResponseException.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            if (response.body() != null) {
                CustomerStore store = CustomerStore.getInstance();
                String accessToken = ((AuthResponse) response.body()).getAccessToken();
                // tokens equal to this marker are stored as null
                String emptyMarker = StringTable.decode(64531);
                store.setBrandName(!Objects.equals(accessToken, emptyMarker)
                        ? ((AuthResponse) response.body()).getAccessToken()
                        : null);
                CustomerStore.getInstance()
                        .setLocale(!Objects.equals(((AuthResponse) response.body()).getRefreshToken(),
                                emptyMarker)
                                        ? ((AuthResponse) response.body()).getRefreshToken()
                                        : null);
                this.presenter.postEvent(new AuthResponseException((AuthResponse) response.body()),
                        AuthResponseException.class);
            }
            Function successCalback = BaseApiRepository.successCallback;
            if (successCalback != null) {
                successCalback.apply(null);
                // Clearing after apply makes the shared callback fire only once; if apply throws,
                // the field stays set.
                BaseApiRepository.successCallback = null;
            }
        } else {
            Function errorDelegate = val -> onTokenInvalid(val);
            this.presenter.handleErrorResponse(response, AuthResponseException.class, errorDelegate);
        }
    }
}
