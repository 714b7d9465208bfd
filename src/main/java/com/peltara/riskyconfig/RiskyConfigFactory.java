package com.peltara.riskyconfig;

import android.app.Application;
import android.content.Context;

import com.peltara.riskyconfig.internal.ListenerHolder;
import com.peltara.riskyconfig.internal.RiskyConfigSenderImpl;
import com.peltara.riskyconfig.internal.RiskyConfigTask;
import com.peltara.riskyconfig.internal.SettingsObserver;

/**
 * Builds the risky-config sender: the scheduled snapshot task and the observer of the watched
 * system settings.
 */
public final class RiskyConfigFactory {
    private final Context context;

    public RiskyConfigFactory(Context context) {
        this.context = context;
    }

    public RiskyConfigSender createSender() {
        Application application = (Application) context.getApplicationContext();
        return new RiskyConfigSenderImpl(new RiskyConfigTask(application), new SettingsObserver(application), new ListenerHolder());
    }
}
