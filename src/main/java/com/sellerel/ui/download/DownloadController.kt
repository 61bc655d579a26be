/*
 * Builds an Epoxy list of download rows from downloadModels and forwards each row's actions to a
 * Listener. Setting either property requests a rebuild. On the finished list, with at least one
 * model, an installation note heads the list.
 */
package com.sellerel.ui.download

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.sellerel.R
import com.sellerel.ui.common.components.InstallationNoteViewModel_
import com.sellerel.ui.common.components.PostHorizontalViewModel_
import com.sellerel.utils.DownloadManagementModel

class DownloadController(
	private val context: Context,
	private val listener: Listener
) : EpoxyController() {

	/**
	 * Null and empty both produce no rows and no installation note.
	 */
	var downloadModels: List<DownloadManagementModel>? = null
		set(value) {
			field = value
			requestModelBuild()
		}

	var isDownloadFinished: Boolean = false
		set(value) {
			field = value
			requestModelBuild()
		}

	override fun buildModels() {
		if (!downloadModels.isNullOrEmpty() && isDownloadFinished)
			add(InstallationNoteViewModel_().id("InstallationNoteView"))

		downloadModels?.forEach { model ->
			val post = model.post
			val version =
				model.postDownload.downloadVersion
					?: ""
			// Example: version "1.2" with note "mod" shows "1.2 - mod", and an empty or null note
			// shows "1.2". With no version, trim turns " - mod" into "- mod".
			val note =
				model.postDownload.downloadNote?.let {
					if (it.isEmpty())
						return@let ""
					else
						return@let " - " + model.postDownload.downloadNote
				} ?: ""


			// The id includes downloadId, so each download gets its own row identity. The apk flag
			// comes only from the saved file name ending in ".apk".
			add(
				PostHorizontalViewModel_()
					.id("PostHorizontalView", model.downloadId.toString())
					.title(post.name ?: "")
					.imageUrl(post.images?.image ?: "")
					.description(post.modInfo ?: "")
					.smallPaddingHorizontal(true)
					.showDownload(true)
					.downloadVersion(
						context.getString(R.string.version, (version + note).trim())
					).downloadProgress(model.progress)
					.downloading(model.isDownloading)
					.downloadState(model.downloadState)
					.apk(model.savedFile.endsWith(".apk"))
					.toggleDownload { listener.toggleDownload(model) }
					.cancelDownload { listener.cancelDownload(model) }
					.removeDownload { listener.removeDownload(model) }
					.onBind { _, view, _ ->
						view.setOnClickListener {
							// The click listener is set again on every bind, so it uses the model
							// from the latest build.
							listener.onPostSelected(model)
						}
					}.install { listener.install(model) }
			)
		}
	}

	/**
	 * Callbacks the hosting screen implements; each one receives the model of the row that
	 * triggered it.
	 */
	interface Listener {
		fun onPostSelected(downloadFile: DownloadManagementModel)

		fun removeDownload(downloadFile: DownloadManagementModel)

		fun toggleDownload(downloadFile: DownloadManagementModel)

		fun cancelDownload(downloadFile: DownloadManagementModel)

		fun install(downloadFile: DownloadManagementModel)
	}
}
