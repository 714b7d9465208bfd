/*
 * Scans single files on disk with the SecurityService and filters what reaches it. scanPath skips
 * paths cached within the TTL, directories, unreadable files and content the FileTypeDetector
 * reports as a generic octet stream. Other files go through the policy's file factory, get a
 * stable id from the shared PathIdMonitor and are scanned. Only unrecognized files at least as
 * long as the detector's minimum length are recorded in the cache, so repeated events for them are
 * cut short.
 */
package com.peltara.filesecurity.internal;

import android.content.Context;

import com.peltara.appssecurity.security.ScanScope;
import com.peltara.appssecurity.security.SecurityService;
import com.peltara.appssecurity.util.LogUtils;
import com.peltara.scan.ScannerException;
import com.peltara.scan.SecurityPolicy;
import com.peltara.scan.file.BasicScannableFile;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.androidcommons.util.IOUtils;

import java.io.File;
import java.io.IOException;

import org.apache.tika.mime.MediaType;

public final class FileScanner {
    public static final Logger logger = LoggerFactory.getLogger(FileScanner.class);
    public final Context context;
    public final PathIdMonitor pathMonitor;
    /**
     * Counts scanPath calls that get past the cache check. Nothing in this class resets it, so
     * from the 30000th such call on no file is scanned.
     */
    public int scanCount = 0;
    public final RecentPathCache recentPathCache;
    public final FileTypeDetector fileTypeDetector;

    public FileScanner(Context context, PathIdMonitor pathIdMonitor) {
        this.recentPathCache = new RecentPathCache();
        this.fileTypeDetector = new FileTypeDetector();
        this.context = context;
        this.pathMonitor = pathIdMonitor;
    }

    /**
     * Scan failures are logged with a sanitized path and swallowed, so one bad file does not stop
     * the caller.
     */
    public final void scanFile(BasicScannableFile basicScannableFile) {
        try {
            SecurityService.getInstance().executeFileScan(this.context, basicScannableFile, ScanScope.SINGLE_FILE_SCAN);
        } catch (ScannerException e) {
            logger.warn("[file-security] Failed to scan: " + LogUtils.getSanitizedUriOrPath(basicScannableFile.getUri()), (Throwable) e);
        }
    }

    public final void scanPath(String path) {
        String sanitizedUriOrPath = LogUtils.getSanitizedUriOrPath(path);
        RecentPathCache cache = this.recentPathCache;
        if (path != null) {
            // With the default 2-hour TTL, an entry recorded 30 minutes ago has an age of
            // 1,800,000 ms, which is at most 7,200,000 ms, so the path is skipped. After 3 hours
            // the stale entry is removed and the file is examined again.
            RecentPathCache.TimestampEntry timestampEntry = (RecentPathCache.TimestampEntry) cache.pathTimestamps.get(path);
            if (timestampEntry != null) {
                long age = System.currentTimeMillis() - timestampEntry.timestampMillis;
                long ttl = cache.ttlMillis;
                // skip paths seen within the TTL; a non-positive TTL never expires
                if (ttl <= 0 || age <= ttl) {
                    return;
                }
                cache.pathTimestamps.remove(path);
            }
        }
        int count = this.scanCount + 1;
        this.scanCount = count;
        if (count < 30000) {
            BasicScannableFile basicScannableFile = null;
            try {
                SecurityService instance = SecurityService.getInstance();
                SecurityPolicy securityPolicy = instance.getSecurityPolicy();
                // A null path makes new File throw NullPointerException. That exception is caught
                // and logged below, so a null path is never scanned.
                File file = new File(path);
                if (file.isDirectory()) {
                    return;
                }
                if (!file.canRead()) {
                    return;
                }
                // Refreshed before every detection so a policy change takes effect on the next
                // file.
                this.fileTypeDetector.updatePolicy(securityPolicy);
                MediaType mediaType = this.fileTypeDetector.detect(file);
                if (mediaType.equals(MediaType.OCTET_STREAM)) {
                    // Files shorter than the detector's minimum length are not cached, so each
                    // event for them is examined again.
                    if (file.length() >= this.fileTypeDetector.minLength) {
                        this.recentPathCache.recordPath(path);
                    }
                    // unrecognized content is not scanned
                    basicScannableFile = new BasicScannableFile(file, mediaType);
                    return;
                }
                // The file factory may decline a path by returning null, in which case nothing is
                // scanned.
                basicScannableFile = instance.getFileFactory(securityPolicy).forPath(path, mediaType);
                if (basicScannableFile == null) {
                    return;
                }
                // The id comes from the PathIdMonitor that FilesystemEventListener updates on
                // moves, so a file keeps its id after it is renamed.
                basicScannableFile.setPathId(this.pathMonitor.getPathId(path));
                basicScannableFile.setPathMonitor(this.pathMonitor);
                scanFile(basicScannableFile);
            } catch (IOException ignored) {
                // unreadable files are skipped
            } catch (Exception e) {
                logger.error("[file-security] Failed to scan: " + sanitizedUriOrPath, (Throwable) e);
            } finally {
                // Closes the scannable file on every exit, including the early returns, once one
                // has been created.
                IOUtils.closeQuietly(basicScannableFile);
            }
        }
    }
}
