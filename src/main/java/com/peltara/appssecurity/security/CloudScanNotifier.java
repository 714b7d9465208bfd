package com.peltara.appssecurity.security;

/**
 * Told about the cloud side of an app scan. The combined scanner takes one and holds it; no
 * file calls it yet, so it declares nothing.
 */
public interface CloudScanNotifier {
}
