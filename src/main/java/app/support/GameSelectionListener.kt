package app.support

/** Told which game the eidya games sheet (EidyaOptionBottomSheetFragment) picked, by its value. */
interface GameSelectionListener {
    fun onGameSelected(value: String)
}
