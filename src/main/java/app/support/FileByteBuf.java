package app.support;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Data item whose content can be held in a buffer or a file.
 */
public interface FileByteBuf extends HttpDataItem, RetainableContentHolder {

    /**
     * These overrides narrow the return type to FileByteBuf so chained calls keep it.
     */
    FileByteBuf copy();

    FileByteBuf duplicate();

    FileByteBuf retainedDuplicate();

    FileByteBuf replace(ReferenceCountedBuffer2 content);

    FileByteBuf retain();

    FileByteBuf retain(int increment);

    FileByteBuf touch();

    FileByteBuf touch(Object hint);

  /**
   * Set the {@link Charset} for this data
   *
   */
    void setCharset(Charset charset);

  /**
   * Returns the {@link Charset} of this data.
   */
    Charset getCharset();

  /**
   * Set the size (in bytes) of this data.
   *
   */
    void setSize(long size);

  /**
   * Set a new content to this data.
   *
   * @param buffer
   *            new content to use
   * @throws IOException
   *             for any I/O error
   */
     void writeBuffer(ReferenceCountedBuffer2 buffer, boolean isLast) throws IOException;

    /**
     * Declares IOException because the content may live in a file rather than a buffer.
     */
    ReferenceCountedBuffer2 readBuffer(int sizeLimit) throws IOException;

  /**
   * Returns a copy of the full ByteBuffer as byte array.
   *
   */
     byte[] readBytes() throws IOException;

     String readText() throws IOException;

  /**
   * Returns the content of this data as a buffer.
   *
   */
     ReferenceCountedBuffer2 contentCopy() throws IOException;

  /**
   * Returns the content of this data decoded with the given charset.
   *
   */
    String readString(Charset charset) throws IOException;

  /**
   * Add a new part at the end of the buffer.
   *
   */
     void append(ReferenceCountedBuffer2 buffer) throws IOException;

  /**
   * Change the size of the data.
   *
   * @param size
   *            the new size
   * @throws IOException
   *             for any I/O error
   */
    void truncate(long size) throws IOException;

  /**
   * Does the content represent a Buffer value that is empty.
   *
   */
    boolean isEmpty();

    boolean isComplete();

  /**
   * Copy this Buffer to the file
   *
   */
    boolean saveTo(File dest) throws IOException;

  /**
   * Returns the File associated with this data.
   *
   */
    File toFile() throws IOException;

    /**
     * Unlike the read and write methods, clear declares no IOException.
     */
    void clear();

  /**
   * Get the ByteBuffer position
   */
    long position();

  /**
   * Get the size
   */
    long size();

    long writtenBytes();

  /**
   * Replace the content with the content of a file.
   *
   * @param src
   *            source file to copy
   * @throws IOException for any I/O error
   */
    void readFromFile(File src) throws IOException;

  /**
   * Replace the content with the data read from a stream.
   *
   * @throws IOException for any I/O error
   */
    void readFromStream(InputStream inputStream) throws IOException;

}
