/*
 * Shows a screen where staff turn a selected inquiry into a client or send a message about it to
 * the admin. `newInstance` stores the `Inquiry` in the arguments. `onCreate` reads it back and
 * creates an `APIConnection` that reports to this fragment. The conversion goes through
 * `apiConnection.connect`, and its reply comes back through `onSuccess` or `OnError`, which swap
 * the loader back to the button. The message goes through `InquiryViewModel`, and its
 * `inquiryResponseLiveData` is observed to drive a progress dialog and `Alerter` banners.
 */
package com.syretor.globalstafftrackingapp._ui.inquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import cn.pedant.SweetAlert.SweetAlertDialog
import com.syretor.globalstafftrackingapp.HelperMethods
import com.syretor.globalstafftrackingapp.R
import com.syretor.globalstafftrackingapp._models.ApiResponse
import com.syretor.globalstafftrackingapp._models.LoadingState
import com.syretor.globalstafftrackingapp._viewmodels.InquiryViewModel
import com.syretor.globalstafftrackingapp.api.APIConnection
import com.syretor.globalstafftrackingapp.databinding.FragmentConvertToClientBinding
import com.syretor.globalstafftrackingapp.helper.SecondaryHelperMethods
import com.syretor.globalstafftrackingapp.interfaces.APIInterface
import com.syretor.globalstafftrackingapp.model.Inquiry
import com.tapadoo.alerter.Alerter
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class ConvertToClientFragment : Hilt_ConvertToClientFragment(), APIInterface {

    // selected inquiry
    lateinit var inquiry : Inquiry

    // API for converting the inquiry
    lateinit var apiConnection: APIConnection

    // Accessing widgets
    lateinit var messageEditText :  EditText
    lateinit var sendMessageBtn : Button

    // loader and convert to client button
    lateinit var loader : ProgressBar
    /**
     * Hidden while a conversion request is in flight so it can't be pressed twice.
     */
    private lateinit var convertToClient : AppCompatButton

    /* binding view to properties */
    lateinit var binding : FragmentConvertToClientBinding

    /**
     * Scoped to this fragment, so it survives configuration changes together with its LiveData.
     */
    private val inquiryViewModel by viewModels<InquiryViewModel>()

    // display sweet alert dialog
    lateinit var sweetAlertDialog: SweetAlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API HELPER
        apiConnection = APIConnection(this)

        arguments?.let {
            // The fragment is meant to be built with `newInstance`; if the arguments lack this
            // key, the `!!` throws here.
            inquiry = requireArguments().getParcelable("SELECTED_INQUIRY")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Passing false leaves attaching the root view to the fragment manager.
        binding = FragmentConvertToClientBinding.inflate(inflater, container, false)

        convertToClient = binding.convertToClient

        // Accessing the loader
        loader = binding.loader

        // convert inquiry
        convertToClient.setOnClickListener {
            updateInquiry()
        }

        // Created once per view; only the LiveData observer shows and dismisses it.
        sweetAlertDialog = SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE)

        messageEditText =  binding.inquiryMessage
        sendMessageBtn = binding.sendInquiryMessage

        // Must run after `messageEditText`, `sendMessageBtn` and `sweetAlertDialog` are assigned,
        // because the listeners use them.
        setupListeners()

        return binding.root
    }

    // function to convert the inquiry into a client
    private fun updateInquiry(){

        // Shows the loader in place of the button until `onSuccess` or `OnError` calls
        // `toggleInput(true)`.
        toggleInput(false)

        // request hash map
        val req = HashMap<String, String>()

        // parameters
        req["action"] = "convert-to-client"
        // The staff id comes from the view model's current user, and the target inquiry is
        // identified by its `teleId`.
        req["staff_id"] = inquiryViewModel.currentUser.user_id_fk
        req["tele_id"] = inquiry.teleId

        // calling api request
        apiConnection.connect(req)
    }

    // function to toggle input
    private fun toggleInput(state : Boolean){
        // display loader before request is finish connecting
        if(state){
            // true means idle: the button is shown and the loader is hidden.
            loader.visibility = View.GONE
            convertToClient.visibility = View.VISIBLE
        }else{
            loader.visibility = View.VISIBLE
            convertToClient.visibility = View.GONE
        }
    }

    override fun onSuccess(result: Any) {

        HelperMethods.log(result.toString())

        // The response is handled inside runOnUiThread because the views and dialogs below must be
        // touched on the UI thread. A reply that arrives after the fragment is detached is dropped.
        val activity = activity ?: return
        activity.runOnUiThread {

            try {
                // retrieve error msg in array
                val jb = JSONObject(result.toString())
                // A reply without an "error" array throws `JSONException`, which is reported
                // through `OnError` below.
                val errors = jb.getJSONArray("error")

                // no errors means the conversion succeeded
                if (errors.length() == 0) {

                    // Re-enables the button before the success dialog so another conversion can be
                    // tried.
                    toggleInput(true)

                    SecondaryHelperMethods.sweetAlert(activity, "SUCCESS", "SUCCESS", "Inquiry Successfully Converted into Client", null)
                } else {
                    // trigger on error event
                    OnError(HelperMethods.getErrors(errors))
                }
            } catch (e: JSONException) {

                activity.runOnUiThread {

                    // trigger on error event
                    OnError(e.message!!)
                }
            }
        }
    }

    /**
     * Called by the `APIConnection` and by `onSuccess`; work is posted to the UI thread and
     * skipped if the fragment is no longer attached.
     */
    override fun OnError(message: String) {

        val activity = activity ?: return
        activity.runOnUiThread {
            SecondaryHelperMethods.sweetAlert(activity, "ERROR", "ERROR", message, null)
            // Puts the button back after any failure so the user can retry.
            toggleInput(true)
        }
    }

    /**
     * No initial data is loaded for this screen.
     */
    override fun getInitialData(processResponse: MutableMap<String, Array<String>>) {}


    private fun setupListeners(){

        sendMessageBtn.setOnClickListener {
            // Sends the current user's id, the inquiry's `teleId` and the typed text; the outcome
            // arrives through `inquiryResponseLiveData` below.
            inquiryViewModel.sendMessageToAdmin(
                inquiryViewModel.currentUser.user_id_fk,
                inquiry.teleId,
                messageEditText.text.toString())
        }

        // observe state
        inquiryViewModel.inquiryResponseLiveData.observe(viewLifecycleOwner) { state: ApiResponse? ->

            when (state?.state) {

                // Observed with `viewLifecycleOwner`, so updates stop when the view is destroyed
                // and resume on a new view.
                LoadingState.LOADING -> {
                    sweetAlertDialog.show()
                }

                LoadingState.SUCCESS -> {

                    sweetAlertDialog.dismiss()

                    // A success without a message only closes the progress dialog.
                    if(state.message != null){
                        Alerter.create(activity)
                            .setTitle("Success")
                            .setText(state.message)
                            .setBackgroundColorRes(R.color.green_500)
                            .show()
                    }
                }
                // Closes the progress dialog before showing the red banner.
                LoadingState.ERROR -> {

                    sweetAlertDialog.dismiss()

                    // A null message shows the fallback text.
                    Alerter.create(activity)
                        .setTitle("Error")
                        .setText(if (state.message == null) "Error processing your request, Please try again." else state.message)
                        .setBackgroundColorRes(R.color.red_300)
                        .show()
                }
                else -> {
                    /* no implementation */
                }
            }

        }

    }



    companion object{

        // class instance
        fun newInstance(inquiry: Inquiry) : ConvertToClientFragment {

            // creating instance of this class
            val convertToClientFragment = ConvertToClientFragment()

            // passing value in its argument
            val args = Bundle()
            // The key must match the one read in `onCreate`.
            args.putParcelable("SELECTED_INQUIRY", inquiry)
            convertToClientFragment.arguments = args

            // return instance of self
            return convertToClientFragment
        }
    }

}
