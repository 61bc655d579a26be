/*
 * Runs the search screen. Each edit of the search field is passed to `viewModel.search` and
 * switches between the clear and search icons. The view model's `posts`, `searching`,
 * `searchHistory` and `hotSearch` LiveData feed `SearchController`, which rebuilds the list. The
 * controller calls back through `Listener`, and the activity turns those calls into navigation,
 * text changes or view model calls. A main-looper handler delays scroll-to-top by 100 ms, and its
 * pending work is dropped in `onDestroy`.
 */
package com.sellerel.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.sellerel.data.models.Post
import com.sellerel.databinding.ActivitySearchBinding
import com.sellerel.ui.base.BaseActivity
import com.sellerel.ui.post.PostActivity
import com.sellerel.utils.ID_INVALID
import com.sellerel.utils.changeStatusBarIconColor
import com.sellerel.utils.hideKeyBoard
import com.sellerel.utils.showKeyboardDelay
import org.koin.android.ext.android.inject

class SearchActivity : BaseActivity<SearchViewModel>(), SearchController.Listener {

    override val viewModel: SearchViewModel by inject()

    private lateinit var binding: ActivitySearchBinding
    /**
     * Created on first access, which is `setController` in `setupUI`; the activity serves as both
     * the context and the listener.
     */
    private val controller: SearchController by lazy {
        SearchController(this, this)
    }
    /**
     * Bound to the main looper so the delayed scroll runs on the UI thread.
     */
    private val handler: Handler by lazy { Handler(mainLooper) }

    companion object {
        fun newStartIntent(context: Context): Intent {
            return Intent(context, SearchActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val decorView = window.decorView
        // Lets the layout draw behind the status bar while keeping stable insets.
        decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        changeStatusBarIconColor(false)

        setupUI()
        setupViewModel()
    }

    private fun setupUI() {
        binding.ivBack.setOnClickListener { finish() }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke with the whole text, including the empty string.
                // `setText` from the clear button and from keyword selection also reaches this
                // path.
                viewModel.search(text.toString())
                setupSearchAction(text.isNullOrEmpty())
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.rvPosts.setController(controller)
        binding.etSearch.requestFocus()
        // The keyboard opens 100 ms after focus is requested, not immediately.
        showKeyboardDelay(edt = binding.etSearch, 100 /* ms */)
        // Returning false leaves the touch unconsumed, so the list still scrolls and its items
        // still get clicks while the keyboard hides.
        binding.rvPosts.setOnTouchListener { _, _ ->
            hideKeyBoard(binding.etSearch)
            false
        }
        binding.ivClear.setOnClickListener {
            // Emptying the text goes through `onTextChanged`, so `search("")` runs and the icons
            // reset.
            binding.etSearch.setText("")
            binding.etSearch.requestFocus()
            showKeyboardDelay(edt = binding.etSearch, 100 /* ms */)
        }
    }

    private fun setupViewModel() {
        viewModel.posts.observe(this) {
            controller.posts = it
            // Each new result list jumps back to the top, and so does each hot search list below.
            scrollToTop()
        }
        viewModel.searching.observe(this) {
            binding.searchProgress.visibility =
                    if (it.isLoading) View.VISIBLE
                    else View.GONE
        }
        viewModel.searchHistory.observe(this) {
            controller.searchHistory = it
        }
        viewModel.hotSearch.observe(this) {
            controller.hotSearch = it
            scrollToTop()
        }
        // Hot searches load once at creation; `reloadOnNetwork` repeats the call.
        viewModel.getHotSearch()
    }

    private fun setupSearchAction(isTextEmpty: Boolean) {
        // Clear Button
        binding.ivClear.visibility = if (!isTextEmpty) View.VISIBLE else View.GONE

        // Search Button
        binding.ivSearch.visibility = if (!isTextEmpty) View.GONE else View.VISIBLE
    }

    private fun scrollToTop() {
        handler.postDelayed({
            // Any exception from the scroll is swallowed, so the delayed callback cannot crash the
            // activity.
            try {
                binding.rvPosts.smoothScrollToPosition(0)
            } catch (_: Exception) {
            }
        }, 100)
    }

    override fun onPostSelected(post: Post) {
        // A post with a null id opens `PostActivity` with `ID_INVALID`.
        startActivity(PostActivity.newStartIntent(this, post.id ?: ID_INVALID))
    }

    override fun clearAllSearchHistory() {
        viewModel.clearSearchKeyword()
    }

    override fun clearSearchHistoryKeyword(keyword: String) {
        viewModel.removeSearchKeyword(keyword)
    }

    override fun onKeywordSelected(keyword: String) {
        // This `setText` fires the text watcher, which runs the search. The cursor then moves to
        // the end and the keyboard closes.
        binding.etSearch.setText(keyword)
        binding.etSearch.setSelection(keyword.length)
        hideKeyBoard(binding.etSearch)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a pending delayed scroll so it cannot run after destruction.
        handler.removeCallbacksAndMessages(null)
    }

    override fun reloadOnNetwork() {
        viewModel.getHotSearch()
    }
}
