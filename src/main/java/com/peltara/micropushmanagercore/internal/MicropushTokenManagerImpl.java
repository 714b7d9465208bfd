package com.peltara.micropushmanagercore.internal;

import com.google.firebase.messaging.FirebaseMessaging;
import com.peltara.micropushmanagercore.MicropushTokenCallback;
import com.peltara.micropushmanagercore.MicropushTokenException;
import com.peltara.micropushmanagercore.MicropushTokenManager;

/**
 * Asks Firebase Cloud Messaging for the app's push token and reports the outcome to the callback.
 */
public final class MicropushTokenManagerImpl implements MicropushTokenManager {
    private final MicropushTokenCallback callback;

    public MicropushTokenManagerImpl(MicropushTokenCallback callback) {
        this.callback = callback;
    }

    @Override
    public void registerToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful() && task.getResult() != null) {
                callback.onSuccess(task.getResult());
            } else {
                callback.onFailure(new MicropushTokenException("Push token request failed", task.getException()));
            }
        });
    }
}
