package com.peltara.android.xml;

import com.peltara.utils.CountingDataInputStream;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The resource table of the platform's framework (package id 0x01), read once from the system's
 * framework-res.apk; where that cannot be read the table is empty.
 */
public final class FrameworkTableHolder {

    public static final Logger LOG = LoggerFactory.getLogger(FrameworkTableHolder.class);
    public static final int FRAMEWORK_ID = 0x01;
    public static final String FRAMEWORK_APK = "/system/framework/framework-res.apk";

    private ResourceTable table;

    public synchronized ResourceTable get() {
        if (table == null) {
            table = new ResourceTable();
            File apk = new File(FRAMEWORK_APK);
            if (apk.isFile()) {
                try (ZipFile zip = new ZipFile(apk)) {
                    ZipEntry entry = zip.getEntry("resources.arsc");
                    if (entry != null) {
                        try (InputStream in = new BufferedInputStream(zip.getInputStream(entry))) {
                            CountingDataInputStream tableIn = new CountingDataInputStream(in);
                            // The table chunk's own header precedes the package count parseTable reads.
                            new ChunkHeader().parse(tableIn, true);
                            table.parseTable(tableIn);
                        }
                    }
                } catch (IOException | RuntimeException e) {
                    LOG.warn("Unable to read the framework resource table", e);
                }
            }
        }
        return table;
    }
}
