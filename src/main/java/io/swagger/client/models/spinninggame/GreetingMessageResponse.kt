/*
 * Holds one greeting entry with an id, a language and its message text, plus a selection flag that
 * defaults to false. toString lists each field between text pieces taken from StringTable by fixed
 * ids.
 */
package io.swagger.client.models.spinninggame

import androidx.annotation.Keep

import app.support.StringTable

@Keep
public data class GreetingMessageResponse (
    var id: Int? = null,
    var language: String? = null,
    var message: String? = null,
    val isSelected: Boolean = false
)
{
    /**
     * A null field is appended by StringBuilder as the text null, so an instance built with no
     * arguments still prints every field.
     */
    override fun toString(): String  {
        val sb: StringBuilder = StringBuilder()
        sb.append(StringTable.decode(28569)).append(id).append(StringTable.decode(28570)).append(language).append(StringTable.decode(28571)).append(message).append(StringTable.decode(28572)).append(isSelected).append(StringTable.decode(28573))
        return sb.toString()
    }
}
