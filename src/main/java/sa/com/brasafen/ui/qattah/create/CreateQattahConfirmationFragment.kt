/*
 * Shows a summary of a qattah creation request and submits it. The request arrives as a JSON
 * navigation argument and is decoded in onCreate, before any view exists. onCreateView and
 * onViewCreated then read it for the amount, the description and the participant list. Continue
 * shows progress and asks QattahService to create the qattah. The outcome comes back as a
 * CreateQattahResult on the EventBus, received only between onStart and onStop. Success navigates
 * to main, an error becomes an alert, and cancel unwinds the back stack.
 */
package sa.com.brasafen.ui.qattah.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.ClickListenerWrapper
import app.support.CreateQattahResult
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.NoOpMessageListener
import app.support.ParticipantAdapter
import app.support.QattahService
import app.support.SimpleNavActions
import app.support.StringRes
import app.support.ViewIds
import app.support.newFragmentHelper
import io.swagger.client.model.CreateQattahRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentCreateQattahConfirmationBinding

class CreateQattahConfirmationFragment : StcBaseFragment() {

    private var binding by newFragmentHelper<FragmentCreateQattahConfirmationBinding>()
    private val args: CreateQattahConfirmationFragmentArgs by navArgs()

    /**
     * Set in onCreate. Reading it earlier throws because it is lateinit.
     */
    private lateinit var createQattahRequest: CreateQattahRequest

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_create_qattah_confirmation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView, so the request is ready before the views read it.
        createQattahRequest = JsonUtils.fromJson(args.createQattahRequest, CreateQattahRequest::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState)!!.also {
            binding = FragmentCreateQattahConfirmationBinding.bind(it)
            binding.cancelButton.setOnClickListener(ClickListenerWrapper {
                // This pops the create screen inclusively to leave the whole flow. popBackStack
                // returns false when createQattahFragment is not on the stack, and home is then
                // used instead.
                if (!navController.popBackStack(ViewIds.createQattahFragment, true)) navController.popBackStack(ViewIds.homeDestination, false)
            })
            binding.amountRequested.valueText = (this.createQattahRequest.qattahAmount)
            binding.qattahDescription.valueText = (this.createQattahRequest.qattahName)
            binding.continueButton.setOnClickListener(ClickListenerWrapper {
                requestQattahCreation(createQattahRequest)
            })
        }
    }

    private fun requestQattahCreation(createQattahRequest: CreateQattahRequest) {
        // Only onCreateQattahResponseEvent hides this progress, and that runs only while this
        // fragment is registered on the bus.
        showProgress(true)
        QattahService.getInstance().createQattah(createQattahRequest)
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop. EventBus needs the @Subscribe method below for
        // register to accept this class.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateQattahResponseEvent(responseEvent: CreateQattahResult) {
        showProgress(false)
        // If there is no error and the response is null, nothing happens beyond hiding progress.
        if (responseEvent.error == null) {
            if (responseEvent.response != null) {
                navController.navigate(SimpleNavActions.openMain())
            }
        } else {
            postErrorTypeAlerterEvent(responseEvent.error)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(getString(StringRes.create_qattah_confirmation_title))

        this.createQattahRequest.participants?.let {
            // reverseLayout true stacks items from the bottom up, so the first participant sits at
            // the bottom.
            binding.participantRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
            binding.participantRecyclerView.adapter = ParticipantAdapter(it, NoOpMessageListener())
        }
    }
}
