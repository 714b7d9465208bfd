package com.peltara.logmanagercore.internal.encryption;

/**
 * This is the default AES encryption options used by the AES encryption and the one used by the decryptor library to
 * decrypt the encrypted log files.
 *
 */
public final class EncryptionOptions {

    /**
     * Get the AES encryption algorithm that should be used when encrypting the contents of a log file with
     * AES.
     *
     * @return Encryption algorithm i.e AES, DES.
     */
    String getEncryptionAlgorithm() {
        // The same value names both the KeyGenerator algorithm and the SecretKeySpec algorithm.
        return "AES";
    }

    /**
     * Get the key length for the AES key.
     *
     * @return Key length for the AES key.
     */
    int getConfiguredKeyLength() {
        // This is in bits, so 128 means a 16-byte key.
        return 128;
    }

    /**
     * Get the AES Encryption mode that should be used when encrypting the contents of a log file with
     * AES.
     *
     * @return Encryption mode i.e CBC
     */
    String getEncryptionMode() {
        return "CBC";
    }

    /**
     * Get the padding that should be used when encrypting the contents of a log file with
     * AES.
     *
     * @return Padding i.e PKCS5
     */
    String getPadding() {
        return "PKCS5Padding";
    }

    /**
     * Get the transform string that combines the Algorithm, mode and padding. It allows
     * to form strings like "RSA/ECB/PKCS1Padding"
     *
     * @return Encryption transform string i.e AES/CBC/PKCS5Padding.
     */
    final String getEncryptionTransform() {
        // This gives "AES/CBC/PKCS5Padding", 20 bytes. The string is written into each header, so
        // the decryptor needs it to match what was used.
        return getEncryptionAlgorithm() + "/" + getEncryptionMode() + "/" + getPadding();
    }
}
