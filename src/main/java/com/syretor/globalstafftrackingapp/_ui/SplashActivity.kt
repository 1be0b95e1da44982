/*
 * Shows an animated full-screen splash, asks for phone, call, storage, audio, SMS and contact
 * permissions, then after a delay opens the next screen based on stored preferences. onCreate
 * inflates the binding and gets the AuthViewModel. Unless launched with the EXIT extra, it then
 * runs bindViews and attachListeners. The permission callback calls loadSplash, which posts a
 * delayed task on the main-thread handler. That task reads Preferences to pick domain settings,
 * home or login, and finishes the splash. Pressing back offers an exit that clears Preferences and
 * relaunches this activity with the EXIT extra.
 */
package com.syretor.globalstafftrackingapp._ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.syretor.globalstafftrackingapp.R
import com.syretor.globalstafftrackingapp._db.Preferences
import com.syretor.globalstafftrackingapp._viewmodels.AuthViewModel
import com.syretor.globalstafftrackingapp.activity.HomeActivity
import com.syretor.globalstafftrackingapp.databinding.ActivitySplashBinding
import com.syretor.globalstafftrackingapp.session.Session
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    private lateinit var fadeIn: Animation
    private lateinit var fadeOut: Animation
    private lateinit var mParentScreen: RelativeLayout
    private lateinit var mSettingUp: RelativeLayout
    private lateinit var viewModel: AuthViewModel
    private lateinit var binding: ActivitySplashBinding
    /**
     * Bound to the main looper so the delayed routing runs on the UI thread, and kept as a field
     * so onDestroy can cancel the pending task.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Hilt fills this field; it is read in loadSplash and in the exit confirmation.
     */
    @Inject
    lateinit var preferences: Preferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout._activity_splash)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        // The view model is scoped to this activity; only its currentUser is used, and only when
        // routing to home.
        viewModel = ViewModelProvider(this)[AuthViewModel::class.java]
        setContentView(binding.root)
        // The exit path in onBackPressed relaunches this activity with CLEAR_TOP and this extra,
        // so every activity above it is removed and this instance then finishes without asking for
        // permissions or routing on.
        if (intent.getBooleanExtra("EXIT", false)) {
            finish()
            return
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        bindViews()
        attachListeners()
    }

    private fun bindViews() {
        mParentScreen = binding.parentScreen
        mSettingUp = binding.settingUp
        fadeOut = AnimationUtils.loadAnimation(applicationContext, R.anim.fadeout)
        fadeIn = AnimationUtils.loadAnimation(applicationContext, R.anim.splash_anim)
        // Only the fadeIn animation is started here, on the parent layout.
        mParentScreen.startAnimation(fadeIn)

    }

    private fun attachListeners() {
        // The permission prompt is skipped only in development builds
        if(("production" =="development") ){
            loadSplash()
        }else {
            Dexter.withContext(this)
                .withPermissions(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_CALL_LOG,
                    Manifest.permission.PROCESS_OUTGOING_CALLS,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.SEND_SMS,
                    Manifest.permission.WRITE_CONTACTS,
                    Manifest.permission.READ_CONTACTS,
                )
                .withListener(object : MultiplePermissionsListener {
                    // loadSplash runs whatever the report says, so the app still moves on when
                    // some or all permissions are denied.
                    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {

                        loadSplash()


                    }

                    override fun onPermissionRationaleShouldBeShown(
                        list: List<PermissionRequest>,
                        permissionToken: PermissionToken
                    ) {
                    }
                }).check()
        }
    }

    /**
     * The route depends on which keys exist. With no DOMAIN_API_URL it goes to DomainSettings.
     * With DOMAIN_API_URL and user_id_fk it goes to HomeActivity. With DOMAIN_API_URL but no
     * user_id_fk it goes to LoginActivity.
     */
    private fun loadSplash() {
        //Delay the next screen by 3000 milliseconds
        handler.postDelayed({
            //Create intent for the next screen

                var domainApiUrl = this.preferences.get("DOMAIN_API_URL");
                // The key's presence decides the route, not its value; domainApiUrl is read above
                // either way but used only in the home branch.
                var hasConfigured = this.preferences.checkIfExist("DOMAIN_API_URL")
                val nextIntent = if (!hasConfigured) {
                     Intent(this, DomainSettings::class.java)
                } else {
                    if (this.preferences.checkIfExist("user_id_fk")) {
                        // The shared API address and the session user are set only on the home
                        // route; the login and domain-settings routes leave both as they were.
                        com.syretor.globalstafftrackingapp.Config.API_ADDRESS =
                            domainApiUrl

                        Session.authenticated_user = viewModel.currentUser

                        Intent(this, HomeActivity::class.java)
                    } else {
                        Intent(this, LoginActivity::class.java)
                    }
                }

                //Start next Activity
                startActivity(nextIntent)

                //Finish current activity
                finish()


        }, 3000);
    }

    // A splash finished or recreated before the delay ends must not route on.
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onBackPressed() {
        val sweetAlertDialog = SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
            .setTitleText("Exit Application")
            .setContentText("You want to exit?")
            .setConfirmText("Yes, Exit")
            .setConfirmClickListener { sDialog ->
                sDialog.dismiss()
                // Preferences are cleared before the relaunch. If this removes DOMAIN_API_URL, the
                // next normal launch routes to DomainSettings.
                this.preferences.clear()

                val intent = Intent(this, SplashActivity::class.java)
                // setFlags replaces any flags on the intent with CLEAR_TOP alone. That flag closes
                // the activities above an existing instance of this activity in the task.
                intent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                intent.putExtra("EXIT", true)
                startActivity(intent)
            }
        // A cancelable dialog lets back or an outside tap close it without exiting or clearing
        // anything.
        sweetAlertDialog.setCancelable(true)
        sweetAlertDialog.show()

    }

}
