/*
 * Adds nothing to BaseViewModel. It only passes the repository and error handler to it.
 */
package com.sellerel.ui.common

import com.sellerel.data.repo.ModAppRepo
import com.sellerel.data.utils.ErrorHandler
import com.sellerel.ui.base.BaseViewModel

class DumpViewModel(
    repo: ModAppRepo,
    errorHandler: ErrorHandler
) : BaseViewModel(repo, errorHandler)
