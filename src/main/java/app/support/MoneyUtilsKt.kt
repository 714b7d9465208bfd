@file:JvmName("MoneyUtilsKt")

package app.support

import io.swagger.client.model.CreateQattahParticipant

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * UP rounds away from zero: 1.231 -> 1.24, -1.231 -> -1.24.
 */
fun Double.roundUp(): Double {
    // Going through toString, 1.1 stays 1.1; BigDecimal(1.1) would round up to 1.11.
    val bigDecimal = BigDecimal(this.toString())
    return bigDecimal.setScale(2, RoundingMode.UP).toDouble()
}

fun isSelfParticipant(participant: CreateQattahParticipant): Boolean {
    return participant.mobileNumber == SessionManager.getInstance().phone
}

fun CharSequence.isNumeric(): Boolean {
    return try {
        this.toString().toDouble()  // Try converting to Double
        true // If no exception is thrown, it is a valid number
    } catch (e: Exception) {
        false // Exception means it's not a valid number
    }
}

fun Double.roundDown(): Double {
    val bigDecimal = BigDecimal(this.toString())
    return bigDecimal.setScale(2, RoundingMode.DOWN).toDouble()
}
