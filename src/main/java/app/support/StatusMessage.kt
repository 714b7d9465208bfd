/*
 * Holds a numeric code with a message and detail that may be null.
 */
package app.support

data class StatusMessage(val code: Int, val message: String?, val detail: String?)
