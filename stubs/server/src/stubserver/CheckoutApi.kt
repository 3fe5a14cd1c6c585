// Stand-in for the app's backend: checkout on the customer's active cart (addresses, shipping, payment, order,
// success, feedback) and lockers.
package stubserver

class CheckoutApi(private val s: Store) {
    private val methods get() = s.content.l("shipping_methods").map { it.obj() }
    private val payments get() = s.content.l("payment_methods").map { it.obj() }

    companion object {
        /** The one method of a store-pickup section; order views read its title too. */
        val pickup = mapOf("code" to "flatrate_flatrate", "carrier" to "flatrate", "method" to "flatrate", "carrier_title" to "Magazin",
            "method_title" to "Ridicare din magazin", "price" to 0.0, "shipping_fee" to 0.0, "delivery_time" to "Azi", "delivery_time_short" to "Azi", "position" to 0)
    }

    fun register(r: Router) {
        r.get("V1/checkout/addresses") { req ->
            val c = req.customer()
            val cart = s.customerCart(c)
            val ship = c.addresses.firstOrNull { it.i("id") == cart.shippingAddressId } ?: c.addresses.firstOrNull { it.b("default_shipping") == true } ?: c.addresses.firstOrNull()
            val bill = c.addresses.firstOrNull { it.i("id") == cart.billingAddressId } ?: c.addresses.firstOrNull { it.b("default_billing") == true } ?: ship
            val p = s.cartPayload(cart)
            mapOf("billing_addresses" to c.addresses.map { addressOut(it, c.id) },
                "shipping_addresses" to c.addresses.map { addressOut(it, c.id) },
                "use_billing_address" to bill?.let { addressOut(it, c.id) }, "use_shipping_address" to ship?.let { addressOut(it, c.id) },
                "same_as_billing" to (ship != null && ship === bill),
                "quote" to mapOf("base_grand_total" to p["grand_total"], "grand_total" to p["grand_total"], "is_multishipping" to p["is_multishipping"],
                    "items_count" to p["items_count"], "items_qty" to p["items_qty"], "source_code" to cart.sourceCode,
                    "pf_tva" to false, "pf_tva_message" to ""))
        }
        r.post("V1/checkout/addresses") { req ->
            val c = req.customer()
            val cart = ready(c)
            val a = req.body.o("addressInformation")
            val ship = addr(c, a.i("shipping_address_id"), "shipping_address_id")
            val bill = addr(c, a.i("billing_address_id"), "billing_address_id")
            cart.shippingAddressId = ship.i("id")
            cart.billingAddressId = bill.i("id")
            cart.shippingChoices = emptyList()
            cart.paymentCode = null
            val p = s.cartPayload(cart)
            mapOf("carts" to sections(c, cart), "items_count" to p["items_count"], "items_qty" to p["items_qty"],
                "source_code" to cart.sourceCode, "redirect_to_cart" to false)
        }
        r.post("V1/checkout/shipping") { req ->
            val c = req.customer()
            val cart = ready(c)
            if (cart.shippingAddressId == null) throw ApiError(322, "Alegeti mai intai adresa de livrare.")
            val chosen = req.body.o("shippingInformation").l("shipping_methods").map { it.obj() }
            if (chosen.isEmpty()) throw ApiError(400, "Alegeti o metoda de livrare.", "shipping_methods")
            val allowed = sections(c, cart).flatMap { sec -> sec.l("shipping_methods").map { it.obj() } }
            for (m in chosen) {
                val def = allowed.firstOrNull { it.s("code") == m.s("code") }
                    ?: throw ApiError(400, "Metoda de livrare ${m.s("code")} nu este disponibila.", "code")
                if (def.b("can_be_used") != true) throw ApiError(400, "Metoda de livrare ${def.s("method_title")} nu poate fi folosita pentru acest cos.", "code")
                if (m.s("code") == "locker_locker") {
                    val l = locker(m.s("appliv_locker_id")) ?: throw ApiError(400, "Alegeti un locker.", "appliv_locker_id")
                    if (l.b("is_available") != true) throw ApiError(400, "Lockerul ${l.s("name")} nu este disponibil.", "appliv_locker_id")
                }
            }
            cart.shippingChoices = chosen
            cart.paymentCode = null
            val cost = shippingCost(cart)
            val p = s.cartPayload(cart)
            mapOf("payments" to payments.map { paymentOut(it, c) }, "billing_address_id" to cart.billingAddressId,
                "shipping_address_id" to cart.shippingAddressId, "shipping_cost" to cost.first, "shipping_fee" to cost.second,
                "shipping_fee_label" to if (cost.second > 0) "Taxa descarcare" else null, "items_count" to p["items_count"],
                "items_qty" to p["items_qty"], "source_code" to cart.sourceCode)
        }
        r.post("V1/checkout/payment") { req ->
            val c = req.customer()
            val cart = ready(c)
            if (cart.shippingChoices.isEmpty()) throw ApiError(322, "Alegeti mai intai metoda de livrare.")
            val code = req.body.o("payment").s("code") ?: throw ApiError(400, "Alegeti o metoda de plata.", "code")
            val pm = payments.firstOrNull { it.s("code") == code } ?: throw ApiError(400, "Metoda de plata $code nu este disponibila.", "code")
            req.body.o("payment").l("cards").map { it.obj().s("id") }.filterNotNull().forEach { id ->
                if (c.cards.none { it.s("id") == id }) throw ApiError(400, "Cardul ales nu exista.", "cards")
            }
            cart.paymentCode = code
            overview(c, cart, pm)
        }
        r.post("V1/checkout/order") { req ->
            val c = req.customer()
            val cart = ready(c)
            val info = req.body.o("overview_information")
            if (info.b("agreement") != true) throw ApiError(400, "Trebuie sa acceptati termenii si conditiile.", "agreement")
            val pm = payments.firstOrNull { it.s("code") == cart.paymentCode } ?: throw ApiError(322, "Alegeti mai intai metoda de plata.")
            place(c, cart, pm, info.s("comment"))
        }
        r.get("V1/checkout/success/cart/{quote}") { req ->
            val c = req.customer()
            val orders = s.orders.filter { it.customerId == c.id && it.quoteId.toString() == req.p(0) }
            if (orders.isEmpty()) throw ApiError(404, "Nu exista comenzi pentru cosul ${req.p(0)}.")
            placeOut(c, orders, false, true)
        }
        r.put("V1/checkout/success/payment/{id}") { req ->
            val c = req.customer()
            val o = s.orders.firstOrNull { it.customerId == c.id && (it.incrementId == req.p(0) || it.quoteId.toString() == req.p(0)) }
                ?: throw ApiError(404, "Plata ${req.p(0)} nu exista.")
            val all = s.orders.filter { it.quoteId == o.quoteId }
            all.filter { it.status == "pending_payment" }.forEach { it.status = "pending"; it.history += "pending" to now() }
            placeOut(c, all, false, true)
        }
        r.post("V1/feedback/order") { req ->
            val c = req.customer()
            val f = req.body.o("feedback")
            if (f.s("experience") !in listOf("dificila", "moderata", "usoara")) throw ApiError(400, "Alegeti experienta.", "experience")
            if (s.orders.none { it.customerId == c.id && it.incrementId == f.s("order_no") }) throw ApiError(404, "Comanda ${f.s("order_no")} nu exista.", "order_no")
            if (f.s("comment") == null) throw ApiError(400, "comment lipseste.", "comment")
            s.feedback += f
            mapOf("device" to (f.s("device") ?: "android"), "experience" to f.s("experience"), "order_no" to f.s("order_no"), "comment" to f.s("comment"))
        }

        // lockers
        r.get("V1/lockers/{addressId}") { req ->
            val c = req.customer()
            val q = { k: String -> req.q(k)?.takeIf { it.isNotBlank() && it != "null" } }
            val all = s.locations.l("lockers").map { it.obj() }
            val list = when {
                q("showAll") == "true" -> all
                q("coordinates[top_left_latitude]") != null -> {
                    val top = q("coordinates[top_left_latitude]")!!.toDouble(); val left = q("coordinates[top_left_longitude]")!!.toDouble()
                    val bottom = q("coordinates[bottom_right_latitude]")!!.toDouble(); val right = q("coordinates[bottom_right_longitude]")!!.toDouble()
                    all.filter { it.d("latitude")!! in bottom..top && it.d("longitude")!! in left..right }
                }
                q("searchRegion") != null -> {
                    val reg = s.locations.l("regions").map { it.obj() }.firstOrNull { it.s("id") == q("searchRegion") || it.s("name").equals(q("searchRegion"), true) }
                    all.filter { it.i("county_id") == reg?.i("id") && (q("searchCity") == null || it.s("locality").equals(q("searchCity"), true)) }
                }
                else -> {
                    val a = c.addresses.firstOrNull { it.s("id") == req.p(0) }
                    all.filter { a == null || it.i("county_id") == a.i("region_id") }
                }
            }
            list.map { lockerOut(it, c, req.p(0).toIntOrNull()) }
        }
        r.get("V1/locker/{id}") { req -> lockerOut(locker(req.p(0)) ?: throw ApiError(404, "Lockerul ${req.p(0)} nu exista."), req.customerOrNull(), null) }
        r.post("V1/locker/favorite/add/{id}") { req ->
            val c = req.customer()
            locker(req.p(0)) ?: throw ApiError(404, "Lockerul ${req.p(0)} nu exista.")
            s.favoriteLockers[c.id] = mutableSetOf(req.p(0))
            true
        }
    }

    /** The customer's active cart, or 322 when it can't go to checkout. */
    private fun ready(c: Customer): Cart {
        val cart = s.customerCart(c)
        if (cart.lines.isEmpty()) throw ApiError(322, "Cosul de cumparaturi este gol.")
        if (s.cartPayload(cart)["checkout_available"] != true) throw ApiError(322, "Unele produse din cos nu mai sunt disponibile.")
        return cart
    }

    private fun addr(c: Customer, id: Int?, field: String) = c.addresses.firstOrNull { it.i("id") == id }
        ?: throw ApiError(400, "Adresa aleasa nu exista.", field)

    private fun locker(id: String?): J? = s.locations.l("lockers").map { it.obj() }.firstOrNull { it.s("appliv_locker_id") == id }

    private fun lockerOut(l: J, c: Customer?, addressId: Int?): J = l + mapOf("entity_id" to (s.locations.l("lockers").indexOfFirst { it.obj() == l } + 1),
        "is_favorite" to (c != null && s.favoriteLockers[c.id]?.contains(l.s("appliv_locker_id")) == true),
        "delivery_time" to "1-3 zile lucratoare", "icon" to "$IMG/icons/locker.svg", "max_height" to 38.0, "max_length" to 64.0,
        "max_width" to 41.0, "shipping_method" to "locker_locker", "address_id" to addressId,
        "schedule" to listOf(mapOf("value" to "Luni - Duminica: 00:00 - 24:00")),
        "program_monday" to "00-24", "program_tuesday" to "00-24", "program_wednesday" to "00-24", "program_thursday" to "00-24",
        "program_friday" to "00-24", "program_saturday" to "00-24", "program_sunday" to "00-24")

    private fun heavy(cart: Cart) = cart.lines.any { l -> s.category(10)!!.all().any { it.id == s.product(l.sku).category } }

    /** ShippingPayloadM2Cart per deliverable section of the cart, each with the methods it allows and, once chosen, its
     *  method (as code), cost and locker. The store part of a split cart is its own quote address (the cart's id); the
     *  delivery part, or a single part, keeps the customer's address id. */
    private fun sections(c: Customer, cart: Cart): List<J> {
        val p = s.cartPayload(cart)
        val ship = c.addresses.firstOrNull { it.i("id") == cart.shippingAddressId }
        val fav = s.favoriteLockers[c.id]?.firstOrNull()?.let { locker(it) }?.let { lockerOut(it, c, cart.shippingAddressId) }
        val secs = p.l("carts").map { it.obj() }.filter { it.s("code") != "unavailable" }
        return secs.map { sec ->
            val adrId = if (sec.s("code") == "store" && secs.size > 1) cart.entityId else cart.shippingAddressId
            val ms = (if (sec.s("code") == "store") listOf(pickup) else methods).map { m ->
                m + mapOf("price" to priceOf(m, sec.d("subtotal")!!), "address_id" to adrId,
                    "can_be_used" to (m.s("code") != "flota_flota" || heavy(cart)), "carrier_sort_order" to m.i("position"),
                    "favorite_locker" to if (m.s("code") == "locker_locker") fav else null)
            }
            val choice = cart.shippingChoices.firstOrNull { it.i("address_id") == adrId }
            val m = ms.firstOrNull { it.s("code") == choice?.s("code") }
            mapOf("code" to (m?.s("code") ?: sec.s("code")), "label" to sec.s("label"), "name" to sec.s("label"), "cart_label" to sec.s("label"),
                "short_description" to sec.s("short_description"), "items" to sec.l("items"), "address" to ship?.let { addressOut(it, c.id) + ("id" to adrId) },
                "subtotal" to sec.d("subtotal"), "base_subtotal" to sec.d("subtotal"), "grand_total" to sec.d("subtotal"),
                "base_grand_total" to sec.d("subtotal"), "weight" to 0.0,
                "item_qty" to sec.l("items").sumOf { it.obj().d("qty") ?: 0.0 }, "quote_type" to sec.s("code"), "shipping_summary" to "Cost livrare", "shipping_summary_label" to "Cost livrare",
                "delivery_time" to if (sec.s("code") == "store") "Azi" else "2-4 zile lucratoare",
                "shipping_summary_cost" to (m?.d("price") ?: 0.0), "shipping_summary_fee_cost" to m?.d("shipping_fee"),
                "shipping_summary_fee_label" to m?.s("shipping_fee_label")?.takeIf { (m.d("shipping_fee") ?: 0.0) > 0 },
                "locker" to if (m?.s("code") == "locker_locker") locker(choice?.s("appliv_locker_id"))?.let { lockerOut(it, c, adrId) } else null,
                "shipping_methods" to ms)
        }
    }

    /** (shipping cost, unloading fee) of the chosen methods. */
    private fun shippingCost(cart: Cart): Pair<Double, Double> {
        val secs = s.cartPayload(cart).l("carts").map { it.obj() }.filter { it.s("code") == "online" }
        if (secs.isEmpty()) return 0.0 to 0.0
        val m = cart.shippingChoices.map { ch -> methods.firstOrNull { it.s("code") == ch.s("code") } }.filterNotNull().firstOrNull()
            ?: return 0.0 to 0.0
        return priceOf(m, secs.first().d("subtotal")!!) to (m.d("shipping_fee") ?: 0.0)
    }

    /** A method's price for a section: the courier is free from 500 lei. */
    private fun priceOf(m: J, subtotal: Double): Double = if (subtotal >= 500 && m.s("code") == COURIER) 0.0 else m.d("price")!!

    private fun paymentOut(pm: J, c: Customer): J = mapOf("code" to pm.s("code"), "title" to pm.s("title"), "label" to pm.s("label"),
        "name" to pm.s("name"), "description" to pm.s("description"), "position" to pm.i("position"), "payment_fee" to pm.d("payment_fee"),
        "payment_fee_label" to "Comision plata", "installments_payment" to (pm.b("installments_payment") ?: false), "installments" to pm.l("installments"),
        "service_url" to pm.s("service_url"), "service_url_label" to pm.s("service_url_label"),
        "cards" to if (pm.b("gateway") == true) c.cards.map { AccountApi(s).cardOut(it, c) } else emptyList(),
        "show_card_form" to (pm.b("gateway") == true))

    private fun overview(c: Customer, cart: Cart, pm: J): J {
        val p = s.cartPayload(cart)
        val (cost, fee) = shippingCost(cart)
        val subtotal = p.d("subtotal")!!
        return mapOf("quote_id" to cart.entityId, "subtotal" to subtotal, "grand_total" to money(subtotal + cost + fee + (pm.d("payment_fee") ?: 0.0)),
            "items_count" to p["items_count"], "items_qty" to p["items_qty"], "source_code" to cart.sourceCode,
            "billing" to c.addresses.firstOrNull { it.i("id") == cart.billingAddressId }?.let { addressOut(it, c.id) },
            "shipping" to c.addresses.firstOrNull { it.i("id") == cart.shippingAddressId }?.let { addressOut(it, c.id) },
            "payment" to paymentOut(pm, c), "carts" to sections(c, cart),
            "address_ids" to cart.shippingChoices.map { mapOf("address_id" to it.i("address_id"), "shipping_method_code" to it.s("code")) })
    }

    private fun place(c: Customer, cart: Cart, pm: J, comment: String?): J {
        val (cost, fee) = shippingCost(cart)
        val ship = c.addresses.firstOrNull { it.i("id") == cart.shippingAddressId }
        val bill = c.addresses.firstOrNull { it.i("id") == cart.billingAddressId }
        val gateway = pm.b("gateway") == true
        val choice = cart.shippingChoices.firstOrNull { it.s("code") != pickup["code"] }
        val lockerChoice = cart.shippingChoices.firstOrNull { it.s("code") == "locker_locker" }?.let { locker(it.s("appliv_locker_id")) }
        val bySection = cart.lines.groupBy { s.sectionOf(cart, it) }
        val next = { (s.orders.maxOfOrNull { it.incrementId.toLong() } ?: 100000000L) + 1 }
        val created = bySection.entries.sortedBy { it.key }.map { (sec, lines) ->
            val onlineSec = sec == "online"
            lines.forEach { l ->
                val p = s.product(l.sku)
                val src = if (sec == "store") cart.sourceCode else "online"
                p.stock[src] = (p.stock[src] ?: 0) - Math.ceil(l.qty).toInt()
            }
            val status = if (gateway) "pending_payment" else "pending"
            Order(s.nextId(), next().toString(), c.id, now(), status, mutableListOf(status to now()),
                lines.map { OrderLine(s.nextId(), it.sku, s.product(it.sku).name, s.dealPrice(s.product(it.sku), it.dededealId), it.qty) },
                if (onlineSec) cost else 0.0, if (onlineSec) fee else 0.0, pm.d("payment_fee") ?: 0.0,
                if (onlineSec) choice?.s("code") ?: COURIER else pickup["code"].toString(), pm.s("code")!!, ship, bill,
                if (onlineSec) lockerChoice?.let { lockerOut(it, c, ship?.i("id")) } else null, cart.entityId,
                if (onlineSec) "Online" else s.storeOf(cart.sourceCode)?.s("name") ?: "Online", emptyList(),
                if (onlineSec) "online" else cart.sourceCode
            ).also { s.orders += it }
        }
        if (!comment.isNullOrBlank()) s.feedback += mapOf("order_comment" to comment, "quote_id" to cart.entityId)
        cart.active = false
        return placeOut(c, created, gateway, false)
    }

    private fun placeOut(c: Customer, orders: List<Order>, requirePayment: Boolean, seen: Boolean): J {
        val total = money(orders.sumOf { it.grandTotal })
        return mapOf("quote_id" to orders.first().quoteId, "require_payment" to requirePayment, "count_orders" to orders.size,
            "email" to c.email, "firstname" to c.firstname, "lastname" to c.lastname, "seen" to seen,
            "gateway" to if (requirePayment) mapOf("payment_url" to "https://secure.euplatesc.ro/tdsprocess/tranzactd.php",
                "base_payment_url" to "https://secure.euplatesc.ro", "http_method" to "POST", "fields_type" to "form",
                "payment_fields" to listOf(mapOf("key" to "amount", "value" to total.toString()), mapOf("key" to "curr", "value" to "RON"),
                    mapOf("key" to "invoice_id", "value" to orders.first().incrementId),
                    mapOf("key" to "orderId", "value" to orders.first().incrementId)),
                "title_message" to "Plata cu cardul", "main_message1" to "Vei fi redirectionat catre procesatorul de plati.",
                "main_message2" to "Total de plata: $total lei") else null,
            "orders" to orders.map { o ->
                mapOf("order_id" to o.orderId, "increment_id" to o.incrementId, "grand_total" to money(o.grandTotal), "subtotal" to money(o.subtotal),
                    "subtotal_without_vat" to money(o.subtotal / 1.19), "vat" to money(o.subtotal - o.subtotal / 1.19), "shipping" to o.shippingCost,
                    "payment_fee" to o.paymentFee, "shop_name" to o.shopName,
                    "items" to o.lines.map { l -> mapOf("item_id" to l.itemId, "sku" to l.sku, "name" to l.name, "price" to l.price,
                        "price_without_vat" to money(l.price / 1.19), "quantity" to l.qty, "total_price" to money(l.price * l.qty),
                        "total_price_without_vat" to money(l.price * l.qty / 1.19)) })
            })
    }
}
