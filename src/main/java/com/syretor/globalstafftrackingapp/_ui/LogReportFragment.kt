/*
 * Shows a paged, searchable list of log records and opens a detail sheet when a row is tapped. The
 * LogsViewModel is taken from the activity scope in onCreate. onCreateView then inflates the
 * binding, caches the list and search views, wires the paging adapter and attaches the search
 * listener. Typed text is written into the view model's logsSearchFlow, and PagingData from
 * logsListFlow is fed to the adapter while the view exists. The swipe-refresh spinner follows the
 * adapter's refresh load state.
 */
package com.syretor.globalstafftrackingapp._ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretor.globalstafftrackingapp.HelperMethods.generateListItem
import com.syretor.globalstafftrackingapp.HelperMethods.showBottomSheetDialog
import com.syretor.globalstafftrackingapp._adapter.LogReportAdapter
import com.syretor.globalstafftrackingapp._listener.LogReportInterface
import com.syretor.globalstafftrackingapp._models.Log
import com.syretor.globalstafftrackingapp._viewmodels.LogsViewModel
import com.syretor.globalstafftrackingapp.databinding.FragmentLogReportBinding
import com.syretor.globalstafftrackingapp.model.Inquiry
import com.mancj.materialsearchbar.MaterialSearchBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LogReportFragment : Hilt_LogReportFragment() {
    private lateinit var logsViewModel: LogsViewModel
    /**
     * These lateinit views are set in onCreateView, and reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLogReportBinding
    lateinit var mRecyclerView: RecyclerView
    lateinit var mSearchBar: MaterialSearchBar

    lateinit var inquiries: ArrayList<Inquiry>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to requireActivity() gives every fragment in this activity the same
        // LogsViewModel instance, which outlives this fragment's view.
        logsViewModel = ViewModelProvider(requireActivity()).get(LogsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLogReportBinding.inflate(inflater, container, false)

        //bind all the views
        bindViews()
        // bindViews must run before initialize and setMaterialSearch, because both read
        // mRecyclerView and mSearchBar.
        initialize()
        setMaterialSearch()
        return binding.root
    }

    private fun bindViews() {
        mRecyclerView = binding.recyclerView
        mSearchBar = binding.searchBar

    }

    private fun setMaterialSearch() {
        mSearchBar.setSpeechMode(false)
        mSearchBar.addTextChangeListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Each edit replaces the flow's value with the whole current text, so the latest
                // text always wins.
                logsViewModel.logsSearchFlow.value = editable.toString()
                mSearchBar.clearSuggestions()
            }
        })
    }

    private fun initialize() {
        mRecyclerView.setHasFixedSize(false)
        mRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val pagingAdapter =
            LogReportAdapter(object : LogReportInterface {
                override fun onItemClicked(log: Log) {
                    // Builds seven label/value rows from the tapped log, shown in this order; the
                    // label "followup_date" is passed exactly as written.
                    val items = arrayOf(
                        generateListItem(
                            requireContext(),
                            "Staff Name",
                            log.staffName
                        ),
                        generateListItem(
                            requireContext(),
                            "Mobile Number",
                            log.mobileNo
                        ),
                        generateListItem(
                            requireContext(),
                            "Data Name",
                            log.dataName
                        ),
                        generateListItem(
                            requireContext(),
                            "Interest Level",
                            log.interestLevelName
                        ),
                        generateListItem(
                            requireContext(),
                            "Status",
                            log.status
                        ),
                        generateListItem(
                            requireContext(),
                            "followup_date",
                            log.followupDate
                        ),
                        generateListItem(
                            requireContext(),
                            "Comment",
                            log.comment
                        )
                    )
                    // The log's name and createDate are passed separately from the rows, alongside
                    // a fixed "LARGE" argument.
                    showBottomSheetDialog(
                        binding.bottomSheet,
                        items,
                        log.name,
                        log.createDate,
                        "LARGE"
                    )
                }
            })
        mRecyclerView.adapter = pagingAdapter
        // Only the refresh state drives the spinner. While refresh is Loading it spins, and any
        // other refresh state, NotLoading or Error, stops it even if an append is still loading.
        pagingAdapter.addLoadStateListener { loadState ->
            if (loadState.refresh == LoadState.Loading) {
                // The initial Load has begun
                binding.swipeRefresh.isRefreshing = true
            }
            else {
                binding.swipeRefresh.isRefreshing = false
            }
        }

        binding.swipeRefresh.setOnRefreshListener {
            // refresh() reloads the list from the start, and the load-state listener above turns
            // the spinner on and then off.
            pagingAdapter.refresh()
        }
        // Collecting in the view lifecycle scope stops when the view is destroyed, so a recreated
        // view starts a fresh collection. collectLatest cancels the suspended submitData of an
        // older PagingData when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            logsViewModel.logsListFlow.collectLatest {
                // The shimmer placeholder is hidden on the first emission, before its items have
                // loaded.
                binding.shimmerLayout.shimmerContainer.visibility = View.GONE
                pagingAdapter.submitData(it)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): LogReportFragment {
            return LogReportFragment()
        }
    }
}
