/*
 * Describes the v2 HTTP GET endpoints as a Retrofit interface; Retrofit builds the implementation,
 * and each call returns an RxJava Single that emits one Response-wrapped result or an error.
 */
package com.sellerel.data.service

import com.sellerel.data.models.HomeData
import com.sellerel.data.models.LatestVersion
import com.sellerel.data.models.Post
import com.sellerel.data.models.response.CategoryDetailsResponse
import com.sellerel.data.models.response.ExclusiveCategoryResponse
import com.sellerel.data.models.response.PostsResponse
import com.sellerel.data.models.response.Response

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ModAppService {
    @GET("v2/home")
    fun getHomeData(): Single<Response<HomeData>>

    /**
     * Every entry of params is sent as a query-string parameter, so the caller chooses the
     * filters.
     */
    @GET("v2/categories")
    fun getCategories(@QueryMap params: Map<String, String>): Single<Response<ExclusiveCategoryResponse>>

    /**
     * The id is placed into the path, so getCategory(5) requests v2/categories/5.
     */
    @GET("v2/categories/{id}")
    fun getCategory(
        @Path("id") id: Long,
    ): Single<Response<CategoryDetailsResponse>>

    @GET("v2/get_latest_version")
    fun getLatestVersion(): Single<Response<LatestVersion>>

    @GET("v2/posts/{id}")
    fun getPost(
        @Path("id") id: Long,
    ): Single<Response<Post>>

    @GET("v2/posts/recommended/{id}")
    fun getPostRecommendation(
        @Path("id") id: Long,
    ): Single<Response<List<Post>>>

    @GET("v2/posts")
    fun getPosts(@QueryMap params: Map<String, String>): Single<Response<PostsResponse>>

    /**
     * The keyword goes out as the s query parameter, for example v2/search?s=car.
     */
    @GET("v2/search")
    fun search(
        @Query("s") keyword: String,
    ): Single<Response<List<Post>>>

    @GET("v2/hot_search")
    fun getHotSearch(): Single<Response<List<String>>>
}
