package com.peltara.restclient.rate;

/**
 * A service refused a request for now: the load-shed policy says for how long it should not be
 * asked again.
 */
public class RateLimitException extends Exception {
    private final LoadShedPolicy loadShedPolicy;

    public RateLimitException(LoadShedPolicy loadShedPolicy, String message) {
        super(message);
        this.loadShedPolicy = loadShedPolicy;
    }

    public LoadShedPolicy getLoadShedPolicy() {
        return loadShedPolicy;
    }
}
