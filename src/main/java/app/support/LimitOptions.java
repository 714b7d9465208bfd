/*
 * Options interface with chainable setters for a minimum and maximum size.
 */
package app.support;

public interface LimitOptions extends BaseOptions {
	
	int getMinSize();
	
	LimitOptions setMinSize(int connectTimeoutMillis);
	
	int getMaxSize();
	
	LimitOptions setMaxSize(int writeSpinCount);
}
