package com.peltara.scan.file.zip;

import com.google.common.io.CountingInputStream;
import com.peltara.utils.ByteUtils;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;

/**
 * The record in a zip file before each entry's stream of data.
 */
public final class LocalFileHeader extends ZipRecord
{	
	/**
	 * Reads from the file's current position, which becomes localOffset; unlike the stream form,
	 * it raises no anomaly for the name length or sizes.
	 */
	public LocalFileHeader(RandomAccessFile raf) throws IOException
	{
		readHeader(raf);
	}
	
	/**
	 * A stream has no position of its own, so the caller passes the header's offset, which anomaly
	 * positions are based on.
	 */
	public LocalFileHeader(CountingInputStream cis, long offset) throws ZipAnomalyDetected
	{
		this.localOffset = offset;
		readHeader(cis);
	}
	
	/**
	 * Read Header for Local File Header.
	 * 
	 * Note: This method does not consume the descriptor if there's one after the data.
	 * 
	 * Local file header:
	 * 
	 * local file header signature     4 bytes  (0x04034b50)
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
     * 
     * file name (variable size)
     * extra field (variable size)
	 * 
	 * @param cis - The CountingInputStream to assist in the read of fields.
	 * @throws ZipAnomalyDetected - If zip anomalies are detected
	 */
	public final void readHeader(CountingInputStream cis) throws ZipAnomalyDetected
	{
		this.headerBuffer = readBuffer(cis, 30);
		
		// Long names are rejected before the variable part is read; the reported position, offset
		// 26, is the file name length field.
		if(getFileNameLength() > 4096)
		{
			final String fmt = "Invalid filename length: %d";
			final String err = String.format(fmt, getFileNameLength());
			
			final long pos = this.localOffset + 26;
				
			throw new ZipAnomalyDetected(6, 
										 err,
										 0x04034b50, 
										 pos);
		}
		
		if(getCompressedSize() < 0)
		{
			final String fmt = "Invalid compressed size: %d";
			final String err = String.format(fmt, getCompressedSize());
			
			final long pos = this.localOffset + 18;
			
			throw new ZipAnomalyDetected(6,
										 err, 
										 0x04034b50, 
										 pos);
		}

		if(getUncompressedSize() < 0)
		{
			final String fmt = "Invalid uncompressed size: %d";
			final String err = String.format(fmt, getUncompressedSize());
			
			final long pos = this.localOffset + 22;
			
			throw new ZipAnomalyDetected(6, 
										 err, 
										 0x04034b50, 
										 pos);
		}
		
		// The variable part holds the name followed by the extra field; a 12-byte name and a
		// 4-byte extra field give 16 bytes. The extra length is taken unsigned, 0 to 65535.
		int var_len = getFileNameLength() + (headerBuffer.getShort(28) & 0xFFFF);
		
		this.extraBuffer = ZipRecord.readBuffer(cis, var_len);
	}	
	
	public final void readHeader(RandomAccessFile raf) throws IOException
	{
		this.localOffset = raf.getFilePointer();
		
		this.headerBuffer = readBuffer(raf, 30);
		
		int var_len = getFileNameLength() + (headerBuffer.getShort(28) & 0xFFFF);
		
		this.extraBuffer = ZipRecord.readBuffer(raf, var_len);
	}
	
	/**
	 * Read unsigned, so the result is 0 to 4294967295.
	 */
	public final long getCompressedSize()
	{
		return headerBuffer.getInt(18) & 0x00ffffffffL;
	}
	
	public final short getCompressionMethod()
	{
		return headerBuffer.getShort(8);
	}

	public final String getFileName()
	{
		try
		{
			// The name is always decoded as UTF-8 from the start of extraBuffer, whatever the
			// general purpose flags say.
			return new String(extraBuffer.array(), 0x00, getFileNameLength(), "UTF-8");
		}
		catch(UnsupportedEncodingException ignore)
		{
			throw new UnsupportedOperationException("UTF-8 is not a recognized encoding");
		}
	}
	
	public final int getFileNameLength()
	{
		return headerBuffer.getShort(26) & 0xFFFF;
	}
	
	public final long getTimestamp()
	{
		// The 4 bytes at offset 10 hold the modification time and date fields.
		return headerBuffer.getInt(10) & 0xffffffffL;
	}
	
	public final long getUncompressedSize()
	{
		return headerBuffer.getInt(22) & 0xffffffffL;
	}
	
	/**
	 * General purpose bit 3: the CRC and sizes follow the data in a data descriptor, which
	 * readHeader does not consume, so this header's sizes may not be the real ones.
	 */
	public final boolean hasDataDescriptor()
	{
		return (headerBuffer.getShort(6) & 0x0008) != 0;
	}
	
	public final boolean isDirectory()
	{
		return this.getFileName().endsWith("/");
	}
	
	/**
	 * General purpose bit 0 marks an encrypted entry.
	 */
	public final boolean isEncrypted()
	{
		return (headerBuffer.getShort(6) & 0x0001) != 0;
	}
	
	@Override
	public final String toString()
	{
		final String   fname = "name: "  + this.getFileName();
		final String   mbyte = " hdr: 0x"  + Integer.toHexString(this.getSignature());
		final String   bflag = " gpf: 0x" +
		                       Integer.toHexString(this.headerBuffer.getShort(6));
		
		final short    cmeth = this.getCompressionMethod();
		
		final String   crc32 = " crc32: "      + Integer.toHexString(headerBuffer.getInt(14));
		final String   ucsize = " ucs: "       + this.getUncompressedSize();
		final String   csize  = " cs: "        + this.getCompressedSize();
		final String   fnamel = " fnl: "       + this.getFileNameLength();
		final String   elen = " efl: "         + (this.headerBuffer.getShort(28) & 0xFFFF);
		// Entry data begins after the 30-byte header, the name and the extra field.
		final String   dataoff = " data offset: "
		                         + (this.localOffset + 30 + this.getFileNameLength()
		                            + (this.headerBuffer.getShort(28) & 0xFFFF));

		final StringBuilder ret = new StringBuilder()
			.append("-- LocalFileHeader -- ")
		    .append(fname)
		    .append(mbyte)
		    .append(bflag)
		    .append(" cm: ")
		    .append(cmeth)
		    .append(crc32)
		    .append(ucsize)
		    .append(csize)
		    .append(fnamel)
		    .append(elen)
		    .append(dataoff)
		    .append("\n");

		ret.append(ByteUtils.hexDump(headerBuffer.array(), headerBuffer.capacity(), 32, false));
		ret.append(ByteUtils.hexDump(extraBuffer.array(), extraBuffer.array().length, 32, false));
		
		return ret.toString();
	}	
}
