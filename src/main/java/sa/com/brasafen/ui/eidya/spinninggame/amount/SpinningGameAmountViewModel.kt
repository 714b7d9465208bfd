/*
 * Holds the editable list of amount chips for the spinning game and turns it into wheel rows and
 * request slots. setContactSize builds the starting list, and the click and keypad handlers each
 * swap a new list into the state flow. Only Text chips are slots; Plus and Minus chips are buttons
 * and are left out of totals, rows and DTOs.
 */
package sa.com.brasafen.ui.eidya.spinninggame.amount

import android.graphics.Color

import app.support.NativeBridge
import app.support.RowItem
import app.support.SpinningAmountItem
import app.support.StringTable

import io.swagger.client.models.spinninggame.SlotDto

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import sa.com.brasafen.core.presentation.BaseViewModel

class SpinningGameAmountViewModel :
    BaseViewModel() {

    private val _amountList = MutableStateFlow<List<SpinningAmountItem>>(emptyList())
    val amountList = _amountList.asStateFlow()

    /**
     * Id of the last chip, which is also its index: Minus removes by this index, so ids must match
     * positions.
     */
    private var currentSlice = 0
    private var contactSize = 0
    /**
     * Rebuilt by generateChipList as contacts + 2; the last of these chips is Plus.
     */
    private var maxSlice = 12
    /**
     * onDigitClicked accepts a digit only while the text is shorter than this, so at most 5
     * digits.
     */
    private val amountLength = 5
    var clientBalance = 0.0
        private set
    private var totalAmount = 0
    var loadDataFirstTime = true
        private set

    /**
     * Indexed by chip id, 14 entries; used only for chips with a positive amount.
     */
    private val colorList = listOf(
        StringTable.decode(47933),
        StringTable.decode(47934),
        StringTable.decode(47935),
        StringTable.decode(47936),
        StringTable.decode(47937),
        StringTable.decode(47938),
        StringTable.decode(47939),
        StringTable.decode(47940),
        StringTable.decode(47941),
        StringTable.decode(47942),
        StringTable.decode(47943),
        StringTable.decode(47944),
        StringTable.decode(47931),
        StringTable.decode(47932)
    )

    private val zeroSlotColor1 = StringTable.decode(47945)
    private val zeroSlotColor2 = StringTable.decode(47946)

    fun setContactSize(contacts: Int) {
        contactSize = contacts
        _amountList.update { generateChipList(contacts) }
    }

    fun setCurrentBalance(balance: Double) {
        clientBalance = balance
    }

    private fun generateChipList(contacts: Int): List<SpinningAmountItem> {
        // Example: 3 contacts gives ids 0 to 4, with chip 0 selected, ids 0 to 3 Text and id 4
        // Plus; the also block leaves currentSlice at 4.
        maxSlice = contacts + 2
        return (0 until maxSlice).map {
            SpinningAmountItem(
                itemId = it,
                isSelected = it == 0,
                amountType = if (it != maxSlice - 1) SpinningAmountType.Text else SpinningAmountType.Plus
            ).also {
                currentSlice = it.itemId
            }
        }
    }

    /**
     * Zero chips alternate by id: odd ids take the first color, even ids the second.
     */
    private fun getZeroSlotColor(id: Int) =
        if (id % 2 > 0) zeroSlotColor1 else zeroSlotColor2

    private fun toLuckyItem(item: SpinningAmountItem, currency: String): RowItem {
        // The color is written onto the chip object held in amountList, which is where
        // getSlotDtoList reads it; parseColor throws IllegalArgumentException for a string it
        // cannot parse.
        item.color =
            if (item.amountText.toInt() > 0) colorList[item.itemId] else getZeroSlotColor(item.itemId)
        return RowItem(
            id = item.itemId.toLong(),
            topText = item.amountText,
            secondaryText = currency,
            color = Color.parseColor(item.color),
            isSelected = item.isSelected
        )
    }

    /**
     * One-way flag: once cleared here, nothing in this class sets it back to true.
     */
    fun setLoadDataFirstTime() {
        loadDataFirstTime = false
    }

    fun chipOnClick(chipClicked: SpinningAmountItem) {
        _amountList.update { slices ->
            when (chipClicked.amountType) {
                SpinningAmountType.Text ->
                    slices.map {
                        it.copy(isSelected = it.itemId == chipClicked.itemId)
                    }

                // From the example list (currentSlice 4, maxSlice 5), this adds chip 5 as Minus,
                // turns every old chip into Text, selects chip 4 and moves currentSlice to 5.
                SpinningAmountType.Plus -> {
                    val buttonType =
                        if (currentSlice == (maxSlice - 1)) SpinningAmountType.Minus else SpinningAmountType.Plus
                    currentSlice += 1
                    val chipAdded = SpinningAmountItem(
                        itemId = currentSlice,
                        amountType = buttonType
                    )
                    slices.map {
                        it.copy(
                            isSelected = it.itemId == chipClicked.itemId,
                            amountType = SpinningAmountType.Text
                        )
                    } + chipAdded
                }

                // From currentSlice 5, this removes index 5 and sets currentSlice back to 4; chip
                // 4 then becomes a fresh Plus chip and loses its amount, and if it was selected,
                // chip 3 takes the selection.
                SpinningAmountType.Minus -> {
                    val chipDeletedSlices = slices.toMutableList()
                    chipDeletedSlices.removeAt(currentSlice)
                    currentSlice--
                    // The last remaining chip becomes the plus button, so a selection on it moves to the previous chip
                    val changeSelection: Boolean =
                        chipDeletedSlices.find { it.isSelected }?.itemId == currentSlice

                    chipDeletedSlices.map { slice ->
                        if (slice.itemId != currentSlice) {
                            slice.copy(
                                isSelected = if (changeSelection && (slice.itemId == (currentSlice - 1))) true else slice.isSelected
                            )
                        } else {
                            SpinningAmountItem(
                                itemId = slice.itemId,
                                amountType = SpinningAmountType.Plus
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Only Text chips whose text equals the decoded comparison string get fillAmount; all other
     * chips keep their text.
     */
    fun fillEmptySlots(fillAmount: String = StringTable.decode(47947)) {
        _amountList.update { slices ->
            slices.map {
                it.copy(
                    amountText = if (it.amountText == StringTable.decode(
                            47950
                        ) && it.amountType == SpinningAmountType.Text
                    ) fillAmount else it.amountText
                )
            }
        }
    }

    fun onDigitClicked(digit: Int) {
        _amountList.update { slices ->
            val selectedSlice = slices.find { it.isSelected }
            // Appending and then parsing drops leading zeros, so "0" plus 5 gives "5"; text that
            // overflows Int falls back to the table string.
            val newSlice = selectedSlice?.let { slice ->
                slice.copy(
                    amountText = (slice.amountText + digit).toIntOrNull()?.toString()
                        ?: StringTable.decode(47953),
                    isFirstTime = false
                )?.takeIf { newSlice ->
                    val newTotal = totalAmount - slice.amountText.toInt() + newSlice.amountText.toInt()
                    slice.amountText.length < amountLength && newTotal <= clientBalance
                }
            }
            newSlice?.let { newSliceList ->
                slices.map { if (it == selectedSlice) newSliceList else it }
            } ?: slices
        }
    }

    fun onDeleteClicked() {
        _amountList.update { slices ->
            val selectedSlice = slices.find { it.isSelected }
            // Deleting the only character sets the table string instead of leaving the text empty;
            // with no selection the list is left as it is.
            val amountDeleted = selectedSlice?.copy(
                amountText = if (selectedSlice.amountText.length == 1) StringTable.decode(47952) else selectedSlice.amountText.dropLast(
                    1
                )
            )
            amountDeleted?.let { sliceDeleted ->
                slices.map { if (it == selectedSlice) sliceDeleted else it }
            } ?: slices
        }
    }

    fun getTotalAmount(): Int {
        // Caches the sum for the digit check, so Text chips "10", "0" and "25" give 35; toInt
        // throws NumberFormatException on any non-numeric Text chip.
        totalAmount = amountList.value.filter { slice ->
            slice.amountType == SpinningAmountType.Text
        }.sumOf {
            it.amountText.toInt()
        }
        return totalAmount
    }

    fun mapCurrentListToLuckList(currency: String): List<RowItem> =
        amountList.value.filter { it.amountType == SpinningAmountType.Text }.map {
            toLuckyItem(it, currency)
        }

    /**
     * Colors are only as set by toLuckyItem, so mapCurrentListToLuckList has to run before this.
     */
    fun getSlotDtoList() =
        amountList.value.filter { it.amountType == SpinningAmountType.Text }.map {
            SlotDto(
                id = it.itemId.toLong(),
                color = it.color,
                amount = it.amountText.toDouble()
            )
        }

    companion object {
        /**
         * Runs once, when the class is first initialized.
         */
        init {
            NativeBridge.a(
                sa.com.brasafen.ui.eidya.spinninggame.amount.SpinningGameAmountViewModel::class.java,
                381
            )
        }
    }
}
