/*
 * Derives a key of outLen bytes from prk by chaining HMAC rounds, using the algorithm named by the
 * key argument.
 */
package app.support;

import io.netty.util.internal.EmptyArrays;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Hkdf {
    private Hkdf() {}

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }


    static byte[] expand(byte[] prk, byte[] info, byte[] arr, int outLen, String key) {
        // Checks outLen before any MAC is created.
        Preconditions2.checkArgument(outLen, StringTable.decode(54498));
        try {
            Mac hmac = Mac.getInstance(key);
            hmac.init(new SecretKeySpec(prk, key));
            int macLen = hmac.getMacLength();
            double d1 = outLen;
            double d2= macLen;
            // This is the number of MAC blocks needed. For example, outLen 42 with a 32-byte MAC
            // gives ceil(42/32) = 2 rounds and 64 bytes, which are cut to 42.
            int n = (int) Math.ceil(d1/d2);
            byte[] output = EmptyArrays.EMPTY_BYTES;
            byte[] last = concat(info, arr);
            byte[] prev = last;
            for (int i = 0; i < n; i++) {
                // Each round first advances prev and then appends the MAC of prev followed by info
                // and arr.
                prev = hmac.doFinal(prev);
                output = concat(output, hmac.doFinal(concat(prev, last)));
            }
            return Arrays.copyOf(output, outLen);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(StringTable.decode(54499) + key, e);
        }
    }

}
