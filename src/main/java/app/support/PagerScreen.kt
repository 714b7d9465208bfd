/*
 * Composable onboarding pager with a language switcher. An ActionRow toggles a LanguageDialog; a
 * selection there is stored in selectedLanguage, which opens a confirmation dialog that restarts
 * mainActivity in the chosen language. Below the row, a HorizontalPager sized by items renders
 * each page through PagerPageContent, and a DotIndicator either advances a page or calls
 * onLastPage. Both dialogs are driven only by the two remembered states, so they survive
 * recomposition.
 */
package app.support

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch

@Composable
fun PagerScreen(
    mainActivity: AppCompatActivity,
    modifier: Modifier = Modifier,
    items: List<*> = LookupTables.getTriples(),
    onLastPage: () -> Unit = { },
) {
    val context = LocalContext.current
    // The page count is read from items.size through a lambda, so the pager follows the list it
    // was given.
    val pagerState = rememberPagerState(pageCount = { items.size })
    val scope = rememberCoroutineScope()

    // Holds the language picked in LanguageDialog; whenever its value is non-empty the
    // confirmation dialog below is shown.
    var selectedLanguage = remember { mutableStateOf(aHf.a(60741)) }

    val openAlertDialog = remember { mutableStateOf(false) }
    when {
        openAlertDialog.value -> {
            // The dialog is preselected with the system language, not the app language shown in
            // ActionRow.
            val currentLanguage = LocaleManager.getInstance().getSystemLanguage(context.resources).id
            LanguageDialog(
               currentLanguage,
                onDismiss = {
                    openAlertDialog.value= false
                },   onNewLanguageSelected = { selectedLanguage.value = it
                })
        }
    }
    // Dismissing stores another aHf.a value; confirming hands mainActivity to
    // setLanguageAndRestart, which uses the selected code.
    if (selectedLanguage.value.length > 0){
        ShowConfirmDialog(
            text = stringResource(
                StringRes.languageChangeConfirmation,
                LocaleManager.Language.getLanguage(selectedLanguage.value).locale.displayLanguage
            ),
            onDismiss = {
                selectedLanguage.value = aHf.a(60747)
            },
            onConfirm = {
                LocaleManager.getInstance().setLanguageAndRestart(
                    mainActivity, selectedLanguage.value
                )
            })
    }


    Box(
        modifier = modifier
            .background(Color.White)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(
                start = dimensionResource(DimenRes.contentPadding),
                top = dimensionResource(id = DimenRes.topPadding),
                end = dimensionResource(id = DimenRes.contentPadding),
                bottom = dimensionResource(id = DimenRes.contentPadding)

            ),

            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val currentLanguage = LocaleManager.getInstance().getLanguageName(context.resources)
            ActionRow(
                currentLanguage,
                Modifier,
                {
                    // Each tap on the row's language control flips the dialog flag, so a second
                    // tap closes it.
                    openAlertDialog.value = !openAlertDialog.value
                },
                onLastPage,
            )
            // Page content comes from PagerPageContent for each index, not from the elements of
            // items.
            HorizontalPager(
                state = pagerState, modifier = Modifier.weight(1f)
            ) { page ->
                PagerPageContent.renderPage(this, page)
            }
            // Same rule as PageAdvanceAction: with 3 items, clicking on page 0 or 1 scrolls to the
            // following page, and clicking on page 2 (lastIndex) calls onLastPage.
            DotIndicator(
                count = items.size,
                index = pagerState.currentPage,
                onClick = {
                    if (pagerState.currentPage < items.lastIndex) {
                        scope.launch {
                            pagerState.animateScrollToPage(
                                pagerState.currentPage + 1
                            )
                        }
                    } else {
                        onLastPage()
                    }
                },
            )

        }
    }
}
