// Stand-in for the app's backend: an in-process HTTP server with the Magento 2 REST service
// (/rest/default/), the search service (/search/) and the older API (/v3/), all computed from Store.
package stubserver

import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

/** A failed call: becomes a Magento2Errors body (Magento2Errors2 for review comments). */
class ApiError(val status: Int, message: String, val field: String? = null, val resources: String? = null) : Exception(message)

/** A non-JSON reply (the invoice PDF). */
class Raw(val bytes: ByteArray, val type: String)

class Req(val method: String, val path: String, val query: List<Pair<String, String>>, val rawBody: String,
          val headers: Headers, val params: List<String>, private val store: Store) {
    fun q(name: String): String? = query.lastOrNull { it.first == name }?.second
    fun qInt(name: String): Int? = q(name)?.trim()?.toIntOrNull()
    val body: J by lazy { try { Json.parse(rawBody).obj() } catch (e: Exception) { throw ApiError(400, "Request body is not valid JSON.") } }
    fun p(i: Int): String = params[i]
    val token: String? get() = headers.getFirst("Authorization")?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }
    /** The customer of the bearer token, or null for a guest. */
    fun customerOrNull(): Customer? = token?.let { store.tokens[it] }?.let { store.customers[it] }
    /** The customer of the bearer token; 401 "self" without one. */
    fun customer(): Customer = customerOrNull()
        ?: throw ApiError(401, "The consumer isn't authorized to access %resources.", resources = "self")
}

class Router {
    private class Route(val method: String, val regex: Regex, val handler: (Req) -> Any?)
    private val routes = mutableListOf<Route>()

    private fun add(method: String, pattern: String, handler: (Req) -> Any?) {
        val rx = pattern.split('/').joinToString("/") {
            when {
                it.startsWith("{") && it.endsWith("*}") -> "(.+)"
                it.startsWith("{") -> "([^/]+)"
                else -> Regex.escape(it)
            }
        }
        routes += Route(method, Regex(rx), handler)
    }
    fun get(p: String, h: (Req) -> Any?) = add("GET", p, h)
    fun post(p: String, h: (Req) -> Any?) = add("POST", p, h)
    fun put(p: String, h: (Req) -> Any?) = add("PUT", p, h)
    fun delete(p: String, h: (Req) -> Any?) = add("DELETE", p, h)

    fun find(method: String, path: String): Pair<(Req) -> Any?, List<String>>? {
        var pathMatched = false
        for (r in routes) {
            val m = r.regex.matchEntire(path) ?: continue
            pathMatched = true
            if (r.method == method) return r.handler to m.groupValues.drop(1).map { decode(it) }
        }
        if (pathMatched) throw ApiError(405, "Request does not match any route.")
        return null
    }
}

/**
 * A '+' is turned into %2B before decoding, so it stays a literal plus in both path and query
 * values, unlike PHP's query parsing under Magento, which reads a '+' in the query string as a
 * space.
 */
fun decode(s: String): String = try { URLDecoder.decode(s.replace("+", "%2B"), "UTF-8") } catch (e: Exception) { s }

class StubServer(private val dataDir: File = File("stubs/server/data")) {
    @Volatile var maintenance = false
    @Volatile var forceUpdate = false
    lateinit var store: Store
        private set
    private var server: HttpServer? = null
    private val mounts = mutableListOf<Pair<String, Router>>()

    val baseUrl: String get() = "http://127.0.0.1:${server!!.address.port}"

    /** Starts on 127.0.0.1 ([port] 0 = a free one) with fresh seed data and both switches off. */
    fun start(port: Int = 0): StubServer {
        maintenance = false
        forceUpdate = false
        store = Store.load(dataDir)
        registerMounts()
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex -> handle(ex) }
        s.executor = null
        s.start()
        server = s
        return this
    }

    private fun registerMounts() {
        mounts.clear()
        mounts += "/rest/default/" to Router().also { Magento(store).register(it) }
        mounts += "/search/" to Router().also { Search(store).register(it) }
        mounts += "/v3/" to Router().also { Legacy(store).register(it) }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(ex: HttpExchange) {
        try {
            val rawPath = ex.requestURI.rawPath
            val rawBody = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            if (rawPath.startsWith("/__admin/")) {
                val on = ex.requestURI.rawQuery?.contains("on=1") == true
                when (rawPath.removePrefix("/__admin/")) {
                    "maintenance" -> maintenance = on
                    "forceupdate" -> forceUpdate = on
                    "reset" -> synchronized(store) { store = Store.load(dataDir); registerMounts() }
                    else -> throw ApiError(404, "Unknown admin switch.")
                }
                return sendJson(ex, 200, mapOf("maintenance" to maintenance, "forceUpdate" to forceUpdate))
            }
            if (maintenance) {
                ex.responseHeaders.add("X-Under-Maintenance", "1")
                return send(ex, 503, "text/html; charset=utf-8",
                    "<html><body><h1>Site in mentenanta</h1><p>Revenim in curand.</p></body></html>".toByteArray())
            }
            if (forceUpdate) return sendJson(ex, 426, mapOf("message" to "Please update the application."))
            val query = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.map {
                val i = it.indexOf('=')
                if (i < 0) decode(it) to "" else decode(it.substring(0, i)) to decode(it.substring(i + 1))
            }
            val mount = mounts.firstOrNull { rawPath.startsWith(it.first) }
                ?: throw ApiError(404, "Request does not match any route.")
            val sub = rawPath.removePrefix(mount.first).trimEnd('/')
            val (handler, params) = mount.second.find(ex.requestMethod, sub)
                ?: throw ApiError(404, "Request does not match any route.")
            val result = synchronized(store) {
                handler(Req(ex.requestMethod, sub, query, rawBody, ex.requestHeaders, params, store))
            }
            when (result) {
                is Raw -> send(ex, 200, result.type, result.bytes)
                null -> throw ApiError(404, "No such entity.")
                else -> sendJson(ex, 200, result)
            }
        } catch (e: ApiError) {
            val body: Any = if (ex.requestURI.rawPath.contains("V1/review/") && ex.requestURI.rawPath.contains("/comment"))
                mapOf("message" to e.message, "parameters" to listOf(mapOf("message" to e.message, "fieldName" to e.field)))
            else mapOf("message" to e.message,
                "parameters" to mapOf("resources" to e.resources, "fieldName" to e.field,
                    "errors" to e.field?.let { listOf(mapOf("message" to e.message, "field" to it)) }))
            sendJson(ex, e.status, body)
        } catch (e: Exception) {
            e.printStackTrace()
            sendJson(ex, 500, mapOf("message" to "Internal error: ${e.javaClass.simpleName} ${e.message}"))
        } finally {
            ex.close()
        }
    }

    private fun sendJson(ex: HttpExchange, status: Int, body: Any?) =
        send(ex, status, "application/json; charset=utf-8", Json.write(body).toByteArray())

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val s = StubServer().start(args.firstOrNull()?.toInt() ?: 8080)
            println("Stub server running at ${s.baseUrl}  (Magento: ${s.baseUrl}/rest/default/  search: ${s.baseUrl}/search/  legacy: ${s.baseUrl}/v3/)")
            Thread.currentThread().join()
        }
    }
}

fun main(args: Array<String>) = StubServer.main(args)
