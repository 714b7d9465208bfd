package com.jenzz.appstate;

/** Stand-in for com.jenzz.appstate (not served by a reachable registry): foreground/background events. */
public interface AppStateListener {
    void onAppDidEnterForeground();

    void onAppDidEnterBackground();
}
