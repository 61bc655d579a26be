/*
 * Builds every answer on the fly from one in-memory catalogue, so tests change what the app sees
 * by editing catalogue between launches. It logs each request URI in requests for them to count.
 */
package com.sellerel.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/**
 * Stand-in for the app's REST API server, which can't be had here. It serves every path of
 * ModAppService from a catalogue (stubs/catalogue.json), computing each answer from it, and the
 * images and download files that the catalogue links to ("{base}" in the catalogue becomes this
 * server's base URL). It listens on a free loopback port; the app reaches it through the
 * sellerel.baseUrl system property.
 */
class ApiStubServer(val catalogue: JsonObject = load()) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** Each request's path and query, in the order received. */
    val requests = CopyOnWriteArrayList<String>()

    val baseUrl get() = "http://127.0.0.1:${server.address.port}/wp-json/"

    fun start(): ApiStubServer {
        server.createContext("/wp-json/", ::handle)
        server.executor = Executors.newFixedThreadPool(4)
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) = try {
        val path = exchange.requestURI.path.removePrefix("/wp-json/")
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }
            .associate { it.substringBefore("=").decode() to it.substringAfter("=", "").decode() }
        requests.add(exchange.requestURI.toString())
        when {
            path.startsWith("files/") -> sendFile(exchange, path.removePrefix("files/"))
            path.startsWith("images/") -> send(exchange, 200, image(path), "image/png")
            else -> {
                val data = route(path, query)
                val body = JsonObject().apply {
                    add("data", data ?: JsonNull.INSTANCE)
                    addProperty("status", if (data == null) 404 else 200)
                    addProperty("message", if (data == null) "not found" else "ok")
                }
                send(exchange, if (data == null) 404 else 200,
                    body.toString().replace("{base}", baseUrl).toByteArray(), "application/json")
            }
        }
    } finally {
        exchange.close()
    }

    fun route(path: String, query: Map<String, String>): JsonElement? {
        val id = path.substringAfterLast("/").toLongOrNull()
        return when {
            path == "v2/home" -> JsonObject().apply {
                add("sliders", catalogue["sliders"])
                add("tabs", catalogue["tabs"])
            }
            path == "v2/categories" -> categories(query)
            path.startsWith("v2/categories/") -> categories().find { it.long("term_id") == id }?.let {
                JsonObject().apply {
                    add("category", JsonObject().apply {
                        add("term_id", it["term_id"]); add("name", it["name"]); add("banner", it["banner"])
                    })
                    add("content", it["content"])
                }
            }
            path == "v2/get_latest_version" -> catalogue["latest_version"]
            path.startsWith("v2/posts/recommended/") -> posts().find { it.long("id") == id }?.let { post ->
                val categories = post.terms("category")
                posts().filter { it.long("id") != id && it.terms("category").any(categories::contains) }.toJson()
            }
            path.startsWith("v2/posts/") -> posts().find { it.long("id") == id }
            path == "v2/posts" -> posts(query)
            path == "v2/search" -> (query["s"] ?: "").trim().let { keyword ->
                posts().filter { it["name"].asString.contains(keyword, ignoreCase = true) }.toJson()
            }
            path == "v2/hot_search" -> catalogue["hot_search"]
            else -> null
        }
    }

    /** Posts whose terms hold every param; limit (10 when absent, all when empty) and page page it. */
    private fun posts(query: Map<String, String>): JsonObject {
        val filters = query - PARAM_LIMIT - PARAM_PAGE
        val matching = posts().filter { post -> filters.all { (key, value) -> value in post.terms(key) } }
        val limit = query[PARAM_LIMIT]?.let { if (it.isEmpty()) matching.size else it.toInt() } ?: DEFAULT_LIMIT
        val page = query[PARAM_PAGE]?.toLongOrNull() ?: 1L
        return JsonObject().apply {
            add("posts", matching.drop(((page - 1) * limit).toInt()).take(limit).toJson())
            addProperty("limit", limit)
            addProperty("page", page)
        }
    }

    /** Categories whose fields equal every param, each with its children. */
    private fun categories(query: Map<String, String>): JsonObject {
        val list = categories().filter { category ->
            query.all { (key, value) -> category[key]?.asString == value }
        }.map { category ->
            JsonObject().apply {
                add("term_id", category["term_id"]); add("name", category["name"])
                add("children", categories().filter { it.long("parent") == category.long("term_id") }.map {
                    JsonObject().apply { add("term_id", it["term_id"]); add("name", it["name"]); add("icon", it["icon"]) }
                }.toJson())
            }
        }
        return JsonObject().apply { addProperty("count", list.size); add("list", list.toJson()) }
    }

    /** A download's bytes, as many as its catalogue size says, from the Range start if one is asked. */
    private fun sendFile(exchange: HttpExchange, name: String) {
        val download = posts().flatMap { it.getAsJsonArray("version_download").map { v -> v.asJsonObject } }
            .flatMap { it.getAsJsonArray("version_downloads").map { d -> d.asJsonObject } }
            .find { it["version_download_link"].asString.endsWith("/$name") }
            ?: return send(exchange, 404, ByteArray(0), "text/plain")
        // The size text is cut at its first space and read as kilobytes whatever its unit, so "12
        // MB" gives 12 × 1024 = 12288 bytes.
        val size = download["version_download_size"].asString.substringBefore(" ").toInt() * 1024
        val from = exchange.requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.substringBefore("-")?.toInt() ?: 0
        if (from > 0) exchange.responseHeaders.add("Content-Range", "bytes $from-${size - 1}/$size")
        exchange.responseHeaders.add("Content-Type", "application/octet-stream")
        exchange.sendResponseHeaders(if (from > 0) 206 else 200, (size - from).toLong())
        // Sent in chunks at a modest pace, as over a real network, so progress can be followed.
        for (start in from until size step CHUNK) {
            // The body is a repeating pattern of the values 0 to 250 keyed to each byte's absolute
            // offset, not a real file. A download resumed from any Range start therefore ends up
            // byte-identical to an unbroken one.
            exchange.responseBody.write(ByteArray(minOf(CHUNK, size - start)) { ((start + it) % 251).toByte() })
            exchange.responseBody.flush()
            Thread.sleep(CHUNK_MILLIS)
        }
    }

    /** A plain solid placeholder picture, its colour taken from the name. */
    private fun image(path: String): ByteArray {
        val picture = BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB)
        val graphics = picture.createGraphics()
        // Each image is a 32×32 solid colour. OR-ing 0x404040 sets bit 6 of every channel, so each
        // channel is at least 64 and no picture is near black.
        graphics.color = java.awt.Color(path.hashCode() or 0x404040)
        graphics.fillRect(0, 0, 32, 32)
        return ByteArrayOutputStream().also { ImageIO.write(picture, "png", it) }.toByteArray()
    }

    private fun send(exchange: HttpExchange, code: Int, bytes: ByteArray, type: String) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun posts() = catalogue.getAsJsonArray("posts").map { it.asJsonObject }

    private fun categories() = catalogue.getAsJsonArray("categories").map { it.asJsonObject }

    private fun JsonObject.long(key: String) = get(key)?.asLong

    private fun JsonObject.terms(key: String) =
        getAsJsonObject("terms")?.getAsJsonArray(key)?.map { it.asString }.orEmpty()

    private fun List<JsonElement>.toJson() = JsonArray().also { array -> forEach(array::add) }

    private fun String.decode() = URLDecoder.decode(this, "UTF-8")

    companion object {
        private const val PARAM_LIMIT = "limit"
        private const val PARAM_PAGE = "page"
        private const val DEFAULT_LIMIT = 10
        private const val CHUNK = 8192
        private const val CHUNK_MILLIS = 40L

        /** Reads stubs/catalogue.json (from the project's root, where Maven runs). */
        fun load(): JsonObject = JsonParser.parseString(File("stubs/catalogue.json").readText()).asJsonObject
    }
}
