/*
 * Shows a five-column grid of icons taken from the fragment arguments under "list". onCreate
 * copies that argument into iconList, and onCreateView later hands iconList to a new IconAdapter,
 * so onCreate must run first. The root view, RecyclerView and adapter are built only once per
 * fragment instance. Each later onCreateView returns that same view. The other lifecycle overrides
 * call super and then forward the event to the Sensors Data fragment tracker.
 */
package com.mirero.module_wicapp.business.home.view.serviceicon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.mirero.module_common.base.setRVItemDecoration
import com.mirero.module_wicapp.R
import logging.Logger
import adapters.IconAdapter

class IconListFragment : Fragment() {
    lateinit var rootView: View
    var iconRecyclerView: RecyclerView? = null
    lateinit var adapter: IconAdapter
    private var iconList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared first so that a repeated onCreate on the same instance does not append the
        // argument list twice.
        iconList.clear()
        val ser = arguments?.getSerializable("list")
        when (ser) {
            is ArrayList<*> -> {
                // Any ArrayList is accepted and taken as strings; a missing argument or a value of
                // another type leaves iconList empty.
                iconList.addAll(ser as ArrayList<String>)
            }
            else -> {}
        }
        Logger.log("IconListFragment==onCreate=javaClass=${ser?.javaClass?.name}==")
        Logger.log("IconListFragment==onCreate=size=$iconList==")

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // rootView outlives view destruction, so a second call returns the already built view
        // without inflating again or adding another item decoration.
        if (!::rootView.isInitialized) {
            rootView = inflater.inflate(R.layout.wic_fragment_home_icon, container, false);
            iconRecyclerView = rootView.findViewById(R.id.icon_gridview)
            iconRecyclerView?.layoutManager = GridLayoutManager(context, 5)
            adapter = IconAdapter()
            adapter.setData(iconList)
            iconRecyclerView?.adapter = adapter
            // Adds transparent spacing around the items, with 16 for each of the two spacing
            // arguments.
            setRVItemDecoration(iconRecyclerView, android.R.color.transparent, 16, 16)
        }
        return rootView
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        Logger.log("IconListFragment===Fragment")
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
