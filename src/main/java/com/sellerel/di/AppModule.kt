/*
 * Koin module that provides the app's Resources as a singleton built on first use from the
 * injected MainApplication.
 */
package com.sellerel.di

import android.content.res.Resources

import com.sellerel.MainApplication

import org.koin.dsl.module

private val appModule =
    module(createdAtStart = false) {
        single<Resources> { createResource(get()) }
    }

fun createResource(application: MainApplication): Resources = application.resources

fun getAppModule() = appModule
