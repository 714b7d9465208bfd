/*
 * Two constants, ALL and IN_PROGRESS, whose value strings equal their names.
 */
package io.swagger.client.models

enum class OrdersStatus (val value: String){
    ALL("ALL"),
    IN_PROGRESS("IN_PROGRESS");
}
