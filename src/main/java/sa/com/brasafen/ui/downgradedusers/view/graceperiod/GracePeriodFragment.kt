/*
 * Shows a screen whose two buttons send events to GracePeriodViewModel. observeUi collects
 * viewModel.uiState into handleUiState, which runs the actions carried in each state through
 * consumeIfAvailable. Between onStart and onStop the fragment is also an EventBus subscriber, and
 * an enabled ShowBetaFlowEvent navigates to the counter destination. The countdown text and end
 * date come from the navigation arguments, while the justification list comes from the view
 * model's state.
 */
package sa.com.brasafen.ui.downgradedusers.view.graceperiod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import app.support.CategoryNavFactory
import app.support.UpgradeClickEvent
import app.support.EmptyValue
import app.support.FragmentFactory
import app.support.GracePeriodItem
import app.support.GracePeriodJustificationAdapter
import app.support.IntentUtils
import app.support.LayoutIds
import app.support.NavigationUtils
import app.support.QueryFilter
import app.support.ShowBetaFlowEvent
import app.support.StringRes
import app.support.collectViewFlow
import app.support.setClickHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentGracePeriodBinding

class GracePeriodFragment : StcBaseFragment() {
    val viewModel: GracePeriodViewModel by viewModels()
    private var binding: FragmentGracePeriodBinding by FragmentFactory.newFragmentHelper(this)
    override fun getLayoutResId(): Int = LayoutIds.fragmentGracePeriod
    private val args: GracePeriodFragmentArgs by navArgs()
    /**
     * One adapter lives as long as the fragment and is reattached to the RecyclerView on every
     * bind, so each new list goes to the same instance.
     */
    private val gracePeriodJustificationAdapter = GracePeriodJustificationAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGracePeriodBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowBetaFlow(showBetaFlow: ShowBetaFlowEvent) {
        if(showBetaFlow.enabled) {
            try {
                // Navigation runs only while a view exists and its lifecycle is at least STARTED.
                // Otherwise the event is dropped, not deferred.
                if (view != null && viewLifecycleOwner.lifecycle.currentState.isAtLeast(
                        Lifecycle.State.STARTED
                    )
                ) {
                    NavigationUtils.navigateSafely(
                        this,
                        CategoryNavFactory.counterDirections(0)
                    )
                }
            }
            catch (e:Exception){
                // Any exception thrown during navigation is recorded to Crashlytics instead of
                // propagating.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop keeps the subscription limited to the
        // started period, so events posted while the fragment is stopped never reach
        // onShowBetaFlow.
        EventBus.getDefault().register(this)
    }

    override fun onStop(){
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        // The upgrade button sends UpgradeClickEvent and the dismiss button sends EmptyValue; the
        // resulting reaction comes back through uiState.
        binding.upgradeButton.setClickHandler{  viewModel.onEvent(UpgradeClickEvent.INSTANCE) }
        binding.dismissButton.setClickHandler {  viewModel.onEvent(EmptyValue.INSTANCE)}
        observeUi()
    }

    private fun observeUi(){
        collectViewFlow{
            launch{
                viewModel.uiState.collect(::handleUiState)
            }
        }
    }

    /**
     * Each field is nullable and is handled in a fixed order: secondary opens the app, primary
     * navigates up, and tertiary binds the list. The return value is the result of tertiary's
     * consumeIfAvailable, or null when tertiary is null.
     */
    fun handleUiState(it: QueryFilter): Unit? {
        it.secondary?.consumeIfAvailable {
            handleOpenStcBank()
        }
        it.primary?.consumeIfAvailable {
            findNavController().navigateUp()
        }
        // The payload is cast to a nullable list of GracePeriodItem before binding.
        return it.tertiary?.consumeIfAvailable {listOfGracePeriodJustifications->
            bindUiDate(listOfGracePeriodJustifications as List<GracePeriodItem>?)
        }
    }

    private fun bindUiDate(listOfGracePeriodJustifications: List<GracePeriodItem>?) {
        // Both texts come from navigation arguments, so they keep the values passed in at
        // navigation time; endDate is formatted into the gracePeriodDescription string.
        binding.countDownTime.text = args.countDownValue
        binding.description.text = getString(StringRes.gracePeriodDescription,args.endDate)
        binding.downGradeJustificationRecyclerView.adapter = gracePeriodJustificationAdapter
        gracePeriodJustificationAdapter.submitList(listOfGracePeriodJustifications)
    }

    private fun handleOpenStcBank() {
        // When the fragment has no context, the request is skipped silently.
        this.context?.let {
            IntentUtils.openAppOrStore(it)
        }
    }

}
