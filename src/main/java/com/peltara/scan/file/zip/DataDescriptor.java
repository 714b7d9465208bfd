/*
 * Parses the data descriptor record that follows a zip entry's data. The constructor stores the
 * record's offset and then reads the record from the counting stream. It consumes 12 bytes, or 16
 * when the optional signature is present. The fields are read in order as little-endian 32-bit
 * ints, and toString puts them on one line for diagnostics.
 */
package com.peltara.scan.file.zip;

import com.google.common.io.CountingInputStream;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A data descriptor is an optional record following a zip entry
 * that indicates the crc and sizes of the entry if that has not been 
 * determined ahead of the data.
 */
public final class DataDescriptor extends ZipRecord
{
	public boolean hasSignature = false;
	public int crc32 = 0;
	public int compressedSize = 0;
	public int uncompressedSize = 0;
	
	public DataDescriptor(CountingInputStream cis, long offset) throws IOException
	{
		this.localOffset = offset;
		readFields(cis);
	}
	
	public final void readFields(CountingInputStream cis) throws IOException
	{
		byte[] buf_i = new byte[4];

        cis.read(buf_i);

        // Zip stores this value little-endian. These first four bytes are either the optional
        // signature or, when the signature is absent, already the crc.
        int first = ByteBuffer.wrap(buf_i).order(ByteOrder.LITTLE_ENDIAN).getInt();
        
        //if starts with optional 0x08074b50
        if (first == 0x08074b50) {
        	hasSignature = true;
        	buf_i = new byte[4];
            cis.read(buf_i);
            this.crc32 = ByteBuffer.wrap(buf_i).order(ByteOrder.LITTLE_ENDIAN).getInt();
        } else {
            this.crc32 = first;
        }

        buf_i = new byte[4];
        cis.read(buf_i);
        // The sizes stay signed ints, so a stored size above 2,147,483,647 reads as negative.
        this.compressedSize = ByteBuffer.wrap(buf_i).order(ByteOrder.LITTLE_ENDIAN).getInt();
        
        buf_i = new byte[4];
        cis.read(buf_i);
        this.uncompressedSize = ByteBuffer.wrap(buf_i).order(ByteOrder.LITTLE_ENDIAN).getInt();
	}
	
	@Override
	public final String toString()
	{
		String crcStr      = " CRC: 0x"              + Integer.toHexString(this.crc32);
		String sigStr      = " header: "             + this.hasSignature;
		String compSizeStr = " cs: "                 + this.compressedSize;
		String uncompStr   = " ucs: "                + this.uncompressedSize;
		
		StringBuilder ret  = new StringBuilder();
		ret.append("-- Data Descriptor --");
		ret.append(sigStr).append(crcStr).append(compSizeStr).append(uncompStr);
		
		ret.append("\n");
		
		return ret.toString();
	}
}
