package com.syretor.globalstafftrackingapp.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.material.navigation.NavigationView
import com.syretor.globalstafftrackingapp.R
import com.syretor.globalstafftrackingapp._ui.AdminMessagesFragment
import com.syretor.globalstafftrackingapp._ui.CallHistoryFragment
import com.syretor.globalstafftrackingapp._ui.DashboardFragment
import com.syretor.globalstafftrackingapp._ui.LogReportFragment
import com.syretor.globalstafftrackingapp._ui.inquiry.InquiryFollowUpFragment
import com.syretor.globalstafftrackingapp._ui.inquiry.InquiryListFragment
import com.syretor.globalstafftrackingapp._ui.inquiry.NewInquiryFragment
import com.syretor.globalstafftrackingapp._ui.inquiry.NotInterestedInquiryListFragment
import com.syretor.globalstafftrackingapp._utils.CallLogsWorkManager
import com.syretor.globalstafftrackingapp.model.Inquiry
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the app's screens and switches between them from the navigation drawer. Opened with an
 * inquiry under NewInquiryFragment.EDIT_INQUIRY it starts on the form in edit mode.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var navigationView: NavigationView
    private lateinit var drawerToggle: ActionBarDrawerToggle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        drawerLayout = findViewById(R.id.home_drawer_layout)!!
        navigationView = findViewById(R.id.home_navigation)!!

        drawerToggle = ActionBarDrawerToggle(this, drawerLayout, R.string.home_drawer_open, R.string.home_drawer_close)
        drawerLayout.addDrawerListener(drawerToggle)
        drawerToggle.syncState()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        navigationView.setNavigationItemSelectedListener { item ->
            openFragment(item.itemId)
            true
        }

        if (savedInstanceState == null) {
            val editInquiry = intent.getParcelableExtra<Inquiry>(NewInquiryFragment.EDIT_INQUIRY)
            if (editInquiry != null) {
                openFragment(R.id.new_inquiry, Bundle().apply {
                    putParcelable(NewInquiryFragment.EDIT_INQUIRY, editInquiry)
                })
            } else {
                openFragment(R.id.dashboard)
            }
        }

        // Sends the phone's call log to the server in the background.
        WorkManager.getInstance(this)
            .enqueue(OneTimeWorkRequest.Builder(CallLogsWorkManager::class.java).build())
    }

    /**
     * Shows the screen of the navigation menu item itemId; arguments, when given, are handed to it.
     */
    fun openFragment(itemId: Int, arguments: Bundle? = null) {
        val fragment: Fragment = when (itemId) {
            R.id.list_inquiry -> InquiryListFragment.newInstance()
            R.id.followup_inquiry -> InquiryFollowUpFragment.newInstance()
            R.id.not_interested -> NotInterestedInquiryListFragment()
            R.id.new_inquiry -> NewInquiryFragment()
            R.id.call_history -> CallHistoryFragment.newInstance()
            R.id.log_report -> LogReportFragment.newInstance()
            R.id.admin_messages -> AdminMessagesFragment.newInstance()
            else -> DashboardFragment()
        }
        if (arguments != null) fragment.arguments = arguments
        supportFragmentManager.beginTransaction()
            .replace(R.id.home_fragment_container, fragment)
            .commit()
        navigationView.setCheckedItem(itemId)
        supportActionBar?.title = navigationView.menu.findItem(itemId)?.title
        drawerLayout.closeDrawer(GravityCompat.START)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }
}
