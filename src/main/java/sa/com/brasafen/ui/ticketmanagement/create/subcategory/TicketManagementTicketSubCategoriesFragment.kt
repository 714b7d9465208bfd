/*
 * Walks the user from a chosen ticket category through picking a subcategory and on to the ticket
 * form, with EventBus responses moving the flow along. A click on a subcategory stores it in the
 * view model and asks for an eligibility check. An eligible result loads the CRM form. The
 * returned fields are either sent straight to the form screen or held back until the user picks a
 * transaction. The view model holds the type id, category, selected subcategory and both field
 * lists, and each navigation step packs them into one JSON argument.
 */
package sa.com.brasafen.ui.ticketmanagement.create.subcategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import app.support.CallbackObserver
import app.support.CrmFieldMapper
import app.support.CrmFieldsRequest
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.MainGraphDirections
import app.support.StringResIds
import app.support.StringTable
import app.support.TicketApiService
import app.support.TicketDirections
import app.support.TicketEligibilityEvent
import app.support.TicketSubCategoryItemListener
import app.support.TicketSubcategoryAdapter
import app.support.TransactionInfoSelectedEvent
import app.support.autoCleared

import io.swagger.client.model.TicketCategory
import io.swagger.client.model.TicketSubCategory

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentTicketManagementTicketSubcategoriesBinding
import sa.com.brasafen.ui.ticketmanagement.create.TicketCreateModelVM

internal class TicketManagementTicketSubCategoriesFragment : StcBaseFragment(), TicketSubCategoryItemListener {
    private var binding: FragmentTicketManagementTicketSubcategoriesBinding by autoCleared()
    override fun getLayoutResId(): Int = LayoutIds.fragment_ticket_management_ticket_subcategories
    private val args: TicketManagementTicketSubCategoriesFragmentArgs by navArgs()

    private val viewModel: TicketManagementTicketSubCategoriesViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentTicketManagementTicketSubcategoriesBinding.bind(view)


        binding.ticketSubCategoriesRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The category comes in as a JSON string. Setting it here fires the observer registered in
        // onViewCreated, which sets the title and builds the list adapter.
        viewModel.ticketCategory.value = JsonUtils.fromJson(args.ticketCategory, TicketCategory::class.java)
        viewModel.ticketTypeId.value = args.ticketTypeId

        return view
    }

    /**
     * Receives the CRM form loaded after a positive eligibility check. The progress indicator
     * shown on click stays up until this arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCrmFieldsResponseEvent(crmFieldsResponseEvent: CrmFieldsRequest) {
        showProgress(false)
        if (crmFieldsResponseEvent.error == null) {
            val fields = crmFieldsResponseEvent.fields
            if (fields == null) {
                postErrorTypeAlerterEvent(getString(StringResIds.generic_error))
                return
            }
            // A successful response with an empty field list stores nothing and stays on this
            // screen.
            if (fields.isNotEmpty()) {
                viewModel.crmFieldModels.value = fields
                viewModel.crmFields.value = CrmFieldMapper.toCrmFields(fields)
                // A field of type 9 holds a transaction, so the user picks one first
                val item = fields.firstOrNull { it.type == 9 }
                if (item != null) {
                    // The transaction picker opens limited to the selected subcategory's
                    // transaction type ids. The form is built later, in
                    // onTransactionInfoSelectedEvent.
                    getNavController()
                        .navigate(
                            MainGraphDirections.openTransactions(null, null)
                                .withTitle(StringTable.decode(76394))
                                .withTags(viewModel.selectedSubCategory.value?.transactionTypes?.map { it.id }?.toTypedArray())
                                .withEnabled(false)
                        )
                    return
                }

                // Needs the type id, category id and selected subcategory id to be set, since each
                // is forced non-null. The lists are copied into the model before it is serialized.
                getNavController().navigate(
                    TicketDirections.toStringArgs(
                        JsonUtils.toJson(
                            TicketCreateModelVM(
                                viewModel.ticketTypeId.value!!,
                                viewModel.ticketCategory.value?.id!!,
                                viewModel.selectedSubCategory.value?.id!!,
                                viewModel.crmFields.value!!.toMutableList(),
                                viewModel.crmFieldModels.value!!.toMutableList()
                            )
                        )
                    )
                )
            }
        } else {
            postErrorTypeAlerterEvent(crmFieldsResponseEvent.error)
        }
    }

    /**
     * Handles the eligibility reply to onSubCategoryClicked. Every branch except the eligible one
     * hides the progress indicator, because only that branch starts another request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResponseMessageTicketEligibileResponseEvent(responseEvent: TicketEligibilityEvent) {
        if (responseEvent.error == null) {
            val isEligibile = responseEvent.response
            if (isEligibile == null) {
                showProgress(false)
                postErrorTypeAlerterEvent(getString(StringResIds.generic_error))
                return
            }
            if (isEligibile.response.eligible == true) {
                TicketApiService.getInstance().loadCrmForm(viewModel.selectedSubCategory.value?.id)
            } else {
                showProgress(false)
                // When the user is not eligible, the reply's message is passed as the navigation
                // argument.
                getNavController().navigate(TicketDirections.toActionToTicketId(isEligibile.message))
            }
        } else {
            showProgress(false)
            postErrorTypeAlerterEvent(responseEvent.error)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means the handlers run only while the
        // fragment is started. ThreadMode.MAIN runs them on the main thread, so they can touch
        // views and navigate.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Starts the chain: eligibility check, then CRM form, then an optional transaction pick, then
     * the form screen. The subcategory is stored first so the later handlers can read its id and
     * transaction types.
     */
    override fun onSubCategoryClicked(category: TicketSubCategory) {
        showProgress(true)
        viewModel.selectedSubCategory.value = category
        TicketApiService.getInstance().checkEligibility(
            viewModel.ticketTypeId.value,
            viewModel.ticketCategory.value?.id,
            category.id
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransactionInfoSelectedEvent(transactionInfoHolder: TransactionInfoSelectedEvent) {
        // Copies the picked transaction's id, date and status into the first type 9 field. If
        // there is no such field, the safe calls skip the update and navigation still goes ahead.
        val info = transactionInfoHolder.info
        (viewModel.crmFields.value?.firstOrNull { it.type == 9 }).apply {
            this?.value = info.id
            this?.creationDate = info.transDate
            this?.status = info.transStatus
        }

        // Builds the same payload as the direct path in onCrmFieldsResponseEvent, now with the
        // transaction details filled in.
        getNavController().navigate(
            TicketDirections.toStringArgs(
                JsonUtils.toJson(
                    TicketCreateModelVM(
                        viewModel.ticketTypeId.value!!,
                        viewModel.ticketCategory.value?.id!!,
                        viewModel.selectedSubCategory.value?.id!!,
                        viewModel.crmFields.value!!.toMutableList(),
                        viewModel.crmFieldModels.value!!.toMutableList()
                    )
                )
            )
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered against the view lifecycle, so the adapter is rebuilt whenever the view is
        // recreated and the category is present. The fragment itself receives subcategory clicks.
        viewModel.ticketCategory.observe(viewLifecycleOwner,
            CallbackObserver { ticketCategory ->
                ticketCategory as TicketCategory
                setTitle(ticketCategory.name)
                binding.ticketSubCategoriesRecyclerView.adapter =
                    TicketSubcategoryAdapter(ticketCategory.subCategories, this)
            })
    }
}
