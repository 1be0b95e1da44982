/*
 * Signs a user in from two text fields. login() checks that neither field is empty, then passes
 * the trimmed username, the password and the remember-me flag to AuthViewModel.login. Results come
 * back only through loginResponseLiveData, which onCreate observes: LOADING shows a progress
 * dialog, SUCCESS sets Config.API_ADDRESS from the DOMAIN_API_URL preference and replaces this
 * screen with HomeActivity, and ERROR shows the returned message or a fallback. All views, the
 * dialog and the observer are bound in onCreate, so the button cannot reach login() before they
 * exist.
 */
package com.syretor.globalstafftrackingapp._ui

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.syretor.globalstafftrackingapp.Config
import com.syretor.globalstafftrackingapp.R
import com.syretor.globalstafftrackingapp._db.Preferences
import com.syretor.globalstafftrackingapp._models.LoadingState
import com.syretor.globalstafftrackingapp._viewmodels.AuthViewModel
import com.syretor.globalstafftrackingapp.activity.HomeActivity
import com.syretor.globalstafftrackingapp.helper.SecondaryHelperMethods
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Signs the user in against the stored server; on success the user's fields are stored by
 * AuthViewModel and the home screen opens.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {
    private lateinit var viewModel: AuthViewModel
    private lateinit var username: TextInputEditText
    private lateinit var password: TextInputEditText
    private lateinit var rememberMe: CheckBox
    private lateinit var sweetAlertDialog: SweetAlertDialog

    @Inject
    lateinit var preferences: Preferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // Scoped to this activity, so the view model and its LiveData survive a rotation, and the
        // observer added below receives the last state again.
        viewModel = ViewModelProvider(this)[AuthViewModel::class.java]
        // One dialog is built here and reused for every attempt; LOADING shows it and both other
        // states dismiss it.
        sweetAlertDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE).setContentText("Signing in")

        // The !! makes a layout that lacks one of these ids fail here in onCreate rather than on
        // the first click.
        username = findViewById(R.id.login_username)!!
        password = findViewById(R.id.login_password)!!
        rememberMe = findViewById(R.id.login_remember_me)!!
        findViewById<Button>(R.id.login_button)!!.setOnClickListener { login() }

        viewModel.loginResponseLiveData.observe(this) { response ->
            when (response.state) {
                LoadingState.LOADING -> sweetAlertDialog.show()
                LoadingState.SUCCESS -> {
                    sweetAlertDialog.dismiss()
                    // Reached from the splash screen, the API address is not set yet.
                    Config.API_ADDRESS = preferences.get("DOMAIN_API_URL")
                    startActivity(Intent(this, HomeActivity::class.java))
                    // Finishing removes the login screen, so Back from HomeActivity does not
                    // return here.
                    finish()
                }
                LoadingState.ERROR -> {
                    sweetAlertDialog.dismiss()
                    // A null message falls back to the fixed text, so the user always sees some
                    // reason.
                    SecondaryHelperMethods.sweetAlert(
                        this, "ERROR", "ERROR",
                        response.message ?: "Login failed, please try again.", null
                    )
                }
            }
        }
    }

    private fun login() {
        // Only the username is trimmed, so a username of only spaces counts as empty, while spaces
        // in the password are kept.
        val usernameValue = username.text.toString().trim()
        val passwordValue = password.text.toString()
        // Both fields are checked before deciding, so with both empty the user sees both errors at
        // once and no request is sent.
        var valid = true
        if (usernameValue.isEmpty()) {
            username.error = "Enter your username"
            valid = false
        }
        if (passwordValue.isEmpty()) {
            password.error = "Enter your password"
            valid = false
        }
        if (valid) {
            viewModel.login(usernameValue, passwordValue, rememberMe.isChecked)
        }
    }
}
