package app.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import sa.com.brasafen.data.features.international.wuremittance.domain.entities.PakistanCityModel

/**
 * Every search text change is wrapped as a text event for onSelect.
 */
private fun emitText(onSelect: (Any) -> Unit, text: String) {
    onSelect(FilterPakistanCitiesEvent(text = text))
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
        // A missing search text falls back to a fixed query; the empty-list fallback text is fixed.
        StoreListScreen(
            list = state.recipients,
            title = stringResource(R.string.city_list_title),
            query = state.searchString ?: StringTable.decode(43316),
            onQueryChange = {
                emitText(onSelect, it)
            },
            placeholder = stringResource(R.string.city_search_hint),
            showEmptyState = true,
            emptyFallbackText = StringTable.decode(43317),
            onItemClicked = {
                // The list holds only the state's cities, so each clicked item is one.
                emitCity(onSelect, model = it as PakistanCityModel)
            }
        )
    }
}
