package com.peltara.androidcrypt;

/**
 * Names the key pair in the Android key store that protects a store's data key: its alias, and
 * the organizational unit and common name of its certificate's subject.
 */
public final class KeyInfo {
    public final String alias;
    public final String organizationalUnit;
    public final String commonName;

    public KeyInfo(String alias, String organizationalUnit, String commonName) {
        this.alias = alias;
        this.organizationalUnit = organizationalUnit;
        this.commonName = commonName;
    }
}
