/*
 * Activity where the user enters a server address. The save button trims the text and, if it is
 * not empty, passes it to AuthViewModel.validateServerUrl. The observer on
 * validationStatusLiveData then drives the screen. LOADING shows a progress dialog. SUCCESS closes
 * the dialog, opens LoginActivity and finishes this activity, so Back does not return here. ERROR
 * closes the dialog and shows an alert with the server's message, or a default text when the
 * message is null.
 */
package com.syretor.globalstafftrackingapp._ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.syretor.globalstafftrackingapp.R
import com.syretor.globalstafftrackingapp._models.LoadingState
import com.syretor.globalstafftrackingapp._viewmodels.AuthViewModel
import com.syretor.globalstafftrackingapp.databinding.DomainSettingsBinding
import com.syretor.globalstafftrackingapp.helper.SecondaryHelperMethods
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks for the server address and keeps it only when the server answers validate-server with the
 * identifier; then the login screen opens.
 */
@AndroidEntryPoint
class DomainSettings : Hilt_DomainSettings() {
    private lateinit var binding: DomainSettingsBinding
    private lateinit var viewModel: AuthViewModel
    private lateinit var sweetAlertDialog: SweetAlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DomainSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.domain_settings_title)
        viewModel = ViewModelProvider(this)[AuthViewModel::class.java]
        // One dialog is reused for every attempt. It is created before the observer is registered,
        // so the lateinit is set when the first LOADING state arrives.
        sweetAlertDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE).setContentText("Checking the server")

        binding.saveDomainAddress.setOnClickListener { validate() }

        // The activity is the observer's owner, so states arrive only while it is started. A new
        // observer receives the latest state again.
        viewModel.validationStatusLiveData.observe(this) { response ->
            when (response.state) {
                LoadingState.LOADING -> sweetAlertDialog.show()
                LoadingState.SUCCESS -> {
                    sweetAlertDialog.dismiss()
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                }
                LoadingState.ERROR -> {
                    sweetAlertDialog.dismiss()
                    SecondaryHelperMethods.sweetAlert(
                        this, "ERROR", "ERROR",
                        response.message ?: "This address is not a valid server.", null
                    )
                }
            }
        }
    }

    private fun validate() {
        val url = binding.domainUrlInput.text.toString().trim()
        // An entry that is blank after trim, such as "   ", marks the field and sends no request.
        if (url.isEmpty()) {
            binding.domainUrlInput.error = "Enter the server address"
            return
        }
        // Clears an error left from an earlier empty attempt before the new check starts.
        binding.domainUrlInput.error = null
        viewModel.validateServerUrl(url)
    }
}
