/*
 * Base activity that ties each screen to its view model. On creation it observes the view model's
 * latest-version and error LiveData, and on each resume it asks for the latest version unless a
 * subclass turns that check off. A version result shows an update dialog and an error shows a
 * connection dialog. Each dialog is kept in a field so a second one is not stacked while the first
 * is still showing. Subclasses supply the view model and may override reloadOnNetwork and the two
 * getters.
 */
package com.sellerel.ui.base

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sellerel.R
import com.sellerel.data.models.LatestVersion

abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity() {
    abstract val viewModel: VM

    private var shouldShowAd = true
    private var shouldCheckLatestVersion = true
    private var updateDialog: AlertDialog? = null
    private var networkErrorDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.run {
            // Observers are bound to this activity's lifecycle, so they fire only while it is
            // active and are removed when it is destroyed.
            latestVersionResponse.observe(this@BaseActivity) {
                checkIfShowUpdate(it)
            }
            // The error value itself is ignored; any error shows the same connection dialog.
            liveError.observe(this@BaseActivity) {
                showNetworkError()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the store page or another app sends a fresh
        // version request.
        if (getShouldCheckLatestVersion()) {
            viewModel.getLatestVersion()
        }
    }

    fun checkIfShowUpdate(latestVersion: LatestVersion) {
        val dialog = updateDialog
        // A new dialog is built only when none exists yet or the last one has been closed; a
        // version response that arrives while one is showing is dropped.
        if (dialog == null || !dialog.isShowing()) {
            // The update opens the app's store page; a forced update also closes the screen
            val builderPositiveClick = { _: DialogInterface, _: Int ->
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                } catch (ex: Exception) {
                    // no store to open it
                }
                if (latestVersion.shouldForceUpdate) {
                    finish()
                }
            }
            val builderNegativeClick = { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
            }
            val alertDialog: AlertDialog =
                MaterialAlertDialogBuilder(this@BaseActivity).setTitle(latestVersion.title)
                    .setMessage(latestVersion.message)
                    .apply {
                        if (latestVersion.shouldForceUpdate) {
                            setPositiveButton(R.string.update_now, builderPositiveClick)
                            // With no cancel button and cancelling disabled, back and outside taps
                            // can't close it; the only exit is the positive button, which opens the
                            // store page and finishes the activity.
                            setCancelable(false)
                        } else {
                            // The optional update keeps default cancelling, so back and outside
                            // taps close it as well as the cancel button.
                            setPositiveButton(R.string.update_now, builderPositiveClick)
                            setNegativeButton(R.string.cancel, builderNegativeClick)
                        }
                    }
                    .create()
            // Stored before showing so the check above sees this dialog when the next response
            // arrives.
            updateDialog = alertDialog
            alertDialog.show()
        }
    }

    fun showNetworkError() {
        val dialog = networkErrorDialog
        if (dialog == null || !dialog.isShowing()) {
            // show() returns the displayed dialog, which is kept for the same no-stacking check as
            // the update dialog.
            networkErrorDialog = MaterialAlertDialogBuilder(this).setTitle(R.string.oops_no_connection)
                .setMessage(R.string.check_connection)
                .setPositiveButton(R.string.turn_off) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                .setNegativeButton(R.string.cancel) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    // Only this negative button calls reloadOnNetwork after dismissing; the
                    // positive button just dismisses.
                    reloadOnNetwork()
                }.show()
        }
    }

    /**
     * Default is a no-op; screens that can reload their data override it to retry after a
     * connection error.
     */
    open fun reloadOnNetwork() {
        // do nothing
    }

    // Subclasses override to control behaviour
    open fun getShouldCheckLatestVersion(): Boolean {
        return shouldCheckLatestVersion
    }

    // Subclasses override to control behaviour
    open fun getShouldShowAd(): Boolean {
        return shouldShowAd
    }
}
