package com.peltara.newsroom.telemetry.reporter.configuration;

/**
 * Whether a configuration property belongs in the configuration manifest the reporter builds.
 */
@FunctionalInterface
public interface ConfigPropertyMembership {
    boolean isMember();
}
