package com.peltara.security.threatnet.kb;

/**
 * What an assessment judges an app or file on. It is stored by internal name and by id.
 */
public enum AssessmentType {
    SECURITY(1, "security"),
    PRIVACY(2, "privacy");

    private final int id;
    private final String internalName;

    AssessmentType(int id, String internalName) {
        this.id = id;
        this.internalName = internalName;
    }

    public int getID() {
        return id;
    }

    public String getInternalName() {
        return internalName;
    }

    /** The type of this internal name, or null when none has it. */
    public static AssessmentType create(String internalName) {
        for (AssessmentType type : values()) {
            if (type.internalName.equals(internalName)) {
                return type;
            }
        }
        return null;
    }
}
