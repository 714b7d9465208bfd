/*
 * Holds the micropush token manager that registration tasks call to register a push token. The
 * no-argument constructor resolves the app context and the token manager from the shared component
 * registry and passes both to the two-argument constructor.
 */
package com.peltara.sdkcoresecurity.internal.micropush;

import android.content.Context;

import com.peltara.commonplatform.Components;
import com.peltara.micropushmanagercore.MicropushManagerComponent;
import com.peltara.micropushmanagercore.MicropushTokenManager;
import com.peltara.sdkcoresecurity.internal.SdkCoreSecurityComponentImpl;

/**
 * Holds the micropush token manager used to register push tokens
 */
public final class PushTokenRegistrar {

    public final MicropushTokenManager tokenManager;

    public PushTokenRegistrar() {
        this(
                Components.from(SdkCoreSecurityComponentImpl.class).context(),
                Components.from(MicropushManagerComponent.class).micropushTokenManager());
    }

    public PushTokenRegistrar(Context context, MicropushTokenManager tokenManager) {
        // Only the token manager is kept as a field.
        this.tokenManager = tokenManager;
    }

}
