package com.peltara.androidcommons.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipFile;

import org.apache.commons.io.output.ByteArrayOutputStream;

/**
 * A couple of I/O stream utility methods.
 */
public final class IOUtils {

    public static final Logger logger = LoggerFactory.getLogger(IOUtils.class);

    /**
     * Close a cursor and swallow any exception thrown by the process. If cursor is null, do nothing.
     *
     * @param cursor The cursor to close
     */
    public static void closeQuietly(Cursor cursor) {
        // Only RuntimeException is caught, since Cursor.close declares no checked exception; the
        // failure is logged at debug level.
        if (cursor != null) {
            try {
                cursor.close();
            } catch (RuntimeException ignored) {
                logger.debug("Cursor threw an exception upon close");
            }
        }
    }

    /**
     * Close a SQLiteClosable and swallow any exception thrown by the process.
     * If SQLiteClosable is null, do nothing.
     *
     * @param closable The SqliteClosable to close
     */
    public static void closeQuietly(SQLiteClosable closable) {
        if (closable != null) {
            // releaseReference drops one reference; the object is closed only when its count
            // reaches zero. Exceptions it throws reach the caller.
            closable.releaseReference();
        }
    }

    /**
     * Close a {@link Closeable} and swallow any {@link IOException} thrown by the process. If Closeable is null, do
     * nothing.
     *
     * @param closeable The Closeable to close
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
            logger.debug("Closeable threw an exception upon close");
        }
    }

    /**
     * Close each of the closeables in turn, as closeQuietly(Closeable) does.
     */
    public static void closeQuietly(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            closeQuietly(closeable);
        }
    }

    /**
     * Closes a {@link ZipFile} swallowing any {@link IOException} thrown by the process. If ZipFile is null, do
     * nothing.
     *
     * @param zipFile The ZipFile to close
     */
    public static void closeQuietly(ZipFile zipFile) {
        try {
            if (zipFile != null) {
                zipFile.close();
            }
        } catch (IOException e) {
            // zipFile is non-null here, because close is the only call that can throw.
            logger.debug(String.format("Couldn't close ZipFile: %s", zipFile.getName()));
        }
    }

    /**
     * Copies all bytes from an <tt>InputStream</tt> to an
     * <tt>OutputStream</tt>, using the given buffer.
     * <p/>
     * See the similarly named method in <a href="http://commons.apache.org/io/">commons-io</a>
     *
     * @param input  the <tt>InputStream</tt> to read from
     * @param output the <tt>OutputStream</tt> to write to
     * @return the number of bytes transferred
     * @throws NullPointerException if either parameter is null
     * @throws IOException          if an I/O error occurs
     */
    public static long copyLargeCommonsIoTwoFive(InputStream input, OutputStream output, byte[] buffer) throws IOException {
        // The caller's buffer size sets the chunk size; neither stream is closed. count is a long,
        // so copies beyond 2 GiB are counted correctly.
        long count = 0;
        int n;
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            count += n;
        }
        return count;
    }

    /**
     * Get the contents of an {@code InputStream} as a byte[].
     * <p>
     * This method buffers the input internally, so there is no need to
     * use a {@link java.io.BufferedInputStream}.
     * <p>
     * See the similarly named method in <a href="http://commons.apache.org/io/">commons-io</a>
     *
     * @param input the {@code InputStream} to read from
     * @return the requested byte array
     * @throws NullPointerException if the input is null
     * @throws IOException          if an I/O error occurs
     */
    public static byte[] toByteArray(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Reads in 4 KiB chunks and holds the whole stream in memory, so the input must fit in one
        // byte array.
        copyLargeCommonsIoTwoFive(input, output, new byte[4096]);
        return output.toByteArray();
    }

    /**
     * Reads the stream to its end and discards what it reads, so a stream that acts on what passes
     * through it (a digest, or an entry over a shared archive stream) sees all of its data. The
     * stream is not closed.
     *
     * @param input the {@code InputStream} to drain
     * @throws IOException if an I/O error occurs
     */
    public static void readFully(InputStream input) throws IOException {
        byte[] buffer = new byte[4096];
        while (input.read(buffer) != -1) {
            // discard
        }
    }
}
