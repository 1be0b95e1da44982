/*
 * Shows one service report in a dialog. The base ReportListActivity takes the list action, the
 * inquiry preference key and the title from the three overrides, and calls showReport for the
 * chosen report. The report's photos are split by their type field between two rows of four image
 * views.
 */
package com.syretor.globalstafftrackingapp.activity

import android.app.Dialog
import android.view.View
import com.syretor.globalstafftrackingapp.PrefKeys
import com.syretor.globalstafftrackingapp.R
import com.syretor.globalstafftrackingapp.databinding.DialogServiceReportBinding
import org.json.JSONObject

/**
 * The service reports of the inquiry the service report form was opened for
 * (API service-report-list); photos tagged "after" go to the after row, the rest to the before row.
 */
class ServiceReportListActivity : ReportListActivity() {
    override val listAction = "service-report-list"
    override val inquiryKey = PrefKeys.SERVICE_REPORT_INQUIRY_KEY
    override val titleRes = R.string.service_report_list_title

    override fun showReport(report: JSONObject) {
        val binding = DialogServiceReportBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(binding.root)
        binding.name.text = report.optString("customer_name")
        binding.staffName.text = report.optString("staff_name")
        binding.time.text = report.optString("date_time")
        binding.status.text = report.optString("status")
        binding.remark.text = report.optString("remark")
        // partition puts matching items first, so after holds photos whose type is exactly "after"
        // and before holds the rest, including photos with no type, which optString reads as an
        // empty string; for types before, after and none, after gets one photo and before two.
        val (after, before) = photosOf(report).partition { it.optString("type") == "after" }
        showPhotos(before, listOf(binding.imgBefore1, binding.imgBefore2, binding.imgBefore3, binding.imgBefore4))
        showPhotos(after, listOf(binding.imgAfter1, binding.imgAfter2, binding.imgAfter3, binding.imgAfter4))
        // The report's data is already in hand, so the loader is hidden before the dialog is
        // shown.
        binding.loader.visibility = View.GONE
        binding.btClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
