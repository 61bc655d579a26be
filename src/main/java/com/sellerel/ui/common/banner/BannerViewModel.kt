/*
 * Adds nothing to BaseViewModel and only passes the repository and error handler through to it.
 */
package com.sellerel.ui.common.banner

import com.sellerel.data.repo.ModAppRepo
import com.sellerel.data.utils.ErrorHandler
import com.sellerel.ui.base.BaseViewModel

class BannerViewModel(
    repo: ModAppRepo,
    errorHandler: ErrorHandler
) : BaseViewModel(repo, errorHandler)
