// Stand-in for the app's backend: the in-memory shop (catalogue, stock per store, users, carts, wish lists,
// reviews, orders), loaded from the seed files in stubs/server/data/ on every start.
package stubserver

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

const val IMG = "https://img.store.example"

/** The courier shipping method's code, as the app reads it. */
const val COURIER = "curier_curier"

class Product(val id: Int, val sku: String, val name: String, val category: Int, val price: Double, val specialPrice: Double?,
              val specialTo: String?, val unit: String, val ean: String, val createdAt: String, val attrs: Map<String, String>,
              val stock: MutableMap<String, Int>, val related: List<String>, val ecoTax: Double?, val energyClass: String?,
              val orbitVu: Boolean = false, val saleUnit: String = unit, val saleCoefficient: Double = 1.0,
              val campaignBox: Boolean = false) {
    /**
     * The special price counts whenever it is set, with specialTo ignored, unlike Magento, which
     * applies a special price only until its special_to_date.
     */
    val finalPrice: Double get() = specialPrice ?: price
    val image: String get() = "$IMG/media/catalog/product/$sku.jpg"
    val slug: String get() = name.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')
    val discount: Double get() = if (specialPrice == null) 0.0 else (price - specialPrice) / price
}

class Category(val id: Int, val name: String, val data: J, val children: List<Category>) {
    fun all(): List<Category> = listOf(this) + children.flatMap { it.all() }
}

class Customer(val id: Int, var email: String, var password: String, var firstname: String, var lastname: String,
               var gender: Int, var confirmed: Boolean, var confirmationKey: String, var isSubscribed: Boolean,
               var sendReviewEmail: Boolean, var alias: String, val createdAt: String, var updatedAt: String,
               val addresses: MutableList<MutableMap<String, Any?>>, val cards: MutableList<J>)

class CartLine(val itemId: Int, val sku: String, var qty: Double, val dededealId: Int? = null, val unitQty: Double = 1.0)

class Cart(val entityId: Int, val guestId: String?, var customerId: Int?, var sourceCode: String, val createdAt: String) {
    val lines = mutableListOf<CartLine>()
    var active = true
    var shippingAddressId: Int? = null
    var billingAddressId: Int? = null
    var shippingChoices: List<J> = emptyList()
    var paymentCode: String? = null
    fun qtyOf(sku: String): Double = lines.filter { it.sku == sku }.sumOf { it.qty }
}

class Review(val id: Int, val sku: String, val parentId: Int?, val title: String, val detail: String, val nickname: String,
             val rating: Int, val createdAt: String, val verified: Boolean, val customerId: Int?)

class WishItem(val entityId: Int, val sku: String, val addedAt: String)
class WishList(val id: Int, val customerId: Int, var name: String, var isDefault: Boolean, var visibility: Int,
               val sharingCode: String) {
    val items = mutableListOf<WishItem>()
}

class OrderLine(val itemId: Int, val sku: String, val name: String, val price: Double, val qty: Double)
class Order(val orderId: Int, val incrementId: String, val customerId: Int, val createdAt: String, var status: String,
            val history: MutableList<Pair<String, String>>, val lines: List<OrderLine>, val shippingCost: Double,
            val shippingFee: Double, val paymentFee: Double, val shippingMethod: String, val paymentMethod: String,
            val shippingAddress: J?, val billingAddress: J?, val locker: J?, val quoteId: Int, val shopName: String,
            val invoices: List<String>, val sourceCode: String = "online") {
    val subtotal: Double get() = lines.sumOf { it.price * it.qty }
    val grandTotal: Double get() = subtotal + shippingCost + shippingFee + paymentFee
}

fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
fun money(v: Double): Double = Math.round(v * 100) / 100.0

class Store(val content: J, val products: List<Product>, val categories: List<Category>, val dededeals: List<J>,
            val locations: J) {
    val bySku = products.associateBy { it.sku }
    val customers = mutableMapOf<Int, Customer>()
    val tokens = mutableMapOf<String, Int>()
    val carts = mutableListOf<Cart>()
    val reviews = mutableListOf<Review>()
    val wishlists = mutableListOf<WishList>()
    val orders = mutableListOf<Order>()
    val feedback = mutableListOf<J>()
    val favoriteLockers = mutableMapOf<Int, MutableSet<String>>()
    val newsletterGuests = mutableSetOf<String>()
    val devices = mutableMapOf<String, J>()
    private var seq = 1000
    fun nextId(): Int = ++seq

    val stores: List<J> get() = locations.l("stores").map { it.obj() }
    fun storeOf(code: String?): J? = stores.firstOrNull { it.s("source_code") == code }

    fun product(sku: String): Product = bySku[sku] ?: throw ApiError(404, "The product that was requested doesn't exist. Verify the product and try again.")

    fun category(id: Int): Category? = categories.flatMap { it.all() }.firstOrNull { it.id == id }

    // ---- carts ----
    fun guestCart(id: String): Cart = carts.firstOrNull { it.guestId == id && it.active }
        ?: throw ApiError(404, "No such entity with cartId = $id")

    fun customerCart(c: Customer): Cart = carts.firstOrNull { it.customerId == c.id && it.active }
        ?: Cart(nextId(), null, c.id, carts.lastOrNull { it.customerId == c.id }?.sourceCode ?: "", now()).also { carts += it }

    fun newGuestCart(): Cart = Cart(nextId(), UUID.randomUUID().toString().replace("-", ""), null, "", now()).also { carts += it }

    /** Moves the lines of [from] into [to] (same product adds up). */
    fun merge(from: Cart, to: Cart) {
        for (l in from.lines) {
            val same = to.lines.firstOrNull { it.sku == l.sku && it.dededealId == l.dededealId }
            if (same != null) same.qty += l.qty
            else to.lines += CartLine(nextId(), l.sku, l.qty, l.dededealId, l.unitQty)
        }
        if (to.sourceCode.isEmpty()) to.sourceCode = from.sourceCode
        from.lines.clear()
        from.active = false
    }

    // ---- wish lists ----
    fun wishlistsOf(c: Customer) = wishlists.filter { it.customerId == c.id }
    fun wishSkus(c: Customer?): Set<String> = if (c == null) emptySet() else wishlistsOf(c).flatMap { l -> l.items.map { it.sku } }.toSet()
    fun defaultWishlist(c: Customer): WishList = wishlistsOf(c).firstOrNull { it.isDefault }
        ?: WishList(nextId(), c.id, "Favorite", true, 0, UUID.randomUUID().toString().take(12)).also { wishlists += it }

    /**
     * Tokens live in memory until a reset or restart and never expire, unlike Magento customer
     * tokens, which expire after a configured lifetime of one hour by default.
     */
    fun login(c: Customer): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = c.id }

    companion object {
        fun load(dir: File): Store {
            val content = Json.file(dir, "content.json").obj()
            val products = Json.file(dir, "products.json").list().map { it.obj() }.map { p ->
                Product(p.i("id")!!, p.s("sku")!!, p.s("name")!!, p.i("category")!!, p.d("price")!!, p.d("special_price"),
                    p.s("special_price_to"), p.s("unit") ?: "buc", p.s("ean") ?: "", p.s("created_at") ?: "2026-01-01",
                    p.o("attrs").mapValues { it.value.toString() },
                    p.o("stock").mapValues { (it.value as Number).toInt() }.toMutableMap(),
                    p.l("related").map { it.toString() }, p.d("eco_tax"), p.s("energy_class"), p.b("orbitvu") == true,
                    p.s("sale_unit") ?: p.s("unit") ?: "buc", p.d("sale_coefficient") ?: 1.0, p.b("campaign_box") == true)
            }
            fun cat(m: J): Category = Category(m.i("entity_id")!!, m.s("name")!!, m, m.l("children").map { cat(it.obj()) })
            val categories = Json.file(dir, "categories.json").list().map { cat(it.obj()) }
            val store = Store(content, products, categories, Json.file(dir, "dededeals.json").list().map { it.obj() },
                Json.file(dir, "locations.json").obj())
            for (u in Json.file(dir, "users.json").list().map { it.obj() }) {
                val c = Customer(u.i("id")!!, u.s("email")!!, u.s("password")!!, u.s("firstname")!!, u.s("lastname")!!,
                    u.i("gender") ?: 0, u.b("confirmed") ?: true, u.s("confirmation_key") ?: UUID.randomUUID().toString(),
                    u.b("is_subscribed") ?: false, u.b("send_review_email") ?: false, u.s("customer_alias") ?: "",
                    u.s("created_at") ?: now(), u.s("created_at") ?: now(),
                    u.l("addresses").map { it.obj().toMutableMap() }.toMutableList(), u.l("cards").map { it.obj() }.toMutableList())
                store.customers[c.id] = c
                for (o in u.l("orders").map { it.obj() }) store.seedOrder(c, o)
            }
            for (r in Json.file(dir, "reviews.json").list().map { it.obj() })
                store.reviews += Review(r.i("review_id")!!, r.s("sku")!!, r.i("parent_id"), r.s("title") ?: "", r.s("detail") ?: "",
                    r.s("nickname") ?: "", r.i("rating") ?: 0, r.s("created_at") ?: now(), r.b("verified_purchase") ?: false, r.i("customer_id"))
            return store
        }
    }

    private fun seedOrder(c: Customer, o: J) {
        val lines = o.l("items").map { it.obj() }.map { l ->
            val p = product(l.s("sku")!!)
            OrderLine(nextId(), p.sku, p.name, p.finalPrice, l.d("qty") ?: 1.0)
        }
        val created = o.s("created_at") ?: now()
        val ship = c.addresses.firstOrNull { it.i("id") == o.i("shipping_address_id") }
        val bill = c.addresses.firstOrNull { it.i("id") == o.i("billing_address_id") }
        val method = o.s("shipping_method") ?: COURIER
        val cost = content.l("shipping_methods").map { it.obj() }.firstOrNull { it.s("code") == method }?.d("price") ?: 0.0
        orders += Order(nextId(), o.s("increment_id")!!, c.id, created, o.s("status") ?: "pending",
            o.l("history").map { it.toString() to created }.toMutableList(), lines, cost, 0.0, 0.0, method,
            o.s("payment_method") ?: "cashondelivery", ship, bill, null, nextId(), "Online", o.l("invoices").map { it.toString() })
    }
}
