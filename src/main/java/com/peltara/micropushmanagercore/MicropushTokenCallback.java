package com.peltara.micropushmanagercore;

/**
 * Told how a push-token registration ended: the token on success, the failure otherwise.
 */
public interface MicropushTokenCallback {
    void onSuccess(String token);

    void onFailure(MicropushTokenException exception);
}
