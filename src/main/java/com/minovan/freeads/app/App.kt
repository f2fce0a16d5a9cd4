package com.minovan.freeads.app

import ab.e_2
import android.app.ActivityManager
import android.app.Application
import android.util.Log
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.room.x_2
import b9.GsonBuilder
import com.minovan.freeads.AccessibilityUtil
import com.minovan.freeads.ApplicationEvent
import com.minovan.freeads.ContextSubstitute
import com.minovan.freeads.api.WebApi
import com.minovan.freeads.room.AppDatabase
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper
import l.b_2
import ma.g_2
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import wa.Interceptor
import wa.OkHttpClient
import wa.Response
import wa.b0_2
import wa.g0_2
import wa.s_2
import wa.v_2
import xa.c_2
import java.util.concurrent.TimeUnit

class App : Application() {
    val okHttpClient = run {
        val builder = b0_2()

        builder.s = c_2.c(TimeUnit.SECONDS)
        builder.u = c_2.c(TimeUnit.SECONDS)
        builder.t = c_2.c(TimeUnit.SECONDS)
        OkHttpClient(builder)
    }

    val client = run {
        val builder = b0_2()
        // Adds the Authorization header to every request
        builder.d.add(object : Interceptor {
            override fun intercept(chain: v_2): Response {
                val realChain = chain as e_2
                val original = realChain.e

                val requestBuilder = g0_2(original)
                val headersBuilder = requestBuilder.c
                s_2.a("Authorization")
                s_2.b("Bearer YOUR_FCM_SERVER_KEY", "Authorization")
                headersBuilder.a("Authorization", "Bearer YOUR_FCM_SERVER_KEY")

                return realChain.a(requestBuilder.a())
            }
        })
        OkHttpClient(builder)
    }

    private val sharedPreferencesHelper: SharedPreferencesHelper =
        SharedPreferencesHelper.getInstance()

    override fun onCreate() {
        super.onCreate()
        if (g_2.V("database")) {
            throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
        }
        val executor = b_2.h
        val activityManager = getSystemService("activity") as? ActivityManager
        // Journal mode 3 unless the device is low on RAM or has no ActivityManager, then 2
        val configuration = DatabaseConfiguration(
            this, "database", o8.e_2(), x_2(0), ArrayList(),
            if (activityManager != null && !activityManager.isLowRamDevice) 3 else 2,
            executor, executor, false, true, LinkedHashSet(), ArrayList(), ArrayList()
        )

        // Loads the generated "<Name>_Impl" class of AppDatabase
        val fullPackage = AppDatabase::class.java.getPackage()!!.name
        var postPackageName = AppDatabase::class.java.canonicalName!!
        if (fullPackage.isNotEmpty()) {
            postPackageName = postPackageName.substring(fullPackage.length + 1)
        }
        val implName = g_2.X(postPackageName, '_') + "_Impl"
        val instance: Any = try {
            val implClass = Class.forName(
                if (fullPackage.isEmpty()) implName else "$fullPackage.$implName",
                true,
                AppDatabase::class.java.classLoader
            )
            implClass.getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            throw RuntimeException("Cannot find implementation for " + AppDatabase::class.java.canonicalName + ". " + implName + " does not exist")
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot access the constructor " + AppDatabase::class.java.canonicalName)
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to create an instance of " + AppDatabase::class.java.canonicalName)
        }
        val roomDatabase = instance as RoomDatabase
        roomDatabase.init(configuration)
        database = roomDatabase as AppDatabase

        Log.d("server_Tag", "onCreate: ${sharedPreferencesHelper.getServer(this@App)}")
        setRetrofitClient(sharedPreferencesHelper.getServer(this@App))
        retrofitBanner = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("http://banner.example:8080")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        retrofitPlaces = Retrofit.Builder()
            .baseUrl("https://maps.googleapis.com")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        retrofitVersion = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("http://updates.example:8881")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        retrofitGoogleNotification = Retrofit.Builder()
            .client(client)
            .baseUrl("https://fcm.googleapis.com")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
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

        private fun handleTalkBackStateChange(app: App, isTalkBackEnabled: Boolean) {
            ContextSubstitute.setTalkBackState(app, isTalkBackEnabled)
            ContextSubstitute.postApplicationEvent(ApplicationEvent.TALK_BACK)
        }

        @JvmStatic
        fun setRetrofitClient(baseUrl: String) {
            val builder = b0_2()

            builder.s = c_2.c(TimeUnit.SECONDS)
            builder.u = c_2.c(TimeUnit.SECONDS)
            builder.t = c_2.c(TimeUnit.SECONDS)
            val okHttpClient = OkHttpClient(builder)

            val jsonBuilder = GsonBuilder()
            jsonBuilder.j = true
            val gson = jsonBuilder.a()

            retrofit = Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }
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
