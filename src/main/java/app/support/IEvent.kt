package app.support

/**
 * The events the trust-device screens send to TrustDeviceViewModel.onEvent; the Nafath
 * verification carries the value the user returns with. The message screens' singletons
 * (UiItem's) are events too, which onEvent does not list.
 */
interface IEvent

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
