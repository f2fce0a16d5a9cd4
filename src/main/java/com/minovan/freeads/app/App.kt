/*
 * Builds the app's Room database and five Retrofit instances when the app starts, keeps them in
 * companion statics, and keeps the TalkBack state up to date. The main API's base URL comes from
 * the saved server setting through setRetrofitClient, which can be called again later to switch
 * servers. The other four use base URLs from system properties, with defaults. The companion
 * getters read lateinit fields, so they work only after onCreate has run. TalkBack changes are
 * stored in ContextSubstitute and then announced as an application event.
 */
package com.minovan.freeads.app

import android.app.Application
import android.util.Log
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.GsonBuilder
import com.minovan.freeads.AccessibilityUtil
import com.minovan.freeads.ApplicationEvent
import com.minovan.freeads.ContextSubstitute
import com.minovan.freeads.api.WebApi
import com.minovan.freeads.room.AppDatabase
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.util.concurrent.TimeUnit

class App : Application() {
    /**
     * Shared by the banner and version clients; the 60-second timeouts replace OkHttp's 10-second
     * defaults.
     */
    val okHttpClient = run {
        val builder = OkHttpClient.Builder()

        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.writeTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.build()
    }

    /**
     * No timeouts are set, so OkHttp's defaults apply. Only the FCM Retrofit uses this client.
     */
    val client = run {
        val builder = OkHttpClient.Builder()
        // Adds the Authorization header to every request
        builder.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val original = chain.request()

                val requestBuilder = original.newBuilder()
                // addHeader appends rather than replaces, so an Authorization header already set
                // on the request is kept next to this one.
                requestBuilder.addHeader("Authorization", "Bearer YOUR_FCM_SERVER_KEY")

                return chain.proceed(requestBuilder.build())
            }
        })
        builder.build()
    }

    /**
     * Runs at construction, before onCreate, since it is an instance initializer.
     */
    private val sharedPreferencesHelper: SharedPreferencesHelper =
        SharedPreferencesHelper.getInstance()

    override fun onCreate() {
        super.onCreate()
        // Version 5 keys stored chats by client id and item id apart; chats stored under the
        // older key are dropped and fetched again, so none is listed twice.
        database = Room.databaseBuilder(this, AppDatabase::class.java, "database")
            .addMigrations(object : Migration(4, 5) {
                override fun migrate(db: SupportSQLiteDatabase) = db.execSQL("DELETE FROM AstChat")
            }).build()

        Log.d("server_Tag", "onCreate: ${sharedPreferencesHelper.getServer(this@App)}")
        // Must run before anything reads apiWeb, or the lateinit retrofit field throws.
        setRetrofitClient(sharedPreferencesHelper.getServer(this@App))
        retrofitBanner = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(System.getProperty("freeads.bannerBaseUrl", "http://banner.example:8080"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        // Has no client and no RxJava adapter, so Retrofit makes its own default OkHttpClient, and
        // WebApi methods called through placesAPI cannot return Rx types.
        retrofitPlaces = Retrofit.Builder()
            .baseUrl(System.getProperty("freeads.placesBaseUrl", "https://maps.googleapis.com"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        retrofitVersion = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(System.getProperty("freeads.versionBaseUrl", "http://updates.example:8881"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        retrofitGoogleNotification = Retrofit.Builder()
            .client(client)
            .baseUrl(System.getProperty("freeads.fcmBaseUrl", "https://fcm.googleapis.com"))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        // Sets the initial state directly, without posting an event; only later changes reach
        // handleTalkBackStateChange.
        ContextSubstitute.setTalkBackState(this, AccessibilityUtil.isTalkBackEnabled(this))
        registerAccessibilityStateChangeListener()
    }

    private fun registerAccessibilityStateChangeListener() {
        AccessibilityUtil.addAccessibilityStateChangeListener(this) { isTalkBackEnabled ->
            handleTalkBackStateChange(this, isTalkBackEnabled)
        }
    }

    companion object {
        @JvmStatic
        lateinit var database: AppDatabase
            private set
        private lateinit var retrofit: Retrofit
        private lateinit var retrofitBanner: Retrofit
        private lateinit var retrofitPlaces: Retrofit
        private lateinit var retrofitVersion: Retrofit
        private lateinit var retrofitGoogleNotification: Retrofit

        @JvmStatic
        fun handleTalkBackStateChange(app: App, isTalkBackEnabled: Boolean) {
            // The state is stored before the event is posted, so listeners that read the state see
            // the new value.
            ContextSubstitute.setTalkBackState(app, isTalkBackEnabled)
            ContextSubstitute.postApplicationEvent(ApplicationEvent.TALK_BACK)
        }

        /**
         * Each call builds a new OkHttpClient and replaces retrofit. WebApi proxies obtained
         * earlier stay bound to the old base URL.
         */
        @JvmStatic
        fun setRetrofitClient(baseUrl: String) {
            val builder = OkHttpClient.Builder()

            builder.connectTimeout(60, TimeUnit.SECONDS)
            builder.writeTimeout(60, TimeUnit.SECONDS)
            builder.readTimeout(60, TimeUnit.SECONDS)
            val okHttpClient = builder.build()

            val jsonBuilder = GsonBuilder()
            // Lenient parsing accepts malformed JSON, such as unquoted names. Only this main
            // client uses it; the others use the default Gson.
            jsonBuilder.setLenient()
            val gson = jsonBuilder.create()

            // Retrofit throws IllegalArgumentException if baseUrl is malformed, or if it has a
            // path that does not end in "/".
            retrofit = Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }
        /**
         * Each read creates a new proxy, so callers making many requests can keep the result.
         */
        @JvmStatic
        val apiWeb: WebApi
            get() = retrofit.create(WebApi::class.java)
        @JvmStatic
        val apiWebBanner: WebApi
            get() = retrofitBanner.create(WebApi::class.java)
        @JvmStatic
        val placesAPI: WebApi
            get() = retrofitPlaces.create(WebApi::class.java)
        @JvmStatic
        val versionAPI: WebApi
            get() = retrofitVersion.create(WebApi::class.java)
        @JvmStatic
        val googleNotificationAPI: WebApi
            get() = retrofitGoogleNotification.create(WebApi::class.java)
    }
}
