/*
 * An immutable set of settings for a proc audit scan: PID offsets from zygote and from logd, the
 * scan interval in milliseconds, a full-scan flag and the number of PIDs a quick scan covers from
 * zygote. equals and hashCode both cover all five fields, so two configs with the same values are
 * interchangeable as map keys and in comparisons.
 */
package com.peltara.rootdetectioncore.internal.procauditscandetection;

public final class ProcAuditScanConfig {
    public final int zygotePidOffset;
    public final int logdPidOffset;
    public final int scanIntervalInMillis;
    public final boolean shouldDoFullScan;
    public final int quickScanPidCountFromZygote;

    public ProcAuditScanConfig(
            int zygotePidOffset,
            int logdPidOffset,
            int scanIntervalInMillis,
            boolean shouldDoFullScan,
            int quickScanPidCountFromZygote) {
        this.zygotePidOffset = zygotePidOffset;
        this.logdPidOffset = logdPidOffset;
        this.scanIntervalInMillis = scanIntervalInMillis;
        this.shouldDoFullScan = shouldDoFullScan;
        this.quickScanPidCountFromZygote = quickScanPidCountFromZygote;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, and the class is final, so no subclass can break symmetry.
        if (!(o instanceof ProcAuditScanConfig)) return false;

        final ProcAuditScanConfig other = (ProcAuditScanConfig) o;

        if (zygotePidOffset != other.zygotePidOffset) return false;
        if (logdPidOffset != other.logdPidOffset) return false;
        if (scanIntervalInMillis != other.scanIntervalInMillis) return false;
        if (shouldDoFullScan != other.shouldDoFullScan) return false;
        return quickScanPidCountFromZygote == other.quickScanPidCountFromZygote;
    }

    @Override
    public int hashCode() {
        // Fields are combined in declaration order with multiplier 31, and the boolean adds 1 or
        // 0; values 1, 2, 3, true, 4 give 33, 1026, 31807 and then 986021.
        int result = Integer.hashCode(zygotePidOffset);
        result = 31 * result + Integer.hashCode(logdPidOffset);
        result = 31 * result + Integer.hashCode(scanIntervalInMillis);
        result = 31 * result + (shouldDoFullScan ? 1 : 0);
        result = 31 * result + Integer.hashCode(quickScanPidCountFromZygote);
        return result;
    }

    @Override
    public String toString() {
        return "ProcAuditScanConfig(zygotePidOffset=" + zygotePidOffset +
                ", logdPidOffset=" + logdPidOffset +
                ", scanIntervalInMillis=" + scanIntervalInMillis +
                ", shouldDoFullScan=" + shouldDoFullScan +
                ", quickScanPidCountFromZygote=" + quickScanPidCountFromZygote +
                ")";
    }
}
