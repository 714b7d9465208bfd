package com.peltara.scan;

import com.peltara.security.threatnet.policy.v3.portscan.PortScanBindings;
import com.peltara.security.threatnet.policy.v3.portscan.PortScanThresholds;
import com.peltara.security.threatnet.policy.v3.rootdetection.FileManifestTable;
import com.peltara.security.threatnet.policy.v3.rootdetection.FileMonitorTable;
import com.peltara.security.threatnet.policy.v3.rootdetection.FirmwareDetectionRules;
import com.peltara.security.threatnet.policy.v3.telemetry.TelemetryExclusionTable;

import java.util.ArrayList;

import org.apache.tika.mime.MediaType;
import org.apache.tika.mime.MimeTypes;

/**
 * The security policy the policy loaders fill in, table by table, as they read the policy file:
 * its timestamp (its version), the file types it declares (until it declares some, Tika's own
 * registry detects them) and which of them are scanned.
 */
public class SecurityPolicy {
    private FileManifestTable fsmPathTable;
    private FileMonitorTable fileMonitorTable;
    private FirmwareDetectionRules firmwareDetectionRules;
    private PortScanThresholds portScanThresholds;
    private PortScanBindings portScanBindings;
    private TelemetryExclusionTable telemetryExclusionTable;
    private long timestamp;
    private MimeTypes tikaDetector = MimeTypes.getDefaultMimeTypes();
    private final ArrayList<MediaType> scannableTypes = new ArrayList<>();

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public MimeTypes getTikaDetector() {
        return tikaDetector;
    }

    public void setTikaDetector(MimeTypes tikaDetector) {
        this.tikaDetector = tikaDetector;
    }

    /** The scanned types, a list the policy loader adds to. */
    public ArrayList<MediaType> getScannableTypes() {
        return scannableTypes;
    }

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
