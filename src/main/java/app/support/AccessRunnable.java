/*
 * Deferred task whose run hands the stored secondary event and promise to DispatchEvent.dispatch,
 * on whatever thread runs it.
 */
package app.support;

public class AccessRunnable implements Runnable {
	
	final DispatchEvent primary;
	final DispatchEvent secondary;
	final ChannelPromise promise;
	
	AccessRunnable(DispatchEvent primary, DispatchEvent secondary, ChannelPromise promise) {
		this.primary = primary;
		this.secondary = secondary;
		this.promise = promise;
	}
	
	@Override
	public void run() {
		DispatchEvent.dispatch(secondary, promise);
	}
}
