package app.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import sa.com.brasafen.data.features.international.wuremittance.domain.entities.PakistanCityModel

/**
 * Every search text change is wrapped as a text event for onSelect.
 */
private fun emitText(onSelect: (Any) -> Unit, text: String) {
    onSelect(TextState3(text = text))
}

/**
 * The sheet-hiding event (BooleanWrapper(false)) is always sent before the city, so receivers get
 * them in that order.
 */
private fun emitCity(onSelect: (Any) -> Unit, model: PakistanCityModel) {
    onSelect(BooleanWrapper(false))
    onSelect(CityItem(model))
}

class CityPickerContent(
    private val state: RemittanceState,
    private val onSelect: (Any) -> Unit
) {

    @Composable
    fun Content() {
        // A missing city code falls back to a fixed code; the country code is fixed too.
        StoreListScreen(
            list = state.recipients,
            title = stringResource(R.string.city_list_title),
            selectedCityCode = state.searchString ?: StringTable.decode(43316),
            onSearchQueryChanged = {
                emitText(onSelect, it)
            },
            searchPlaceholder = stringResource(R.string.city_search_hint),
            isToolbarVisible = true,
            selectedCountryCode = StringTable.decode(43317),
            onCityClick = {
                emitCity(onSelect, model = it)
            }
        )
    }
}
