package com.peltara.scan.file;

import com.peltara.scan.file.zip.ZipFileInputStream;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.apache.commons.compress.archivers.ArchiveInputStream;
import org.apache.tika.mime.MediaType;

/**
 * A file that holds other files as ZIP entries (an APK, a JAR, a ZIP); its entries are read
 * through a fresh archive stream from the start on each call.
 */
public class ContainerFile extends BasicScannableFile {

    public ContainerFile(File file, MediaType mediaType) {
        super(file, mediaType);
    }

    public ContainerFile(String path) {
        super(path);
    }

    /**
     * A new stream over the entries (the SDK's zip reader, which steps over an APK Signing Block
     * and notes the anomalies it meets), which the caller closes.
     */
    public ArchiveInputStream getNewArchiveInputStream() throws IOException {
        return new ZipFileInputStream(new BufferedInputStream(Files.newInputStream(file.toPath())), file.length());
    }
}
