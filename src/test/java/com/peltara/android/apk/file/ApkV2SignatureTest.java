package com.peltara.android.apk.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.peltara.android.apk.file.apksigning.ApkSignatureVerifier;
import com.peltara.android.apk.file.apksigning.SignerResult;
import com.peltara.io.ManifestReader;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.StringReader;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * J111 (APK parser): an APK signed with signature scheme v2 is found signed by its certificate when
 * its content matches the signed digest, and not once a byte of an entry changes.
 */
public class ApkV2SignatureTest {
    private static final int RSA_PKCS1_SHA256 = 0x0103;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** A length-prefixed (uint32, little-endian) sequence of the given parts. */
    private static byte[] prefixed(byte[]... parts) {
        int size = 0;
        for (byte[] part : parts) size += part.length;
        ByteBuffer out = le(4 + size).putInt(size);
        for (byte[] part : parts) out.put(part);
        return out.array();
    }

    private static byte[] idValue(int id, byte[] value) {
        return prefixed(le(4).putInt(id).array(), prefixed(value));
    }

    /** The v2 content digest: SHA-256 over 1 MiB chunks of the entries, central directory and EOCD. */
    private static byte[] contentDigest(byte[] zip, int cdOffset, int eocdOffset) throws Exception {
        ByteArrayOutputStream chunkDigests = new ByteArrayOutputStream();
        int count = 0;
        int[][] sections = {{0, cdOffset}, {cdOffset, eocdOffset}, {eocdOffset, zip.length}};
        for (int[] section : sections) {
            for (int start = section[0]; start < section[1]; start += 1 << 20, count++) {
                int size = Math.min(1 << 20, section[1] - start);
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                md.update(le(5).put((byte) 0xa5).putInt(size).array());
                md.update(zip, start, size);
                chunkDigests.write(md.digest());
            }
        }
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(le(5).put((byte) 0x5a).putInt(count).array());
        return md.digest(chunkDigests.toByteArray());
    }

    private File signedApk(KeyPair keys, X509Certificate cert) throws Exception {
        ByteArrayOutputStream zipBytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(zipBytes)) {
            // Deflate's stored blocks keep the entries' bytes as they are.
            zip.setLevel(Deflater.NO_COMPRESSION);
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(new byte[] {3, 0, 8, 0, 1, 2, 3, 4});
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write("dex\n035\0 payload".getBytes());
        }
        byte[] zip = zipBytes.toByteArray();
        int eocdOffset = zip.length - 22;
        int cdOffset = ByteBuffer.wrap(zip).order(ByteOrder.LITTLE_ENDIAN).getInt(eocdOffset + 16);

        byte[] signedData = prefixed(
                prefixed(idValue(RSA_PKCS1_SHA256, contentDigest(zip, cdOffset, eocdOffset))),
                prefixed(prefixed(cert.getEncoded())),
                prefixed());
        Signature rsa = Signature.getInstance("SHA256withRSA");
        rsa.initSign(keys.getPrivate());
        rsa.update(signedData, 4, signedData.length - 4);
        byte[] signer = prefixed(signedData,
                prefixed(idValue(RSA_PKCS1_SHA256, rsa.sign())),
                prefixed(keys.getPublic().getEncoded()));
        byte[] v2Value = prefixed(signer);

        // APK Signing Block: size, (length, id 0x7109871a, value), size, magic.
        ByteBuffer pair = le(12 + v2Value.length).putLong(4 + v2Value.length).putInt(0x7109871a).put(v2Value);
        long blockSize = pair.capacity() + 8 + 16;
        ByteBuffer block = le((int) blockSize + 8).putLong(blockSize).put(pair.array()).putLong(blockSize)
                .put("APK Sig Block 42".getBytes());

        ByteBuffer apk = le(zip.length + block.capacity());
        apk.put(zip, 0, cdOffset).put(block.array()).put(zip, cdOffset, zip.length - cdOffset);
        apk.putInt(apk.capacity() - 22 + 16, cdOffset + block.capacity());
        File file = folder.newFile("signed.apk");
        Files.write(file.toPath(), apk.array());
        return file;
    }

    @Test
    public void v2SignatureHoldsOnlyWhileTheContentMatchesItsDigest() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        X500Name name = new X500Name("CN=Test Signer");
        X509Certificate cert = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(
                name, BigInteger.ONE, new Date(0), new Date(4102444800000L), name, keys.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
        File apk = signedApk(keys, cert);

        List<SignerResult> results = ApkSignatureVerifier.fromApk(new ApkFile(apk)).verifySignatures();
        assertEquals(1, results.size());
        assertTrue(results.get(0).isVerified());
        assertEquals(cert, results.get(0).certificatePath.get(0));

        // Change one byte of the classes.dex entry's data: the signature over the signed data
        // still holds, the content digest no longer does.
        byte[] bytes = Files.readAllBytes(apk.toPath());
        int at = indexOf(bytes, "payload".getBytes());
        bytes[at] ^= 1;
        Files.write(apk.toPath(), bytes);
        results = ApkSignatureVerifier.fromApk(new ApkFile(apk)).verifySignatures();
        assertEquals(1, results.size());
        assertFalse(results.get(0).isVerified());
    }

    @Test
    public void manifestWithLfLineEndsGivesEachEntryItsOwnSection() throws Exception {
        ManifestReader reader = new ManifestReader(new BufferedReader(new StringReader(
                "Manifest-Version: 1.0\n\nName: a.txt\nSHA-256-Digest: AA==\n\nName: b.txt\nSHA-256-Digest: BB==\n\n")),
                Collections.singleton("SHA-256"));
        assertNull(reader.readEntry().name);
        assertEquals("a.txt", reader.readEntry().name);
        assertEquals("b.txt", reader.readEntry().name);
        assertNull(reader.readEntry());
    }

    @Test
    public void sectionFallbackChecksTheMainAttributesDigest() throws Exception {
        String main = "Manifest-Version: 1.0\r\nCreated-By: signer\r\n\r\n";
        String entry = "Name: classes.dex\r\nSHA-256-Digest: AA==\r\n\r\n";
        Base64.Encoder b64 = Base64.getEncoder();
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        // The whole-manifest digest never matches, so the signed manifest is checked part by part.
        ApkSignedManifest signed = new ApkSignedManifest(new ByteArrayInputStream(("Signature-Version: 1.0\r\n"
                + "SHA-256-Digest-Manifest: AA==\r\nSHA-256-Digest-Manifest-Main-Attributes: "
                + b64.encodeToString(sha.digest(main.getBytes())) + "\r\n\r\nName: classes.dex\r\nSHA-256-Digest: "
                + b64.encodeToString(sha.digest(entry.getBytes())) + "\r\n\r\n").getBytes()));
        assertTrue(sectionsVerify(signed, main + entry));
        assertFalse(sectionsVerify(signed, main.replace("signer", "someone else") + entry));
    }

    private static boolean sectionsVerify(ApkSignedManifest signed, String apkManifest) throws Exception {
        ManifestDigestVerifier digests = new ManifestDigestVerifier(new BufferedReader(new StringReader(apkManifest)),
                signed.getDigestAlgorithms());
        digests.collectDigests();
        try {
            new EntryDigestVerifier(signed, digests).verifyEntries();
            return true;
        } catch (SignatureException e) {
            return false;
        }
    }

    private static int indexOf(byte[] data, byte[] part) {
        for (int i = 0; i + part.length <= data.length; i++) {
            if (Arrays.equals(Arrays.copyOfRange(data, i, i + part.length), part)) return i;
        }
        throw new AssertionError("not found");
    }
}
