/*
 * Checks a server URL and logs users in against it, reporting each request's progress through two
 * LiveData holders that a screen can observe. validateServerUrl stores a URL in Config and in the
 * preferences only when the server gives the expected reply, and login later reads that stored URL
 * through apiBaseUrl. Both methods set LOADING on the caller's thread, run the request on the IO
 * dispatcher, and post SUCCESS or ERROR from there. A successful login saves the user's fields to
 * the preferences and sets Session.authenticated_user.
 */
package com.syretor.globalstafftrackingapp._viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syretor.globalstafftrackingapp.Config
import com.syretor.globalstafftrackingapp._db.Preferences
import com.syretor.globalstafftrackingapp._models.ApiResponse
import com.syretor.globalstafftrackingapp._models.LoadingState
import com.syretor.globalstafftrackingapp._networking.ApiService
import com.syretor.globalstafftrackingapp.model.User
import com.syretor.globalstafftrackingapp.session.Session
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthViewModel @Inject constructor(
    private val apiService: ApiService,
    private val preferences: Preferences,
    application: Application
) : AndroidViewModel(application) {
    //Data holders below
    val validationStatusLiveData = MutableLiveData<ApiResponse>()
    val loginResponseLiveData = MutableLiveData<ApiResponse>()


    private val domainValidationIdentifier = "409fd6948bb81"
    /**
     * Read from the preferences on each access, so a URL saved by validateServerUrl is seen by a
     * later login through the same instance.
     */
    val apiBaseUrl: String? get() = preferences.get("DOMAIN_API_URL")

    /**
     * Built once, when the instance is created, from values saved by an earlier login; login sets
     * Session.authenticated_user and the preferences but does not reassign this field.
     */
    var currentUser: User = User(
        preferences.get("log_id"),
        preferences.get("user_id_fk"),
        preferences.get("login_name"),
        preferences.get("user_type"),
        preferences.get("track_interval"),
        preferences.get("track_range"),
        preferences.get("profile"),
    )

    fun validateServerUrl(url: String) {
        // The value setter needs the main thread, so this method must be called from it; results
        // from the coroutine go through postValue instead.
        validationStatusLiveData.value = ApiResponse(LoadingState.LOADING)

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val hashMap  = HashMap<String, Any>()
                hashMap["action"] = "validate-server"

                val response = apiService.validateServer(requestData = hashMap, requestURL = url)  //Using the api service directly

                // A reply with a null error field is treated like a failed HTTP reply and falls
                // through to the 501 check and the generic error.
                if (response.isSuccessful && response.body()?.error != null) {
                    // Both fields are compared as strings, so a URL is accepted only when error
                    // reads exactly "false" and data equals the fixed identifier above. Any other
                    // body is reported as a plain ERROR and nothing is saved.
                    if (response.body()?.error.toString() == "false" && response.body()?.data.toString() == domainValidationIdentifier) {
                        //Save in config
                        Config.API_ADDRESS = url

                        //Save key in preference
                        preferences.save("DOMAIN_API_URL", url)

                        //Set response
                        validationStatusLiveData.postValue(ApiResponse(LoadingState.SUCCESS))
                    } else {
                        validationStatusLiveData.postValue(ApiResponse(LoadingState.ERROR))
                    }

                } else if (response.code() == 501) {
                    // Only a 501 status passes the HTTP status message on to the observer; other
                    // failed replies give an ERROR without text.
                    validationStatusLiveData.postValue(
                        ApiResponse(
                            LoadingState.ERROR,
                            response.message()
                        )
                    )
                    return@launch
                } else {
                    validationStatusLiveData.postValue(ApiResponse(LoadingState.ERROR))
                }

            } catch (e: Exception) {
                // Network and parsing failures also end as a plain ERROR, so the observer cannot
                // tell them apart from a rejected URL.
                validationStatusLiveData.postValue(ApiResponse(LoadingState.ERROR))
            }
        }
    }

    fun login(username: String, password: String, rememberMe: Boolean)
    {
        // Read once here so that the coroutine uses the same URL that passed the null check. When
        // no URL has been saved, nothing is posted at all.
        val apiBaseUrl = this.apiBaseUrl

        if(apiBaseUrl != null) {
            loginResponseLiveData.value = ApiResponse(LoadingState.LOADING)
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val hashMap  = HashMap<String, Any>()
                    hashMap["action"] = "login"
                    hashMap["api_key"] = "YOUR_API_KEY"
                    hashMap["username"] = username
                    hashMap["password"] = password

                    val response = apiService.login(requestData = hashMap, requestURL = apiBaseUrl)  //Using the api service directly

                    if (response.isSuccessful && response.body()?.error != null) {
                        // Only the exact string "true" counts as a rejected login; any other
                        // non-null value goes on to the saving steps below.
                        if (response.body()?.error.toString() == "true") {
                            loginResponseLiveData.postValue(ApiResponse(LoadingState.ERROR, response.body()!!.message))
                            return@launch
                        }

                        //Save info
                        val userInfo = response.body()!!.data
                        //Save login_id
                        preferences.save("log_id", userInfo.loginId!!)
                        //Save user_id
                        preferences.save("user_id_fk", userInfo.userId!!)
                        //Save user name
                        preferences.save("login_name", userInfo.username!!)
                        //Save user type
                        preferences.save("user_type", userInfo.userType!!)
                        //Save tracking interval
                        preferences.save("track_interval", userInfo.trackInterval ?: "")
                        //Save tracking range
                        preferences.save("track_range", userInfo.trackRange ?: "")

                        // The trackRange default matches what was saved above, and profile_image
                        // is left empty rather than read from the reply.
                        val user  = User(
                            log_id = userInfo.loginId,
                            user_id = userInfo.userId,
                            login_name = userInfo.username,
                            user_type = userInfo.userType,
                            track_range = userInfo.trackRange ?: "",
                            track_interval = userInfo.trackInterval,
                            profile_image = ""
                        )

                        //Set authenticated user
                        Session.authenticated_user = user

                        //Check remember_me state
                        if (rememberMe) {
                            // When rememberMe is false, nothing is written here, so a remember_me
                            // value saved by an earlier login stays as it was.
                            preferences.save("remember_me",true)
                        }

                        loginResponseLiveData.postValue(ApiResponse(LoadingState.SUCCESS))

                    } else if (response.code() == 501) {
                        loginResponseLiveData.postValue(
                            ApiResponse(
                                LoadingState.ERROR,
                                response.message()
                            )
                        )
                        return@launch
                    } else {
                        // Failed HTTP replies other than 501, and replies whose error field is
                        // null, also pass on the HTTP status message.
                        loginResponseLiveData.postValue(ApiResponse(LoadingState.ERROR, response.message()))
                    }

                } catch (e: Exception) {
                    // The exception's message can be null, and then the ERROR carries no text.
                    loginResponseLiveData.postValue(ApiResponse(LoadingState.ERROR, e.message))
                    e.printStackTrace()
                }
            }
        }

    }

}
