package com.peltara.micropushmanagercore;

import android.content.Context;

import com.peltara.commonplatform.Components;
import com.peltara.micropushmanagercore.internal.MicropushTokenManagerImpl;

/**
 * Builds the push-token manager, which hands the token it obtains to the callback the
 * micropush-manager component gives.
 */
public final class MicropushTokenManagerFactory {
    public MicropushTokenManagerFactory(Context context) {
    }

    public MicropushTokenManager create() {
        return new MicropushTokenManagerImpl(Components.from(MicropushManagerComponent.class).micropushTokenCallback());
    }
}
