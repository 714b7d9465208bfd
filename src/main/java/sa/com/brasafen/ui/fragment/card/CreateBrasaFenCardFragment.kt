/*
 * Abstract screen template that fills one fixed layout from values a subclass supplies. The
 * artwork image, cards image and description are read as keys through InitMessages, while the
 * title, button label and page title are shown as given. onCreateView binds the view, loads the
 * images and texts, and sends button clicks to the subclass's onViewCardOptionsButtonClicked.
 * onViewCreated then sets the down navigation icon and the page title.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.ClickListenerWrapper
import app.support.LocalizedStrings
import app.support.InitMessages
import app.support.loadImage
import app.support.newFragmentHelper

import sa.com.brasafen.R
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentCreateBrasafenCardBinding

abstract class CreateBrasaFenCardFragment : StcBaseFragment() {
    override fun getLayoutResId(): Int = R.layout.fragment_create_brasafen_card
    private var binding: FragmentCreateBrasafenCardBinding by newFragmentHelper()

    /**
     * A lookup key for InitMessages, not a URL; the string it resolves to is what gets loaded.
     */
    abstract val artworkImageUrlKey: String

    /**
     * Also a key; an empty or null value hides the cards image instead of loading it.
     */
    abstract val cardImageUrlKey: String

    abstract val titleText: String

    abstract val descriptionKey: String

    abstract val buttonLabel: String

    abstract fun onViewCardOptionsButtonClicked()

    /**
     * Nullable in type, but onViewCreated dereferences it with !!, so a subclass returning null
     * throws a NullPointerException there.
     */
    abstract val pageTitleText: String?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds to the view the base class inflates, which must be the layout from getLayoutResId
        // for bind to find the expected ids.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCreateBrasafenCardBinding.bind(view)

        val strings = InitMessages.getInstance()
        binding.artworkImage.loadImage(strings.getString(artworkImageUrlKey))
        if (!TextUtils.isEmpty(cardImageUrlKey)) {
            binding.cardsImage.loadImage(strings.getString(cardImageUrlKey))
        } else {
            binding.cardsImage.visibility = View.GONE
        }

        binding.titleText.text = titleText
        binding.descriptionText.text = strings.getString(descriptionKey)

        binding.viewCardOptionsButton.text = buttonLabel
        binding.viewCardOptionsButton.setOnClickListener(ClickListenerWrapper {
            onViewCardOptionsButtonClicked()
        })
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showNavigationIcon(true, NavIcon.DOWN)
        setTitle(pageTitleText!!)
    }
}
