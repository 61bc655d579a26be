/*
 * Shows one banner as a pager page, with its thumbnail, title, category and large header image.
 * Tapping the ad area or the install button opens the banner's post. The Banner arrives through
 * the arguments bundle set by newInstance, so a fragment the system recreates gets the same data
 * back. The view binding exists only between onCreateView and onDestroyView.
 */
package com.sellerel.ui.common.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.sellerel.R
import com.sellerel.data.models.Banner
import com.sellerel.databinding.FragmentBannerBinding
import com.sellerel.ui.base.BaseFragment
import com.sellerel.ui.post.PostActivity
import com.sellerel.utils.loadImage
import org.koin.android.ext.android.inject

class BannerFragment : BaseFragment<BannerViewModel>() {
    companion object {
        private const val ARG_SLIDER = "ARG_SLIDER"
        /**
         * The banner goes into the bundle, so Banner must be a type bundleOf accepts, such as
         * Parcelable or Serializable, or this throws.
         */
        fun newInstance(banner: Banner) = BannerFragment().apply {
            arguments = bundleOf(ARG_SLIDER to banner)
        }
    }

    override val viewModel by inject<BannerViewModel>()

    private var _binding: FragmentBannerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument, or one that is not a Banner, leaves every view at its layout
        // defaults.
        val banner = arguments?.get(ARG_SLIDER) as? Banner ?: return

        // init views
        binding.ivAppHeader.loadImage(
            banner.thumbnail.orEmpty(),
            placeHolder = R.drawable.ic_placeholder
        )

        binding.tvTitle.text = banner.title.orEmpty()
        binding.tvDescription.text = banner.category.orEmpty()
        binding.ivHeader.loadImage(
            banner.banner.orEmpty(),
            placeHolder = com.denzcoskun.imageslider.R.drawable.default_loading,
            errorPlaceHolder = com.denzcoskun.imageslider.R.drawable.default_error
        )

        // handle ads / buttons click
        val appId = banner.id ?: return

        // These listeners are set only when the banner has an id; without one, the early return
        // leaves taps with no effect.
        binding.adView.setOnClickListener {
            this.startActivity(PostActivity.newStartIntent(requireContext(), appId))
        }
        // The install button opens the same post as the ad view, but with showDownload set.
        binding.tvInstall.setOnClickListener {
            this.startActivity(
                PostActivity.newStartIntent(
                    context = requireContext(),
                    postId = appId,
                    showDownload = true
                )
            )
        }
    }
}
