package app.support;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The country sheet's share of the additional-info details events (selection, search, dismissal):
 * one of the details screen's events, so it extends their base. Its singletons pass the marker.
 */
public abstract class MessageBase extends RemittanceAdditionalInfoDetailsEvent {
    protected MessageBase() {
    }

    protected MessageBase(DefaultConstructorMarker marker) {
    }
}
