package com.peltara.safebrowsingcore;

/**
 * Interface to register and unregister listeners.
 */
public interface ListenerManager
{
	/**
	 * Add a new listener
	 *
	 * @param listener listener to be registered
	 */
	void register(Object listener);

	/**
	 * Remove a previously registered listener
	 *
	 * @param listener listener to be unregistered
	 */
	void unregister(Object listener);
}
