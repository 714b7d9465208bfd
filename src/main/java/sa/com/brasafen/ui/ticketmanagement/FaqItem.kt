/*
 * Pairs an FAQ question with its answer and a selected flag, which the FAQ screen uses to expand
 * one entry.
 */
package sa.com.brasafen.ui.ticketmanagement

import androidx.annotation.Keep

@Keep
class FaqItem(val question: String, val answer: String) {
    var selected: Boolean = false
        set(value) {
            field = value
        }
}
