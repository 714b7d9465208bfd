/*
 * Shows the SAWA cards available for a bill transaction and forwards the chosen card to the
 * confirmation screen. onCreateView decodes the BillTransaction JSON argument, then either reuses
 * cards already held in the fragment or shows progress and asks BillingRepository to fetch them.
 * The result arrives as a SawaCardException event over EventBus, which is received only between
 * onStart and onStop. A received card list is stored and bound by loadSawaCards, and a tap copies
 * that card's amount into the transaction before navigating with the transaction JSON and the
 * card's vat, image, title and type.
 */
package sa.com.brasafen.ui.fragment.bills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import app.support.ActionIds
import app.support.BillingRepository
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.SawaCardAdapter
import app.support.SawaCardException
import app.support.SawaCardsNavigation
import app.support.StringRes
import app.support.newFragmentHelper

import com.google.gson.Gson

import io.swagger.client.model.BillTransaction
import io.swagger.client.model.SAWACard

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentSawaCardsBinding

class SawaCardsFragment : StcBaseFragment() {
    
    private var binding: FragmentSawaCardsBinding by newFragmentHelper()

    /**
     * Empty until the EventBus response fills it, and it outlives a view recreation while the
     * fragment instance lives, so a returning view rebinds this list instead of fetching again.
     */
    private var sawaCards = listOf<SAWACard>()

    private var sawaCard: SAWACard? = null

    private var billTransaction: BillTransaction? = null

    override fun getLayoutResId() = LayoutIds.fragmentSawaCards

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSawaCardsBinding.bind(view)

        val billTransaction = SawaCardsFragmentArgs.fromBundle(requireArguments()).billTransaction
        this.billTransaction = Gson().fromJson<BillTransaction>(billTransaction, BillTransaction::class.java)

        // Only an empty list triggers a fetch, so a fetch that returned zero cards is repeated
        // each time the view is created.
        if (sawaCards.isEmpty()) {
            showProgress(true)
            BillingRepository.getInstance().fetchBillDetails()
        } else {
            loadSawaCards()
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Runs on the main thread, so it can touch views directly; a non-null card list wins over
     * errorType, and when both are null only the progress indicator is hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetSawaCardsResponseEvent(event : SawaCardException) {
        showProgress(false)
        if (event.cards != null) {
            sawaCards = event.cards
            loadSawaCards()
        } else if (event.errorType != null) {
            postErrorTypeAlerterEvent(event.errorType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, NavIcon.BACK)
        setTitle(StringRes.sawaCardsTitle)
    }

    private fun loadSawaCards() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The adapter gets the screen width in dp minus 40 as a float, e.g. a 360 dp wide screen
        // gives 320f; the click lambda maps the clicked card back to a position with indexOf,
        // which returns the first equal element.
        val adapter = SawaCardAdapter(sawaCards, (requireActivity().resources.configuration.screenWidthDp - 40).toFloat()) { onItemClicked(sawaCards.indexOf(it)) }
        binding.recyclerView.adapter = adapter
    }

    fun onItemClicked(position: Int) {
        sawaCard = sawaCards[position]

        if (sawaCard != null) {
            // The transaction is changed before serialization, so the confirmation screen receives
            // the card's amount as the price to charge.
            billTransaction?.amount = sawaCard!!.amount
            getNavControllerById(ActionIds.navHostFragment)?.navigate(SawaCardsNavigation.toConfirmation(
                    JsonUtils.toJson2(billTransaction),
                    sawaCard!!.vat,
                    sawaCard!!.imageUrl,
                    sawaCard!!.title,
                    sawaCard!!.type.toString()))
        }
    }
}
