/*
 * Gives each thread its own DelegatingKeyManagerFactory, created lazily by initialValue on that
 * thread's first get.
 */
package app.support;

import io.netty.util.concurrent.FastThreadLocal;

public final class MtRecycler extends FastThreadLocal<DelegatingKeyManagerFactory> {
	
	@Override
	protected DelegatingKeyManagerFactory initialValue() {
		return new DelegatingKeyManagerFactory();
	}

}
