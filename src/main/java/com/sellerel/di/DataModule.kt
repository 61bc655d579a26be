package com.sellerel.di

import com.google.gson.Gson
import com.sellerel.BuildConfig
import com.sellerel.data.local.Pref
import com.sellerel.data.repo.ModAppRepo
import com.sellerel.data.service.ModAppService
import com.sellerel.data.utils.ErrorHandler
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * System property that points the app at another API server (the stand-in in tests and the
 * start); without it the app talks to BuildConfig.BASE_URL.
 */
const val PROPERTY_BASE_URL = "sellerel.baseUrl"

/**
 * Every entry is a single, so each is created on first request and then shared within the Koin
 * container.
 */
val dataModule = module {
    single { Gson() }
    single { OkHttpClient.Builder().build() }
    // The property is read once, when Retrofit is first created; setting it later has no effect.
    // Retrofit rejects a base URL not ending in '/'.
    single {
        Retrofit.Builder()
            .baseUrl(System.getProperty(PROPERTY_BASE_URL) ?: BuildConfig.BASE_URL)
            .client(get())
            .addConverterFactory(GsonConverterFactory.create(get()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
    single { get<Retrofit>().create(ModAppService::class.java) }
    single { Pref(androidContext()) }
    single { ModAppRepo(get(), get()) }
    single { ErrorHandler(get()) }
}
