package com.peltara.metronclient;

/** Told of each telemetry request the sender makes and of its outcome. */
public interface MetronRestEventListener {
    void setMetronEventSender(MetronEventSender metronEventSender);

    void onRestEvent(MetronRestEvent restEvent);

    void onRequestAttempt(String requestAttempt);
}
