package com.syretor.globalstafftrackingapp._di

import android.content.Context

import androidx.room.Room

import com.syretor.globalstafftrackingapp._db.DatabaseManager
import com.syretor.globalstafftrackingapp._db.Preferences
import com.syretor.globalstafftrackingapp._networking.ApiService
import com.syretor.globalstafftrackingapp._utils.NetworkUtils
import com.syretor.globalstafftrackingapp.model.User

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.HttpUrl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    private const val DB_NAME = "tele_app_local_db"

    @Provides
    @Singleton
    fun provideApiService(@ApplicationContext context: Context): ApiService {
        val preferences = Preferences(context)

        // The base URL is read once, when this singleton is built, so a later change to
        // DOMAIN_API_URL needs a new process. The fallback only keeps Retrofit from rejecting a
        // missing value; every call passes its full URL, so the base is the stored URL's folder,
        // which Retrofit accepts where a URL ending in a file name (…/api.php) is rejected.
        val retrofit = Retrofit.Builder()
            .baseUrl(HttpUrl.get(preferences.get("DOMAIN_API_URL", "http://placeholder.xxx")!!).resolve("./")!!)
            .client(NetworkUtils.getHttpClient().build())
            .addConverterFactory(NetworkUtils.nullOnEmptyConverterFactory)
            .addConverterFactory(GsonConverterFactory.create(NetworkUtils.getGson()))
            .build()

        return retrofit.create(ApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideSharedPref(@ApplicationContext context: Context): Preferences {
        return Preferences(context)
    }

    @Provides
    @Singleton

    fun providesCurrentUser(@ApplicationContext context: Context): User {
        val preferences = Preferences(context)
        // A singleton User is captured from preferences at first injection and does not follow
        // later login changes.
        return User(
            preferences.get("log_id"),
            preferences.get("user_id_fk"),
            preferences.get("login_name"),
            preferences.get("user_type"),
            preferences.get("track_interval"),
            preferences.get("track_range"),
            preferences.get("profile"),
        )
    }

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): DatabaseManager {
        // Destructive fallback drops all local tables when the schema version changes without a
        // migration.
        return Room.databaseBuilder(context, DatabaseManager::class.java, DB_NAME )
            .fallbackToDestructiveMigration()
            .build()
    }
}
