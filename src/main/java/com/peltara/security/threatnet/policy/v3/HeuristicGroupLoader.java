package com.peltara.security.threatnet.policy.v3;

import com.peltara.policymanager.InMemorySecurityPolicy;
import com.peltara.security.threatnet.policy.v3.portscan.PortScanBindingsLoader;
import com.peltara.security.threatnet.policy.v3.portscan.PortScanThresholdsLoader;
import com.peltara.security.threatnet.policy.v3.rootdetection.FileMonitorTableLoader;
import com.peltara.security.threatnet.policy.v3.rootdetection.FirmwareDetectionRulesLoader;
import com.peltara.security.threatnet.policy.v3.rootdetection.FsmPathTableLoader;
import com.peltara.security.threatnet.policy.v3.telemetry.TelemetryExclusionTableLoader;
import com.peltara.security.threatnet.policy.v3.signature.KnownSignersTableLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Reads a heuristic-group element: each heuristic child names the table it holds, and that
 * table's loader reads its param. A heuristic no loader here knows is skipped.
 */
public final class HeuristicGroupLoader {
    public static final Logger logger = LoggerFactory.getLogger(HeuristicGroupLoader.class);

    public static void load(XmlPullParser parser, InMemorySecurityPolicy policy) throws IOException, XmlPullParserException {
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            int depth = parser.getDepth();
            if ("heuristic".equals(parser.getName())) {
                loadHeuristic(parser.getAttributeValue("", "name"), parser, policy);
                policy.countHeuristic();
            }
            PolicyLoader.skipToEnd(parser, depth);
        }
    }

    private static void loadHeuristic(String name, XmlPullParser parser, InMemorySecurityPolicy policy) throws IOException, XmlPullParserException {
        if ("known-signers-table".equals(name)) {
            KnownSignersTableLoader.load(parser, policy);
        } else if ("fsm-path-table".equals(name)) {
            FsmPathTableLoader.load(parser, policy);
        } else if ("file-monitor-table".equals(name)) {
            FileMonitorTableLoader.load(parser, policy);
        } else if ("firmware-detection-rules".equals(name)) {
            FirmwareDetectionRulesLoader.load(parser, policy);
        } else if ("telemetry-exclusions".equals(name)) {
            TelemetryExclusionTableLoader.load(parser, policy);
        } else if ("port-scan-thresholds".equals(name)) {
            PortScanThresholdsLoader.load(parser, policy);
        } else if ("port-scan-bindings".equals(name)) {
            PortScanBindingsLoader.load(parser, policy);
        } else {
            logger.debug("Skipping heuristic {}", name);
        }
    }
}
