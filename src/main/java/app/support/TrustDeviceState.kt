/*
 * Holds an immutable snapshot of trust-device screen state with optional one-shot events for IVR,
 * retry, registration, success and failure. Title and message default to the same string-table
 * entry, and dismissEvent defaults to an event holding false.
 */
package app.support

import io.swagger.client.model.CreditCard

data class TrustDeviceState(
    val enabled:Boolean = false,
    val ivrEvent: ConsumableEvent<*>? = null,
    val phoneNumber:String?=null,
    val fee:Double?=null,
    val verified:Boolean=false,
    val dismissEvent:ConsumableEvent<*> = ConsumableEvent(false),
    val title:String=StringTable.decode(15501),
    val retryEvent:ConsumableEvent<*>?=null,
    val registerEvent:ConsumableEvent<*>?=null,
    val successEvent:ConsumableEvent<*>?=null,
    val failureEvent:ConsumableEvent<*>?=null,
    val message:String=StringTable.decode(15501),
    val card:CreditCard?=null,
    val retryable:Boolean=false
) {
}
