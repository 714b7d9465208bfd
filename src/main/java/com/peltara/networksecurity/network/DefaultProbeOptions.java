package com.peltara.networksecurity.network;

/**
 * The options a probe is made with. The probes take the defaults: no option is set apart from
 * them yet, so the class holds none.
 */
public class DefaultProbeOptions {
}
