/*
 * Shows a full-screen onboarding page drawn with Jetpack Compose inside a view-based fragment: a
 * scrollable body with a header image, a close icon, text, steps, info and settings sections, and
 * a bottom button that stays fixed. onCreateView binds the layout, then onViewCreated hides the
 * toolbar and calls composeLayoutSetup, which pads the layout below the status bar and sets the
 * Compose content. The close icon pops the navigation back stack, and the bottom button calls
 * openDownloadStore to open an app or its store page.
 */
package sa.com.brasafen.ui.bankmigration.onboarding

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.support.ActionButton3
import app.support.openAppOrStore
import app.support.CenteredTextContent
import app.support.ColorPalette3
import app.support.DimenRes
import app.support.DrawableRes
import app.support.ElevationRes
import app.support.LayoutIds
import app.support.MigrationStepsList
import app.support.SettingsScreen
import app.support.infoSection
import app.support.StringRes
import app.support.StringTable
import app.support.ViewIds
import app.support.ClickableUtils
import androidx.compose.foundation.LocalIndication
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBankOnboardingBinding

/**
 * The binding must be assigned in onCreateView before onViewCreated runs, because
 * composeLayoutSetup reads binding.composeMainLayout.
 */
class BankOnboardingFragment : StcBaseFragment() {

    /**
     * Reading this before onCreateView has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentBankOnboardingBinding

    override fun getLayoutResId(): Int = LayoutIds.fragmentBankOnboarding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Wraps the view returned by the base class's onCreateView instead of inflating a layout
        // here.
        binding = FragmentBankOnboardingBinding.bind(
            super.onCreateView(inflater, container, savedInstanceState)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is hidden before the Compose content is set, so the screen draws without it.
        hideToolbar()
        composeLayoutSetup(view)
    }

    private fun composeLayoutSetup(view: View) {
        // If the fragment has no activity, the padding falls back to 0; for example, a status bar
        // 63 px tall gives a top padding of 63, so the content starts just below the bar.
        val statusBarHeight = activity?.let{ getStatusBarCalculatedHeight(it) } ?:0
        binding.composeMainLayout.setPadding(0, statusBarHeight, 0, 0)
        val composeView = view.findViewById<ComposeView>(ViewIds.composeView)
        // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
        // follows the fragment's view rather than the fragment itself.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            // The close action goes back to the previous destination.
            MigrationScreen(onCloseClicked = { navController.popBackStack() })
        }
    }

    /**
     * Returns the status bar height in pixels, read from the two paths below, or 0 when reading
     * fails.
     */
    private fun getStatusBarCalculatedHeight(activity: Activity): Int {
        return try {
            val rootWindowInsets = activity.getWindow().getDecorView().getRootWindowInsets()
            // On API 30 and later it reads the top inset of the status-bar insets; on older
            // versions it uses the top of the window's visible display frame instead.
            val statusBarHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                rootWindowInsets.getInsets(WindowInsets.Type.statusBars()).top
            } else {
                val rect = Rect()
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect)
                rect.top
            }
            statusBarHeight
        } catch (ignored: Exception) {
            0
        }
    }

    /**
     * Passes a decoded string identifier to openAppOrStore; it is reached only from the bottom
     * action button.
     */
    private fun openDownloadStore() {
        openAppOrStore(requireContext(), StringTable.decode(56079))
    }

    enum class MigrationItemBgType {
        None,
        TopRound,
        BottomRound
    }

    /**
     * The outer Column fills the screen, and the scroll Box takes all height the button leaves
     * free, so only the body scrolls. On the close icon the clickable modifier comes before both
     * paddings, so its touch area includes that padding. On the bottom button the clip comes after
     * the padding, so the rounded corners shape the button and not its margin.
     */
    @Composable
    fun MigrationScreen(
        modifier: Modifier = Modifier,
        onCloseClicked: () -> Unit) {

        Column(
            modifier = modifier
                .background(ColorPalette3.backgroundColor())
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // ✅ Scroll Body
            Box(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                contentAlignment = Alignment.TopStart
            ) {
                // Background Header
                Image(
                    painter = painterResource(DrawableRes.headerBackground),
                    contentDescription = StringTable.decode(56072),
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )
                // Close button TOP END
                Image(
                    painter = painterResource(id = DrawableRes.closeIcon),
                    contentDescription = StringTable.decode(56073),
                    modifier = ClickableUtils
                        .clickableWithIndication(
                            Modifier,
                            interactionSource = MutableInteractionSource(),
                            indication = LocalIndication.current,
                            role = null,
                            perform = onCloseClicked
                        )
                        .padding(dimensionResource(DimenRes.screenPadding))
                        .padding(top = dimensionResource(DimenRes.closeIconTopPadding))
                        .align(Alignment.TopEnd)
                )
                // This Column is drawn after both header images in the Box, so it sits on top of
                // the header from the top-start corner, and its children stack downward using
                // their own top paddings.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    CenteredTextContent.showCenteredTexts(
                        Modifier.padding(top = dimensionResource(ElevationRes.headerTopSpacing))
                    )

                    MigrationStepsList(
                        Modifier.padding(top = dimensionResource(DimenRes.sectionSpacing))
                    )

                    infoSection(
                        Modifier
                            .padding(
                                start = dimensionResource(DimenRes.screenPadding),
                                top = dimensionResource(DimenRes.sectionSpacing),
                                end = dimensionResource(DimenRes.screenPadding)
                            )
                    )
                    // Unlike infoSection and SettingsScreen, the divider has no start or end
                    // padding, so it spans the full width.
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(DimenRes.sectionSpacing)),
                        thickness = dimensionResource(DimenRes.dividerThickness),
                        color = Color(0x19F5F7F8)
                    )

                    SettingsScreen(
                        Modifier.padding(
                            start = dimensionResource(DimenRes.screenPadding),
                            top = dimensionResource(DimenRes.sectionSpacing),
                            end = dimensionResource(DimenRes.screenPadding)
                        )
                    )
                }
            }

            // Bottom fixed button
            ActionButton3(
                text = stringResource(id = StringRes.actionButtonText),
                modifier = Modifier
                    .padding(
                        start = dimensionResource(DimenRes.screenPadding),
                        top = dimensionResource(DimenRes.sectionSpacing),
                        end = dimensionResource(DimenRes.screenPadding),
                        bottom = dimensionResource(DimenRes.buttonBottomPadding)
                    )
                    .clip(RoundedCornerShape(8.dp)),
                onClickButton = { openDownloadStore() }
            )
        }
    }
}
