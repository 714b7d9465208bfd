/*
 * Gives implementing screens default methods that put a loading area into either its error state
 * or its content state. Each call changes only the views passed to it.
 */
package app.support

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.swagger.client.models.ErrorModel

/**
 * Screens with a content view and an error view implement this to switch between them.
 */
interface ErrorViewBinder {
    fun onError(
        context: Context,
        errorLayout: View,
        errorModel: ErrorModel,
        progressBar: View?
    ) {
        val tvErrorMessage = errorLayout.findViewById<TextView>(ButtonIds.c)
        val imvErrorIcon = errorLayout.findViewById<ImageView>(ButtonIds.`as`)
        errorLayout.visibility = View.VISIBLE
        progressBar?.visibility = View.GONE
        if (tvErrorMessage != null) {
            // A null or whitespace-only message falls back to the string StringResIds.f, so the
            // error text is never left blank.
            var errorMessage: String = errorModel.errorMessage?.trim() ?: ""
            if (errorMessage.isEmpty()) {
                errorMessage = context.getString(StringResIds.f)
            }
            tvErrorMessage.text = errorMessage
        }
        // Both views are looked up by id and may be absent, so each is filled only if the error
        // layout contains it. The icon uses CardBackgrounds.K when the model has none.
        if (imvErrorIcon != null) {
            imvErrorIcon.setBackgroundResource(
                if (errorModel.errorIcon != null) errorModel.errorIcon!! else CardBackgrounds.K
            )
        }
    }

    fun onSuccess(contentLayout: View?, progressBar: View?) {
        contentLayout?.visibility = View.VISIBLE
        progressBar?.visibility = View.GONE
    }
}
