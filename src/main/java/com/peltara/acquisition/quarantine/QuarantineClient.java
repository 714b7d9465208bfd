package com.peltara.acquisition.quarantine;

/**
 * What quarantine works for: the upload queue whose binaries it keeps copies of.
 */
public interface QuarantineClient {
}
