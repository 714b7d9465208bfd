package com.peltara.riskyconfig;

/**
 * Starts and stops the periodic risky-configuration report.
 */
public interface RiskyConfigSender {
    void start(RiskyConfigParams params);

    void stop();
}
