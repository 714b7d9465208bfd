@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import io.swagger.client.model.SelectItem

/**
 * Displays a titled list of supported languages for the user to select.
 */
@Composable
fun LanguageList(
    languagesIcons: List<Int>,
    languages: List<SelectItem>,
    modifier: Modifier = Modifier,
    currentAppLangId: String = StringTable.decode(27171),
    onNewLanguageSelected: (String) -> Unit = {}
) {
    Column(
        modifier = modifier
            .padding(bottom = dimensionResource(DimenRes.languageListBottomPadding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(StringRes.selectLanguageTitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(DimenRes.languageTitleStartPadding),
                    bottom = dimensionResource(DimenRes.languageTitleBottomPadding)
                ),
            style = MaterialTheme.typography.titleMedium.copy(
                color = ColorPalette3.titleColor()
            )
        )

        // Only this list scrolls, and the title above it stays in place.
        LazyColumn(
            modifier = Modifier.padding(
                start = dimensionResource(DimenRes.languageListStartPadding)
            )
        ) {
            addLanguageItems(languages,languagesIcons,currentAppLangId,onNewLanguageSelected, lazyListScope = this)
        }
    }
}

/**
 * This function is used to add the items in Language screen
 * */
private fun addLanguageItems(
    languages: List<SelectItem>,
    languagesIcons: List<Int>,
    currentAppLangId: String,
    onNewLanguageSelected: (String) -> Unit,
    lazyListScope: LazyListScope
) {
    // The language id is the item key, with the index as text when the id is null.
    lazyListScope.items(
        count = languages.size,
        key = { index -> languages[index].id ?: index.toString() }
    ) { index ->

        val currentItem = languages[index]
        // Icons are matched by position, so languagesIcons needs at least as many entries as
        // languages or this throws.
        val currentIcon = languagesIcons[index]
        val currentName = currentItem.name

        // An item is selected only when its id equals currentAppLangId. Clicking the selected item
        // does nothing, and any other item needs a non-null id.
        RadioButtonRow(
            icon = currentIcon,
            text = currentName,
            selected = currentItem.id == currentAppLangId,
            onClick = {
                if (currentItem.id != currentAppLangId) currentItem.id?.let { onNewLanguageSelected.invoke(it) }
            }
        )
        // Dividers go between items only, never after the last one.
        if (index != languages.lastIndex) Divider(
            color = ColorPalette3.dividerColor(),
            thickness = dimensionResource(ElevationRes.dividerThickness)
        )
    }
}

/**
 * Displays a dialog for selecting a language from the provided list.
 *
 * @param currentAppLangId The id of the currently selected language.
 * @param modifier Modifier for styling the language list.
 * @param onDismiss Callback triggered when the dialog is dismissed.
 * @param languages The list of available language options.
 * @param languagesIcons The icons shown next to the language options.
 * @param onNewLanguageSelected Callback triggered when a new language is selected.
 */
@Composable
fun LanguageDialog(
    currentAppLangId: String,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    languages: List<SelectItem> = LocaleManager.getInstance()
        .getLanguageOptions() as List<SelectItem>,
    languagesIcons: List<Int> = LookupTables.getIds() as List<Int>,
    onNewLanguageSelected: (String) -> Unit = {}
) {
    // The default languages and icons are paired by index, so both lists must keep the same order
    // and length.
    ModalSheet(
        onDismissRequest = { onDismiss() },
        content = {
            LanguageList(
                languagesIcons = languagesIcons,
                languages = languages,
                modifier = modifier,
                currentAppLangId = currentAppLangId,
                onNewLanguageSelected = onNewLanguageSelected
            )
        }
    )
}
