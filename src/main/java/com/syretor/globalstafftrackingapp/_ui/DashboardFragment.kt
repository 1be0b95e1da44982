/*
 * Builds the dashboard screen from DashboardViewModel. onCreate gets the view model. onCreateView
 * inflates the layout, fills a two-page pager, starts collecting the two count flows and observes
 * the settings, all bound to the view's lifecycle. Both list pages are made with
 * newInstance(true), and the tab titles come from string resources. The "view more" action casts
 * the host to HomeActivity and asks it to open list_inquiry, so this fragment only works inside a
 * HomeActivity. Because the class extends Hilt_DashboardFragment, ViewModelProvider(this) receives
 * Hilt's factory.
 */
package com.syretor.globalstafftrackingapp._ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.syretor.globalstafftrackingapp.R
import com.syretor.globalstafftrackingapp._db.Preferences
import com.syretor.globalstafftrackingapp._models.CallInquiries
import com.syretor.globalstafftrackingapp._models.CallSummary
import com.syretor.globalstafftrackingapp._ui.inquiry.InquiryFollowUpFragment
import com.syretor.globalstafftrackingapp._ui.inquiry.InquiryListFragment
import com.syretor.globalstafftrackingapp._viewmodels.DashboardViewModel
import com.syretor.globalstafftrackingapp.activity.HomeActivity
import com.syretor.globalstafftrackingapp.databinding.FragmentDashboardBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Inquiry, follow-up and call counts, the short inquiry and follow-up lists in two tabs, and the
 * server's form settings stored for the new-inquiry form.
 */
@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment() {
    private lateinit var binding: FragmentDashboardBinding
    private lateinit var dashboardViewModel: DashboardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The owner is the fragment, not its view, so the same view model outlives a destroyed
        // view, and a later onCreateView reads it again.
        dashboardViewModel = ViewModelProvider(this)[DashboardViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDashboardBinding.inflate(inflater, container, false)
        setUpTabs()
        loadCounts()
        storeSettings()
        binding.viewMoreInquiryAction.setOnClickListener {
            (requireActivity() as HomeActivity).openFragment(R.id.list_inquiry)
        }
        return binding.root
    }

    private fun setUpTabs() {
        // FragmentStateAdapter(this) hosts the pages in this fragment's child fragment manager,
        // which creates and restores the two list fragments.
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) InquiryListFragment.newInstance(true)
                else InquiryFollowUpFragment.newInstance(true)
        }
        // attach() links each tab to the page at the same position, so tab 0 (inquiries) matches
        // createFragment's position 0.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.dashboard_tab_inquiries else R.string.dashboard_tab_follow_ups)
        }.attach()
    }

    /**
     * A request that fails outright shows zero counts, like an error reply.
     */
    private fun loadCounts() {
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed
        // and does not write into a binding from an earlier view.
        viewLifecycleOwner.lifecycleScope.launch {
            // catch only handles exceptions from upstream of it. A failed flow is replaced by one
            // default CallInquiries, whose values fill the two text views. An exception thrown
            // inside collect is not caught here.
            dashboardViewModel.dashboardInquiryCountFlow
                .catch { emit(CallInquiries()) }
                .collect { counts ->
                    binding.inquiriesCount.text = counts.totalInquiries
                    binding.followupCount.text = counts.totalFollowUp
                }
        }
        // A second coroutine collects the call summary alongside the counts, so a slow flow on one
        // side does not hold up the other.
        viewLifecycleOwner.lifecycleScope.launch {
            dashboardViewModel.dashboardCallHistoryFlow
                .catch { emit(CallSummary()) }
                .collect { summary ->
                    binding.totalCalls.text = summary.totalCalls
                    binding.connectedCalls.text = summary.connectedCall
                    binding.notConnectedCalls.text = summary.nonConnected
                    binding.foundRinging.text = summary.foundRinging
                    binding.foundNotReachable.text = summary.foundNonReachable
                    binding.foundNotInterested.text = summary.foundNonInterested
                }
        }
    }

    /**
     * Each setting is stored as a boolean under its name, where NewInquiryFragment reads whether to
     * show that field; "1" or "true" turns it on.
     */
    private fun storeSettings() {
        val preferences = Preferences(requireContext())
        // Runs again on every change to the settings LiveData and rewrites every setting, so the
        // latest reply wins. Example: "TRUE" stores true, while "0", "" or "yes" store false.
        dashboardViewModel.settingsLiveData.observe(viewLifecycleOwner) { settings ->
            settings.forEach { setting ->
                preferences.save(setting.name, setting.value == "1" || setting.value.equals("true", ignoreCase = true))
            }
        }
    }
}
