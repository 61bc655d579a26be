/*
 * Shows one category's content in an Epoxy-driven RecyclerView with sticky headers. The Category
 * stored by newInstance is read back in onViewCreated. The view model is then asked for posts,
 * exclusive categories and sub-tab posts, and each observed result is pushed into the controller,
 * which rebuilds the list. Controller callbacks return through the Listener methods to open
 * collection, post or category screens, or to load more sub-tab posts. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.sellerel.ui.home.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.sellerel.data.models.Category
import com.sellerel.data.models.Collection
import com.sellerel.data.models.ExclusiveCollection
import com.sellerel.data.models.Post
import com.sellerel.databinding.FragmentCategoryDetailsBinding
import com.sellerel.ui.base.BaseFragment
import com.sellerel.ui.category.CategoryActivity
import com.sellerel.ui.collection.CollectionActivity
import com.sellerel.ui.post.PostActivity
import com.sellerel.utils.ID_INVALID
import org.koin.android.ext.android.inject

class CategoryDetailsFragment : BaseFragment<CategoryDetailsViewModel>(), CategoryDetailsController.Listener {

    private var _binding: FragmentCategoryDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView sets _binding to null.
     */
    private val binding get() = _binding!!

    /**
     * Lazy because requireContext() fails before the fragment is attached; it is first built in
     * setupUI.
     */
    private val controller by lazy { CategoryDetailsController(this, requireContext()) }

    private val tracker = EpoxyVisibilityTracker()
    override val viewModel: CategoryDetailsViewModel by inject()

    companion object {
        private const val ARG_TAB = "ARG_TAB"

        fun newInstance(category: Category) = CategoryDetailsFragment().apply {
            arguments = bundleOf(ARG_TAB to category)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCategoryDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a category argument, the view stays empty, with no layout manager, no observers
        // and no loading.
        val category = arguments?.getParcelable<Category>(ARG_TAB) ?: return
        setupUI()
        setupViewModel(category)
    }

    private fun setupUI() {
        binding.rvCategoryDetails.layoutManager = StickyHeaderLinearLayoutManager(requireContext())
        binding.rvCategoryDetails.setController(controller)
        tracker.attach(binding.rvCategoryDetails)
    }

    private fun setupViewModel(category: Category) {
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.pbLoading.isVisible = it.isLoading
        }
        viewModel.getPosts(category)
        viewModel.collectionToPost.observe(viewLifecycleOwner) {
            // Read before the assignment, so the scroll fires whenever data arrives while the
            // controller's current map is empty, such as on the first delivery.
            val enableScroll = controller.collectionToPost.isEmpty()
            controller.collectionToPost = it
            // Scroll to the top when the first data arrives.
            if (enableScroll) view?.postDelayed({
                // The runnable runs 100 ms later and may find _binding already null after
                // onDestroyView, which makes binding throw; the catch swallows that.
                try {
                    binding.rvCategoryDetails.smoothScrollToPosition(0)
                } catch (e: Exception) {
                    // ignored
                }
            }, 100)
        }
        viewModel.getExclusiveCategories(category)
        viewModel.exclusiveCategories.observe(viewLifecycleOwner) { exclusiveCategories ->
            controller.exclusiveCategories = exclusiveCategories
        }
        viewModel.getPostsSubTabs(category)
        // Sub Tabs and their posts
        viewModel.subTabToPost.observe(viewLifecycleOwner) {
            // Sends only the tab-to-post data; the tab list arrives through the separate observer
            // below.
            controller.setTabAndPosts(tabPosts = it)
        }
        viewModel.tabs.observe(viewLifecycleOwner) {
            controller.setTabAndPosts(tabs = it)
        }
        // Sub Tabs Load More
        viewModel.tabsLoadMore.observe(viewLifecycleOwner) {
            controller.tabsLoadMore = it
        }
    }

    override fun showAllCollection(collection: Collection) {
        startActivity(CollectionActivity.newStartIntent(requireContext(), collection))
    }

    override fun onPostSelected(post: Post) {
        // A post with a null id still opens PostActivity, using ID_INVALID.
        startActivity(PostActivity.newStartIntent(requireContext(), post.id ?: ID_INVALID))
    }

    override fun onExclusiveCollectionSelected(collection: ExclusiveCollection) {
        // An exclusive collection with a null id is ignored, and nothing starts.
        collection.id?.let {
            val intent = CategoryActivity.getStartIntent(requireContext(), it)
            startActivity(intent)
        }
    }

    // Sub Tab Pagination.
    override fun onLastItemVisible(postIndex: Int, collection: Collection) {
        // Passes postIndex and collection to the view model unchanged.
        viewModel.loadMorePostSubTabs(postIndex, collection)
    }

    override fun onDestroyView() {
        // Detaches while binding is still valid; _binding is cleared only after super, so no views
        // are held past the view lifecycle.
        tracker.detach(binding.rvCategoryDetails)
        super.onDestroyView()
        _binding = null
    }
}
