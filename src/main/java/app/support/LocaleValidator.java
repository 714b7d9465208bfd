package app.support;

import io.netty.util.CharsetUtil;

import javax.security.cert.CertificateException;
import javax.security.cert.X509Certificate;

/**
 * What the SSL library behind the engines offers (netty's OpenSsl). So far: whether javax
 * certificates can be made here, tried once on a fixed self-signed certificate (netty's own
 * check); a session keeps no javax peer chain when they cannot.
 */
public final class LocaleValidator {

    private static final String CERT =
            "-----BEGIN CERTIFICATE-----\n"
            + "MIICrjCCAZagAwIBAgIIdSvQPv1QAZQwDQYJKoZIhvcNAQELBQAwFjEUMBIGA1UEAxMLZXhhbXBs\n"
            + "ZS5jb20wIBcNMTgwNDA2MjIwNjU5WhgPOTk5OTEyMzEyMzU5NTlaMBYxFDASBgNVBAMTC2V4YW1w\n"
            + "bGUuY29tMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAggbWsmDQ6zNzRZ5AW8E3eoGl\n"
            + "qWvOBDb5Fs1oBRrVQHuYmVAoaqwDzXYJ0LOwa293AgWEQ1jpcbZ2hpoYQzqEZBTLnFhMrhRFlH6K\n"
            + "bJND8Y33kZ/iSVBBDuGbdSbJShlM+4WwQ9IAso4MZ4vW3S1iv5fGGpLgbtXRmBf/RU8omN0Gijlv\n"
            + "WlLWHWijLN8xQtySFuBQ7ssW8RcKAary3pUm6UUQB+Co6lnfti0Tzag8PgjhAJq2Z3wbsGRnP2YS\n"
            + "vYoaK6qzmHXRYlp/PxrjBAZAmkLJs4YTm/XFF+fkeYx4i9zqHbyone5yerRibsHaXZWLnUL+rFoe\n"
            + "MdKvr0VS3sGmhQIDAQABMA0GCSqGSIb3DQEBCwUAA4IBAQADQi441pKmXf9FvUV5EHU4v8nJT9Iq\n"
            + "yqwsKwXnr7AsUlDGHBD7jGrjAXnG5rGxuNKBQ35wRxJATKrUtyaquFUL6H8O6aGQehiFTk6zmPbe\n"
            + "12Gu44vqqTgIUxnv3JQJiox8S2hMxsSddpeCmSdvmalvD6WG4NthH6B9ZaBEiep1+0s0RUaBYn73\n"
            + "I7CCUaAtbjfR6pcJjrFk5ei7uwdQZFSJtkP2z8r7zfeANJddAKFlkaMWn7u+OIVuB4XPooWicObk\n"
            + "NAHFtP65bocUYnDpTVdiyvn8DdqyZ/EO8n1bBKBzuSLplk2msW4pdgaFgY7Vw/0wzcFXfUXmL1uy\n"
            + "G8sQD/wx\n"
            + "-----END CERTIFICATE-----";

    static final boolean JAVAX_CERTIFICATES_SUPPORTED = javaxCertificatesSupported();

    private LocaleValidator() {
    }

    private static boolean javaxCertificatesSupported() {
        try {
            X509Certificate.getInstance(CERT.getBytes(CharsetUtil.US_ASCII));
            return true;
        } catch (CertificateException e) {
            return false;
        }
    }
}
