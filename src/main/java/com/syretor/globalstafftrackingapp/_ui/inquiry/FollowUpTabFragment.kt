/*
 * Shows a follow-up form and the comment history for one inquiry, and sends each follow-up to the
 * server through APIConnection, which reports back through onSuccess or OnError. When the view is
 * built, fixed spinner lists are filled and the server's input data (staff, interest levels,
 * default remarks) is requested. That reply then triggers a request for the comment history. A
 * submitted follow-up likewise triggers a fresh history load, which also clears the form. All
 * three requests share one callback, so requestType records which reply is expected and decides
 * how onSuccess reads it. Choosing a phone call option decides which inputs are visible, and
 * submit checks only the visible ones.
 */
package com.syretor.globalstafftrackingapp._ui.inquiry

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner
import com.github.ybq.android.spinkit.SpinKitView
import com.syretor.globalstafftrackingapp.HelperMethods
import com.syretor.globalstafftrackingapp._db.Preferences
import com.syretor.globalstafftrackingapp.api.APIConnection
import com.syretor.globalstafftrackingapp.databinding.FragmentFollowUpBinding
import com.syretor.globalstafftrackingapp.fragments.list_inquiry.TeleCommentAdapter
import com.syretor.globalstafftrackingapp.helper.DateTimePicker
import com.syretor.globalstafftrackingapp.helper.InputValidator
import com.syretor.globalstafftrackingapp.helper.SecondaryHelperMethods
import com.syretor.globalstafftrackingapp.interfaces.APIInterface
import com.syretor.globalstafftrackingapp.model.Inquiry
import com.syretor.globalstafftrackingapp.model.TeleComment
import com.google.android.material.textfield.TextInputLayout
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

/**
 * Hilt fills preferences, which submit reads for the staff id. apiConnection is built by hand in
 * onCreate, with this fragment as its callback.
 */
@AndroidEntryPoint
class FollowUpTabFragment: Hilt_FollowUpTabFragment(), APIInterface {
    /**
     * Set only from the fragment arguments in onCreate, so the fragment must be made through
     * newInstance; reading it while unset throws.
     */
    lateinit var inquiry: Inquiry
    lateinit var dateTimePicker: DateTimePicker
    lateinit var layout: LinearLayoutManager
    lateinit var inputValidator: InputValidator
    lateinit var binding: FragmentFollowUpBinding
    /**
     * Filled by the time picker as HH:mm:ss and by the date picker as year-MM-dd, sent on submit
     * and reset to empty by clearForm.
     */
    private var selectedTime = ""
    private var selectedDate = ""
    // 1 = input data, 2 = tele comments, 3 = follow-up submit
    private var requestType = 1
    /**
     * Replaced by each comments reply and handed to a new adapter in setRecycle.
     */
    private var teleComments = ArrayList<TeleComment>()
    private var defaultRemarkList = ArrayList<String>()
    /**
     * The order matters: manageInputs chooses the visible inputs by the selected position in this
     * list.
     */
    var phoneCallOptionsList = ArrayList<String>()
    /**
     * These three lists are rebuilt by processData from the input-data reply and bound to their
     * spinners in setAssignStaff.
     */
    var assignStaffList = ArrayList<String>()
    var interestLevelList = ArrayList<String>()
    @Inject lateinit var preferences: Preferences
    lateinit var apiConnection: APIConnection
    lateinit var teleRecycler: RecyclerView
    lateinit var followupTime: TextInputLayout
    lateinit var nextFollowupDate: TextInputLayout
    lateinit var inquiryUpdate: SmartMaterialSpinner<String>
    lateinit var assignStaff: SmartMaterialSpinner<String>
    lateinit var phoneCallOptions: SmartMaterialSpinner<String>
    lateinit var phoneCallHours: SmartMaterialSpinner<String>
    lateinit var defaultRemark: SmartMaterialSpinner<String>
    lateinit var interestLevel: SmartMaterialSpinner<String>
    lateinit var comment: TextInputLayout
    lateinit var loader: SpinKitView
    lateinit var callCustomer: Button
    lateinit var submit: Button
    lateinit var notFound: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(arguments!=null) inquiry = requireArguments().getParcelable<Parcelable>("SELECTED_INQUIRY")!! as Inquiry
        dateTimePicker = DateTimePicker()
        inputValidator = InputValidator()
        // Passing this makes every server reply arrive in onSuccess or OnError below.
        apiConnection = APIConnection(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFollowUpBinding.inflate(inflater, container, false)
        bindViews()
        return binding.root
    }

    private fun bindViews() {
        // The generated binding types these views without the String item type, so each is cast to
        // let the typed item lists be assigned.
        inquiryUpdate = binding.inquiryUpdate as SmartMaterialSpinner<String>
        assignStaff = binding.assignStaff as SmartMaterialSpinner<String>
        phoneCallOptions = binding.phoneCallOptions as SmartMaterialSpinner<String>
        phoneCallHours = binding.phoneCallHours as SmartMaterialSpinner<String>
        defaultRemark = binding.defaultRemark as SmartMaterialSpinner<String>
        interestLevel = binding.interestRevel as SmartMaterialSpinner<String>
        nextFollowupDate = binding.nextFollowupDate
        followupTime = binding.followupTime
        comment = binding.comment
        submit = binding.submit
        callCustomer = binding.callCustomer
        notFound = binding.notFound
        // The loader lives in an included layout, so its view sits one binding level deeper.
        loader = binding.loader.loader

        submit.setOnClickListener{submit()}
        callCustomer.setOnClickListener{
            HelperMethods.makeCall(requireActivity(), inquiry.mobileNo)
        }
        setInitialData()
        // Starts the request chain: input data first, then comments from the onSuccess branch for
        // that reply.
        requestInputData()
        dateTimePicker()
        setSelectAction()
        // With no arguments this hides every optional input until a phone call option is chosen.
        toggleInputs()
    }

    private fun submit() {
        var valid = true
        // Values are read from every spinner and field, hidden or not; visibility only matters in
        // the checks below.
        val assignStaffValue = inputValidator.validateSelect(assignStaff)
        val phoneCallOptionsValue = inputValidator.validateSelect(phoneCallOptions)
        val phoneCallHoursValue = inputValidator.validateSelect(phoneCallHours)
        var defaultRemarkValue = inputValidator.validateSelect(defaultRemark)
        val interestLevelValue = inputValidator.validateSelect(interestLevel)
        val commentValue = inputValidator.validateEditText(comment)
        // Only inputs the current phone call option shows are required; hidden ones may be empty.
        if(assignStaff.visibility == View.VISIBLE && assignStaffValue.isNullOrEmpty()){valid = false}
        if(phoneCallOptions.visibility == View.VISIBLE && phoneCallOptionsValue.isNullOrEmpty()){valid = false}
        if(phoneCallHours.visibility == View.VISIBLE && phoneCallOptionsValue.isNullOrEmpty()){valid = false}
        if(defaultRemark.visibility == View.VISIBLE && defaultRemarkValue.isNullOrEmpty()){valid = false}
        if(interestLevel.visibility == View.VISIBLE && interestLevelValue.isNullOrEmpty()){valid = false}
        if(comment.visibility == View.VISIBLE && commentValue.isNullOrEmpty()){valid = false}
        val nextFollowupDateValue = selectedDate
        val followupTimeValue = selectedTime
        val data = HashMap<String?, String?>()
        val teleId = inquiry.teleId
        if(valid && teleId != null){
            data["action"] = "follow-up-history"
            data["tele_id"] = teleId
            data["staff_id"] = "${preferences["log_id"]}"
            data["staff_name"] = assignStaffValue
            data["phone_option"] = phoneCallOptionsValue
            data["hour_option"] = phoneCallHoursValue
            data["interest_level"] = interestLevelValue
            // Both hold the last picker choice, not the text fields; clearForm empties them with
            // the fields, so a later submit sends no earlier choice.
            data["followup_date"] = nextFollowupDateValue
            data["followup_time"] = followupTimeValue
            // An empty typed comment is replaced by the chosen default remark, which is the remark
            // shown for option 0.
            data["comment"] = if(commentValue != ""){commentValue}else{defaultRemarkValue}
            data["status"] = "1"
            // Set before connecting so the reply is handled by branch 3 of onSuccess, which
            // reloads the comments.
            requestType = 3
            apiConnection.connect(data)
            // False shows the loader while the request runs.
            hideLoader(false)
        }else {
            Toast.makeText(
                requireContext(),
                "Please enter all the required values before submitting.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun setSelectAction() {
        phoneCallOptions.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                manageInputs(position)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
    }

    /**
     * Each case shows only the inputs named in it. For example, position 2 ("Not Interested and
     * Remark") shows just the comment box, and position 5 shows only the date and time fields.
     */
    private fun manageInputs(position: Int) {
        when (position) {
            0 -> toggleInputs(nextFollowupDate, followupTime, defaultRemark)
            1, 4 -> toggleInputs(nextFollowupDate, followupTime, comment)
            2 -> toggleInputs(comment)
            3, 5 -> toggleInputs(nextFollowupDate, followupTime)
        }
    }

    /**
     * true hides the loader and false shows it.
     */
    private fun hideLoader(hide: Boolean) {
        loader.visibility = if(hide) View.GONE else View.VISIBLE
    }

    private fun toggleInputs(vararg view: View) {
        // Everything optional is hidden first, then the given views are shown. phoneCallHours and
        // interestLevel appear in no case of manageInputs, so they stay hidden once an option is
        // picked. assignStaff and phoneCallOptions are never touched here.
        phoneCallHours.visibility = View.GONE
        defaultRemark.visibility = View.GONE
        interestLevel.visibility = View.GONE
        nextFollowupDate.visibility = View.GONE
        followupTime.visibility = View.GONE
        comment.visibility = View.GONE
        // Re-enabled on each toggle, so the comment box is editable whenever it is shown.
        comment.isEnabled = true
        for (v in view) { v.visibility = View.VISIBLE }
    }

    private fun requestInputData() {
        val rq = HashMap<String?, String?>()
        rq["action"] = "follow-up-history-input-data"
        // Marks the reply as input data so onSuccess parses it with processData.
        requestType = 1
        apiConnection.connect(rq)
    }

    private fun setInitialData() {
        val inquiryUpdateList = ArrayList<String>()
        val phoneCallHoursList = ArrayList<String>()
        // Replaced with a new list so repeated calls do not add the options twice.
        phoneCallOptionsList = ArrayList()
        phoneCallOptionsList.add(0, "Default Remark")
        phoneCallOptionsList.add(1, "Follow up and Remark")
        phoneCallOptionsList.add(2, "Not Interested and Remark")
        phoneCallOptionsList.add(3, "Not Reachable and Follow up")
        phoneCallOptionsList.add(4, "Ringing / Not Pick-up and Follow up")
        phoneCallOptionsList.add(5, "Phone Cut by Client")
        inquiryUpdateList.add("Inquiry to Sales")
        inquiryUpdateList.add("Inquiry to Walk in")
        inquiryUpdateList.add("Walk in to Sales")
        phoneCallHoursList.add("1")
        phoneCallHoursList.add("2")
        phoneCallHoursList.add("3")
        phoneCallHoursList.add("4")
        phoneCallHoursList.add("5")
        inquiryUpdate.item = inquiryUpdateList
        phoneCallOptions.item = phoneCallOptionsList
        phoneCallHours.item = phoneCallHoursList
    }

    private fun dateTimePicker() {
        // Focus is cleared at once so the field never keeps it. A later tap then gains focus again
        // and reopens the picker instead of leaving a keyboard open.
        nextFollowupDate.editText?.onFocusChangeListener =
            View.OnFocusChangeListener{_: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    nextFollowupDate.clearFocus()
                    dateTimePicker.getDatePicker(
                        DatePickerDialog.OnDateSetListener { _: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                            val month = monthOfYear + 1
                            val monthString = if (month < 10) "0$month" else "" + month
                            val day = if (dayOfMonth < 10) "0$dayOfMonth" else "" + dayOfMonth
                            selectedDate = year.toString() + "-" + monthString + "-" + day
                            nextFollowupDate.editText?.setText(selectedDate)
                        }).show(requireActivity().supportFragmentManager, "dpicker")
                }
            }

        followupTime.editText?.onFocusChangeListener =
            View.OnFocusChangeListener{_: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    followupTime.clearFocus()
                    dateTimePicker.getTimePicker(
                        TimePickerDialog.OnTimeSetListener { _: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int ->
                            val hrs = if (hourOfDay < 10) "0$hourOfDay" else "" + hourOfDay
                            val min = if (minute < 10) "0$minute" else "" + minute
                            val sec = if (second < 10) "0$second" else "" + second
                            selectedTime = String.format("%s:%s:%s", hrs, min, sec)
                            followupTime.editText?.setText(selectedTime)
                        }).show(childFragmentManager, "timepicker")
                }
            }
    }

    private fun clearForm() {
        // Clearing the selections and hiding the floating labels leaves the spinners looking
        // unselected again.
        phoneCallHours.clearSelection();    phoneCallHours.hideFloatingLabel()
        defaultRemark.clearSelection();    defaultRemark.hideFloatingLabel()
        interestLevel.clearSelection();    interestLevel.hideFloatingLabel()
        phoneCallOptions.clearSelection();    phoneCallOptions.hideFloatingLabel()
        nextFollowupDate.editText?.setText("")
        followupTime.editText?.setText("")
        comment.editText?.setText("")
        selectedDate = "";    selectedTime = ""
    }

    private fun setAssignStaff() {
        // Runs on the UI thread, called from processData after the lists are parsed.
        assignStaff.item = assignStaffList
        interestLevel.item = interestLevelList
        defaultRemark.item = defaultRemarkList
    }

    override fun onSuccess(result: Any) {
        // Replies may come off the UI thread, so every view change below is posted with
        // runOnUiThread.
        HelperMethods.log(result.toString())
        // A reply that arrives after the fragment is detached has no screen left to update.
        val activity = activity ?: return
        when (requestType) {
            1 -> {
                // processData parses here, and then posts its own spinner update to the UI thread.
                processData(result.toString())
                // Input data loads first, then comments are requested; getComments sets
                // requestType to 2 before connecting, so the comments reply lands in branch 2.
                activity.runOnUiThread {getComments(); hideLoader(false)}
            }
            2 -> {
                // The list is parsed here, before setRecycle shows it on the UI thread.
                teleComments = processDataList(result.toString())
                activity.runOnUiThread {setRecycle()}
            }
            3 -> {
                // After a submit the history is reloaded. Its reply clears the form through
                // setRecycle.
                activity.runOnUiThread {hideLoader(false); getComments()}
            }
            else -> {
                // Runs for any requestType other than 1, 2 or 3, hiding the loader and showing a
                // success alert.
                activity.runOnUiThread {
                    hideLoader(true)
                    SecondaryHelperMethods.sweetAlert(
                        activity,
                        "SUCCESS",
                        "SUCCESS",
                        "Record updated successfully",
                        null
                    )
                }
            }
        }
    }

    override fun OnError(message: String) {
        // A failure of any request hides the loader and shows the server's message, if the
        // fragment is still attached.
        val activity = activity ?: return
        activity.runOnUiThread{
            hideLoader(true)
            SecondaryHelperMethods.sweetAlert(activity,"ERROR","ERROR",message,null)
        }
    }

    /**
     * Required by APIInterface; this fragment takes no action on it.
     */
    override fun getInitialData(processResponse: Map<String?, Array<String>>) {}

    private fun processData(string: String) {
        // The lists are rebuilt on each call, so a repeated reply does not add entries twice.
        assignStaffList = ArrayList()
        interestLevelList = ArrayList()
        defaultRemarkList = ArrayList()
        try {
            val jb = JSONObject(string)
            val data = jb.getJSONObject("data")
            val staffList = data.getJSONArray("staff")
            val interest_level = data.getJSONArray("interest_level")
            val default_remarks = data.getJSONArray("default_remarks")
            var i = 0
            while (i < staffList.length()) {
                val st = staffList.getJSONObject(i)
                assignStaffList.add(st.getString("firstname"))
                i += 1
            }
            i = 0
            while (i < interest_level.length()) {
                val st = interest_level.getJSONObject(i)
                interestLevelList.add(st.getString("ints_level"))
                i += 1
            }
            i = 0
            while (i < default_remarks.length()) {
                val st = default_remarks.getJSONObject(i)
                defaultRemarkList.add(st.getString("remark"))
                i += 1
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The spinners are updated on the UI thread, because this runs from the network callback.
        requireActivity().runOnUiThread{setAssignStaff()}
    }

    private fun processDataList(string: String): ArrayList<TeleComment> {
        val teleComments: ArrayList<TeleComment> = ArrayList<TeleComment>()
        HelperMethods.log(string)
        try {
            val jb = JSONObject(string)
            val data = jb.getJSONArray("data")
            var i = 0
            while (i < data.length()) {
                val row = data.getJSONObject(i)
                teleComments.add(
                    TeleComment("" + (i + 1), row.getString("comment"), row.getString("staff_name"),
                    row.getString("phone_option"), row.getString("hour_option"), row.getString("status"),
                    row.getString("inquiry_update"), row.getString("followup_date")+" "+row.getString("followup_time"))
                )
                // A malformed row ends the loop through the catch below, so only the rows before
                // it are returned.
                i++
            }
        } catch (e: JSONException) {e.printStackTrace()}
        return teleComments
    }

    private fun setRecycle() {
        loader.visibility = View.GONE
        // An empty history shows the not-found text instead of an empty list.
        notFound.visibility = if (teleComments.size==0) View.VISIBLE else View.GONE
        val adapter = TeleCommentAdapter(teleComments)
        teleRecycler = binding.teleCommentRecycler
        teleRecycler.hasFixedSize()
        teleRecycler.layoutManager = LinearLayoutManager(requireContext())
        teleRecycler.scrollBy(0, 10)
        teleRecycler.adapter = adapter
        // The form is reset after every history load, so after a successful submit the inputs
        // start empty again.
        clearForm()
    }

    private fun getComments() {
        // Set before any request so the comments reply is handled by branch 2 of onSuccess.
        requestType = 2
        if(inquiry == null) return
        loader.visibility = View.VISIBLE
        val search = JSONObject()
        try {
            // The server expects the tele id wrapped in a JSON object sent as the search string.
            search.put("tele_id", inquiry.teleId)
        } catch (_: JSONException) {}
        val req = HashMap<String?, String?>()
        req["action"] = "tele-comments"
        req["search"] = search.toString()
        apiConnection.connect(req)
    }

    companion object {
        /**
         * Stores the inquiry under the same key that onCreate reads back.
         */
        fun newInstance(inquiry: Inquiry): FollowUpTabFragment {
            val fragment = FollowUpTabFragment()
            val bundle = Bundle()
            bundle.putParcelable("SELECTED_INQUIRY", inquiry)
            fragment.arguments = bundle
            return fragment
        }
    }
}
