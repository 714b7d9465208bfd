package com.peltara.android.apk.file;

import java.io.IOException;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.ArchiveInputStream;
import org.apache.commons.io.IOUtils;

/**
 * This class is used to parse instances of META-INF\*.SF files into its constituent .SF and block files. These tuples
 * make up pieces of an Android signature block.
 */
public abstract class ApkSignatureFileReader {

    /**
     * The regex used to identify a signature file entry. The matcher groups of interest are the base signature file
     * name (first group) and the signature block file suffix (third group).
     */
    public static final Pattern SIGNATURE_FILE_PATTERN =
            Pattern.compile("^META-INF/(.*)\\.((RSA|DSA|EC)|SF)$");

    /**
     * A mapping between signature file names and their file tuple holders.
     */
    public final HashMap<String, SignatureFiles> signatureFilesByName = new HashMap<>();

    public final SignatureFiles getOrCreateSignatureFiles(String signatureName) {
        SignatureFiles signatureFiles = signatureFilesByName.get(signatureName);
        if (signatureFiles == null) {
            signatureFiles = new SignatureFiles();
            signatureFilesByName.put(signatureName, signatureFiles);
        }
        return signatureFiles;
    }

    public final void readSignatureFiles(ArchiveInputStream jarStream) throws IOException {
        final Matcher signatureFileMatcher = SIGNATURE_FILE_PATTERN.matcher("");
        for (ArchiveEntry entry = jarStream.getNextEntry(); entry != null; entry = jarStream.getNextEntry()) {
            String entryName = entry.getName();
            signatureFileMatcher.reset(entryName);
            if (!signatureFileMatcher.matches()) {
                continue;
            }
            String signatureName = signatureFileMatcher.group(1);
            String signatureBlock = signatureFileMatcher.group(3);
            final SignatureFiles signatureFiles = getOrCreateSignatureFiles(signatureName);
            if (signatureBlock != null) {
                signatureFiles.signatureBlock = IOUtils.toByteArray(jarStream);
            } else {
                signatureFiles.signatureFile = IOUtils.toByteArray(jarStream);
            }
        }
    }

    /**
     * A small holder class to groups .SF and block files.
     */
    public final class SignatureFiles {
        public byte[] signatureFile;

        public byte[] signatureBlock;

        public final byte[] getSignatureBlock() {
            return this.signatureBlock;
        }

        public final byte[] getSignatureFile() {
            return this.signatureFile;
        }
    }
}
