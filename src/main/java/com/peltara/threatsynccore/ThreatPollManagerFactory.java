/*
 * Builds a fully wired ThreatPollManager: six threat synchronizers feed a ThreatSyncManager, which
 * ThreatPollManagerImpl drives along with scheduler, Metron, Android and REST dependencies taken
 * from the component registry. The factory also serves as the scheduler's TaskExecutorFactory, so
 * a scheduled task is executed by a newly created manager. Every synchronizer and the sync manager
 * share one set of ThreatSyncCallback instances.
 */
package com.peltara.threatsynccore;

import android.content.Context;

import androidx.core.app.JobIntentServiceEnqueuer;

import com.peltara.acron.scheduler.AcronComponent;
import com.peltara.acron.scheduler.TaskExecutor;
import com.peltara.acron.scheduler.TaskExecutorFactory;
import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.intent.IntentFactory;
import com.peltara.appssecurity.security.events.SecurityEventComposer;
import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;
import com.peltara.metronclient.MetronSenderComponent;
import com.peltara.networksecurity.NetworkSecurityFactory;
import com.peltara.networksecurity.assessment.NetworkThreatAssessmentProvider;
import com.peltara.networksecurity.metron.NetworkConnectionStateMetronPublisher;
import com.peltara.restclient.RestClientComponent;
import com.peltara.threatcore.ThreatDataStoreFactory;
import com.peltara.threatcore.ThreatLoader;
import com.peltara.threatcore.filter.ThreatFilter;
import com.peltara.threatsynccore.internal.ThreatPollManagerImpl;
import com.peltara.threatsynccore.internal.ThreatPollRestHelper;
import com.peltara.threatsynccore.synchronizer.BlacklistedAppThreatSynchronizer;
import com.peltara.threatsynccore.synchronizer.ColumnChecker;
import com.peltara.threatsynccore.synchronizer.AppFileThreatSynchronizer;
import com.peltara.threatsynccore.synchronizer.SideloadedAppSynchronizer;
import com.peltara.threatsynccore.synchronizer.ConfigThreatSynchronizer;
import com.peltara.threatsynccore.synchronizer.OsThreatSynchronizer;
import com.peltara.threatsynccore.synchronizer.ThreatSyncManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Holds only the context and callback set; all other dependencies are looked up or constructed
 * inside create.
 */
public class ThreatPollManagerFactory implements TaskExecutorFactory {
    public final Context context;
    public final Set<ThreatSyncCallback> threatSyncCallbacks;

    /**
     * Takes no arguments and resolves the context from AndroidComponent, so it can be built when
     * only the class is known; ThreatPollManagerImpl passes this class to TaskInfo.Builder.
     */
    public ThreatPollManagerFactory() {
        this(Components.from(AndroidComponent.class).context());
    }

    public ThreatPollManagerFactory(Context context) {
        // The callback set comes from ThreatSyncComponent and is shared, not copied, with every
        // object built in create.
        this(context, Components.from(ThreatSyncComponent.class).threatSyncCallback());
    }

    public ThreatPollManagerFactory(
            Context context, Set<ThreatSyncCallback> threatSyncCallbacks) {
        this.context = context;
        this.threatSyncCallbacks = threatSyncCallbacks;
    }

    /** Create an instance of {@link ThreatPollManager} */
    public ThreatPollManager create() {
        // The list order is the order the synchronizers are handed to ThreatSyncManager. Each one
        // gets its own ThreatDataStoreFactory; some take the factory itself, others only the store
        // it returns.
        ArrayList synchronizers = new ArrayList<>();
        synchronizers.add(
                new AppFileThreatSynchronizer(
                        threatSyncCallbacks,
                        new SecurityEventComposer(),
                        new ThreatDataStoreFactory(context).getThreatDataStore(),
                        new ThreatFilter()));
        synchronizers.add(new ConfigThreatSynchronizer(
                new ThreatDataStoreFactory(context),
                threatSyncCallbacks));
        // ColumnChecker also gets the network-security dependencies alongside the threat store.
        synchronizers.add(new ColumnChecker(
                threatSyncCallbacks,
                new NetworkConnectionStateMetronPublisher(),
                new NetworkSecurityFactory(context),
                new NetworkThreatAssessmentProvider(),
                new ThreatDataStoreFactory(context).getThreatDataStore()));
        synchronizers.add(new OsThreatSynchronizer(
                new ThreatDataStoreFactory(context),
                threatSyncCallbacks));
        synchronizers.add(new BlacklistedAppThreatSynchronizer(
                context,
                new ThreatDataStoreFactory(context),
                threatSyncCallbacks));
        synchronizers.add(new SideloadedAppSynchronizer(
                context,
                new ThreatDataStoreFactory(context),
                threatSyncCallbacks));

        // Combines the threat loader, the synchronizer list and the callbacks;
        // ThreatPollManagerImpl calls its synchronize for both polled and single threats.
        ThreatSyncManager threatSyncManager =
                new ThreatSyncManager(
                        new ThreatLoader(context),
                        synchronizers,
                        threatSyncCallbacks);

        // Each create call resolves the scheduler accessor, Metron sender, version utils and REST
        // client factory again and builds a new object graph, so no manager instance is reused
        // between calls.
        return new ThreatPollManagerImpl(
                Components.from(AcronComponent.class).taskSchedulerAccessor(),
                threatSyncManager,
                Components.from(MetronSenderComponent.class).metronEventSender(),
                Components.from(AndroidCommonsComponent.class).androidVersionUtils(),
                new IntentFactory(context),
                new JobIntentServiceEnqueuer(context),
                new ThreatPollRestHelper(
                        Components.from(RestClientComponent.class)
                                .restClientFactory()));
    }

    /**
     * The appContext argument is ignored; the context captured at construction is used instead.
     */
    @Override
    public TaskExecutor createTaskExecutor(Context appContext) {
        return create();
    }
}
