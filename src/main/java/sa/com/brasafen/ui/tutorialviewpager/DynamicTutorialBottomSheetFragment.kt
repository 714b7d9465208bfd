/*
 * Shows a bottom-sheet dialog that pages through tutorial items. The items arrive in the fragment
 * arguments as a JSON string, together with the labels for the next and done buttons.
 * onViewCreated must read and parse those arguments first, because initViews builds the pager
 * adapter and indicator from the lateinit fields they fill. TutorialPageChangeListener reports
 * page changes to handlePageChange, which keeps the indicator in step. When the dialog is shown,
 * setupBottomSheet makes the sheet nearly full height and fully expanded.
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

import app.support.ItemClickListener
import app.support.LocaleManager
import app.support.JsonUtils
import app.support.Metadata
import app.support.StringTable
import app.support.TutorialPageChangeListener
import app.support.TutorialPagerAdapter
import app.support.DynamicTutorialSheetCallback

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import sa.com.brasafen.databinding.FragmentTutorialPagerBinding

class DynamicTutorialBottomSheetFragment : BottomSheetDialogFragment(), ItemClickListener {

    companion object {}

    private var _binding: FragmentTutorialPagerBinding? = null
    private var currentPagerPosition = 0
    private lateinit var tutorialItems: List<Metadata>
    private lateinit var doneButtonText: String
    private lateinit var nextButtonText: String
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: TutorialPagerAdapter

    fun handlePageChange(position: Int) {

        // Under a right-to-left default locale the indicator is mirrored: with 4 items, position 0
        // selects dot 3 and position 3 selects dot 0.
        binding.pageIndicator.setSelected(
            if (LocaleManager.isDefaultRtl()) adapter.itemCount - 1 - position
            else position
        )
        currentPagerPosition = position

    }

    private fun initViews() {

        adapter = TutorialPagerAdapter(tutorialItems, this)

        binding.pager.apply {
            // The item list must not be empty, because ViewPager2 accepts only a positive limit or
            // its default constant.
            offscreenPageLimit = tutorialItems.size
            adapter = this@DynamicTutorialBottomSheetFragment.adapter
            scrollBarFadeDuration
        }

        binding.pageIndicator.count = tutorialItems.size
        binding.nextButton.setOnClickListener { navigation() }
        binding.pager.registerOnPageChangeCallback(TutorialPageChangeListener(this))
        // Sets the indicator for the stored position right away instead of waiting for the first
        // page-change event.
        handlePageChange(currentPagerPosition)
    }

    private fun navigation() {

        // lastIndex is size minus one, so with 3 items this matches when the pager is on index 2.
        if (binding.pager.currentItem == tutorialItems.lastIndex) {
            dismissAllowingStateLoss()
        }

        binding.pager.setCurrentItem(binding.pager.currentItem + 1)
        updateStatus()
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val dialog = dialogInterface as BottomSheetDialog
        // Returns without changes if the Material sheet container is not found in the dialog.
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) ?: return

        bottomSheet.setBackgroundColor(Color.TRANSPARENT)

        DisplayMetrics().also { displayMetrics ->
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

            bottomSheet.layoutParams = bottomSheet.layoutParams?.apply {
                // Subtracts raw pixels, not dp: on a 2000 px tall display the sheet becomes 1850
                // px.
                height = displayMetrics.heightPixels.minus(150)
            }

            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // With a peek height of 0, a collapsed sheet shows nothing, so it is either
                // expanded or effectively hidden.
                peekHeight = 0
                addBottomSheetCallback(DynamicTutorialSheetCallback(this@DynamicTutorialBottomSheetFragment))
            }

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Called after each advance, so the last page shows the done label and every other page shows
     * the next label.
     */
    fun updateStatus() {
        if (binding.pager.currentItem == tutorialItems.lastIndex) {
            binding.nextButton.text = doneButtonText
        } else {
            binding.nextButton.text = nextButtonText
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflateDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet view and its behavior are reached only once the dialog is showing, so setup
        // runs in the show listener.
        inflateDialog.setOnShowListener { dialogInterface ->
            setupBottomSheet(dialogInterface)
        }
        return inflateDialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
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
            // Any failure here, such as a missing key, a wrong type or malformed JSON, is replaced
            // by one generic Exception, and the original cause is dropped.
            val tutorialItemsJson = requireArguments().getSerializable(StringTable.decode(40223)) as String
            doneButtonText =
                requireArguments().getSerializable(StringTable.decode(40224)) as String
            nextButtonText =
                requireArguments().getSerializable(StringTable.decode(40225)) as String
            // The array class tells JsonUtils which element type to build from the JSON.
            tutorialItems = JsonUtils.fromJsonList(tutorialItemsJson, Array<Metadata>::class.java) as List<Metadata>

        } catch (e: Exception) {
            throw Exception(StringTable.decode(40226))
        }

        initViews()
    }

    override fun onItemClicked(marketplaceItem: Metadata) {
        // Clicks on tutorial items are ignored.
    }
}
