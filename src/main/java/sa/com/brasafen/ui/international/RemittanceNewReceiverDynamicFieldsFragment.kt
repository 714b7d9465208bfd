/*
 * Builds a form of receiver fields from the shared RemittanceSession items and keeps each entered
 * or chosen value in dynamicValues under its field key. Values are copied to the session on
 * continue and on pause. Selection fields open a list page through EventBus, and picks come back
 * as ItemSelectedEvent. That handler stores the pick and resets or reloads fields whose relatedKey
 * names the changed field, and reloaded options arrive as SearchResult. Continue checks the
 * required fields, then asks for a location fix and creates the receiver. The create and inquiry
 * responses lead to navigation or an updateReceiver call. transitionRequested and the button's
 * clickable flag block repeat submissions until onResume resets both.
 */
package sa.com.brasafen.ui.international

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.FormField
import io.swagger.client.model.SelectItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentRemittanceNewReceiverDynamicFieldsBinding
import sa.com.brasafen.ui.view.DynamicFormItemView
import app.support.ActionIds
import app.support.AnalyticsTracker
import app.support.CommonSelectorSearchChangedEvent
import app.support.CreateReceiverResponseEvent
import app.support.FallbackStringRes
import app.support.FragmentFactory
import app.support.GeoPoint
import app.support.ItemSelectedEvent
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.ListPage
import app.support.RemittanceDirectionsFactory
import app.support.RemittanceService
import app.support.SearchResult
import app.support.RemittanceInquiryResponseEvent
import app.support.RemittanceNewReceiverFragmentDirections
import app.support.getHostActivity
import app.support.RemittanceSession
import app.support.StringRes
import app.support.StringTable

class RemittanceNewReceiverDynamicFieldsFragment : StcBaseFragment(), View.OnClickListener {
    /**
     * Shared session singleton. Its items, countryId, deliveryOptionId and currencyId are read
     * here, and receiverValues is written on continue and pause.
     */
    private lateinit var receiverManager: RemittanceSession
    private var binding: FragmentRemittanceNewReceiverDynamicFieldsBinding by FragmentFactory.newFragmentHelper(this)
    /**
     * Rebuilt in onCreateView in the same order as receiverManager.items. Validation and
     * dependency lookups walk it in that order.
     */
    private val dynamicFormItemViews = ArrayList<DynamicFormItemView>()
    /**
     * For a text field the typed text is held in the SelectItem id. For a selection field the
     * chosen item is stored with its key set to the field key. HashMap values do not keep
     * insertion order.
     */
    private val dynamicValues = HashMap<String?, SelectItem>()
    /**
     * Set just before navigating on a successful inquiry and cleared in onResume. While it is set,
     * taps on continue are ignored.
     */
    private var transitionRequested = false

    /**
     * Only required text fields have their current text captured here. Optional text values reach
     * dynamicValues only through onClick.
     */
    private fun handleOnPause() {
        for (dynamicFormItemView in dynamicFormItemViews) {
            if (dynamicFormItemView.isRequired) {
                val key = dynamicFormItemView.key
                if (dynamicFormItemView.isSelection) {
                } else {
                    dynamicValues[key] = SelectItem().id(dynamicFormItemView.text).key(key)
                }
            }
        }
        // Copied into a new ArrayList so later changes to the map do not alter the list held by
        // the session.
        receiverManager.receiverValues = ArrayList(
            dynamicValues.values
        )
    }

    /**
     * Puts stored values back into the fields after the view returns. Any field with a stored
     * value is made visible, including a dependent field that started hidden.
     */
    private fun handleOnResume() {
        for (dynamicFormItemView in dynamicFormItemViews) {
            val selectItem = dynamicValues[dynamicFormItemView.key]
            if (selectItem != null) {
                if (dynamicFormItemView.isSelection) {
                    // Run before setText so a single-option field is locked first, and then the
                    // stored name is written over the preselected one.
                    setSelectionAttributes(dynamicFormItemView)
                    dynamicFormItemView.setText(selectItem.name)
                } else {
                    dynamicFormItemView.setText(selectItem.id)
                }
                dynamicFormItemView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Exactly one option: it is selected automatically and the field is locked. Zero or several
     * options: a placeholder is shown, the field is enabled, and a tap posts a ListPage.
     */
    private fun setSelectionAttributes(dynamicFormItemView: DynamicFormItemView) {
        if (!CollectionUtils.isEmpty(dynamicFormItemView.getValues()) && dynamicFormItemView.getValues()
                .size == 1
        ) {
            // A single option is selected automatically and the field is locked
            val preselected = dynamicFormItemView.getValues()[0] as SelectItem?
            dynamicFormItemView.setText(preselected!!.name)
            // The no-op listener replaces any earlier ListPage listener, so a locked field cannot
            // open the list.
            setFormItemClickListener(
                dynamicFormItemView.formItemView,
                View.OnClickListener { }
            )
            dynamicFormItemView.formItemView!!.isEnabled = false
            val previous = dynamicValues[dynamicFormItemView.key]
            preselected.key = dynamicFormItemView.key
            dynamicValues[dynamicFormItemView.key] = preselected
            // Goes through the normal selection path so fields depending on this one are loaded as
            // if the user had picked the option. An option already stored keeps its dependents.
            if (previous == null || previous.id != preselected.id) {
                // Example: a reload returns only option A. If A is already stored for this key,
                // nothing more happens. If the key was empty or held B, the event stores A and
                // resets or reloads A's own dependents.
                onItemSelectedEvent(ItemSelectedEvent(preselected, 0, dynamicFormItemView.key))
            }
        } else {
            // This also makes a field that was locked earlier editable again when a reload brings
            // several options.
            dynamicFormItemView.setText(StringTable.decode(24745))
            dynamicFormItemView.formItemView!!.isEnabled = true
            // The key posted here comes back as ItemSelectedEvent.label. relatedValue is the
            // parent pick recorded in onItemSelectedEvent.
            setFormItemClickListener(
                dynamicFormItemView.formItemView,
                View.OnClickListener { v: View? ->
                    EventBus.getDefault().post(
                        ListPage(
                            dynamicFormItemView.getValues(),
                            dynamicFormItemView.isSearchable,
                            dynamicFormItemView.key,
                            dynamicFormItemView.relatedValue
                        )
                    )
                })
        }
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_remittance_new_receiver_dynamic_fields
    }

    override fun onClick(v: View) {
        // Only the continue button is handled.
        if (v === binding.continueButton) {
            if (transitionRequested) {
                return
            }
            // Checks stop at the first failing required field in display order, so only one alert
            // is shown.
            for (dynamicFormItemView in dynamicFormItemViews) {
                if (dynamicFormItemView.isRequired) {
                    val key = dynamicFormItemView.key
                    if (dynamicFormItemView.isSelection) {
                        // A required selection field must have a stored pick. The empty-text check
                        // below then also runs on the text it displays.
                        if (dynamicValues[key] == null) {
                            postErrorTypeAlerterEvent(
                                getString(
                                    StringRes.please_select_field,
                                    dynamicFormItemView.title
                                )
                            )
                            return
                        }
                    }
                    if (TextUtils.isEmpty(dynamicFormItemView.text)) {
                        postErrorTypeAlerterEvent(
                            getString(
                                StringRes.please_enter_field,
                                dynamicFormItemView.title
                            )
                        )
                        return
                    }
                    if (!dynamicFormItemView.isSelection) dynamicValues[key] =
                        SelectItem().id(dynamicFormItemView.text).key(key)
                } else if (!dynamicFormItemView.isSelection) {
                    val key = dynamicFormItemView.key
                    if (TextUtils.isEmpty(dynamicFormItemView.text)) {
                        dynamicValues.remove(key)
                    } else {
                        dynamicValues[key] = SelectItem().id(dynamicFormItemView.text).key(key)
                    }
                }
            }
            // The session gets the values before the location request, so createReceiver reads the
            // current entries through receiverManager.receiver.
            receiverManager.receiverValues = ArrayList(dynamicValues.values)
            hideKeyboard()
            if (receiverManager.initData == null) {
                // The remittance session is gone; return to the start of the flow
                navController.popBackStack(ActionIds.remittance_start_destination, false)
                return
            }
            // Prevents duplicate createReceiver calls. The button is re-enabled on an error
            // response or in onResume. With a null location no request is sent and the button is
            // re-enabled.
            binding.continueButton.isClickable = false
            getHostActivity().requestLocation(
                true,
                GeoPoint.Accuracy.ACCURACY_LOW
            ) { location ->
                if (location != null) {
                    // The location is only checked for null and is not passed to the service.
                    val presenter = RemittanceService.getInstance()
                    presenter.createReceiver(
                        receiverManager.receiver
                    )
                } else {
                    binding.continueButton.isClickable = true
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommonSelectorSearchChangedEvent(event: CommonSelectorSearchChangedEvent) {
        RemittanceService.getInstance().searchFormFieldsByTerm(
            event.key,
            event.relatedValue,
            event.terms,
            receiverManager.countryId,
            receiverManager.deliveryOptionId,
            receiverManager.currencyId
        )
    }

    /**
     * The fields are rebuilt each time the view is created, and clearing both lists first avoids
     * duplicate rows. dynamicValues is not cleared, so earlier entries survive and onResume
     * applies them again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            FragmentRemittanceNewReceiverDynamicFieldsBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        setTitle(StringRes.new_receiver_title)
        receiverManager = RemittanceSession.getInstance()
        dynamicFormItemViews.clear()
        binding.dynamicFieldsContainer.removeAllViews()
        for (formField in receiverManager.items) {
            val dynamicFormItemView = DynamicFormItemView(requireContext())
            dynamicFormItemView.setAttributes(formField)
            if (formField.type === FormField.TypeEnum.SELECTION) {
                // This view has not yet been added to dynamicFormItemViews. A nested
                // onItemSelectedEvent from a single-option field therefore finds no matching row,
                // and only the value stored directly by setSelectionAttributes takes effect.
                setSelectionAttributes(dynamicFormItemView)
            }
            if (!TextUtils.isEmpty(formField.relatedKey)) {
                // A dependent field stays hidden until its parent gets a value, through
                // onItemSelectedEvent, a SearchResult or onResume.
                dynamicFormItemView.visibility = View.GONE
            }
            binding.dynamicFieldsContainer.addView(dynamicFormItemView)
            dynamicFormItemViews.add(dynamicFormItemView)
        }
        binding.continueButton.setOnClickListener(this)
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemSelectedEvent(event: ItemSelectedEvent) {
        var dynamicFormItemView: DynamicFormItemView? = null
        for (dynamicFormItemView1 in dynamicFormItemViews) {
            if (event.label == dynamicFormItemView1.key) {
                dynamicFormItemView = dynamicFormItemView1
                val selectItem = event.item
                if (selectItem != null) {
                    dynamicFormItemView.setText(selectItem.name)
                    selectItem.key = event.label
                    dynamicValues[event.label] = selectItem
                } else {
                    dynamicFormItemView.setText(StringTable.decode(24756))
                    dynamicValues.remove(event.label)
                }
                break
            }
        }
        // Dependent selection fields are hidden and cleared through this same handler, which
        // carries the reset down a chain of dependencies. When the parent has a value, their
        // options are also reloaded. Dependent text fields are shown when the parent has a value
        // and hidden otherwise.
        if (dynamicFormItemView != null) {
            // Fields that depend on the changed one are reset or reloaded
            for (dynamicFormItemView1 in dynamicFormItemViews) {
                val relateKey = dynamicFormItemView1.relatedKey
                if (!TextUtils.isEmpty(relateKey)
                    && relateKey == dynamicFormItemView.key
                ) {
                    if (dynamicFormItemView1.isSelection) {
                        if (event.item != null) {
                            showProgress(true)
                            // The parent's pick is recorded on the dependent, so a later ListPage
                            // from that field carries it.
                            dynamicFormItemView1.relatedValue = event.item.id
                            val presenter = RemittanceService.getInstance()
                            presenter.searchFormFields(
                                dynamicFormItemView1.key,
                                event.item.id,
                                receiverManager.countryId,
                                receiverManager.deliveryOptionId,
                                receiverManager.currencyId
                            )
                        }
                        // Example chain country, city, district: picking a country starts a city
                        // reload, then hides and clears city. Clearing city hides and clears
                        // district, with no search, because the recursive event has a null item.
                        dynamicFormItemView1.visibility = View.GONE
                        onItemSelectedEvent(
                            ItemSelectedEvent(
                                null,
                                0,
                                dynamicFormItemView1.key
                            )
                        )
                    } else {
                        dynamicFormItemView1.visibility =
                            if (event.item != null) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        handleOnPause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRelatedFieldValuesResponseEvent(response: SearchResult) {
        showProgress(false)
        if (response.items != null) {
            for (dynamicFormItemView in dynamicFormItemViews) {
                if (response.formId == dynamicFormItemView.key) {
                    dynamicFormItemView.setFieldValues(response.items)
                    dynamicFormItemView.visibility = View.VISIBLE
                    setSelectionAttributes(dynamicFormItemView)
                    break
                }
            }
        } else {
            postErrorTypeAlerterEvent(response.error)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemittanceCreateReceiverResponseEvent(response: CreateReceiverResponseEvent) {
        showProgress(false)
        if (response.receiver != null) {
            // The serialized receiver goes to the next screen before analytics runs. On failure
            // the button becomes clickable again.
            navController.navigate(RemittanceNewReceiverFragmentDirections.createReceiverDirections(JsonUtils.toJson(response.receiver)))
            AnalyticsTracker.getInstance()
                .trackRemittanceReceiver(response.receiver)
        } else {
            binding.continueButton.isClickable = true
            postErrorTypeAlerterEvent(response.error)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemittanceInquiryResponseEvent(response: RemittanceInquiryResponseEvent) {
        showProgress(false)
        val transaction = response.data
        if (transaction != null) {
            // Any validation result other than the expected one re-enables continue and shows a
            // generic validation alert.
            if (transaction.validationResult == StringTable.decode(24764)) {
                val requirements = receiverManager.initData
                if (requirements != null && requirements.isShowOptionalFields == true) {
                    // Set before navigating so taps that arrive before this fragment pauses are
                    // ignored.
                    transitionRequested = true
                    navController.navigate(RemittanceNewReceiverFragmentDirections.optionalFieldsDirections())
                } else {
                    // If the session is not yet submitted, updateReceiver is called with progress
                    // shown. The button stays unclickable, and the next response event moves the
                    // flow on.
                    if (receiverManager.isSubmitted) {
                        transitionRequested = true
                        navController.navigate(
                            RemittanceDirectionsFactory.createStringFlagArgs(
                                JsonUtils.toJson(transaction),
                                true
                            )
                        )
                    } else {
                        showProgress(true)
                        RemittanceService.getInstance()
                            .updateReceiver(receiverManager.receiver)
                    }
                }
            } else {
                binding.continueButton.isClickable = true
                postErrorTypeAlerterEvent(getString(FallbackStringRes.validation_failed))
            }
        } else {
            binding.continueButton.isClickable = true
            postErrorTypeAlerterEvent(response.error)
        }
    }

    override fun onResume() {
        super.onResume()
        // Both guards are reset here, so the form can be submitted again after returning from a
        // later screen.
        transitionRequested = false
        binding.continueButton.isClickable = true
        // A session that lost its initData cannot continue, so the flow returns to its start
        // instead of restoring fields.
        if (receiverManager.initData == null) {
            navController.popBackStack(ActionIds.remittance_start_destination, false)
        } else {
            handleOnResume()
        }
    }

    override fun onStart() {
        super.onStart()
        // Service responses and list-page events are delivered only while the fragment is started.
        // Events posted outside that window are not handled here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
