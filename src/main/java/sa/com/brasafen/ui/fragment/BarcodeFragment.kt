/*
 * Displays a payment barcode and its amount twice: once in a normal scrolling layout and once in a
 * full-screen layout that can be rotated. onCreateView fills both text labels and draws the ITF
 * bitmap on a background dispatcher. It then posts the bitmap to both image views on the main
 * side. onResume creates a fresh orientation listener that is given this fragment, and onPause
 * disables it. setRequestedOrientation switches between the two layouts, and the continue button
 * navigates to the wallet action.
 */
package sa.com.brasafen.ui.fragment

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.support.ColorDrawableFactory
import app.support.BarcodeOrientationListener
import app.support.ClickListenerWrapper
import app.support.ColorRes
import app.support.CoroutineDispatchers
import app.support.CurrencyFormatter
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.StringRes
import app.support.StringTable
import app.support.ThemeDrawables
import app.support.WalletNavigation
import app.support.autoCleared
import io.swagger.client.model.Barcode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBarcodeBinding
import sa.com.brasafen.ui.view.SimpleOrientationListener

class BarcodeFragment : StcBaseFragment() {
    /**
     * A new listener is created on every resume and disabled on every pause; it stays null until
     * the first onResume.
     */
    private var orientationListener: SimpleOrientationListener? = null

    private fun setOrientationListener() {
        orientationListener = BarcodeOrientationListener(this, requireActivity())
        orientationListener!!.enable()
    }

    /**
     * A rotation of exactly 0f shows the scroll layout. Any other value, such as 90f, hides it and
     * shows the full-screen layout turned by that many degrees, and invalidate forces the redraw.
     */
    fun setRequestedOrientation(rotation: Float) {
        if (rotation == 0f) {
            binding.scrollView.visibility = View.VISIBLE
            binding.fullScreenBarcodeLayout.visibility = View.GONE
        } else {
            binding.scrollView.visibility = View.GONE
            binding.fullScreenBarcodeLayout.apply {
                visibility = View.VISIBLE
                this.rotation = rotation
                invalidate()
            }
        }
    }

    override fun getLayoutResId(): Int = LayoutIds.fragment_barcode

    /**
     * Internal read access lets other code in the same module reach the views, while only the
     * fragment can assign the binding.
     */
    internal var binding: FragmentBarcodeBinding by autoCleared()
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBarcodeBinding.bind(view)

        val args = BarcodeFragmentArgs.fromBundle(requireArguments())

        val data = JsonUtils.fromJson(args.barcode, Barcode::class.java)
        val barcode = data.barcode
        // The amount from the arguments is cleaned before it is formatted, and the same remarks
        // text goes to both the small and the full-screen label.
        val formatedAmount = CurrencyFormatter.formatAmount(CurrencyFormatter.cleanAmountString(args.amount), true, requireActivity())
        val remarks = formatedAmount + StringTable.decode(55106) + barcode
        binding.barcodeText.text = remarks
        binding.bigBarcodeText.text = remarks

        // Draw the barcode in the background, then show it on the main thread
        lifecycleScope.launch(Dispatchers.Default) {
            // The bitmap is generated off the main thread, using the colour resolved from the
            // barcode_foreground resource.
            val barcodeImg = ColorDrawableFactory.colorFor(ContextCompat.getColor(requireActivity(), ColorRes.barcode_foreground))
                    .generateItfBitmap(barcode)

            CoroutineDispatchers.launch(lifecycleScope) {
                // The fragment may be detached or leaving while the bitmap is drawn, so the views
                // are only updated if it is still added and not being removed.
                if (isAdded && !isRemoving && view != null) {

                    binding.barcodeProgress.visibility = View.GONE
                    binding.bigBarcodeProgress.visibility = View.GONE

                    binding.barcodeImage.setImageDrawable(BitmapDrawable(resources, barcodeImg))
                    binding.bigBarcodeImage.setImageDrawable(BitmapDrawable(resources, barcodeImg))
                }
            }
        }

        binding.continueButton.setOnClickListener(ClickListenerWrapper { navController.navigate(WalletNavigation.createWalletAction()) })
        binding.barcodeContainer.background = ThemeDrawables.createBorderBackground()
        return view
    }

    override fun onPause() {
        // Stops orientation callbacks while the screen is in the background; onResume has already
        // created the listener before any pause.
        orientationListener!!.disable()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        setOrientationListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, StcBaseFragment.NavIcon.BACK)
        setTitle(StringRes.barcode_title)
    }
}
