/*
 * Lists the customer's other brasafen cards and opens the account screen for the card the user
 * taps. The cards arrive as a JSON array in the navigation arguments. They are parsed once in
 * onCreateView and handed to OtherCardsAdapter together with onItemClicked as its click callback.
 * A tap builds a minimal account holding only the card id and navigates with it serialized to
 * JSON.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.OtherCardsAdapter
import app.support.CategoryNavFactory
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.StringRes
import app.support.autoCleared
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.CustomerBrasafenCardAccount
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBrasafenCardOtherCardsBinding

class BrasaFenCardOtherCardsFragment : StcBaseFragment() {

    private var binding: FragmentBrasafenCardOtherCardsBinding by autoCleared()

    override fun getLayoutResId(): Int = LayoutIds.fragment_brasafen_card_other_cards

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBrasafenCardOtherCardsBinding.bind(view)
        val args = BrasaFenCardOtherCardsFragmentArgs.fromBundle(requireArguments())
        val cards =
            JsonUtils.fromJsonList(args.otherCards, Array<CustomerBrasafenCardAccount>::class.java)
        binding.recyclerView.adapter = OtherCardsAdapter(
            cards!!,
            this::onItemClicked
        )
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Turns off nested scrolling so the list does not scroll on its own inside a scrolling
        // parent.
        binding.recyclerView.isNestedScrollingEnabled = false
        return view
    }

    /**
     * Function called when an Item in the list is clicked
     * @param brasafenCard the clicked card
     */
    fun onItemClicked(brasafenCard: CustomerBrasafenCardAccount) {
        // Only the card id is copied into the CustomerAccount; the destination gets no other card
        // fields, and the second argument is null.
        navController.navigate(
            CategoryNavFactory.createAccountDirections(
                JsonUtils.toJson(
                    CustomerAccount().id(brasafenCard.id)
                ),
                null
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the DOWN navigation icon, unlike the BACK icon on the name-on-card screen.
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)
        setTitle(StringRes.other_cards_title)
    }
}
