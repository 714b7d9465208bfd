/*
 * Stores the certificate and version metadata parsed by CertificateParsingContext on each target's
 * profile builder, replacing any earlier value.
 */
package com.peltara.newsroom.investigation.apk;

import com.peltara.newsroom.investigation.InvestigationTarget;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Collects {@link ParsedMetadata}
 */
public final class ParsedMetadataExaminer extends ApkExaminer {

    public final Logger logger = LoggerFactory.getLogger(ParsedMetadataExaminer.class);

    public final CertificateParsingContext context;

    /**
     * Creates a new parsed metadata recorder.
     */
    public ParsedMetadataExaminer(CertificateParsingContext context) {
        this.context = context;
    }

    @Override
    public final void examine(InvestigationTarget target) {
        logger.trace("Parsing metadata for {}", target);
        // packageInfo is not checked here; a null value makes parse throw, and ApkExaminer.collect
        // catches that for this target only.
        ParsedMetadata metadata = context.parse(target.packageInfo);
        target.draft.builder.parsedMetadata(metadata);
    }
}
