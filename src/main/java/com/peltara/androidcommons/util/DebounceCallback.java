package com.peltara.androidcommons.util;

/**
 * The work a Debouncer runs once its delay has passed without a newer request.
 */
public interface DebounceCallback {
    void execute();
}
