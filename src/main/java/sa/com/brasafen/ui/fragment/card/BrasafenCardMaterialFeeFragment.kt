/*
 * Abstract screen for a card material fee. Subclasses supply the card image, fee name, fee
 * description and the action for the continue button. The base class binds those values into the
 * layout when the view is created. It also shows a down-arrow navigation icon and a fixed title.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.ClickListenerWrapper
import app.support.LayoutIds
import app.support.StringRes
import app.support.autoCleared
import app.support.loadImage
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentCardMaterialFeeBinding

abstract class BrasafenCardMaterialFeeFragment : StcBaseFragment() {

    private var binding by autoCleared<FragmentCardMaterialFeeBinding>()
    override fun getLayoutResId(): Int = LayoutIds.fragment_card_material_fee

    abstract val cardImage: String?
    abstract val feeName: String?
    abstract val feeDescription: String?

    abstract fun onContinueButtonClicked()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCardMaterialFeeBinding.bind(view)
        // A null image value skips loading, so the image view keeps whatever the layout defines.
        cardImage?.let {
            binding.cardImage.loadImage(it)
        }
        binding.apply {
            // The labels are needed because inside apply, feeName and feeDescription would
            // otherwise resolve to the binding's views and not to the abstract properties.
            feeName.setText(this@BrasafenCardMaterialFeeFragment.feeName)
            feeDesc.setText(this@BrasafenCardMaterialFeeFragment.feeDescription)
        }

        // Clicks go through ClickListenerWrapper and then to the subclass's
        // onContinueButtonClicked.
        binding.continueButton.setOnClickListener(ClickListenerWrapper {
            onContinueButtonClicked()
        })

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)
        setTitle(StringRes.card_material_fee_title)
    }

}
