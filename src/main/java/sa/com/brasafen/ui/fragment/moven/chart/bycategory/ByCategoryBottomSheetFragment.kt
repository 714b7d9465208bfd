/*
 * Shows one spending category in a bottom sheet: its name and image, the amount spent, a
 * comparison with typical spending, and progress against its budget target. newInstance serialises
 * the category to JSON and stores it with the set-budget flag in the arguments. onViewCreated
 * reads them back and fills the views. The budget callback is kept on the instance, not in the
 * arguments. When shown, the dialog's container background is made transparent so only the
 * inflated layout's own background is drawn.
 */
package sa.com.brasafen.ui.fragment.moven.chart.bycategory

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RotateDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.bumptech.glide.Glide
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import app.support.AmountFormatter
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ColorRes
import app.support.ColorResolver
import app.support.DrawableRes
import app.support.GsonHelper
import app.support.StringRes
import app.support.StringTable

import io.swagger.client.models.SpendingCategory

import kotlin.math.abs

import sa.com.brasafen.databinding.FragmentByCategoryBottomSheetBinding

class ByCategoryBottomSheetFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentByCategoryBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var spendingCategory: SpendingCategory
    private var showSetBudget = false
    /**
     * Not part of the arguments bundle, so an instance made without newInstance keeps this no-op
     * default.
     */
    private var onBudgetButtonClicked:(SpendingCategory)->Unit = {}

    /**
     * Recolours only gradient, shape and plain colour drawables; any other drawable type is left
     * unchanged.
     */
    private fun Drawable.overrideColor(colorInt: Int) {
        when (this) {
            is GradientDrawable -> this.setColor(colorInt)
            is ShapeDrawable -> this.paint.color = colorInt
            is ColorDrawable -> this.color = colorInt
        }
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        setupRatio(bottomSheetDialog)
    }


    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        // Looks up the Material bottom sheet container inside the dialog; if it is not found,
        // nothing is changed.
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                ?: return
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog
        // Deferred to the show listener, which runs once the dialog is shown, so the container can
        // then be found in the dialog.
        bottomSheetDialog.setOnShowListener {
            this.setupBottomSheet(it)
        }
        return bottomSheetDialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentByCategoryBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the same keys newInstance wrote; if the JSON entry is missing, spendingCategory
        // stays uninitialised and the isInitialized check below skips all view setup.
        requireArguments().getString(StringTable.decode(79073))?.let {
            spendingCategory = GsonHelper.fromJson(it, SpendingCategory::class.java)
        }
        showSetBudget =requireArguments().getBoolean(StringTable.decode(79074))

        if (::spendingCategory.isInitialized) {
            binding.categoryTitle.text = spendingCategory.name
            spendingCategory.image?.let { image ->
                Glide.with(requireContext()).load(image)
                    .fallback(DrawableRes.listbankline)
                    .error(DrawableRes.listbankline)
                    .into(binding.categoryImageView)

            }
            binding.currentSpend.text =
                AmountFormatter.format(spendingCategory.currentSpend, requireContext().getString(StringRes.SAR),12)

            val typicalSpend = spendingCategory.typicalSpend
            // A missing typical spend hides both the comparison note and the average row.
            if (typicalSpend == null ) {
                binding.currentNoteLayout.visibility = View.GONE
                binding.averageLayout.visibility = View.GONE
            }else{
                // The typical amount is cut to a whole number with toInt before display and
                // comparison, so 500.7 is shown and compared as 500.
                spendingCategory.typicalSpend?.toInt()?.let {
                    binding.currentNoteLayout.visibility = View.VISIBLE
                    binding.averageSpend.text =
                        AmountFormatter.format(it, requireContext().getString(StringRes.SAR),12)

                    // Positive means less was spent than usual: with typical 500 and current 450,
                    // diff is 50, giving the lower-spend text, a down arrow and the positive
                    // colour.
                    val diff = it - spendingCategory.currentSpend


                    if (diff > 0) {
                        binding.currentNoteSpend.text = getString(StringRes.LessSpend)
                        binding.currentNoteAmount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            DrawableRes.ic_down,
                            0,
                            0,
                            0
                        )
                        binding.currentNoteAmount.setTextColor(
                            ColorResolver.getColor(context, ColorIds.positiveColor)
                        )

                    } else if (diff < 0) {
                        binding.currentNoteSpend.text = getString(StringRes.HighSpend)
                        binding.currentNoteAmount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            DrawableRes.arrowUp,
                            0,
                            0,
                            0
                        )
                        binding.currentNoteAmount.setTextColor(
                            ColorResolver.getColor(context, ColorIds.negativeColor)
                        )

                    } else if (diff == 0) {
                        // Equal amounts show the no-difference text and hide the amount view; the
                        // text is still set below but stays hidden.
                        binding.currentNoteSpend.text = getString(StringRes.noDifference)

                        binding.currentNoteAmount.visibility = View.GONE

                    }
                    // The absolute value is shown because the arrow and colour already give the
                    // direction, so -50 is shown as 50.
                    binding.currentNoteAmount.text =
                        AmountFormatter.format(abs(diff), requireContext().getString(StringRes.SAR),12)

                }
            }


            // Resets the bar to 0 of 100; it stays at 0 when the category has no target.
            binding.progressBar.max = 100
            binding.progressBar.progress = 0
         binding.editBudgetButton.setClickable(showSetBudget)

            // The sheet is dismissed first, then the caller's callback receives the category shown
            // here.
            binding.editBudgetButton.setOnClickListener(ClickListenerWrapper {
                dismiss()
                onBudgetButtonClicked(spendingCategory)
            })
            if (showSetBudget) {
                binding.editBudgetButton.text = getString(StringRes.SetNewBudget)
                binding.editBudgetButton.setTextColor(
                    ColorResolver.getColor(context, ColorIds.actionColor)
                )
            }else{
                // Without the set-budget option the button is hidden; its text is still set and
                // may be replaced below.
                binding.editBudgetButton.text = getString(StringRes.EnhnaceBudget)
                binding.editBudgetButton.visibility=View.GONE
            }
            // Same no-budget test as the ViewModel's filteredList: null or 0.0 counts as no
            // target, so the track gets the empty colour and the total and budget rows are hidden.
            if (spendingCategory.targetSpend == null || spendingCategory.targetSpend==0.0) {

               binding.progressBar.background.overrideColor(
                    ColorResolver.getColor(context, ColorIds.emptyTrackColor)
                )
                binding.totalLayout.visibility = View.GONE

                binding.budgetLayout.visibility = View.GONE

            } else {
                // When a target exists, the button text is replaced by the update prompt, whatever
                // the branch above set.
                spendingCategory.targetSpend?.toDouble()?.let { targetSpend ->
                binding.editBudgetButton.text = getString(StringRes.AskToUpdate)

                    // Spend as a whole percentage of target: 450 spent against 300 gives 150,
                    // against 600 gives 75.
                    val percentage =
                        (spendingCategory.currentSpend.toFloat() / targetSpend * 100).toInt()



                          // Remaining budget; it turns negative once spending passes the target
                          // and is shown as its absolute value, so 300 - 450 shows 150.
                          val budgetSpend= targetSpend-spendingCategory.currentSpend

                    binding.budgetSpend.text =
                        AmountFormatter.format(abs(budgetSpend.toInt()), requireContext().getString(StringRes.SAR),12)
                    binding.totalSpend.text =AmountFormatter.format(targetSpend.toInt(), requireContext().getString(StringRes.SAR),12)

                    // ProgressBar keeps progress within max, so 150 percent shows as a full bar
                    // while the over-budget colours mark the excess.
                    binding.progressBar.progress = percentage
                    // Exactly 100 percent still counts as under budget; only values above 100
                    // switch to the over-budget text and colours.
                    if (percentage <= 100) {
                        binding.budgetNoteSpend.text = getString(StringRes.UnderBudget)
                        binding.progressBar.background.overrideColor(
                            ColorResolver.getColor(context, ColorIds.underBudgetTrackColor)
                        )
                        (binding.progressBar.progressDrawable as RotateDrawable).drawable
                            ?.overrideColor(
                                ColorResolver.getColor(context, ColorIds.positiveColor)
                            )

                    } else {
                        binding.budgetNoteSpend.text = getString(StringRes.OverBudget)
                        binding.budgetSpend.setTextColor(
                            ColorResolver.getColor(context, ColorIds.negativeColor)
                        )



                        binding.progressBar.background.overrideColor(
                            ColorResolver.getColor(context, ColorIds.overBudgetTrackColor)
                        )
                        (binding.progressBar.progressDrawable as RotateDrawable).drawable
                            ?.overrideColor(
                                ColorResolver.getColor(context, ColorRes.overBudgetProgress)
                            )

                    }

                }

            }
        }
    }

    companion object{
        /**
         * Serialises the category to JSON because the arguments bundle holds strings and booleans
         * here; the callback is assigned directly on the new instance.
         */
        fun newInstance(spendingCategory: SpendingCategory, showSetBudget:Boolean, onClickListener: (SpendingCategory) -> Unit):ByCategoryBottomSheetFragment{
            val bundle= bundleOf(StringTable.decode(79073) to GsonHelper.toJson(spendingCategory),StringTable.decode(79074) to showSetBudget)
            val bsf=ByCategoryBottomSheetFragment()
            bsf.onBudgetButtonClicked=onClickListener
            bsf.arguments=bundle
            return bsf
        }
    }
}
