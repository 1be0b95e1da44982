package com.syretor.globalstafftrackingapp.activity

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretor.globalstafftrackingapp.HelperMethods
import com.syretor.globalstafftrackingapp.R
import com.syretor.globalstafftrackingapp._db.Preferences
import com.syretor.globalstafftrackingapp.api.APIConnection
import com.syretor.globalstafftrackingapp.databinding.DashboardInquiryFollowupBinding
import com.syretor.globalstafftrackingapp.helper.SecondaryHelperMethods
import com.syretor.globalstafftrackingapp.interfaces.APIInterface
import com.syretor.globalstafftrackingapp.model.Inquiry
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The reports stored on the server for the inquiry the report form was opened for (kept in
 * preferences under inquiryKey); a tap shows one report with its photos.
 */
abstract class ReportListActivity : AppCompatActivity(), APIInterface {
    /** The API action that lists the reports. */
    protected abstract val listAction: String

    /** The preference key the inquiry is stored under. */
    protected abstract val inquiryKey: String

    protected abstract val titleRes: Int

    /** Shows one report of the reply's data array. */
    protected abstract fun showReport(report: JSONObject)

    private lateinit var recyclerView: RecyclerView
    private lateinit var loader: ProgressBar
    private lateinit var empty: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_list)
        supportActionBar?.setTitle(titleRes)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        recyclerView = findViewById(R.id.report_list)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        loader = findViewById(R.id.report_list_loader)!!
        empty = findViewById(R.id.report_list_empty)!!

        val inquiry = Preferences(this).getObject(inquiryKey, Inquiry::class.java)
        val req = HashMap<String, String>()
        req["action"] = listAction
        req["customer_id"] = inquiry?.teleId ?: ""
        APIConnection(this).connect(req)
    }

    override fun onSuccess(`object`: Any) {
        HelperMethods.log(`object`.toString())
        runOnUiThread {
            loader.visibility = View.GONE
            try {
                val reply = JSONObject(`object`.toString())
                val errors = reply.getJSONArray("error")
                if (errors.length() == 0) {
                    val reports = reply.getJSONArray("data")
                    empty.visibility = if (reports.length() == 0) View.VISIBLE else View.GONE
                    recyclerView.adapter = ReportAdapter(reports)
                } else {
                    OnError(HelperMethods.getErrors(errors))
                }
            } catch (e: JSONException) {
                OnError(e.message ?: "Invalid reply")
            }
        }
    }

    override fun OnError(message: String) {
        runOnUiThread {
            loader.visibility = View.GONE
            SecondaryHelperMethods.sweetAlert(this, "ERROR", "ERROR", message, null)
        }
    }

    override fun getInitialData(processResponse: MutableMap<String, Array<String>>) {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Puts the report's photos (base64 in "data") into the image views in order; views left over
     * are hidden.
     */
    protected fun showPhotos(photos: List<JSONObject>, views: List<ImageView>) {
        views.forEachIndexed { index, view ->
            val photo = photos.getOrNull(index)
            if (photo == null) {
                view.visibility = View.GONE
            } else {
                val bytes = Base64.decode(photo.optString("data"), Base64.DEFAULT)
                view.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
            }
        }
    }

    protected fun photosOf(report: JSONObject): List<JSONObject> {
        val photos = report.optJSONArray("photos") ?: JSONArray()
        return (0 until photos.length()).map { photos.getJSONObject(it) }
    }

    private inner class ReportAdapter(
        private val reports: JSONArray
    ) : RecyclerView.Adapter<ReportAdapter.ReportViewHolder>() {

        inner class ReportViewHolder(val binding: DashboardInquiryFollowupBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = reports.length()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
            return ReportViewHolder(
                DashboardInquiryFollowupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
            val report = reports.getJSONObject(position)
            holder.binding.apply {
                index.text = (position + 1).toString()
                name.text = report.optString("customer_name")
                subject.text = report.optString("staff_name")
                remark.text = report.optString("remark")
                status.text = report.optString("status")
                date.text = report.optString("date_time")
                container.setOnClickListener { showReport(report) }
            }
        }
    }
}
