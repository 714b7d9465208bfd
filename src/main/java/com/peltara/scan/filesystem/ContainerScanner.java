package com.peltara.scan.filesystem;

import com.peltara.appssecurity.android.scan.BaseScanner;
import com.peltara.scan.IScanContext;
import com.peltara.scan.ScannableInputStream;
import com.peltara.scan.ScannerException;
import com.peltara.scan.file.ContainerFile;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.ArchiveInputStream;
import org.apache.tika.metadata.Metadata;
import org.apache.tika.metadata.TikaCoreProperties;
import org.apache.tika.mime.MediaType;
import org.apache.tika.mime.MimeTypes;

/**
 * Scans the entries of a container file (an APK, a JAR, a ZIP) one after another: each entry
 * that {@link #shouldScan} accepts is scanned as a stream under the policy the context gives it
 * ({@link BaseScanner#scanResource}).
 */
public abstract class ContainerScanner extends BaseScanner {
    public final ContainerFile resource;

    public ContainerScanner(ContainerFile resource) {
        this.resource = resource;
    }

    /** Whether the entry of the name (null when it has none) and media type is scanned. */
    public abstract boolean shouldScan(String name, MediaType mediaType);

    @Override
    public void scan(IScanContext ctx) throws ScannerException {
        ArchiveInputStream entries = null;
        try {
            entries = resource.getNewArchiveInputStream();
            ArchiveEntry entry;
            while ((entry = entries.getNextEntry()) != null) {
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                if (entry.isDirectory()) {
                    continue;
                }
                String name = entry.getName();
                InputStream content = new BufferedInputStream(entries);
                MediaType mediaType = detectMediaType(name, content);
                if (shouldScan(name, mediaType)) {
                    scanResource(new ScannableInputStream(name, content, (int) entry.getSize(), mediaType), ctx);
                }
            }
        } catch (IOException e) {
            throw new ScannerException(e);
        } finally {
            if (entries != null) {
                try {
                    entries.close();
                } catch (IOException ignored) {
                    // nothing more is read from it
                }
            }
        }
    }

    /** The entry's type by its name and first bytes; the stream is left where it was. */
    public static MediaType detectMediaType(String name, InputStream content) throws IOException {
        Metadata metadata = new Metadata();
        if (name != null) {
            metadata.set(TikaCoreProperties.RESOURCE_NAME_KEY, name);
        }
        return MimeTypes.getDefaultMimeTypes().detect(content, metadata);
    }
}
