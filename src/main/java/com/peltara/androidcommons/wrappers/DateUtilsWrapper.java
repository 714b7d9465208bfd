package com.peltara.androidcommons.wrappers;

/**
 * The SDK's date helpers (androidcommons DateUtils) behind an instance, as the safe-browsing store
 * holds them so they can be replaced in tests; no caller in this tree reads through it yet.
 */
public class DateUtilsWrapper {
}
