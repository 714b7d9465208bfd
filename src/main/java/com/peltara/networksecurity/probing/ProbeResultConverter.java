package com.peltara.networksecurity.probing;

import com.google.common.base.Charsets;
import com.peltara.bluffdale.messages.security.HostCertificate;
import com.peltara.bluffdale.messages.security.ProbingResult;
import com.peltara.bluffdale.messages.security.TLSProtocolParameters;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * Utility class to convert {@link ProbeConnectionResult} type object to {@link ProbingResult}
 */
public final class ProbeResultConverter {

    public static final Logger LOG = LoggerFactory.getLogger(ProbeResultConverter.class);
    public static final ByteString EMPTY_SPKI_HASH = ByteString.EMPTY;

    /**
     * Creates a {@link ProbingResult} from a {@link ProbeConnectionResult}
     *
     * @param result an instance of an {@link ProbeConnectionResult}
     * @return a {@link ProbingResult} instance
     */
    public static ProbingResult toProbingResult(ProbeConnectionResult result) {
        ProbingResult.Builder probingResultBuilder = new ProbingResult.Builder();
        probingResultBuilder.endpoint(result.probedUrl);
        // probedIp is the resolved host address, which is empty when resolution failed.
        probingResultBuilder.resolved_ip_address(result.probedIp);

        TLSProtocolParameters.Builder tlsParams = new TLSProtocolParameters.Builder();
        tlsParams.cipher_suite(result.cipherSuite);
        tlsParams.version(result.tlsProtocol);
        probingResultBuilder.negotiated_tls_parameters(tlsParams.build());

        // Build individual certificates (and SPKI hash) along with trust status
        List<HostCertificate> chain = new ArrayList<HostCertificate>();

        // One HostCertificate per chain entry, in chain order. Failed or non-200 probes carry an
        // empty chain, so an empty list is sent.
        for (CertificateChainEntry certificateChainEntry : result.certChain) {
            HostCertificate.Builder hostCertBuilder = new HostCertificate.Builder();

            // Set the certificate data
            try {
                ByteString certificateBytes = ByteString.of(certificateChainEntry.certificate.getEncoded());
                hostCertBuilder.encoded_certificate(certificateBytes);
            } catch (CertificateEncodingException e) {
                LOG.error("Unable to get certificate bytes when creating probing result", e);
            }

            // Set the SPKI hash and trust status
            String spkiHash = certificateChainEntry.spkiHash;

            // A missing hash is sent as empty bytes and marked untrusted, whatever the entry's own
            // trusted flag says.
            if (spkiHash == null) {
                hostCertBuilder.spki_hash(EMPTY_SPKI_HASH);
                hostCertBuilder.trusted(false);
            }
            else {
                // The hash string is sent as its UTF-8 bytes, not decoded. A 64-character ASCII
                // string becomes 64 bytes.
                hostCertBuilder.spki_hash(ByteString.of(spkiHash.getBytes(Charsets.UTF_8)));
                hostCertBuilder.trusted(certificateChainEntry.trusted);
            }

            chain.add(hostCertBuilder.build());
        }

        probingResultBuilder.certificate_chain(chain);

        return probingResultBuilder.build();
    }
}
