/*
 * Lazily builds one process-wide CryptoProvider whose keystore is read from a raw app resource.
 * getCryptoProvider caches it in a static field after loadKeystore succeeds.
 */
package com.peltara.policymanager.internal;

import android.content.Context;

import com.peltara.policymanager.R$raw;
import com.peltara.security.crypto.CryptoProvider;
import org.slf4j.LoggerFactory;
import com.peltara.androidcommons.util.IOUtils;

import java.io.InputStream;

public final class KeystoreCryptoProvider
{

    public KeystoreCryptoProvider()
    {
    }

    /**
     * Synchronized so that concurrent first callers build only one provider. On failure nothing is
     * cached and the error is logged and rethrown unchecked, so the next call tries again.
     */
    public static synchronized CryptoProvider getCryptoProvider(Context context)
    {
        if (cryptoProvider == null)
        {
            try
            {
                CryptoProvider provider = new CryptoProvider();
                loadKeystore(context, provider);
                // Assigned only after the keystore loads, so a half-initialised provider is never
                // cached.
                cryptoProvider = provider;
            }
            catch (Exception e)
            {
                LoggerFactory.getLogger(KeystoreCryptoProvider.class).error("Couldn't instantiate " + CryptoProvider.class.getSimpleName(), e);
                throw new RuntimeException(e);
            }
        }
        return cryptoProvider;
    }

    public static void loadKeystore(Context context, CryptoProvider cryptoprovider)
        throws Exception
    {
        InputStream stream = null;
        try
        {
            stream = context.getResources().openRawResource(R$raw.db);
            cryptoprovider.loadKeystoreFromInputStream(stream);
        }
        catch (Throwable e)
        {
            // Any Throwable, including Errors, is wrapped in a checked Exception.
            throw new Exception("Cannot initialize KMS", e);
        }
        finally
        {
            // Runs after both success and failure.
            IOUtils.closeQuietly(stream);
        }
    }

    public static CryptoProvider cryptoProvider;
}
