package com.peltara.scan.file;

import com.peltara.scan.BasicScannableResource;
import com.peltara.scan.ResourceMetadata;
import com.peltara.security.filesystem.IPathMonitor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

import org.apache.tika.mime.MediaType;

/**
 * A file on disk to scan, known by its path, with the media type it was detected as.
 */
public class BasicScannableFile extends BasicScannableResource {
    public final File file;
    public final MediaType mediaType;
    /** The file's id in the path monitor, which keeps it across moves. */
    public long pathId;
    public IPathMonitor pathMonitor;

    public BasicScannableFile(File file, MediaType mediaType) {
        super(file.getPath());
        this.file = file;
        this.mediaType = mediaType;
        this.metadata = new ResourceMetadata(file.getPath(), mediaType);
    }

    public BasicScannableFile(String path) {
        this(new File(path), null);
    }

    public void setPathId(long pathId) {
        this.pathId = pathId;
    }

    public void setPathMonitor(IPathMonitor pathMonitor) {
        this.pathMonitor = pathMonitor;
    }

    public File getFile() {
        return file;
    }

    /** The detected media type, as its type/subtype string; null when none was detected. */
    public String getType() {
        return mediaType == null ? null : mediaType.toString();
    }

    /** Opens the file for random access in the given mode ("r", "rw"); the caller closes it. */
    public RandomAccessFile openRandomFile(String mode) throws FileNotFoundException {
        return new RandomAccessFile(file, mode);
    }
}
