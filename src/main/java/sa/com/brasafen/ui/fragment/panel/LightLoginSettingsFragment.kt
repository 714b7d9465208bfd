/*
 * Builds a settings screen in a sliding panel by inflating one row per setting into a container,
 * in the order the rows are added. Each row's click leads to navigation, a host-activity call or
 * an EventBus post. Between onStart and onStop the fragment is itself an EventBus subscriber. A
 * chosen language that differs from the saved one leads to a confirmation dialog and then an
 * Analytics fetch, and a false FlagHolder result is turned into a sticky SessionStateEvent. A
 * forget-me bottom sheet shows progress and requests an OTP on confirm.
 */
package sa.com.brasafen.ui.fragment.panel

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.support.ActionIds
import app.support.AuthRepository
import app.support.Analytics
import app.support.ClipboardHelper
import app.support.ColorIds
import app.support.ColorResolver
import app.support.ThemeUtils
import app.support.DiscoverEvent
import app.support.FlagException
import app.support.FlagHolder
import app.support.FontRes
import app.support.FragmentFactory
import app.support.getHostActivity
import app.support.ItemSelectedEvent
import app.support.LayoutIds
import app.support.LightLoginSettingsCallback
import app.support.ListPage
import app.support.LocaleManager
import app.support.SessionStateEvent
import app.support.StringRes
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentLightLoginSettingsBinding

class LightLoginSettingsFragment : StcBaseFragment() {
    private var binding: FragmentLightLoginSettingsBinding by FragmentFactory.newFragmentHelper(this)
    /**
     * The flash row pops the back stack down to the flash destination, leaving that destination on
     * the stack, and shows a fixed value string beside its title.
     */
    private fun addFlashSetting() {
        //flash
        val lightSetting = addSetting(StringRes.flashSetting, false) { _: View? ->
            navController.popBackStack(ActionIds.flashDestination, false)
        }
        val settingValueTextView = lightSetting.findViewById<TextView>(ActionIds.settingValue)
        settingValueTextView.visibility = View.VISIBLE
        settingValueTextView.setText(StringRes.flashSettingValue)
    }

    private fun addLanguageSetting() {
        // Tapping posts a ListPage of the language options, and a later ItemSelectedEvent is
        // handled by onItemSelectedEvent. The row's value shows the current language name.
        val languageView = addSetting(StringRes.languageSetting, true) { _: View? ->
            EventBus.getDefault().post(ListPage(LocaleManager.getInstance().languageOptions, false))
        }
        val languageTextView = languageView.findViewById<TextView>(ActionIds.settingValue)
        languageTextView.text = LocaleManager.getInstance().getLanguageName(resources)
        languageTextView.visibility = View.VISIBLE
    }

    /**
     * Inflates with attachToRoot false and then adds the row itself, so rows appear in call order.
     * Without a divider, the divider is hidden and the content gets a 30 dp bottom margin
     * converted to pixels for the device. The divider color is set in both cases, even when the
     * divider is hidden.
     */
    private fun addSetting(titleResId: Int, showDivider: Boolean, listener: View.OnClickListener): View {
        val settingView = LayoutInflater.from(requireActivity()).inflate(LayoutIds.settingItem, binding.settingsContainer, false)
        val titleTextView = settingView.findViewById<TextView>(ActionIds.settingTitle)
        if (!showDivider) {
            settingView.findViewById<View>(ActionIds.settingDivider).visibility = View.GONE
            val layoutParam = settingView.findViewById<LinearLayout>(ActionIds.settingContent).layoutParams as LinearLayout.LayoutParams
            layoutParam.bottomMargin = ThemeUtils.dpToPx(requireActivity(), 30f)
        }
        settingView.setOnClickListener(listener)
        titleTextView.setText(titleResId)
        settingView.findViewById<View>(ActionIds.settingDivider).setBackgroundColor(ColorResolver.getColor(settingView.context, ColorIds.dividerColor))
        binding.settingsContainer.addView(settingView)
        return settingView
    }

    /**
     * Screen order is discover, my account, flash, language, forget me, and only the my account
     * and language rows keep their divider.
     */
    private fun addSettingViews() {
        //discover
        addSetting(StringRes.discoverSetting, false) { v: View? -> EventBus.getDefault().post(DiscoverEvent(1)) }
        //my account
        addSetting(StringRes.myAccountSetting, true) { v: View? -> getHostActivity().openAccount(null) }
        addFlashSetting()
        addLanguageSetting()
        addSetting(StringRes.forgetMeSetting, false) { v: View? -> showForgetMeBottomSheet() }
    }

    /**
     * The message names the target language by the display name of its locale, and only the
     * positive button runs onPositiveListener.
     */
    private fun showChangeApprovalPopup(languageId: String, activity: Activity, onPositiveListener: MaterialDialog.SingleButtonCallback) {
        MaterialDialog.Builder(activity)
                .theme(Theme.LIGHT)
                .titleColorRes(ColorIds.dialogAccent)
                .positiveColorRes(ColorIds.dialogAccent)
                .title(activity.getString(StringRes.changeLanguageTitle))
                .typeface(ResourcesCompat.getFont(activity, FontRes.titleFont), ResourcesCompat.getFont(activity, FontRes.contentFont))
                .content(activity.getString(StringRes.changeLanguageMessage, LocaleManager.Language.getLanguage(languageId).getLocale().displayLanguage))
                .positiveText(activity.getString(StringRes.changeLanguageConfirm))
                .onPositive(onPositiveListener)
                .negativeText(activity.getString(StringRes.changeLanguageCancel))
                .show()
    }

    /**
     * Cancel dismisses the sheet, while confirm leaves it open, shows the progress indicator and
     * asks AuthRepository for an OTP.
     */
    private fun showForgetMeBottomSheet() {
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(LayoutIds.forgetMeBottomSheet)
        dialog.findViewById<View>(ActionIds.forgetMeCancel)!!.setOnClickListener { view: View? -> dialog.dismiss() }
        dialog.findViewById<View>(ActionIds.forgetMeConfirm)!!.setOnClickListener { view: View? ->
            showProgress(true)
            AuthRepository.getInstance().requestOtp()
        }
        dialog.show()
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragmentLightLoginSettings
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentLightLoginSettingsBinding.bind(view)
        binding.versionText.text = ClipboardHelper.getFormattedText(requireActivity())
        addSettingViews()
        view.setBackgroundColor(ColorResolver.getColor(activity, ColorIds.settingsBackground))
        return view
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemSelectedEvent(holder: ItemSelectedEvent) {
        // Picking the language already saved does nothing. Otherwise the fetch for the new id
        // starts only once the user confirms, with a callback given this fragment and the event.
        if (holder.item.id != LocaleManager.getInstance().getSavedLanguageId(requireContext())) {
            showChangeApprovalPopup(holder.item.id, requireActivity()) { dialog: MaterialDialog, which: DialogAction -> Analytics.getInstance().fetchForQuery(holder.item.id, LightLoginSettingsCallback(this, holder)) }
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistering before super.onStop ends event delivery while the fragment is stopped,
        // matching the registration in onStart.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnregisterEvent(holder: FlagException?) {
        // Posted sticky so subscribers that register later still receive it, and the incoming
        // holder is not read.
        EventBus.getDefault().postSticky(SessionStateEvent(true))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVerificationKeySigningSubmitResultEvent(holder: FlagHolder) {
        // Only a false flag is acted on, and a true flag is ignored.
        if (!holder.flag) {
            onUnregisterEvent(FlagException(false))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)
        setTitle(StringRes.lightLoginSettingsTitle)
    }
}
