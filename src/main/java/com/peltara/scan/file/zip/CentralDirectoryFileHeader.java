package com.peltara.scan.file.zip;

import com.google.common.io.CountingInputStream;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * The record in a zip file's central directory that describes one entry.
 */
public final class CentralDirectoryFileHeader extends ZipRecord
{
	/**
	 * Reads the header at the stream's current position; offset is where it starts. archiveSize
	 * is the size of the archive, or -1 when it is unknown.
	 */
	public CentralDirectoryFileHeader(CountingInputStream cis, long offset, long archiveSize) throws ZipAnomalyDetected
	{
		this.localOffset = offset;
		readHeader(cis, archiveSize);
	}

	/**
	 * Reads from the file's current position, which becomes localOffset, and leaves the file after
	 * the header's name, extra field and comment; like LocalFileHeader's file form, it raises no
	 * anomaly.
	 */
	public CentralDirectoryFileHeader(RandomAccessFile raf) throws IOException
	{
		this.localOffset = raf.getFilePointer();
		this.headerBuffer = readBuffer(raf, 46);
		int var_len = getFileNameLength() + (headerBuffer.getShort(30) & 0xFFFF)
				+ (headerBuffer.getShort(32) & 0xFFFF);
		this.extraBuffer = ZipRecord.readBuffer(raf, var_len);
	}

	/**
	 * Read Header for Central Directory File Header.
	 *
	 * central file header signature   4 bytes  (0x02014b50)
	 * version made by                 2 bytes
	 * version needed to extract       2 bytes
	 * general purpose bit flag        2 bytes
	 * compression method              2 bytes
	 * last mod file time              2 bytes
	 * last mod file date              2 bytes
	 * crc-32                          4 bytes
	 * compressed size                 4 bytes
	 * uncompressed size               4 bytes
	 * file name length                2 bytes
	 * extra field length              2 bytes
	 * file comment length             2 bytes
	 * disk number start               2 bytes
	 * internal file attributes        2 bytes
	 * external file attributes        4 bytes
	 * relative offset of local header 4 bytes
	 *
	 * file name (variable size)
	 * extra field (variable size)
	 * file comment (variable size)
	 *
	 * A signature found inside entry data is not a header: a name longer than a local header
	 * allows, or an entry that would lie past the end of a known-size archive, is refused.
	 *
	 * @param cis - The CountingInputStream to assist in the read of fields.
	 * @param archiveSize - The size of the archive, or -1 when it is unknown.
	 * @throws ZipAnomalyDetected - If zip anomalies are detected
	 */
	public final void readHeader(CountingInputStream cis, long archiveSize) throws ZipAnomalyDetected
	{
		this.headerBuffer = readBuffer(cis, 46);

		if(getFileNameLength() > 4096)
		{
			final String err = String.format("Invalid filename length: %d", getFileNameLength());
			throw new ZipAnomalyDetected(3, err, 0x02014b50, this.localOffset + 28);
		}

		if(archiveSize > 0 && getLocalHeaderOffset() >= archiveSize)
		{
			final String err = String.format("Invalid local header offset: %d", getLocalHeaderOffset());
			throw new ZipAnomalyDetected(3, err, 0x02014b50, this.localOffset + 42);
		}

		if(archiveSize > 0 && getCompressedSize() > archiveSize)
		{
			final String err = String.format("Invalid compressed size: %d", getCompressedSize());
			throw new ZipAnomalyDetected(3, err, 0x02014b50, this.localOffset + 20);
		}

		// The name, the extra field and the comment follow the fixed part; their lengths are
		// unsigned.
		int var_len = getFileNameLength() + (headerBuffer.getShort(30) & 0xFFFF)
				+ (headerBuffer.getShort(32) & 0xFFFF);

		this.extraBuffer = ZipRecord.readBuffer(cis, var_len);
	}

	/**
	 * Read unsigned, so the result is 0 to 4294967295.
	 */
	public final long getCompressedSize()
	{
		return headerBuffer.getInt(20) & 0xffffffffL;
	}

	public final int getFileNameLength()
	{
		return headerBuffer.getShort(28) & 0xFFFF;
	}

	/**
	 * The offset of the entry's local file header, read unsigned.
	 */
	public final long getLocalHeaderOffset()
	{
		return headerBuffer.getInt(42) & 0xffffffffL;
	}

	@Override
	public final String toString()
	{
		return "-- CentralDirectoryFileHeader -- cs: " + getCompressedSize()
				+ " fnl: " + getFileNameLength()
				+ " lfh offset: " + getLocalHeaderOffset() + "\n";
	}
}
