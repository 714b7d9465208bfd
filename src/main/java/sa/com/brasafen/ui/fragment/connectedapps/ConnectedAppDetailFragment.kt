/*
 * Shows one connected app, passed as JSON in the navigation arguments, and lets the user change
 * its access, verify it or remove it. populate() rebuilds the property rows and uses app.status to
 * pick which switch and buttons are visible. User actions change app.status and send the app
 * through AppRepository while a progress indicator shows. Results come back as EventBus events,
 * handled on the main thread only between onStart and onStop. A failed access change rolls back
 * both the switch and the status, using statusBeforeToggle and settingManually.
 */
package sa.com.brasafen.ui.fragment.connectedapps

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.navArgs

import app.support.DefaultException
import app.support.AppRepository
import app.support.AppUpdateEvent
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ColorRes
import app.support.DrawableRes
import app.support.FontRes
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.StringRes
import app.support.loadImage
import app.support.autoCleared

import app.support.aHf

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme

import io.swagger.client.model.App

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentConnectedAppDetailBinding
import sa.com.brasafen.ui.view.InfoLabelView

class ConnectedAppDetailFragment : StcBaseFragment() {

    /**
     * Assigned in onCreateView from the view the base fragment inflates using getLayoutResId.
     */
    private var binding by autoCleared<FragmentConnectedAppDetailBinding>()

    private val args: ConnectedAppDetailFragmentArgs by navArgs()

    /**
     * Set from the arguments in onViewCreated and replaced by event.app after a successful update.
     * The switch and verify actions change its status in place.
     */
    private lateinit var app : App

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_connected_app_detail
    }
    /**
     * True only while setCheckBoxManually runs, so the switch listener can tell changes made by
     * code from user taps and skip the upload.
     */
    private var settingManually = false

    /**
     * Status saved before a user toggle, restored on failure and cleared on either outcome. Null
     * means no saved status is waiting.
     */
    private var statusBeforeToggle: String? = null

    private fun setCheckBoxManually(checked: Boolean) {
        settingManually = true
        binding.fullAccessSwitch.isChecked = checked
        settingManually = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConnectedAppDetailBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(event: AppUpdateEvent) {
        // On success the fragment takes the server's copy of the app and redraws from it.
        showProgress(false)
        if (event.error == null) {
            // success
            statusBeforeToggle = null
            app = event.app
            populate()

        } else {
            // error
            setCheckBoxManually(!binding.fullAccessSwitch.isChecked)
            statusBeforeToggle?.let { app.status = it }
            statusBeforeToggle = null
            postErrorTypeAlerterEvent(event.error)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveEvent(event: DefaultException) {

        // Handles the removal result: success leaves the screen, and failure only shows the error.
        showProgress(false)

        if (event.error == null) {
            // success
            navController.popBackStack()
        } else {
            // error
            postErrorTypeAlerterEvent(event.error)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration pairs with the unregister in onStop, so events posted while the fragment is
        // stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // args.connectedApp is a JSON string turned into an App. populate and every click handler
        // read app, so it must be set here first.
        app = JsonUtils.fromJson(args.connectedApp, App::class.java)

        setTitle(app.appName)

        showNavigationIcon(true, NavIcon.DOWN)

        binding.merchantLogo.loadImage(app.appImageUrl, placeholderResourceId = DrawableRes.default_logo)


        populate()
    }

    fun populate() {

        // Rows are cleared first because populate runs again after each successful update.
        binding.infoLayout.removeAllViews()

        if (app.otherProperties != null && app.otherProperties.isNotEmpty()) {
            val inflater = LayoutInflater.from(requireContext())
            // Adds one InfoLabelView row per entry, with the key as title and the mapped value. A
            // null or empty map adds no rows.
            for (k in app.otherProperties.keys) {
                val u = inflater.inflate(LayoutIds.si_info_item, binding.infoLayout, false) as InfoLabelView
                u.setTitle(k)
                u.setValue(app.otherProperties[k])
                binding.infoLayout.addView(u)
            }
        }

        // Each listed status sets which switch and buttons are visible. A status matching none of
        // them leaves the views as they were.
        when (app.status) {
            aHf.a(53725) -> {
                binding.checkBoxLayout.visibility = View.VISIBLE
                binding.fullAccessSwitch.visibility = View.VISIBLE
                binding.fullAccessSwitch.isEnabled = true
                setCheckBoxManually(true)
                binding.removeButton.visibility = View.VISIBLE
                binding.doneButton.visibility = View.VISIBLE
                binding.verifyButton.visibility = View.GONE
            }
            aHf.a(53726) -> {
                binding.checkBoxLayout.visibility = View.VISIBLE
                binding.fullAccessSwitch.visibility = View.VISIBLE
                binding.fullAccessSwitch.isEnabled = true
                setCheckBoxManually(false)
                binding.removeButton.visibility = View.VISIBLE
                binding.doneButton.visibility = View.VISIBLE
                binding.verifyButton.visibility = View.GONE
            }
            aHf.a(53727) -> {
                binding.checkBoxLayout.visibility = View.GONE
                binding.fullAccessSwitch.visibility = View.GONE
                binding.fullAccessSwitch.isEnabled = false
                binding.fullAccessSwitch.visibility =  View.GONE
                binding.removeButton.visibility = View.VISIBLE
                binding.doneButton.visibility = View.GONE
                binding.verifyButton.visibility = View.VISIBLE
            }
            aHf.a(53728) -> {
                binding.checkBoxLayout.visibility = View.GONE
                setCheckBoxManually(false)
                binding.fullAccessSwitch.isEnabled = false
                binding.removeButton.visibility = View.GONE
                binding.doneButton.visibility = View.VISIBLE
                binding.verifyButton.visibility = View.GONE
            }
        }

        // Runs after the when and overrides the switch state set there: it is checked only for the
        // aHf.a(53725) status. For aHf.a(53726), for example, it ends unchecked.
        setCheckBoxManually(TextUtils.equals(app.status, aHf.a(53725)))
        // A user tap saves the current status, then sets aHf.a(53701) when checked or aHf.a(53702)
        // when not, and uploads. onUpdateEvent handles the outcome.
        binding.fullAccessSwitch.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (settingManually) return@setOnCheckedChangeListener
            statusBeforeToggle = app.status
            app.status = if (isChecked) aHf.a(53701) else aHf.a(53702);
            showProgress(true)
            AppRepository.getInstance().uploadApp(app)
        }

        binding.removeButton.setOnClickListener(ClickListenerWrapper {

            val builder =
                MaterialDialog.Builder(requireActivity())
                    .theme(Theme.LIGHT)
                    .titleColorRes(ColorIds.dialog_title)
                    .positiveColorRes(ColorRes.dialog_positive)
                    .title(getString(StringRes.remove_app_title))
                    .typeface(
                        ResourcesCompat.getFont(
                            requireActivity(),
                            FontRes.dialog_title_font
                        ),
                        ResourcesCompat.getFont(
                            requireActivity(),
                            FontRes.dialog_content_font
                        )
                    )
            // The message differs when the status equals aHf.a(53705). Confirming shows progress
            // and passes the app to updateApp.
            builder.content(if (TextUtils.equals(app.status, aHf.a(53705))) getString(StringRes.remove_app_status_message) else getString(
                            StringRes.remove_app_message
                    ))
                .positiveText(getString(StringRes.remove_app_confirm))
                .onPositive { materialDialog: MaterialDialog, dialogAction: DialogAction ->
                    showProgress(true)
                    AppRepository.getInstance().updateApp(app)
                }.negativeText(getString(StringRes.cancel))
                .show()

        })

        binding.doneButton.setOnClickListener(ClickListenerWrapper {

            navController.popBackStack()

        })

        // Verify sets the status to aHf.a(53712) before uploading. Unlike the switch, it saves no
        // earlier status, so a failure in onUpdateEvent has no status to restore.
        binding.verifyButton.setOnClickListener(ClickListenerWrapper {

            // verify app
            app.status = aHf.a(53712)
            showProgress(true)
            AppRepository.getInstance().uploadApp(app)

        })
    }

}
