package app.support

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle

class SpannableBuilder {
    private val spans = ArrayList<SpanApplier>()
    private val text = StringBuilder()

    /**
     * Spans are applied only after the full text exists, because each applier holds a start offset
     * into it.
     */
    fun build(): SpannableStringBuilder {
        val ssb = SpannableStringBuilder(text.toString())
        spans.forEach { it.applyTo(ssb) }
        return ssb
    }

    fun appendTrimmed(
        str: String,
        vararg spanStyles: CharacterStyle,
    ): SpannableBuilder {
        return append((str + EncodedStrings.get(30766)).trimIndent(), *spanStyles)
    }

    fun append(
        str: String,
        vararg spanStyles: CharacterStyle,
    ): SpannableBuilder {
        // Unstyled text adds no applier. The begin offset is read before the append, so it marks
        // where str starts.
        if (spanStyles.isNotEmpty()) {
            val applier =
                SpanApplier(
                    this,
                    str = str,
                    begin = text.length,
                    spanStyles = spanStyles,
                )
            spans.add(applier)
        }
        return apply {
            text.append(str)
        }
    }

    override fun toString(): String = text.toString()
}

/**
 * One styled run of a [SpannableBuilder]: the styles cover [str] from its start offset [begin] in
 * the built text.
 */
class SpanApplier(
    private val builder: SpannableBuilder,
    private val str: String,
    private val begin: Int,
    private val spanStyles: Array<out CharacterStyle>,
) {
    fun applyTo(ssb: SpannableStringBuilder) {
        for (style in spanStyles) {
            // A style object can be set on one range only, so each run gets its own copy.
            ssb.setSpan(CharacterStyle.wrap(style), begin, begin + str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
