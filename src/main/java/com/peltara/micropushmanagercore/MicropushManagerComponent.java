package com.peltara.micropushmanagercore;

/** Component exposing the push-token manager. */
public interface MicropushManagerComponent {
    MicropushTokenManager micropushTokenManager();

    MicropushTokenDatastore micropushTokenDatastore();

    MicropushTokenCallback micropushTokenCallback();
}
