/*
 * Holds the raw resource id opened to load the keystore.
 */
package com.peltara.policymanager;

public final class R$raw
{

    private R$raw()
    {
    }

    public static int db = 2131951621;
}
