package app.support

/**
 * The events the trust-device screen sends to TrustDeviceViewModel.onEvent, one for each of its
 * actions; the Nafath verification carries the value the user returns with.
 */
sealed interface IEvent

object InquiryIVREvent : IEvent

object ReRequestIVREvent : IEvent

object VerifyDeviceEvent : IEvent

class VerifyTrustingNafathWithReferenceEvent(val value: String) : IEvent

object NavigateToHomeEvent : IEvent

object NavigateToFailedScreenEvent : IEvent

object DismissIvrEvent : IEvent

object NavigateToRegisterScreenEvent : IEvent

object UnregisterDeviceEvent : IEvent

object UnregisterEvent : IEvent
