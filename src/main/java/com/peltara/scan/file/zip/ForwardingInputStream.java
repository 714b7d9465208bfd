/*
 * Wraps another stream so that closing the wrapper leaves the delegate open for its owner. Every
 * read, skip, mark, reset, markSupported and available call passes straight through to the
 * delegate, while close does nothing.
 */
package com.peltara.scan.file.zip;

import java.io.IOException;
import java.io.InputStream;

/**
 * An InputStream that forwards to a delegate stream but does not close it.
 */
public final class ForwardingInputStream extends InputStream
{
	private final InputStream delegate;
	
	public ForwardingInputStream(InputStream delegate)
	{
		this.delegate = delegate;
	}

	public int available() throws IOException 
	{
		return delegate.available();
	}

	public void close() 
	{
		//does not close the delegate
	}

	/**
	 * This marks the delegate's own position, so a reset through this wrapper rewinds the shared
	 * underlying stream as well.
	 */
	public synchronized void mark(int x) 
	{
		delegate.mark(x);
	}

	public boolean markSupported()
	{
		return delegate.markSupported();
	}

	public int read() throws IOException 
	{
		return this.delegate.read();
	}

	public int read(byte[] b, int off, int len) throws IOException 
	{
		return this.delegate.read(b, off, len);
	}

	public synchronized void reset() throws IOException
	{
		this.delegate.reset();
	}

	public long skip(long n) throws IOException 
	{
		return this.delegate.skip(n);
	}
}
