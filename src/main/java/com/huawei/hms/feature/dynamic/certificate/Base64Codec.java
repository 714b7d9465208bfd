/*
 * Wraps Android's Base64 with the NO_WRAP flag so that neither direction throws or returns null to
 * callers: a null input or a failed encode yields the fallback string from StringTable, and a null
 * input or undecodable text yields an empty byte array.
 */
package com.huawei.hms.feature.dynamic.certificate;

import android.util.Base64;

import app.support.NativeBridge;
import app.support.StringTable;

import com.huawei.hms.common.util.Logger;

public abstract class Base64Codec {
    private static final String TAG = null;

    static {
        NativeBridge.register(Base64Codec.class, 1768);
    }

    public static String encodeBase64(byte[] source) {
        String base64 = StringTable.get(49725);
        if (null == source) {
            return base64;
        }

        try {
            base64 = Base64.encodeToString(source, Base64.NO_WRAP);
            if (null == base64) {
                base64 = StringTable.get(49725);
            }
        } catch (AssertionError e) {
            // Only an AssertionError from the encoder is caught; base64 then still holds the
            // StringTable fallback set at the top.
            Logger.e(StringTable.get(49726), StringTable.get(49727), e);
        }

        return base64;
    }

    public static byte[] decodeBase64(String str) {
        byte[] base64 = new byte[0];
        if (null == str) {
            return base64;
        }

        try {
            // Malformed input throws IllegalArgumentException, so the empty array set above is
            // what is returned.
            base64 = Base64.decode(str, Base64.NO_WRAP);
            if (null == base64) {
                base64 = new byte[0];
            }
        } catch (IllegalArgumentException e) {
            Logger.e(StringTable.get(49728), StringTable.get(49729), e);
        }

        return base64;
    }
}
