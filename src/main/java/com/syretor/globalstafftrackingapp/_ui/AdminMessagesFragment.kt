/*
 * Shows a paged, searchable list of admin messages from an AdminViewModel shared with the hosting
 * activity. The fields are set in onCreateView in a fixed order: the binding is inflated, then
 * bindViews, then initialize, then setMaterialSearch. The PagingData flow feeds
 * AdminMessageAdapter, whose refresh load state drives the swipe-refresh spinner. Search text is
 * pushed into the view model's searchFlow, and tapping an item opens a bottom sheet with its
 * details.
 */
package com.syretor.globalstafftrackingapp._ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretor.globalstafftrackingapp.HelperMethods
import com.syretor.globalstafftrackingapp._adapter.AdminMessageAdapter
import com.syretor.globalstafftrackingapp._viewmodels.AdminViewModel
import com.syretor.globalstafftrackingapp.databinding.FragmentAdminBinding
import com.syretor.globalstafftrackingapp.model.Inquiry
import com.mancj.materialsearchbar.MaterialSearchBar
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AdminMessagesFragment: Hilt_AdminMessagesFragment() {

    lateinit var binding: FragmentAdminBinding
    lateinit var inquiries: ArrayList<Inquiry>
    lateinit var mSearchBar: MaterialSearchBar
    private lateinit var adminViewModel: AdminViewModel
    private lateinit var mRecyclerView: RecyclerView

    companion object {
        @JvmStatic
        fun newInstance() = AdminMessagesFragment().apply {  }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared with the hosting activity
        adminViewModel = ViewModelProvider(requireActivity()).get(AdminViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        binding = FragmentAdminBinding.inflate(inflater, container, false)

        // Must run first, because initialize and setMaterialSearch read the lateinit view fields
        // it assigns and would throw if they were unset.
        bindViews()
        initialize()
        setMaterialSearch()

        return binding.root
    }

    private fun bindViews(){
        binding.run {
            mRecyclerView = recyclerView
            mSearchBar = searchBar
        }
    }

    private fun setMaterialSearch(){
        mSearchBar.run {
            setSpeechMode(false)

            addTextChangeListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(editable: Editable) {
                    // Every edit writes the whole current text, including an empty string after
                    // clearing, into the shared searchFlow.
                    adminViewModel.searchFlow.value = editable.toString()
                    clearSuggestions()
                }
            })
        }
    }

    private fun initialize(){
        mRecyclerView.setHasFixedSize(false)
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        val adapter = AdminMessageAdapter(
            {
                // Each tap builds two label/value rows from the tapped item's inquiryName and
                // message, and shows them in the bottom sheet along with its createdBy and date.
                HelperMethods.showBottomSheetDialog(binding.bottomSheet, arrayOf(HelperMethods.generateListItem(requireContext(), "Inquiry Name", it.inquiryName), HelperMethods.generateListItem(requireContext(), "Message", it.message)), it.createdBy, it.date, "SMALL")
            }
        )
        mRecyclerView.adapter = adapter

        adapter.addLoadStateListener { loadStates ->
            if (loadStates.refresh == LoadState.Loading) {
                binding.swipeRefresh.isRefreshing = true
            } else {
                binding.swipeRefresh.isRefreshing = false
            }
        }

        binding.swipeRefresh.setOnRefreshListener {
            adapter.refresh()
        }

        // Collection is tied to the view's lifecycle, so it stops when the view is destroyed. With
        // collectLatest, a newer PagingData emission cancels the pending submitData.
        viewLifecycleOwner.lifecycleScope.launch {
            adminViewModel.adminMessagesListFlow.collectLatest {
                // The shimmer is hidden on the first emission, before any page has loaded, and is
                // never shown again.
                binding.shimmerLayout.shimmerContainer.visibility = View.GONE
                adapter.submitData(it)
            }
        }
    }
    
}
