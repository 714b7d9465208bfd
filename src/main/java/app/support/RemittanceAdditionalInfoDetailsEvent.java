package app.support;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The closed base its singletons and value objects extend: only they make instances, each through
 * the marker constructor they call with null (the Kotlin ones through the plain one).
 */
public abstract class RemittanceAdditionalInfoDetailsEvent {
    protected RemittanceAdditionalInfoDetailsEvent() {
    }

    protected RemittanceAdditionalInfoDetailsEvent(DefaultConstructorMarker marker) {
    }
}
