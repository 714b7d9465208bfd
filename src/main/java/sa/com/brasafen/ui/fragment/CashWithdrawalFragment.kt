/*
 * Shows the cash-withdrawal options, one ATM section and one merchant section. onCreateView reads
 * the navigation arguments, sizes the logos, shows progress and asks DiscoverRepository for data.
 * The answer arrives later as a CashWithdrawalList EventBus event, delivered only while the
 * fragment is between onStart and onStop. That handler fills each section by type, and each
 * section's action either navigates using the stored accountId and qrText or shows the item's
 * error message.
 */
package sa.com.brasafen.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.support.ActionIds
import app.support.CashWithdrawalList
import app.support.ColorIds
import app.support.ColorResolver
import app.support.DiscoverRepository
import app.support.DrawableRes
import app.support.EncodedStrings
import app.support.ErrorFactory
import app.support.InfoRowBuilder
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.InitMessages
import app.support.SessionManager
import app.support.StringRes
import app.support.ThemeDrawables
import app.support.ThemeUtils
import app.support.loadImage
import app.support.newFragmentHelper
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.CashWithdrawal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentCashWithdrawalBinding

class CashWithdrawalFragment : StcBaseFragment() {

    private var binding: FragmentCashWithdrawalBinding by newFragmentHelper()
    /**
     * Stays -1 until onCreateView copies it from the arguments, before any response can be
     * handled.
     */
    private var accountId = -1
    private var qrText: String? = null
    /**
     * Computed once in onCreateView and used as both the width and the height of every logo.
     */
    private var maxImageSize = 0

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showNavigationIcon(true, NavIcon.DOWN)
        setTitle(StringRes.cashWithdrawalTitle)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCashWithdrawalBinding.bind(view)

        val args = CashWithdrawalFragmentArgs.fromBundle(requireArguments())
        this.maxImageSize = calculateMaxLogoSize()
        this.accountId = args.accountId
        this.qrText = args.qrText

        // Progress stays visible until onCashWithdrawalResponse hides it, on error or on success.
        showProgress(true)
        DiscoverRepository.getInstance().fetchDefault()

        val strings = InitMessages.getInstance()

        binding.atmDescription.setText(strings.getString(EncodedStrings.decode(21846)))
        binding.merchantDescription.setText(strings.getString(EncodedStrings.decode(21847)))

        // Each section is only ever switched on here; without the feature it keeps the visibility
        // set in the layout.
        if (SessionManager.getInstance().hasFeature(EncodedStrings.decode(21848))) {
            binding.merchantLayout.isVisible = true
        }
        if (SessionManager.getInstance().hasFeature(EncodedStrings.decode(21849))) {
            binding.atmLayout.isVisible = true
        }

        binding.atmLayout.background = ThemeDrawables.createOutlineBackground()
        binding.merchantLayout.background = ThemeDrawables.createOutlineBackground()

        return view
    }

    // A fifth of the screen width minus 122dp, capped at 48dp
    private fun calculateMaxLogoSize(): Int {
        // For example, a 1080px-wide screen where 122dp is 366px and 48dp is 144px gives (1080 -
        // 366) / 5 = 142, which is below 144, so logos are 142px.
        val atmLayoutWidth = (ThemeUtils.getScreenSize(requireActivity()).x -
                ThemeUtils.dpToPx(requireActivity(), 122F)) / 5
        return Math.min(atmLayoutWidth, ThemeUtils.dpToPx(requireActivity(), 48F))
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragmentCashWithdrawal
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop keeps events from reaching a stopped
        // fragment.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    private fun populateAtmLayout(cashWithdrawal: CashWithdrawal) {

        populateLogos(cashWithdrawal.logos, binding.atmLogoLayout)

        InfoRowBuilder.addActionItemRes(
                requireActivity(), binding.atmButtonLayout,
                StringRes.withdrawActionTitle, StringRes.atmActionText, DrawableRes.atmActionIcon,
                ColorResolver.instance.getThemeColor(requireActivity(), ColorIds.actionColor),
                false, -1)
        { _ ->
            if (cashWithdrawal.isEnable) {
                // The click reads cashWithdrawal as it was when the section was filled; if no nav
                // controller is found, nothing happens.
                getNavControllerById(ActionIds.navHost)?.navigate(
                    ErrorFactory.createError(accountId, qrText)
                )
            } else {
                postErrorTypeAlerterEvent(cashWithdrawal.errorMessage)
            }
        }
    }

    private fun populateLogos(logos: MutableList<String?>, layout: LinearLayout) {

        // Clearing first stops logos piling up when a second response fills the same row.
        layout.removeAllViews()

        if (!CollectionUtils.isEmpty(logos)) {

            layout.visibility = View.VISIBLE

            if (logos.size > 5) {
                // This trims the model's own list in place, so seven logos become the first five.
                // The limit counts entries before empty ones are skipped, so fewer than five may
                // appear.
                logos.subList(5, logos.size).clear()
            }

            for (logo in logos) {
                // Null or empty URLs add no view, but the row stays VISIBLE even if every entry is
                // empty.
                if (TextUtils.isEmpty(logo)) {
                    continue
                }

                val logoView = layoutInflater.inflate(LayoutIds.itemLogo, layout,
                    false) as ImageView

                // Inflating with the row as parent, but not attached, gives the view layout params
                // that can be resized into a square here.
                var params = logoView.layoutParams
                params.height = maxImageSize
                params.width = maxImageSize
                logoView.layoutParams = params

                if (logo != null) {
                    logoView.loadImage(logo)
                }
                layout.addView(logoView)
            }
        } else {
            layout.visibility = View.GONE
        }
    }

    private fun populateMerchantLayout(cashWithdrawal: CashWithdrawal) {
        populateLogos(cashWithdrawal.logos, binding.merchantLogoLayout)

        InfoRowBuilder.addActionItemRes(
                requireActivity(), binding.merchantButtonLayout,
                StringRes.withdrawActionTitle, StringRes.merchantActionText,
                DrawableRes.merchantActionIcon,
                ColorResolver.instance.getThemeColor(requireActivity(), ColorIds.actionColor),
                false, -1)
        { _ ->
            if (cashWithdrawal.isEnable) {
                // This differs from the ATM action only in also passing filterItems, serialized to
                // JSON.
                getNavControllerById(ActionIds.navHost)?.navigate(
                    ErrorFactory.createErrorWithDetails(accountId,
                        qrText, JsonUtils.toJson2(cashWithdrawal.filterItems))
                )
            } else {

                postErrorTypeAlerterEvent(cashWithdrawal.errorMessage)

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCashWithdrawalResponse(event: CashWithdrawalList) {

        showProgress(false)
        // An error takes precedence, and any withdrawals in the same event are ignored.
        if (event.error != null) {
            postErrorTypeAlerterEvent(event.error)
        } else {
            val withdrawalsList = event.withdrawals

            if (!CollectionUtils.isEmpty(withdrawalsList)) {
                // Entries whose type is neither MERCHANT nor ATM are skipped. A repeated type
                // fills its section again, and the later entry's logos replace the earlier ones.
                for (withdrawal in withdrawalsList) {
                    if (withdrawal.type == CashWithdrawal.TypeEnum.MERCHANT) {
                        populateMerchantLayout(withdrawal)
                    } else if (withdrawal.type == CashWithdrawal.TypeEnum.ATM) {
                        populateAtmLayout(withdrawal)
                    }
                }
            }

        }
    }

}
