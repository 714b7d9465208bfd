package com.peltara.acquisition.quarantine;

import com.peltara.acquisition.Fingerprint;

/**
 * What quarantine works for: the upload queue whose binaries it keeps copies of.
 */
public interface QuarantineClient {
    /** Takes the fingerprint of a quarantined copy in place of the binary's own. */
    void put(Fingerprint fingerprint);
}
