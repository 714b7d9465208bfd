/*
 * An event that carries which profile field to edit, with value equality based on that field.
 */
package app.support;

import sa.com.brasafen.ui.fragment.profile.ProfileInformationFragment;

public final class EditFieldState extends ProfileInformationEvent {
    private final ProfileInformationFragment.FieldToEdit field;

    public EditFieldState(ProfileInformationFragment.FieldToEdit field) {
        super();
        this.field = field;
    }

    public final ProfileInformationFragment.FieldToEdit getField() {
        return field;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditFieldState)) {
            return false;
        }
        EditFieldState editFieldState = (EditFieldState) obj;
        // Compares by reference, so two events are equal only when they hold the same field
        // object, or when both hold null.
        return field == editFieldState.field;
    }

    @Override
    public int hashCode() {
        // A null field hashes to 0, which matches equals treating two null fields as equal.
        return field == null ? 0 : field.hashCode();
    }

    @Override
    public String toString() {
        return StringTable.decode(2706) + field + StringTable.decode(2707);
    }

}
