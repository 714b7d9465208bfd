package com.peltara.micropushmanagercore;

/** Where the push token and the push service's certificate identifier are kept. */
public interface MicropushTokenDatastore {
    PushToken getToken();

    String getCertificateIdentifier();
}
