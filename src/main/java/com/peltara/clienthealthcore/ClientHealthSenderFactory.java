package com.peltara.clienthealthcore;

/** Gives the client-health sender. */
public final class ClientHealthSenderFactory {
    private static final ClientHealthSender SENDER = new ClientHealthSender() {
    };

    public ClientHealthSender create() {
        return SENDER;
    }
}
