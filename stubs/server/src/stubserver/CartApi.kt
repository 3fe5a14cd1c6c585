// Stand-in for the app's backend: guest and customer carts (items, quantities, bundle deals "dededeal",
// store of the cart, counts and totals).
package stubserver

class CartApi(private val s: Store) {
    fun register(r: Router) {
        r.post("V1/guest/cart") { s.newGuestCart().guestId }
        r.get("V1/guest/cart/count/{id}") { req -> s.guestCart(req.p(0)).lines.size }
        r.get("V1/customer/cart/count") { req -> s.customerCart(req.customer()).lines.size }

        r.get("V1/customer/cart") { req -> s.cartPayload(s.customerCart(req.customer())) }
        r.post("V1/customer/cart/items") { req -> add(s.customerCart(req.customer()), req) }
        r.put("V1/customer/cart/items/{item}") { req -> update(s.customerCart(req.customer()), req, req.p(0)) }
        r.delete("V1/customer/cart/items/{item}") { req -> remove(s.customerCart(req.customer()), req.p(0)) }
        r.put("V1/customer/cart/source/{code}") { req -> source(s.customerCart(req.customer()), req.p(0)) }

        r.get("V1/guest/cart/{id}") { req -> s.cartPayload(s.guestCart(req.p(0))) }
        r.post("V1/guest/cart/{id}/items") { req -> add(s.guestCart(req.p(0)), req) }
        r.put("V1/guest/cart/{id}/items/{item}") { req -> update(s.guestCart(req.p(0)), req, req.p(1)) }
        r.delete("V1/guest/cart/{id}/items/{item}") { req -> remove(s.guestCart(req.p(0)), req.p(1)) }
        r.put("V1/guest/cart/{id}/source/{code}") { req -> source(s.guestCart(req.p(0)), req.p(1)) }

        r.post("V1/dededeal/cart/me") { req -> addDeal(s.customerCart(req.customer()), req) }
        r.put("V1/dededeal/cart/me") { req -> updateDeal(s.customerCart(req.customer()), req) }
        r.delete("V1/dededeal/cart/me/{deal}") { req -> removeDeal(s.customerCart(req.customer()), req.p(0)) }
        r.post("V1/dededeal/cart/{id}") { req -> addDeal(s.guestCart(req.p(0)), req) }
        r.put("V1/dededeal/cart/{id}") { req -> updateDeal(s.guestCart(req.p(0)), req) }
        r.delete("V1/dededeal/cart/{id}/{deal}") { req -> removeDeal(s.guestCart(req.p(0)), req.p(1)) }
    }

    private fun maxQty(cart: Cart, p: Product): Int = maxOf(s.storeQty(p, cart.sourceCode), onlineQty(p))

    /** [qty] is the new quantity of one line; the other lines of the same product count too. */
    private fun checkQty(cart: Cart, p: Product, qty: Double, line: CartLine? = null) {
        val others = cart.lines.filter { it.sku == p.sku && it !== line }.sumOf { it.qty }
        if (qty <= 0) throw ApiError(400, "Cantitatea trebuie sa fie mai mare decat 0.", "qty")
        if (p.unit !in listOf("m", "mp") && qty % 1.0 != 0.0) throw ApiError(400, "Cantitatea trebuie sa fie un numar intreg.", "qty")
        val max = maxQty(cart, p)
        if (max <= 0) throw ApiError(400, "Produsul ${p.name} nu este disponibil.", "qty")
        if (qty + others > max) throw ApiError(400, "Cantitatea ceruta nu este disponibila. Stoc maxim: $max.", "qty")
    }

    private fun line(cart: Cart, id: String): CartLine = cart.lines.firstOrNull { it.itemId.toString() == id }
        ?: throw ApiError(404, "The $id Cart doesn't contain this item.")

    private fun addPayload(cart: Cart, l: CartLine): J {
        val p = s.product(l.sku)
        return mapOf("item_id" to l.itemId, "name" to p.name, "price" to s.dealPrice(p, l.dededealId), "product_type" to "simple",
            "qty" to Math.round(l.qty).toInt(), "quote_id" to (cart.guestId ?: cart.entityId.toString()), "sku" to p.sku,
            "cart_items_count" to cart.lines.size, "items_count" to cart.lines.size)
    }

    private fun add(cart: Cart, req: Req): J {
        val it = req.body.o("cartItem")
        val p = s.product(it.s("sku") ?: throw ApiError(400, "\"sku\" is required. Enter and try again.", "sku"))
        val qty = it.d("qty") ?: 1.0
        val existing = cart.lines.firstOrNull { l -> l.sku == p.sku && l.dededealId == null }
        checkQty(cart, p, qty + (existing?.qty ?: 0.0), existing)
        val l = existing?.also { e -> e.qty += qty } ?: CartLine(s.nextId(), p.sku, qty).also { n -> cart.lines += n }
        return addPayload(cart, l)
    }

    private fun update(cart: Cart, req: Req, item: String): J {
        val l = line(cart, item)
        val qty = req.body.o("cartItem").d("qty") ?: throw ApiError(400, "\"qty\" is required. Enter and try again.", "qty")
        if (qty <= 0) cart.lines.remove(l) else {
            checkQty(cart, s.product(l.sku), qty, l)
            l.qty = qty
        }
        return s.cartPayload(cart)
    }

    private fun remove(cart: Cart, item: String): J {
        cart.lines.remove(line(cart, item))
        return s.cartPayload(cart)
    }

    private fun source(cart: Cart, code: String): Boolean {
        if (s.storeOf(code) == null) return false
        cart.sourceCode = code
        return true
    }

    private fun deal(id: Int?): J = s.dededeals.firstOrNull { it.i("entity_id") == id }
        ?: throw ApiError(404, "Oferta nu mai este disponibila.")

    private fun setDeal(cart: Cart, d: J, count: Double) {
        val id = d.i("entity_id")!!
        val items = d.l("products").map { it.obj() }
        val old = cart.lines.filter { it.dededealId == id }
        for (it in items) checkQty(cart, s.product(it.s("sku")!!), (it.d("qty") ?: 1.0) * count,
            old.firstOrNull { o -> o.sku == it.s("sku") })
        if (old.isEmpty()) items.forEach {
            cart.lines += CartLine(s.nextId(), it.s("sku")!!, (it.d("qty") ?: 1.0) * count, id, it.d("qty") ?: 1.0)
        } else old.forEach { it.qty = it.unitQty * count }
    }

    private fun addDeal(cart: Cart, req: Req): J {
        val d = deal(req.body.o("dededeal").i("entity_id"))
        val now = cart.lines.firstOrNull { it.dededealId == d.i("entity_id") }?.let { it.qty / it.unitQty } ?: 0.0
        setDeal(cart, d, now + (req.body.d("quantity") ?: 1.0))
        return addPayload(cart, cart.lines.first { it.dededealId == d.i("entity_id") })
    }

    private fun updateDeal(cart: Cart, req: Req): J {
        val d = deal(req.body.o("dededeal").i("entity_id"))
        if (cart.lines.none { it.dededealId == d.i("entity_id") }) throw ApiError(404, "Oferta nu este in cos.")
        val q = req.body.d("quantity") ?: throw ApiError(400, "\"quantity\" is required.", "quantity")
        if (q <= 0) cart.lines.removeAll { it.dededealId == d.i("entity_id") } else setDeal(cart, d, q)
        return s.cartPayload(cart)
    }

    private fun removeDeal(cart: Cart, id: String): J {
        if (!cart.lines.removeAll { it.dededealId.toString() == id }) throw ApiError(404, "Oferta nu este in cos.")
        return s.cartPayload(cart)
    }
}
