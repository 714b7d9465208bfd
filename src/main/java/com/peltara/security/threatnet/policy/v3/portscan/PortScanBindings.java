package com.peltara.security.threatnet.policy.v3.portscan;

import com.peltara.utils.ByteUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The ports the policy binds port-scan detection to. The layout is the policy tables' own: a
 * varint count, then each port as a varint. No file reads the ports yet.
 */
public class PortScanBindings {

    private List<Integer> ports = new ArrayList<>();

    /** Replaces the ports with those the stream holds. */
    public void load(InputStream in) throws IOException {
        int count = (int) ByteUtils.readVarint(in);
        List<Integer> loaded = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            loaded.add((int) ByteUtils.readVarint(in));
        }
        ports = loaded;
    }
}
