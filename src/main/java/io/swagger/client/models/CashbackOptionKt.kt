/*
 * Converts a nullable integer code to a CashbackOption; null or unknown codes yield Cash.
 */
@file:JvmName("CashbackOptionKt")

package io.swagger.client.models

fun Int?.toCashbackOption(): CashbackOption = when {
    this == CashbackOption.Cash.value -> CashbackOption.Cash
    this == CashbackOption.Points.value -> CashbackOption.Points
    else -> CashbackOption.Cash
}
