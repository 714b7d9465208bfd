package com.peltara.micropushmanagercore;

/** A push token, and whether it changed since it was last stored (so it must be registered). */
public final class PushToken {
    public final String token;
    public final boolean tokenChanged;

    public PushToken(String token, boolean tokenChanged) {
        this.token = token;
        this.tokenChanged = tokenChanged;
    }
}
