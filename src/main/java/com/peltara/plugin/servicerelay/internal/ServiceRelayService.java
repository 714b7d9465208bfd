package com.peltara.plugin.servicerelay.internal;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.peltara.commonplatform.Components;
import com.peltara.plugin.servicerelay.ServiceRelayComponent;

/**
 * Every work item ends in a NullPointerException, whatever the intent holds, including null.
 */
public class ServiceRelayService extends JobIntentService {
    @Override
    public final void onHandleWork(Intent intent) {
        // No ServiceRelayComponent implementation exists, so the component is never usable here
        ServiceRelayComponent serviceRelayComponent = Components.from(ServiceRelayComponent.class);
        throw new NullPointerException();
    }
}
