/*
 * LinearLayout built from a context and XML attributes, offering setOnQRCodeReadListener, which
 * takes a nullable QrCodeListener.
 */
package sa.com.brasafen.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.support.QrCodeListener

class TestQrButtonLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    fun setOnQRCodeReadListener(listener: QrCodeListener?) {

    }
}
