package com.peltara.networksecurity;

/** The bounds, in milliseconds, of the wait before the next periodic probe, by network type. */
public interface ProbingStrategy {

    long getWifiMinProbingInterval();

    long getWifiMaxProbingInterval();

    long getMobileMinProbingInterval();

    long getMobileMaxProbingInterval();
}
