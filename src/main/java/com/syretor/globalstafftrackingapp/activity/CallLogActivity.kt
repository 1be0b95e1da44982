package com.syretor.globalstafftrackingapp.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.syretor.globalstafftrackingapp.HelperMethods
import com.syretor.globalstafftrackingapp._models.CallHistoryItem
import com.syretor.globalstafftrackingapp._ui.CallHistoryFragment
import com.syretor.globalstafftrackingapp.databinding.CallDetailsBinding

/**
 * One call of the call history, passed under CallHistoryFragment.SELECTED_CALL_HISTORY; the call
 * icon calls the number back.
 */
class CallLogActivity : AppCompatActivity() {
    private lateinit var binding: CallDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CallDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val call = intent.getParcelableExtra<CallHistoryItem>(CallHistoryFragment.SELECTED_CALL_HISTORY)!!

        val caller = call.name.ifEmpty { call.mobileNumber }
        binding.toolbar.title = caller
        binding.caller.text = caller
        binding.call2.text = call.mobileNumber
        binding.callInfo.text = listOf(call.callType, call.callDate, call.callTime, call.simName)
            .filter { it.isNotEmpty() }
            .joinToString(" · ")
        binding.duration.text = "Duration: ${call.duration}"
        binding.loader.visibility = View.GONE
        binding.call1.setOnClickListener { HelperMethods.makeCall(this, call.mobileNumber) }
    }
}
