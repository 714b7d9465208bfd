/*
 * Immutable state for an account filter form. Every property except amount has a default, so
 * callers must always pass amount. Because every field is a val, changes are made through copy().
 * The three ConsumableEvent fields are nullable and start as null.
 */
package app.support

import io.swagger.client.model.AccountSelection

data class AccountFilterState(
    val enabled: Boolean = false,
    val fromDate: ConsumableEvent<*>? = null,
    val keyword: String = StringTable.decode(65697),
    val title: String = StringTable.decode(65697),
    val subtitle: String = StringTable.decode(65697),
    val label: String = StringTable.decode(65697),
    val hint: String = StringTable.decode(65697),
    val code: String = StringTable.decode(65698),
    val toDate: ConsumableEvent<*>? = null,
    val account: AccountSelection? = null,
    val count: Int? = null,
    val amount: Double,
    val note: String = StringTable.decode(65697),
    val flagged: Boolean = false,
    val visible: Boolean = false,
    val reference: String = StringTable.decode(65697),
    val extra: ConsumableEvent<*>? = null
)
