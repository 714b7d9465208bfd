package app.support;

/**
 * The native class registration as most callers name it (register, init, initialize); NativeRegistrar
 * and NativeBridge do the work. Generic because the networking internals name their registry
 * of tracked instances ClassRegistry&lt;T&gt; as well.
 */
public class ClassRegistry<T> extends NativeRegistrar {
    public static void init(Class<?> cls, int index) { register(cls, index); }

    public static void initialize(Class<?> cls, int index) { register(cls, index); }
}
