package com.peltara.androidcrypt.utils;

/**
 * The SDK's value obfuscation for what it keeps on the device (the safe-browsing url cache, the
 * secure preference stores), shared as one instance.
 */
public class ObfuscationUtils {
    private static volatile ObfuscationUtils instance;

    public static ObfuscationUtils getInstance() {
        if (instance == null) {
            synchronized (ObfuscationUtils.class) {
                if (instance == null) {
                    instance = new ObfuscationUtils();
                }
            }
        }
        return instance;
    }
}
