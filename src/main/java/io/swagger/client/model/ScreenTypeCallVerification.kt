/*
 * Declares three constants with no fields, values or serialized names.
 */
package io.swagger.client.model

enum class ScreenTypeCallVerification(){
    Home,
    TransactionList,
    ContactTransfer
}
