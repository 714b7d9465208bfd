package app.support

/**
 * Receives the key presses of a [PinKeypadView].
 */
interface KeypadListener {
    fun onDigitClicked(digit: Int)
    fun onDecimalClicked()
    fun onDeleteClicked()
    fun onBiometricsClicked()
}
