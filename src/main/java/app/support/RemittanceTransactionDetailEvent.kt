/*
 * Sealed base type; only subclasses in the same package and module may extend it.
 */
package app.support

sealed class RemittanceTransactionDetailEvent
