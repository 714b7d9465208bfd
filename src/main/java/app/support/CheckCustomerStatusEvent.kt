/*
 * Sealed root of customer-status events; subclasses must live in this package and module.
 */
package app.support

sealed class CheckCustomerStatusEvent
