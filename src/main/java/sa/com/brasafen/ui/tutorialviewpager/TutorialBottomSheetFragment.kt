/*
 * Shows a bottom-sheet dialog that pages through tutorial Fragments chosen by a TutorialTypes
 * value passed in the arguments. The title, an optional subtitle and the finish-button text come
 * from that type's resource ids. newInstance leaves creating the sheet to TutorialSheetFactory.
 * onViewCreated reads the type before initViews, which builds the pager and indicator from the
 * type's fragment list. PageChangeListener sends page changes to handlePageChange, and
 * setupBottomSheet sizes and expands the sheet once the dialog is shown.
 */
package sa.com.brasafen.ui.tutorialviewpager

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import app.support.FragmentListPagerAdapter
import app.support.LocaleManager
import app.support.PageChangeListener
import app.support.StringRes
import app.support.StringTable
import app.support.TutorialSheetCallback
import app.support.TutorialSheetFactory

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import sa.com.brasafen.databinding.FragmentTutorialPagerBinding

class TutorialBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(type: TutorialTypes) = TutorialSheetFactory.createSheet(type)
    }

    private var _binding: FragmentTutorialPagerBinding? = null
    private var currentPagerPosition = 0
    private lateinit var tutorials: List<Fragment>
    private lateinit var tutorialType: TutorialTypes
    private val binding get() = _binding!!
    private lateinit var adapter: FragmentListPagerAdapter

    fun handlePageChange(position: Int) {

        // Mirrors the selected dot under a right-to-left default locale; with 5 pages, position 1
        // selects dot 3.
        binding.pageIndicator.setSelected(
            if (LocaleManager.isDefaultRtl()) adapter.itemCount - 1 - position else position
        )
        currentPagerPosition = position

    }

    private fun initViews() {

        binding.headerTitle.text = getString(tutorialType.titleRes)
        // The subtitle view is made visible only when the type supplies a subtitle resource;
        // otherwise it keeps its layout visibility.
        tutorialType.subtitleRes?.let {

            binding.subtitle.apply {
                isVisible = true
                text = getString(it)
            }
        }

        // An unchecked cast: a list element that is not a Fragment fails only when the adapter
        // uses it.
        tutorials = tutorialType.list as List<Fragment>

        // Needs the context to be a FragmentActivity, otherwise this cast throws.
        adapter = FragmentListPagerAdapter((requireContext() as FragmentActivity), tutorials)

        binding.pager.apply {
            // The tutorial list must not be empty, because ViewPager2 rejects a limit of 0.
            offscreenPageLimit = tutorials.size
            adapter = this@TutorialBottomSheetFragment.adapter
            scrollBarFadeDuration
        }

        binding.nextButton.setOnClickListener { navigation() }

        binding.pager.registerOnPageChangeCallback(PageChangeListener(this))
        binding.pageIndicator.count = tutorials.size
        handlePageChange(currentPagerPosition)
    }

    private fun navigation() {
        if (binding.pager.currentItem == tutorials.lastIndex) {
            dismissAllowingStateLoss()
        }

        binding.pager.setCurrentItem(binding.pager.currentItem + 1)
        updateStatus()
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val dialog = dialogInterface as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) ?: return

        bottomSheet.setBackgroundColor(Color.TRANSPARENT)

        DisplayMetrics().also { displayMetrics ->
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

            bottomSheet.layoutParams = bottomSheet.layoutParams?.apply {
                // Leaves 350 raw pixels of screen free above the sheet: a 2400 px tall display
                // gives a 2050 px sheet.
                height = displayMetrics.heightPixels.minus(350)
            }

            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = 0
                addBottomSheetCallback(TutorialSheetCallback(this@TutorialBottomSheetFragment))
            }

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun updateStatus() {
        if (binding.pager.currentItem == tutorials.lastIndex) {
            // The last page uses the type's own finish label; all other pages use the shared next
            // string.
            binding.nextButton.text = getString(tutorialType.finishButtonTextRes)
        } else {
            binding.nextButton.text = getString(StringRes.next)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflateDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet view is only reachable once the dialog is showing, so sizing waits for this
        // listener.
        inflateDialog.setOnShowListener { dialogInterface: DialogInterface ->
            setupBottomSheet(
                dialogInterface
            )
        }
        return inflateDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTutorialPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Any failure here, such as missing arguments or a value of the wrong type, becomes a
            // generic Exception, and the original cause is dropped.
            tutorialType =
                requireArguments().getSerializable(StringTable.decode(74057)) as TutorialTypes
        } catch (e: Exception) {
            throw Exception(StringTable.decode(74059))
        }

        // Runs only after tutorialType is set, because initViews reads its resources and list.
        initViews()
    }

}
