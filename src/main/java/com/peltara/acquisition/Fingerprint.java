package com.peltara.acquisition;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A binary to acquire, known by its SHA-1, size and path on disk. Its bytes are served in
 * chunks between openFile and closeFile.
 */
public class Fingerprint {

    private final String sha1;
    private final long size;
    private final String path;
    private RandomAccessFile file;

    public Fingerprint(String sha1, long size, String path) {
        this.sha1 = sha1;
        this.size = size;
        this.path = path;
    }

    public String getSha1() {
        return sha1;
    }

    public long getSize() {
        return size;
    }

    public String getPath() {
        return path;
    }

    /** An entry for an installed binary may be replaced by a newer one of the same SHA-1. */
    public boolean isReplaceable() {
        return true;
    }

    public String getInstalledPath() {
        return path;
    }

    public synchronized void openFile() throws IOException {
        if (file == null) {
            file = new RandomAccessFile(path, "r");
        }
    }

    public synchronized void closeFile() {
        if (file != null) {
            try {
                file.close();
            } catch (IOException ignored) {
                // nothing more to release
            }
            file = null;
        }
    }

    public byte[] getChunk(int position, int chunkSize) throws InvalidChunkException,
            UnreadableFileException, IOException {
        return readChunk(position, chunkSize);
    }

    /** The chunkSize bytes at position of the open file. */
    protected synchronized byte[] readChunk(int position, int chunkSize) throws InvalidChunkException,
            UnreadableFileException, IOException {
        if (file == null) {
            throw new UnreadableFileException("File not open: " + sha1);
        }
        if (position < 0 || chunkSize < 0 || (long) position + chunkSize > file.length()) {
            throw new InvalidChunkException("Chunk " + position + "+" + chunkSize + " outside " + sha1);
        }
        byte[] bytes = new byte[chunkSize];
        file.seek(position);
        file.readFully(bytes);
        return bytes;
    }

    public static class InvalidChunkException extends IOException {
        public InvalidChunkException(String message) {
            super(message);
        }
    }

    public static class UnreadableFileException extends IOException {
        public UnreadableFileException(String message) {
            super(message);
        }
    }

    public static class ChecksumException extends Exception {
        public ChecksumException(String message) {
            super(message);
        }
    }

    public static class StateException extends Exception {
        public StateException(String message) {
            super(message);
        }
    }
}
