@file:JvmName("RewardCardRequestKt")

package io.swagger.client.models

/**
 * Для прочих значений в реквесте cashbackOption = null.
 */
fun CashbackOption.toRewardCardRequest(): RewardCardRequest = when (this) {
    // Cash sends 1 and Points sends 2; any other option sends no value.
    CashbackOption.Cash -> RewardCardRequest(cashbackOption = 1)
    CashbackOption.Points -> RewardCardRequest(cashbackOption = 2)
    else -> RewardCardRequest()
}
