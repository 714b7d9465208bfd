package com.peltara.micropushcommandcore;

import android.content.Context;

/** Gives the push-command fetcher's controller. */
public final class MicropushCommandFetcherServiceControllerFactory {
    private final Context context;

    public MicropushCommandFetcherServiceControllerFactory(Context context) {
        this.context = context;
    }

    public MicropushCommandFetcherServiceController create() {
        return new MicropushCommandFetcherServiceController() {
        };
    }
}
