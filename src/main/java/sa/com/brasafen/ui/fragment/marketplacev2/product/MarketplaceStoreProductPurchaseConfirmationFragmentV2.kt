/*
 * Shows an order summary built from a cart and a product passed as JSON navigation arguments, then
 * places the order when the user confirms. onCreate decodes the arguments, and onViewCreated fills
 * the info container with label rows through populate and wires the confirm button. Account
 * details come from the host activity's account load, which starts on resume and again on each
 * click, and are kept in fields that the click handler reads. The order outcome arrives later as
 * an EventBus event, which either opens the success screen or shows an error.
 */
package sa.com.brasafen.ui.fragment.marketplacev2.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.navigation.fragment.navArgs
import app.support.AccountHelper
import app.support.AuthResponseException
import app.support.ClickListenerWrapper
import app.support.CreateOrderException
import app.support.CurrencyFormatter
import app.support.DateHelper
import app.support.JsonUtils
import app.support.LabelValueView
import app.support.LayoutIds
import app.support.ObserverFunctionAdapter2
import app.support.PopBackStackCallback
import app.support.PurchaseConfirmationDirections
import app.support.SessionManager
import app.support.AppSessionManager
import app.support.ShoppingCartTotalsOrderComparator
import app.support.StringRes
import app.support.StringTable
import app.support.ViewIds
import app.support.getHostActivity
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.CustomerAccounts
import io.swagger.client.models.ReadableProduct
import io.swagger.client.models.ReadableShoppingCart
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentPurchaseConfirmationV2Binding

/**
 * [MarketplaceStoreProductPurchaseConfirmationFragmentV2] used to
 * display the cart details like quantity, amount, validity with confirm button
 */
class MarketplaceStoreProductPurchaseConfirmationFragmentV2 : StcBaseFragment() {

  /**
   * Non-null only between onCreateView and onDestroyView, so binding throws if it is read outside
   * that window.
   */
  private var _binding: FragmentPurchaseConfirmationV2Binding? = null
  private val binding get() = _binding!!
  private val args: MarketplaceStoreProductPurchaseConfirmationFragmentV2Args by navArgs()
  private lateinit var marketplaceCart: ReadableShoppingCart
  private lateinit var product: ReadableProduct
  private var accountId: Int? = null
  private var customerAccount: CustomerAccount? = null


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Both fields are lateinit, so they must be decoded here before populate or the click handler
    // reads them.
    marketplaceCart =
      JsonUtils.fromJson(args.marketplaceCart, ReadableShoppingCart::class.java)
    product = JsonUtils.fromJson(args.product, ReadableProduct::class.java)
  }

  override fun getLayoutResId(): Int {
    return LayoutIds.fragment_purchase_confirmation_v2
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding =
      FragmentPurchaseConfirmationV2Binding.bind(
        super.onCreateView(
          inflater,
          container,
          savedInstanceState
        )
      )
    return binding.root
  }

  private fun populate() {
    setTitle(getString(StringRes.confirmationTitle))

    // Rows appear in call order: product, quantity, each total, grand total, then validity.
    // Missing values fall back to a StringTable text.
    addLabel(
      getString(StringRes.productLabel),
      product.description?.name ?: StringTable.get(40742),
      maxLine = 3
    )

    addLabel(
      getString(StringRes.quantityLabel),
      marketplaceCart.quantity?.toString() ?: StringTable.get(40742)
    )

    // Totals are sorted by ShoppingCartTotalsOrderComparator before they are shown, and a null
    // totals list adds no rows.
    marketplaceCart.totals
      ?.sortedWith(ShoppingCartTotalsOrderComparator())
      ?.forEach {
        addLabel(
          it.title ?: StringTable.get(40742),
          CurrencyFormatter.formatAmount(
            it.value?.toString(),
            true,
            context
          )
        )
      }

    // The validity date comes from the cart line whose id matches the product. No match or no date
    // gives null, and the validity row is then skipped.
    val validityDate = marketplaceCart.products?.firstOrNull {
      it.id == product.id
    }?.validityDate?.let {
      DateHelper.instance.formatDualDateEnglish(
        it
      )
    }
    // The divider under the total shows only when a validity row follows it, so the last row never
    // has a divider.
    addLabel(
      getString(StringRes.totalLabel),
      CurrencyFormatter.formatAmount(
        marketplaceCart.total?.toString(),
        true,
        context
      ),
      showDivider = validityDate != null
    )

    if (validityDate != null) {
      addLabel(
        getString(StringRes.validityLabel),
        validityDate,
        false
      )
    }
  }

  private fun addLabel(
    title: String,
    description: String,
    showDivider: Boolean = true,
    maxLine: Int = 1
  ) {
    // The row is inflated with attachToRoot false and then added explicitly, so it takes the
    // container's layout params without being attached twice.
    val layout = LayoutInflater.from(activity)
      .inflate(
        LayoutIds.item_label_value,
        binding.infoContainer,
        false
      ) as LinearLayout
    val quantityLabelValueView =
      layout.findViewById<LabelValueView>(ViewIds.labelValueView)
    val divider: View = layout.findViewById(ViewIds.divider)
    quantityLabelValueView.labelText = (title)
    quantityLabelValueView.valueText = (description)
    quantityLabelValueView.setValueMaxLines(maxLine)
    divider.visibility = if (showDivider) View.VISIBLE else View.GONE

    binding.infoContainer.addView(layout)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    populate()

    binding.confirmBtn.setOnClickListener(ClickListenerWrapper {
      // Starts another accounts load. The check below reads accountId and customerAccount as they
      // are already set, for example by the load from onResume, and does nothing while accountId
      // is still null.
      setAccountId()
      accountId?.let { accId ->
        // Check if user has sufficient balance
        val hasSufficientBalance = customerAccount?.accountDetail?.balance?.toDoubleOrNull()
          ?.let { balance ->
            marketplaceCart.total?.toDouble() ?: 0.0 <= balance
          } ?: true
        // Elvis binds tighter than <=, so a missing total counts as 0.0, and a missing or
        // non-numeric balance lets the order proceed. For example, a total of 50.0 with a balance
        // of "40.00" gives false, and the error is shown.
        if (!hasSufficientBalance) {
          // User doesn't have sufficient balance, show error message
          postErrorTypeAlerterEvent(getString(StringRes.insufficientBalanceError))
          return@ClickListenerWrapper
        }
        // Progress stays visible until an auth or checkout event hides it.
        showProgress(true)

        // No result is returned here; this fragment reacts to the order outcome only through its
        // EventBus subscribers below.
        AppSessionManager.getInstance().createOrder(
          product.storeId?.toLong(),
          marketplaceCart.code,
          marketplaceCart.total.toString(),
          "$accId"
        )
      }
    })

    onBackPressed()
  }

  /**
   * Set the account ID for the request
   */
  private fun setAccountId() {
    val host = getHostActivity()
    // The observation is tied to viewLifecycleOwner, so it ends when the view is destroyed; each
    // call adds another observer.
    host.loadAccounts(false).observe(
      viewLifecycleOwner, ObserverFunctionAdapter2 {
        doOnAccountsLoaded(it as CustomerAccounts)
      }
    )
  }

  private fun doOnAccountsLoaded(accounts: CustomerAccounts) {
    // If no preferred account is found, the previously stored account and id are kept.
    AccountHelper.instance.findPreferredAccount(accounts.accounts)?.let {
      customerAccount = it
      accountId = it.id
    }
  }

  override fun onResume() {
    super.onResume()
    // Loads accounts only when the session has a customer, so an id may be ready before the first
    // tap.
    if (SessionManager.getInstance().hasCustomer()) {
      setAccountId()
    }
  }


  /* EventBus */
  override fun onStart() {
    super.onStart()
    // Subscribers receive events only while the fragment is started, between this register and the
    // unregister in onStop.
    EventBus.getDefault().register(this)
  }

  override fun onStop() {
    EventBus.getDefault().unregister(this)
    super.onStop()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onAuthResponseEvent(response: AuthResponseException) {
    // An event with a null or empty message is ignored, and progress stays visible.
    if (!response.message.isNullOrEmpty()) {
      showProgress(false)
      postErrorTypeAlerterEvent(response.message)
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onCheckoutResponseEvent(response: CreateOrderException) {
    // Every checkout event ends the progress. A null message means success, and a null response
    // then means no navigation happens.
    showProgress(false)
    if (response.message == null) {
      response.response?.let {
        // Passes the order response and the product as JSON, which the success screen decodes in
        // its onCreate.
        getNavController().navigate(
          PurchaseConfirmationDirections.actionToPurchaseSuccess(
            JsonUtils.toJson(it),
            JsonUtils.toJson(product)
          )
        )
      }
    } else {
      postErrorTypeAlerterEvent(response.message)
    }
  }

  private fun onBackPressed() {
    // Scoped to viewLifecycleOwner, so the callback is removed when the view is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(
      viewLifecycleOwner,
      PopBackStackCallback(this)
    )
  }
}
