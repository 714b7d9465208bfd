import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

/**
 * Makes the SDK's bundled policy and the key store it is sealed for, as the policy manager reads
 * them (SecurityPolicyManager, KeystoreCryptoProvider, CryptoProvider.unseal): a BKS key store
 * (no password) with the policy's AES key under "policy" and a self-signed "ota" certificate, and
 * the plainest policy the parser takes, gzipped, AES-CBC encrypted (IV first) and CMS-signed by
 * the "ota" key, whose private half is then dropped. The vendor's keys cannot be had. The policy
 * holds the root-detection rules of the detectors that can check something on a host without the
 * native library or a separate process (FirmwareDetectionRules' varints: OTA id, enabled, minimum
 * client version, assessment id), each with an assessment of its own id that answers with an alert
 * (ResponseKind 3), and as scanned file types the policy manager's built-in ones, which the
 * libraries telemetry reads a loaded file's type against (Tika's default types detect them).
 * Run: java -cp bcprov.jar:bcpkix.jar:bcutil.jar build/SealPolicy.java KEYSTORE POLICY_FILE
 */
public final class SealPolicy {
    public static void main(String[] args) throws Exception {
        BouncyCastleProvider provider = new BouncyCastleProvider();
        SecureRandom random = new SecureRandom();
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        keyGenerator.init(128);
        SecretKey policyKey = keyGenerator.generateKey();
        KeyPairGenerator pairGenerator = KeyPairGenerator.getInstance("RSA");
        pairGenerator.initialize(2048);
        KeyPair ota = pairGenerator.generateKeyPair();
        ContentSigner signer = new JcaContentSignerBuilder("SHA256withRSA").build(ota.getPrivate());
        X500Name name = new X500Name("CN=ota");
        Date now = new Date();
        X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(
                name, BigInteger.ONE, now, new Date(now.getTime() + 100L * 365 * 86_400_000L), name, ota.getPublic())
                .build(signer));

        KeyStore keyStore = KeyStore.getInstance("BKS", provider);
        keyStore.load(null, null);
        keyStore.setKeyEntry("policy", policyKey, null, null);
        keyStore.setCertificateEntry("ota", certificate);
        try (FileOutputStream out = new FileOutputStream(args[0])) {
            keyStore.store(out, new char[0]);
        }

        // su pty, proc mem, proc attr prev and proc mount scans
        int[] ruleIds = {12, 14, 15, 18};
        ByteArrayOutputStream rules = new ByteArrayOutputStream();
        StringBuilder assessments = new StringBuilder();
        rules.write(ruleIds.length);
        for (int id : ruleIds) {
            rules.write(new byte[]{(byte) id, 1, 0, (byte) id});
            assessments.append("<assessment id=\"").append(id).append("\" type=\"security\" response=\"3\"/>");
        }
        StringBuilder scannable = new StringBuilder();
        for (String type : new String[]{"vnd.android.package-archive", "java-archive", "zip", "x-dex", "x-eicar",
                "x-sharedlib", "x-executable", "x-elf", "vnd.android.binary-xml"}) {
            scannable.append("<scannable type=\"application/").append(type).append("\"/>");
        }
        String policy = "<policy version=\"3.0\" timestamp=\"" + now.getTime() + "\">"
                + "<heuristic-group><heuristic name=\"firmware-detection-rules\"><param>"
                + Base64.getEncoder().encodeToString(rules.toByteArray()) + "</param></heuristic></heuristic-group>"
                + "<knowledgebase>" + assessments + "</knowledgebase><filetypes>" + scannable + "</filetypes></policy>";
        ByteArrayOutputStream gzipped = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(gzipped)) {
            out.write(policy.getBytes(StandardCharsets.UTF_8));
        }
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, policyKey, new IvParameterSpec(iv));
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        content.write(iv);
        content.write(cipher.doFinal(gzipped.toByteArray()));
        CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
        generator.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build())
                .build(signer, certificate));
        Files.write(Paths.get(args[1]), generator.generate(new CMSProcessableByteArray(content.toByteArray()), true).getEncoded());
    }
}
