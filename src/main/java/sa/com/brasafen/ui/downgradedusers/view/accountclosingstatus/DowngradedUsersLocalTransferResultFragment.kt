/*
 * Shows the result of a local transfer for downgraded users, driven by one state stream from its
 * view model. onCreate sends ShowTransferResultEvent. onViewCreated then hides the toolbar,
 * disables the navigation button, starts collecting uiState and connects the two buttons to view
 * model events. Each PagedQuery sets progress, errors, texts and result visuals, and its one-shot
 * events navigate, share text or pop the back stack.
 */
package sa.com.brasafen.ui.downgradedusers.view.accountclosingstatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import kotlinx.coroutines.launch
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentDowngradedUsersLocalTransferResultBinding
import app.support.ActionIds
import app.support.EmptyInstance
import app.support.LoadTransactionDetailsEvent
import app.support.ShowTransferResultEvent
import app.support.LayoutIds
import app.support.MainGraphDirections
import app.support.PagedQuery
import app.support.ShareIntentHelper
import app.support.ShareTransactionEvent
import app.support.StringTable
import app.support.collectViewFlow
import app.support.navigate
import app.support.newFragmentHelper
import app.support.setClickHandler
import io.swagger.client.model.StcError

class DowngradedUsersLocalTransferResultFragment : StcBaseFragment() {

  val viewModel: DowngradedUsersLocalTransferResultViewModel by viewModels()
  private var binding by newFragmentHelper<FragmentDowngradedUsersLocalTransferResultBinding>()

  override fun getLayoutResId(): Int {
    return LayoutIds.fragment_downgraded_users_local_transfer_result
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Sending this in onCreate, not onViewCreated, means it is not sent again when only the view
    // is recreated.
    viewModel.onEvent(ShowTransferResultEvent.INSTANCE)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Binds to the view the base class inflates from getLayoutResId, and it must be set before
    // onViewCreated uses binding.
    binding = FragmentDowngradedUsersLocalTransferResultBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    hideToolbar()
    onBackPressed()
    observeUi()

    binding.doneButton.setClickHandler {
      // The done button only notifies the view model, and any navigation it causes comes back
      // through the events in handleUiState.
      viewModel.onEvent(EmptyInstance.INSTANCE)
    }

    binding.shareTransaction.setClickHandler {
      shareTransactionDetails()
    }
  }

  private fun onBackPressed() {
    // The navigation button does nothing on this screen
    setNavigationButtonClickListener {
    }
  }

  private fun observeUi() {
    collectViewFlow {
      launch {
        viewModel.uiState.collect {
          handleUiState(it)
        }
      }
    }
  }

  internal fun handleUiState(uiState: PagedQuery) {
    showProgress(uiState.showEmpty)
    uiState.error?.consumeIfAvailable {
      // The cast requires the error payload to be an StcError, and any other type throws.
      postErrorTypeAlerterEvent(it as StcError)
    }

    binding.title.setText(uiState.page)
    binding.des.setText(uiState.pageSize)

    binding.shareTransaction.visibility = if (uiState.isRefresh) View.VISIBLE else View.GONE
    // filter is a nullable Boolean: false shows the declined image, true shows and plays the
    // success animation, and null hides both.
    binding.declinedImage.visibility = if (uiState.filter == false) View.VISIBLE  else View.GONE
    binding.successAnimation.visibility = if (uiState.filter == true) View.VISIBLE  else View.GONE
    if (uiState.filter == true){
      binding.successAnimation.playAnimation()
    }


    uiState.footer?.consumeIfAvailable {
      val directions = MainGraphDirections.openLeavingUser()
      navigate(directions)
    }

    // The payload is the transaction id string that shareTransactionDetails reads, and it is
    // shared as plain text.
    uiState.empty?.consumeIfAvailable {
      ShareIntentHelper.shareText(requireContext(), StringTable.decode(46685), it as String)
    }

    uiState.header?.consumeIfAvailable {
      // Passing false keeps popUpDestination itself on the stack and removes only the screens
      // above it.
      navController.popBackStack(ActionIds.popUpDestination, false)
    }

  }

  private fun shareTransactionDetails() {
    // Reads the latest state value directly. A null or empty id sends LoadTransactionDetailsEvent (load the details);
    // otherwise ShareTransactionEvent is sent, and the actual share sheet opens only when the
    // state later carries the empty event (see handleUiState).
    val transactionID = viewModel.uiState.value.empty?.value as String?

    if (transactionID.isNullOrEmpty()) {
      viewModel.onEvent(LoadTransactionDetailsEvent._INSTANCE)
    } else {
      viewModel.onEvent(ShareTransactionEvent)
    }
  }
}
