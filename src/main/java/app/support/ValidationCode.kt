/*
 * Value holder pairing a text with a nullable integer code.
 */
package app.support

data class ValidationCode(
    val text: String,
    val code: Int?
) {

}
