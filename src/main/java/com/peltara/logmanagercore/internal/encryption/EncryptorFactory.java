package com.peltara.logmanagercore.internal.encryption;

/**
 * Factory for returning a fully constructed encryptor that is ready for use.
 */

public abstract class EncryptorFactory {

    /**
     * Returns an object that is configured to encrypt a log file stream.
     * @return Encryptor using the default RSA key wrapper and AES options.
     */
    public static LogFileEncryptor create() {
        // Each call builds a new encryptor with the fixed RSA wrapper and the AES/CBC/PKCS5Padding
        // options using 128-bit keys.
        RsaKeyWrapper keyWrapper =  new RsaKeyWrapper();
        EncryptionOptions opts = new EncryptionOptions();
        return new LogFileEncryptor(keyWrapper, opts);
    }
}
