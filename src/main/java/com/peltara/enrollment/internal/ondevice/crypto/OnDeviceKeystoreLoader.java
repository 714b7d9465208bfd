/*
 * Loads a keystore into a given CryptoProvider by streaming a raw Android resource bundled with
 * the app.
 */
package com.peltara.enrollment.internal.ondevice.crypto;

import android.content.Context;

import com.peltara.enrollment.R$raw;
import com.peltara.security.crypto.CryptoProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.androidcommons.util.IOUtils;

import java.io.InputStream;

public final class OnDeviceKeystoreLoader {
    public static final Logger logger = LoggerFactory.getLogger(OnDeviceKeystoreLoader.class);
    public static CryptoProvider cryptoProvider = null;

    public static void loadKeystore(Context context, CryptoProvider provider) throws Exception {
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().openRawResource(R$raw.on_device_auth_client);
            provider.loadKeystoreFromInputStream(inputStream);
        } catch (Throwable cause) {
            throw new Exception("Cannot initialize KMS", cause);
        } finally {
            // Runs on success and on failure. inputStream is still null here if openRawResource
            // threw.
            IOUtils.closeQuietly(inputStream);
        }
    }
}
