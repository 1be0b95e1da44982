/*
 * Shows one inquiry, read from the launching intent, across three ViewPager2 tabs, each of whose
 * fragments gets the same inquiry through its own newInstance. The item count, the when in
 * createFragment and tabTitles are all indexed by position 0 to 2, so they must stay in step. The
 * action bar shows the inquiry's name, and its Up button just closes the activity.
 */
package com.syretor.globalstafftrackingapp._ui.inquiry

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syretor.globalstafftrackingapp.R
import com.syretor.globalstafftrackingapp.model.Inquiry
import dagger.hilt.android.AndroidEntryPoint

/**
 * The inquiry passed under SELECTED_INQUIRY, in three tabs: its details, its follow-up history and
 * the convert-to-client / message-admin actions.
 */
@AndroidEntryPoint
class InquiryDetailActivity : Hilt_InquiryDetailActivity() {
    private lateinit var inquiry: Inquiry

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inquiry_detail)
        // The !! means starting this activity without the extra throws at once.
        inquiry = intent.getParcelableExtra<Inquiry>(InquiryListFragment.SELECTED_INQUIRY)!!

        supportActionBar?.title = inquiry.name
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val pager = findViewById<ViewPager2>(R.id.inquiry_detail_pager)!!
        pager.adapter = object : FragmentStateAdapter(this) {
            // Must match tabTitles.size, or TabLayoutMediator reads past the end of the array.
            override fun getItemCount(): Int = 3

            // Position 2 falls to else, so the convert tab is the last one.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> InquiryDetailsTabFragment.newInstance(inquiry)
                1 -> FollowUpTabFragment.newInstance(inquiry)
                else -> ConvertToClientFragment.newInstance(inquiry)
            }
        }
        val tabTitles = intArrayOf(
            R.string.inquiry_detail_tab_details,
            R.string.inquiry_detail_tab_follow_up,
            R.string.inquiry_detail_tab_convert
        )
        // The mediator makes one tab per adapter item and labels it from tabTitles by position.
        TabLayoutMediator(findViewById<TabLayout>(R.id.inquiry_detail_tabs)!!, pager) { tab, position ->
            tab.text = getString(tabTitles[position])
        }.attach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up only finishes, returning to whatever screen started this activity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
