package app.support;

/**
 * Maps AsyncOperation.State ordinals to case numbers 1 to 3. A constant absent at run time leaves
 * its slot at 0.
 */
public class StateSwitchMap8 {
    static final int[] $SwitchMap$app$support$AsyncOperation$State = new int[AsyncOperation.State.values().length];

    static {
        try {
            $SwitchMap$app$support$AsyncOperation$State[AsyncOperation.State.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$AsyncOperation$State[AsyncOperation.State.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$AsyncOperation$State[AsyncOperation.State.FAILURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
