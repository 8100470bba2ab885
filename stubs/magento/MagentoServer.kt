/*
 * Stand-in for the store's Magento 2 server, written for this project (the store's own server
 * cannot be had here): the REST paths that the app calls, under `/rest/`, served by the JDK's
 * HttpServer on a free port of this machine, from an in-memory store loaded from
 * magento-data.json. Tests and the start command start it and point the app's base URL
 * (MainAppConfig.selectedServer) at it.
 */
package magento

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class MagentoServer(private val dataFile: File = File("stubs/magento/magento-data.json")) {

    /** A request as the server received it. */
    class Request(val method: String, val path: String, val query: Map<String, String>, val headers: Map<String, String>, val body: String)

    /** An answer: JSON of [body], or [body] itself when it is a ByteArray of [contentType]. */
    class Answer(val code: Int, val body: Any?, val contentType: String = "application/json; charset=utf-8")

    private class Route(val method: String, val path: Regex, val handle: (Request, MatchResult) -> Answer)

    private val moshi = Moshi.Builder().build()
    private val json = moshi.adapter<Any>(Any::class.java).serializeNulls()
    private val routes = mutableListOf<Route>()
    private lateinit var server: HttpServer

    /** Every request received since the last [reset], oldest first. */
    val requests = CopyOnWriteArrayList<Request>()

    /** The store's data, as loaded from the data file; handlers change it as the app calls. */
    lateinit var data: MutableMap<String, Any?>
        private set

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/rest/"

    init {
        reset()
        route("GET", "V1/mobile-app/version") { request, _ ->
            val app = data.obj("app")
            if (versionOf(request.headers["app-version"]) < versionOf(app["min_version"] as String)) {
                error(426, "This version of the app is no longer supported.")
            } else Answer(200, app)
        }
        route("GET", "V1/mobile-app/config") { _, _ -> Answer(200, mapOf("data" to data["remote_config"])) }
        route("GET", "V1/braintree/client-token") { _, _ ->
            val fingerprint = UUID.randomUUID().toString()
            val token = json.toJson(mapOf("version" to 2, "authorizationFingerprint" to fingerprint, "environment" to "sandbox"))
            Answer(200, Base64.getEncoder().encodeToString(token.toByteArray()))
        }
        route("GET", "V1/products/{sku}") { _, match ->
            product(match.groupValues[1])?.let { Answer(200, it) }
                ?: error(404, "The product that was requested doesn't exist. Verify the product and try again.")
        }
        route("GET", "V1/products") { request, _ ->
            val filter = "searchCriteria[filterGroups][0][filters][0]"
            val like = request.query["$filter[value]"].orEmpty().trim('%').lowercase()
            val field = request.query["$filter[field]"] ?: "name"
            val pageSize = request.query["searchCriteria[pageSize]"]?.toInt() ?: 20
            val page = request.query["searchCriteria[currentPage]"]?.toInt() ?: 1
            val found = data.list("products").filter { (it[field] as String).lowercase().contains(like) }
            Answer(200, mapOf(
                "items" to found.drop((page - 1) * pageSize).take(pageSize),
                "search_criteria" to mapOf("current_page" to page, "page_size" to pageSize),
                "total_count" to found.size
            ))
        }
        route("POST", "V1/guest-carts") { _, _ ->
            val id = UUID.randomUUID().toString().replace("-", "")
            data.obj("carts")[id] = mutableMapOf<String, Any?>("items" to mutableListOf<Any?>())
            Answer(200, id)
        }
        route("POST", "V1/guest-carts/{cartId}/items") { request, match ->
            val cart = cart(match.groupValues[1]) ?: return@route noCart(match.groupValues[1])
            addItem(cart, request)
        }
        route("GET", "V1/guest-carts/{cartId}/totals") { _, match ->
            cart(match.groupValues[1])?.let { Answer(200, totals(it)) } ?: noCart(match.groupValues[1])
        }
        route("GET", "media/catalog/product/{path}/{file}") { request, _ ->
            val file = File(dataFile.parentFile, "media/" + request.path.substringAfter("/media/catalog/product/"))
            if (file.isFile) Answer(200, file.readBytes(), "image/png") else Answer(404, null)
        }
    }

    private fun product(sku: String) = data.list("products").firstOrNull { it["sku"] == sku }

    private fun cart(id: String) = data.obj("carts")[id] as MutableMap<String, Any?>?

    private fun noCart(id: String) =
        error(404, "No such entity with %fieldName = %fieldValue", mapOf("fieldName" to "cartId", "fieldValue" to id))

    /** Adds the request's `cartItem` (sku, qty) to [cart]: a new line, or more of a line it has. */
    private fun addItem(cart: MutableMap<String, Any?>, request: Request): Answer {
        val item = body(request).obj("cartItem")
        val sku = item["sku"] as String
        val qty = (item["qty"] as Number).toInt()
        val product = product(sku) ?: return error(404, "The product that was requested doesn't exist. Verify the product and try again.")
        val items = cart.list("items")
        val line = items.firstOrNull { it["sku"] == sku }
            ?: mutableMapOf<String, Any?>("item_id" to (items.maxOfOrNull { (it["item_id"] as Number).toInt() } ?: 0) + 1,
                "sku" to sku, "name" to product["name"], "price" to product["price"], "qty" to 0).also { items += it }
        line["qty"] = (line["qty"] as Number).toInt() + qty
        return Answer(200, line + ("quote_id" to item["quote_id"]))
    }

    /** The cart's totals, as Magento computes them: per line and for the cart. */
    private fun totals(cart: MutableMap<String, Any?>): Map<String, Any?> {
        val items = cart.list("items").map {
            val qty = (it["qty"] as Number).toInt()
            val price = (it["price"] as Number).toDouble()
            mapOf("item_id" to it["item_id"], "name" to it["name"], "sku" to it["sku"], "qty" to qty,
                "price" to price, "row_total" to price * qty)
        }
        val subtotal = items.sumOf { it["row_total"] as Double }
        return mapOf(
            "items_qty" to items.sumOf { it["qty"] as Int },
            "items_count" to items.size,
            "subtotal" to subtotal,
            "grand_total" to subtotal,
            "items" to items
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun body(request: Request) = json.fromJson(request.body) as MutableMap<String, Any?>

    /** Reloads the data file and forgets the requests. */
    fun reset() {
        @Suppress("UNCHECKED_CAST")
        data = moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
            .fromJson(dataFile.readText())!!.deepCopy() as MutableMap<String, Any?>
        requests.clear()
    }

    fun start(): MagentoServer {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange -> exchange.use { serve(it) } }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun route(method: String, path: String, handle: (Request, MatchResult) -> Answer) {
        routes += Route(method, Regex("/rest/" + path.replace(Regex("\\{\\w+}"), "([^/]+)")), handle)
    }

    private fun serve(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            val (key, value) = (it.split("=", limit = 2) + "")
            java.net.URLDecoder.decode(key, "UTF-8") to java.net.URLDecoder.decode(value, "UTF-8")
        }
        val request = Request(
            exchange.requestMethod, exchange.requestURI.path, query,
            exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") },
            exchange.requestBody.readBytes().decodeToString()
        )
        requests += request
        val answer = routes.firstNotNullOfOrNull { route ->
            if (route.method != request.method) null else route.path.matchEntire(request.path)?.let { route.handle(request, it) }
        } ?: error(404, "Request does not match any route.")
        val bytes = answer.body as? ByteArray ?: json.toJson(answer.body).toByteArray()
        exchange.responseHeaders.add("Content-Type", answer.contentType)
        exchange.sendResponseHeaders(answer.code, bytes.size.toLong().takeIf { it > 0 } ?: -1)
        exchange.responseBody.write(bytes)
    }

    companion object {
        /** Magento's error answer: a message with `%1`-style placeholders and their values. */
        fun error(code: Int, message: String, parameters: Any = emptyList<Any>()) =
            Answer(code, mapOf("message" to message, "parameters" to parameters))

        private fun versionOf(version: String?): List<Int> = version.orEmpty().split(".").map { it.toIntOrNull() ?: 0 }

        private operator fun List<Int>.compareTo(other: List<Int>): Int {
            for (i in 0 until maxOf(size, other.size)) {
                val difference = getOrElse(i) { 0 } - other.getOrElse(i) { 0 }
                if (difference != 0) return difference
            }
            return 0
        }

        @Suppress("UNCHECKED_CAST")
        fun MutableMap<String, Any?>.obj(key: String) = get(key) as MutableMap<String, Any?>

        @Suppress("UNCHECKED_CAST")
        fun MutableMap<String, Any?>.list(key: String) = get(key) as MutableList<MutableMap<String, Any?>>

        @Suppress("UNCHECKED_CAST")
        private fun Any?.deepCopy(): Any? = when (this) {
            is Map<*, *> -> entries.associateTo(LinkedHashMap()) { it.key as String to it.value.deepCopy() }
            is List<*> -> mapTo(ArrayList()) { it.deepCopy() }
            else -> this
        }
    }
}
