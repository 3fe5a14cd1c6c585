// Stand-in for the app's backend: how the in-memory model is rendered into the JSON shapes the app reads
// (field names as in the app's Moshi adapters).
package stubserver

// ---- stock and availability ----

fun Store.storeQty(p: Product, code: String?): Int = if (storeOf(code) == null) 0 else p.stock[code] ?: 0
fun onlineQty(p: Product): Int = p.stock["online"] ?: 0

/** The store a request is about: explicit param, else the customer's cart store, else the nearest store to city/region. */
fun Store.sourceFor(req: Req): String? {
    (req.q("sourceCode") ?: req.q("store") ?: req.q("store_id") ?: req.q("source_code"))
        ?.takeIf { storeOf(it) != null }?.let { return it }
    req.customerOrNull()?.let { c -> carts.firstOrNull { it.customerId == c.id && it.active }?.sourceCode }
        ?.takeIf { storeOf(it) != null }?.let { return it }
    return nearestStores(req.q("regionId") ?: req.q("region_id"), req.q("city")).firstOrNull()?.takeIf {
        (req.q("regionId") ?: req.q("region_id"))?.toIntOrNull()?.let { r -> r > 0 } == true
    }?.s("source_code")
}

/** Stores sorted by distance from the city (by name) or else the region; unknown location keeps seed order. */
fun Store.nearestStores(regionId: String?, city: String?): List<J> {
    val rid = regionId?.toIntOrNull()
    val cityRow = locations.l("cities").map { it.obj() }.firstOrNull {
        it.s("name").equals(city, true) && (rid == null || rid <= 0 || it.i("region_id") == rid)
    }
    val region = locations.l("regions").map { it.obj() }.firstOrNull { it.i("id") == rid }
    val lat = cityRow?.d("latitude") ?: region?.d("latitude") ?: return stores
    val lng = cityRow?.d("longitude") ?: region?.d("longitude") ?: return stores
    return stores.sortedBy { dist(lat, lng, it.d("latitude")!!, it.d("longitude")!!) }
}

fun dist(a: Double, b: Double, c: Double, d: Double): Double = (a - c) * (a - c) + (b - d) * (b - d)

fun Store.storeAvailability(p: Product, code: String?): J? {
    val st = storeOf(code) ?: return null
    val q = storeQty(p, code)
    val (status, msg, color) = when {
        q >= 5 -> Triple("in_stock", "In stoc in", "#2DB84C")
        q > 0 -> Triple("limited_stock", "Stoc limitat in", "#F5A623")
        onlineQty(p) > 0 -> Triple("on_request", "Disponibil la comanda in", "#F5A623")
        else -> Triple("out_of_stock", "Indisponibil in", "#E30613")
    }
    return mapOf("source_code" to code, "source_name" to st.s("name"), "status" to status, "message" to msg,
        "message_color" to color, "icon" to "store", "icon_color" to color,
        "stock_message" to if (q > 0) "$q ${p.unit} in stoc" else "Stoc epuizat", "stock_label_color" to color,
        "additional_message" to listOf(if (q > 0) "Ridicare din magazin in aceeasi zi" else "Verifica alt magazin"),
        "delivery_term" to if (q > 0) "Azi" else "", "shipping_cost" to 0.0)
}

fun Store.shippingPrice(): Double = content.l("shipping_methods").map { it.obj() }.first { it.s("code") == COURIER }.d("price")!!

fun Store.onlineAvailability(p: Product): J? {
    val q = onlineQty(p)
    if (q <= 0) return null
    val color = if (q >= 5) "#2DB84C" else "#F5A623"
    return mapOf("source_code" to "online", "source_name" to "Online", "status" to if (q >= 5) "in_stock" else "limited_stock",
        "message" to "Livrare in ", "message_color" to color, "icon" to "truck", "icon_color" to color,
        "stock_message" to "Disponibil online", "stock_label_color" to color,
        "additional_message" to listOf("Livrare gratuita peste 500 lei"), "delivery_term" to "2-4 zile lucratoare",
        "shipping_cost" to if (p.finalPrice >= 500) 0.0 else shippingPrice())
}

fun Store.availability(p: Product, code: String?): J {
    val salable = storeQty(p, code) > 0 || onlineQty(p) > 0
    return mapOf("current_store" to storeAvailability(p, code), "online_store" to onlineAvailability(p),
        "is_salable" to salable, "status" to if (salable) "available" else "unavailable", "show_price" to true)
}

/** The short status code of search results: 1x online, 3d in the store, 3a orderable in the store, 4a unavailable. */
fun Store.searchStatus(p: Product, code: String?): String = when {
    onlineQty(p) > 0 -> "1a"
    storeQty(p, code) > 0 -> "3d"
    p.stock.any { it.key != "online" && it.value > 0 } -> "3a"
    else -> "4a"
}

// ---- products ----

/** A product's average rating on the app's 0-100 scale (stars x 20) and its number of reviews. */
fun Store.ratingOf(sku: String): Pair<Int, Int> {
    val top = reviews.filter { it.sku == sku && it.parentId == null }
    return ratingPercent(top) to top.size
}

/** The average of [top]'s star ratings on the app's 0-100 scale, 0 with none. */
fun ratingPercent(top: List<Review>): Int = if (top.isEmpty()) 0 else Math.round(top.map { it.rating }.average() * 20).toInt()

fun unitOf(p: Product): J = mapOf("entity_id" to (listOf("buc", "sac", "set", "m", "mp").indexOf(p.unit) + 1), "unit" to p.unit, "singular" to p.unit,
    "plural" to p.unit, "type" to if (p.unit in listOf("m", "mp")) "decimal" else "integer")

fun campaignOf(p: Product): J? = if (p.specialPrice == null) null else mapOf("entity_id" to 1, "campaign_name" to "iarna",
    "campaign_title" to "Reduceri de iarna", "label" to "-${Math.round(p.discount * 100)}%", "label_text" to "Promo",
    "label_colour" to "#FFFFFF", "background_colour" to "#E30613", "outline_colour" to "#E30613",
    "start_date" to "2026-11-01", "end_date" to p.specialTo, "display_box_product_page" to p.campaignBox,
    "campaign_description" to "Pret redus pana la ${p.specialTo}", "see_details_link" to "campanie-iarna")

/** Magento2Product / Magento2HomeProducts: a product card. */
fun Store.card(p: Product, code: String?, c: Customer?, position: Int = 0): J {
    val (rating, count) = ratingOf(p.sku)
    return mapOf("sku" to p.sku, "name" to p.name, "image" to p.image, "price" to p.price, "special_price" to p.specialPrice,
        "rating" to rating, "reviews" to count, "slug" to p.slug, "url_key" to p.slug, "type_id" to "simple",
        "position" to position, "is_visible" to true, "in_wishlist" to (p.sku in wishSkus(c)), "quantity" to 1,
        "sale_coefficient" to p.saleCoefficient, "base_unit" to unitOf(p), "sale_unit" to unitOf(p), "availability" to availability(p, code),
        "campaign" to campaignOf(p))
}

/** M2Item: a search result. */
fun Store.m2Item(p: Product, code: String?, score: Double): J {
    val (rating, count) = ratingOf(p.sku)
    return mapOf("id" to p.sku, "m2_id" to p.id, "sku" to p.sku, "name" to p.name, "image" to p.image, "price" to p.price,
        "special_price" to p.specialPrice, "rating" to rating, "reviews" to count, "score" to score.toString(), "boosted" to false,
        "availability" to mapOf("status" to searchStatus(p, code), "order" to 1, "order_group" to 1, "source_code" to code),
        "base_unit" to unitOf(p), "campaign" to campaignOf(p))
}

// ---- carts ----

fun Store.dealPrice(p: Product, dealId: Int?): Double {
    val d = dededeals.firstOrNull { it.i("entity_id") == dealId } ?: return p.finalPrice
    val disc = d.l("products").map { it.obj() }.firstOrNull { it.s("sku") == p.sku }?.d("discount") ?: 0.0
    return money(p.finalPrice * (1 - disc / 100))
}

/** "store" (pick up in the cart's store), "online" (delivery) or "unavailable". */
fun Store.sectionOf(cart: Cart, l: CartLine): String {
    val p = product(l.sku)
    val total = cart.qtyOf(l.sku)
    return when {
        storeQty(p, cart.sourceCode) >= total -> "store"
        onlineQty(p) >= total -> "online"
        else -> "unavailable"
    }
}

fun Store.cartItem(cart: Cart, l: CartLine, section: String): J {
    val p = product(l.sku)
    val price = dealPrice(p, l.dededealId)
    val decimal = p.unit in listOf("m", "mp")
    val inStock = section != "unavailable"
    val limited = inStock && (if (section == "store") storeQty(p, cart.sourceCode) else onlineQty(p)) < cart.qtyOf(l.sku) + 5
    val label = when { !inStock -> "Indisponibil"; limited -> "Stoc limitat"; else -> "In stoc" }
    return mapOf("item_id" to l.itemId, "product_id" to p.id, "sku" to p.sku, "name" to p.name, "qty" to l.qty,
        "price" to price, "base_price" to price, "old_price" to if (price < p.price) p.price else null,
        "row_total" to money(price * l.qty), "base_row_total" to money(price * l.qty), "thumbnail" to p.image,
        "small_image" to p.image, "slug" to p.slug, "path" to p.slug, "is_clickable" to true, "is_qty_decimal" to decimal,
        "product_type" to "simple", "source_code" to if (section == "store") cart.sourceCode else section,
        "category_name" to category(p.category)?.name,
        "measurement" to mapOf("base_unit" to p.unit, "base_unit_text" to p.unit, "base_unit_text_plural" to p.unit,
            "sale_unit" to p.saleUnit, "sale_unit_text" to p.saleUnit, "sale_unit_text_plural" to p.saleUnit,
            "sale_coefficient" to p.saleCoefficient.toString().removeSuffix(".0")),
        "stock_information" to mapOf("in_stock" to inStock, "out_of_stock" to !inStock, "limited_stock" to limited,
            "request_stock" to false, "check_quantity" to true, "expired" to false, "temporary_limited_stock" to false,
            "temporary_out_of_stock" to false, "stock_label" to label,
            "stock_label_color" to when { !inStock -> "red"; limited -> "orange"; else -> "green" }),
        "dededeal_qty" to if (l.dededealId != null) Math.round(l.qty / l.unitQty).toInt() else 0,
        "dededeal_id" to l.dededealId, "is_dededeal" to (l.dededealId != null),
        "pallet_qty" to palletOf(cart, l).first, "children" to palletOf(cart, l).second)
}

fun Store.cartPayload(cart: Cart): J {
    val bySection = cart.lines.groupBy { sectionOf(cart, it) }
    val shop = storeOf(cart.sourceCode)
    val sections = listOf("store", "online", "unavailable").filter { bySection.containsKey(it) }.map { code ->
        val lines = bySection[code]!!
        val sub = money(lines.sumOf { dealPrice(product(it.sku), it.dededealId) * it.qty })
        val ship = if (code == "online" && sub < 500) shippingPrice() else 0.0
        mapOf("code" to code,
            "label" to when (code) { "store" -> "Ridicare din ${shop?.s("name")}"; "online" -> "Livrare la domiciliu"; else -> "Produse indisponibile" },
            "short_description" to when (code) { "store" -> "Produse disponibile in magazin"; "online" -> "Livrare prin curier"; else -> "Aceste produse nu pot fi comandate" },
            "subtotal" to sub, "total" to if (code == "unavailable") 0.0 else money(sub + ship), "shipping_price" to ship,
            "display_shipping_information" to (code == "online"),
            "shipping" to if (code == "unavailable") null else mapOf("method" to if (code == "store") "pickup" else COURIER,
                "price" to Math.round(ship).toInt(), "message" to if (ship == 0.0) "Gratuit" else "Transport ${ship} lei",
                "min_delivery_time" to if (code == "store") "0" else "2", "max_delivery_time" to if (code == "store") "1" else "4", "status" to true),
            "items" to sectionItems(cart, lines, code))
    }
    val subtotal = money(sections.filter { it["code"] != "unavailable" }.sumOf { it["subtotal"] as Double })
    val shipping = money(sections.sumOf { it["shipping_price"] as Double })
    // updated_at is stamped with the time of rendering, so it changes on every read, unlike a
    // Magento quote's updated_at, which changes only when the quote is saved.
    return mapOf("entity_id" to cart.entityId, "customer_id" to cart.customerId, "is_active" to cart.active,
        "created_at" to cart.createdAt, "updated_at" to now(), "source_code" to cart.sourceCode,
        "items_count" to cart.lines.size, "items_qty" to cart.lines.sumOf { it.qty }, "subtotal" to subtotal,
        "grand_total" to money(subtotal + shipping), "total_shipping_price" to shipping,
        "display_shipping_information" to (shipping > 0), "is_multishipping" to (sections.count { it["code"] != "unavailable" } > 1),
        "checkout_available" to (cart.lines.isNotEmpty() && !bySection.containsKey("unavailable")),
        "checkout_method" to if (cart.customerId == null) "guest" else "customer", "device_source" to 2,
        "reference_code" to (cart.guestId ?: "C${cart.entityId}"), "carts" to sections,
        "items" to cart.lines.map { cartItem(cart, it, sectionOf(cart, it)) })
}

// ---- customers ----

fun addressOut(a: J, customerId: Int): J = mapOf("id" to a.i("id"), "customer_id" to customerId,
    "firstname" to a.s("firstname"), "lastname" to a.s("lastname"), "company" to a.s("company"), "telephone" to a.s("telephone"),
    "city" to a.s("city"), "country_id" to "RO", "postcode" to a.s("postcode"), "street" to a.l("street"), "vat_id" to a.s("vat_id"),
    "region_id" to a.i("region_id"), "region" to mapOf("region_id" to a.i("region_id"), "region" to a.s("region"), "region_code" to a.s("region_code")),
    "default_shipping" to (a.b("default_shipping") ?: false), "default_billing" to (a.b("default_billing") ?: false),
    "custom_attributes" to a.o("custom_attributes").map { mapOf("attribute_code" to it.key, "value" to it.value?.toString()) })

fun userDetails(c: Customer): J = mapOf("id" to c.id, "email" to c.email, "firstname" to c.firstname, "lastname" to c.lastname,
    "gender" to c.gender, "group_id" to 1, "store_id" to 1, "website_id" to 1, "created_at" to c.createdAt, "updated_at" to c.updatedAt,
    "created_in" to "Default Store View", "disable_auto_group_change" to 0, "addresses" to c.addresses.map { addressOut(it, c.id) },
    "custom_attributes" to listOf(mapOf("attribute_code" to "customer_alias", "value" to c.alias),
        mapOf("attribute_code" to "send_review_email", "value" to if (c.sendReviewEmail) "1" else "0")),
    "extension_attributes" to mapOf("is_subscribed" to c.isSubscribed))

fun sytavik(payload: Any?, message: String = "OK"): J = mapOf("message" to message, "payload" to payload)

fun paged(items: List<Any?>, page: Int, limit: Int): List<Any?> = items.drop(((page.coerceAtLeast(1)) - 1) * limit).take(limit)
fun pages(total: Int, limit: Int): Int = maxOf(1, (total + limit - 1) / limit)
