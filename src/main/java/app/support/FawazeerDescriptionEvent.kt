package app.support

/**
 * What the Fawazeer description screen sends its view model: the first composition, the continue
 * button, the terms link and the terms checkbox.
 */
sealed class FawazeerDescriptionEvent {
    object IdleState : FawazeerDescriptionEvent()
    object ContinueClicked : FawazeerDescriptionEvent()
    object AcceptTermsCheckBoxClicked : FawazeerDescriptionEvent()
    object RetryClicked : FawazeerDescriptionEvent()
}
