package com.peltara.acquisition;

/**
 * An installed binary the acquisition flags as a flight risk. Its events compare binaries by
 * identity.
 */
public class InstalledBinary {
}
