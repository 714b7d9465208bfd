package com.peltara.scan.file.zip;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import org.apache.commons.io.input.BoundedInputStream;

/**
 * A stream allowing access to the uncompressed content of items deflated with
 * the deflate compression method in a zip/jar/apk file.
 *
 * If inflating fails before the inflater has consumed any input, the stream
 * falls back to reading the raw entry bytes, bounded by the compressed size
 * when the entry sizes are consistent, or else up to the next zip record
 * signature. A failure after that is recorded as a truncated entry anomaly.
 * 
 * Once inflating finishes, the underlying stream is moved to the end of the
 * entry's compressed data.
 */
public final class DeflatedEntryInputStream extends InputStream 
{	
    public final Inflater             inflater;
    public final byte[]               buffer;
    public       boolean              finished = false;
    
    public final ZipFileInputStream   zipStream;
    
    /**
     * Whether the content is still read through the inflater; cleared when
     * falling back to reading the raw entry bytes.
     */
    public boolean                    useInflater = true;
    
    public       InputStream          currentStream;
   
    /**
     * Whether falling back to raw reading is still possible; cleared once the
     * inflater has consumed input.
     */
    public       boolean              canFallBack = true;
    
    public final LocalFileHeader      entry;

    
    public DeflatedEntryInputStream(final ZipFileInputStream   zipStream,
                                    final LocalFileHeader      entry)
    {
        this.zipStream     = zipStream;

        //the underlying counting stream of the zip stream
        this.currentStream = zipStream.getCountingStream();
        
        //the handling relies on the uncompression being able to 
        //step over a mark later in case Inflator breaks.
        if(!this.currentStream.markSupported())
        {
            final String err = "" 
              + "DeflatedEntryInputStream requires that the underlying zip InputStream"
              + " support mark and reset methods";
            throw new IllegalArgumentException(err);
        }
        this.entry     = entry;
        // Zip entries hold raw deflate data with no zlib header, hence the nowrap inflater.
        this.inflater  = new Inflater(true);
        // The buffer size is also the mark limit for each fill, so reset can always return to the
        // start of the last fill.
        this.buffer    = new byte[512];
    }

    /**
     * Ends the inflater to free its native memory; the stream must not be read afterwards.
     */
    public void close()
    {
        this.inflater.end();
        
        //the underlying zip stream is not closed here
    }
    
    public void mark(int limit)
    {
        //mark is not supported
    }

    public boolean markSupported()
    {
        return false;
    }

    /**
     * Single-byte reads are not supported; callers must use the array form.
     */
    public int read()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Fills up to length bytes and returns fewer only at the end of the content, or -1 once
     * finished. The first early failure switches the stream to raw reading for good.
     */
    public int read(byte[] out, int offset, int length) throws IOException
    {
        if (this.finished)
        {
            return -1;
        }
        if (this.useInflater)
        {
            int total = 0;
            while (total < length) {
                try {
                    int count;
                    while ((count = this.inflater.inflate(out, offset + total, length - total)) == 0) {
                        if (this.inflater.finished() || this.inflater.needsDictionary()) {
                            // Compressed data starts after the 30-byte header, the name and the
                            // extra field. Example: header at 1000, a 12-byte name, a 4-byte extra
                            // field and 200 bytes consumed give 1246.
                            this.finished = true;
                            
                            // move the backing stream to the end of the entry's compressed data
                            long nextEntry = this.entry.localOffset+30+this.entry.getFileNameLength()+(this.entry.headerBuffer.getShort(28)&0xFFFF) +this.inflater.getBytesRead();
                            // Reset returns to the mark set before the last fill, and the counting
                            // stream's count with it, so the skip distance is measured from that
                            // mark.
                            this.currentStream.reset();
                            this.currentStream.skip(nextEntry - this.zipStream.countingStream.getCount());

                            if (total > 0) {
                                return total;
                            }

                            return -1; // Zero (length), or finished
                        }

                        // need more input data
                        if (this.inflater.needsInput()) {
                            // mark so that the stream can be reset to the start of this input
                            currentStream.mark(buffer.length); 
                            int eaten = this.currentStream.read(buffer, 0, buffer.length);
                            // Checked before the new input is handed over, so the whole first fill
                            // remains eligible for fallback; once an earlier fill was consumed,
                            // the mark no longer covers the entry start.
                            if(this.canFallBack && this.inflater.getBytesRead() > 0) {
                            	this.canFallBack = false;
                            }
                            
                            if (eaten >= 0) {
                                this.inflater.setInput(buffer, 0, eaten);
                            } else {
                                // End of input is raised as EOFException so it takes the same
                                // fallback or anomaly path as corrupt data.
                                throw new EOFException("Truncated deflated entry");
                            }
                        }
                    }

                    total += count;
                } catch (DataFormatException | EOFException e) {
                    if (this.canFallBack) {
                    	this.canFallBack = false;
                    	this.useInflater = false;
                        // The mark is still at the start of the entry's data, as fallback is only
                        // allowed while the first fill is in use.
                        this.currentStream.reset();

                        // depending on whether the entry sizes are consistent decide which stream type to use
                        if (this.zipStream.hasConsistentSize(this.entry)) {
                        	//use a bounded reader if sizes in entry are reliable
                            this.currentStream = new BoundedInputStream(this.currentStream,
                                                                        this.entry.getCompressedSize());
                        } else {
                            this.currentStream = new UnboundedStoredEntryInputStream(this.zipStream);
                        }

                        // the raw bytes replace anything inflated so far
                        int copied = 0;
                        while (copied < length) {
                            int count = this.currentStream.read(out, offset + copied, length - copied);
                            if (count >= 0) {
                                copied += count;
                            } else {
                                this.finished = true;

                                // Return bytes read, if any.
                                if (copied > 0) {
                                    return copied;
                                } else {
                                    return -1;
                                }
                            }
                        }
                        return copied;
                    } else {
                        // Once input was consumed the raw bytes cannot be reread from the start,
                        // so the failure is recorded as anomaly code 16 and also thrown.
                        final String msg = String.format("Truncated zip entry: %s", this.entry.toString());
                        final ZipAnomalyDetected za = new ZipAnomalyDetected(16,
                                                                             msg,
                                                                             0x04034b50,
                                                                             this.entry.localOffset);
                        this.zipStream.anomalies.add(za);
                        throw za;
                    }
                }
            }

            return total;
        }
        else
        {
            int total = 0;
            while (total < length)
            {
                int count = this.currentStream.read(out, offset + total, length - total);
                if (count >= 0)
                {
                    total += count;
                }
                else
                {
                    this.finished = true;
                    if (total > 0)
                    {
                        return total;
                    }
                    else
                    {
                        return -1;
                    }
                }
            }

            return total;
        }
    }

    public void reset() throws IOException
    {
        // Not supported - mark() is not supported so shouldn't be called.
        throw new IOException("" + 
        	"" + DeflatedEntryInputStream.class.getSimpleName() 
        		+ " does not support mark/reset");
    }
}
