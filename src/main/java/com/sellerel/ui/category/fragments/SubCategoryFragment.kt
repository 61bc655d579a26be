/*
 * Shows the posts of one Collection passed in the fragment's arguments. It asks the view model for
 * the first page, then feeds the posts and the load-more state into the controller and ties the
 * progress bar to the first load. The visibility tracker is attached to the RecyclerView so the
 * controller's visibility callbacks fire, and those callbacks drive paging through
 * onLastItemVisible.
 */
package com.sellerel.ui.category.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.sellerel.data.models.Collection
import com.sellerel.data.models.Post
import com.sellerel.databinding.FragmentSubCategoryBinding
import com.sellerel.ui.base.BaseFragment
import com.sellerel.ui.post.PostActivity
import com.sellerel.utils.ID_INVALID
import org.koin.android.ext.android.inject

class SubCategoryFragment : BaseFragment<SubCategoryViewModel>(), SubCategoryController.Listener {

    private var _binding: FragmentSubCategoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; at any other time the `!!` throws.
     */
    private val binding get() =  _binding!!

    /**
     * Lazy because requireContext only works once the fragment is attached, and the controller is
     * first used in onViewCreated.
     */
    private val controller by lazy {
        SubCategoryController(requireContext(), this)
    }

    private val visibilityTracker = EpoxyVisibilityTracker()

    override val viewModel: SubCategoryViewModel by inject()

    override fun onPostSelected(post: Post) {
        // A post without an id is opened with ID_INVALID.
        startActivity(PostActivity.newStartIntent(requireContext(), post.id ?: ID_INVALID))
    }

    override fun onLastItemVisible(index: Int) {
        // The collection is read again from the arguments; if there is none, no request is made.
        arguments?.getParcelable<Collection>(ARG_COLLECTION)?.also {
            viewModel.loadMore(index, it)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSubCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getParcelable<Collection>(ARG_COLLECTION)?.also {
            viewModel.getPosts(it)
        }

        // This first build runs while posts is still null and produces no models. Later builds
        // come from the controller's setters as the LiveData values arrive.
        binding.rvCategoryDetails.setControllerAndBuildModels(controller)

        viewModel.posts.observe(viewLifecycleOwner) {
            controller.posts = it
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            binding.pbLoading.isVisible = it.isLoading
        }

        visibilityTracker.attach(binding.rvCategoryDetails)

        viewModel.loadMoreState.observe(viewLifecycleOwner) {
            controller.loadingMore = it.isLoading
        }
    }

    override fun onDestroyView() {
        // This uses binding, so it must run before _binding is cleared below.
        visibilityTracker.detach(binding.rvCategoryDetails)
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_COLLECTION = "ARG_COLLECTION"

        fun newInstance(collection: Collection) = SubCategoryFragment().apply {
            arguments = bundleOf(ARG_COLLECTION to collection)
        }
    }

}
