package com.peltara.rootdetectioncore.internal.tcpdetection;

import com.peltara.bluffdale.messages.security.InetSocket;
import com.peltara.os.input.FileInputFactory;
import com.peltara.rootdetectioncore.internal.RootDetectionRule;
import com.peltara.rootdetectioncore.internal.RootDetectionRules;
import com.peltara.rootdetectioncore.internal.Startable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Detects potentially malicious TCP sockets.
 *
 * <p>
 * TCP sockets can be detected with two different rules:
 * <ul>
 * <li>A socket owned by the bluetooth uid.
 * <li>A socket owned by the mediaserver uid.
 * </ul>
 *
 * These rules read the {@code /proc/net/tcp} and {@code /proc/net/tcp6} files.
 */
public final class TcpDetector implements Startable {
  private static final Logger LOGGER = LoggerFactory.getLogger(TcpDetector.class);
  public static final String TAG = TcpDetector.class.getName();
  /**
   * Compared as text against the uid column that ProcNetTcpReader parses, so it must equal that
   * column's exact text, with no padding.
   */
  public static final char[] mediaserverUid = { '1', '0', '1', '3' };

  public static final char[] bluetoothUid = { '1', '0', '0', '2' };

  public final ExecutorService executor;
  public final TcpDetectionReporter tcpDetector;
  public final RootDetectionRules detectionState;

  public TcpDetector(
      final ExecutorService executor,
      final TcpDetectionReporter tcpDetector,
      final RootDetectionRules ruleState) {
    this.executor = executor;
    this.tcpDetector = tcpDetector;
    this.detectionState = ruleState;
  }

  @Override
  public void start() {
    // Each start submits a new task with an empty result map, so sockets from an earlier scan
    // never carry over.
    this.executor.submit(new TcpSocketScanTask(tcpDetector, detectionState, new ProcNetTcpReader(
        new FileInputFactory())));
  }

  @Override
  public void stop() {
    // Stopping reports no sockets, which resolves every open TCP socket finding instead of leaving
    // it active.
    this.executor.submit(tcpDetector::reportNoSockets);
  }

  /**
   * This is a task for scanning and filtering tcp sockets in the /proc/net/tcp files. This class
   * also reports the findings to the {@link com.peltara.rootdetectioncore.internal.tcpdetection.TcpDetectionReporter
   * TcpDetectionReporter}. Note that it only supports enabled rules with the {@link
   * com.peltara.rootdetectioncore.internal.RootDetectionRule.DetectionType#TCP_SOCKET_BLUETOOTH_UID
   * TCP_SOCKET_BLUETOOTH_UID} and {@link
   * com.peltara.rootdetectioncore.internal.RootDetectionRule.DetectionType#TCP_SOCKET_MEDIASERVER_UID
   * TCP_SOCKET_MEDIASERVER_UID} filters.
   */
  public static final class TcpSocketScanTask implements Runnable {
    public final HashMap<Long, List<InetSocket>> socketsByAssessmentId = new HashMap<>();
    public final TcpDetectionReporter reporter;
    public final RootDetectionRules ruleStore;
    public final ProcNetTcpReader socketReader;

    public TcpSocketScanTask(final TcpDetectionReporter reporter,
        final RootDetectionRules ruleStore, final ProcNetTcpReader socketReader) {
      this.reporter = reporter;
      this.ruleStore = ruleStore;
      this.socketReader = socketReader;
    }

    @Override
    public void run() {
      // Load the rules on first use.
      synchronized (RootDetectionRules.class) {
        // The class lock keeps concurrent tasks that share the rule store from both loading. Rules
        // load only while the list is empty, so an empty rule set is reloaded on every run.
        if (ruleStore.rules.isEmpty()) {
          ruleStore.loadRules();
        }
      }
      for (final RootDetectionRule rule : ruleStore.rules) {
        if (!rule.getEnabled()) {
          continue;
        }

        if (rule.getDetectionType() == RootDetectionRule.DetectionType.TCP_SOCKET_BLUETOOTH_UID) {
          matchSocketsByUid(rule, new String(bluetoothUid));
        } else if (rule.getDetectionType() == RootDetectionRule.DetectionType.TCP_SOCKET_MEDIASERVER_UID) {
          matchSocketsByUid(rule, new String(mediaserverUid));
        }
      }
      // This always reports, even an empty map, so the reporter can resolve findings no longer
      // seen.
      this.reporter.reportSockets(socketsByAssessmentId);
    }

    public void matchSocketsByUid(final RootDetectionRule rule, final String uid) {
      ArrayList<InetSocket> allSockets;
      // Both files are read under one class-wide lock, so reads from concurrent tasks do not
      // interleave. Each matching rule reads them again.
      synchronized (ProcNetTcpReader.class) {
        allSockets = new ArrayList<InetSocket>();
        allSockets.addAll(this.socketReader.readSockets(new String(ProcNetTcpReader.procTcpPath),
            InetSocket.Type.AF_INET4));
        allSockets.addAll(this.socketReader.readSockets(new String(ProcNetTcpReader.procTcp6Path),
            InetSocket.Type.AF_INET6));
      }
      for (final InetSocket socket : allSockets) {
        if (socket.uid.equals(uid)) {
          // Rules sharing an assessment id add to the same list. The same socket is added once per
          // such rule.
          List<InetSocket> sockets = socketsByAssessmentId.get(rule.getAssessmentId());
          if (sockets == null) {
            sockets = new ArrayList<>();
          }
          sockets.add(socket);
          socketsByAssessmentId.put(rule.getAssessmentId(), sockets);
        }
      }
    }
  }
}
