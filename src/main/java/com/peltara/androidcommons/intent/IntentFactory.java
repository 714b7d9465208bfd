package com.peltara.androidcommons.intent;

import android.content.Context;
import android.content.Intent;

/** Builds the explicit intents that start the SDK's own services. */
public class IntentFactory {
    public final Context context;

    public IntentFactory(Context context) {
        this.context = context;
    }

    public Intent createServiceIntent(Class<?> serviceClass) {
        return new Intent(context, serviceClass);
    }

    /** An intent for serviceClass carrying action, which tells the service what to do. */
    public Intent createServiceIntent(Class<?> serviceClass, String action) {
        return createServiceIntent(serviceClass).setAction(action);
    }
}
