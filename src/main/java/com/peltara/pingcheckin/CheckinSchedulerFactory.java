/*
 * Builds a CheckinScheduler together with the CheckinDispatcher it runs, pulling dependencies from
 * the component registry. The task entries that CheckinScheduler builds name this class, and
 * createTaskExecutor hands back a freshly built scheduler through create(). Each call to create()
 * builds a new dispatcher and scheduler, but both read and write the same default
 * SharedPreferences, so the last checkin time is shared between them.
 */
package com.peltara.pingcheckin;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.peltara.acron.scheduler.AcronComponent;
import com.peltara.acron.scheduler.TaskExecutor;
import com.peltara.acron.scheduler.TaskExecutorFactory;
import com.peltara.acron.scheduler.TaskSchedulerAccessor;
import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.util.AndroidDeviceInfoUtils;
import com.peltara.androidcommons.util.AndroidVersionUtils;
import com.peltara.androidcommons.util.JSONObjectFactory;
import com.peltara.androidcommons.wrappers.SystemWrapper;
import com.peltara.commonplatform.Components;
import com.peltara.pingcheckin.internal.CheckinDispatcher;
import com.peltara.pingcheckin.internal.CheckinScheduler;
import com.peltara.policymanager.PolicyManagerComponent;
import com.peltara.policymanager.PolicyManagerProvider;
import com.peltara.restclient.RestClientComponent;
import com.peltara.restclient.RestClientFactory;

public class CheckinSchedulerFactory implements TaskExecutorFactory {
    public final Context context;
    public final RestClientFactory restClientFactory;

    /**
     * Takes the context and REST client factory from AndroidCommonsComponent and
     * RestClientComponent, so the no-argument form needs both components to be registered first.
     */
    public CheckinSchedulerFactory() {
        this(Components.from(AndroidCommonsComponent.class).context(),
                Components.from(RestClientComponent.class)
                        .restClientFactory());
    }

    /**
     * Stores the context used for device info and default preferences, and the REST client factory
     * handed to every dispatcher that create() builds.
     */
    public CheckinSchedulerFactory(Context context,
                                   RestClientFactory lookoutRestClientFactory) {
        this.context = context;
        this.restClientFactory = lookoutRestClientFactory;
    }

    /**
     * Looks up AcronComponent and PingCheckinComponent on every call rather than caching them, so
     * each scheduler gets whatever those components provide at that moment.
     */
    public CheckinScheduler create() {
        AcronComponent acronComponent =
                Components.from(AcronComponent.class);
        PingCheckinComponent pingCheckinComponent =
                Components.from(PingCheckinComponent.class);

        // Gathers what the dispatcher needs: the REST client factory, device info from the stored
        // context, the policy manager provider, a JSON object factory and the client release
        // payload.
        CheckinDispatcher pingCheck = new CheckinDispatcher(
                restClientFactory,
                new AndroidDeviceInfoUtils(context),
                Components.from(PolicyManagerComponent.class).policyManagerProvider(),
                new JSONObjectFactory(), pingCheckinComponent.providesPingCheckinClientReleasePayload());
        // The scheduler receives the component's result callback and the default SharedPreferences
        // of the stored context, which hold its last checkin time.
        return new CheckinScheduler(acronComponent.taskSchedulerAccessor(),
                pingCheck,
                pingCheckinComponent.providesPingCheckinResultCallback(),
                PreferenceManager.getDefaultSharedPreferences(context),
                new SystemWrapper(),
                Components.from(AndroidCommonsComponent.class).androidVersionUtils());
    }

    /**
     * Ignores the context argument and builds from the context stored at construction.
     */
    @Override
    public TaskExecutor createTaskExecutor(Context context) {
        return create();
    }
}
