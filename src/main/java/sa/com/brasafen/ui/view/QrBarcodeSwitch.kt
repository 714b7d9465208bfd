/*
 * A two-position switch between QR and barcode modes: a thumb slides over a rounded track that has
 * an icon at each end. switchToQr and switchToBarcode animate the thumb to the left or right edge,
 * swap the active and inactive icons, and move the listeners so that the inactive icon takes
 * clicks and the active icon carries the drag listener. Dragging follows the finger within the
 * track and, on release, chooses the side where the thumb's centre lies. The OnSwitchedListener is
 * told only when notifyListener is true.
 */
package sa.com.brasafen.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import app.support.LayoutIds
import app.support.ViewIds
import app.support.ColorIds
import app.support.ColorRes
import app.support.DrawableRes
import app.support.ClickListenerWrapper
import app.support.ShapeDrawableBuilder

class QrBarcodeSwitch(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private lateinit var qrClickListener: ClickListenerWrapper
    private lateinit var barcodeClickListener: ClickListenerWrapper
    private lateinit var qrSwitchImage: ImageView
    private lateinit var barcodeSwitchImage: ImageView
    /**
     * Set to 0 by switchToQr and to 1 by switchToBarcode.
     */
    private var state: Int = 0
    private lateinit var thumb: View
    /**
     * Offset from the finger's raw x to the thumb's x at touch down, so the thumb moves with the
     * finger without jumping: thumb at 10 and finger at 300 gives −290, and the finger at 350 then
     * puts the thumb at 60.
     */
    private var thumbDX: Float = 0.toFloat()
    private var onSwithcedListener: OnSwitchedListener? = null
    private lateinit var onTouchListener: OnTouchListener

    init {
        init()
    }

    private fun init() {
        LayoutInflater.from(context).inflate(LayoutIds.qrBarcodeSwitch, this, true)
        thumb = findViewById<View>(ViewIds.thumb)!!
        barcodeSwitchImage = findViewById<ImageView>(ViewIds.barcodeSwitchImage)!!
        qrSwitchImage = findViewById<ImageView>(ViewIds.qrSwitchImage)!!
        thumb.background = ShapeDrawableBuilder(context).shape(1).solidColorRes(ColorIds.colorThumb).height(50).width(50).build()

        findViewById<View>(ViewIds.switchBackground)!!.background =
                ShapeDrawableBuilder(context)
                        .shape(0)
                        .cornerRadius(25)
                        .solidColorRes(ColorRes.colorSwitchBackground)
                        .build()



        onTouchListener = OnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    thumbDX = thumb.x - event.rawX
                    requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    var x = event.rawX + thumbDX
                    // The thumb is clamped to [0, parent width − thumb width]; a 200 px track with
                    // a 50 px thumb allows x from 0 to 150.
                    x = Math.max(0f, x)
                    x = Math.min(
                            ((thumb.parent as View).measuredWidth
                                    - thumb.measuredWidth).toFloat(),
                            x
                    )
                    thumb.x = x
                    invalidate()
                }
                MotionEvent.ACTION_UP -> {
                    val x = thumb.x
                    // The thumb's centre is compared with this view's centre: x 80 with a 50 px
                    // thumb on a 200 px switch gives 105 ≥ 100, so the switch goes to barcode.
                    if (x + thumb.measuredWidth / 2f >= measuredWidth / 2f) {
                        switchToBarcode(true)
                    } else {
                        switchToQr(true)
                    }
                    requestDisallowInterceptTouchEvent(false)
                }
                else -> {
                }
            }
            true
        }

        qrClickListener = ClickListenerWrapper {
            switchToQr(true)
        }

        barcodeClickListener = ClickListenerWrapper {
            switchToBarcode(true)
        }

        // After init only the barcode icon has a click listener and neither icon has the drag
        // listener; the switch methods assign them.
        barcodeSwitchImage.setOnClickListener(barcodeClickListener)
    }

    fun setOnSwithcedListener(onSwitchedListener: OnSwitchedListener) {
        this.onSwithcedListener = onSwitchedListener
    }

    fun switchToBarcode(notifyListener: Boolean) {
        thumb.animate().x((measuredWidth - thumb.measuredWidth).toFloat()).setDuration(150).start()
        barcodeSwitchImage.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.ic_barcode_active))
        qrSwitchImage.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.ic_qr_inactive))
        // The inactive QR icon becomes clickable and the active barcode icon gets the drag
        // listener instead of its click listener.
        qrSwitchImage.setOnClickListener(qrClickListener)
        barcodeSwitchImage.setOnClickListener(null)
        barcodeSwitchImage.setOnTouchListener(onTouchListener)
        qrSwitchImage.setOnTouchListener(null)
        state = 1

        // Passing false moves the switch without telling the listener.
        if (notifyListener && onSwithcedListener != null)
            onSwithcedListener!!.onSwitchedToBarcode()

    }

    fun switchToQr(notifyListener: Boolean) {
        thumb.animate().x(0f).setDuration(150).start()
        barcodeSwitchImage.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.ic_barcode_inactive))
        qrSwitchImage.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.ic_qr_active))
        qrSwitchImage.setOnClickListener(null)
        qrSwitchImage.setOnTouchListener(onTouchListener)
        barcodeSwitchImage.setOnTouchListener(null)
        // The barcode icon becomes the clickable one again, while the QR icon takes the drag.
        barcodeSwitchImage.setOnClickListener(barcodeClickListener)
        state = 0
        if (notifyListener &&   onSwithcedListener != null)
            onSwithcedListener!!.onSwitchedToQR()
    }

    /**
     * Told after switchToQr or switchToBarcode runs with notifyListener true, which includes taps
     * and drag releases.
     */
    interface OnSwitchedListener {
        fun onSwitchedToQR()

        fun onSwitchedToBarcode()
    }

    companion object
}
