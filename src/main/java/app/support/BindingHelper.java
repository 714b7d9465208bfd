/*
 * Assigns the given repository to the activity's sessionManager field.
 */
package app.support;

public abstract class BindingHelper {

    public static void setOwner(final MainActivity2 activity, final ContactsRepository repository) {
        activity.sessionManager = repository;
    }

}
