/*
 * Orders Pair objects by their left values, read as Integer, in ascending order: -1 when the first
 * is smaller, 0 when they are equal, 1 otherwise.
 */
package com.peltara.android.apk.file.util;

import com.peltara.utils.tuple.Pair;

import java.util.Comparator;

public final class PairLeftComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        Pair firstPair = (Pair) first;
        Pair secondPair = (Pair) second;
        // The empty branch below relies on this starting value of -1.
        int result = -1;
        if (((Integer) firstPair.left).intValue() < ((Integer) secondPair.left).intValue()) {
        } else if (((Integer) firstPair.left).equals(secondPair.left)) {
            result = 0;
        } else {
            result = 1;
        }
        return result;
    }
}
