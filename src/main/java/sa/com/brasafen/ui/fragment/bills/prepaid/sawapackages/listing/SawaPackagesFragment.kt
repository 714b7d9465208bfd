/*
 * Shows the Sawa packages for the prepaid service code passed in the navigation args, and lets the
 * user refresh the list or pick a package. onViewCreated sets up the recycler view and swipe
 * refresh, then subscribes to the view model's list status, loading and error streams, and only
 * then asks for the packages. onStatus sends each status either to the adapter or to the error
 * layout. The binding set in onCreateView is used by every later step, so none of them may run
 * before it.
 */
package sa.com.brasafen.ui.fragment.bills.prepaid.sawapackages.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.support.aHf
import app.support.autoCleared
import app.support.LayoutIds
import app.support.ErrorViewBinder
import app.support.SawaPackageAdapter
import app.support.ColorIds
import app.support.PackageAdapters
import app.support.StringRes
import app.support.FallbackStringRes
import app.support.SawaPackageClickListener
import app.support.UiTextUtils

import dagger.hilt.android.AndroidEntryPoint

import io.swagger.client.models.ErrorModel
import io.swagger.client.models.SawaPackage
import io.swagger.client.models.Status

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentSawaPackagesBinding

@AndroidEntryPoint
class SawaPackagesFragment : StcBaseFragment(), SawaPackageClickListener,
    SwipeRefreshLayout.OnRefreshListener, ErrorViewBinder {

    /**
     * Created in initSawaPackagesRecyclerView; it is nullable, so onStatus skips setItems if the
     * adapter does not exist yet.
     */
    private var mSawaPackagesAdapter: SawaPackageAdapter? = null
    /**
     * Scoped to this fragment and created on first access, which happens in observeLiveData.
     */
    private val mSawaPackagesViewModel: SawaPackagesViewModel by lazy {
        ViewModelProvider(this).get(
            SawaPackagesViewModel::class.java
        )
    }

    /**
     * Bound in onCreateView to the view the base class inflates, and cleared with the view, so it
     * is valid only while the view exists.
     */
    private var binding by autoCleared<FragmentSawaPackagesBinding>()
    override fun getLayoutResId() = LayoutIds.fragmentSawaPackages

    val args: SawaPackagesFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        super.onCreateView(inflater, container, savedInstanceState).also { view ->
            binding = FragmentSawaPackagesBinding.bind(view)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, NavIcon.BACK)
        setTitle(StringRes.sawaPackagesTitle)
        initViews()
        // Observers are registered before the load request so that onStatus picks up the status
        // the view model sets.
        observeLiveData()
        // With no service code, no load is requested and the list stays empty.
        args.prepaidServiceCode?.let {
            mSawaPackagesViewModel.loadSawaPackages(
                it
            )
        }

        setNavigationButtonClickListener {
            // Leave a result for the previous screen before going back
            navController.previousBackStackEntry?.savedStateHandle?.set(aHf.a(13358), 1)
            // The result has to be written first, because previousBackStackEntry no longer refers
            // to the same entry after popping.
            navController.popBackStack()
        }
    }

    private fun initSawaPackagesRecyclerView() {
        mSawaPackagesAdapter = SawaPackageAdapter(requireContext(), this)
        binding.rvPackages.itemAnimator = DefaultItemAnimator()
        binding.rvPackages.adapter = mSawaPackagesAdapter
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // The spinner cycles through these four colours in turn; primary fills three of the slots.
        binding.swipeRefreshLayout.setColorSchemeResources(
            ColorIds.swipeRefreshPrimary,
            ColorIds.swipeRefreshPrimary,
            ColorIds.swipeRefreshAccent,
            ColorIds.swipeRefreshPrimary
        )
    }


    private fun initViews() {
        initSawaPackagesRecyclerView()
        initSwipeRefreshLayout()
    }

    private fun observeLiveData() {
        mSawaPackagesViewModel.sawaPackagesListLiveData.observe(
            viewLifecycleOwner
        ) { status ->
            onStatus(status)
        }
        mSawaPackagesViewModel.loading.observe(
            viewLifecycleOwner
        ) { isLoading ->
            showProgress(isLoading)
        }
        mSawaPackagesViewModel.error.observe(
            viewLifecycleOwner
        ) {
            // The message is passed through UiTextUtils.trimOrDefault, with the generic error
            // string as the default, and then raised as an alert event.
            postErrorTypeAlerterEvent(
                UiTextUtils.trimOrDefault(
                    it.message,
                    getString(FallbackStringRes.genericError)
                )
            )
        }
    }

    /**
     * Success reveals the list and hides the error layout, Error does the reverse, and any other
     * status is ignored.
     */
    private fun onStatus(status: Status<*>) {
        when (status) {
            is Status.Success<*> -> {
                onSuccess(binding.rvPackages, binding.viewError.clErrorLayout)
                (status.data as Collection<*>?)?.let {
                    // Null or empty data leaves the adapter's earlier items in place, so a refresh
                    // that returns no packages still shows the old ones.
                    if (it.isNotEmpty()) {
                        mSawaPackagesAdapter?.setItems(status.data!! as ArrayList<SawaPackage>)
                    }
                }
            }
            is Status.Error<*> -> {
                // Only the message of the original error is carried into the new ErrorModel.
                onError(
                    requireContext(), binding.viewError.clErrorLayout, ErrorModel(
                        status.error?.message
                    ), binding.rvPackages
                )
            }
            else -> Unit
        }
    }

    override fun onRefresh() {
        // The indicator is switched off as soon as the request is issued; progress after that
        // comes from the loading observer.
        binding.swipeRefreshLayout.isRefreshing = true
        args.prepaidServiceCode?.let {
            mSawaPackagesViewModel.onPullRefresh(
                it
            )
        }
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onSawaPackageClick(item: SawaPackage, position: Int) {
        // This sets the number on the adapter's own SawaPackage instance, and the navigation
        // target is built from that changed object.
        item.number = args.mobileNumber
        navController.navigate(PackageAdapters.createAdapter(item))
    }
}
