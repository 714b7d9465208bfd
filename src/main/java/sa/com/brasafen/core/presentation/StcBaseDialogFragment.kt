/*
 * Base for bottom-sheet dialog fragments. When the dialog shows, it finds the sheet view, makes
 * its background transparent, expands it with zero peek height, and sizes it to the window when
 * isFullscreen returns true. onCreateDialog also creates the ProgressDialog behind showProgress,
 * and a WeakHandler lives from onCreate to onDestroy. Dismissal hides the keyboard, and messages
 * go to the host activity only when it implements the matching listener.
 */
package sa.com.brasafen.core.presentation

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.support.BaseActivity
import app.support.ColorResolver
import app.support.DialogDismissSheetCallback
import app.support.ImageSaver
import app.support.KeyboardHelper
import app.support.ProgressDialog
import app.support.SuccessAlertListener
import app.support.StringListener
import app.support.aHf
import com.badoo.mobile.util.WeakHandler
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import io.swagger.client.model.StcError
import javax.inject.Inject

@AndroidEntryPoint
abstract class StcBaseDialogFragment : Hilt_StcBaseDialogFragment() {

  var mainWeakHandler: WeakHandler? =
    null
    private set

  @Inject lateinit var fileProvider: ImageSaver

  open var bottomSheet: FrameLayout? = null
  open var behaviour: BottomSheetBehavior<FrameLayout>? = null

  private lateinit var progressBar: ProgressDialog

  private fun getWindowHeight(): Int {
    // Calculate window height for fullscreen use
    val displayMetrics = DisplayMetrics()
    requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
    val height = displayMetrics.heightPixels
    // The resource name, type and package come from aHf.a; getIdentifier returns 0 when no such
    // resource exists, which keeps the full height.
    val resourceId = resources.getIdentifier(aHf.a(49568), aHf.a(49566), aHf.a(49567))
    return if (resourceId > 0) {
      // For example, a 2400 px display with a 96 px dimension gives a 2304 px sheet.
      height - resources.getDimensionPixelSize(resourceId)
    } else {
      height
    }
  }

  private fun setupFullHeight() {
    val layoutParams = bottomSheet?.layoutParams
    // isAdded guards getWindowHeight, since requireActivity throws when the fragment is detached.
    if (isAdded && layoutParams != null) {
      layoutParams.height = getWindowHeight()
      bottomSheet?.layoutParams = layoutParams
    }
    behaviour?.state = BottomSheetBehavior.STATE_EXPANDED
  }

  fun closeSlidingPanel() {
    // Dismisses the dialog, then pops the navigation back stack.
    dismiss()
    navController.popBackStack()
  }

  val navController
    get(): NavController = findNavController()

  fun hideKeyboard() {
    val activity = activity
    if (activity is BaseActivity) {
      activity.hideKeyboardIfShown()
    } else {
      KeyboardHelper.hideKeyboard(requireActivity())
    }
  }

  open fun isFullscreen() = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mainWeakHandler = WeakHandler()
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // progressBar is lateinit and set only here, so showProgress before onCreateDialog throws
    // UninitializedPropertyAccessException.
    progressBar = ProgressDialog(requireActivity())

    // Runs on every show; the cast needs the base dialog to be a BottomSheetDialog that contains
    // design_bottom_sheet.
    dialog.setOnShowListener { dialogInterface ->
      bottomSheet =
        (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

      // make background transparent
      bottomSheet?.let { sheet ->
        sheet.setBackgroundColor(
          ColorResolver.instance.getColor(requireContext(), android.R.color.transparent)
        )
        behaviour = BottomSheetBehavior.from(sheet)
        behaviour?.state = BottomSheetBehavior.STATE_EXPANDED
        // A zero peek height leaves no collapsed state showing.
        behaviour?.peekHeight = 0
        behaviour?.setBottomSheetCallback(DialogDismissSheetCallback(dialog))

        if (isFullscreen()) {
          setupFullHeight()
        }
      }
    }

    return dialog
  }

  override fun onDestroy() {
    super.onDestroy()
    mainWeakHandler = null
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Pending callbacks are cleared when the view goes, but the handler object stays until
    // onDestroy.
    mainWeakHandler?.removeCallbacksAndMessages(null)
  }

  override fun onDismiss(dialog: DialogInterface) {
    hideKeyboard()
    super.onDismiss(dialog)
  }

  fun StcError.postErrorTypeAlerterEvent() {
    // Prefers the string for messageResId; if both it and message are null, the !! throws.
    postErrorTypeAlerterEvent(
      (if (messageResId != null) getString(messageResId) else message)!!
    )
  }

  fun postErrorTypeAlerterEvent(message: String) {
    (requireActivity() as? StringListener)?.onString(message)
  }

  fun postSuccessAlertEvent(message: String) {
    (requireActivity() as? SuccessAlertListener)?.let { activity ->
      activity.onProgress(message, 5L, 16f)
    }
  }

  fun showProgress(show: Boolean) {
    if (show) {
      // The isShowing check keeps repeated true calls from showing the dialog again.
      if (!progressBar.isShowing) progressBar.show()
    } else {
      progressBar.dismiss()
    }
  }
}
