/*
 * Download screen view model; passes its repository and error handler to the base.
 */
package com.sellerel.ui.download

import com.sellerel.data.repo.ModAppRepo
import com.sellerel.data.utils.ErrorHandler
import com.sellerel.ui.base.BaseViewModel

class DownloadViewModel(repo: ModAppRepo, errorHandler: ErrorHandler) :
    BaseViewModel(repo, errorHandler)
