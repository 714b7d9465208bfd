package app.support

/**
 * The money request form's check (MoneyRequestViewModel): the amount's and the phone's error
 * message as string resources (null when that field passes), and whether the whole form is valid.
 */
data class IntPairState(val first: Int?, val second: Int?, val isFlag: Boolean = false)
