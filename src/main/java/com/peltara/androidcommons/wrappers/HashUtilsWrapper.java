package com.peltara.androidcommons.wrappers;

import com.peltara.javacommons.util.HashUtils;

/**
 * Instance access to HashUtils, so callers can be handed another one.
 */
public class HashUtilsWrapper {

    public String asString(byte[] hash) {
        return HashUtils.asString(hash);
    }
}
