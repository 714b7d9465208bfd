/*
 * Turns a PackageInfo into ParsedMetadata holding its package name, version code, version name and
 * the certificate chains built by CertificateChainBuilder. A GeneralSecurityException and a null
 * result from the builder both yield an empty chain collection. Callers such as
 * ParsedMetadataExaminer therefore always receive a non-null, read-only collection.
 */
package com.peltara.newsroom.investigation.apk;

import android.content.pm.PackageInfo;

import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.util.LogUtils;
import com.peltara.commonplatform.Components;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * Wraps a {@link CertificateChainBuilder} to parse certificate chains
 * from {@link PackageInfo} instances into {@link ParsedMetadata} instances.
 */
public final class CertificateParsingContext {

    public static final Logger logger = LoggerFactory.getLogger(CertificateParsingContext.class);

    public final CertificateChainBuilder certificateParser;
    public final LogUtils logUtils;

    public CertificateParsingContext() {
        this(new CertificateChainBuilder(),Components.from(AndroidCommonsComponent.class).logUtils());
    }

    public CertificateParsingContext(CertificateChainBuilder certChainFactory, LogUtils logUtils) {
        this.certificateParser = certChainFactory;
        this.logUtils = logUtils;
    }

    /**
     * info must be non-null. Its package fields are read before chain building, so they still end
     * up in the result when certificate parsing fails.
     */
    public ParsedMetadata parse(PackageInfo info) {
        String packageName = info.packageName;
        int versionCode = info.versionCode;
        String versionName = info.versionName;

        Collection<CertificateChain2> chains;
        try {
            chains = certificateParser.buildCertificateChains(info);
        } catch (GeneralSecurityException e) {
            // Only the sanitized package name is logged, and the exception itself is not passed to
            // the logger.
            logger.warn("Unable to parse certificates for: {}",
                    logUtils.getSanitizedPackageName(info.packageName));
            chains = null;
        }

        if (chains == null) {
            chains = new ArrayList<>(0);
        }

        return new ParsedMetadata(
                packageName,
                versionCode,
                versionName,
                Collections.unmodifiableCollection(chains)
        );
    }
}
