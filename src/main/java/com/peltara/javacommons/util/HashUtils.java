package com.peltara.javacommons.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * SHA-1 and SHA-256 digests of bytes, strings and files, and their lower-case hex form.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static byte[] SHA1(byte[] data) {
        return digest("SHA-1").digest(data);
    }

    public static byte[] SHA256(byte[] data) {
        return digest("SHA-256").digest(data);
    }

    public static byte[] SHA1(File file) throws IOException {
        return digest("SHA-1", file);
    }

    public static byte[] SHA256(File file) throws IOException {
        return digest("SHA-256", file);
    }

    private static byte[] digest(String algorithm, File file) throws IOException {
        MessageDigest digest = digest(algorithm);
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
        }
        return digest.digest();
    }

    /** The hex SHA-256 of the string's UTF-8 bytes. */
    public static String SHA256OfString(String text) {
        return asString(SHA256(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static String asString(byte[] hash) {
        if (hash == null) {
            return null;
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }

    /**
     * One hash for a set of signature hashes: their hex forms, sorted so the order of the set
     * does not matter, joined with the separator, then hashed.
     */
    public static String getSignatureSetHash(byte[][] signatureHashes, String separator) {
        List<String> hexes = new ArrayList<>();
        for (byte[] hash : signatureHashes) {
            hexes.add(asString(hash));
        }
        Collections.sort(hexes);
        return SHA256OfString(String.join(separator, hexes));
    }

    private static MessageDigest digest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(algorithm + " is not available", e);
        }
    }
}
