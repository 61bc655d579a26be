/*
 * Application subclass that sets up the process on start. In onCreate it starts Koin with three
 * modules, then initializes PRDownloader with its database enabled. It then restores saved
 * downloads through the repository and starts fetching an app-open ad. The repository is resolved
 * lazily from Koin, so it is only usable after startKoin has run.
 */
package com.sellerel

import android.app.Application
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.sellerel.data.repo.ModAppRepo
import com.sellerel.di.getAppModule
import com.sellerel.di.dataModule
import com.sellerel.di.viewModelModule
import com.sellerel.manager.AppOpenManager
import com.sellerel.utils.DownloadManager
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext

class MainApplication : Application() {

    /**
     * Resolved on first read, under a lock; reading it before startKoin in onCreate would fail to
     * find the Koin scope.
     */
    val repo by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<ModAppRepo>()
    }

    private var appOpenManager: AppOpenManager? = null

    override fun onCreate() {
        super.onCreate()
        // Assigned first, so the companion instance is set before Koin or the downloader start.
        instance = this
        GlobalContext.startKoin {
            androidContext(this@MainApplication)
            modules(listOf(getAppModule(), dataModule, viewModelModule))
        }
        PRDownloader.initialize(
            applicationContext,
            PRDownloaderConfig.newBuilder().setDatabaseEnabled(true).build()
        )
        // Runs after both Koin and PRDownloader are set up, because it needs the Koin-provided
        // repo.
        DownloadManager.restore(repo, this)
        appOpenManager = AppOpenManager(this)
        appOpenManager?.fetchAd()
    }

    companion object {
        /**
         * Readable only after onCreate has assigned it; an earlier read throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: MainApplication
            private set
    }
}
