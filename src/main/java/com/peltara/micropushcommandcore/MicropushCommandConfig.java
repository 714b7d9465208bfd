package com.peltara.micropushcommandcore;

/** The push-command fetcher's settings. */
public interface MicropushCommandConfig {
}
