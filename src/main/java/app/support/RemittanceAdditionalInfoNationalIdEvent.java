package app.support;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The base of the national ID upload screen's events (NationalIdUploadScreen to
 * RemittanceAdditionalInfoNationalIdViewModel): its singletons pass the marker, the Kotlin value
 * events use the plain constructor.
 */
public abstract class RemittanceAdditionalInfoNationalIdEvent {
    protected RemittanceAdditionalInfoNationalIdEvent() {
    }

    protected RemittanceAdditionalInfoNationalIdEvent(DefaultConstructorMarker marker) {
    }
}
