/*
 * Base type for parsed ZIP records: it keeps a record's little-endian header bytes, optional extra
 * bytes and absolute offset, and provides static helpers that read fixed-size buffers from a
 * stream or file and convert DOS and Unix timestamps into Date values.
 */
package com.peltara.scan.file.zip;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Calendar;
import java.util.Date;

import lombok.SneakyThrows;

/**
 * Tracks the data for a Zip record and how to parse it.
 *
 * The input InputStreams are not closed upon success or failure
 *
 * For details on supported headers and options, see the PKZip specification.
 */
public abstract class ZipRecord {
    public ByteBuffer headerBuffer;
    public ByteBuffer extraBuffer;
    public long localOffset = -1;

    @SneakyThrows
    public static ByteBuffer readBuffer(final FilterInputStream dataStream, final int byteCount) {
        // Reads until byteCount bytes arrive or end of stream; a short read leaves the remaining
        // bytes zero, so the buffer always has byteCount bytes.
        int remainingByteCount = byteCount;
        byte[] bytes = new byte[byteCount];
        while (remainingByteCount > 0) {
            final int readCount = dataStream.read(bytes, byteCount - remainingByteCount, remainingByteCount);
            if (readCount >= 0) {
                remainingByteCount -= readCount;
            } else {
                break;
            }
        }

        // ZIP fields are little-endian, so the buffer's byte order is switched from the big-endian
        // default.
        ByteBuffer buf = ByteBuffer.wrap(bytes);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        return buf;
    }

    public static ByteBuffer readBuffer(final RandomAccessFile file, final int byteCount) throws IOException {
        int remainingByteCount = byteCount;
        byte[] bytes = new byte[byteCount];
        while (remainingByteCount > 0) {
            final int readCount = file.read(bytes, byteCount - remainingByteCount, remainingByteCount);
            if (readCount >= 0) {
                remainingByteCount -= readCount;
            } else {
                break;
            }
        }

        ByteBuffer buf = ByteBuffer.wrap(bytes);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        return buf;
    }

    public static Date dosTimeToDate(long dosTime) {
        final Calendar cal = Calendar.getInstance();
        // Bit fields are year since 1980 (7 bits from 25), month (4 bits from 21, minus one for
        // zero-based Calendar months), day (5 from 16), hour (5 from 11), minute (6 from 5) and
        // seconds/2 (5 from 0); a low field of 7 gives (7 << 1) & 0x3e = 14 seconds.
        cal.set(Calendar.YEAR, 1980 + (int)((dosTime >> 25) &0x7F));
        cal.set(Calendar.MONTH, -1 + (int)((dosTime >> 21) & 0xf));
        cal.set(Calendar.DATE, (int)(dosTime >> 16) & 0x1f);
        cal.set(Calendar.HOUR_OF_DAY, (int)(dosTime >> 11) & 0x1f);
        cal.set(Calendar.MINUTE, (int)(dosTime >> 5) & 0x3f);
        //Number of 2-sec increments  stored in mod 2sec resolution, but we don't care
        cal.set(Calendar.SECOND, (int)(dosTime << 1) & 0x3e);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    static final public Date unixTimeToDate(final long unixTime) {
        // Unix seconds are multiplied by 1000 because Date expects milliseconds.
        return new Date(unixTime * 1000);
    }

    final public long getOffset() { return this.localOffset; }
    /**
     * The first four header bytes read as a little-endian int.
     */
    final public int getSignature() { return headerBuffer.getInt(0); }
}
