/*
 * Enumerates the root types a proc audit scan distinguishes, NONE included.
 */
package com.peltara.rootdetectioncore.internal.procauditscandetection;

public enum ProcAuditRootType {
    NONE,
    MAGISK,
    KSU,
}
