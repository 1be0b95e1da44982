/*
 * Shows one inquiry from the fragment arguments as a fixed list of 23 title/value rows and offers
 * three actions. Edit opens HomeActivity with the inquiry under NewInquiryFragment.EDIT_INQUIRY.
 * The two report buttons first save the inquiry in Preferences under a key and then start their
 * form, which reads it back from that key. Build the fragment with newInstance, because onCreate
 * requires the SELECTED_INQUIRY argument and onCreateView depends on onCreate having set inquiry.
 */
package com.syretor.globalstafftrackingapp._ui.inquiry

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretor.globalstafftrackingapp.HelperMethods
import com.syretor.globalstafftrackingapp.PrefKeys
import com.syretor.globalstafftrackingapp._db.Preferences
import com.syretor.globalstafftrackingapp.activity.HomeActivity
import com.syretor.globalstafftrackingapp.databinding.FragmentDetailsBinding
import com.syretor.globalstafftrackingapp.forms.ServiceReportActivity
import com.syretor.globalstafftrackingapp.forms.VisitReportActivity
import com.syretor.globalstafftrackingapp.model.Inquiry
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The details tab: the inquiry's fields as title/value rows, the edit button (the new-inquiry form
 * in edit mode) and the visit and service report forms for this inquiry.
 */
@AndroidEntryPoint
class InquiryDetailsTabFragment : Hilt_InquiryDetailsTabFragment() {
    lateinit var inquiry: Inquiry
    lateinit var binding: FragmentDetailsBinding

    @Inject
    lateinit var preferences: Preferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was built without newInstance's argument; fragment arguments are
        // kept across recreation, so the inquiry is read again after a restore.
        inquiry = requireArguments().getParcelable<Inquiry>(SELECTED_INQUIRY)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailsBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The order of the pairs is the order of the rows on screen; values are String? and are
        // passed to generateListItem as they are, nulls included.
        binding.recyclerView.adapter = DetailsAdapter(
            listOf(
                "Name" to inquiry.name,
                "Company Name" to inquiry.compName,
                "Email" to inquiry.email,
                "Mobile Number" to inquiry.mobileNo,
                "Alternate Mobile Number" to inquiry.alternateMobile,
                "Land Line Number" to inquiry.landLineNo,
                "Alternate Land Line Number" to inquiry.alternateLandLine,
                "Address" to inquiry.address,
                "City" to inquiry.city,
                "State" to inquiry.state,
                "Country" to inquiry.country,
                "Subject" to inquiry.subject,
                "Message" to inquiry.message,
                "Data Name" to inquiry.data_name,
                "Data Source" to inquiry.dataSource,
                "Tag" to inquiry.tag,
                "Website" to inquiry.website,
                "Group Name" to inquiry.group_name,
                "Sub Group Name" to inquiry.subGroupName,
                "Interest Level" to inquiry.interestLevel,
                "Trader/User" to inquiry.traderUser,
                "Created Date" to inquiry.createdDate,
                "Comment" to inquiry.comment
            )
        )

        binding.fabEdit.setOnClickListener {
            // The inquiry travels as a parcelable extra, and this screen stays on the back stack
            // beneath the new HomeActivity.
            val intent = Intent(requireActivity(), HomeActivity::class.java)
            intent.putExtra(NewInquiryFragment.EDIT_INQUIRY, inquiry)
            startActivity(intent)
        }
        binding.visitReport.setOnClickListener {
            // Saved before the form starts so the inquiry is already stored when
            // VisitReportActivity opens; this key lives in the companion below, while the service
            // report key comes from PrefKeys.
            preferences.saveObject(VISIT_REPORT_INQUIRY_KEY, inquiry)
            startActivity(Intent(requireActivity(), VisitReportActivity::class.java))
        }
        binding.serviceReport.setOnClickListener {
            preferences.saveObject(PrefKeys.SERVICE_REPORT_INQUIRY_KEY, inquiry)
            startActivity(Intent(requireActivity(), ServiceReportActivity::class.java))
        }
        return binding.root
    }

    /**
     * One HelperMethods.generateListItem row per field; each position is its own view type, so a
     * row is built once for its field and never rebound.
     */
    private class DetailsAdapter(
        private val fields: List<Pair<String, String?>>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = fields.size

        /**
         * Each row gets its own view type, so a holder is never reused for another field; with 23
         * fields there are types 0 to 22.
         */
        override fun getItemViewType(position: Int): Int = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // viewType equals the row's position, so it indexes fields directly; for example, type
            // 2 gives the Email row.
            val (title, value) = fields[viewType]
            val item = HelperMethods.generateListItem(parent.context, title, value)
            item.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return object : RecyclerView.ViewHolder(item) {}
        }

        /**
         * Empty because each holder was filled for its one field in onCreateViewHolder and is only
         * ever bound to that same position.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    companion object {
        /**
         * The argument key that newInstance writes and onCreate reads.
         */
        const val SELECTED_INQUIRY = "SELECTED_INQUIRY"

        /** The key VisitReportActivity reads its inquiry from. */
        const val VISIT_REPORT_INQUIRY_KEY = "visit_report_inquiry_key"

        /**
         * Stores the inquiry in the arguments rather than a field, so it survives recreation of
         * the fragment.
         */
        fun newInstance(inquiry: Inquiry): InquiryDetailsTabFragment {
            val fragment = InquiryDetailsTabFragment()
            fragment.arguments = Bundle().apply { putParcelable(SELECTED_INQUIRY, inquiry) }
            return fragment
        }
    }
}
