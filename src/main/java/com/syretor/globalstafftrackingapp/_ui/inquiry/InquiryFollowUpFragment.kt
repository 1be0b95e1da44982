/*
 * Shows inquiries that need follow-up in one of two modes chosen by a boolean argument. The full
 * mode is a searchable list fed by a paged flow. The dashboard mode hides search and shows a list
 * built from an already loaded result. onCreate gets the activity-scoped view model, then
 * onCreateView reads the argument and runs bindViews, initialize and setMaterialSearch. Search
 * text goes to the view model's followUpSearchFlow, and tapping a row opens InquiryDetailActivity
 * with that inquiry. The swipe-refresh spinner and the shimmer placeholder follow the adapter's
 * load state and the first emitted data.
 */
package com.syretor.globalstafftrackingapp._ui.inquiry

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretor.globalstafftrackingapp._adapter.InquiryFollowUpAdapter
import com.syretor.globalstafftrackingapp._models.LoadingState
import com.syretor.globalstafftrackingapp._viewmodels.InquiryViewModel
import com.syretor.globalstafftrackingapp.databinding.FragmentFollowupInquiryBinding
import com.syretor.globalstafftrackingapp.model.Inquiry
import com.mancj.materialsearchbar.MaterialSearchBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InquiryFollowUpFragment : Hilt_InquiryFollowUpFragment() {
    private lateinit var inquiryViewModel: InquiryViewModel
    private var dashboardView: Boolean = false
    private lateinit var mRecyclerView: RecyclerView
    lateinit var mSearchBar: MaterialSearchBar
    lateinit var inquiries: ArrayList<Inquiry>
    lateinit var binding: FragmentFollowupInquiryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity, so other fragments of the same activity share
        // this instance and its flows.
        inquiryViewModel = ViewModelProvider(requireActivity())[InquiryViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFollowupInquiryBinding.inflate(inflater, container, false)

        // Without arguments, dashboardView stays false and the full searchable list is shown.
        arguments?.let {
            dashboardView = it.getBoolean(DASHBOARD_VIEW)
        }

        // This must run first because initialize and setMaterialSearch read the lateinit views it
        // assigns, and reading them earlier would throw.
        bindViews()
        initialize()
        setMaterialSearch()

        return binding.root
    }

    companion object {
        const val DASHBOARD_VIEW = "DASHBOARD_VIEW"
        const val SELECTED_INQUIRY = "SELECTED_INQUIRY"

        @JvmStatic
        fun newInstance(
            dashboadView: Boolean = false
        ): InquiryFollowUpFragment {
            return InquiryFollowUpFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(DASHBOARD_VIEW, dashboadView)
                }
            }
        }
    }

    private fun bindViews() {
        mRecyclerView = binding.recyclerView
        mSearchBar = binding.searchBar
        // Search is hidden in dashboard mode, but setMaterialSearch still attaches its listener.
        if (dashboardView) {
            mSearchBar.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }
    }

    private fun setMaterialSearch() {
        mSearchBar.setSpeechMode(false)
        mSearchBar.addTextChangeListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Each edit sends the whole current text to the view model, and the paged list
                // reloads from whatever the view model derives from it.
                inquiryViewModel.followUpSearchFlow.value = editable.toString()
                mSearchBar.clearSuggestions()
            }
        })
    }

    private fun initialize() {
        mRecyclerView.setHasFixedSize(false)
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val pagingAdapter = InquiryFollowUpAdapter({ selectedInquiry ->
            val intent = Intent(requireActivity(), InquiryDetailActivity::class.java)
            intent.putExtra(SELECTED_INQUIRY, selectedInquiry)
            requireActivity().startActivity(intent)
        }, dashboardView)

        mRecyclerView.adapter = pagingAdapter
        // The spinner follows only the refresh state: it is on while refresh is Loading and off
        // for NotLoading or Error. Appending later pages does not change it.
        pagingAdapter.addLoadStateListener { loadState ->
            if (loadState.refresh == LoadState.Loading) {
                binding.swipeRefresh.isRefreshing = true
            } else {
                binding.swipeRefresh.isRefreshing = false
            }
        }

        binding.swipeRefresh.setOnRefreshListener {
            pagingAdapter.refresh()
            // The static dashboard list reports no load state on refresh, so its spinner stops here.
            if (dashboardView) binding.swipeRefresh.isRefreshing = false
        }

        // Collection is tied to the view's lifecycle, so it stops when the view is destroyed.
        // collectLatest cancels an unfinished submitData when a newer value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            if (dashboardView) {
                inquiryViewModel.dashboardViewFollowupFlow.collectLatest {
                    binding.shimmerLayout.shimmerContainer.visibility = View.GONE
                    // Only a SUCCESS result replaces the list. For any other state or null, the
                    // earlier list stays, although the shimmer is still hidden.
                    if (it?.state == LoadingState.SUCCESS) {
                        // The whole list is wrapped as one static page, so the adapter never asks
                        // for more pages.
                        pagingAdapter.submitData(PagingData.from(it.data as List<Inquiry>))
                    }
                }
            } else {
                inquiryViewModel.inquiryFollowUpListFlow.collectLatest { inquiries ->
                    binding.shimmerLayout.shimmerContainer.visibility = View.GONE
                    pagingAdapter.submitData(inquiries)
                }
            }
        }
    }
}
