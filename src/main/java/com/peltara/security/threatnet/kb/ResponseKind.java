package com.peltara.security.threatnet.kb;

/**
 * The response an assessment asks of the client. It is stored by name and id, and rebuilt from
 * either with {@link #create}.
 */
public enum ResponseKind {
    NONE(0),
    NO_ACTION(1),
    MONITOR(2),
    ALERT(3),
    REMOVE(4),
    UPDATE(5),
    QUARANTINE(6),
    IGNORE(7),
    NO_ASSESSMENT(8);

    private final int id;

    ResponseKind(int id) {
        this.id = id;
    }

    public int getID() {
        return id;
    }

    public String getName() {
        return name();
    }

    /** The kind with this id, or null when no kind has it. */
    public static ResponseKind create(int id) {
        for (ResponseKind kind : values()) {
            if (kind.id == id) {
                return kind;
            }
        }
        return null;
    }

    /** The kind of this name; the id is used when the name is absent or unknown. */
    public static ResponseKind create(String name, Integer id) {
        if (name != null) {
            for (ResponseKind kind : values()) {
                if (kind.name().equals(name)) {
                    return kind;
                }
            }
        }
        return id == null ? null : create(id.intValue());
    }
}
