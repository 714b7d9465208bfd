/*
 * Shows the details of one spending category: its name, image and current spend, a comparison with
 * typical spend, a budget progress bar, and a preview of the chosen month's transactions.
 * onViewCreated parses the navigation arguments from JSON into the view model and fills each
 * section from that data. It then starts a transaction request through SpendingApi. The result
 * comes back as a ListResult on the EventBus, delivered on the main thread to
 * onTransactionByCategoryEvent, which shows either the list or the empty state. The fragment is
 * subscribed only between onStart and onStop, and the binding exists only from onCreateView to
 * onDestroyView.
 */
package sa.com.brasafen.ui.fragment.moven.chart.bycategory.details

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RotateDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ColorResolver
import app.support.DrawableRes
import app.support.GsonHelper
import app.support.LayoutIds
import app.support.SpendingApi
import app.support.StringRes
import app.support.StringTable
import app.support.TransactionByCategoryAdapter
import app.support.ListResult
import app.support.CategoryDetailsDirections
import app.support.AmountFormatter

import com.bumptech.glide.Glide

import io.swagger.client.models.SpendingCategory
import io.swagger.client.models.TransactionByCategory

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentCategoryDetailsBinding

class CategoryDetailsFragment : StcBaseFragment() {

    private var _binding: FragmentCategoryDetailsBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, because the backing field
     * is null outside that window.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: TransactionByCategoryAdapter
    private val viewModel: CategoryDetailsViewModel by viewModels()
    private val args: CategoryDetailsFragmentArgs by navArgs()

    override fun getLayoutResId() = LayoutIds.fragmentCategoryDetails

    /**
     * Only a null or zero target counts as no budget. In that case the bar turns neutral, the
     * budget section is hidden, and the tracker appears only when setting a budget is allowed. For
     * example, target 500.0 and spend 450 give a share of 90.0, progress 90 and 50 left, so the
     * under-budget note appears. Target 500.0 and spend 600 give 120.0, and the remaining -100 is
     * shown as 100 in the negative colour.
     */
    private fun setBudgetLayouts(targetSpend: Double?, currentSpend: Int) {
        // The bar is reset first, so the no-budget case shows an empty bar rather than a value
        // left from before.
        binding.progressBar.max = 100
        binding.progressBar.progress = 0
        if (targetSpend == null || targetSpend == 0.0) {
            setProgressBarColor(ColorIds.neutral, ColorIds.neutral)
            binding.budgetTracker.visibility = if (!viewModel.showSetBudget) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.budgetLayout.visibility = View.GONE
        } else {
            binding.editBudgetButton.text = getString(StringRes.editBudget)
            val current = (currentSpend.toFloat() / targetSpend) * 100
            val budgetSpend = targetSpend - currentSpend
            // toInt truncates before abs, so 49.6 left is shown as 49.
            binding.budgetSpend.text = AmountFormatter.format(
                abs(budgetSpend.toInt()),
                requireContext().getString(StringRes.currency),
                12
            )
            binding.totalSpend.text = AmountFormatter.format(
                targetSpend.toInt(),
                requireContext().getString(StringRes.currency),
                12
            )
            // Values above 100 are clamped by the ProgressBar to its max of 100.
            binding.progressBar.progress = current.toInt()
            // The unrounded share decides, so 100.9 percent counts as over budget.
            if (current <= 100) {
                binding.budgetNoteSpend.text = getString(StringRes.underBudgetNote)
                setProgressBarColor(ColorIds.positiveBackground, ColorIds.positive)
            } else {
                binding.budgetNoteSpend.text = getString(StringRes.overBudgetNote)
                binding.budgetSpend.setTextColor(
                    ColorResolver.instance.getColor(
                        context,
                        ColorIds.negative
                    )
                )
                setProgressBarColor(ColorIds.negativeBackground, ColorIds.negative)
            }
        }
    }

    /**
     * The whole category list goes to the next screen as JSON together with this category's code.
     * The code is dereferenced only when the button is clicked.
     */
    private fun setBudgetButtons(code: String?) {
        binding.editBudgetButton.isClickable = viewModel.showSetBudget
        binding.editBudgetButton.setOnClickListener(
            ClickListenerWrapper {

                navController.navigate(
                    CategoryDetailsDirections.createPair(
                        GsonHelper.toJsonList(viewModel.list),
                        code!!
                    )
                )
            }
        )
        // The larger budget area forwards its clicks to the edit button when setting a budget is
        // allowed, so both run the same listener.
        binding.budgetClick.setOnClickListener {
            if (viewModel.showSetBudget) {
                binding.editBudgetButton.performClick()
            }
        }
        binding.editBudgetButton.visibility = if (viewModel.showSetBudget) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Parses the string with a pattern from StringTable. getActualMaximum follows the parsed month
     * and year, so a leap-year February gives 29.
     */
    private fun getLastDayOfMonth(dateString: String): Int {
        return try {
            val sdf = SimpleDateFormat(StringTable.decode(36365))
            val c = Calendar.getInstance()
            c.time = sdf.parse(dateString)!!
            c.getActualMaximum(Calendar.DAY_OF_MONTH)
        } catch (e: Exception) {
            // Falls back to 31 when the date cannot be parsed
            31
        }
    }

    /**
     * The difference is typical minus current. For example, typical 300 and current 350 give -50,
     * which selects the spent-more note and icon in the negative colour with the amount 50. A
     * difference of 0 hides the amount. With no typical spend, the note is made INVISIBLE, so it
     * keeps its space, and a pending placeholder is shown instead.
     */
    private fun setSpendingLayouts(typicalSpend: Int?, currentSpend: Int) {
        if (typicalSpend == null) {
            binding.currentNoteLayout.visibility = View.INVISIBLE
            setPendingAverageVisibility()
        } else {
            binding.currentNoteLayout.visibility = View.VISIBLE
            binding.averageSpend.text =
                AmountFormatter.format(typicalSpend, requireContext().getString(StringRes.currency), 12)
            val typicalAverageDifference = typicalSpend - currentSpend
            when (typicalAverageDifference) {
                in Int.MIN_VALUE..-1 -> {
                    binding.currentNoteSpend.text = getString(StringRes.spentMoreNote)
                    setCurrentNoteAmountColor(DrawableRes.spentMoreIcon, ColorIds.negative)
                }
                0 -> {
                    binding.currentNoteSpend.text = getString(StringRes.spentSameNote)
                    binding.currentNoteAmount.visibility = View.GONE
                }
                else -> {
                    binding.currentNoteSpend.text = getString(StringRes.spentLessNote)
                    setCurrentNoteAmountColor(DrawableRes.spentLessIcon, ColorIds.positive)
                }
            }

            // Set in every branch, including the zero case, where the view is already hidden.
            binding.currentNoteAmount.text = AmountFormatter.format(
                abs(typicalAverageDifference),
                requireContext().getString(StringRes.currency),
                12
            )
        }
    }

    /**
     * The text is a fixed prefix followed by the currency string. The size span covers exactly the
     * currency's characters at the end.
     */
    private fun setPendingAverageVisibility() {
        binding.averageNoteSpend.text = getString(StringRes.pendingAverageNote)
        val string = requireContext().getString(StringRes.currency)
        val averageSpend = StringTable.decode(36379) + string
        val spannableStringBuilder = SpannableString(averageSpend)

        // Smaller currency suffix, underlined amount before it
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(12, true),
            averageSpend.length - string.length,
            averageSpend.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // The underline stops one character before the currency, so the character just ahead of
        // the suffix is not underlined.
        spannableStringBuilder.setSpan(
            UnderlineSpan(),
            0,
            averageSpend.length - (string.length + 1),
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        binding.averageSpend.text = spannableStringBuilder
    }

    /**
     * The first argument is the drawable placed at the start edge of the amount, and the second is
     * a colour resource resolved through ColorResolver.
     */
    private fun setCurrentNoteAmountColor(id: Int, colorId: Int) {
        binding.currentNoteAmount.setCompoundDrawablesRelativeWithIntrinsicBounds(id, 0, 0, 0)
        binding.currentNoteAmount.setTextColor(ColorResolver.instance.getColor(context, colorId))
    }

    /**
     * The placeholder shows both when the URL is null (fallback) and when loading fails (error).
     */
    private fun setCategoryImageView(imageUrl: String) {
        Glide.with(requireContext())
            .load(imageUrl)
            .fallback(DrawableRes.categoryPlaceholder)
            .error(DrawableRes.categoryPlaceholder)
            .into(binding.categoryImageView)
    }

    private fun setTransactionAdapter(list: List<TransactionByCategory>) {
        // The adapter gets the list and its size, so the item count matches the delivered list.
        adapter = TransactionByCategoryAdapter(list, list.size)
        binding.transactionRecyclerView.adapter = adapter

    }

    /**
     * The day is set to 1 before the month. Otherwise a current day such as 31 would roll over
     * into the following month when the chosen month is shorter. args.month is 1-based while
     * Calendar months are 0-based, and the current year is kept.
     */
    private fun getMonthString(): String? {
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.MONTH] = args.month - 1
        return SimpleDateFormat(StringTable.decode(36366)).format(calendar.time)
    }

    /**
     * The track background is always recoloured. The progress colour changes only when the
     * progress drawable is a RotateDrawable that wraps a drawable, and any other type keeps its
     * colour.
     */
    private fun setProgressBarColor(backgroundR: Int, progressDrawableR: Int) {
        val background: Drawable = binding.progressBar.background
        val colorResolver = ColorResolver.instance
        overrideColor(background, colorResolver.getColor(context, backgroundR))
        when (val progressDrawable: Drawable = binding.progressBar.progressDrawable) {
            is RotateDrawable -> {
                val progress: Drawable? = progressDrawable.drawable
                if (progress != null) {
                    overrideColor(progress, colorResolver.getColor(context, progressDrawableR))
                }
            }
        }
    }

    /**
     * Only shape, gradient and plain colour drawables are handled, and any other type is left
     * unchanged. The drawable is changed in place.
     */
    private fun overrideColor(drawable: Drawable, @ColorInt colorInt: Int) {
        when (drawable) {
            is ShapeDrawable -> drawable.paint.color = colorInt
            is GradientDrawable -> drawable.setColor(colorInt)
            is ColorDrawable -> drawable.color = colorInt
        }
    }

    /**
     * Called once a request has finished, so the shimmer is stopped in both cases. The "all" link
     * shows only together with the list.
     */
    private fun setTransactionVisibility(visibility: Boolean) {
        binding.transactionRecyclerView.visibility = if (visibility) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.transactionEmptyLayout.visibility = if (visibility) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.loadingTransactionShimmer.stopShimmer()
        binding.loadingTransactionShimmer.visibility = View.GONE
        binding.transactionAll.visibility = if (visibility) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }


    /**
     * The month's last day is found first so that the range ends on its real last day. Both dates
     * are built from year, month and day parts joined with separators from StringTable, and they
     * are parsed by Joda LocalDate, which throws on a string it cannot parse. Nothing is returned
     * here, because the result arrives later as an EventBus event.
     */
    private fun fetchTransactionsOfSelectedCategory(
        category: String?,
        page: Int,
        size: Int,
        month: Int,
        year: Int
    ) {
        val lastDay = getLastDayOfMonth("$month${StringTable.decode(36362)}$year")

        // Range covers the whole month, from its first to its last day
        val fromDate = LocalDate(year.toString() + StringTable.decode(36363) + month + StringTable.decode(36364))
        val toDate = LocalDate(year.toString() + StringTable.decode(36363) + month + StringTable.decode(36363) + lastDay)

        // The dates are sent as their LocalDate string forms, together with the requested page and
        // page size.
        SpendingApi.getInstance().createTarget(category, "$fromDate", "$toDate", page, size)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransactionByCategoryEvent(event: ListResult) {
        when (event.error) {
            null -> {
                // The payload is cast without a check. A null or empty list leaves any existing
                // adapter in place and shows the empty layout.
                val categories = event.categories as List<TransactionByCategory>?
                if (!categories.isNullOrEmpty()) {
                    setTransactionAdapter(categories)
                }
                setTransactionVisibility(!(categories.isNullOrEmpty()))
            }
            else -> {
                // On error the empty layout is shown before the alert is posted, so the shimmer
                // does not keep running.
                setTransactionVisibility(false)
                postErrorTypeAlerterEvent(event.error)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(StringRes.categoryDetailsTitle))

        // The view model is filled before the setters below run, because setBudgetButtons and
        // setBudgetLayouts read showSetBudget. If spendingCategory ends up null, none of the
        // sections are filled and no request is sent.
        viewModel.spendingCategory = GsonHelper.fromJson(
            args.spendingCategory,
            SpendingCategory::class.java
        )
        viewModel.list = GsonHelper.fromJsonList(
            args.categoryList,
            Array<SpendingCategory>::class.java
        )
        viewModel.showSetBudget = args.showSetBudget
        binding.transactionRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.transactionRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        viewModel.spendingCategory?.let {

            binding.categoryTitle.text = it.name
            it.image?.let { it1 -> setCategoryImageView(it1) }
            binding.currentSpend.text = AmountFormatter.format(
                it.currentSpend,
                requireContext().getString(StringRes.currency),
                12
            )
            setSpendingLayouts(it.typicalSpend, it.currentSpend)
            setBudgetButtons(it.code)
            setBudgetLayouts(it.targetSpend, it.currentSpend)
            binding.transactionTitle.text =
                getString(StringRes.categoryTransactionsTitle, getMonthString(), it.name)
            // Page 0 with size 4 loads only a short preview. The "all" link below opens the full
            // list for the same code, month and year.
            fetchTransactionsOfSelectedCategory(it.code, 0, 4, args.month, args.year)

            binding.transactionAll.setOnClickListener(
                ClickListenerWrapper { _ ->

                    navController.navigate(
                        CategoryDetailsDirections.createRange(
                            it.code,
                            args.month,
                            args.year
                        )
                    )
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold on to views after they are destroyed.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds to the view created by the base class rather than inflating a second layout here.
        _binding = FragmentCategoryDetailsBinding.bind(
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with the unregister call in onStop, so events are received only
        // while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregisters before the base onStop runs, so no event reaches the fragment while it is
        // stopping.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
