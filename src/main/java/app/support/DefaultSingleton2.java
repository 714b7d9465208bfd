package app.support;

public final class DefaultSingleton2 extends NonInstantiableBase {

    /**
     * The only instance, because the private constructor prevents any other from being created.
     */
    public static final DefaultSingleton2 INSTANCE = new DefaultSingleton2();

    private DefaultSingleton2() {
        super();
    }
}
