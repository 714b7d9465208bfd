/*
 * Turns the sockets found per assessment into root-detection signals and listener callbacks, using
 * the threat store, event sender, policy and threat components it passes to
 * RootDetectionProcessor. reportSockets first hands the set of assessment ids in this run to
 * resolveCategory for the TCP socket category. Then, per assessment, it sends a SOCKETS signal
 * whose context lists the sockets and publishes their string forms to callbacks. A null map runs
 * only the category resolution. An empty map also publishes one callback with a null id and an
 * empty list.
 */
package com.peltara.rootdetectioncore.internal.tcpdetection;

import android.content.Context;

import com.peltara.androidcommons.util.UuidUtils;
import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;
import com.peltara.bluffdale.enums.AnomalousFirmwareSignal;
import com.peltara.bluffdale.messages.security.AnomalousFirmwareEvent;
import com.peltara.bluffdale.messages.security.InetSocket;
import com.peltara.commonplatform.Components;
import com.peltara.metronclient.MetronEventSender;
import com.peltara.metronclient.MetronSenderComponent;
import com.peltara.policymanager.PolicyManager;
import com.peltara.policymanager.PolicyManagerComponent;
import com.peltara.policymanager.PolicyManagerProvider;
import com.peltara.rootdetectioncore.RootDetectionStatus;
import com.peltara.rootdetectioncore.internal.RootDetectionListenerRegistry;
import com.peltara.rootdetectioncore.internal.RootDetectionProcessor;
import com.peltara.rootdetectioncore.internal.db.RootDetectionThreatStore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.threatcore.IThreatDataStore;
import com.peltara.threatcore.ThreatDataStoreFactory;
import com.peltara.threatcore.ThreatLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Reports potentially malicious TCP sockets. */
public final class TcpDetectionReporter extends RootDetectionProcessor {

  public static final Logger LOGGER = LoggerFactory.getLogger(TcpDetectionReporter.class);

  /**
   * Gathers each dependency from the context and the Components registry, then delegates to the
   * explicit constructor.
   */
  public TcpDetectionReporter(final Context context) {
    this(RootDetectionThreatStore.getInstance(context),
        new RootDetectionListenerRegistry(),
        Components.from(MetronSenderComponent.class).metronEventSender(),
        Components.from(PolicyManagerComponent.class).policyManager(),
        Components.from(PolicyManagerComponent.class).policyManagerProvider(),
        new ThreatLoader(context),
        new ThreatDataStoreFactory(context).getThreatDataStore(), new UuidUtils());
  }

  public TcpDetectionReporter(RootDetectionThreatStore threatStore,
      RootDetectionListenerRegistry rootDetectionListenerRegistry,
      MetronEventSender metronEventSender, PolicyManager policyManager,
      PolicyManagerProvider policyManagerProvider, ThreatLoader threatLoader,
      IThreatDataStore iThreatDataStore, UuidUtils uuidUtils) {
    super(threatStore, rootDetectionListenerRegistry, metronEventSender, policyManager,
        policyManagerProvider, threatLoader, iThreatDataStore, uuidUtils);
  }

  /**
   * Passing null means only category resolution runs, with an empty id set, and no callbacks are
   * published.
   */
  public void reportNoSockets() {
    reportSockets(null);
  }

  /**
   * synchronized, so concurrent reports on one reporter run one after another. Keys are assessment
   * ids and each value is the socket list found for that id.
   */
  public synchronized void reportSockets(final Map<Long, List<InetSocket>> socketsPerAssessment) {

    Set<Long> currentAssessmentSet =
        socketsPerAssessment == null ? Collections.emptySet() : socketsPerAssessment.keySet();
    // Runs before any early return, so every call, even with null, resolves the category against
    // this run's ids.
    resolveCategory(RootDetectionStatus.Category.TCP_SOCKET, currentAssessmentSet);

    if (socketsPerAssessment == null) {
      return;
    }

    // An empty, non-null map means a scan ran and matched nothing; callbacks get a null id and no
    // entries.
    if (socketsPerAssessment.isEmpty()) {
      publishCallbacks(null, RootDetectionStatus.Category.TCP_SOCKET, Collections.<String> emptyList());
      return;
    }

    // Each entry yields one signal and one callback, e.g. a map with ids 5 and 9 produces two of
    // each.
    for (Map.Entry<Long, List<InetSocket>> inetSockets : socketsPerAssessment.entrySet()) {
      AnomalousFirmwareEvent.Context context =
          new AnomalousFirmwareEvent.Context.Builder().inet_socket(inetSockets.getValue()).build();
      processSignal(inetSockets.getKey(), RootDetectionStatus.Category.TCP_SOCKET, AnomalousFirmwareSignal.SOCKETS,
          context, AnomalousFirmwareClassification.ACCESS_CONTROL_VIOLATION);

      // Callbacks receive socket.toString() text rather than the InetSocket objects.
      List<String> inetSocketMaps = new ArrayList<String>();
      for (InetSocket socket : inetSockets.getValue()) {
        inetSocketMaps.add(socket.toString());
      }
      publishCallbacks(inetSockets.getKey(), RootDetectionStatus.Category.TCP_SOCKET,
          inetSocketMaps);
    }
  }
}
