package com.peltara.safebrowsingcore;

/**
 * Listener the safe-browsing core is handed for unsafe URLs. The code holds it and calls nothing on
 * it yet.
 */
public interface UnsafeUrlListener {
}
