package app.support;

import java.nio.ByteBuffer;
import java.security.PrivilegedAction;

/**
 * Frees a direct buffer as a privileged action, returning any failure instead of throwing it.
 * 
 * @see PrivilegedAction
 */
public final class BufferCleaner implements PrivilegedAction<Throwable> {

	final ByteBuffer buffer;
	
	BufferCleaner(final ByteBuffer buffer) {
		this.buffer = buffer;
	}
	
	/**
	 * Returns null on success. Any Throwable, including Errors, is returned rather than thrown.
	 */
	@Override
	public Throwable run() {
		try {
			DirectBufferCleaner.cleanDirect(buffer);
			return null;
		} catch(final Throwable t) {
			return t;
		}
	}

}
