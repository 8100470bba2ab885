/*
 * Stand-in for the store's Magento 2 server, written for this project (the store's own server
 * cannot be had here): the REST paths that the app calls, under `/rest/`, served by the JDK's
 * HttpServer on a free port of this machine, from an in-memory store loaded from
 * magento-data.json (catalog, customers, carts, coupons, shipping methods, pickup stores and their
 * stock, countries, CMS blocks, category trees per store view). Every answer is computed from
 * that store, and handlers change it as the app calls; customers' sign-in tokens are kept in
 * memory beside it. Tests and the start command start it and point the app's base URL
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
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class MagentoServer(private val dataFile: File = File("stubs/magento/magento-data.json")) {

    /** A request as the server received it. */
    class Request(val method: String, val path: String, val query: Map<String, String>, val headers: Map<String, String>, val body: String)

    /** An answer: JSON of [body], or [body] itself when it is a ByteArray of [contentType]. */
    class Answer(val code: Int, val body: Any?, val contentType: String = "application/json; charset=utf-8")

    private class Route(val method: String, val path: Regex, val handle: (Request, MatchResult) -> Answer)

    /** A cart of the store: its key in `carts` (a guest's masked id, or the customer cart's id) and its data. */
    private class Cart(val id: String, val store: MutableMap<String, Any?>)

    private val moshi = Moshi.Builder().build()
    private val json = moshi.adapter<Any>(Any::class.java).serializeNulls()
    private val routes = mutableListOf<Route>()
    private lateinit var server: HttpServer

    /** Customers' sign-in tokens, to their customer ids. */
    private val tokens = ConcurrentHashMap<String, Int>()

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
            // Only filter [0][0] is read, and its condition_type is ignored. The field matches
            // when it contains the value, ignoring case, after % signs are cut from the value's
            // ends, so '%tee%' becomes 'tee'. Magento applies every filter group and each
            // condition_type, and its like allows SQL wildcards anywhere in the value.
            val like = request.query["$filter[value]"].orEmpty().trim('%').lowercase()
            val field = request.query["$filter[field]"] ?: "name"
            // Without pageSize this answers pages of 20, whereas Magento sets no limit and returns
            // every match.
            val pageSize = request.query["searchCriteria[pageSize]"]?.toInt() ?: 20
            val page = request.query["searchCriteria[currentPage]"]?.toInt() ?: 1
            val found = data.list("products").filter { (it[field] as String).lowercase().contains(like) }
            Answer(200, mapOf(
                "items" to found.drop((page - 1) * pageSize).take(pageSize),
                "search_criteria" to mapOf("current_page" to page, "page_size" to pageSize),
                "total_count" to found.size
            ))
        }
        // Every file found is sent as image/png whatever its kind, whereas a Magento site's web
        // server sends each media file's own type.
        route("GET", "/media/catalog/product/{path}/{file}") { request, _ ->
            val file = File(dataFile.parentFile, "media/" + request.path.substringAfter("/media/catalog/product/"))
            if (file.isFile) Answer(200, file.readBytes(), "image/png") else Answer(404, null)
        }

        // The customer: sign-in, profile, store credit.
        route("POST", "V1/integration/customer/token") { request, _ ->
            val body = body(request)
            val customer = data.list("customers").firstOrNull {
                (it["email"] as String).equals(body["username"] as? String, ignoreCase = true) && it["password"] == body["password"]
            } ?: return@route error(401, "The account sign-in was incorrect or your account is disabled temporarily. Please wait and try again later.")
            // Tokens here last until reset or revokeTokens, whereas Magento's customer tokens
            // expire after the configured lifetime.
            val token = UUID.randomUUID().toString().replace("-", "")
            tokens[token] = customer.int("id")
            Answer(200, token)
        }
        customerRoute("GET", "V1/customers/me") { _, _, customer ->
            Answer(200, customer - "password" - "store_credit_history")
        }
        customerRoute("GET", "V1/mobile-app/store-credit/history") { _, _, customer ->
            Answer(200, mapOf("balance" to customer.obj("extension_attributes")["store_credit"], "items" to customer["store_credit_history"]))
        }

        // Carts: a guest's by its masked id, the customer's active one by `mine`.
        route("POST", "V1/guest-carts") { _, _ -> Answer(200, newCart(UUID.randomUUID().toString().replace("-", ""))) }
        customerRoute("POST", "V1/carts/mine") { _, _, customer ->
            Answer(200, (activeCart(customer) ?: newCart(null, customer.int("id"))).toInt())
        }
        cartRoute("GET", "/items") { _, cart, _ -> Answer(200, cart.store.list("items").map { itemOf(cart, it) }) }
        cartRoute("POST", "/items") { request, cart, _ -> addItem(cart, request) }
        cartRoute("PUT", "/items/{itemId}") { request, cart, params ->
            val qty = (body(request)["cartItem"] as? Map<*, *>)?.get("qty") as? Number
            if (qty == null || qty.toDouble() <= 0) return@cartRoute invalidQty(qty)
            val line = line(cart, params[0]) ?: return@cartRoute noItem(cart, params[0])
            line["qty"] = qty.toInt()
            Answer(200, itemOf(cart, line))
        }
        cartRoute("DELETE", "/items/{itemId}") { _, cart, params ->
            val line = line(cart, params[0]) ?: return@cartRoute noItem(cart, params[0])
            cart.store.list("items").remove(line)
            Answer(200, true)
        }
        cartRoute("GET", "/totals") { request, cart, _ -> Answer(200, totals(cart, request)) }
        route("POST", "V1/mobile-app/fast-cart/recover") { request, _ ->
            val cart = if (request.headers["authorization"] != null) {
                val customer = customer(request) ?: return@route unauthorized()
                val id = activeCart(customer) ?: return@route noCustomerCart(customer)
                Cart(id, cart(id)!!)
            } else {
                val id = body(request)["cart_id"]?.toString().orEmpty()
                Cart(id, cart(id) ?: return@route noCart(id))
            }
            cart.store["fast_cart_type"] = 0
            Answer(200, totals(cart, request))
        }

        // Coupons.
        cartRoute("PUT", "/coupons/{couponCode}") { _, cart, params ->
            if (cart.store.list("items").isEmpty()) return@cartRoute error(400, "The \"%1\" Cart doesn't contain products.", listOf(cart.id))
            // Any coupon in the data file applies to any non-empty cart. Magento also checks the
            // rule's conditions, dates, customer groups and usage limits.
            val coupon = coupon(params[0]) ?: return@cartRoute error(404, "The coupon code isn't valid. Verify the code and try again.")
            cart.store["coupon_code"] = coupon["code"]
            Answer(200, true)
        }
        cartRoute("DELETE", "/coupons") { _, cart, _ ->
            cart.store["coupon_code"] = null
            Answer(200, true)
        }
        cartRoute("GET", "/coupons") { _, cart, _ -> Answer(200, appliedCoupon(cart)?.get("code")) }

        // Shipping: the methods for the cart and an address, and the one chosen.
        cartRoute("POST", "/estimate-shipping-methods") { request, cart, _ ->
            Answer(200, shippingMethods(cart, body(request)["address"] as? Map<*, *>))
        }
        customerRoute("POST", "V1/carts/mine/estimate-shipping-methods-by-address-id") { request, _, customer ->
            val cartId = activeCart(customer) ?: return@customerRoute noCustomerCart(customer)
            val addressId = (body(request)["addressId"] as? Number)?.toInt()
            val address = customer.list("addresses").firstOrNull { it.int("id") == addressId }
                ?: return@customerRoute error(404, "No such entity with %fieldName = %fieldValue", mapOf("fieldName" to "addressId", "fieldValue" to addressId))
            Answer(200, shippingMethods(Cart(cartId, cart(cartId)!!), address))
        }
        cartRoute("POST", "/totals-information") { request, cart, _ ->
            val information = body(request)["addressInformation"] as? Map<*, *> ?: emptyMap<String, Any?>()
            val carrier = information["shipping_carrier_code"] as? String
            val method = information["shipping_method_code"] as? String
            val address = information["address"] as? Map<*, *> ?: emptyMap<String, Any?>()
            val chosen = carrier != null || method != null
            if (chosen && shippingMethods(cart, address).none { it["carrier_code"] == carrier && it["method_code"] == method && it["available"] == true }) {
                return@cartRoute error(400, "Carrier with such method not found: %1, %2", listOf(carrier, method))
            }
            cart.store["shipping"] = if (chosen) mapOf("carrier_code" to carrier, "method_code" to method, "address" to address) else null
            Answer(200, totals(cart, request))
        }

        // Store pickup: the stores and their stock.
        route("GET", "V1/storelocator/stores") { _, _ -> Answer(200, mapOf("stores" to data["stores"])) }
        route("POST", "V1/storepickup/inventory") { request, _ ->
            val items = (body(request)["items"] as? List<*>).orEmpty().map { it as Map<*, *> }
            Answer(200, mapOf("qtyjson" to data.list("stores").flatMap { store ->
                items.map {
                    val stock = stock(store["store_code"] as String, it["sku"] as String)
                    mapOf("store_code" to store["store_code"], "sku" to it["sku"], "qty" to stock, "available" to ((it["qty"] as Number).toDouble() <= stock))
                }
            }))
        }

        // Directory, CMS blocks, categories.
        route("GET", "V1/directory/countries") { _, _ -> Answer(200, data["countries"]) }
        route("GET", "V1/cmsBlock/search") { request, _ ->
            val filters = Regex("""searchCriteria\[filterGroups]\[(\d+)]\[filters]\[(\d+)]\[field]""").let { field ->
                request.query.keys.mapNotNull { field.matchEntire(it) }.groupBy({ it.groupValues[1] }) {
                    val filter = it.value.removeSuffix("[field]")
                    mapOf("field" to request.query[it.value], "value" to request.query["$filter[value]"], "condition_type" to (request.query["$filter[conditionType]"] ?: "eq"))
                }
            }
            // Only blocks marked active are ever listed, whatever the filters. Magento's block
            // search also returns inactive blocks unless a filter leaves them out.
            val found = data.list("cms_blocks").filter { block ->
                block["active"] == true && filters.values.all { group -> group.any { matches(block[it["field"].orEmpty()], it["value"], it["condition_type"]!!) } }
            }
            Answer(200, mapOf(
                "items" to found,
                "search_criteria" to mapOf("filter_groups" to filters.values.map { mapOf("filters" to it) }),
                "total_count" to found.size
            ))
        }
        route("GET", "{storeCode}/V1/categories") { request, match ->
            @Suppress("UNCHECKED_CAST")
            val root = data.obj("categories")[match.groupValues[1]] as Map<String, Any?>?
                ?: return@route error(404, "The store that was requested wasn't found. Verify the store and try again.")
            val id = request.query["rootCategoryId"]?.toIntOrNull() ?: return@route Answer(200, root)
            category(root, id)?.let { Answer(200, it) }
                ?: error(404, "No such entity with %fieldName = %fieldValue", mapOf("fieldName" to "id", "fieldValue" to id))
        }
    }

    private fun product(sku: String) = data.list("products").firstOrNull { it["sku"] == sku }

    private fun attribute(product: Map<String, Any?>?, code: String) =
        (product?.get("custom_attributes") as? List<*>)?.map { it as Map<*, *> }?.firstOrNull { it["attribute_code"] == code }?.get("value")

    @Suppress("UNCHECKED_CAST")
    private fun cart(id: String) = data.obj("carts")[id] as MutableMap<String, Any?>?

    /** Makes an empty cart, under [maskedId] for a guest's, and answers its key in `carts`. */
    private fun newCart(maskedId: String?, customerId: Int? = null): String {
        val carts = data.obj("carts")
        val id = (carts.values.maxOfOrNull { ((it as Map<*, *>)["id"] as? Number)?.toInt() ?: 0 } ?: 0) + 1
        val key = maskedId ?: id.toString()
        carts[key] = mutableMapOf("id" to id, "customer_id" to customerId, "is_active" to true, "items" to mutableListOf<Any?>(),
            "coupon_code" to null, "shipping" to null, "fast_cart_type" to 0)
        return key
    }

    /** The key of [customer]'s active cart, if any. */
    private fun activeCart(customer: Map<String, Any?>) = data.obj("carts").entries.firstOrNull { (_, cart) ->
        cart as Map<*, *>
        (cart["customer_id"] as? Number)?.toInt() == customer.int("id") && cart["is_active"] != false
    }?.key

    /** The customer that [request]'s `Authorization: Bearer` token was given to, if any. */
    private fun customer(request: Request): MutableMap<String, Any?>? {
        val id = tokens[request.headers["authorization"].orEmpty().removePrefix("Bearer").trim()] ?: return null
        return data.list("customers").firstOrNull { it.int("id") == id }
    }

    private fun unauthorized() = error(401, "The consumer isn't authorized to access %resources.", mapOf("resources" to "self"))

    private fun noCart(id: String) =
        error(404, "No such entity with %fieldName = %fieldValue", mapOf("fieldName" to "cartId", "fieldValue" to id))

    private fun noCustomerCart(customer: Map<String, Any?>) =
        error(404, "No such entity with %fieldName = %fieldValue", mapOf("fieldName" to "customerId", "fieldValue" to customer.int("id")))

    private fun noItem(cart: Cart, itemId: String) = error(404, "The %1 Cart doesn't contain the %2 item.", listOf(cart.id, itemId))

    private fun invalidQty(qty: Number?) = error(400, "Invalid value of \"%value\" provided for the %fieldName field.",
        mapOf("fieldName" to "qty", "value" to qty?.let { if (it.toDouble() % 1.0 == 0.0) it.toInt() else it }))

    /** A route that needs a signed-in customer: 401 without a known Bearer token. */
    private fun customerRoute(method: String, path: String, handle: (Request, MatchResult, MutableMap<String, Any?>) -> Answer) =
        route(method, path) { request, match -> customer(request)?.let { handle(request, match, it) } ?: unauthorized() }

    /**
     * [path] under a guest's cart (`V1/guest-carts/{cartId}`) and under the customer's active cart
     * (`V1/carts/mine`); the handler gets the cart and the path's other parts.
     */
    private fun cartRoute(method: String, path: String, handle: (Request, Cart, List<String>) -> Answer) {
        route(method, "V1/guest-carts/{cartId}$path") { request, match ->
            val id = match.groupValues[1]
            cart(id)?.let { handle(request, Cart(id, it), match.groupValues.drop(2)) } ?: noCart(id)
        }
        customerRoute(method, "V1/carts/mine$path") { request, match, customer ->
            val id = activeCart(customer) ?: return@customerRoute noCustomerCart(customer)
            handle(request, Cart(id, cart(id)!!), match.groupValues.drop(1))
        }
    }

    private fun line(cart: Cart, itemId: String) = cart.store.list("items").firstOrNull { it.int("item_id") == itemId.toIntOrNull() }

    /** A cart line as Magento answers a cart item. */
    private fun itemOf(cart: Cart, line: Map<String, Any?>) = line + mapOf("product_type" to "simple", "quote_id" to cart.id)

    /** Adds the request's `cartItem` (sku, qty) to [cart]: a new line, or more of a line it has. */
    private fun addItem(cart: Cart, request: Request): Answer {
        val item = body(request)["cartItem"] as? Map<*, *> ?: emptyMap<String, Any?>()
        val qty = item["qty"] as? Number
        if (qty == null || qty.toDouble() <= 0) return invalidQty(qty)
        val product = product(item["sku"] as? String ?: "")
            ?: return error(404, "The product that was requested doesn't exist. Verify the product and try again.")
        val items = cart.store.list("items")
        val lastId = data.obj("carts").values.flatMap { ((it as Map<*, *>)["items"] as List<*>) }.maxOfOrNull { ((it as Map<*, *>)["item_id"] as Number).toInt() }
        val line = items.firstOrNull { it["sku"] == product["sku"] }
            ?: mutableMapOf<String, Any?>("item_id" to (lastId ?: 0) + 1, "sku" to product["sku"], "name" to product["name"],
                "price" to product["price"], "qty" to 0).also { items += it }
        line["qty"] = (line["qty"] as Number).toInt() + qty.toInt()
        return Answer(200, itemOf(cart, line))
    }

    private fun coupon(code: String) = data.list("coupons").firstOrNull { (it["code"] as String).equals(code, ignoreCase = true) }

    private fun appliedCoupon(cart: Cart) = (cart.store["coupon_code"] as? String)?.let { coupon(it) }

    /** The stock of [sku] at the store of [storeCode]. */
    private fun stock(storeCode: String, sku: String) =
        ((data.obj("store_inventory")[storeCode] as? Map<*, *>)?.get(sku) as? Number)?.toInt() ?: 0

    /** The shipping methods for [cart] to [address], as Magento estimates them: none for an empty cart. */
    private fun shippingMethods(cart: Cart, address: Map<*, *>?): List<Map<String, Any?>> {
        val lines = cart.store.list("items")
        if (lines.isEmpty()) return emptyList()
        val qty = lines.sumOf { it.int("qty") }
        val subtotal = lines.sumOf { it.num("price") * it.int("qty") }
        fun rate(method: Map<String, Any?>, amount: Double, available: Boolean): Map<String, Any?> {
            val price = if (available) money(amount) else 0.0
            return mapOf("carrier_code" to method["carrier_code"], "method_code" to method["method_code"],
                "carrier_title" to method["carrier_title"], "method_title" to method["method_title"],
                "amount" to price, "base_amount" to price, "available" to available,
                "error_message" to if (available) "" else method["error_message"], "price_excl_tax" to price, "price_incl_tax" to price)
        }
        // flatrate always charges price_per_item times the total quantity, so 3 items at 5.00 cost
        // 15.00, whereas Magento's flat rate can also be set per order. tablerate here looks only
        // at the address's country_id, whereas Magento's table rates also weigh region, postcode
        // and a condition such as weight, subtotal or item count.
        return data.list("shipping_methods").flatMap { method ->
            when (method["carrier_code"]) {
                "flatrate" -> listOf(rate(method, method.num("price_per_item") * qty, true))
                "tablerate" -> listOf(((method["rates"] as Map<*, *>)[address?.get("country_id")] as? Number).let { rate(method, it?.toDouble() ?: 0.0, it != null) })
                "freeshipping" -> listOf(rate(method, 0.0, subtotal >= method.num("min_subtotal")))
                "pickupstore" -> data.list("stores").map { store ->
                    val code = store["store_code"] as String
                    rate(method + mapOf("method_code" to code, "method_title" to store["name"]), method.num("price"),
                        lines.all { it.int("qty") <= stock(code, it["sku"] as String) })
                }
                else -> emptyList()
            }
        }
    }

    /** The cart's totals, as Magento computes them: per line and for the cart, with the app's own fields. */
    private fun totals(cart: Cart, request: Request): Map<String, Any?> {
        val lines = cart.store.list("items")
        val rows = lines.map { money(it.num("price") * it.int("qty")) }
        val subtotal = money(rows.sum())
        val coupon = appliedCoupon(cart)
        // Only by_percent and cart_fixed give a discount here. Magento's by_fixed and buy_x_get_y
        // actions would give 0, though Magento applies them. For example, a 10 percent coupon on a
        // 45.00 subtotal gives 4.50.
        val discount = money(when (coupon?.get("type")) {
            "by_percent" -> subtotal * coupon!!.num("amount") / 100
            "cart_fixed" -> minOf(coupon!!.num("amount"), subtotal)
            else -> 0.0
        })
        val chosen = (cart.store["shipping"] as? Map<*, *>)?.let { shipping ->
            shippingMethods(cart, shipping["address"] as? Map<*, *>).firstOrNull {
                it["carrier_code"] == shipping["carrier_code"] && it["method_code"] == shipping["method_code"] && it["available"] == true
            }
        }
        val shipping = chosen?.get("amount") as Double? ?: 0.0
        val grandTotal = money(subtotal - discount + shipping)
        // The discount is shared among the lines by their row totals; the last line takes the rounding.
        val shares = rows.map { if (subtotal > 0) money(discount * it / subtotal) else 0.0 }.toMutableList()
        if (shares.isNotEmpty()) shares[shares.lastIndex] = money(discount - shares.dropLast(1).sum())
        val items = lines.mapIndexed { i, line ->
            val product = product(line["sku"] as String)
            val image = attribute(product, "image") as String?
            mapOf("item_id" to line.int("item_id"), "price" to line.num("price"), "base_price" to line.num("price"), "qty" to line.int("qty"),
                "row_total" to rows[i], "base_row_total" to rows[i], "tax_amount" to 0.0, "discount_amount" to shares[i],
                "base_discount_amount" to shares[i], "price_incl_tax" to line.num("price"), "row_total_incl_tax" to rows[i],
                "options" to "[]", "name" to line["name"],
                "extension_attributes" to mapOf("sku" to line["sku"],
                    "image_url" to image?.let { "http://${request.headers["host"]}/media/catalog/product$it" },
                    "parent_sku" to attribute(product, "parent_sku"), "brand" to attribute(product, "brand"), "color" to attribute(product, "color")))
        }
        val segments = listOfNotNull(
            mapOf("code" to "subtotal", "title" to "Subtotal", "value" to subtotal),
            mapOf("code" to "shipping", "title" to "Shipping & Handling" + (chosen?.let { " (${it["carrier_title"]} - ${it["method_title"]})" } ?: ""), "value" to shipping),
            if (discount > 0) mapOf("code" to "discount", "title" to "Discount (${coupon!!["code"]})", "value" to -discount) else null,
            mapOf("code" to "grand_total", "title" to "Grand Total", "value" to grandTotal, "area" to "footer")
        )
        // Tax is always 0 here, so the incl-tax figures equal the bare ones, whereas Magento
        // computes tax from the store's tax rules and the address.
        return mapOf(
            "grand_total" to grandTotal, "base_grand_total" to grandTotal,
            "subtotal" to subtotal, "base_subtotal" to subtotal,
            "discount_amount" to 0.0 - discount, "base_discount_amount" to 0.0 - discount,
            "subtotal_with_discount" to money(subtotal - discount), "base_subtotal_with_discount" to money(subtotal - discount),
            "shipping_amount" to shipping, "base_shipping_amount" to shipping,
            "shipping_discount_amount" to 0.0, "shipping_incl_tax" to shipping,
            "tax_amount" to 0.0, "base_tax_amount" to 0.0, "subtotal_incl_tax" to subtotal
        ) + (if (coupon != null) mapOf("coupon_code" to coupon["code"]) else emptyMap()) + mapOf(
            "items_qty" to lines.sumOf { it.int("qty") },
            "items_count" to lines.size,
            "base_currency_code" to "USD", "quote_currency_code" to "USD",
            "items" to items,
            "total_segments" to segments,
            "fast_cart_type" to ((cart.store["fast_cart_type"] as? Number)?.toInt() ?: 0),
            "payment_allowed" to lines.isNotEmpty(),
            // Reward points: the store's points per dollar of the discounted subtotal.
            "rewards_earn" to mapOf("points" to ((subtotal - discount) * data.num("reward_points_per_dollar")).toInt())
        )
    }

    /** The category [id] in the tree under [node], if any. */
    private fun category(node: Map<*, *>, id: Int): Map<*, *>? =
        if ((node["id"] as Number).toInt() == id) node
        else (node["children_data"] as List<*>).firstNotNullOfOrNull { category(it as Map<*, *>, id) }

    @Suppress("UNCHECKED_CAST")
    private fun body(request: Request) =
        runCatching { json.fromJson(request.body) as? MutableMap<String, Any?> }.getOrNull() ?: mutableMapOf()

    /** Reloads the data file, forgets the requests and the sign-in tokens. */
    fun reset() {
        @Suppress("UNCHECKED_CAST")
        data = moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
            .fromJson(dataFile.readText())!!.deepCopy() as MutableMap<String, Any?>
        requests.clear()
        revokeTokens()
    }

    /** Forgets every customer's sign-in token: their next calls answer 401. */
    fun revokeTokens() = tokens.clear()

    fun start(): MagentoServer {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange -> exchange.use { serve(it) } }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun route(method: String, path: String, handle: (Request, MatchResult) -> Answer) {
        // A path that starts with "/" is the site's own (media); the others are REST paths.
        val full = if (path.startsWith("/")) path else "/rest/$path"
        routes += Route(method, Regex(full.replace(Regex("\\{\\w+}"), "([^/]+)")), handle)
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
        val answer = try {
            routes.firstNotNullOfOrNull { route ->
                if (route.method != request.method) null else route.path.matchEntire(request.path)?.let { route.handle(request, it) }
            } ?: error(404, "Request does not match any route.")
        } catch (e: Exception) {
            e.printStackTrace()
            // The answer carries the exception's text, whereas Magento in production mode replaces
            // it with a generic message and a report id.
            error(500, "Internal Error: %1", listOf(e.toString()))
        }
        val bytes = answer.body as? ByteArray ?: json.toJson(integral(answer.body)).toByteArray()
        exchange.responseHeaders.add("Content-Type", answer.contentType)
        exchange.sendResponseHeaders(answer.code, bytes.size.toLong().takeIf { it > 0 } ?: -1)
        exchange.responseBody.write(bytes)
    }

    companion object {
        /** Magento's error answer: a message with `%1`-style placeholders and their values, when it has any. */
        fun error(code: Int, message: String, parameters: Any = emptyList<Any>()) =
            Answer(code, if ((parameters as? Collection<*>)?.isEmpty() == true || (parameters as? Map<*, *>)?.isEmpty() == true) mapOf("message" to message)
            else mapOf("message" to message, "parameters" to parameters))

        private val countKeys = setOf("qty", "items_qty", "items_count", "total_count", "position", "level", "product_count", "fast_cart_type")

        /** [value] with whole numbers as Ints under ids and counts, as Magento writes them (the data file's numbers load as Doubles). */
        private fun integral(value: Any?, key: String? = null): Any? = when (value) {
            is Map<*, *> -> value.entries.associate { it.key to integral(it.value, it.key as String) }
            is List<*> -> value.map { integral(it, key) }
            is Double -> if (key != null && (key == "id" || key.endsWith("_id") || key in countKeys) && value % 1.0 == 0.0) value.toInt() else value
            else -> value
        }

        /** Whether [value] passes a searchCriteria filter of [condition] (eq, neq, like, in) with [expected]. */
        private fun matches(value: Any?, expected: String?, condition: String): Boolean {
            val text = when (value) {
                is Boolean -> if (value) "1" else "0"
                is Number -> value.toDouble().let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() }
                else -> value?.toString()
            }
            // Any other condition_type, such as gt, lteq or null, is tested as eq here, whereas
            // Magento applies each as its own comparison.
            return when (condition) {
                "neq" -> text != expected
                "like" -> text.orEmpty().lowercase().contains(expected.orEmpty().trim('%').lowercase())
                "in" -> text in expected.orEmpty().split(",")
                else -> text == expected
            }
        }

        private fun money(amount: Double) = Math.round(amount * 100) / 100.0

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

        private fun Map<String, Any?>.int(key: String) = (get(key) as Number).toInt()

        private fun Map<String, Any?>.num(key: String) = (get(key) as Number).toDouble()

        @Suppress("UNCHECKED_CAST")
        private fun Any?.deepCopy(): Any? = when (this) {
            is Map<*, *> -> entries.associateTo(LinkedHashMap()) { it.key as String to it.value.deepCopy() }
            is List<*> -> mapTo(ArrayList()) { it.deepCopy() }
            else -> this
        }
    }
}
