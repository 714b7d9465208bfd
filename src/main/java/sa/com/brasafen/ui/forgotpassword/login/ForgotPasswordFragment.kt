/*
 * Runs a three-step forgot-password flow inside one fragment: an identification form (national ID
 * and date of birth), a new passcode entry and a confirmation entry. Steps are swapped by toggling
 * the visibility of three included layouts with slide animations, and goBack walks them in
 * reverse, closing the sliding panel from the first step. Server results reach the fragment as
 * EventBus events, so the subscriber methods can only fire while it is registered between onStart
 * and onStop. Passcode rules come from SessionManager quickActions, and each rule holds a pattern
 * that marks the rule failed when it finds a match in the input.
 */
package sa.com.brasafen.ui.forgotpassword.login

import app.support.getHostActivity

class ForgotPasswordFragment : sa.com.brasafen.core.presentation.StcBaseFragment(), android.view.View.OnClickListener {
    /**
     * Assigned in onCreateView from the inflated root; listeners and lifecycle methods below read
     * it afterwards.
     */
    var binding by app.support.FragmentFactory.newFragmentHelper<sa.com.brasafen.databinding.FragmentForgotPasswordBinding>(this)
        private set

    override fun getLayoutResId(): Int {
        return app.support.LayoutIds.forgotPassword
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {
        // The base class inflates the layout given by getLayoutResId, and the binding is bound to
        // that root rather than inflated a second time.
        binding =
            sa.com.brasafen.databinding.FragmentForgotPasswordBinding.bind(
                super.onCreateView(
                    inflater,
                    container,
                    savedInstanceState,
                ),
            )

        // On every text change the rule hints are rebuilt from scratch: the container is emptied
        // and one row per rule is added, so the rows always match the current text. The hints
        // panel is hidden while the text is blank or the rule list is empty. If quickActions is
        // null, nothing is changed.
        binding.pincodeForgotLayout.passwordPinCodeView.setPasscodeOnTextChangeListener {
            val context = binding.passcodeRulesHints.context
            val passwordRules = app.support.SessionManager.getInstance().quickActions
            if (passwordRules != null) {
                binding.passcodeRulesHintsLayout.visibility =
                    if (it.isBlank() || passwordRules.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
                binding.passcodeRulesHints.removeAllViewsInLayout()
                for (rule in passwordRules) {
                    val passwordPattern =
                        app.support.CurrencyFormatter
                            .charCodesToString(rule.r)

                    val matcher: java.util.regex.Matcher =
                        java.util.regex.Pattern
                            .compile(passwordPattern)
                            .matcher(it)

                    // A rule fails when its pattern is non-empty and finds a match anywhere in the
                    // input, so a pattern describes forbidden input. For example, the pattern
                    // (\d)\1 finds a match in 112233, so that rule gets iconFailed. An empty
                    // pattern always gets iconPassed.
                    val icon =
                        if (passwordPattern != null &&
                            passwordPattern.isNotEmpty() &&
                            matcher.find()
                        ) {
                            app.support.DrawableRes.iconFailed
                        } else {
                            app.support.DrawableRes.iconPassed
                        }

                    app.support.InfoRowBuilder.addIconInfoRow(context, binding.passcodeRulesHints, rule.name, icon)
                }
            }
        }

        // Fires when the first passcode is complete. If every rule passes, the hints are hidden,
        // this step slides out to the left and the confirm step slides in from the right. The
        // keyboard request is posted 250 ms later on mainWeakHandler; when the handler is null, no
        // request is posted. If any rule fails, the step stays in place and an error is shown.
        binding.pincodeForgotLayout.passwordPinCodeView.setPasscodeEntryListener {
            if (allPasswordRulesPass(it)) {
                binding.passcodeRulesHintsLayout.visibility = android.view.View.GONE
                val animSlideOutLeft =
                    android.view.animation.AnimationUtils.loadAnimation(
                        requireActivity(),
                        app.support.AnimRes.slideOutLeft,
                    )

                binding.pincodeForgotLayout.root.animation = animSlideOutLeft
                binding.pincodeForgotLayout.root.visibility = android.view.View.GONE

                val animSlideInRight =
                    android.view.animation.AnimationUtils.loadAnimation(
                        requireActivity(),
                        app.support.AnimRes.slideInRight,
                    )

                binding.pincodeConfirmLayout.root.animation = animSlideInRight
                binding.pincodeConfirmLayout.root.visibility = android.view.View.VISIBLE

                mainWeakHandler?.postDelayed({
                    binding.pincodeConfirmLayout.passwordPinCodeView.requestToShowKeyboard()
                }, 250)
            } else {
                postErrorTypeAlerterEvent(getString(app.support.StringRes.passwordRulesFailed))
            }
        }

        binding.pincodeForgotLayout.enterNumberTitle.setText(app.support.StringRes.enterNumberTitle)
        binding.pincodeForgotLayout.enterNumberDescription.setText(app.support.StringRes.enterNumberDescription)

        // Confirmation succeeds only when it exactly equals the text of the first passcode field.
        // On a mismatch an error is shown, goBack returns to the first passcode step, both fields
        // are cleared, and the keyboard is reopened on the first field after 250 ms.
        binding.pincodeConfirmLayout.passwordPinCodeView.setPasscodeEntryListener {
            if (binding.pincodeForgotLayout.passwordPinCodeView.text.toString() == it) {
                attemptLogin()
            } else {
                postErrorTypeAlerterEvent(getString(app.support.StringRes.pinMismatch))
                goBack()
                binding.pincodeForgotLayout.passwordPinCodeView.clearText()
                binding.pincodeConfirmLayout.passwordPinCodeView.clearText()

                mainWeakHandler?.postDelayed({
                    binding.pincodeForgotLayout.passwordPinCodeView.requestToShowKeyboard()
                }, 250)
            }
        }

        binding.pincodeConfirmLayout.enterNumberTitle.setText(app.support.StringRes.enterNumberTitle)
        binding.pincodeConfirmLayout.enterNumberDescription.setText(app.support.StringRes.confirmNumberDescription)

        val identificationEditText = binding.identificationView.nationalIdentificationNumber.editText
        // Gaining focus on the ID field dismisses bottomSheetDialog when one is set.
        binding.identificationView.nationalIdentificationNumber.setOnFocusChanged {
            if (it) {
                hidePickerContainer()
            }
        }
        // With the next action on the ID field, the keyboard is hidden and the date-of-birth view
        // is clicked, moving the user on. Returning true consumes the action; any other action
        // returns false and keeps its default handling.
        identificationEditText.imeOptions = android.view.inputmethod.EditorInfo.IME_ACTION_NEXT
        identificationEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_NEXT) {
                hideKeyboard(
                    identificationEditText,
                )
                binding.identificationView.dateOfBirth
                    .performClick()
                true
            } else {
                false
            }
        }

        binding.identificationView.identificationContinueButton.setOnClickListener(this)
        binding.identificationView.identificationHavingTroubleButton.setOnClickListener(this)
        // Both identification inputs re-check the continue button on every change.
        binding.identificationView.dateOfBirth.textListener = { checkEnableButton() }
        binding.identificationView.nationalIdentificationNumber.setOnTextChangedListener { checkEnableButton() }
        setNavigationButtonClickListener { goBack() }
        return binding.root
    }

    /**
     * Applies the same test as the hint rows and returns false at the first rule whose non-empty
     * pattern finds a match, so the hints and this gate agree. A null rule list counts as no rules
     * and gives true.
     */
    private fun allPasswordRulesPass(input: String): Boolean {
        val passwordRules = app.support.SessionManager.getInstance().quickActions
        passwordRules?.let {
            for (rule in it) {
                val passwordPattern =
                    app.support.CurrencyFormatter
                        .charCodesToString(rule.r)
                val matcher = java.util.regex.Pattern.compile(passwordPattern).matcher(input)
                if (passwordPattern != null && passwordPattern.isNotEmpty() && matcher.find()) {
                    // failed
                    return false
                }
            }
        }
        return true
    }

    /**
     * Hides the keyboard and asks the host activity for a location at the lowest accuracy.
     * ForgotPasswordCallbacks is built with this fragment to receive the result.
     */
    private fun attemptLogin() {
        hideKeyboard()
        getHostActivity().requestLocation(
            true,
            app.support.GeoPoint.Accuracy.ACCURACY_LOWEST,
            app.support.ForgotPasswordCallbacks(this),
        )
    }

    override fun onResume() {
        super.onResume()
        // Restores focus for whichever step is visible. The checks run from the confirm step back
        // to identification, and only the first visible one posts its 250 ms delayed request.
        when {
            binding.pincodeConfirmLayout.root.visibility == android.view.View.VISIBLE -> mainWeakHandler?.postDelayed({
                binding.pincodeConfirmLayout.passwordPinCodeView.requestToShowKeyboard()
            }, 250)

            binding.pincodeForgotLayout.root.visibility == android.view.View.VISIBLE -> mainWeakHandler?.postDelayed({
                binding.pincodeForgotLayout.passwordPinCodeView.requestToShowKeyboard()
            }, 250)

            // On the identification step the ID field is clicked, the cursor is moved to the end
            // of its text, and the input is focused.
            binding.identificationView.root.visibility == android.view.View.VISIBLE -> mainWeakHandler?.postDelayed({
                binding.identificationView.nationalIdentificationNumber.performClick()
                binding.identificationView.nationalIdentificationNumber.editText
                    .setSelection(
                        binding.identificationView.nationalIdentificationNumber.text.length,
                    )
                binding.identificationView.nationalIdentificationNumber.focusInput()
            }, 250)
        }

        // A first passcode that already holds six characters on resume calls attemptLogin again.
        // TextUtils.isEmpty also covers a null text before the length is compared.
        if (!android.text.TextUtils.isEmpty(binding.pincodeForgotLayout.passwordPinCodeView.text) &&
            binding.pincodeForgotLayout.passwordPinCodeView.text
                ?.length == 6
        ) {
            attemptLogin()
        }
    }

    override fun onClick(v: android.view.View) {
        when (v) {
            binding.identificationView.identificationHavingTroubleButton -> showHavingTroubleSheet()
            // Checks run in order, empty national ID and then an incomplete date of birth, and
            // each one stops with its own error.
            binding.identificationView.identificationContinueButton -> {
                if (binding.identificationView.nationalIdentificationNumber.text
                        ?.isEmpty() == true
                ) {
                    postErrorTypeAlerterEvent(getString(app.support.StringRes.nationalIdRequired))
                    return
                }
                if (!binding.identificationView.dateOfBirth
                        .isFilledOut()
                ) {
                    postErrorTypeAlerterEvent(getString(app.support.StringRes.dateOfBirthRequired))
                    return
                }
                val date =
                    binding.identificationView.dateOfBirth
                        .getDateOfBirth()
                // The date string is split with a separator regex from StringTable, and the first
                // three pieces go to validateForgetPassword in order. The date must split into at
                // least three pieces, or the indexing throws.
                val array =
                    date.split(
                        kotlin.text.Regex(app.support.StringTable.decode(1482)),
                    ).toTypedArray()
                // Both EventBus handlers below call showProgress(false).
                showProgress(true)
                app.support.AuthRepository.getInstance().validateForgetPassword(
                    binding.identificationView.nationalIdentificationNumber.text ?: "",
                    array[0],
                    array[1],
                    array[2],
                )
            }
        }
    }

    /**
     * The button is enabled only when the date is filled out and the ID text is non-empty; a null
     * ID text counts as empty through ?: false.
     */
    private fun checkEnableButton() {
        binding.identificationView.identificationContinueButton.isEnabled =
            binding.identificationView.dateOfBirth
                .isFilledOut() &&
                (
                    binding.identificationView.nationalIdentificationNumber.text?.isNotEmpty()
                        ?: false
                )
    }

    /**
     * EventBus registration lasts from onStart to onStop, and the Subscribe methods run on the
     * main thread while it holds.
     */
    override fun onStart() {
        super.onStart()
        org.greenrobot.eventbus.EventBus
            .getDefault()
            .register(this)
    }

    override fun onStop() {
        org.greenrobot.eventbus.EventBus
            .getDefault()
            .unregister(this)
        super.onStop()
    }

    /**
     * A sliding-panel navigation event acts like the navigation button and steps back one stage.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onSlidingPanelNavigationEvent(event: app.support.SlidingPanelNavigationEvent) {
        goBack()
    }

    /**
     * Steps back one stage: from confirm to the first passcode, from the first passcode to
     * identification with focus and the cursor set at the end of the ID, and from identification
     * it closes the sliding panel.
     */
    private fun goBack() {
        if (binding.pincodeConfirmLayout.root.visibility == android.view.View.VISIBLE) {
            binding.pincodeForgotLayout.passwordPinCodeView.requestToShowKeyboard()
            val viewOut = binding.pincodeConfirmLayout.root
            val viewIn = binding.pincodeForgotLayout.root
            slideBackTransition(viewOut, viewIn)
        } else if (binding.pincodeForgotLayout.root.visibility == android.view.View.VISIBLE) {
            binding.identificationView.nationalIdentificationNumber.focusInput()
            binding.identificationView.nationalIdentificationNumber.editText
                .setSelection(
                    binding.identificationView.nationalIdentificationNumber.text.length,
                )
            val viewOut = binding.pincodeForgotLayout.root
            val viewIn = binding.identificationView.root
            slideBackTransition(viewOut, viewIn)
        } else {
            closeSlidingPanel()
        }
    }

    /**
     * Mirrors the forward transition: the current view slides out to the right, the previous view
     * slides in from the left, and then their visibility is swapped.
     */
    private fun slideBackTransition(
        currentView: android.view.View,
        previousView: android.view.View
    ) {
        val animSlideOutRight =
            android.view.animation.AnimationUtils.loadAnimation(requireActivity(), app.support.AnimRes.slideOutRight)
        currentView.animation = animSlideOutRight
        val animSlideInLeft =
            android.view.animation.AnimationUtils.loadAnimation(requireActivity(), app.support.AnimRes.slideInLeft)
        previousView.animation = animSlideInLeft
        currentView.visibility = android.view.View.GONE
        previousView.visibility = android.view.View.VISIBLE
    }

    /**
     * When isEnabled is true, identification slides out to the left, the first passcode step
     * slides in from the right, and the keyboard is requested after 250 ms. Otherwise the event
     * message is shown as an error and the form stays as it is.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onForgetPasswordValidateResponseEvent(event: app.support.StatusError) {
        showProgress(false)
        if (event.isEnabled) {
            val animSlideOutLeft =
                android.view.animation.AnimationUtils.loadAnimation(
                    requireActivity(),
                    app.support.AnimRes.slideOutLeft,
                )

            binding.identificationView.root.animation = animSlideOutLeft
            binding.identificationView.root.visibility = android.view.View.GONE

            val animSlideInRight =
                android.view.animation.AnimationUtils.loadAnimation(
                    requireActivity(),
                    app.support.AnimRes.slideInRight,
                )

            binding.pincodeForgotLayout.root.animation = animSlideInRight
            binding.pincodeForgotLayout.root.visibility = android.view.View.VISIBLE

            mainWeakHandler?.postDelayed({
                binding.pincodeForgotLayout.passwordPinCodeView.requestToShowKeyboard()
            }, 250)
        } else {
            postErrorTypeAlerterEvent(event.message)
        }
    }

    /**
     * A non-null message is shown as an error. Otherwise a non-null customer resets the biometric
     * cipher when a BiometricAuthManager instance exists, records the registered-device login and
     * navigates on with ForgotPasswordDirections.create. With neither a message nor a customer,
     * the keyboard is reopened on the confirm field after 250 ms.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onForgotPasswordEvent(event: app.support.CustomerAuthException) {
        showProgress(false)
        if (event.message != null) {
            postErrorTypeAlerterEvent(event.message)
        } else {
            if (event.customer != null) {
                app.support.BiometricAuthManager
                    .getInstance()
                    ?.resetCipher()
                app.support.AnalyticsTracker.instance.onRegisteredDeviceLogin()
                navController.navigate(app.support.ForgotPasswordDirections.create())
            } else {
                mainWeakHandler?.postDelayed({
                    binding.pincodeConfirmLayout.passwordPinCodeView.requestToShowKeyboard()
                }, 250)
            }
        }
    }

    private fun hidePickerContainer() {
        bottomSheetDialog?.dismiss()
    }

    private var bottomSheetDialog: com.google.android.material.bottomsheet.BottomSheetDialog? = null

    /**
     * Builds a new bottom sheet on each call, and its close button dismisses it when the layout
     * has one. The design_bottom_sheet container gets a clear tint mode, a transparent tint and a
     * transparent background, so only the layout's own drawing shows.
     */
    private fun showHavingTroubleSheet() {
        val dialog = com.google.android.material.bottomsheet.BottomSheetDialog(requireContext())
        dialog.setContentView(app.support.LayoutIds.bottom_sheet_having_trouble)
        val closeButton = dialog.findViewById<android.view.View>(app.support.ViewIds.closeButton)
        closeButton?.setOnClickListener {
            dialog.dismiss()
        }
        val bottomSheet = dialog.window?.findViewById<android.view.View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.backgroundTintMode = android.graphics.PorterDuff.Mode.CLEAR
        bottomSheet?.backgroundTintList =
            android.content.res.ColorStateList
                .valueOf(android.graphics.Color.TRANSPARENT)
        bottomSheet?.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        dialog.show()
    }
}
