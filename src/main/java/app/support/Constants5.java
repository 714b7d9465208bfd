package app.support;

public abstract class Constants5 {
    public static int valueA;
    public static int valueB;

    static {
        // Runs once, on first use of the class; valueA and valueB start at zero.
        NativeBridge.register(Constants5.class, 1074);
    }
}
