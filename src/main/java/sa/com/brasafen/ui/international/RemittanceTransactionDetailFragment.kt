/*
 * Shows one remittance transfer and enables only the follow-up actions the server lists for it.
 * When the view is created, the fragment either asks RemittanceService for the transfer using the
 * navigation arguments or redraws a detail it already holds. Service replies arrive as EventBus
 * events, handled on the main thread while the fragment is registered between onStart and onStop.
 * The detail reply is stored in transactionDetail, and loadPage draws it and sets the two share
 * flags that the share sheet reads later. Separately, the view model's uiState flow drives the
 * progress indicator, error alerts and one navigation path through bindState.
 */
package sa.com.brasafen.ui.international

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.support.AnimRes
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ColorResolver
import app.support.CurrencyFormatter
import app.support.CustomerService
import app.support.DrawableRes
import app.support.ImageSaver
import app.support.InfoMessage
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.PaymentState
import app.support.PermissionRequester
import app.support.ReceiptException
import app.support.RemittanceTransactionDetailDirections
import app.support.RemittanceDetailError
import app.support.RemittanceDetailHolder
import app.support.RemittanceService
import app.support.RemittanceStatusColors
import app.support.RepeatRemittanceResponseEvent
import app.support.ShareIntentHelper
import app.support.StringRes
import app.support.StringTable
import app.support.collectViewFlow
import app.support.navigate
import app.support.newFragmentHelper

import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import io.swagger.client.model.RemittanceTransactionAction
import io.swagger.client.model.RemittanceTransactionDetail
import io.swagger.client.model.StcError

import java.io.IOException

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.databinding.BottomSheetCancelBinding
import sa.com.brasafen.databinding.BottomSheetShareBinding
import sa.com.brasafen.databinding.FragmentRemittanceTransactionDetailBinding
import sa.com.brasafen.ui.view.InfoLabelView

/**
 * Clicks on done, success-done and repeat go through onClick; cancel and share use their own
 * lambdas instead.
 */
@AndroidEntryPoint
public class RemittanceTransactionDetailFragment : Hilt_RemittanceTransactionDetailFragment(), View.OnClickListener {
  /**
   * Supplies the id pair that is passed to every detail fetch.
   */
  private val args: RemittanceTransactionDetailFragmentArgs by navArgs()

  /**
   * Used only when a receipt event carries PDF bytes to save.
   */
  @Inject
  lateinit var fileProvider: ImageSaver

  /**
   * Assigned from the created view in onViewCreated; every method that touches views reads it, so
   * they must run after that point.
   */
  private var binding: FragmentRemittanceTransactionDetailBinding by newFragmentHelper()

  internal val viewModel: RemittanceTransactionDetailViewModel by viewModels()

  /**
   * Stays null until a detail event arrives, and outlives view recreation because it is a fragment
   * field.
   */
  private var transactionDetail: RemittanceTransactionDetail? = null

  /**
   * Written only by loadPage from the available actions and read when the share sheet opens.
   */
  private var pdfIsEnabled = false

  private var textIsEnabled = false

  override fun getLayoutResId(): Int = LayoutIds.fragment_remittance_transaction_detail

  /**
   * The progress indicator follows state.enabled. A primary value is cast to StcError and raises
   * an error alert, and a secondary value is cast to String and used to build a navigation
   * direction. A value of any other type in either slot throws ClassCastException.
   */
  internal fun bindState(state: PaymentState) {
    showProgress(state.enabled)
    state.primary?.consumeIfAvailable { status ->
          postErrorTypeAlerterEvent((status as StcError).message)
        }
    state.secondary?.consumeIfAvailable { otpReference ->
          val otpReference = otpReference as String
          navigate(
              RemittanceTransactionDetailDirections.create(otpReference)
          )
        }
  }

  /**
   * Progress stays visible until one of the event handlers below calls showProgress(false).
   */
  private fun getTransactionDetails(id: String?, transactionId: String?) {
    showProgress(true)
    RemittanceService.getInstance().updateReceiverField(id, transactionId)
  }

  /**
   * Requires transactionDetail to be set, because the status chip call dereferences it with !!.
   */
  private fun loadPage() {
    binding.statusText.text = transactionDetail?.statusText

    RemittanceStatusColors.applyStatusChipColor(binding.statusText, transactionDetail!!)

    val supportInfo = transactionDetail?.supportInfo
    val processKey = transactionDetail?.processKey
    // The additional-info row appears only when support info and a process key are both present.
    if (supportInfo != null && processKey != null) {
      binding.lyAdditionalInfo.visibility = View.VISIBLE
      // Either of these two decoded status values counts as a closed request, which shows the
      // closed style and leaves the row without a click listener.
      if (supportInfo.status == StringTable.decode(17939) || supportInfo.status == StringTable.decode(17940)) {
        setAdditionalInfoStatus(StringRes.additional_info_closed, ColorIds.additional_info_closed_color, DrawableRes.ic_additional_info_closed)
      } else {
        // Only an open support request can be tapped to follow it up
        setAdditionalInfoStatus(StringRes.additional_info_open, ColorIds.additional_info_open_color, DrawableRes.ic_additional_info_open)
        binding.lyAdditionalInfo.setOnClickListener(
            ClickListenerWrapper(
                View.OnClickListener { viewModel.onEvent(InfoMessage(processKey)) }
            )
        )
      }
    } else {
      binding.lyAdditionalInfo.visibility = View.GONE
    }

    // The format string receives first and last name in that order.
    binding.beneficiaryNameText.valueText = (String.format(StringTable.decode(17941), transactionDetail?.firstName, transactionDetail?.lastName))
    binding.mtcnText.valueText = (transactionDetail?.reference)
    binding.amountText.valueText = (
      CurrencyFormatter.formatAmount(
        transactionDetail?.amountTo,
        transactionDetail?.receiveCurrency,
        true
      )
    )
    // The exchange rate is shown as delivered, with no formatting.
    binding.exchangeRateInfoView.valueText = (transactionDetail?.exchangeRate)
    // Unlike amountTo and totalAmount, amountFrom goes through the context overload with no
    // currency argument.
    binding.amountInSarInfoView.valueText = (
      CurrencyFormatter.formatAmount(
        transactionDetail?.amountFrom,
        false,
        requireContext()
      )
    )
    binding.transferFeeInfoView.valueText = (transactionDetail?.fee)
    binding.vatInfoView.valueText = (transactionDetail?.vat)
    binding.totalAmountInfoView.valueText = (
      CurrencyFormatter.formatAmount(
        transactionDetail?.totalAmount,
        transactionDetail?.currency,
        true
      )
    )
    binding.deliveryOptionInfoView.valueText = (transactionDetail?.deliveryOption?.name)
    // Builds first, separator, optional middle plus separator, then last. For example, first "A",
    // empty middle and last "B" give "A", separator, "B", with no doubled separator.
    binding.beneficiaryNameInfoView.valueText = (StringBuilder().apply {
      append(transactionDetail?.firstName)
      append(StringTable.decode(17943))
      if (!TextUtils.isEmpty(transactionDetail?.middleName)) {
        append(transactionDetail?.middleName)
        append(StringTable.decode(17943))
      }
      append(transactionDetail?.lastName)
    }.toString())
    binding.beneficiaryCountryInfoView.valueText = (transactionDetail?.country?.name)

    // Question and answer are shown only as a pair; if either is empty, both views and their
    // dividers are hidden.
    if (TextUtils.isEmpty(transactionDetail?.question) || TextUtils.isEmpty(transactionDetail?.answer)) {
      binding.testQuestionInfoView.visibility = View.GONE
      binding.testQuestionDivider.visibility = View.GONE
      binding.testAnswerInfoView.visibility = View.GONE
      binding.testAnswerDivider.visibility = View.GONE
    } else {
      binding.testQuestionInfoView.valueText = (transactionDetail?.question)
      binding.testAnswerInfoView.valueText = (transactionDetail?.answer)
    }

    if (transactionDetail?.values != null) {
      // Old rows are cleared first so that calling loadPage again does not duplicate them.
      binding.infoRootLayout.removeAllViews()
      if (transactionDetail?.values!!.isNotEmpty()){
        binding.infoCard.visibility = View.VISIBLE
      }
      // Each entry becomes one row, titled with its name and valued with its key.
      for (i in transactionDetail?.values.orEmpty()) {
        val fields = LayoutInflater.from(requireContext())
            .inflate(LayoutIds.item_info_label, binding.infoRootLayout, false) as InfoLabelView
        fields.setTitle(i.name)
        fields.setValue(i.key)
        binding.infoRootLayout.addView(fields)
      }
    }

    // Every action control is reset before the actions are read, so a reload shows only what the
    // current detail allows.
    binding.cancelButton.visibility = View.GONE
    binding.repeatButtonText.visibility = View.GONE
    binding.shareButtonText.visibility = View.GONE
    pdfIsEnabled = false
    textIsEnabled = false

    // Each available action enables its matching button
    val actions: List<RemittanceTransactionAction> =
      transactionDetail?.availableActions ?: emptyList()
    if (!CollectionUtils.isEmpty(actions)) {
      for (action in actions) {
        // Action codes that match none of these branches are ignored.
        when (action.action) {
            StringTable.decode(17945) -> {
            binding.cancelButton.visibility = View.VISIBLE
          }
            StringTable.decode(17948) -> {
            binding.repeatButtonText.visibility = View.VISIBLE
          }
            // This code and the next both reveal the single share button. Each one turns on its
            // own option in the sheet, so a transfer listing both actions offers both PDF and
            // text.
            StringTable.decode(17946) -> {
            binding.shareButtonText.visibility = View.VISIBLE
            pdfIsEnabled = true
          }
            StringTable.decode(17947) -> {
            binding.shareButtonText.visibility = View.VISIBLE
            textIsEnabled = true
          }
        }
      }
    }
  }

  /**
   * The icon goes in the end slot of the relative drawables, which is right in left-to-right
   * layouts and left in right-to-left ones.
   */
  private fun setAdditionalInfoStatus(textRes: Int, colorRes: Int, iconRes: Int) {
    binding.tvAdditionalInfoStatus.text = getString(textRes)
    binding.tvAdditionalInfoStatus.setTextColor(ColorResolver.getColor(requireContext(), colorRes))
    binding.tvAdditionalInfoStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconRes, 0)
  }

  /**
   * Keeping the transfer only closes the sheet. Confirming shows progress, sends removeTransaction
   * with the requestId, and then closes the sheet.
   */
  private fun showCancelBottomSheet() {
    val bottomSheetDialog = BottomSheetDialog(requireContext())
    val inflater = BottomSheetCancelBinding.inflate(layoutInflater)
    inflater.keepTransferButton.setOnClickListener { bottomSheetDialog.dismiss() }
    inflater.cancelTransferButton.setOnClickListener {
      showProgress(true)
      RemittanceService.getInstance().removeTransaction(transactionDetail?.requestId)
      bottomSheetDialog.dismiss()
    }
    bottomSheetDialog.setContentView(inflater.root)
    bottomSheetDialog.show()
  }

  /**
   * Each option's visibility comes from the flags set by the last loadPage. The PDF option asks
   * the service for the receipt, while the text option shares sharedText directly; both close the
   * sheet whether or not a detail is held.
   */
  private fun showShareBottomSheet() {
    val bottomSheetDialog = BottomSheetDialog(requireContext())
    val inflater = BottomSheetShareBinding.inflate(layoutInflater)

    inflater.sharePdfButton.visibility = if (pdfIsEnabled) View.VISIBLE else View.GONE
    inflater.sharePdfButton.setOnClickListener {
      if (transactionDetail != null) {
        showProgress(true)
        RemittanceService.getInstance().fetchTransaction(transactionDetail?.requestId)
      }
      bottomSheetDialog.dismiss()
    }

    inflater.shareTxtButton.visibility = if (textIsEnabled) View.VISIBLE else View.GONE
    inflater.shareTxtButton.setOnClickListener {
      if (transactionDetail != null) {
        ShareIntentHelper.shareText(
          requireContext(),
          getString(StringRes.share_title),
          transactionDetail?.sharedText
        )
      }
      bottomSheetDialog.dismiss()
    }

    bottomSheetDialog.setContentView(inflater.root)
    bottomSheetDialog.show()
  }

  /**
   * The repeat button does nothing without a held detail or without a granted permission. When
   * both are present, it shows progress and calls cancelTransaction with transId.
   */
  override fun onClick(v: View) {
    if (v == binding.repeatButtonText) {
      if (transactionDetail != null) {
        PermissionRequester.checkAndRequest(requireContext()) { granted ->
          if (granted) {
            showProgress(true)
            RemittanceService.getInstance().cancelTransaction(transactionDetail?.transId)
          }
        }
      }
    } else if (v == binding.doneButton) {
      navController.popBackStack()
    } else if (v == binding.successDoneButton) {
      navController.popBackStack()
    }
  }

  /**
   * On success, the content is swapped for the success layout with enter and exit animations, and
   * CustomerService.updateSetting(false) is called; otherwise event.name is shown as an error
   * alert.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onRemittanceCancelResponseEvent(event: RemittanceDetailError) {
    showProgress(false)
    if (event.detail != null) {
      binding.successLayout.animation =
        AnimationUtils.loadAnimation(requireContext(), AnimRes.success_enter)
      binding.successLayout.visibility = View.VISIBLE
      binding.scrollView.animation =
        AnimationUtils.loadAnimation(requireContext(), AnimRes.content_exit)
      binding.scrollView.visibility = View.GONE
      CustomerService.getInstance().updateSetting(false)
    } else {
      postErrorTypeAlerterEvent(event.name)
    }
  }

  /**
   * A missing detail pops this screen before alerting, so the error is shown over the previous
   * screen.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onRemittanceTransactionDetailResponseEvent(event: RemittanceDetailHolder) {
    showProgress(false)
    if (event.detail != null) {
      transactionDetail = event.detail
      loadPage()
    } else {
      navController.popBackStack()
      postErrorTypeAlerterEvent(event.name)
    }
  }

  /**
   * The returned value is serialized to JSON and passed on with the flag set to false.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onRepeatRemittanceResponseEvent(event: RepeatRemittanceResponseEvent) {
    showProgress(false)
    if (event.value != null) {
      navController.navigate(
        RemittanceTransactionDetailDirections.createWithFlag(
          JsonUtils.toJson(event.value),
          false
        )
      )
    } else {
      postErrorTypeAlerterEvent(event.name)
    }
  }

  override fun onResume() {
    super.onResume()
    // The keyboard is hidden after 1000 ms, and only if mainWeakHandler is non-null.
    mainWeakHandler?.postDelayed(Runnable { hideKeyboard() }, 1000)
    binding.doneButton.requestFocus()
  }

  override fun onStart() {
    super.onStart()
    // Registration is limited to onStart through onStop, so the non-sticky subscribers here
    // receive nothing posted while the fragment is stopped.
    EventBus.getDefault().register(this)
  }

  override fun onStop() {
    EventBus.getDefault().unregister(this)
    super.onStop()
  }

  /**
   * The file name is the receipt's fileName plus a decoded suffix. A receipt without PDF bytes
   * saves nothing and raises no alert.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  @Throws(IOException::class)
  fun onTransactionReceiptResponseEvent(event: ReceiptException) {
    showProgress(false)
    val receipt = event.receipt
    if (receipt != null) {
      receipt.pdf?.let {
        fileProvider.saveFile(it, "${receipt.fileName}${StringTable.decode(17973)}")
      }
    } else {
      postErrorTypeAlerterEvent(event.name)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The binding must be set before any listener or loadPage call reads views.
    binding = FragmentRemittanceTransactionDetailBinding.bind(view)
    setTitle(StringRes.remittance_transaction_detail_title)
    val id = args.id
    val transactionId = args.transactionId
    binding.doneButton.setOnClickListener(ClickListenerWrapper(this))
    binding.successDoneButton.setOnClickListener(ClickListenerWrapper(this))
    binding.repeatButtonText.setOnClickListener(ClickListenerWrapper(this))
    binding.cancelButton.setOnClickListener(
        ClickListenerWrapper { showCancelBottomSheet() }
    )

    binding.shareButtonText.setOnClickListener(
      ClickListenerWrapper { showShareBottomSheet() }
    )


    // A detail kept from before view recreation is redrawn without a new request.
    if (transactionDetail == null) {
      getTransactionDetails(id, transactionId)
    } else {
      loadPage()
    }

    // A flag left in the saved state triggers a success alert and a reload, then is cleared
    val navBackStackEntry = findNavController().currentBackStackEntry
    navBackStackEntry?.savedStateHandle?.let { savedState ->
      if (savedState.get<Boolean>(StringTable.decode(17975)) == true) {
        postSuccessAlertEvent(getString(StringRes.detail_update_success))
        // This fetches again even when loadPage has just drawn a held detail, so the screen picks
        // up the updated data.
        getTransactionDetails(id, transactionId)
        findNavController().currentBackStackEntry?.savedStateHandle?.set(StringTable.decode(17975), false)
      }
    }

    // bindState runs for each uiState emission while the view flow is collected.
    collectViewFlow {
      viewModel.uiState.collect(::bindState)
    }
  }
}
