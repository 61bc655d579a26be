/*
 * One page of posts with nullable limit and page values.
 */
package com.sellerel.data.models.response

import com.sellerel.data.models.Post

data class PostsResponse(
    val posts: List<Post>? = null,
    val limit: Long? = null,
    val page: Long? = null
)
