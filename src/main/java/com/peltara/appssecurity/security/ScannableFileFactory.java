package com.peltara.appssecurity.security;

import com.peltara.android.apk.file.ApkFile;
import com.peltara.policymanager.InMemorySecurityPolicy;
import com.peltara.scan.SecurityPolicy;
import com.peltara.scan.file.BasicScannableFile;
import com.peltara.scan.file.media.id3.Id3TagFile;
import com.peltara.scan.file.media.iso.IsoMediaFile;

import java.io.File;
import java.io.IOException;

import org.apache.tika.mime.MediaType;

/**
 * Makes the scannable form of a file from its detected type, so that the policy registered for
 * that form scans it: APKs, ID3-tagged audio, the policy's ISO media types, else a plain file.
 */
public class ScannableFileFactory {
    public static final MediaType MPEG_AUDIO = MediaType.audio("mpeg");

    private final SecurityPolicy securityPolicy;

    public ScannableFileFactory(SecurityPolicy securityPolicy) {
        this.securityPolicy = securityPolicy;
    }

    public BasicScannableFile forPath(String path, MediaType mediaType) throws IOException {
        File file = new File(path);
        if (ApkFile.APK.equals(mediaType)) {
            return new ApkFile(file);
        }
        if (MPEG_AUDIO.equals(mediaType)) {
            return new Id3TagFile(file, mediaType);
        }
        if (securityPolicy instanceof InMemorySecurityPolicy
                && ((InMemorySecurityPolicy) securityPolicy).getIsoMediaScannableTypes().contains(mediaType)) {
            return new IsoMediaFile(file, mediaType);
        }
        return new BasicScannableFile(file, mediaType);
    }
}
