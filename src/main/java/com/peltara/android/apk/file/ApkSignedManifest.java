/*
 * Parses a signature file through the JAR Manifest parser and, during construction, scans its main
 * attributes once to record the whole-manifest digest and the main-attributes digest, each as an
 * algorithm name plus Base64-decoded bytes, along with the integer scheme IDs listed in
 * X-Android-APK-Signed. Digest fields stay null when their attribute is absent, and the scheme ID
 * list is empty when X-Android-APK-Signed is missing. The algorithm names used by per-entry
 * digests are gathered separately and on demand by getDigestAlgorithms.
 */
package com.peltara.android.apk.file;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * A signature file manifest that records the manifest digest, the manifest main attributes digest and the
 * signature scheme IDs found in its main attributes.
 */
public final class ApkSignedManifest extends Manifest {

    public static final Logger LOG = LoggerFactory.getLogger(ApkSignedManifest.class);

    /**
     * Group 1 is the algorithm name, so "SHA-256-Digest-Manifest-Main-Attributes" gives "SHA-256";
     * this pattern and MANIFEST_DIGEST_PATTERN can never both match one key.
     */
    public static final Pattern MAIN_ATTRIBUTES_DIGEST_PATTERN = Pattern
            .compile("^(.*)-Digest-Manifest-Main-Attributes$");

    public static final Pattern MANIFEST_DIGEST_PATTERN = Pattern.compile("^(.*)-Digest-Manifest$");

    public static final Pattern[] DIGEST_PATTERNS = { MAIN_ATTRIBUTES_DIGEST_PATTERN,
            MANIFEST_DIGEST_PATTERN };
    /**
     * Matches per-entry digest names such as "SHA1-Digest"; the manifest-level names end
     * differently and so never match it.
     */
    public static final Pattern DIGEST_PATTERN = Pattern.compile("^(.*)-Digest$");
    public byte[] manifestDigest;
    public String manifestDigestAlgorithm;
    public byte[] mainAttributesDigest;
    public String mainAttributesDigestAlgorithm;
    public ArrayList signatureSchemeIds;
    public HashSet digestAlgorithms;

    public ApkSignedManifest(ByteArrayInputStream rawManifest) throws IOException {
        super(rawManifest);
        // Runs after super has parsed the stream, so the main attributes are already filled in; a
        // Base64 decoding error thrown there leaves the constructor.
        parseMainAttributes();
    }
    
    public final Set getDigestAlgorithms()
    {
        // Built on the first call from every named section and then cached, so later calls return
        // the same set even if the entries change.
        if (digestAlgorithms == null)
        {
            this.digestAlgorithms = new HashSet();
            for (String entryName : this.getEntries().keySet())
            {
                Attributes attributes = this.getEntries().get(entryName);
                for (Object attributeName : attributes.keySet())
                {
                    Matcher matcher = DIGEST_PATTERN.matcher(attributeName.toString());
                    if (matcher.matches())
                    {
                        this.digestAlgorithms.add(matcher.group(1));
                    }
                }
            }
        }
        return digestAlgorithms;
    }

    public final byte[] getManifestDigest()
    {
        return manifestDigest;
    }

    public final String getManifestDigestAlgorithm()
    {
        return manifestDigestAlgorithm;
    }

    public final byte[] getMainAttributesDigest()
    {
        return mainAttributesDigest;
    }

    public final String getMainAttributesDigestAlgorithm()
    {
        return mainAttributesDigestAlgorithm;
    }

    public final ArrayList getSignatureSchemeIds()
    {
        return signatureSchemeIds;
    }
    public final void parseMainAttributes()
    {
        this.signatureSchemeIds = new ArrayList();
        // If two keys match one pattern, such as SHA1 and SHA-256 whole-manifest digests, the one
        // iterated later overwrites the earlier.
        for (Map.Entry<Object, Object> nestedEntry : this.getMainAttributes().entrySet())
        {
            String nestedKey = nestedEntry.getKey().toString();
            String nestedValue = (String) nestedEntry.getValue();
            for (Pattern pattern : DIGEST_PATTERNS)
            {
                Matcher matcher = pattern.matcher(nestedKey);
                if (matcher.matches())
                {
                    if (MAIN_ATTRIBUTES_DIGEST_PATTERN == pattern)
                    {
                        mainAttributesDigestAlgorithm = matcher.group(1);
                        this.mainAttributesDigest = Base64.decode(nestedValue, android.util.Base64.DEFAULT);
                    } else if (MANIFEST_DIGEST_PATTERN == pattern)
                    {
                        manifestDigestAlgorithm = matcher.group(1);
                        this.manifestDigest = Base64.decode(nestedValue, android.util.Base64.DEFAULT);
                    }
                }
            }
            if ("Signature-Version".equals(nestedKey))
            {
                // The signature version is not used.
            } else if ("X-Android-APK-Signed".equals(nestedKey))
            {
                // For "2, 3" the pieces "2" and " 3" become 2 and 3 once spaces are removed; a
                // piece like the empty one in "2,,3" fails parsing and is logged and skipped.
                String[] signatureIds = nestedValue.split(",");
                for (String signatureId : signatureIds)
                {
                    try
                    {
                        signatureSchemeIds.add(Integer.parseInt(signatureId.replace(" ", "")));
                    } catch (NumberFormatException e)
                    {
                        LOG.warn(String.format("Invalid signature scheme ID: %s", signatureId));
                    }
                }
            }
        }
    }
}
