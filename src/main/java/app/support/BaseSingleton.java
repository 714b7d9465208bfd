package app.support;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The closed base of EmptyObject, EmptyState4, ElapsedTime and LabelPair: the Java subclasses
 * pass the marker, the Kotlin one calls the plain constructor.
 */
public abstract class BaseSingleton {
    protected BaseSingleton() {
    }

    protected BaseSingleton(DefaultConstructorMarker marker) {
    }
}
