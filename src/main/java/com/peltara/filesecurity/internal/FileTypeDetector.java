/*
 * Classifies a file's content by magic bytes against the scannable types of the current
 * SecurityPolicy. updatePolicy must run before detect, which otherwise throws
 * IllegalStateException. updatePolicy rebuilds the MagicTypes matcher and the minimum length only
 * when the policy's timestamp differs from the last one applied.
 */
package com.peltara.filesecurity.internal;

import com.peltara.mimetype.MagicTypes;
import com.peltara.scan.SecurityPolicy;
import com.peltara.androidcommons.util.IOUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.tika.io.TikaInputStream;
import org.apache.tika.mime.MediaType;
import org.apache.tika.mime.MimeTypeException;
import org.apache.tika.mime.MimeTypes;

public final class FileTypeDetector {
    /**
     * Timestamp of the policy that the matcher was last built from.
     */
    public long lastTimestamp;
    public MagicTypes magicTypes;
    /**
     * Stays at Long.MAX_VALUE until a policy is applied, so no file length meets it before then.
     */
    public long minLength = Long.MAX_VALUE;

    public final MediaType detect(File file) throws IOException {
        if (this.magicTypes != null) {
            MediaType mediaType = MediaType.OCTET_STREAM;
            TikaInputStream tikaInputStream = null;
            try {
                tikaInputStream = TikaInputStream.get(file.toURI());
                // The stream is opened from the file's URI and closed in finally, whether
                // detection returns or throws.
                return this.magicTypes.detect(tikaInputStream, null);
            } finally {
                IOUtils.closeQuietly(tikaInputStream);
            }
        } else {
            throw new IllegalStateException("MagicTypes is not initialized");
        }
    }

    public final void updatePolicy(SecurityPolicy securityPolicy) throws MimeTypeException {
        if (securityPolicy != null && this.lastTimestamp != securityPolicy.getTimestamp()) {
            // Types are passed to MagicTypes as strings, for example a MediaType for
            // application/pdf becomes "application/pdf".
            ArrayList scannableTypes = securityPolicy.getScannableTypes();
            ArrayList<String> typeNames = new ArrayList<>(scannableTypes.size());
            for (MediaType mediaType : (ArrayList<MediaType>) scannableTypes) {
                typeNames.add(mediaType.toString());
            }
            MimeTypes tikaDetector = securityPolicy.getTikaDetector();
            this.magicTypes = new MagicTypes(tikaDetector, typeNames);
            this.minLength = tikaDetector.getMinLength();
            // Recorded last, so if building the matcher throws, the next call retries with the
            // same policy.
            this.lastTimestamp = securityPolicy.getTimestamp();
        }
    }
}
