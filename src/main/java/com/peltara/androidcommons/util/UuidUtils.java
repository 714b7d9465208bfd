package com.peltara.androidcommons.util;

import java.util.UUID;

/**
 * Random UUIDs for event and device identifiers, behind an object so they can be replaced in tests.
 */
public class UuidUtils {

    public String getRandomUuid() {
        return UUID.randomUUID().toString();
    }
}
