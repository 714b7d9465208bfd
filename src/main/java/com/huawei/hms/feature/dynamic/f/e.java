/*
 * Parses, checks and verifies X.509 certificates for signature checks. Base64 text, a JSON array
 * of Base64 strings or raw bytes all end in a(byte[]): b(String) parses the array with c, b(List)
 * decodes each entry with a(String), and that hands its bytes to a(byte[]) and a
 * CertificateFactory. The chain check a(X509Certificate, List) walks a list from its last entry to
 * its first, verifying each one with the key of the certificate checked before it, starting from a
 * given root, and then requires CA flags on all entries but the first. Other helpers compare a
 * named subject DN field with an expected value or verify a detached signature with a
 * certificate's key.
 */
package com.huawei.hms.feature.dynamic.f;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import app.support.NativeBridge;
import app.support.StringTable;

import com.huawei.hms.feature.dynamic.certificate.Base64Codec;

import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class e {

    private static final String TAG = null;

    private static final String b = null;

    private static final int c = 0;

    private static final String d = null;

    private static final String e = null;

    private static final String f = null;

    static {
        NativeBridge.initClass(e.class, 769);
    }

    /**
     * Extracts the value that follows key in a distinguished-name string, or returns null when key
     * joined with the first string-table marker is absent. The search runs on an upper-cased copy,
     * but the end marker and the returned slice come from the original text, so the value keeps
     * its case. The value ends at the next occurrence of the second marker after the key, or at
     * the end of the text when none follows.
     */
    private static String a(String text, String key) {
        String upperText = text.toUpperCase(Locale.getDefault());
        String marker = StringTable.decode(49547);
        int keyIndex = upperText.indexOf(key + marker);
        if (keyIndex == -1) {
            return null;
        } else {
            marker = StringTable.decode(49548);
            int endIndex = text.indexOf(marker, keyIndex);
            // Steps past the key and one more character; for example key "CN" found at index 4
            // gives a value start of 7.
            keyIndex = keyIndex + key.length() + 1;
            return endIndex != -1 ? text.substring(keyIndex, endIndex) : text.substring(keyIndex);
        }
    }

    /**
     * Builds a certificate from the embedded Base64 string.
     */
    public static X509Certificate a() {
        String encoded = StringTable.decode(49549);
        return a(Base64.decode(encoded, Base64.NO_WRAP));
    }

    /**
     * True only for a certificate whose basic constraints mark it as a CA (getBasicConstraints
     * returns -1 for a non-CA) and whose key usage extension is present with the keyCertSign bit
     * set; null gives false.
     */
    public static boolean a(X509Certificate certificate) {
        if (certificate == null) {
            return false;
        } else if (certificate.getBasicConstraints() == -1) {
            return false;
        } else {
            // Index 5 of the key usage flags is keyCertSign.
            boolean[] keyUsage = certificate.getKeyUsage();
            return keyUsage != null && keyUsage[5];
        }
    }

    /**
     * A null or empty string gives null without decoding it.
     */
    public static X509Certificate a(String encoded) {
        return TextUtils.isEmpty(encoded) ? null : a(Base64Codec.decodeBase64(encoded));
    }

    /**
     * Parses the bytes with a CertificateFactory of the type read from the string table; a null
     * array, a parse failure (logged) or a result that is not an X509Certificate gives null.
     */
    public static X509Certificate a(byte[] data) {
        if (data == null) {
            return null;
        } else {
            try {
                String type = StringTable.decode(49550);
                CertificateFactory factory = CertificateFactory.getInstance(type);
                ByteArrayInputStream input = new ByteArrayInputStream(data);
                Certificate certificate = factory.generateCertificate(input);
                if (certificate instanceof X509Certificate) {
                    return (X509Certificate) certificate;
                }
            } catch (CertificateException exception) {
                String tag = StringTable.decode(49551);
                String message = StringTable.decode(49552);
                Log.e(tag, message, exception);
            }

            return null;
        }
    }

    /**
     * Looks up key in the subject DN name through the private parser and compares the result with
     * expected. A null certificate or an empty key or expected value gives false, and a missing
     * field gives null, which never equals expected.
     */
    public static boolean a(X509Certificate certificate, String key, String expected) {
        if (certificate != null && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(expected)) {
            String value = a(certificate.getSubjectDN().getName(), key);
            return expected.equals(value);
        } else {
            return false;
        }
    }

    /**
     * Checks signature over data with the certificate's public key, using the certificate's own
     * signature algorithm name. Any null argument logs a warning and gives false; an unknown
     * algorithm, unusable key or malformed signature is logged and also gives false.
     */
    public static boolean a(X509Certificate certificate, byte[] data, byte[] signature) {
        String tag = StringTable.decode(49557);
        if (certificate != null && data != null && signature != null) {
            try {
                String algorithm = certificate.getSigAlgName();
                Signature verifier = Signature.getInstance(algorithm);
                PublicKey publicKey = certificate.getPublicKey();
                verifier.initVerify(publicKey);
                verifier.update(data);
                return verifier.verify(signature);
            } catch (NoSuchAlgorithmException | SignatureException | InvalidKeyException exception) {
                String message = StringTable.decode(49558);
                Log.e(tag, message, exception);
                return false;
            }
        } else {
            String message = StringTable.decode(49559);
            Log.w(tag, message);
            return false;
        }
    }

    /**
     * Same comparison as a(X509Certificate, String) but with a different fixed field key from the
     * string table.
     */
    public static boolean b(X509Certificate certificate, String expected) {
        String key = StringTable.decode(49563);
        return a(certificate, key, expected);
    }

    /**
     * Requires every certificate from index 1 onward to pass the CA test; index 0 is skipped, so a
     * list of zero or one entries gives true, and the loop stops at the first failure.
     */
    public static boolean a(List<X509Certificate> chain) {
        int index = 1;
        boolean result;

        while (true) {
            int size = chain.size();
            if (index >= size) {
                result = true;
                break;
            }

            X509Certificate current = chain.get(index);
            boolean isCa = a(current);
            if (!isCa) {
                result = false;
                break;
            }

            ++index;
        }

        return result;
    }

    /**
     * Parses json as an array of strings. An array of one element or none gives an empty list, and
     * invalid JSON is logged and also gives an empty list; otherwise the elements come back in
     * order, e.g. ["A","B"] gives [A, B].
     */
    private static List<String> c(String json) {
        try {
            JSONArray array = new JSONArray(json);
            int length = array.length();
            if (length <= 1) {
                return Collections.emptyList();
            }

            ArrayList<String> list = new ArrayList<>(array.length());
            length = array.length();
            int index = 0;

            while (true) {
                if (index >= length) {
                    break;
                }

                String item = array.getString(index);
                list.add(item);
                ++index;
            }

            return list;
        } catch (JSONException exception) {
            String tag = StringTable.decode(49564);
            String message = StringTable.decode(49565);
            Log.e(tag, message, exception);
            return Collections.emptyList();
        }
    }

    /**
     * Validates chain against the root certificate, which must first be inside its validity
     * period. Entries are then checked from the last index down to 0, each verified with the
     * public key of the certificate checked before it and checked for validity; for [leaf,
     * intermediate] the intermediate is verified with the root key and the leaf with the
     * intermediate key. Only when every step passes does a(List) decide the result; an empty chain
     * or a null root gives false.
     */
    public static boolean a(X509Certificate certificate, List<X509Certificate> chain) {
        String tag = StringTable.decode(49554);
        if (chain.size() != 0) {
            if (certificate == null) {
                return false;
            } else {
                try {
                    certificate.checkValidity();
                } catch (CertificateExpiredException | CertificateNotYetValidException exception) {
                    String message = StringTable.decode(49556);
                    Log.e(tag, message, exception);
                    return false;
                }

                GeneralSecurityException error;
                PublicKey publicKey = certificate.getPublicKey();
                int index = chain.size() - 1;

                while (true) {
                    if (index < 0) {
                        return a(chain);
                    }

                    try {
                        X509Certificate current = chain.get(index);
                        current.verify(publicKey);
                        current.checkValidity();
                        // Carries this certificate's key forward so the next lower index is
                        // verified against it.
                        publicKey = current.getPublicKey();
                    } catch (CertificateException | NoSuchAlgorithmException | InvalidKeyException
                            | NoSuchProviderException | SignatureException exception) {
                        // Keeps the exception so the single log call after the loop can report it.
                        error = exception;
                        break;
                    }

                    --index;
                }

                String message = StringTable.decode(49555);
                Log.e(tag, message, error);
                return false;
            }
        } else {
            return false;
        }
    }

    public static boolean a(X509Certificate certificate, String expected) {
        String key = StringTable.decode(49553);
        return a(certificate, key, expected);
    }

    public static List<X509Certificate> b(String json) {
        return b(c(json));
    }

    /**
     * Decodes each Base64 string in order; entries that fail to decode are logged and dropped, so
     * the result can be shorter than the input. A null list gives a new empty list.
     */
    public static List<X509Certificate> b(List<String> encodedList) {
        String tag = StringTable.decode(49560);
        if (encodedList == null) {
            String message = StringTable.decode(49561);
            Log.w(tag, message);
            return new ArrayList<>();
        } else {
            List<X509Certificate> certificates = new ArrayList<>(encodedList.size());

            for (String encoded : encodedList) {
                X509Certificate certificate = a(encoded);
                if (certificate == null) {
                    String message = StringTable.decode(49562);
                    Log.e(tag, message);
                } else {
                    certificates.add(certificate);
                }
            }

            return certificates;
        }
    }
}
