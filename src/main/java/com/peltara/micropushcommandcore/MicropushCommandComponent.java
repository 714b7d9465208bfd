package com.peltara.micropushcommandcore;

/** Component that gives the push-command fetcher's controller and its config. */
public interface MicropushCommandComponent {
    MicropushCommandFetcherServiceController micropushCommandFetcherServiceController();

    MicropushCommandConfig micropushCommandConfigProvider();
}
