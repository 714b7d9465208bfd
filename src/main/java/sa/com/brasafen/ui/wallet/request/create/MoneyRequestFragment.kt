/*
 * Builds a money request from an amount, a phone number, a note and an optional photo, then hands
 * it to MoneyRequestViewModel for checks and moves on to a confirmation screen. Each edit to the
 * form calls viewModel.validate, and observers on the view model's LiveData update the views. A
 * photo goes through a permission check, the picker bottom sheet and the crop activity;
 * onActivityResult then compresses and Base64-encodes it into viewModel.image. Events reach this
 * fragment over EventBus only between onStart and onStop.
 */
package sa.com.brasafen.ui.wallet.request.create

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.support.AmountEnteredEvent
import app.support.AnimRes
import app.support.ColorIds
import app.support.ColorResolver
import app.support.ContentUriFiles
import app.support.CurrencyFormatter
import app.support.CustomerVerificationHelper
import app.support.DrawableRes
import app.support.FeatureFlag
import app.support.FieldUpdatedEvent
import app.support.FunctionObserver
import app.support.getHostActivity
import app.support.Initials
import app.support.KycCompletedEvent
import app.support.LayoutIds
import app.support.MoneyRequestError
import app.support.MoneyRequestFragmentDirections
import app.support.PermissionRequester
import app.support.ResultLauncherBuilder
import app.support.StringRes
import app.support.StringTable
import app.support.ThemeUtils
import app.support.loadImage
import app.support.newFragmentHelper
import app.support.toJson
import app.support.activity
import app.support.CROP_IMAGE_ACTIVITY_REQUEST_CODE
import app.support.getActivityResult
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import io.swagger.client.model.Customer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.FragmentMoneyRequestBinding
import sa.com.brasafen.ui.wallet.model.Action
import sa.com.brasafen.ui.wallet.model.TransactionVM

@AndroidEntryPoint
class MoneyRequestFragment : Hilt_MoneyRequestFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView from the view returned by super, so every binding access in this
     * class must come after that point.
     */
    private var binding: FragmentMoneyRequestBinding by newFragmentHelper()
    internal val viewModel: MoneyRequestViewModel by viewModels()
    /**
     * Compressed photo from the most recent successful crop; the previous file is deleted whenever
     * this is replaced, and again in onDestroy, so at most one compressed copy is kept.
     */
    var file: File? = null
    /**
     * Prefix for the messages of every exception this fragment records in Crashlytics.
     */
    private val TAG = StringTable.decode(1323)

    @LayoutRes
    override fun getLayoutResId(): Int = LayoutIds.fragment_money_request

    /**
     * The crop activity is started with this fragment as the target, so its result comes back to
     * this fragment's onActivityResult under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private fun cropImage(selectedImage: Uri) {
        CropImage.activity(selectedImage)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setAspectRatio(1920, 1080)
            .setShowCropOverlay(true)
            .setAllowFlipping(true)
            .setAllowRotation(true)
            .setMultiTouchEnabled(true)
            .setActivityTitle(getString(StringRes.crop_image_border_title))
            .start(requireActivity(), this)
    }

    /**
     * The picker returns a content Uri to the callback, which goes straight into cropping; the
     * picked image is never used uncropped. Dismissing the sheet only applies the enter and exit
     * transition animations.
     */
    private fun openImagePickerBottomSheet() {
        val imageUrlBottomSheetFragment =
            ResultLauncherBuilder()
                .withTag(getString(StringRes.select_an_image))
                .withOnDismiss { activity?.overridePendingTransition(AnimRes.enter_transition, AnimRes.exit_transition) }
                .withResultCallback { imageUri -> cropImage(imageUri) }
                .build(
                    requireContext(),
                    requireActivity().activityResultRegistry
                )
        imageUrlBottomSheetFragment.show(requireContext())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for any other request code are ignored here.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The file work runs in lifecycleScope, so it is cancelled if the fragment's
                    // lifecycle is destroyed before it finishes.
                    lifecycleScope.launch {
                        try {
                            val imageUri = result?.uriContent
                            val context = requireContext()
                            // If no file path can be resolved for the cropped Uri, the coroutine
                            // returns, leaving file and viewModel.image unchanged.
                            val path =
                                ContentUriFiles.getFilePath(imageUri, context, true)
                                    ?: return@launch
                            // The old compressed file is deleted before the reference is
                            // overwritten, so picking several photos does not leave orphaned files
                            // behind.
                            file?.let { ContentUriFiles.deleteFile(it) }
                            // Compressor applies its 400x400 resolution constraint and writes JPEG
                            // at quality 100; the result becomes the new file.
                            file = Compressor.compress(context, File(path)) {
                                resolution(400, 400)
                                quality(100)
                                format(Bitmap.CompressFormat.JPEG)
                            }
                            // Once the compressed copy exists, the uncompressed file at path is
                            // deleted, so only file stays on disk.
                            ContentUriFiles.deleteFile(File(path))

                            // The compressed file is decoded and re-encoded in memory as JPEG. The
                            // bitmap is recycled right after encoding to release its pixel memory
                            // early.
                            val bm =
                                BitmapFactory.decodeFile(file?.getAbsolutePath())
                            val bao = ByteArrayOutputStream()
                            bm.compress(Bitmap.CompressFormat.JPEG, 100, bao)
                            bm.recycle()
                            // Base64.DEFAULT wraps the output with line breaks, and these stay in
                            // the stored string.
                            val b64 =
                                Base64.encodeToString(bao.toByteArray(), Base64.DEFAULT)
                            // The prefixed string is what the image observer displays and what the
                            // view model holds as the picture.
                            val base64 = StringTable.decode(2239) + b64
                            viewModel.image.value = base64
                            // Validation is run again so the form state reflects the new image.
                            // The final false matches the text-change listeners, while the
                            // continue button passes true.
                            viewModel.validate(
                                binding.amountFormItem.getAmountText(), binding.phoneNumber.getText(),
                                binding.noteFormItem.getText(),
                                false
                            )
                        } catch (e: IOException) {
                            // Only IOException is caught and recorded; any other exception thrown
                            // in this block is not handled here.
                            FirebaseCrashlytics.getInstance()
                                .recordException(Throwable(TAG + StringTable.decode(1358), e))
                        }
                    }
                }

                // crop activity reported an error
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> FirebaseCrashlytics.getInstance()
                    .recordException(
                        Throwable(
                            TAG + StringTable.decode(1357),
                            result?.error
                        )
                    )
            }
        }
    }


    /**
     * Deletes the compressed photo that is still kept when the fragment goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        file?.let { ContentUriFiles.deleteFile(it) }
    }

    /**
     * Runs on the main thread because it writes directly to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterAmountEvent(event: AmountEnteredEvent) {
        binding.amountFormItem.setAmount(CurrencyFormatter.formatAmount(event.amount.toString(), false, activity))
    }

    /**
     * The note comes from a full-screen editor; setTextAndNotify replaces the field's text and
     * notifies its listeners.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFullScreenEditTextEvent(event: FieldUpdatedEvent) {
        binding.noteFormItem.setTextAndNotify(event.note)
    }

    /**
     * Handles the validation result. The progress bar and keyboard are hidden in every case. A
     * non-null transaction is sent to the confirmation screen both as its own JSON and as a
     * TransactionVM JSON with Action.REQUEST; a null customerNote falls back to a fixed string,
     * and the amount is converted to Double. Without a transaction, an error alert keyed by
     * event.name is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoneyRequestValidateResponseEvent(event: MoneyRequestError) {
        viewModel.showProgressBar.value = false
        hideKeyboard()
        if (event.transaction != null) {
            navController.navigate(
                MoneyRequestFragmentDirections.actionMoneyRequestActionToSrmConfirmFragment(
                    event.transaction!!.toJson(),
                    TransactionVM(
                        note = event.transaction!!.customerNote ?: StringTable.decode(1365),
                        amount = event.transaction!!.amount.toDouble(),
                        phone = event.transaction!!.mobileNumber,
                        name = event.transaction!!.beneficiaryName,
                        imageUrl = event.transaction!!.imageUrl,
                        picture = event.transaction!!.image,
                        action = Action.REQUEST
                    ).toJson(),
                    null,
                    false
                )
            )
        } else postErrorTypeAlerterEvent(event.name)
    }

    /**
     * viewModel.load gets the navigation arguments here, before onViewCreated attaches any
     * observers, so the observers receive the loaded values on their first delivery.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentMoneyRequestBinding.bind(v)
        val navArgs = MoneyRequestFragmentArgs.fromBundle(requireArguments())
        viewModel.load(navArgs)
        return v
    }

    override fun onClick(view: View) {}

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * Unregistering before super.onStop keeps the registration symmetric with onStart.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.request)
        showProgress(false)
        // May pop this screen off the back stack as soon as the customer data arrives.
        checkCustomer()
        viewModel.name.observe(
            viewLifecycleOwner,
            FunctionObserver { name -> binding.nameTextView.text = name }
        )
        // An empty string is ignored, leaving the add-photo icon in place. Any other value is
        // loaded with rounded corners of a 5dp radius and hides the icon through showPictureIcon.
        viewModel.image.observe(
            viewLifecycleOwner,
            FunctionObserver { image ->
                if (image.isNotEmpty()) {
                    binding.picture.loadImage(
                        image,
                        ImageShapes.ROUND_CRONER,
                        radius = ThemeUtils.dpToPx(requireContext(), 5f)
                    )
                    viewModel.showPictureIcon.value = false
                }
            }
        )
        viewModel.resetView.observe(
            viewLifecycleOwner,
            FunctionObserver {
                if (it) {
                    binding.phoneErrorMessage.visibility = View.GONE
                }
            }
        )
        viewModel.showPictureIcon.observe(
            viewLifecycleOwner,
            FunctionObserver { showPictureIcon ->
                when {
                    showPictureIcon -> binding.addPhotoImage.visibility = View.VISIBLE
                    else -> binding.addPhotoImage.visibility = View.GONE
                }
            }
        )
        // Reads isNewContact.value with !!, so isNewContact must hold a value before phoneNumber
        // emits. For a new contact, the editable phone field is filled as well.
        viewModel.phoneNumber.observe(
            viewLifecycleOwner,
            FunctionObserver { mobileNumber ->
                if (viewModel.isNewContact.value!!) binding.phoneNumber.setTextAndNotify(mobileNumber)
                binding.phoneTextView.text = mobileNumber
            }
        )
        viewModel.showProgressBar.observe(
            viewLifecycleOwner,
            FunctionObserver { show -> showProgress(show) }
        )
        viewModel.note.observe(
            viewLifecycleOwner,
            FunctionObserver { note ->
                binding.noteFormItem.setTextAndNotify(note)
            }
        )

        // Opens the picker when the permission is already granted. Otherwise demandCameraAccess
        // asks for it and opens the picker only if it is granted.
        viewModel.takePicture.observe(
            viewLifecycleOwner,
            FunctionObserver { takePicture ->
                if (takePicture) {
                    hideKeyboard()
                    when (ContextCompat.checkSelfPermission(
                        requireContext(),
                        StringTable.decode(1347)
                    )) {
                        PackageManager.PERMISSION_GRANTED -> openImagePickerBottomSheet()
                        else -> demandCameraAccess()
                    }
                }
            }
        )

        // Only true changes visibility; a false value leaves the current layout as it is.
        viewModel.isNewContact.observe(
            viewLifecycleOwner,
            FunctionObserver { isNewContact ->
                if (isNewContact) {
                    binding.selectedBeneficiaryLayout.visibility = View.GONE
                    binding.phoneNumber.visibility = View.VISIBLE
                }
            }
        )
        // A blank url with a non-empty name shows an initials avatar tinted by Initials.classify.
        // Every other case, including a blank url with an empty name, takes the else branch and
        // loads url into the circular profile image.
        viewModel.photoUrl.observe(
            viewLifecycleOwner,
            FunctionObserver { url ->
                val filterText = binding.nameTextView.text
                if (url.isBlank() && (filterText != null && filterText.isNotEmpty())) {
                    binding.profileImage.visibility = View.GONE
                    binding.avatarInitials.visibility = View.VISIBLE
                    val initials =
                        Initials.initials(binding.nameTextView.text.toString())
                    val category = Initials.classify(initials)
                    (binding.avatarInitials.background as GradientDrawable).setColor(
                        ColorResolver.getColor(
                            binding.avatarInitials.context,
                            category
                        )
                    )
                    binding.avatarInitials.text = initials
                } else {
                    binding.avatarInitials.visibility = View.GONE
                    binding.profileImage.visibility = View.VISIBLE
                    binding.profileImage.loadImage(url, imageShape = ImageShapes.CIRCLE)
                }
            }
        )

        // The continue button is the only caller that passes true to validate.
        binding.continueButton.setOnClickListener {
            viewModel.validate(
                binding.amountFormItem.getAmountText(), binding.phoneNumber.getText(),
                binding.noteFormItem.getText(),
                true
            )
        }
        // Setting takePicture triggers the takePicture observer above, which runs the permission
        // check.
        binding.addPhotoLayout.setOnClickListener { viewModel.takePicture.value = true }

        // A null form is skipped. isFlag selects the enabled or disabled button background.
        // Because the when stops at the first match, an amount error (first) is shown instead of a
        // phone error (second). second holds a string resource id.
        viewModel.walletRequestForm.observe(viewLifecycleOwner) { moneyRequestForm ->
            moneyRequestForm ?: return@observe
            if (moneyRequestForm.isFlag) {
                binding.continueButton.background =
                    ContextCompat.getDrawable(requireContext(), ColorIds.continue_enabled)
            } else {
                binding.continueButton.background =
                    ContextCompat.getDrawable(requireContext(), ColorIds.continue_disabled)
            }
            when {
                moneyRequestForm.first != null -> {
                    binding.amountFormItem.setHighlighted(true)
                }
                moneyRequestForm.second != null -> {
                    binding.phoneErrorMessage.text =
                        getString(moneyRequestForm.second!!)
                    binding.phoneErrorMessage.visibility = View.VISIBLE
                }
            }
        }
        // Every amount edit re-runs validation without the final flag set, so the button state
        // follows the input.
        binding.amountFormItem.onAmountChangeListener = { amount ->
            viewModel.validate(
                amount, binding.phoneNumber.getText(), binding.noteFormItem.getText(),
                false
            )
        }
        binding.phoneNumber.setOnTextChangedListener { phone ->
            viewModel.validate(
                binding.amountFormItem.getAmountText(), phone, binding.noteFormItem.getText(), false
            )
        }
    }

    /**
     * Customers with incomplete or unknown KYC (isCompleteKyc null or false) leave this screen,
     * and a FeatureFlag(true) event is posted. With KYC complete, the screen is left and a
     * KycCompletedEvent is posted only when verification is incomplete and signedStatus is
     * REQUIRED. For example, a verified customer with complete KYC stays on the screen.
     */
    private fun checkCustomer() {
        getHostActivity().customerLive().observe(
            viewLifecycleOwner
        ) {
            if (it.isCompleteKyc != null && it.isCompleteKyc) {
                if (!CustomerVerificationHelper.isVerificationComplete(
                        it
                    ) && it.signedStatus == Customer.SignedStatusEnum.REQUIRED
                ) {
                    navController.popBackStack()
                    EventBus.getDefault().post(KycCompletedEvent())
                }
            } else {
                navController.popBackStack()
                EventBus.getDefault().post(FeatureFlag(true))
            }
        }
    }

    /**
     * Shows an explanatory dialog before the permission request, using request code 124. The
     * callback opens the picker only when permission is granted; a denial does nothing further.
     */
    private fun demandCameraAccess() {
        PermissionRequester.requestPermissionsWithDialog(
            requireContext(),
            true,
            StringRes.camera_dialog_heading,
            StringRes.camera_dialog_description,
            StringRes.next,
            DrawableRes.camera_permission_image,
            124,
            StringTable.decode(1330),
            { permissionsGranted: Boolean ->
                if (permissionsGranted) {
                    openImagePickerBottomSheet()
                }
            },
            arrayOf(StringTable.decode(1329))
        )
    }

}
