/*
 * Shows one visit report in a dialog with the same text fields as the service report but a single
 * photo row. The base class takes the list action, the inquiry key and the title from the
 * overrides and calls showReport for the chosen report.
 */
package com.syretor.globalstafftrackingapp.activity

import android.app.Dialog
import android.view.View
import com.syretor.globalstafftrackingapp.R
import com.syretor.globalstafftrackingapp._ui.inquiry.InquiryDetailsTabFragment
import com.syretor.globalstafftrackingapp.databinding.DialogVisitReportBinding
import org.json.JSONObject

/**
 * The visit reports of the inquiry the visit report form was opened for (API visit-report-list).
 */
class VisitReportListActivity : ReportListActivity() {
    override val listAction = "visit-report-list"
    override val inquiryKey = InquiryDetailsTabFragment.VISIT_REPORT_INQUIRY_KEY
    override val titleRes = R.string.visit_report_list_title

    override fun showReport(report: JSONObject) {
        val binding = DialogVisitReportBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(binding.root)
        // optString yields an empty string for a missing field, so an absent value leaves its text
        // view blank instead of failing.
        binding.name.text = report.optString("customer_name")
        binding.staffName.text = report.optString("staff_name")
        binding.time.text = report.optString("date_time")
        binding.status.text = report.optString("status")
        binding.remark.text = report.optString("remark")
        // Every photo goes to the four before image views whatever its type; no after row is
        // filled here.
        showPhotos(photosOf(report), listOf(binding.imgBefore1, binding.imgBefore2, binding.imgBefore3, binding.imgBefore4))
        binding.loader.visibility = View.GONE
        binding.btClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
