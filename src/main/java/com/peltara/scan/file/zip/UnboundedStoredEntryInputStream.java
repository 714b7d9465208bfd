package com.peltara.scan.file.zip;

import com.google.common.io.CountingInputStream;
import com.peltara.utils.PatternMatcher;

import java.io.IOException;
import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The UnboundedStoredEntryInputStream provides an InputStream supporting
 * the reading of a stored entry body without a known byte size. 
 * 
 * Reading ends at the first zip record signature found in the content.
 */
public final class UnboundedStoredEntryInputStream extends InputStream 
{
	public static final Logger log = LoggerFactory.getLogger(UnboundedStoredEntryInputStream.class);
	
	public final CountingInputStream    countingStream;
	public final PatternMatcher         signatureScanner;
	
	/**
	 * Set once end of input or a signature is reached; every later read returns -1.
	 */
	public boolean endReached = false;
	
	/**
	 * Construct a stream reading from the current position of the zip
	 * stream until a zip record signature is found.
	 * 	 
	 * @param zipStream the zip stream holding the entry
	 */
	public UnboundedStoredEntryInputStream(final ZipFileInputStream zipStream)
	{
		this.countingStream = zipStream.getCountingStream();
		this.signatureScanner = zipStream.getSignatureMatcher();
		
		// Every read rewinds to its own mark, so a stream without mark support cannot be used.
		if (!this.countingStream.markSupported()) 
		{
            final String err = "" 
                + "UnboundedStoredEntryInputStream requires that the underlying zip InputStream"
                + " support mark and reset methods";
            throw new IllegalArgumentException(err);
        }
	}
	
	public void mark(int limit)
	{
		this.countingStream.mark(limit);
	}

	public boolean markSupported()
	{
		return this.countingStream.markSupported();
	}

	public int read() 
	{
		throw new UnsupportedOperationException();
	}

	public int read(byte[] out, int offset, int length) throws IOException
	{
		if (length < ZipFileInputStream.scanWindowSize) 
		{
			log.warn(String.format("" + 
				"Reading fewer than %d bytes from an UnboundedStoredEntryInputStream."
					+ " The stream may fail to identify a zip record header and read"
						+ " into the next entry.",
					ZipFileInputStream.scanWindowSize));
        }
        
        if (this.endReached) 
        {
            return -1;
        }
        // Marking with the read length keeps the rewind to a signature or to the overlap point
        // within the limit.
        this.countingStream.mark(length);

        int total = 0;
        while (total < length) {
            int count = this.countingStream.read(out, offset + total, length - total);
            if (count >= 0)
            {
                total += count;
            }
            else
            {
                // Looks like we got to the end without finding anything new,
                // but we try to scan with our overlap to be sure. 
            	this.endReached = true;
            	break;
            }
        }

        // look for zip record signatures within the read out bytes
        // if we find one assume that it signals the final portion/end of the 
        // stored stream and skip of bytes after that ends the stream
        
        final PatternMatcher.Match match = this.signatureScanner.search(out, offset, total);
        // match.offset indexes into out, so subtracting offset gives the bytes before the
        // signature; the stream is left at the signature so the next record is read from there.
        if (match != null) 
        {
        	this.endReached = true;
        	this.countingStream.reset();
        	this.countingStream.skip(match.offset - offset);
            
            total = match.offset - offset;
        } 
        else if (!this.endReached)
        {
            // back up to avoid potentially breaking up a signature in separate reads
            final int keep = total - (ZipFileInputStream.scanWindowSize - 1);
            // Example: with a window of 4 and 100 bytes read, 97 are returned and the last 3 are
            // read again next time. When keep is 0 or less, all bytes are returned without
            // rewinding; at end of input nothing is held back.
            if (keep > 0) 
            {
            	this.countingStream.reset();
            	this.countingStream.skip(keep);
            	total = keep;
            } 
        }

        return total;
	}
	
	public void reset() throws IOException 
	{
		this.countingStream.reset();
	}
}
