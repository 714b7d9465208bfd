/*
 * trimOrDefault returns the trimmed input, or the default when the input is null, empty or
 * whitespace.
 */
package app.support

internal object DefaultValues {
    fun trimOrDefault(input: String?, default: String = aHf.a(4858)): String {
        return if (input?.trim()?.isNotEmpty() == true) input.trim() else default
    }
}
