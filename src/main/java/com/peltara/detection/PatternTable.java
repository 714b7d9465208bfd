package com.peltara.detection;

import com.peltara.utils.BuzHash;
import com.peltara.utils.Pattern;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Patterns keyed by the rolling hash of their first window bytes, the window being the shortest
 * pattern's length (at most the 31 bytes BuzHash takes), so a matcher sliding a window of that
 * size over its input finds the candidates of each position by one lookup.
 */
public final class PatternTable {
    public final HashMap<Integer, ArrayList<HashedPattern>> table = new HashMap<>();
    public int window;

    public void load(ArrayList<Pattern> patterns) {
        table.clear();
        ArrayList<byte[]> patternBytes = new ArrayList<>();
        window = 31;
        for (Pattern pattern : patterns) {
            byte[] bytes = pattern.toBytes();
            patternBytes.add(bytes);
            window = Math.min(window, bytes.length);
        }
        if (patterns.isEmpty()) {
            window = 0;
        }
        BuzHash hash = new BuzHash(window);
        for (int i = 0; i < patterns.size(); i++) {
            byte[] bytes = patternBytes.get(i);
            int key = hash.hash(bytes);
            ArrayList<HashedPattern> entries = table.get(key);
            if (entries == null) {
                entries = new ArrayList<>();
                table.put(key, entries);
            }
            entries.add(new HashedPattern(bytes));
        }
    }

    public int getWindow() {
        return window;
    }

    /**
     * The patterns whose first window bytes hash to the value, or null when there is none.
     */
    public ArrayList<HashedPattern> get(int hash) {
        return table.get(hash);
    }

    /** The number of patterns in the table. */
    public int size() {
        int size = 0;
        for (ArrayList<HashedPattern> entries : table.values()) {
            size += entries.size();
        }
        return size;
    }

    /** The bytes the patterns hold together. */
    public long countDataSize() {
        long dataSize = 0;
        for (ArrayList<HashedPattern> entries : table.values()) {
            for (HashedPattern pattern : entries) {
                dataSize += pattern.bytes.length;
            }
        }
        return dataSize;
    }
}
