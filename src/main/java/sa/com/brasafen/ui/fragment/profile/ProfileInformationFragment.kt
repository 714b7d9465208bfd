/*
 * Shows and edits the signed-in customer's profile: registration and KYC status, name, phone, car
 * plates, national address, passcode, language, biometric login, private-mode gestures and the
 * profile photo. Whenever customer data arrives, loadCustomer clears and rebuilds every section's
 * rows. That data comes from the customer observed in onResume, from a CustomerEvent, or from the
 * host's customerLive after an image update. Edit actions are sent to the view model as events,
 * and its uiState flow is collected and turned into sheets, navigation, dialing or the passcode
 * OTP request. Other results arrive as EventBus events, received only between onStart and onStop:
 * OTP and PIN verification, image upload status, panel collapse and language choice.
 */
package sa.com.brasafen.ui.fragment.profile

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.support.AnimRes
import app.support.AppConfig
import app.support.BindingDelegates
import app.support.BiometricAuthManager
import app.support.BiometricEnableEvent
import app.support.InfoRowBuilder
import app.support.ClickListenerWrapper
import app.support.ColorResolver
import app.support.Colors
import app.support.CustomerEvent
import app.support.ColorRes3
import app.support.CustomerService
import app.support.CustomerVerificationHelper
import app.support.Drawables
import app.support.EditFieldState
import app.support.EncodedStrings
import app.support.FontRes
import app.support.getHostActivity
import app.support.Ids
import app.support.ContentUriFiles
import app.support.ContextProvider
import app.support.NoAccessToCurrentPhoneNumberEvent
import app.support.FeatureFlag
import app.support.FetchContactCenterPhone
import app.support.ResultLauncherBuilder
import app.support.ItemSelectedEvent
import app.support.ProfileEventHandler
import app.support.ListPage
import app.support.Layouts
import app.support.LocaleManager
import app.support.navigateSafely
import app.support.CROP_IMAGE_ACTIVITY_REQUEST_CODE
import app.support.activity
import app.support.getActivityResult
import app.support.ProfileOtpFailureConsumer
import app.support.ProfileOtpSuccessConsumer
import app.support.loadImage
import app.support.debugOutputJson
import app.support.NoAccessSheetLauncher
import app.support.CheckAccessSheetLauncher
import app.support.OpenChangePasscodeEvent
import app.support.PinVerifier
import app.support.MainActivity2
import app.support.OtpVerificationResultEvent
import app.support.PermissionRequester
import app.support.NoopTask
import app.support.ProfileInformationBiometricAuthCallback
import app.support.VerificationPinSubmitResultEvent
import app.support.PrivacyPrefs
import app.support.PrivacyPrefs.PrivacyType
import app.support.StatusException
import app.support.ProfileInfoCallback
import app.support.ProfileInformationState
import app.support.PanelStateHolder
import app.support.Strings
import app.support.ThemeDrawables
import app.support.SessionManager
import app.support.ProfileInfoPresenter
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import dagger.hilt.android.AndroidEntryPoint
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.swagger.client.model.CreateForgetPasscodeSmsOtpSecurityTokenRequest
import io.swagger.client.model.Customer
import io.swagger.client.model.CustomerAddress
import io.swagger.client.model.CustomerCarPlate
import io.swagger.client.model.OTP
import java.io.File
import java.io.IOException
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.FragmentProfileInformationBinding
import sa.com.brasafen.databinding.LayoutCardActionItemPrivateModesBinding
import sa.com.brasafen.ui.tutorialviewpager.TutorialBottomSheetFragment
import sa.com.brasafen.ui.tutorialviewpager.TutorialTypes

/**
 * Hilt-injected fragment that is also its own click listener; onClick reacts only to the profile
 * image.
 */
@AndroidEntryPoint
class ProfileInformationFragment : Hilt_ProfileInformationFragment(), View.OnClickListener {
    private var binding: FragmentProfileInformationBinding by BindingDelegates.newFragmentHelper(this)
    /**
     * Prefix of the message recorded to Crashlytics when cropping fails.
     */
    private val TAG = EncodedStrings.decode(11420)
    /**
     * Holds the security-token subscription started for a passcode change.
     */
    private val disposables = CompositeDisposable()

    internal val viewModel: ProfileInformationViewModel by viewModels()

    /**
     * Which edit flow the user asked for. It is sent to the view model inside EditFieldState and
     * compared against uiState.navigateToScreen. EDIT_PASSCODE leads to a security token request,
     * and EDIT_PHONE_NUMBER leads to the access check sheet.
     */
    enum class FieldToEdit {
        EDIT_PASSCODE, EDIT_PHONE_NUMBER
    }

    override fun getLayoutResId() = Layouts.fragmentProfileInformation

    /**
     * The view is inflated by the base class from getLayoutResId and only bound here; loyalty data
     * is requested each time the view is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileInformationBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        CustomerService.getInstance().fetchLoyalty()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(Strings.profileInformationTitle))
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)
        binding.bottomSheet.isEnabled = true

        binding.profileImage.setOnClickListener(this)
        binding.registrationLayout.setBackground(ThemeDrawables.createOutlineBackground())
        binding.basicInfoLayout.setBackground(ThemeDrawables.createOutlineBackground())
        binding.appSettingsLayout.setBackground(ThemeDrawables.createOutlineBackground())
        binding.privacyLayout.setBackground(ThemeDrawables.createOutlineBackground())
        // Collection starts only after the binding exists, since the state handler touches views.
        observeUiState()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen is rebuilt each time it returns to the foreground.
        // If getCustomer returns null nothing is observed, and a null or non-Customer value makes
        // the cast throw.
        getCustomer()?.observe(this, Observer<Any> { loadCustomer(it as Customer) })
    }

    /**
     * Rebuilds the registration card: one verification row chosen by status, then the KYC row.
     * Expired takes precedence over incomplete, which takes precedence over the completed case.
     * Only the expired row opens the verification dialog; the other two navigate to the
     * verification screen.
     */
    private fun addActionButtons(customer: Customer) {
        val color = ColorResolver.getColor(requireContext(), Colors.black)
        val tealColor = ColorResolver.getColor(requireContext(), Colors.darkGreen)

        // Cleared first because loadCustomer calls this on every customer update; without it rows
        // would stack up.
        binding.registrationActionsContainer.removeAllViews()
        if (CustomerVerificationHelper.run { customer.isVerificationExpired }) {
            InfoRowBuilder.addActionItemRes(
                requireContext(),
                binding.registrationActionsContainer,
                Strings.registrationTitle,
                Strings.verificationExpired,
                Drawables.expiredIcon, tealColor, true, Ids.registrationAction
            ) { CustomerVerificationHelper.showDialog(requireContext(), ProfileInfoPresenter(this)) }
        } else if (CustomerVerificationHelper.run { customer.isVerificationNonCompleted }) {
            InfoRowBuilder.addActionItemRes(
                requireContext(),
                binding.registrationActionsContainer,
                Strings.registrationTitle,
                Strings.verificationIncomplete,
                Drawables.warningIcon,
                tealColor,
                true,
                Ids.registrationAction, ClickListenerWrapper {
                    navController.navigate(ProfileInformationFragmentDirections.toVerification())
                }
            )
        } else {
            // Completed verification shows the customer's own verificationMessage in black instead
            // of a fixed warning text.
            InfoRowBuilder.addCardActionItemByRes(
                requireContext(),
                binding.registrationActionsContainer,
                getString(Strings.registrationTitle),
                customer.verificationMessage,
                Drawables.checkIcon,
                color, true, Ids.registrationAction, ClickListenerWrapper {
                    navController.navigate(ProfileInformationFragmentDirections.toVerification())
                }
            )
        }
        // A null KYC flag counts as incomplete, giving the warning icon and the teal color.
        val isActive = customer.isCompleteKyc ?: false
        InfoRowBuilder.addActionItemRes(
            requireContext(),
            binding.registrationActionsContainer,
            Strings.kycTitle,
            if (isActive) Strings.kycComplete else Strings.kycIncomplete,
            if (isActive) Drawables.checkIcon else Drawables.warningIcon,
            if (isActive) color else tealColor,
            false, Ids.kycAction, ClickListenerWrapper {
                // Tapping the KYC row only posts FeatureFlag(false) on the event bus; nothing
                // navigates from here.
                EventBus.getDefault().post(FeatureFlag(false))
            }
        )
    }

    /**
     * Rebuilds the passcode and language rows. The passcode row sends EDIT_PASSCODE to the view
     * model instead of navigating, so the OTP request in handleProfileInformationState comes
     * first.
     */
    private fun addApplicationSettingsFields() {
        binding.appSettingsContainer.removeAllViews()
        InfoRowBuilder.addActionItemCompact(
            requireContext(),
            binding.appSettingsContainer,
            Strings.passcodeTitle,
            Strings.change,
            EncodedStrings.decode(11433),
            true,
            Ids.passcodeAction,
            View.OnClickListener {
                viewModel.onEvent(EditFieldState(FieldToEdit.EDIT_PASSCODE))
            })

        InfoRowBuilder.addActionItemCompact(
            requireContext(),
            binding.appSettingsContainer,
            Strings.languageTitle,
            Strings.change,
            LocaleManager.getInstance().getLanguageName(resources),
            false,
            Ids.languageAction
        ) {
            // Posts the language options; the chosen one is handled by onItemSelectedEvent.
            EventBus.getDefault().post(ListPage(LocaleManager.getInstance().languageOptions, false))
        }
    }

    /**
     * Clears the basic-info container, adds the name and phone rows, then hands loadProfileInfo a
     * callback tied to this fragment. addCarPlats and addCustomerAddress append to this same
     * container without clearing it, so they must follow this clear or their rows are duplicated.
     */
    private fun addBasicInfoFields() {
        binding.basicInfoContainer.removeAllViews()
        InfoRowBuilder.addInfoRowRes(
            requireContext(),
            binding.basicInfoContainer,
            Strings.nameTitle,
            SessionManager.getInstance().displayName,
            0
        )

        InfoRowBuilder.addActionItemCompact(
            requireContext(),
            binding.basicInfoContainer,
            Strings.phoneNumberTitle,
            Strings.change,
            SessionManager.getInstance().phone,
            true,
            Ids.phoneNumberAction
        ) {
            // Phone edits also go through the view model first; the access check sheet opens from
            // handleProfileInformationState.
            viewModel.onEvent(EditFieldState(FieldToEdit.EDIT_PHONE_NUMBER))
        }

        SessionManager.getInstance().loadProfileInfo(ProfileInfoCallback(this))
    }

    /**
     * Builds the car plate summary. With 5 plates, indices 0 and 1 are formatted, and at index 2
     * morePlates is filled with 5 - 2 = 3. With exactly 3 plates, the third is formatted normally.
     * With none, the text is empty but the row is still added.
     */
    fun addCarPlats(plates: List<CustomerCarPlate?>) {
        val builder = StringBuilder()
        // At most three entries; with more plates the third one summarises the rest
        for (index in 0 until minOf(3, plates.size)) {
            // The separator goes only between entries, never before the first.
            if (builder.isNotEmpty()) {
                builder.append(EncodedStrings.decode(11445))
            }
            val plate = plates[index]
            if (index == 2) {
                if (plates.size > 3) {
                    builder.append(getString(Strings.morePlates, plates.size - 2))
                } else {
                    getPlateText(builder, plate)
                }
            } else {
                getPlateText(builder, plate)
            }
        }
        InfoRowBuilder.addActionItemTextRow(
            requireContext(),
            binding.basicInfoContainer,
            Strings.carPlatesTitle,
            Strings.change,
            builder.toString(),
            3,
            if (LocaleManager.isDefaultRtl()) 5 else 3,
            true,
            Ids.carPlatesAction
        ) {
            navController.navigate(ProfileInformationFragmentDirections.toCarPlates())
        }
    }

    /**
     * Appends one plate as the digits and separator, then the three letters. A null plate throws
     * NullPointerException at the !! check. The letters run charOne, charTwo, charThree, or in
     * reverse (charThree, charTwo, charOne) when charOne starts with a right-to-left character.
     */
    private fun getPlateText(plateBuilder: StringBuilder, plate: CustomerCarPlate?) {
        plate!!
        val separator = EncodedStrings.decode(11472)
        val space = EncodedStrings.decode(11473)
        // charOne must be non-empty, since its first character decides the letter order.
        if (LocaleManager.isRtlCharacter(plate.charOne[0])) {
            plateBuilder.append(plate.digits)
            plateBuilder.append(separator)
            plateBuilder.append(plate.charThree)
            plateBuilder.append(space)
            plateBuilder.append(plate.charTwo)
            plateBuilder.append(space)
            plateBuilder.append(plate.charOne)
        } else {
            plateBuilder.append(plate.digits)
            plateBuilder.append(separator)
            plateBuilder.append(plate.charOne)
            plateBuilder.append(space)
            plateBuilder.append(plate.charTwo)
            plateBuilder.append(space)
            plateBuilder.append(plate.charThree)
        }
    }

    /**
     * A null address adds no row; otherwise the row is appended to the basic-info container.
     */
    fun addCustomerAddress(nationalAddress: CustomerAddress?) {
        if (nationalAddress != null) {
            InfoRowBuilder.addActionItemCompact(
                requireContext(),
                binding.basicInfoContainer,
                Strings.nationalAddressTitle,
                Strings.change,
                nationalAddress.displayText,
                true,
                Ids.nationalAddressAction
            ) {
                showProgress(true)
                navController.navigate(ProfileInformationFragmentDirections.toNationalAddress(null))
            }
        }
    }

    /**
     * Adds the biometric switch only when supportsBiometric is true. Switching on posts
     * BiometricEnableEvent if isAvailable holds, and otherwise shows a dialog offering to open
     * settings. Switching off calls resetCipher.
     */
    private fun addBiometricAuthOption() {
        val authManager = BiometricAuthManager.Default
        if (authManager.supportsBiometric(activity)) {
            InfoRowBuilder.addSwitchItemRes(
                requireContext(),
                binding.privacySettingsContainer,
                Strings.biometricTitle,
                Strings.biometricSubtitle,
                false,
                authManager.ensureAvailable(activity)) { _, isChecked ->
                if (isChecked) {
                    if (BiometricAuthManager.Default.isAvailable(requireContext())) {
                        EventBus.getDefault().post(BiometricEnableEvent())
                    } else {
                        MaterialDialog.Builder(requireActivity())
                            .theme(Theme.LIGHT)
                            .titleColorRes(Colors.dialogTitle)
                            .positiveColorRes(ColorRes3.dialogPositive)
                            .title(getString(Strings.alertTitle))
                            .typeface(
                                ResourcesCompat.getFont(requireActivity(), FontRes.dialog_title),
                                ResourcesCompat.getFont(requireActivity(), FontRes.dialog_content_font)
                            )
                            .content(getString(Strings.biometricNotEnrolled))
                            .positiveText(getString(Strings.openSettings))
                            .onPositive { _: MaterialDialog?, _: DialogAction? ->
                                try {
                                    // Below Android P, the first intent action is started and the
                                    // handler returns; if no activity handles it, a message is
                                    // shown instead. From P on, the second action is started, and
                                    // any exception shows the same message.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                                        startActivity(Intent(EncodedStrings.decode(11444)))
                                        return@onPositive
                                    }
                                } catch (e: ActivityNotFoundException) {
                                    AppConfig.getInstance().showMessage(
                                        requireContext(), getString(Strings.settingsUnavailable)
                                    )
                                    return@onPositive
                                }
                                try {
                                    startActivity(Intent(EncodedStrings.decode(11443)))
                                } catch (e: Exception) {
                                    AppConfig.getInstance().showMessage(
                                        requireContext(), getString(Strings.settingsUnavailable)
                                    )
                                }
                            }
                            .negativeText(getString(Strings.cancel)).show()
                        // Rebuilds the privacy section right after showing the dialog, so the
                        // switch row is recreated from the manager state rather than left as
                        // tapped.
                        addPrivacySettingsFields()
                    }
                } else {
                    BiometricAuthManager.Default.resetCipher()
                }
            }
        }
    }

    /**
     * Clears the privacy container and adds the biometric switch, then observes privacyModeLive
     * for the view lifecycle. Private-mode options are added only when it emits true; any other
     * value, including null, adds nothing.
     */
    fun addPrivacySettingsFields() {
        binding.privacySettingsContainer.removeAllViews()
        addBiometricAuthOption()
        SessionManager.getInstance().privacyModeLive.observe(viewLifecycleOwner) { isPrivateModeAccepted: Any? ->
            if (isPrivateModeAccepted == true) addPrivateModeOptions()
        }
    }

    /**
     * Inflates the private-mode card without attaching it and wires a checkbox per gesture. Only
     * the privateModeActions view is added to the privacy container.
     */
    private fun addPrivateModeOptions() {
        val privateModeItemBinding =
            LayoutCardActionItemPrivateModesBinding.inflate(
                LayoutInflater.from(context),
                binding.privacySettingsContainer,
                false
            )

        setCheckedValueAndListener(
            privateModeItemBinding.checkOnShake,
            privateModeItemBinding.layoutEnableOnShake,
            PrivacyType.SHAKE
        )
        setCheckedValueAndListener(
            privateModeItemBinding.checkOnSwipe,
            privateModeItemBinding.layoutEnableOnSwipe,
            PrivacyType.SWIPE
        )
        // The wave option appears only when isNotVendorDevice holds. Otherwise its layout is
        // hidden and weightSum drops to 2, so shake and swipe share the width.
        if (PrivacyPrefs.lazyInstance().value.isNotVendorDevice) {
            setCheckedValueAndListener(
                privateModeItemBinding.checkOnWave,
                privateModeItemBinding.layoutEnableOnWave,
                PrivacyType.WAVE
            )
        } else {
            privateModeItemBinding.layoutEnableOnWave.visibility = View.GONE
            privateModeItemBinding.layoutPrivacyModeOptionsContainer.weightSum = 2.0f
        }

        privateModeItemBinding.txtPrivacyModeHowItWorks.setOnClickListener(ClickListenerWrapper {
            // The how-it-works link opens the privacy-mode tutorial as a bottom sheet in the child
            // fragment manager.
            val fragment = TutorialBottomSheetFragment.newInstance(TutorialTypes.PRIVACY_MODE)
            fragment.show(childFragmentManager, tag)
        })

        binding.privacySettingsContainer.addView(
            privateModeItemBinding.layoutPrivateModeActionsItems.findViewById(Ids.privateModeActions)
        )
    }

    /**
     * Reads the stored flag once into a local copy. Each click flips that copy, writes it back to
     * PrivacyPrefs and updates the icon. Changes made to the preference elsewhere are not seen
     * until the rows are rebuilt.
     */
    private fun setCheckedValueAndListener(checkBox: CheckBox, actionView: View, privacyType: PrivacyType) {
        var checked = when (privacyType) {
            PrivacyType.SWIPE -> PrivacyPrefs.lazyInstance().value.isSwipeEnabled
            PrivacyType.WAVE -> PrivacyPrefs.lazyInstance().value.isWaveEnabled
            PrivacyType.SHAKE -> PrivacyPrefs.lazyInstance().value.isShakeEnabled
        }
        setIcon(checkBox, checked)
        actionView.setOnClickListener {
            ClickListenerWrapper { }
            checked = !checked
            when (privacyType) {
                PrivacyType.SWIPE -> PrivacyPrefs.lazyInstance().value.isSwipeEnabled = checked
                PrivacyType.WAVE -> PrivacyPrefs.lazyInstance().value.isWaveEnabled = checked
                PrivacyType.SHAKE -> PrivacyPrefs.lazyInstance().value.isShakeEnabled = checked
            }
            setIcon(checkBox, checked)
        }
    }

    /**
     * Only the background drawable changes; the CheckBox's own checked state is never set.
     */
    private fun setIcon(checkButton: CheckBox, isChecked: Boolean) {
        checkButton.setBackgroundResource(if (isChecked) Drawables.checkboxChecked else Drawables.checkboxUnchecked)
    }

    /**
     * Shows the saved image URL, or the placeholder when it is null. Then rebuilds the four
     * sections in order: registration, basic info, app settings, privacy.
     */
    private fun loadCustomer(customer: Customer) {
        SessionManager.getInstance().getImageUrl()?.also {
            binding.profileImage.loadImage(it, ImageShapes.CIRCLE)
        } ?: binding.profileImage.loadImage(Drawables.profilePlaceholder, ImageShapes.CIRCLE)
        addActionButtons(customer)
        addBasicInfoFields()
        addApplicationSettingsFields()
        addPrivacySettingsFields()
    }

    /**
     * Collects in the fragment's lifecycleScope; every emitted state goes to
     * handleProfileInformationState.
     */
    private fun observeUiState() {
        lifecycleScope.launch {
            viewModel.uiState.collect { handleProfileInformationState(it) }
        }
    }

    /**
     * Maps one view-model state onto the screen. failure is read directly and posted every time a
     * state carries it; the other optional fields go through consumeIfAvailable. The no-access
     * sheet's action sends FetchContactCenterPhone, and a contactPhone value is dialed.
     */
    internal fun handleProfileInformationState(uiState: ProfileInformationState) {
        // The progress indicator follows processing on every emitted state.
        showProgress(uiState.processing)
        uiState.failure?.also(::postErrorTypeAlerterEvent)
        uiState.noAccessToPhoneNumber?.consumeIfAvailable {
            NoAccessSheetLauncher.showNoAccessSheet(childFragmentManager) {
                viewModel.onEvent(FetchContactCenterPhone.INSTANCE)
            }
        }
        uiState.navigateToEditPhoneNumber?.consumeIfAvailable {
            navigateSafely(ProfileInformationFragmentDirections.toPhoneNumberChange())
        }
        uiState.attempts?.consumeIfAvailable {
            navigateSafely(ProfileInformationFragmentDirections.openDetails(it))
        }
        uiState.contactPhone?.consumeIfAvailable {
            ContextProvider.dial(requireContext(), it)
        }

        // EDIT_PASSCODE requests an SMS OTP security token for the current phone with reason
        // RESETPASSCODE, keeping the subscription in disposables. Success and failure go to
        // consumer objects built with this fragment. EDIT_PHONE_NUMBER sends EditFieldState(null)
        // at once and opens the access check sheet, whose second choice reports no access to the
        // current number.
        uiState.navigateToScreen?.consumeIfAvailable {
            if (it == FieldToEdit.EDIT_PASSCODE) {
                showProgress(true)
                disposables.add(
                    PinVerifier.getInstance().createSecurityToken(
                        SessionManager.getInstance().phone,
                        EncodedStrings.decode(11486),
                        EncodedStrings.decode(11487),
                        EncodedStrings.decode(11488),
                        EncodedStrings.decode(11489),
                        AppConfig.getInstance().buildDevice(),
                        CreateForgetPasscodeSmsOtpSecurityTokenRequest.ReasonEnum.RESETPASSCODE
                    ).subscribe(ProfileOtpSuccessConsumer(this), ProfileOtpFailureConsumer(this))
                )
            } else if (it == FieldToEdit.EDIT_PHONE_NUMBER) {
                viewModel.onEvent(EditFieldState(null))
                CheckAccessSheetLauncher.show(
                    childFragmentManager,
                    { viewModel.onEvent(NoopTask.INSTANCE) },
                    { viewModel.onEvent(NoAccessToCurrentPhoneNumberEvent.INSTANCE) }
                )
            }
        }
    }

    /**
     * Sends EditFieldState(null) to drop the pending edit and hides progress. Then shows the
     * throwable's message, or a fixed fallback text when it has none.
     */
    fun otpFailure(throwable: Throwable) {
        viewModel.onEvent(EditFieldState(null))
        showProgress(false)
        postErrorTypeAlerterEvent(throwable.message ?: EncodedStrings.decode(11504))
    }

    fun otpSuccess(otp: OTP) {
        showProgress(false)
        // The OTP is logged even when the fragment is no longer attached.
        debugOutputJson(otp)
        // The result can arrive after the fragment has left, so the OTP screen is shown only while
        // it is added and not being removed. The host activity must be MainActivity2, or the cast
        // throws ClassCastException.
        if (isAdded && !isRemoving) {
            (activity as MainActivity2).onOtpResult(otp, true)
        }
    }

    /**
     * Shows the image source sheet, and the chosen uri goes straight to cropImage. Dismissing the
     * sheet applies the enter and exit transition to the host activity.
     */
    private fun openImagePickerBottomSheet() {
        ResultLauncherBuilder().withTag(
            getString(Strings.imagePickerTitle)
        ).withOnDismiss {
            activity?.overridePendingTransition(AnimRes.enter_transition, AnimRes.exit_transition)
        }.withResultCallback { uri ->
            cropImage(uri)
        }.build(requireContext(), requireActivity().activityResultRegistry).show(requireContext())
    }

    /**
     * Asks for the permission through a dialog. The picker opens only when the callback reports
     * granted; a denial does nothing more.
     */
    private fun demandCameraAccess() {
        PermissionRequester.requestPermissionsWithDialog(
            requireContext(),
            true,
            Strings.cameraPermissionTitle,
            Strings.cameraPermissionMessage,
            Strings.cameraPermissionAction,
            Drawables.cameraIcon,
            124,
            EncodedStrings.decode(11470),
            { granted: Boolean -> if (granted) openImagePickerBottomSheet() },
            arrayOf(EncodedStrings.decode(11469))
        )
    }

    /**
     * Starts the crop screen with a square 1:1 ratio and this fragment as the result target. The
     * result therefore arrives in onActivityResult under CropImage's request code.
     */
    private fun cropImage(selectedImage: Uri) {
        CropImage.activity(selectedImage)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setAspectRatio(1, 1)
            .setShowCropOverlay(true)
            .setAllowFlipping(true)
            .setAllowRotation(true)
            .setMultiTouchEnabled(true)
            .setActivityTitle(getString(Strings.cropImageTitle))
            .start(requireContext(), this)
    }

    /**
     * Compresses the cropped image to JPEG at 200 by 200 resolution with quality 100. An
     * IOException is recorded to Crashlytics and yields null, which skips the upload.
     */
    private suspend fun compressImage(file: File) = try {
        Compressor.compress(requireContext(), file) {
            quality(100)
            resolution(200, 200)
            format(IMAGE_COMPRESS_FORMAT)
        }
    } catch (e: IOException) {
        FirebaseCrashlytics.getInstance().recordException(Throwable(tag + EncodedStrings.decode(11465), e))
        null
    }
    /**
     * Ignored when the fragment has no activity, and only crop results are handled. On success the
     * content uri becomes a file path, which is compressed in the lifecycle scope and uploaded. A
     * crop error is only recorded to Crashlytics, and any other result code does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activity ?: return
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)

            when (resultCode) {
                Activity.RESULT_OK -> {
                    // A null uri or an unresolved path skips compression and upload.
                    ContentUriFiles.getFilePath(result?.uriContent, requireContext(), true)?.also {
                        lifecycleScope.launch {
                            compressImage(File(it))?.also { compressedImage ->
                                CustomerService.getInstance().uploadProfileImage(
                                    compressedImage.absolutePath,
                                    compressedImage
                                )
                            }
                        }
                    }
                }

                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                    FirebaseCrashlytics.getInstance().recordException(Throwable(
                        TAG + EncodedStrings.decode(11509), result?.error))
                }
            }
        }
    }

    /**
     * Only the profile image is handled. If the permission is already granted the picker opens;
     * otherwise the permission dialog is shown first.
     */
    override fun onClick(view: View) {
        if (view === binding.profileImage) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(), EncodedStrings.decode(11512)) == PackageManager.PERMISSION_GRANTED) {
                openImagePickerBottomSheet()
            } else {
                demandCameraAccess()
            }
        }
    }

    /**
     * A flagged PIN result starts biometric authentication, passing the event label on as the OTP
     * token. An unflagged result only hides progress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVerificationPinSubmitResultEvent(event: VerificationPinSubmitResultEvent) {
        showProgress(false)
        if (event.isFlagged) {
            val otpToken = event.label
            BiometricAuthManager.Default.authenticateFragment(
                this,
                1,
                ProfileInformationBiometricAuthCallback(this, otpToken))
        }
    }

    /**
     * A non-null name is shown as an error. Otherwise, if the pending edit is still EDIT_PASSCODE,
     * OpenChangePasscodeEvent is posted after 250 ms, and nothing is posted when mainWeakHandler
     * is null. The check must run before the EditFieldState(null) at the end, which is sent in
     * every case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVerificationOTPSubmitResultEvent(event: OtpVerificationResultEvent) {
        showProgress(false)
        if (event.name != null) {
            getHostActivity().showError(event.name)
        } else {
            hideKeyboard()
            if (viewModel.uiState.value.navigateToScreen?.value == FieldToEdit.EDIT_PASSCODE) {
                mainWeakHandler?.postDelayed({ EventBus.getDefault().post(OpenChangePasscodeEvent()) }, 250)
            }
        }
        viewModel.onEvent(EditFieldState(null))
    }

    /**
     * isRetryable true is the success path: a message confirms the update and the host's
     * customerLive is observed to rebuild the screen. Otherwise an appError, if present, is
     * posted; with neither, only progress is hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateProfileImageEvent(event: StatusException) {
        showProgress(false)
        if (event.isRetryable) {
            AppConfig.getInstance().showMessage(requireContext(), getString(Strings.profileImageUpdated))
            getHostActivity().customerLive.observe(viewLifecycleOwner, ::loadCustomer)
        } else if (event.appError != null) {
            postErrorTypeAlerterEvent(event.appError)
        }
    }

    /**
     * A collapsed sliding panel rebuilds the privacy section.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSlidingPanelEvent(changed: PanelStateHolder) {
        if (changed.state === SlidingUpPanelLayout.PanelState.COLLAPSED) {
            addPrivacySettingsFields()
        }
    }

    /**
     * Any CustomerEvent rebuilds every section from the customer it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerEvent(event: CustomerEvent) {
        loadCustomer(event.customer)
    }

    /**
     * Picking the already saved language does nothing. Another language asks for confirmation, and
     * only the positive button calls fetchForQuery with a ProfileEventHandler holding this
     * fragment and the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemSelectedEvent(event: ItemSelectedEvent) {
        if (event.item.id != LocaleManager.getInstance().getSavedLanguageId(requireContext())) {
            showChangeApprovalPopup(event.item.id, requireActivity()
            ) { _: MaterialDialog?, _: DialogAction? -> CustomerService.getInstance()
                .fetchForQuery(
                    event.item.id,
                    ProfileEventHandler(this, event)
                )
            }
        }
    }

    /**
     * Builds the confirmation dialog naming the target language by the display language of the
     * item id's locale. Cancel only closes it.
     */
    private fun showChangeApprovalPopup(
        item: String,
        hostActivity: Activity,
        positiveMatButtonCallback: MaterialDialog.SingleButtonCallback
    ) {
        val builder = MaterialDialog.Builder(requireContext())
            .theme(Theme.LIGHT)
            .titleColorRes(Colors.dialogTitle)
            .positiveColorRes(Colors.dialogTitle)
            .title(hostActivity.getString(Strings.alertTitle))
            .typeface(
                ResourcesCompat.getFont(hostActivity, FontRes.dialog_title_font),
                ResourcesCompat.getFont(hostActivity, FontRes.dialog_body)
            )
            .content(
                hostActivity.getString(
                    Strings.changeLanguageMessage,
                    LocaleManager.Language.getLanguage(item).locale.displayLanguage
                )
            ).positiveText(hostActivity.getString(Strings.confirmChange))
        builder.onPositive(positiveMatButtonCallback)
            .negativeText(hostActivity.getString(Strings.cancel))
            .show()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop()
    }

    companion object {
        /**
         * Output format used by compressImage.
         */
        private val IMAGE_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG
    }
}
