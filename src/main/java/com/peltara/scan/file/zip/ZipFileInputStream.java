/*
 * Scans a ZIP byte stream from front to back for record signatures and exposes each local file
 * header as an archive entry, whose data is then read through this stream. It collects structural
 * anomalies instead of failing on most of them. readNextRecord fills a 512-byte window, finds the
 * first signature in it, rewinds to that signature and parses the matching record. getNextEntry
 * turns local headers into ZipFileEntry objects and applies data descriptors to the current entry;
 * at the first central directory header it reads through to the end-of-central-directory record
 * and cross-checks counts and offsets. Headers and entry data share one counting stream, so an
 * entry is drained (by closing it) before scanning resumes.
 */
package com.peltara.scan.file.zip;

import com.google.common.io.CountingInputStream;
import com.peltara.androidcommons.util.IOUtils;
import com.peltara.detection.HashedPattern;
import com.peltara.utils.Pattern;
import com.peltara.utils.PatternMatcher;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import lombok.SneakyThrows;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.ArchiveInputStream;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.io.input.BoundedInputStream;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A raw Zip file parser that returns the contents of a Zip file as a sequence of ZipEntrys and
 * InputStreams, recording the structural anomalies it finds along the way.
 */
public final class ZipFileInputStream extends ArchiveInputStream implements AnomalyHolder {
    public static final byte[] centralDirSignature = {0x50, 0x4b, 0x01, 0x02};
    public static final byte[] localHeaderSignature = {0x50, 0x4b, 0x03, 0x04};
    public static final byte[] eocdSignature = {0x50, 0x4b, 0x05, 0x06};
    public static final byte[] dataDescriptorSignature = {0x50, 0x4b, 0x07, 0x08};
    public static final byte[] apkSigBlockMagic = "APK Sig Block 42".getBytes();
    /**
     * Every array here is loaded into signatureMatcher; readNextRecord tells the matched pattern
     * apart by comparing its bytes against each array in turn.
     */
    public static final byte[][] signatures = {
            centralDirSignature,
            localHeaderSignature,
            eocdSignature,
            dataDescriptorSignature,
            apkSigBlockMagic
    };
    public static final int apkSigBlockMagicLength = apkSigBlockMagic.length;

    // Length of the longest signature
    public static final int scanWindowSize = Math.max(4, apkSigBlockMagicLength);

    public static final Logger logger = LoggerFactory.getLogger(ZipFileInputStream.class);
    public static Logger getLogger() {
        return logger;
    }

    /**
     * The count on this stream is the absolute offset given to every parsed record; reset restores
     * it to the value at the last mark, and skipped bytes are counted too.
     */
    public final CountingInputStream countingStream;
    public final long archiveSize;
    public final PatternMatcher signatureMatcher;
    /**
     * Scratch window for signature scanning, which skip also reuses for discarding entry data;
     * readNextRecord refills it before every search.
     */
    public final byte[] buffer;
    /**
     * Entry whose data read, mark and reset act on; it stays set after getNextEntry closes it at
     * the start of the next call, so a trailing data descriptor can still update it.
     */
    public ZipFileEntry currentEntry;
    /**
     * Set when the central directory is reached, when the scan hits end of stream, or by close;
     * from then on getNextEntry returns null and read throws.
     */
    public boolean closed = false;
    /**
     * Most problems are recorded here and parsing continues; a missing central directory or a
     * missing end record is both recorded and thrown.
     */
    public final ArrayList<ZipAnomalyDetected> anomalies = new ArrayList<>();

    // -1 until we encounter the first local file header.
    public long firstLocalHeaderOffset = -1;
    /**
     * Holds every local header entry in scan order, duplicates included, so its size can be
     * compared with the central directory header count.
     */
    public final ArrayList<ZipFileEntry> localHeaders = new ArrayList<>();
    /**
     * Duplicate detection compares raw header names, before the NFC normalization applied to the
     * returned entry name.
     */
    public final HashSet<String> seenEntryNames = new HashSet<>();

    public final ArrayList<CentralDirectoryFileHeader> centralHeaders = new ArrayList<>();
    /**
     * Set by readNextRecord when the end-of-central-directory signature is found, before that
     * record is parsed.
     */
    public long eocdOffset = -1;
    public EndOfCentralDirectory endOfCentralDirectory = null;
    /**
     * Offset of the most recently seen signing-block magic; an earlier one is only logged when a
     * later one replaces it.
     */
    public long apkSigBlockOffset = -1;

    /**
     * @param sourceStream A markable stream that returns the data in a Zip file
     * @param streamSize The size of the archive, or a non-positive value if it is unknown.
    */
    public ZipFileInputStream(InputStream sourceStream, long streamSize) {
        // readNextRecord marks before each window and resets back to a match, so mark/reset on the
        // source is a precondition.
        if (!sourceStream.markSupported()) {
            throw new IllegalArgumentException("ZipFileInputStream requires a markable stream.");
        }

        if (streamSize > 0) {
            this.archiveSize = streamSize;
            // With a known size, reads stop at streamSize even if the source holds more bytes.
            this.countingStream = new CountingInputStream(new BoundedInputStream(sourceStream, streamSize));
        } else {
            this.archiveSize = -1;
            this.countingStream = new CountingInputStream(sourceStream);
        }

        this.buffer = new byte[512];

        // Load all the supported signatures into a pattern matcher
        ArrayList<Pattern> patterns = new ArrayList<>();
        for (byte[] signature : signatures) {
            patterns.add(new HashedPattern(signature));
        }
        // One matcher searches for all signatures in a single pass over each window.
        this.signatureMatcher = new PatternMatcher(patterns);
    }

    public final void addAnomaly(ZipAnomalyDetected anomaly) {
        this.anomalies.add(anomaly);
    }

    public final CountingInputStream getCountingStream() {
        return this.countingStream;
    }

    public final PatternMatcher getSignatureMatcher() {
        return this.signatureMatcher;
    }

    @Override
    public final void close() throws IOException {
        closed = true;
        if (this.currentEntry != null) {
            IOUtils.closeQuietly(this.currentEntry);
            this.currentEntry = null;
        }

        this.countingStream.close();
    }

    /**
     * Searches for and returns the next record (local or central header, data descriptor, etc)
     */
    public final ZipRecord readNextRecord() throws IOException {
        for (;;) {
            boolean bufferEndReached = false;
            int bytesRead = 0;

            // The read limit equals the window size, so reset is still valid after filling the
            // whole window.
            this.countingStream.mark(this.buffer.length);
            // Loops because a single read may return fewer bytes than asked; it stops at 512 bytes
            // or at end of stream, which is why bytesRead is 512 whenever bufferEndReached is
            // false.
            while (bytesRead < this.buffer.length && !bufferEndReached) {
                final int readResult = this.countingStream.read(this.buffer, bytesRead, this.buffer.length - bytesRead);
                if (readResult < 0) {
                    bufferEndReached = true;
                } else {
                    bytesRead += readResult;
                }
            }

            // Only the bytes actually read are searched, so stale bytes from an earlier window are
            // never matched.
            PatternMatcher.Match match = this.signatureMatcher.search(this.buffer, 0, bytesRead);
            if (match != null) {
                // Rewinds to the window start and advances to the signature, so the record
                // constructor reads from its first byte and getCount is that record's absolute
                // offset.
                this.countingStream.reset();
                this.countingStream.skip(match.offset);
                final byte[] signature = match.pattern.getBytes();
                if (Arrays.equals(signature, centralDirSignature)) {
                    try {
                        return new CentralDirectoryFileHeader(this.countingStream, this.countingStream.getCount(), this.archiveSize);
                    } catch (ZipAnomalyDetected anomaly) {
                        this.anomalies.add(anomaly);
                    }
                } else if (Arrays.equals(signature, localHeaderSignature)) {
                    try {
                        // On failure the stream position is wherever the constructor left it, and
                        // scanning resumes from there.
                        return new LocalFileHeader(this.countingStream, this.countingStream.getCount());
                    } catch (ZipAnomalyDetected anomaly) {
                        this.anomalies.add(anomaly);

                        // Try to keep searching if we have more data to search.
                        // This is sometimes valuable when the "local file header" is a false positive
                        if (this.countingStream.available() > 0) { continue; }
                    }
                } else if (Arrays.equals(signature, eocdSignature)) {
                    // Recorded before parsing so the offset is the position of the signature
                    // itself.
                    eocdOffset = this.countingStream.getCount();
                    return new EndOfCentralDirectory(this.countingStream, eocdOffset);
                } else if (Arrays.equals(signature, dataDescriptorSignature)) {
                    return new DataDescriptor(this.countingStream, this.countingStream.getCount());
                } else if (Arrays.equals(signature, apkSigBlockMagic)) {
                    // Offset 0 is not treated as a previous hit, so a magic at the very start does
                    // not trigger the warning.
                    if (apkSigBlockOffset > 0) {
                        // Warn if we find more than one magic sequence
                        logger.warn(String.format("Found unexpected duplicate ApkSigningBlock header at offset %d", this.apkSigBlockOffset));
                    }
                    // Remember where the signing block magic was found and continue after it.
                    apkSigBlockOffset = this.countingStream.getCount() ;
                    // Steps over the 16 magic bytes so the next search does not find the same
                    // match again.
                    this.countingStream.skip(apkSigBlockMagicLength);
                    continue;
                }
            } else if (!bufferEndReached) {
                // If we didn't find a signature, skip to the end of the search buffer. Searches are
                // non-overlapping, so we need to back up however many bytes the first signature we
                // encounter reaches into subsequent windows.
                this.countingStream.reset();
                // With a full 512-byte window and a 16-byte longest signature this skips 495
                // bytes, so the next window starts 17 bytes before the end of this one and still
                // catches a signature split across the two.
                this.countingStream.skip(bytesRead - scanWindowSize - 1);
                continue;
            }

            // Keep searching until the end of the stream is reached
            if (bufferEndReached) {
                // Reached after a window that hit end of stream yielded no returnable record; a
                // failed central header parse also ends up here when its window was the last one.
                return null;
            }
        }
    }

    @Override
    public final List<ZipAnomalyDetected> getAnomalies() {
        return anomalies;
    }

    /**
     * SneakyThrows lets the IOException from readNextRecord and the thrown anomalies escape
     * without a throws clause.
     */
    @Override
    @SneakyThrows
    public final ArchiveEntry getNextEntry() {
        if (closed) {
            return null;
        }

        // Close whatever entry was previously open
        if (this.currentEntry != null) {
            // Closing drains the entry's remaining data, moving the shared counting stream past it
            // so the next scan starts after that entry's data.
            this.currentEntry.close();
        }

        for (;;) {
            ZipRecord record = readNextRecord();

            if (record == null) {
                // If we reach EoF before hitting a CentralDirectoryFileHeader, consider this file malformed
                closed = true;
                // closed is set before throwing, so a later call returns null instead of scanning
                // again.
                ZipAnomalyDetected missingCdAnomaly = new ZipAnomalyDetected(15, "Missing central directory", 0, -1L);
                this.anomalies.add(missingCdAnomaly);
                throw missingCdAnomaly;
            } else if (record instanceof LocalFileHeader) {
                final LocalFileHeader localFileHeader = (LocalFileHeader) record;
                // Building the entry chooses its data stream, which then reads directly from the
                // counting stream just past this header.
                final ZipFileEntry newEntry = new ZipFileEntry(localFileHeader, this);
                // Close the previous entry if it is still open.
                if (this.currentEntry != null) {
                    IOUtils.closeQuietly(this.currentEntry);
                }
                this.localHeaders.add(newEntry);
                // HashSet.add returns false when the name was already present, which marks the
                // entry as a duplicate.
                final boolean isUniqueEntry = this.seenEntryNames.add(((LocalFileHeader) record).getFileName());
                if (!isUniqueEntry) {
                    ZipAnomalyDetected anomaly = new ZipAnomalyDetected(13, String.format("Archive contains more than one entry for file: %s", ((LocalFileHeader) record).getFileName()), 0x04034b50, record.getOffset());
                    this.anomalies.add(anomaly);
                }
                this.currentEntry = newEntry;

                // Keep track of the location of the first local header seen, if it's the first.
                if (firstLocalHeaderOffset == -1) {
                    firstLocalHeaderOffset = record.getOffset();
                }

                // Callers get the commons-compress entry; its bytes are read through this stream's
                // read method.
                return newEntry.archiveEntry;
            } else if (record instanceof CentralDirectoryFileHeader) {
                // If we encounter a CentralDirectoryHeader return null; we have reached the top of the
                // Central Directory
                this.currentEntry = null;
                // Reaching the central directory ends entry iteration; remaining records are
                // consumed here only to validate the archive.
                this.closed = true;

                CentralDirectoryFileHeader lastCdfh = (CentralDirectoryFileHeader) record;
                // Collects consecutive central headers until the end record; other record types
                // inside the directory are recorded and skipped, and reaching end of stream
                // throws.
                while (lastCdfh != null) {
                    centralHeaders.add(lastCdfh);
                    record = readNextRecord();
                    if (record == null) {
                        // If we reach EoF before hitting an EoCD, consider this file malformed
                        ZipAnomalyDetected missingEocdAnomaly = new ZipAnomalyDetected(15, "Missing end of central directory", 0x02014b50, -1L);
                        this.anomalies.add(missingEocdAnomaly);
                        throw missingEocdAnomaly;
                    } else if (record instanceof EndOfCentralDirectory) {
                        this.endOfCentralDirectory = (EndOfCentralDirectory) record;
                        // Compares the entry count stored in the end record with the number of
                        // central headers actually found.
                        if (this.endOfCentralDirectory.getEntryCount() != centralHeaders.size()) {
                            ZipAnomalyDetected eocdMismatchedEntryCountAnomaly = new ZipAnomalyDetected(12, String.format("EOCD entries=%d CD file headers=%d",
                                    endOfCentralDirectory.getEntryCount(),
                                    centralHeaders.size()), 0x06054b50, record.getOffset());
                            this.anomalies.add(eocdMismatchedEntryCountAnomaly);
                        }
                        // Duplicate local headers are counted too, so a repeated name also makes
                        // these counts differ.
                        if (centralHeaders.size() != localHeaders.size()) {
                            ZipAnomalyDetected wrongFileEntriesCountAnomaly = new ZipAnomalyDetected(12,
                                    String.format("CD file headers=%d Local file headers=%d",
                                            centralHeaders.size(),
                                            localHeaders.size()),
                                    0x06054b50,
                                    record.getOffset()
                            );
                            this.anomalies.add(wrongFileEntriesCountAnomaly);
                        }
                        // If no local header was ever seen the value is still -1, which also
                        // differs from 0 and raises this anomaly.
                        if (firstLocalHeaderOffset != 0) {
                            String message = "Found unexpected " + firstLocalHeaderOffset + " bytes before the first LFH";
                            ZipAnomalyDetected fileDataBeforeFirstLocalHeaderAnomaly = new ZipAnomalyDetected(19, message, 0, 0L);
                            this.anomalies.add(fileDataBeforeFirstLocalHeaderAnomaly);
                        }
                        // Example: first local header at 0, central directory offset 1000 and size
                        // 200, end record found at 1200 gives 1200 - (0 + 1000 + 200) = 0, so no
                        // anomaly.
                        long gap = eocdOffset - (firstLocalHeaderOffset + endOfCentralDirectory.getCentralDirectoryOffset()
                                + endOfCentralDirectory.getCentralDirectorySize());
                        if (gap != 0) {
                            String message = "Found unexpected " + gap + " bytes between CD and EoCD";
                            ZipAnomalyDetected gapBetweenCentralDirAndEocd = new ZipAnomalyDetected(17,
                                    message,
                                    0,
                                    (endOfCentralDirectory.getCentralDirectoryOffset() + endOfCentralDirectory.getCentralDirectorySize()));
                            this.anomalies.add(gapBetweenCentralDirAndEocd);
                        }
                        // Takes the bytes the stream still reports as available after the end
                        // record was parsed, minus the unsigned 16-bit value at byte 20 of that
                        // record; for example 5 available with that value 0 gives 5 trailing
                        // bytes.
                        long remainingDataAtArchiveEnd = countingStream.available() - (endOfCentralDirectory.headerBuffer.getShort(20) & 0xffff);
                        if (remainingDataAtArchiveEnd != 0) {
                            String message = "Found unexpected " + remainingDataAtArchiveEnd + " bytes after EoCD record";
                            ZipAnomalyDetected extraDataAfterEocdAnomaly = new ZipAnomalyDetected(18,
                                    message,
                                    0,
                                    eocdOffset + ((endOfCentralDirectory.headerBuffer.getShort(20) & 0xffff) + 22));
                            this.anomalies.add(extraDataAfterEocdAnomaly);
                        }
                        // Null tells the caller there are no more entries; closed is already set,
                        // so later calls also return null.
                        return null;
                    } else if (record instanceof CentralDirectoryFileHeader) {
                        lastCdfh = (CentralDirectoryFileHeader) record;
                    } else {
                        // The loop keeps the previous lastCdfh, so scanning continues inside the
                        // central directory after recording this.
                        ZipAnomalyDetected wrongRecordInCDAnomaly = new ZipAnomalyDetected(14,
                                String.format("Found unexpected zip record in central directory:\n%s", record.toString()),
                                record.getSignature(), record.getOffset());
                        this.anomalies.add(wrongRecordInCDAnomaly);
                    }
                }
            } else if (record instanceof DataDescriptor) {
                // The current entry was already closed at the top of this call, so this updates
                // the sizes on the entry that was last returned to the caller.
                ZipFileEntry currentEntry = this.currentEntry;
                if (currentEntry != null) {
                    try {
                        currentEntry.applyDataDescriptor((DataDescriptor) record);
                    } catch (ZipAnomalyDetected anomaly) {
                        this.anomalies.add(anomaly);
                    }
                } else {
                    ZipAnomalyDetected dataDescriptorFirstAnomaly = new ZipAnomalyDetected(14,
                            "Found data descriptor with no preceding local file header", 0x08074b50, record.getOffset());
                    this.anomalies.add(dataDescriptorFirstAnomaly);
                }
            } else if (record instanceof EndOfCentralDirectory) {
                // An end record before any central header is recorded and the scan goes on, since
                // the real directory may still follow.
                ZipAnomalyDetected eocdBeforeCdAnomaly = new ZipAnomalyDetected(14, "", 0x06054b50, record.getOffset());
                this.anomalies.add(eocdBeforeCdAnomaly);
            }
        }
    }

    /**
     * mark, markSupported and reset all act on the current entry's decoded data stream, not on the
     * raw archive stream, and throw when no entry is open.
     */
    @Override
    public final void mark(int readLimit) {
        if (this.currentEntry != null) {
            this.currentEntry.dataStream.mark(readLimit);
        } else {
            throw new IllegalStateException("Called mark on a ZipFileInputStream that does not have an open zip entry");
        }
    }

    @Override
    public final boolean markSupported() {
        if (this.currentEntry != null) {
            return this.currentEntry.dataStream.markSupported();
        } else {
            throw new IllegalStateException("Called markSupported on a ZipFileInputStream that does not have an open zip entry");
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (closed) {
            throw new IOException("Attempt to read from closed stream.");
        } else if (this.currentEntry == null) {
            throw new IOException("Attempt to read from a stream with no current entry.");
        }
        // Stays -1 when the entry is closed, has no data stream (an empty stored directory), or
        // fails while reading, so callers see end of entry.
        int resultCount = -1;
        try {
            if (!this.currentEntry.closed && this.currentEntry.dataStream != null) {
                resultCount = this.currentEntry.dataStream.read(b, off, len);
            }
        } catch (ZipAnomalyDetected anomaly) {
            // A broken entry is closed and reported as ended, and the rest of the archive can
            // still be scanned.
            this.anomalies.add(anomaly);
            IOUtils.closeQuietly(this.currentEntry);
        }

        return resultCount;
    }

    @Override
    public final void reset() throws IOException {
        if (this.currentEntry != null) {
            this.currentEntry.dataStream.reset();
        } else {
            throw new IllegalStateException("Called reset on a ZipFileInputStream that does not have an open zip entry");
        }
    }

    @Override
    public final long skip(long n) throws IOException {
        // Reads and discards through read in chunks of at most 512 bytes; for n = 1200 it asks for
        // 512, 512, then 176, and stops early when read returns -1.
        int bufferSize = (int) Math.min(this.buffer.length, n);
        long bytesSkipped = 0;
        while (bytesSkipped < n) {
            int bytesRead = read(this.buffer, 0, bufferSize);
            if (bytesRead < 0) {
                break;
            }
            bytesSkipped += bytesRead;
            bufferSize = (int) Math.min(this.buffer.length, n - bytesSkipped);
        }
        return bytesSkipped;
    }


    /**
     * Example for a stored entry at offset 100 with a 10-byte name, 4 for the 16-bit length at
     * byte 28 and size 50: it ends at 100 + 30 + 10 + 4 + 50 = 194, past the data start at 144; in
     * a 1000-byte archive it must end below 1000 - 68 = 932, so the result is true.
     */
    public final boolean hasConsistentSize(final LocalFileHeader header) {
        if (header.isDirectory() && header.getUncompressedSize() == 0) {
            // Directories may have any length, but will always decompress to 0 bytes
            return true;
        }
        long entrySize = 0L;
        if (header.getCompressionMethod() == 0) {
            // Store
            entrySize = header.getOffset()
                    + 30 + header.getFileNameLength()
                    + (header.headerBuffer.getShort(28) & 0xffff)
                    + header.getUncompressedSize();
        } else {
            // Deflate
            entrySize = header.getOffset()
                    + 30 + header.getFileNameLength()
                    + (header.headerBuffer.getShort(28) & 0xffff)
                    + header.getCompressedSize();
        }

        // Check for location inconsistencies.
        final long minimumTrailerSize = 68;
        // Where the entry's data begins: the fixed 30-byte header, the name, and the 16-bit length
        // read at byte 28.
        long dataBoundaryLocalOffset = header.getOffset()
                + 30
                + header.getFileNameLength()
                + (header.headerBuffer.getShort(28) & 0xffff);
        // A stored entry with size 0 ends exactly at the data start and so fails this check,
        // unless it is a directory handled above.
        if (entrySize <= dataBoundaryLocalOffset) {
            // This zip entry must end after the header start/end points.
            return false;
        } else {
            // This zip entry must end before the smallest acceptable end of archive structures.
            return (this.archiveSize == -1) || entrySize < this.archiveSize - minimumTrailerSize;
        }
    }

    /**
     * Inner class: addAnomaly, hasConsistentSize and the shared anomaly list all belong to the
     * enclosing stream.
     */
    public final class ZipFileEntry implements Closeable {
        public final LocalFileHeader localHeader;
        public DataDescriptor dataDescriptor;
        public InputStream dataStream;
        public boolean closed = false;
        public final ZipArchiveEntry archiveEntry;

        /**
         * Picks how the entry's bytes are read and fills the commons-compress entry with the name,
         * time, method and, when trustworthy, the sizes.
         */
        public ZipFileEntry(LocalFileHeader record, ZipFileInputStream parent) {
            this.localHeader = record;
            this.dataDescriptor = null;

            // The encryption anomaly is recorded, and the entry is still built and returned.
            if (record.isEncrypted()) {
                addAnomaly(new ZipAnomalyDetected(record.getOffset()));
            }

            InputStream uncompressedSource;

            final int compressionMethod = record.getCompressionMethod();
            // Stored data is read directly from the counting stream: bounded by the header size
            // when that size is consistent and positive, otherwise through
            // UnboundedStoredEntryInputStream; an empty directory gets no stream at all.
            if (compressionMethod == 0) {
                if (!record.isDirectory() || record.getUncompressedSize() != 0) {
                    if (hasConsistentSize(record) && record.getUncompressedSize() > 0) {
                        uncompressedSource = new BoundedInputStream(parent.getCountingStream(),
                                record.getUncompressedSize());
                    } else {
                        uncompressedSource = new UnboundedStoredEntryInputStream(parent);
                    }
                } else {
                    uncompressedSource = null;
                }
            } else {
                if (compressionMethod != 8) {
                    logger.warn(String.format("Unknown compression method: %d. Treating as DEFLATE",
                            record.getCompressionMethod()));
                }
                // Every method other than stored goes through the deflate reader; methods other
                // than 8 are logged first.
                uncompressedSource = new DeflatedEntryInputStream(parent, record);
            }
            this.dataStream = uncompressedSource;

            // Fill in available metadata on the ZipArchiveEntry object.
            final ZipArchiveEntry archiveEntry = new ZipArchiveEntry(Normalizer.normalize(record.getFileName(),
                    Normalizer.Form.NFC));
            archiveEntry.setTime(ZipRecord.dosTimeToDate(record.getTimestamp()).getTime());
            // Sizes are copied only when the header carries them with no data descriptor and they
            // pass hasConsistentSize; a data descriptor leaves them for applyDataDescriptor, while
            // a failed check is recorded as an anomaly.
            if (record.hasDataDescriptor() || !hasConsistentSize(record)) {
                if (!record.hasDataDescriptor()) {
                    String message =
                            String.format("Local file header for %s has invalid entry size: %d", record.getFileName(),
                                    record.getCompressedSize());
                    addAnomaly(new ZipAnomalyDetected(6, message, 0x04034b50, record.getOffset()));
                }
            } else {
                archiveEntry.setCompressedSize(record.getCompressedSize());
                archiveEntry.setSize(record.getUncompressedSize());
            }
            // ZipArchiveEntry.setMethod rejects negative values, so a negative method leaves the
            // entry's method unset.
            if (compressionMethod >= 0) {
                archiveEntry.setMethod(compressionMethod);
            }
            this.archiveEntry = archiveEntry;
        }

        public final void applyDataDescriptor(DataDescriptor dataDescriptor) throws ZipAnomalyDetected {
            // A second descriptor, or one for a header that does not declare a descriptor, is
            // rejected; this entry keeps any descriptor it already has.
            if (this.dataDescriptor != null || !this.localHeader.hasDataDescriptor()) {
                throw new ZipAnomalyDetected(14, "", 0x08074b50, dataDescriptor.getOffset());
            } else {
                this.dataDescriptor = dataDescriptor;
                // Negative sizes from the descriptor are not applied, leaving any earlier values
                // on the archive entry.
                if (dataDescriptor.compressedSize >= 0) {
                    this.archiveEntry.setCompressedSize(dataDescriptor.compressedSize);
                }

                if (dataDescriptor.uncompressedSize >= 0) {
                    this.archiveEntry.setSize(dataDescriptor.uncompressedSize);
                }
            }
        }

        @Override
        public final void close() throws IOException {
            // Marking closed first makes read return -1 for this entry even if draining fails.
            this.closed = true;

            if (this.dataStream != null) {
                try {
                    // Draining moves the shared counting stream to the end of this entry's data,
                    // which the next signature scan depends on.
                    IOUtils.readFully(this.dataStream);
                    if (this.dataStream instanceof BoundedInputStream) {
                        // Keep the shared archive stream open when closing the bounded wrapper
                        ((BoundedInputStream) this.dataStream).setPropagateClose(false);
                    }
                    IOUtils.closeQuietly(this.dataStream);
                } catch (ZipAnomalyDetected anomaly) {
                    // Let unexpected EoFs cause us to lose this ZipEntry, but not the whole archive
                    anomalies.add(anomaly);
                }
            }
            // Cleared even after a failure, so a second close does nothing.
            this.dataStream = null;
        }

    }

}
