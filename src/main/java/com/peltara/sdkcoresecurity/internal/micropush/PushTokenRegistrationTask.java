package com.peltara.sdkcoresecurity.internal.micropush;

import com.peltara.commonplatform.Components;
import com.peltara.sdkcoresecurity.internal.SdkCoreSecurityComponentImpl;
import com.peltara.sdkcoresecurity.internal.SdkCoreSecurityStarter;

public final class PushTokenRegistrationTask implements Runnable {
    public final PushTokenRegistrar registrar;
    public final String token;

    public PushTokenRegistrationTask(PushTokenRegistrar registrar, String token) {
        this.registrar = registrar;
        this.token = token;
    }

    @Override
    public final void run() {
        // Set before the token is stored and registration starts. This task never clears it.
        SdkCoreSecurityStarter.sPushTokenServiceIsInProgress = true;
        // We set this to be picked up during push token registration (i.e. when tokenChanged in PushToken is true)
        Components.from(SdkCoreSecurityComponentImpl.class).serviceUrl = token;
        // Runs after serviceUrl is set, so getToken() in the datastore sees the new token and can
        // flag it as changed.
        registrar.tokenManager.registerToken();
    }
}
