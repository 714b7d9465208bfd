/*
 * Maps each cashback option to its integer code, 1 or 2.
 */
package io.swagger.client.models

enum class CashbackOption(val value: Int) { Cash(1), Points(2) }
