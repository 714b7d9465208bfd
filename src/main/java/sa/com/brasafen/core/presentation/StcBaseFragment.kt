/*
 * Gives fragments a shared toolbar frame. onCreateView inflates the toolbar layout and places the
 * subclass layout from getLayoutResId inside its content frame. onViewCreated then connects the
 * optional view model's loading and error streams, the optional menu, and back handling. Progress,
 * error and success messages are not shown here; they go to the hosting activity only when it
 * implements the matching listener. Subscriptions and pending handler work are cleared in
 * onDestroyView, and the toolbar setters use the binding assigned in onCreateView, so they belong
 * after that call.
 */
package sa.com.brasafen.core.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.transition.ChangeBounds
import androidx.transition.ChangeClipBounds
import androidx.transition.ChangeImageTransform
import androidx.transition.ChangeTransform
import androidx.transition.TransitionSet
import app.support.aHf
import app.support.CallbackObserver4
import app.support.ConsumableEvent
import app.support.DrawableRes
import app.support.FragmentFactory
import app.support.InputTextView
import app.support.KeyboardHelper
import app.support.LiveDataResultObserver
import app.support.NamedBase
import app.support.NoOpBackPressCallback
import app.support.PageCounter
import app.support.SuccessAlertListener
import app.support.ProgressShowingConsumer
import app.support.StringListener
import app.support.SessionManager
import app.support.BooleanListener
import app.support.ClickListenerWrapper
import com.badoo.mobile.util.WeakHandler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.swagger.client.model.StcError
import org.greenrobot.eventbus.EventBus
import sa.com.brasafen.core.databinding.FragmentBaseToolbarBinding

abstract class StcBaseFragment : Hilt_StcBaseFragment() {
    /**
     * Holds subscriptions from showProgress(Single) and addDisposable. It is cleared rather than
     * disposed in onDestroyView, so it can still accept new subscriptions if the view is
     * recreated.
     */
    private val mCompositeDisposables = CompositeDisposable()
    private var binding: FragmentBaseToolbarBinding by FragmentFactory.newFragmentHelper(this)

    /**
     * When null, the navigation button and system back pop the nav back stack; when set, this
     * listener replaces that pop entirely.
     */
    private var navigationButtonClickListener: (() -> Unit)? = null

    fun setNavigationButtonClickListener(listener: () -> Unit) {
        navigationButtonClickListener = listener
    }

    private var titleTextviewOnClickListener: (() -> Unit)? = null

    fun setTitleTextviewOnClickListener(listener: () -> Unit) {
        titleTextviewOnClickListener = listener
    }

    /**
     * Created in onCreate, its pending work removed in onDestroyView and set to null in onDestroy,
     * so callers need safe calls.
     */
    var mainWeakHandler: WeakHandler? = null
    /**
     * Only set when getMenuResourceId returns non-null; otherwise it stays null.
     */
    var menu: Menu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainWeakHandler = WeakHandler()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBaseToolbarBinding.inflate(inflater, container, false)
        // attachToRoot is true, so the subclass layout is added directly into contentFrame while
        // the returned root stays the toolbar layout.
        inflater.inflate(getLayoutResId(), binding.contentFrame, true)
        // Every screen starts with a visible back arrow; subclasses call showNavigationIcon again
        // to change it.
        showNavigationIcon(true)
        return binding.root
    }

    abstract fun getLayoutResId(): Int

    open fun getMenuResourceId(): Int? = null

    /**
     * @param menuItem The [MenuItem] clicked in the toolbar menu
     */
    open fun onMenuItemClicked(menuItem: MenuItem) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are bound to viewLifecycleOwner, so they stop with the view and are added
        // again when the view is recreated.
        getViewModel()?.let {
            it.loading.observe(viewLifecycleOwner, CallbackObserver4<Boolean> { showProgress(it) })
            it.error.observe(
                viewLifecycleOwner,
                CallbackObserver4<Throwable> {
                    // Falls back to a fixed string when the throwable has no message.
                    postErrorTypeAlerterEvent(it.message ?: aHf.a(59950))
                })
        }

        // The menu is inflated into the toolbar's own menu, not the activity options menu, and
        // every item click reports as handled.
        getMenuResourceId()?.let { menuId ->
            activity?.menuInflater?.inflate(menuId, binding.toolbarMenu.menu)
            menu = binding.toolbarMenu.menu
            binding.toolbarMenu.setOnMenuItemClickListener {
                onMenuItemClicked(it)
                true
            }
            binding.toolbarMenu.visibility = View.VISIBLE
        }

        binding.navigationButton.setOnClickListener { onBackPressed() }
        // This callback is tied to viewLifecycleOwner and removed with the view. The dispatcher
        // runs the most recently added callback first, so a later disableBackPress call takes
        // precedence over it.
        activity?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })

        binding.navigationTitle.setOnClickListener {
            titleTextviewOnClickListener?.invoke()
        }
    }

    open fun getViewModel(): BaseViewModel? = null

    fun showProgress(show: Boolean) {
        activity?.let {
            if (it is BooleanListener) {
                it.onChanged(show)
            }
        }
    }

    /**
     * Subscribes at once and ignores emitted values. doFinally hides progress after success, error
     * or disposal, and tracking the subscription means leaving the view cancels it.
     */
    fun showProgress(single: Single<*>) {
        addDisposable(single
            .doOnSubscribe(ProgressShowingConsumer(this))
            .doFinally { showProgress(false) }
            .subscribe({ }, { postErrorTypeAlerterEvent(it.message ?: aHf.a(59950)) }))
    }

    protected fun addDisposable(disposable: Disposable) = mCompositeDisposables.add(disposable)

    private fun clearDisposable() {
        mCompositeDisposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainWeakHandler?.removeCallbacksAndMessages(null)
        clearDisposable()
    }

    override fun onDestroy() {
        super.onDestroy()
        mainWeakHandler = null
    }

    fun getNavController(): NavController = findNavController()

    val navController: NavController
        @JvmName("navController") get() = findNavController()

    /**
     * Each call builds a new LiveData and starts a new customer load into it.
     */
    open fun getCustomer() = MutableLiveData<Any>().apply {
        SessionManager.getInstance().loadCustomer(LiveDataResultObserver(this, this@StcBaseFragment))
    }

    /**
     * Shared by the navigation button and the system back callback, so both act the same way and
     * both hide the keyboard first.
     */
    private fun onBackPressed() {
        activity?.let { KeyboardHelper.hideKeyboard(it) }

        when (navigationButtonClickListener) {
            null -> getNavController().popBackStack()
            else -> navigationButtonClickListener?.invoke()
        }
    }

    private fun setNavigationDrawable(drawableRes: Int) {
        binding.navigationButton.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                drawableRes,
                requireContext().theme
            )
        )
    }

    fun disableBackPress() {
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, NoOpBackPressCallback())
    }

    fun hideToolbar() {
        binding.toolbar.visibility = View.GONE
    }

    fun hideToolbarDivider() {
        binding.toolbarDivider.visibility = View.GONE
    }

    fun setTitle(titleRes: Int) {
        binding.navigationTitle.setText(titleRes)
    }

    fun setTitle(titleString: String) {
        binding.navigationTitle.text = titleString
    }


    fun setFormItemClickListener(inputView: InputTextView, onClickListener: View.OnClickListener) {
        inputView.makeReadOnly()
        inputView.getEditText().setOnClickListener(onClickListener)
    }

    fun hideKeyboard() {
        activity?.let { KeyboardHelper.hideKeyboard(it) }
    }

    fun hideKeyboard(view: View) {
        KeyboardHelper.hideSoftKeyboard(view.context, view)
    }

    /**
     * A null name counts as success; for example, a name of "x" returns false after posting "x" as
     * an error message.
     */
    open fun isSuccessElseShowError(event: NamedBase): Boolean {
        return (event.getName() == null).also { result ->
            if (!result)
                postErrorTypeAlerterEvent(event.getName())
        }
    }

    fun postErrorTypeAlerterEvent(event: ConsumableEvent<StcError>) {
        event.consumeIfAvailable { postErrorTypeAlerterEvent(it) }
    }

    fun postErrorTypeAlerterEvent(error: StcError) {
        // A message resource id, when present, takes priority over the raw message.
        postErrorTypeAlerterEvent(error.messageResId?.let(::getString) ?: error.message)
    }

    /**
     * Does nothing when detached or when the activity lacks StringListener; a null message is
     * passed on as is.
     */
    fun postErrorTypeAlerterEvent(message: String?) {
        activity?.let {
            if (it is StringListener)
                it.onString(message)
        }
    }

    fun postSuccessAlertEvent(message: String) {
        activity?.let {
            if (it is SuccessAlertListener)
                it.onProgress(message, 5L, 16f)
        }
    }

    /**
     * False before the fragment is attached and while it is being removed.
     */
    open fun isAlive(): Boolean {
        return isAdded && !isRemoving
    }

    enum class NavIcon { BACK, DOWN, CUSTOM }

    /**
     * if the icon is [NavIcon.CUSTOM], the drawable is only set when [customNavIcon] is not null
     */
    fun showNavigationIcon(
        show: Boolean, navIcon: NavIcon = NavIcon.BACK, customNavIcon: Int? = null
    ) {
        // INVISIBLE keeps the button's space, so the title does not shift when the icon is hidden.
        binding.navigationButton.visibility = if (show) View.VISIBLE else View.INVISIBLE
        // The drawable is set even when show is false, so the icon is ready if the button is shown
        // later.
        when (navIcon) {
            NavIcon.BACK -> {
                setNavigationDrawable(DrawableRes.ic_nav_back)
            }
            NavIcon.DOWN -> {
                setNavigationDrawable(DrawableRes.ic_nav_down)
            }
            NavIcon.CUSTOM -> {
                if (customNavIcon != null)
                    setNavigationDrawable(customNavIcon)
            }
        }
    }

    /**
     * Combines bounds, transform, clip and image changes into one set with a decelerating curve;
     * for example, 300 gives a 300 ms duration.
     */
    protected open fun getDefaultTransition(animationLength: Int): TransitionSet {
        val changeBounds = ChangeBounds()
        val changeTransform = ChangeTransform()
        val changeClipBounds = ChangeClipBounds()
        val imageTransform = ChangeImageTransform()
        return TransitionSet()
            .addTransition(changeBounds)
            .addTransition(changeTransform)
            .addTransition(changeClipBounds)
            .addTransition(imageTransform)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(animationLength.toLong())
    }

    open fun getDefaultTransition(): TransitionSet {
        return getDefaultTransition(300)
    }

    /**
     * Unlike the navigation button, hiding uses GONE, which removes the text's space.
     */
    fun setToolbarEndTextAndIsVisible(text: String, isVisible: Boolean = true) {
        binding.endText.setText(text)
        binding.endText.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setToolbarEndTextOnClickListener(onClick: () -> Unit) {
        binding.endText.setOnClickListener(ClickListenerWrapper {
            onClick()
        })
    }

    fun setToolbarColor(colorRes: Int) {
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), colorRes))
    }

    /**
     * Returns null when there is no activity, no fragment with that id, or the fragment is not a
     * NavHostFragment.
     */
    fun getNavControllerById(id: Int) =
        (activity?.supportFragmentManager?.findFragmentById(id) as? NavHostFragment)?.navController

    /**
     * Posts a new PageCounter on the default EventBus; what closes depends on its subscribers.
     */
    fun closeSlidingPanel() {
        EventBus.getDefault().post(PageCounter())
    }

}
