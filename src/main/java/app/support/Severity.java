/*
 * Comparable severity made of an int level and a non-null label. Levels 0 to 2 have shared
 * constants that fromLevel returns, and any other level gets a new instance with a generated
 * label. Equality, hashing and ordering use only the level, so two severities with the same level
 * but different labels are equal.
 */
package app.support;

public class Severity implements Comparable<Severity> {

    public static final Severity LEVEL_ZERO = new Severity(0, StringTable.decode(58876));
    public static final Severity LEVEL_ONE = new Severity(1, StringTable.decode(58877));
    public static final Severity LEVEL_TWO = new Severity(2, StringTable.decode(58878));

    private final String label;
    private final int level;

    public Severity(int level, String label) {
        // A null label fails here, so getLabel and toString always have a value.
        this.label = (String) Preconditions2.checkNotNull((Object) label, StringTable.decode(58879));
        this.level = level;
    }

    public static Severity fromLevel(int level) {
        if (level == 0) {
            return LEVEL_ZERO;
        }
        if (level == 1) {
            return LEVEL_ONE;
        }
        if (level != 2) {
            // Each call for an unknown level, for example 5, creates a new instance that is equal
            // to other level-5 instances.
            return new Severity(level, StringTable.decode(58880) + level + ")");
        }
        return LEVEL_TWO;
    }

    public int compareTo(Severity other) {
        // LEVEL_TWO compared with LEVEL_ZERO gives 2, so higher levels sort later.
        return getLevel() - other.getLevel();
    }

    public String getLabel() {
        return this.label;
    }

    public int getLevel() {
        return this.level;
    }

    public boolean equals(Object object) {
        // instanceof also accepts subclasses of Severity.
        if (!(object instanceof Severity)) {
            return false;
        }
        return getLevel() == ((Severity) object).getLevel();
    }

    public int hashCode() {
        return getLevel();
    }

    public String toString() {
        return getLabel();
    }
}
