/*
 * Base screen class that applies the subclass theme and layout, tracks whether the soft keyboard
 * is visible, and shows short-lived feedback over the window content: a loading dialog, a message
 * banner and an error banner. onCreate has to run first. It registers the keyboard listener that
 * keeps keyboardVisible current, and it creates the loading dialog that onChanged checks for.
 * Banners are added to the android.R.id.content FrameLayout. Each banner is then passed, with that
 * container, to a consumer that an RxJava timer fires on the main thread after a delay. The
 * keyboard listener is removed in onDestroy.
 */
package app.support

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.rw.keyboardlistener.KeyboardUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

abstract class BaseActivity : AppCompatActivity(), KeyboardUtils.SoftKeyboardToggleListener,
    BooleanListener,
    StringListener,
    SuccessAlertListener {
    /**
     * Created in onCreate; onChanged checks isInitialized, so calls made before then are ignored.
     */
    private lateinit var loadingController: ProgressDialog
    /**
     * Only onToggleSoftKeyboard writes this; both hide methods read it to decide whether to act
     * and what to return.
     */
    private var keyboardVisible = false

    protected abstract fun getLayoutId(): Int

    override fun onToggleSoftKeyboard(q: Boolean) {
        keyboardVisible = q
    }

    private fun hideView(view: View) {
        view.visibility = View.GONE
    }

    /**
     * Returns true only when the keyboard was tracked as visible and a hide was requested;
     * otherwise it does nothing and returns false.
     */
    fun hideKeyboardIfShown(): Boolean {
        return if (keyboardVisible) {
            KeyboardHelper.hideKeyboard(this)
            true
        } else false
    }

    protected fun asString(o: Any?): String {
        return JsonUtils.toJson2(o)
    }

    // Shows a message banner over the content for the given number of seconds.
    override fun onProgress(s: String, l: Long, f: Float) {
        // Here l is the banner lifetime in seconds and f is its top padding in dp, converted to
        // pixels below; the other padding stays as the view had it.
        val successView = SuccessView(this)
        successView.setMessage(s)

        val appContext = successView.context
        val paddingPixels =
            ThemeUtils.dpToPx(appContext, f)
        successView.setPaddingRelative(
            successView.paddingStart,
            paddingPixels,
            successView.paddingEnd,
            successView.paddingBottom
        )

        successView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Tapping the banner hides it at once, but the timer below still runs and passes the view
        // to the dismiss consumer later.
        ViewClickBinder.setClickHandler(successView) { view ->
            hideView(
                view
            )
        }
        // The !! throws if no FrameLayout with the content id is found.
        val container =
            findViewById<FrameLayout>(android.R.id.content)!!
        container.addView(successView)
        // The timer waits on the io scheduler and the consumer runs on the main thread, where view
        // changes are made; for l = 3 the banner is handed over three seconds after it is added.
        Observable.timer(l, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DismissViewConsumer(successView, container))
    }

    fun showKeyboardFor(text: EditText) {
        KeyboardHelper.showKeyboard(this, text)
    }

    // Shows an error banner over the content for five seconds.
    override fun onString(s: String?) {
        // Returns without showing anything when s equals the value StringTable.decode(58885)
        // yields.
        if (s == StringTable.decode(58885)) {
            return
        }
        val errorView = ErrorView(this)
        var message: String
        // Null or empty input falls back to the default error string resource, so the banner never
        // shows blank text.
        if (s != null && s.length != 0) {
            message = s
        } else {
            message = getString(StringResIds.defaultErrorMessage)
        }

        errorView.setErrorMessage(message)

        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // 16dp of top padding converted to pixels and truncated to an Int.
        val padding =
            ThemeUtils.dpToPx(errorView.context, 16.0f).toInt()
        errorView.setPadding(
            errorView.paddingLeft,
            padding,
            errorView.paddingRight,
            errorView.paddingBottom
        )

        errorView.layoutParams = layoutParams
        // Tapping only hides the banner; passing it on for removal is left to the timer consumer
        // below.
        errorView.setOnClickListener(::hideOnClick)
        val contentContainer =
            findViewById<FrameLayout>(android.R.id.content)!!
        contentContainer.addView(errorView)
        // Fixed five-second lifetime, scheduled the same way as in onProgress.
        Observable.timer(5L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewRemovalConsumer(errorView, contentContainer))
    }

    /**
     * Stops at the first permission reported as denied; an empty array returns true.
     */
    fun hasPermissions(arr: Array<String>): Boolean {
        arr.forEach {
            val result = ContextCompat.checkSelfPermission(this, it)
            if (result == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }
        return true
    }

    override fun onChanged(b: Boolean) {
        // Does nothing before onCreate has created the dialog, or once the activity is finishing
        // or destroyed.
        if (::loadingController.isInitialized && (!isFinishing && !isDestroyed)) {
            // true shows the dialog only if it is not already showing; false dismisses it
            // unconditionally.
            if (b && !loadingController.isShowing) {
                loadingController.show()
            } else if (!b) {
                loadingController.dismiss()
            }
        }
    }

    /** The loading dialog under the name the screens and their observers call. */
    fun showProgress(show: Boolean) = onChanged(show)

    /** The error banner under the name the screens and their observers call. */
    fun showError(message: String?) = onString(message)

    protected fun listAsString(list: List<*>): String {
        return JsonUtils.toJsonList(list)
    }

    /**
     * Same as hideKeyboardIfShown but hides through the given view; returns whether the keyboard
     * was tracked as visible.
     */
    fun hideKeyboardFrom(view: View): Boolean {
        return if (keyboardVisible) {
            KeyboardHelper.hideSoftKeyboard(this, view)
            true
        } else {
            false
        }
    }

    abstract fun setTitle(title: String?)
    protected abstract fun getThemeId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView so the inflated layout picks up its attributes.
        setTheme(getThemeId())
        setContentView(getLayoutId())
        // Keeps keyboardVisible in step with the keyboard until onDestroy removes this listener.
        KeyboardUtils.addKeyboardToggleListener(this, this)
        loadingController = ProgressDialog(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.removeKeyboardToggleListener(this)
    }

    private fun hideOnClick(view: View) {
        view.visibility = View.GONE
    }
}
