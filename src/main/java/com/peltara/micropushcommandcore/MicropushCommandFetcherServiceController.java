package com.peltara.micropushcommandcore;

/** Controls the service that fetches pushed commands. */
public interface MicropushCommandFetcherServiceController {
}
