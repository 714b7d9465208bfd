package app.support;

import io.netty.util.ResourceLeakDetector;
import io.netty.util.ResourceLeakTracker;

/**
 * The native class registration as most callers name it (register, init, initialize); NativeRegistrar
 * and NativeBridge do the work. The networking internals also name their leak registry of tracked
 * instances ClassRegistry&lt;T&gt; (track/register an instance, exclude methods from the recorded
 * traces): that part is netty's ResourceLeakDetector under this name.
 */
public class ClassRegistry<T> extends NativeRegistrar {
    /** Sampling interval a registry gets when its provider is not told another. */
    public static final int DEFAULT_BUFFER_SIZE = 128;

    private final ResourceLeakDetector<T> detector;

    public ClassRegistry(Class<?> resourceType, int samplingInterval) {
        detector = new ResourceLeakDetector<T>(resourceType, samplingInterval);
    }

    public static void init(Class<?> cls, int index) { register(cls, index); }

    public static void initialize(Class<?> cls, int index) { register(cls, index); }

    /** Leaves the named methods of cls out of the recorded access traces. */
    public static void register(Class<?> cls, String... methodNames) {
        ResourceLeakDetector.addExclusions(cls, methodNames);
    }

    /** Starts tracking obj; null when this instance is not sampled. accept(obj) closes the handle. */
    public final MessageSink<T> track(T obj) {
        final ResourceLeakTracker<T> tracker = detector.track(obj);
        if (tracker == null) {
            return null;
        }
        return new MessageSink<T>() {
            @Override
            public boolean accept(T item) {
                return tracker.close(item);
            }

            @Override
            public void onData(Object data) {
                tracker.record(data);
            }

            @Override
            public void clear() {
                tracker.record();
            }
        };
    }

    public final MessageSink<T> register(T obj) {
        return track(obj);
    }
}
