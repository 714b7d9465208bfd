/*
 * Hosts the feature's Compose UI inside a view-based fragment: the base class inflates the layout,
 * onCreateView binds it, and onViewCreated hides the toolbar and fills the ComposeView. The
 * fragment passes itself into the Compose content, which lets that content reach args,
 * fileProvider, popupFawazeer and FawazeerTopBar. The binding must be assigned in onCreateView
 * before setupComposeUi reads it.
 */
package sa.com.brasafen.ui.fawazeer.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import androidx.navigation.fragment.navArgs

import app.support.FragmentFactory
import app.support.FawazeerScreenContent
import app.support.ImageSaver
import app.support.LayoutIds
import app.support.TopAppBarContent

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import sa.com.brasafen.databinding.FragmentFawazeerBinding
import sa.com.brasafen.ui.fawazeer.navigation.FawazeerTopAppBarConfig

/**
 * Hosts the Fawazeer feature's Compose screens.
 */
@AndroidEntryPoint
class FawazeerFragment : Hilt_FawazeerFragment() {

    /**
     * Written in onCreateView and read in setupComposeUi, so reading it before onCreateView runs
     * is not valid.
     */
    private var binding by FragmentFactory.newFragmentHelper<FragmentFawazeerBinding>(this)
    /**
     * Public so that Compose code holding the fragment reference can read it.
     */
    val args by navArgs<FawazeerFragmentArgs>()

    @Inject
    lateinit var fileProvider: ImageSaver

    private fun setupComposeUi() {
        binding.composeView.setContent {
            FawazeerScreenContent(this@FawazeerFragment)
        }
    }

    override fun getLayoutResId(): Int = LayoutIds.fragmentFawazeer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds the view that the base class returned instead of inflating the layout a second
        // time.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding = FragmentFawazeerBinding.bind(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        setupComposeUi()
    }

    fun popupFawazeer() {
        // Uses the fragment-level navController, not the NavHostController that FawazeerTopBar
        // receives.
        navController.navigateUp()
    }

    @Composable
    fun FawazeerTopBar(
        configState: MutableState<FawazeerTopAppBarConfig>,
        navHostController: NavHostController,
        screenState: MutableState<Boolean>
    ) {
        // Reads MutableState, so any change to showTopBar recomposes this block and animates the
        // bar in or out.
        AnimatedVisibility(visible = configState.value.showTopBar) {
            TopAppBarContent(configState, navHostController, this@FawazeerFragment, screenState)
        }
    }
}
