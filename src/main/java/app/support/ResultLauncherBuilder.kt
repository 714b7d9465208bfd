package app.support

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultRegistry

class ResultLauncherBuilder {
    private var hasCancelCallback = false
    private var autoFinish = false
    private var onCancel: (() -> Unit)? = null
    private var onResult: ((Uri) -> Unit)? = null
    /**
     * No method here sets enabled or onCancel, so build passes false and null for them.
     */
    private var enabled = false
    private var onDismiss: (() -> Unit)? = null
    private var tag: String? = null

    fun withOnDismiss(onDismiss: (() -> Unit)?) = apply {
        // Any call, even with a null callback, marks the dialog as having a cancel callback.
        this.hasCancelCallback = true
        this.onDismiss = onDismiss
    }

    fun withResultCallback(onResult: (Uri) -> Unit) = apply {
        this.onResult = onResult
    }

    fun withAutoFinish() = apply {
        this.autoFinish = true
    }

    fun withTag(tag: String) = apply {
        this.tag = tag
    }

    fun build(context: Context, activityResultRegistry: ActivityResultRegistry): ImagePickerSheet {
        // Arguments are positional; their order must match PickerCallbacks' parameters.
        val helper = PickerCallbacks(
            tag,
            hasCancelCallback,
            autoFinish,
            onDismiss,
            enabled,
            onCancel,
            onResult?.let { result -> { picked: Any? -> result(picked as Uri) } }
        )
        // The sheet is set up for the context before it is returned.
        return ImagePickerSheet(helper, activityResultRegistry).also { dialog ->
            dialog.setupDialog(context)
        }
    }
}
