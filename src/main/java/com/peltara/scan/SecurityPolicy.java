package com.peltara.scan;

import com.peltara.security.threatnet.policy.v3.portscan.PortScanBindings;
import com.peltara.security.threatnet.policy.v3.portscan.PortScanThresholds;
import com.peltara.security.threatnet.policy.v3.rootdetection.FileManifestTable;
import com.peltara.security.threatnet.policy.v3.rootdetection.FileMonitorTable;
import com.peltara.security.threatnet.policy.v3.rootdetection.FirmwareDetectionRules;
import com.peltara.security.threatnet.policy.v3.telemetry.TelemetryExclusionTable;

/**
 * The security policy the policy loaders fill in, table by table, as they read the policy file.
 */
public class SecurityPolicy {
    private FileManifestTable fsmPathTable;
    private FileMonitorTable fileMonitorTable;
    private FirmwareDetectionRules firmwareDetectionRules;
    private PortScanThresholds portScanThresholds;
    private PortScanBindings portScanBindings;
    private TelemetryExclusionTable telemetryExclusionTable;

    public FileManifestTable getFsmPathTable() {
        return fsmPathTable;
    }

    public void setFsmPathTable(FileManifestTable fsmPathTable) {
        this.fsmPathTable = fsmPathTable;
    }

    public FileMonitorTable getFileMonitorTable() {
        return fileMonitorTable;
    }

    public void setFileMonitorTable(FileMonitorTable fileMonitorTable) {
        this.fileMonitorTable = fileMonitorTable;
    }

    public FirmwareDetectionRules getFirmwareDetectionRules() {
        return firmwareDetectionRules;
    }

    public void setFirmwareDetectionRules(FirmwareDetectionRules firmwareDetectionRules) {
        this.firmwareDetectionRules = firmwareDetectionRules;
    }

    public void setPortScanThresholds(PortScanThresholds portScanThresholds) {
        this.portScanThresholds = portScanThresholds;
    }

    public void setPortScanBindings(PortScanBindings portScanBindings) {
        this.portScanBindings = portScanBindings;
    }

    public TelemetryExclusionTable getTelemetryExclusionTable() {
        return telemetryExclusionTable;
    }

    public void setTelemetryExclusionTable(TelemetryExclusionTable telemetryExclusionTable) {
        this.telemetryExclusionTable = telemetryExclusionTable;
    }
}
