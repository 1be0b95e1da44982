/*
 * Shows inquiries in a RecyclerView through a paging adapter, fed either by the view model's paged
 * inquiry flow with a search bar or, in dashboard mode, by a single loaded list. onCreateView
 * reads the dashboard flag from the arguments, then calls bindViews, initialize and
 * setMaterialSearch in that order, since the later two use the views bindViews assigns. Text typed
 * in the search bar is written into the view model's searchFlow. Tapping a row opens
 * InquiryDetailActivity with the chosen inquiry as an extra.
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
import cn.pedant.SweetAlert.SweetAlertDialog
import com.syretor.globalstafftrackingapp._adapter.InquiryAdapter
import com.syretor.globalstafftrackingapp._models.LoadingState
import com.syretor.globalstafftrackingapp._viewmodels.InquiryViewModel
import com.syretor.globalstafftrackingapp.databinding.FragmentListInquiryBinding
import com.syretor.globalstafftrackingapp.model.Inquiry
import com.mancj.materialsearchbar.MaterialSearchBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InquiryListFragment : Hilt_InquiryListFragment() {
    /**
     * Taken from the activity's ViewModelProvider, so this fragment shares one InquiryViewModel
     * instance with its host activity and any other fragment scoped to that activity.
     */
    private lateinit var inquiryViewModel: InquiryViewModel
    lateinit var binding: FragmentListInquiryBinding
    lateinit var mSearchBar: MaterialSearchBar
    lateinit var mRecyclerView: RecyclerView
    /**
     * Stays false unless the arguments carry DASHBOARD_VIEW as true; bindViews, initialize and the
     * refresh listener all branch on it.
     */
    private var dashboardView: Boolean = false
    lateinit var inquiries: ArrayList<Inquiry>
    private lateinit var sweetAlertDialog: SweetAlertDialog
    companion object {
        /**
         * Intent extra key under which the tapped Inquiry is handed to InquiryDetailActivity.
         */
        const val SELECTED_INQUIRY = "SELECTED_INQUIRY"
        const val DASHBOARD_VIEW = "DASHBOARD_VIEW"

        /**
         * With the default false the fragment shows the searchable paged list; true hides the
         * search bar and switches to the dashboard flow.
         */
        @JvmStatic
        fun newInstance(dashboadView: Boolean = false) =
            InquiryListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(DASHBOARD_VIEW, dashboadView)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inquiryViewModel = ViewModelProvider(requireActivity()).get(InquiryViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentListInquiryBinding.inflate(inflater, container, false)
        sweetAlertDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.PROGRESS_TYPE).setContentText("loading")
        // A fragment created without arguments keeps dashboardView false.
        arguments?.let {
            dashboardView = it.getBoolean(DASHBOARD_VIEW)
        }
        bindViews()
        initialize()
        setMaterialSearch()
        return binding.root
    }

    private fun bindViews() {
        mRecyclerView = binding.recyclerView
        mSearchBar = binding.searchBar

        // Dashboard mode has no search, so the bar and its divider are removed from the layout
        // rather than just made invisible.
        if (dashboardView) {
            mSearchBar.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }
    }


    private fun setMaterialSearch() {
        mSearchBar.setSpeechMode(false)
        mSearchBar.addTextChangeListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Every edit, including clearing the bar to empty text, writes the whole current text
            // into searchFlow.
            override fun afterTextChanged(s: Editable) {
                val searchQuery = s.toString()
                inquiryViewModel.searchFlow.value = searchQuery
                mSearchBar.clearSuggestions()
            }
        })
    }

    private fun initialize() {
        mRecyclerView.setHasFixedSize(false)
        mRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // Each row click starts the detail screen from the host activity, passing the clicked
        // inquiry under SELECTED_INQUIRY.
        val pagingAdapter = InquiryAdapter({ inquiry ->
            val intent = Intent(requireActivity(), InquiryDetailActivity::class.java)
            intent.putExtra(SELECTED_INQUIRY, inquiry)
            requireActivity().startActivity(intent)
        })
        // The spinner follows the refresh load state: it is on while refresh is Loading and off
        // for NotLoading or Error.
        pagingAdapter.addLoadStateListener { loadState ->
            if (loadState.refresh == LoadState.Loading) {
                binding.swipeRefresh.isRefreshing = true
            } else {
                binding.swipeRefresh.isRefreshing = false
            }
        }
        mRecyclerView.adapter = pagingAdapter
        binding.swipeRefresh.setOnRefreshListener {
            pagingAdapter.refresh() // This triggers a refresh of the PagingData
            // The static dashboard list reports no load state on refresh, so its spinner stops here.
            if (dashboardView) binding.swipeRefresh.isRefreshing = false
        }
        // Launched in the view's lifecycle scope, so collection stops when the view is destroyed;
        // collectLatest drops an unfinished submitData when a newer value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            if (dashboardView) {
                inquiryViewModel.dashboardViewInquiryFlow.collectLatest {
                    // The shimmer is hidden on the first emission whatever its state, so a
                    // non-success result leaves an empty list on screen.
                    binding.shimmerLayout.shimmerContainer.visibility = View.GONE
                    // A null value or any state other than SUCCESS leaves the adapter's current
                    // data unchanged.
                    if (it?.state == LoadingState.SUCCESS) {
                        // A dashboard result is a plain list, so it is wrapped as a single static
                        // PagingData; no further pages load for it and a refresh reloads nothing.
                        pagingAdapter.submitData(PagingData.from(it.data as List<Inquiry>))
                    }
                }
            } else {
                inquiryViewModel.inquiryListFlow.collectLatest { pagingData ->
                    binding.shimmerLayout.shimmerContainer.visibility = View.GONE
                    pagingAdapter.submitData(pagingData)
                }

            }
        }
    }
}
