package com.peltara.safebrowsingcore;

/**
 * Which authority classifies URLs for safe browsing; the config names it by its index.
 */
public enum AuthorityType {
    DEFAULT
}
