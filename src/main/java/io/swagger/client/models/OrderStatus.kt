/*
 * Lists the order states; each constant's value string is identical to its own name.
 */
package io.swagger.client.models

enum class OrderStatus (val value: String){
    PROCESSING("PROCESSING"),
    FULFILLED("FULFILLED"),
    PARTIALLY_FULFILLED("PARTIALLY_FULFILLED"),
    REFUNDED("REFUNDED"),
    CANCELLED("CANCELLED"),
    FAILED("FAILED");
}
