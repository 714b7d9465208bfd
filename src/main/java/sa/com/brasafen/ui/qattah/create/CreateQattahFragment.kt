/*
 * Collects an amount, a description and a category for a new qattah, then navigates onward with
 * the request serialized as JSON. onCreate decodes a CreateQattahVM from the navigation argument,
 * and onCreateView wires the form, pre-fills the amount and starts the category fetch. Category
 * results and selections arrive as EventBus events, which this fragment receives only while
 * registered between onStart and onStop. Every form change and category pick reruns validate,
 * which gates the continue button that builds and sends the request.
 */
package sa.com.brasafen.ui.qattah.create

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import io.swagger.client.model.QattahCategory
import io.swagger.client.model.SelectItem
import kotlin.math.absoluteValue
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentCreateQattahBinding
import sa.com.brasafen.ui.qattah.model.CreateQattahVM
import sa.com.brasafen.ui.view.BottomSheetDialog
import app.support.ClickListenerWrapper
import app.support.CreateQattahDirections
import app.support.DrawableRes
import app.support.JsonUtils
import app.support.KeyboardHelper
import app.support.LayoutIds
import app.support.QattahCategoriesFailure
import app.support.ItemSelectedEvent
import app.support.SessionManager
import app.support.StringRes
import app.support.StringTable
import app.support.TaggedList
import app.support.newFragmentHelper
import sa.com.brasafen.data.model.LocalContact

class CreateQattahFragment : StcBaseFragment() {

    /**
     * Decoded once in onCreate, it supplies the amount pre-fill and transaction id, and
     * onContactMultipleSelectedEvent replaces its members.
     */
    private lateinit var createQattahVM: CreateQattahVM
    /**
     * Only onItemSelectedEvent sets this, and validate keeps continue disabled while it is null or
     * empty, which the non-null assertion in createQattahRequest relies on.
     */
    private var categoryId: String? = null
    /**
     * Holds the description from onStop to the next onStart, and is null before the first stop.
     */
    private var qattahName: String? = null
    private var allCategories: List<QattahCategory> = emptyList()
    /**
     * The bottom sheet receives this same list, so it stays empty until a categories event without
     * an error arrives.
     */
    private var allCategoriesSelectItems: MutableList<SelectItem> = arrayListOf()
    private var binding: FragmentCreateQattahBinding by newFragmentHelper()
    private val viewModel: CreateQattahViewModel by viewModels()
    private val args: CreateQattahFragmentArgs by navArgs()

    override fun getLayoutResId(): Int = LayoutIds.fragment_create_qattah

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView, so the lateinit value is already set when the amount
        // is pre-filled there.
        createQattahVM = JsonUtils.fromJson(args.createQattahVM, CreateQattahVM::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.create_qattah_title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCreateQattahBinding.bind(v)
        setTitle(getString(StringRes.create_qattah_title))
        binding.qattahCategorySelectionFormItem.setOnClickListener(ClickListenerWrapper { showCategorySelectionBottomSheet() })
        binding.continueButton.setOnClickListener(ClickListenerWrapper {
            createQattahRequest()
        })

        binding.amountFormItem.onAmountChangeListener = { validate() }
        binding.qattahDescriptionFormItem.onTextChanged { validate() }
        // A negative transaction amount is shown as positive, e.g. -150 becomes "150.0" through
        // Double.toString.
        createQattahVM.transactionInfo?.amount?.let {
            binding.amountFormItem.setAmount(it.toDouble().absoluteValue.toString())
        }
        // Runs once at the start so the button begins disabled for an empty form.
        validate()
        // The result is handled by onQattahCategoriesResponseEvent, not returned here.
        viewModel.fetchQattahCategories()
        return v
    }

    override fun onStart() {
        super.onStart()
        binding.qattahDescriptionFormItem.setText(qattahName)
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // The text is saved before unregistering so that onStart can put it back.
        qattahName = binding.qattahDescriptionFormItem.getTargetText()
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQattahCategoriesResponseEvent(event: QattahCategoriesFailure) {
        // Progress is hidden for both an error and a success.
        showProgress(false)
        // An error takes precedence, and categories are read only when error is null.
        event.error?.let {
            postErrorTypeAlerterEvent(it)
        } ?: event.categories?.let { resut ->
            allCategories = resut.categories
            // Clearing first keeps a repeated response from duplicating entries in the sheet.
            allCategoriesSelectItems.clear()
            allCategories.map { qattahCategory ->
                allCategoriesSelectItems.add(SelectItem().icon(qattahCategory.imageURL).name(qattahCategory.categoryName).id(qattahCategory.id.toString()))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemSelectedEvent(event: ItemSelectedEvent) {
        binding.qattahCategorySelectionFormItem.setText(event.item.name)
        // The id is set before validate so that the new category counts toward enabling continue.
        categoryId = event.item.id
        validate()

        // The placeholder is shown when the icon is null or fails to load.
        Glide.with(requireContext())
                .load(event.item.icon)
                .fallback(DrawableRes.ic_category_placeholder)
                .error(DrawableRes.ic_category_placeholder)
                .into(binding.qattahCategoryImage)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactMultipleSelectedEvent(event: TaggedList) {

        showProgress(false)

        // A null or empty list leaves the earlier members in place.
        event.items?.let {
            if (it.isNotEmpty()) {
                createQattahVM.qattahMemebers = it as List<LocalContact>
            }
        }
    }

    private fun showCategorySelectionBottomSheet() {

        KeyboardHelper.hideSoftKeyboard(requireContext(), binding.qattahCategorySelectionFormItem)

        val sheet = BottomSheetDialog.create(requireContext())


        // This action only dismisses the sheet, and the chosen category is applied in
        // onItemSelectedEvent.
        val nextAction = BottomSheetDialog.ActionBuilder()
                .onClickListener(ClickListenerWrapper { sheet.dismiss() })
                .build()

        sheet.addCommonSelectorAction(
                nextAction,
                allCategoriesSelectItems,
                StringTable.decode(25651),
                getString(StringRes.qattah_category_sheet_title))

        sheet.showTransparent(activity)
        sheet.show()

    }

    private fun createQattahRequest() {
        // The parse and reformat normalize the text, e.g. "25" becomes "25.0", and the button is
        // enabled only after the trimmed text parsed to at least 1.0.
        val amount = binding.amountFormItem.getAmountText().toDouble().toString()
        val qattahName = binding.qattahDescriptionFormItem.getTargetText()
        // The organizer is the phone number of the current session.
        val muntazim = SessionManager.getInstance().phone
        val qattahContacts = createQattahVM.qattahMemebers
        val transactionId = createQattahVM.transactionInfo?.id
        val qattahRequest = viewModel.createQattahRequest(amount, categoryId!!, qattahName, muntazim, qattahContacts, transactionId)
        // The request is passed to the next screen as a JSON string argument.
        navController.navigate(CreateQattahDirections.actionNext(JsonUtils.toJson(qattahRequest)))
    }

    /**
     * Enables continue only when a category is set, the trimmed description is non-empty and the
     * amount parses to at least 1.0. Amount text that is not a number disables the button. Any
     * other exception is swallowed and the button keeps its previous state.
     */
    fun validate() = try {
        val isEmptyCategory = TextUtils.isEmpty(categoryId)
        // Despite its name, isAmountEmpty is true when the trimmed description is empty.
        val isAmountEmpty = TextUtils.isEmpty(binding.qattahDescriptionFormItem.getTargetText().trim())
        // isEmptyAmount is true only for a valid amount, e.g. "0.5" gives false and "abc" gives
        // null, which becomes false.
        val isEmptyAmount = binding.amountFormItem.getAmountText()?.trim()?.toDoubleOrNull()?.let {
            it >= 1.0
        } ?: false
        if (isAmountEmpty || isEmptyCategory || !isEmptyAmount) {
            binding.continueButton.background = ContextCompat.getDrawable(requireContext(), DrawableRes.bg_button_disabled)
            binding.continueButton.isEnabled = false
        } else {
            binding.continueButton.background = ContextCompat.getDrawable(requireContext(), DrawableRes.bg_button_enabled)
            binding.continueButton.isEnabled = true
        }
    } catch (e: Exception) {
    }
}
