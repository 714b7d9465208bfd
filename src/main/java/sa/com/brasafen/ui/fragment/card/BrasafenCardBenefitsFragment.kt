/*
 * Shows the benefits of a card. The card detail arrives in the arguments as a JSON string and is
 * parsed into CustomerBrasafenCardDetail. The screen loads the card image and name, lists the
 * parsed benefits in a vertical RecyclerView, and sets the terms text from InitMessages. It shows
 * an "other benefits" button only when the detail carries a benefits URL, and that button opens
 * the URL in a web view. It also sets a 300 ms move transition with deceleration for the shared
 * element on return.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionInflater
import app.support.BenefitAdapter
import app.support.ClickListenerWrapper
import app.support.DrawableRes
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.InitMessages
import app.support.MainGraphDirections
import app.support.StringRes
import app.support.StringTable
import app.support.ThemeUtils
import app.support.autoCleared
import app.support.loadImage
import io.swagger.client.model.CustomerBrasafenCardDetail
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.FragmentBrasafenCardBenefitsBinding

class BrasafenCardBenefitsFragment : StcBaseFragment() {

    private var binding by autoCleared<FragmentBrasafenCardBenefitsBinding>()
    private var benefitAdapter: BenefitAdapter? = null
    override fun getLayoutResId(): Int = LayoutIds.fragment_brasafen_card_benefits

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment has no context yet, no return transition is set and the default one
        // applies.
        context?.let {
            val transition = TransitionInflater.from(it).inflateTransition(android.R.transition.move)
            // The setters return the Transition, so the interpolator and duration are chained onto
            // the same object before it is assigned.
            sharedElementReturnTransition = transition?.setInterpolator(DecelerateInterpolator())?.setDuration(300L)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBrasafenCardBenefitsBinding.bind(view)

        val args = BrasafenCardBenefitsFragmentArgs.fromBundle(requireArguments())
        // The parsed detail is used below for the benefits list and the benefits URL, so invalid
        // JSON in the argument fails here while the view is being created.
        val cardDetail = JsonUtils.fromJson(args.cardDetail, CustomerBrasafenCardDetail::class.java)

        binding.run {

            // Without an image URL the bundled card image is shown
            if (args.cadImageUrl.isEmpty())
                // Both branches use the same rounded shape, with a 10 dp corner radius converted
                // to pixels for the current display density.
                cardImage.loadImage(
                    DrawableRes.default_card_image,
                    imageShape = ImageShapes.ROUND_CRONER,
                    radius = ThemeUtils.dpToPx(requireContext(), 10f)
                )
            else cardImage.loadImage(
                args.cadImageUrl,
                imageShape = ImageShapes.ROUND_CRONER,
                radius = ThemeUtils.dpToPx(requireContext(), 10f)
            )
            cardName.setText(args.cardName)
            // A null benefits list becomes an empty list, so the adapter always gets a non-null
            // list.
            benefitAdapter = BenefitAdapter(cardDetail.benefits ?: ArrayList(), true)
            recyclerView.adapter = benefitAdapter
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            // Nested scrolling is turned off so the list does not run its own nested-scroll
            // handling with an enclosing scroll container.
            recyclerView.isNestedScrollingEnabled = false
            termsAndConditionsText.setText(InitMessages.getInstance().getString(StringTable.decode(45488)))
            // TextUtils.isEmpty treats null and an empty string alike, so in either case the
            // button is hidden and no listener is attached.
            if (TextUtils.isEmpty(cardDetail.benefitsUrl)) {
                otherBenefitsButton.visibility = View.GONE
            } else {
                otherBenefitsButton.visibility = View.VISIBLE
                otherBenefitsButton.setOnClickListener(ClickListenerWrapper {
                    // The global action gets a localized title and the URL checked above, so only
                    // a non-empty URL ever reaches the web view.
                    navController.navigate(
                        MainGraphDirections.actionGlobalEwWebView(
                            getString(StringRes.other_benefits_title),
                            cardDetail.benefitsUrl
                        )
                    )
                })
            }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A down-arrow navigation icon is shown, and the title is taken from InitMessages in the
        // same way as the terms text.
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)
        val title = InitMessages.getInstance().getString(StringTable.decode(45490))
        setTitle(title)
    }

}
