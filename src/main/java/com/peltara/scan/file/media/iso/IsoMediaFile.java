package com.peltara.scan.file.media.iso;

import com.peltara.scan.file.BasicScannableFile;

import java.io.File;

import org.apache.tika.mime.MediaType;

/**
 * An ISO base media file (MP4 and kin) on disk, scanned under the ISO media policy.
 */
public class IsoMediaFile extends BasicScannableFile {
    public IsoMediaFile(File file, MediaType mediaType) {
        super(file, mediaType);
    }
}
