/*
 * Lists three prepaid service kinds, each with a string value separate from its name.
 */
package io.swagger.client.models

enum class PrepaidServices(val value: String) {
    SAWA_RECHARGE("SAWARECHARGE"),
    SAWA_PACKAGES("SAWAPACKAGES"),
    QUICKNET_PACKAGES("QUICKNET")
}
