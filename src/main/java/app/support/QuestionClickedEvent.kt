/*
 * Carries a message string as an event derived from PickerBase.
 */
package app.support

data class QuestionClickedEvent(val message: String) : PickerBase() {}
