/*
 * Shows the result screen after a box is picked: it reads the picked box and the eidya details as
 * JSON from the navigation arguments, shows the won amount, the creator's name or avatar and the
 * envelope artwork, and offers sharing or going back. onViewCreated parses both arguments, then
 * calls populate, which wires the share button and, once the envelope image has loaded, posts
 * resizeImage so real view sizes are known. eidyaObject must be assigned before populate, because
 * setPhotoAndName reads it. backToMain picks the destination that both the navigation button and
 * the OK button pop back to.
 */
package sa.com.brasafen.ui.eidya.eidyas

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.navigation.fragment.navArgs

import app.support.AnalyticsTracker
import app.support.ClickListenerWrapper
import app.support.ColorRes
import app.support.ColorResolver
import app.support.ContactsRepository
import app.support.DateHelper
import app.support.EncodedStrings
import app.support.Initials
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.StringRes
import app.support.ThemeUtils
import app.support.ViewIds
import app.support.loadImage
import app.support.newFragmentHelper

import io.swagger.client.model.EidyaObject
import io.swagger.client.model.SelectedBoxResponse

import java.io.ByteArrayOutputStream

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentEidyaGamePlaySuccessBinding

class EidyaGamePlaySuccessFragment : StcBaseFragment() {
    /**
     * Both responses arrive as JSON strings and are parsed with JsonUtils in onViewCreated.
     */
    private val args by navArgs<EidyaGamePlaySuccessFragmentArgs>()
    private var binding by newFragmentHelper<FragmentEidyaGamePlaySuccessBinding>()
    private lateinit var eidyaObject: EidyaObject

    private var finish = false
    private var backToMain = false

    override fun getLayoutResId(): Int = LayoutIds.fragment_eidya_game_play_success

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEidyaGamePlaySuccessBinding.bind(super.onCreateView(inflater, container, savedInstanceState))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideToolbar()
        // The listener reads backToMain when clicked, not when set, so assigning it from the
        // arguments further down still takes effect.
        setNavigationButtonClickListener {
            if(backToMain) {
                // Passing false keeps the target destination on the stack and pops only the
                // screens above it.
                navController.popBackStack(ViewIds.main_destination, false)
            } else {
                navController.popBackStack(ViewIds.eidya_destination, false)
            }
        }
        val selectedBoxResponse = JsonUtils.fromJson(args.selectedBoxResponse, SelectedBoxResponse::class.java)
        eidyaObject = JsonUtils.fromJson(args.eidyaDetailsResponse, EidyaObject::class.java)
        backToMain = args.backToMain

        binding.giftEnvelopeImage.loadImage(selectedBoxResponse.eidyaEnvelope.image)

        val name = ContactsRepository.resolve(requireContext()).getDisplayName(eidyaObject.creatorMobileNumber)
        // The label falls back from contact name to the creator's number, then to a fixed encoded
        // string.
        binding.shareButton.text = getString(StringRes.share_eidya_format, name ?: eidyaObject.creatorMobileNumber ?: EncodedStrings.decode(47837))
        populate(selectedBoxResponse!!)

        AnalyticsTracker.eidyaNewGame().clearTracking()

        binding.okButton.setOnClickListener(ClickListenerWrapper {
            if(backToMain) {
                navController.popBackStack(ViewIds.main_destination, false)
            } else {
                navController.popBackStack(ViewIds.eidya_destination, false)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        finish = true
    }

    private fun populate(response: SelectedBoxResponse) {
        // The amount text is boxAmount, then an encoded separator, then the localized currency
        // label.
        binding.formattedAmountView.text = "${response.boxAmount}${EncodedStrings.decode(47805)}" + getString(StringRes.currency_label)

        setPhotoAndName()

        // Sharing draws the scroll view into a bitmap, inserts it into the media store and
        // attaches the returned URI to the intent; if insertImage returns null, the click does
        // nothing.
        binding.shareButton.setOnClickListener {
            val shareIntent = Intent(EncodedStrings.decode(47809)).setType(EncodedStrings.decode(47810))
            val scrollView = binding.scrollView
            val bitmap = getScreenShot(scrollView)
            val bytes = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
            // Each saved image is titled with a fixed prefix plus the current date.
            val path = MediaStore.Images.Media.insertImage(requireContext().contentResolver, bitmap, EncodedStrings.decode(47813) +
                DateHelper.formatCurrentDate(), null) ?: return@setOnClickListener
            val uri = Uri.parse(path)
            shareIntent.putExtra(EncodedStrings.decode(47814), uri)
            startActivity(shareIntent)
        }

        // The resize waits for the image load and a post, so the ImageView has its laid-out width
        // and height rather than zero.
        binding.giftEnvelopeImage.loadImage(response.eidyaEnvelope.image, onSuccess = {
            binding.giftEnvelopeImage.post {
                resizeImage(response.eidyaMessage)
            }
        })
    }

    private fun getScreenShot(scrollView: View): Bitmap {
        // The bitmap takes the scroll view's current size, so the view must already be laid out
        // with a nonzero size, because createBitmap rejects zero dimensions.
        val bitmap = Bitmap.createBitmap(
            scrollView.width, scrollView.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        val bgDrawable = scrollView.background
        // The background, or white, is painted first, so areas without content are not left
        // transparent.
        if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(Color.WHITE)
        scrollView.draw(canvas)
        return bitmap
    }

    // Fits the message into the envelope artwork and scales its text against a 290dp reference width
    private fun resizeImage(msg: String) {
        val height = binding.giftEnvelopeImage.height
        val width = binding.giftEnvelopeImage.width

        // The message box is 80.5% of the image width with a minimum height of 38% of its height;
        // a 1000×800 px image gives 805 px and 304 px.
        val maxWidth = (width.toFloat() * 0.805)
        val maxHeight = (height.toFloat() * 0.380)
        val intWidth = maxWidth.toInt()

        val layoutParams = binding.giftMessage.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = intWidth
        binding.giftMessage.layoutParams = layoutParams
        binding.giftMessage.minHeight = maxHeight.toInt()

        // Text is scaled against 290dp in pixels; at density 2.5 that is 725 px, so 805/725 ≈ 1.11
        // and the text becomes about 15.5sp.
        val scale = maxWidth.toFloat() / ThemeUtils.dpToPx(requireContext(), 290f )

        binding.giftMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, (14 * scale).toFloat())

        binding.giftMessage.text = msg
        binding.giftMessage.setBackgroundColor(ColorResolver.getColor(requireContext(), ColorRes.gift_message_background))

        // Posting waits for the new text to be measured; if it is taller than maxHeight, the
        // envelope moves down by the overflow, so 360 px against 304 px gives a 56 px top margin.
        binding.giftMessage.post {
            val messageHeight = binding.giftMessage.height.toDouble()

            if(messageHeight > maxHeight) {
                val diff = messageHeight - maxHeight
                val paramsG = binding.giftEnvelopeImage.layoutParams as FrameLayout.LayoutParams
                paramsG.topMargin = diff.toInt()
                binding.giftEnvelopeImage.layoutParams = paramsG
            }
        }
    }

    private fun setPhotoAndName() {
        // The branch below shows the avatar image only when this URL is non-empty; otherwise it
        // shows initials.
        val imageUrl =  ContactsRepository.resolve(requireContext()).getAvatarUrl(eidyaObject.creatorMobileNumber) ?: EncodedStrings.decode(47826)
        var displayName = ContactsRepository.resolve(requireContext()).getDisplayName(eidyaObject.creatorMobileNumber)
        if (displayName == null) {
            displayName = eidyaObject.creatorMobileNumber ?: EncodedStrings.decode(47827)
        }

        binding.contactName.text = displayName

        if (imageUrl.isNotEmpty()) {
            binding.avatarInitials.visibility = View.GONE
            binding.profileImage.visibility = View.VISIBLE
            binding.profileImage.loadImage(imageUrl)
        } else {
            binding.avatarInitials.visibility = View.VISIBLE
            binding.profileImage.visibility = View.GONE

            val initials =
                Initials.initials(displayName)
            // The colour chosen for the initials tints the avatar's circular background.
            val color = Initials.classify(initials)

            // The cast requires the background to be a GradientDrawable, and setColor changes that
            // drawable in place.
            val shape: GradientDrawable = binding.avatarBackground.background as GradientDrawable
            shape.setColor(ColorResolver.getColor(binding.avatarBackground.context, color))

            binding.avatarInitials.text = initials
        }
    }
}
