package com.peltara.security.threatnet.kb;

/**
 * A threat classification of the knowledge base, stored by internal name and id. An internal
 * name "category.name" names a classification inside a category; a name without a dot names a
 * whole category.
 */
public final class ThreatClassification {
    public static final ThreatClassification CATEGORY_DEFAULT = new ThreatClassification("default", 0);

    private final String internalName;
    private final int id;

    private ThreatClassification(String internalName, int id) {
        this.internalName = internalName;
        this.id = id;
    }

    public static ThreatClassification create(String internalName, int id) {
        return new ThreatClassification(internalName, id);
    }

    public int getID() {
        return id;
    }

    public String getInternalName() {
        return internalName;
    }

    public boolean isaCategory() {
        return internalName.indexOf('.') < 0;
    }

    public String getCategoryName() {
        int dot = internalName.indexOf('.');
        return dot < 0 ? internalName : internalName.substring(0, dot);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ThreatClassification
                && id == ((ThreatClassification) other).id
                && internalName.equals(((ThreatClassification) other).internalName);
    }

    @Override
    public int hashCode() {
        return 31 * id + internalName.hashCode();
    }

    @Override
    public String toString() {
        return internalName;
    }
}
