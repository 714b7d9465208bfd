/*
 * Lists a sponsor's labors and opens the details screen for a chosen one. Each of the two
 * LaborAdapters wraps one of the fragment's own mutable lists, so new data is applied by refilling
 * those lists in place and notifying the adapters. When the first list is empty at view creation,
 * a progress indicator is shown and a service request is made. The result arrives as an
 * EmployerLaborInquiryEvent, which is delivered on the main thread only between onStart and
 * onStop. The event handler splits the labors, refreshes both adapters, switches between the empty
 * view and the scroll view, and hides the progress.
 */
package sa.com.brasafen.ui.fragment.musaned

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.DetailsClickListener
import app.support.JsonUtils
import app.support.LaborAdapter
import app.support.LayoutIds
import app.support.MoneyRequestService
import app.support.MusanedDirections
import app.support.EmployerLaborInquiryEvent
import app.support.AnalyticsTracker
import app.support.StringRes
import app.support.ViewIds
import app.support.newFragmentHelper
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.LaborInfo
import io.swagger.client.model.SponserInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMusanedMainBinding

/**
 * Lists a sponsor's labors in two sections split by isBrasaFenUser, filled from a
 * MusanedLaborInquiryEvent response.
 */
class MusanedFragment : StcBaseFragment(), DetailsClickListener {

    private var binding by newFragmentHelper<FragmentMusanedMainBinding>()
    private var adapterStcLabors: LaborAdapter? = null
    private var adapterNonStcLabors: LaborAdapter? = null
    private var sponserInfo:SponserInfo?=null
    /**
     * The adapters hold these exact list instances, which is why both are vals that are cleared
     * and refilled rather than replaced.
     */
    private val musanedStcLabors: MutableList<LaborInfo> = ArrayList()
    private val musanedNonStcLabors: MutableList<LaborInfo> = ArrayList()
    /**
     * list is the whole response, not one section. An empty list shows only noLaborersView.
     * Otherwise the second section's titles are hidden when it has no entries. For example, three
     * labors that all have isBrasaFenUser set show the scroll view without those titles.
     */
    private fun checkIfListEmpty(list: List<LaborInfo>) {
        if (list.size == 0) {
            binding.noLaborersView.visibility = View.VISIBLE
            binding.scrollView.visibility = View.GONE
        } else {
            if (CollectionUtils.isEmpty(musanedNonStcLabors)) {
                binding.createLaborInfoTitle.visibility = View.GONE
                binding.laborInfoTitle.visibility = View.GONE

            } else {
                binding.createLaborInfoTitle.visibility = View.VISIBLE
                binding.laborInfoTitle.visibility = View.VISIBLE
            }
            binding.noLaborersView.visibility = View.GONE
            binding.scrollView.visibility = View.VISIBLE
        }
    }
    override fun getLayoutResId() = LayoutIds.fragment_musaned_main
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentMusanedMainBinding.bind(view!!)
        // The adapters differ only in their list and boolean flag, and both report clicks back to
        // this fragment.
        adapterStcLabors = LaborAdapter(musanedStcLabors, false,this)
        adapterNonStcLabors = LaborAdapter(musanedNonStcLabors, true,this)
        binding.recyclerView.adapter = adapterStcLabors
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        val mLayoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL,
            false
        )
        binding.recyclerView.layoutManager = mLayoutManager
        binding.noAccountRecyclerView.adapter = adapterNonStcLabors
        val mLayoutManager1 = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL,
            false
        )

        binding.noAccountRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.noAccountRecyclerView.layoutManager = mLayoutManager1
        // The lists are fields, so they outlive the view. When the view is recreated with data
        // already loaded, the request is skipped and the existing lists are shown. The progress
        // shown here is hidden in the event handler.
        if (CollectionUtils.isEmpty(musanedStcLabors)) {
            showProgress(true)
            MoneyRequestService.getInstance()
                .loadRejectReasons()
        }
        AnalyticsTracker.getInstance().onMusanedServiceStarted()

        return view;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, NavIcon.DOWN)
        setTitle(StringRes.musaned_title)
    }

    override fun onDetailsClicked(position: Int) {
        // Negative positions, such as RecyclerView.NO_POSITION (-1), are ignored. Any other
        // position is used to index musanedStcLabors.
        if (position < 0) return
        getNavControllerById(ViewIds.nav_host_fragment)?.let {
            val directions=MusanedDirections.toDetails(JsonUtils.toJson2(sponserInfo),JsonUtils.toJson2(musanedStcLabors[position]))
            it.navigate(directions )

        }

    }


    /**
     * Main-thread delivery lets the handler touch the binding and adapters directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusanedEmployerLaborInquiryResponseEvent(item: EmployerLaborInquiryEvent) {
        val response = item.response
        // Both lists are cleared before refilling. A null response therefore leaves both sections
        // empty, list stays empty, and the empty view is shown.
        musanedStcLabors.clear()
        musanedNonStcLabors.clear()
        var list: List<LaborInfo> = ArrayList()
        if (response != null) {
            sponserInfo=response.sponserInfo
            list=response.laborsInfo
            for (info in list) {
                if (info.isBrasaFenUser) {
                    musanedStcLabors.add(info)
                } else {
                    musanedNonStcLabors.add(info)
                }
            }
        }
        // The !! relies on onCreateView having created the adapters; with registration in onStart,
        // events arrive only after that.
        adapterStcLabors!!.notifyDataSetChanged()
        adapterNonStcLabors!!.notifyDataSetChanged()
        checkIfListEmpty(list)
        this.showProgress(false)
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop keeps events from reaching a stopped
        // fragment's views.
        EventBus.getDefault().register(this)
        }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

}
