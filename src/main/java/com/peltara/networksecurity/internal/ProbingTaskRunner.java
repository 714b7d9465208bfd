package com.peltara.networksecurity.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.peltara.acron.scheduler.TaskSchedulerAccessor;
import com.peltara.androidcommons.util.NetworkChecker;
import com.peltara.androidcommons.util.WifiUtils;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.networksecurity.NetworkSecurityStatus;
import com.peltara.networksecurity.deviceconfig.EndpointSelector;
import com.peltara.networksecurity.deviceconfig.MitmConfig;
import com.peltara.networksecurity.deviceconfig.MitmEndpoint;
import com.peltara.networksecurity.network.DefaultProbeOptions;
import com.peltara.networksecurity.network.NetworkContextGenerator;
import com.peltara.networksecurity.network.NetworkIdentity;
import com.peltara.networksecurity.network.NetworkStateMachine;
import com.peltara.networksecurity.network.WifiNetworkInfoReader;
import com.peltara.networksecurity.probing.ProbeResultConverter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * What the state change responders and the service's probing run share: the context, the
 * module, the task scheduler and the probing statistics. runProbing is one probing run.
 */
public final class ProbingTaskRunner {
    public static final Logger LOG = LoggerFactory.getLogger(ProbingTaskRunner.class);

    public final Context context;
    public final NetworkSecurityModule module;
    public final TaskSchedulerAccessor taskScheduler;
    public final ProbingStatistics statistics;

    public ProbingTaskRunner(Context context,
                             NetworkSecurityModule module,
                             TaskSchedulerAccessor taskScheduler,
                             ProbingStatistics statistics) {
        this.context = context;
        this.module = module;
        this.taskScheduler = taskScheduler;
        this.statistics = statistics;
    }

    /**
     * One probing run for the pending trigger: a pipeline per selected endpoint (one HTTP, one
     * HTTPS, and each targeted HTTPS endpoint), then the status goes to the event publisher and
     * the next periodic probe is scheduled. A trigger already consumed (by an earlier run or the
     * module's shutdown) probes nothing; without a network to report on, only the next probe is
     * scheduled.
     */
    public void runProbing() {
        module.ensureInitialized();
        ProbingTrigger trigger = module.launcher.consumePendingTrigger();
        if (trigger == null) {
            LOG.debug("Network Security no pending probe request");
            return;
        }
        NetworkStateMachine stateMachine = module.getNetworkStateMachine();
        if (!stateMachine.shouldReportSecurityStatus()) {
            LOG.info("Network Security no network to report on, skipping probe for {}", trigger);
            module.getProbeScheduler().schedulePeriodicProbing();
            return;
        }

        int networkType = new NetworkChecker(context).isConnectedToWifi()
                ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE;
        NetworkIdentity identity = stateMachine.getNetworkIdentity(networkType);
        module.getEventPublisher().onProbingStarted(identity, trigger);

        MitmConfig config = module.getConfigProvider().readMitmConfig();
        List<MitmEndpoint> endpoints = new ArrayList<>(new EndpointSelector().selectEndpoints(config));
        endpoints.addAll(config.getTargetedHttpsEndpoints());

        ProbingResultCollector collector = new ProbingResultCollector(trigger, new DefaultProbeOptions());
        ProbeRunner runner = new ProbeRunner(new ProbeResultConverter());
        ProbePipeline.Factory pipelines = new ProbePipeline.Factory(context);
        for (MitmEndpoint endpoint : endpoints) {
            ProbePipeline pipeline = pipelines.createPipeline(endpoint, collector);
            if (pipeline != null) {
                pipeline.run(runner, config);
            }
        }

        // The status carries the Wi-Fi network id (-1 off Wi-Fi) and the mobile network subtype.
        WifiNetworkInfoReader reader = networkType == ConnectivityManager.TYPE_WIFI
                ? new WifiNetworkInfoReader(new WifiUtils(context).getWifiInfo(), context) : null;
        NetworkInfo active = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        NetworkSecurityStatus status = collector.buildStatus(
                new NetworkContextGenerator(context).getNetworkContext(),
                reader != null ? reader.getNetworkId() : -1,
                active != null && active.getType() == ConnectivityManager.TYPE_MOBILE ? active.getSubtype() : 0);
        statistics.recordProbe(trigger, identity.getNetworkType(), identity.getNetworkName());
        module.getEventPublisher().onNewNetworkState(status);
        module.getProbeScheduler().schedulePeriodicProbing();
    }
}
