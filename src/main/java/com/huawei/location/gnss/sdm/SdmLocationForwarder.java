/*
 * Carries the dispatcher that SdmSession's callback casts receivers back to and delivers locations
 * through.
 */
package com.huawei.location.gnss.sdm;

public class SdmLocationForwarder implements SdmSession.LocationReceiver {
    final SdmLocationDispatcher dispatcher;

    SdmLocationForwarder(SdmLocationDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
