/*
 * Data class wrapping a single string as a NonInstantiableHolder subtype.
 */
package app.support

data class TextValue2(val value: String) : NonInstantiableHolder()
