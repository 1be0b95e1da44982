/*
 * Shows a paged, searchable list of call-history records and opens a tapped record in
 * CallLogActivity. The list and the search text live in a CallViewModel shared with the host
 * activity. Typed text is written to its search flow, and the fragment feeds its list flow into a
 * CallHistoryAdapter. Pull-to-refresh asks the view model to update call logs and then reloads the
 * adapter, while the adapter's refresh load state drives the swipe spinner.
 */
package com.syretor.globalstafftrackingapp._ui

import android.content.Intent
import android.os.Build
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

import com.syretor.globalstafftrackingapp._adapter.CallHistoryAdapter
import com.syretor.globalstafftrackingapp._viewmodels.CallViewModel
import com.syretor.globalstafftrackingapp.activity.CallLogActivity
import com.syretor.globalstafftrackingapp.databinding.FragmentCallHistoryBinding
import com.syretor.globalstafftrackingapp.model.Inquiry
import com.syretor.globalstafftrackingapp.model.User
import com.mancj.materialsearchbar.MaterialSearchBar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CallHistoryFragment : Hilt_CallHistoryFragment() {
    lateinit var binding: FragmentCallHistoryBinding
    private lateinit var callViewModel : CallViewModel
    @Inject lateinit var currentUser : User

    private lateinit var mRecyclerView : RecyclerView
    lateinit var mSearchBar : MaterialSearchBar
    lateinit var inquiries : ArrayList<Inquiry>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity rather than the fragment, so the search text and list flow are
        // shared with anything else in that activity and survive this fragment's view being
        // recreated.
        callViewModel = ViewModelProvider(requireActivity()).get(CallViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentCallHistoryBinding.inflate(inflater,container,false)
        // Order matters: bindViews sets the lateinit views that initialize and setMaterialSearch
        // read, so calling either first throws UninitializedPropertyAccessException.
        bindViews()
        initialize()
        setMaterialSearch()

        return binding.root
    }

    private fun bindViews(){
        mRecyclerView = binding.recyclerView
        mSearchBar = binding.searchBar
    }

    private fun setMaterialSearch() {
        mSearchBar.setSpeechMode(false)

        mSearchBar.addTextChangeListener(object : TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // Runs on every edit, so each keystroke pushes the full current text, including an
                // empty string when cleared, into the view model's search flow.
                callViewModel.callHistorySearchFlow.value = editable.toString()
                mSearchBar.clearSuggestions()
            }

        })


    }

    private fun initialize() {
        mRecyclerView.setHasFixedSize(false)
        mRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        val pagingAdapter = CallHistoryAdapter({ call ->
            val i =  Intent(requireActivity() , CallLogActivity::class.java)
            // The tapped call travels to CallLogActivity as an Intent extra under
            // SELECTED_CALL_HISTORY.
            i.putExtra(SELECTED_CALL_HISTORY , call)
            requireActivity().startActivity(i)
        })
        mRecyclerView.adapter = pagingAdapter

        //adapter state listener for refresh loading
        pagingAdapter.addLoadStateListener { loadState ->
            if (loadState.refresh == LoadState.Loading) {
                binding.swipeRefresh.isRefreshing = true
            } else {
                binding.swipeRefresh.isRefreshing = false
            }
        }

        binding.swipeRefresh.setOnRefreshListener {
                // The call-log update is started, not awaited, before the adapter reloads its pages.
                callViewModel.updateCallLogs()
                pagingAdapter.refresh()
        }

            // Below API 22 nothing is collected, so the adapter stays empty and the shimmer stays
            // visible.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                viewLifecycleOwner.lifecycleScope.launch {
                    // collectLatest cancels the previous suspended submitData when a new
                    // PagingData arrives, such as after a search change; the view lifecycle scope
                    // stops collection when the view is destroyed.
                    callViewModel.callHistoryListFlow.collectLatest { records ->
                        binding.apply {
                            shimmerLayout.shimmerContainer.visibility = View.GONE
                        }
                        pagingAdapter.submitData(records)
                    }
                }
            }



    }

    companion object {
       /**
        * Key for the tapped call's extra in the Intent that starts CallLogActivity.
        */
       const val SELECTED_CALL_HISTORY = "SELECTED_CALL_HISTORY"

        @JvmStatic
        fun newInstance() : CallHistoryFragment = CallHistoryFragment()
    }


}
