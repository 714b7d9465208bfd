package app.support;

/**
 * Maps ResponseDecoder.State ordinals to case numbers 1 to 3. A constant absent at run time leaves
 * its slot at 0.
 */
public class StateSwitchMap8 {
    static final int[] $SwitchMap$app$support$AsyncOperation$State = new int[ResponseDecoder.State.values().length];

    static {
        try {
            $SwitchMap$app$support$AsyncOperation$State[ResponseDecoder.State.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$AsyncOperation$State[ResponseDecoder.State.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$support$AsyncOperation$State[ResponseDecoder.State.FAILURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
