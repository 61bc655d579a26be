/*
 * Base fragment whose subclasses must supply a view model of the shared base type.
 */
package com.sellerel.ui.base

import androidx.fragment.app.Fragment

abstract class BaseFragment<VM : BaseViewModel> : Fragment() {
    abstract val viewModel: VM
}
