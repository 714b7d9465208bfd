/*
 * Immutable options for a form field: an enabled flag, optional count bounds, label and hint text,
 * two size values and optional one-shot events for several slots.
 */
package app.support

import io.swagger.client.model.StcError
import sa.com.brasafen.data.features.crediitcard2fa.data.model.CardIvrCallStatus

/**
 * The defaults give a disabled field of 60 by 10 with no bounds, text or events; change single
 * options with copy.
 */
data class FormConfig(
    val isEnabled: Boolean= false,
    val maxCount: Int?= null,
    val minCount: Int?= null,
    val label: String?= null,

    val width : Int = 60,
    val height : Int = 10,

    val hint: String?= null,
    val leading: ConsumableEvent<StcError>?= null,
    val trailing: ConsumableEvent<CardIvrCallStatus>?= null,
    val prefix: ConsumableEvent<*>?= null,
    val suffix: ConsumableEvent<*>?= null,
    val start: ConsumableEvent<*>?= null,
    val end: ConsumableEvent<*>?= null,
    val extra: ConsumableEvent<*>?= null,


    )
