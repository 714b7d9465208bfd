package com.peltara.acquisition.gate;

import java.util.List;

// Opens the target gate only while all source gates are open.
public final class CompositeGate implements GateState.GateListener {
    public final GateState gate;
    public final int total;
    public int openCount;
    public final Object lock;

    public CompositeGate(GateState gate, List gates) {
        super();
        this.lock = new Object();
        this.gate = gate;
        this.total = gates.size();
        this.openCount = 0;
        // The target and all sources are closed before listening starts, so openCount 0 is
        // correct. After that, each real transition moves the count by one. With an empty list,
        // the gate is never opened.
        gate.close();
        for (GateState source : (List<GateState>) gates) {
            source.close();
            source.addListener(this);
        }
    }

    @Override
    public void onStateChanged(boolean open) {
        Object lock = this.lock;
        synchronized(lock) {
            int count = this.openCount;
            this.openCount = open ? count + 1 : count - 1;
            if(this.openCount == this.total) {
                this.gate.open();
            }
            else {
                this.gate.close();
            }
        }
    }
}
