package com.peltara.scan.file.zip;

import com.google.common.io.CountingInputStream;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * The record that ends a zip file's central directory. Only its 22-byte fixed part is read; the
 * archive comment that follows it is left in the stream.
 *
 * end of central dir signature    4 bytes  (0x06054b50)
 * number of this disk             2 bytes
 * disk where central dir starts   2 bytes
 * number of central dir records on this disk 2 bytes
 * total number of central dir records        2 bytes
 * size of central directory       4 bytes
 * offset of start of central directory       4 bytes
 * comment length                  2 bytes
 */
public final class EndOfCentralDirectory extends ZipRecord
{
	/**
	 * Reads from the stream's current position; offset is where the record starts.
	 */
	public EndOfCentralDirectory(CountingInputStream cis, long offset)
	{
		this.localOffset = offset;
		this.headerBuffer = readBuffer(cis, 22);
	}

	/**
	 * Reads from the file's current position, which becomes localOffset.
	 */
	public EndOfCentralDirectory(RandomAccessFile raf) throws IOException
	{
		this.localOffset = raf.getFilePointer();
		this.headerBuffer = readBuffer(raf, 22);
	}

	/**
	 * The total number of central directory records, read unsigned.
	 */
	public final int getEntryCount()
	{
		return headerBuffer.getShort(10) & 0xFFFF;
	}

	/**
	 * Read as a signed 32-bit value, so a size of 2 GiB or more comes out negative.
	 */
	public final int getCentralDirectorySize()
	{
		return headerBuffer.getInt(12);
	}

	/**
	 * Read as a signed 32-bit value, so an offset of 2 GiB or more comes out negative.
	 */
	public final int getCentralDirectoryOffset()
	{
		return headerBuffer.getInt(16);
	}

	@Override
	public final String toString()
	{
		return "-- EndOfCentralDirectory -- entries: " + getEntryCount()
				+ " cd size: " + getCentralDirectorySize()
				+ " cd offset: " + getCentralDirectoryOffset() + "\n";
	}
}
