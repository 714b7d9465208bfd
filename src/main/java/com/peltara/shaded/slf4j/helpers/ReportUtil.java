/*
 * Prints internal diagnostics to standard error; only the message-only form adds the "SLF4J: "
 * prefix.
 */
package com.peltara.shaded.slf4j.helpers;

public abstract class ReportUtil {
    public static final void report(String msg) {
        System.err.println("SLF4J: " + msg);
    }

    public static final void report(String msg, Throwable t) {
        System.err.println(msg);
        System.err.println("Reported exception:");
        t.printStackTrace();
    }
}
