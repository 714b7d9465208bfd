package app.support;

/**
 * Base of the Fawazeer dashboard's events that Java and Kotlin subclasses build (BooleanArgs,
 * EmptyEncoder, CodedMessage): a PickerBase the dashboard's view model tells apart by type.
 */
public abstract class BaseSession extends PickerBase {

    protected BaseSession() {
        super();
    }
}
