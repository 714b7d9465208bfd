package com.peltara.policymanager;

/**
 * How deep a file monitor rule watches below its path, by the numeric id the policy's monitor table
 * carries: not at all, the files directly in it, or the whole tree.
 */
public enum FileNotifyRecursionLevel {
    NO_RECURSION(0),
    NOTIFY_ON_FILE(1),
    FULL_RECURSION(2);

    private final int recursionId;

    FileNotifyRecursionLevel(int recursionId) {
        this.recursionId = recursionId;
    }

    /** The level for a policy id; an id the policy does not define watches the whole tree. */
    public static FileNotifyRecursionLevel fromRecursionId(int recursionId) {
        for (FileNotifyRecursionLevel level : values()) {
            if (level.recursionId == recursionId) {
                return level;
            }
        }
        return FULL_RECURSION;
    }
}
