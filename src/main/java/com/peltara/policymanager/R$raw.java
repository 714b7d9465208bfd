package com.peltara.policymanager;

public final class R$raw
{

    private R$raw()
    {
    }

    /**
     * Resource id of the raw keystore that KeystoreCryptoProvider.loadKeystore opens: the app's
     * res/raw/db, as aapt numbers it in this build.
     */
    public static int db = app.support.R.raw.db;
}
