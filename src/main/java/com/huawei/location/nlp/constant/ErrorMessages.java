/*
 * Maps a fixed set of numeric result codes to message text from StringTable. The map is built once
 * in the static initializer and wrapped unmodifiable, so lookups never change it.
 */
package com.huawei.location.nlp.constant;

import app.support.StringTable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class ErrorMessages {
    private static final Map<Integer, String> errorMessages;

    static {
       Map<Integer, String> map = new HashMap<>();
       map.put(0, StringTable.decode(15698));
       map.put(10000, StringTable.decode(15699));
       map.put(10100, StringTable.decode(15700));
       map.put(11000, StringTable.decode(15701));
       errorMessages = Collections.unmodifiableMap(map);
    }
    public static String getMessage(int code) {
        String message = errorMessages.get(code);
        if (message == null) {
            // A code outside the four keys, such as 12345, gets a shared prefix with the code
            // appended instead of null.
            return StringTable.decode(15702) + code;
        }
        return message;
    }
}
