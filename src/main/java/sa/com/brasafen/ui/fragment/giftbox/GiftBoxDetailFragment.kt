/*
 * Shows one gift box that arrives as a JSON string in the navigation arguments. onCreateView
 * parses that string into giftBoxDetail, and onViewCreated then fills the header, image, texts,
 * expiry date, terms link and one action button from it, so the parse must happen first. Only the
 * first entry of buttons is used. Its type picks the button's end icon and, in onShareClicked, the
 * action run when the button or the share info text is tapped.
 */
package sa.com.brasafen.ui.fragment.giftbox

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import app.support.AppConfig
import app.support.ContextProvider
import app.support.ClipboardHelper
import app.support.ColorIds
import app.support.ColorResolver
import app.support.DateHelper
import app.support.DrawableIds
import app.support.EnabledFlag
import app.support.GiftBoxActionEvent
import app.support.GiftBoxNavigationEvent
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.InitMessages
import app.support.ShareIntentHelper
import app.support.StringIds
import app.support.StringResIds
import app.support.StringTable
import app.support.UrlOpener
import app.support.loadImage
import app.support.newFragmentHelper
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.GiftBoxDetail
import org.greenrobot.eventbus.EventBus
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentGiftboxDetailBinding

class GiftBoxDetailFragment : StcBaseFragment() {
    private val args: GiftBoxDetailFragmentArgs by navArgs()
    private var binding: FragmentGiftboxDetailBinding by newFragmentHelper()

    /**
     * This is lateinit, so reading it before onCreateView has parsed the arguments throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var giftBoxDetail: GiftBoxDetail

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_giftbox_detail
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGiftboxDetailBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        giftBoxDetail = JsonUtils.fromJson(args.giftBoxDetail, GiftBoxDetail::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(giftBoxDetail.headerTitle)
        binding.image.loadImage(giftBoxDetail.image)
        binding.titleText.text = giftBoxDetail.title
        binding.descriptionText.text = giftBoxDetail.detailDescription
        // DateHelper reformats the expiry date, and the result is passed as the format argument of
        // the gift_box_expire_date string.
        binding.expireDateText.text = getString(StringIds.gift_box_expire_date, DateHelper.reformatDateLong(giftBoxDetail.expireDate))

        binding.termsAndConditionsText.text = InitMessages.getInstance().getString(StringTable.decode(2735))
        // isEmpty treats null and an empty string alike, so with no URL the terms link is hidden
        // and its click handler cannot be reached.
        binding.termsAndConditionsText.visibility = if (TextUtils.isEmpty(giftBoxDetail.termsUrl)) View.GONE else View.VISIBLE
        binding.termsAndConditionsText.setOnClickListener {
            UrlOpener.openUrl(requireContext(), giftBoxDetail.termsUrl)
        }

        binding.shareInfoText.text = giftBoxDetail.shareInfoText
        binding.shareInfoText.setOnClickListener {
            onShareClicked()
        }

        // With no buttons, the button shows the default label and no icon, and a tap goes back
        // instead of running an action.
        if (CollectionUtils.isEmpty(giftBoxDetail.buttons)) {
            binding.shareButtonText.setText(StringIds.gift_box_default_button)
            binding.shareButtonText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        } else {
            binding.shareButtonText.visibility = View.VISIBLE
            binding.shareButtonText.text = giftBoxDetail.buttons[0].name

            // Only the two types matched here get an icon, placed on the end side; any other type
            // clears the drawables, so the button shows no icon.
            when (giftBoxDetail.buttons[0].buttonType) {
                StringTable.decode(2737) -> {
                    binding.shareButtonText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), DrawableIds.share_button_icon), null)
                }
                StringTable.decode(2738) -> {
                    binding.shareButtonText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), DrawableIds.share_button_alt_icon), null)
                }
                else -> {
                    binding.shareButtonText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }
            }
        }
        binding.shareButtonText.setOnClickListener {
            onShareClicked()
        }
        // The background color is applied in both branches, after the text and icon are set.
        binding.shareButtonText.setBackgroundColor(ColorResolver.getColor(requireContext(), ColorIds.share_button_background))
    }

    /**
     * Dispatches on the first button's type; a type that matches none of the branches makes the
     * tap do nothing. Both the share button and the share info text call this.
     */
    private fun onShareClicked() {
        if (CollectionUtils.isEmpty(giftBoxDetail.buttons)) {
            activity?.onBackPressed()
        } else {
            when (giftBoxDetail.buttons[0].buttonType) {
                StringTable.decode(2714) -> {
                    // Posting on the default EventBus only notifies registered subscribers; this
                    // fragment does nothing more after the post.
                    EventBus.getDefault().post(GiftBoxActionEvent())
                }
                StringTable.decode(2715) -> {
                    // Any exception thrown while opening the settings screen is caught and shown
                    // to the user as a failure message.
                    try {
                        ContextProvider.openSettingsScreen(requireContext(), false)
                    } catch (e: Exception) {
                        AppConfig.getInstance().showMessage(requireContext(), getString(StringResIds.action_failed_message))
                    }
                }
                StringTable.decode(2716) -> {
                    ShareIntentHelper.shareText(requireContext(), StringTable.decode(2717), giftBoxDetail.shareText)
                }
                StringTable.decode(2718) -> {
                    // Copies the button's own label, not shareText, with a completion callback
                    // that does nothing.
                    ClipboardHelper.copyToClipboard(requireContext(), giftBoxDetail.buttons[0].name) {}
                }
                StringTable.decode(2719) -> {
                    EventBus.getDefault().post(EnabledFlag(false))
                }
                StringTable.decode(2720) -> {
                    EventBus.getDefault().post(GiftBoxNavigationEvent())
                }
            }
        }
    }
}
