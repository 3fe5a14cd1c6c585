// Stand-in for the app's backend: customer account (login, register/confirm, password, profile, addresses,
// saved cards, newsletter), wish lists and orders.
package stubserver

import java.util.UUID

class AccountApi(private val s: Store) {
    fun register(r: Router) {
        auth(r)
        addresses(r)
        wishlists(r)
        orders(r)
    }

    private fun validEmail(e: String?) = e != null && e.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))

    private fun checkPassword(p: String?) {
        if (p == null || p.length < 8) throw ApiError(400, "Parola trebuie sa aiba cel putin 8 caractere.", "password")
        if (!p.any { it.isDigit() } || !p.any { it.isLetter() })
            throw ApiError(400, "Parola trebuie sa contina litere si cifre.", "password")
    }

    private fun byEmail(email: String?) = s.customers.values.firstOrNull { it.email.equals(email?.trim(), true) }

    private fun auth(r: Router) {
        r.post("V1/customers/login") { req ->
            val b = req.body
            val c = byEmail(b.s("email")) ?: throw ApiError(401, "Adresa de e-mail sau parola sunt incorecte.", "email")
            if (c.password != b.s("password")) throw ApiError(401, "Adresa de e-mail sau parola sunt incorecte.", "email")
            if (!c.confirmed) throw ApiError(400, "Contul nu este activat. Verifica e-mailul de confirmare.", "confirmed")
            b.s("cart_id")?.takeIf { it.isNotBlank() }?.let { id ->
                s.carts.firstOrNull { it.guestId == id && it.active }?.let { s.merge(it, s.customerCart(c)) }
            }
            s.login(c)
        }
        r.get("V1/customers/me") { req -> userDetails(req.customer()) }
        r.put("V1/customers/me") { req ->
            val c = req.customer()
            val b = req.body.o("customer")
            val email = b.s("email")?.trim() ?: c.email
            if (!validEmail(email)) throw ApiError(400, "Adresa de e-mail nu este valida.", "email")
            if (byEmail(email)?.let { it !== c } == true) throw ApiError(400, "Exista deja un cont cu aceasta adresa de e-mail.", "email")
            val first = b.s("firstname")?.trim() ?: c.firstname
            val last = b.s("lastname")?.trim() ?: c.lastname
            if (first.isEmpty()) throw ApiError(400, "Completati prenumele.", "firstname")
            if (last.isEmpty()) throw ApiError(400, "Completati numele.", "lastname")
            c.email = email; c.firstname = first; c.lastname = last
            c.gender = b.i("gender") ?: c.gender
            b.l("custom_attributes").map { it.obj() }.firstOrNull { it.s("attribute_code") == "customer_alias" }?.let { c.alias = it.s("value") ?: "" }
            c.updatedAt = now()
            userDetails(c)
        }
        r.delete("V1/customers/me") { req ->
            val c = req.customer()
            s.customers.remove(c.id)
            s.tokens.values.removeAll { it == c.id }
            s.carts.removeAll { it.customerId == c.id }
            s.wishlists.removeAll { it.customerId == c.id }
            true
        }
        r.put("V1/customers/me/password") { req ->
            val c = req.customer()
            if (req.body.s("currentPassword") != c.password) throw ApiError(400, "Parola curenta nu este corecta.", "currentPassword")
            val np = req.body.s("newPassword")
            checkPassword(np)
            if (np == c.password) throw ApiError(400, "Parola noua trebuie sa fie diferita de cea curenta.", "password")
            c.password = np!!
            true
        }
        r.post("V1/customers/register") { req ->
            val b = req.body.o("customer")
            val email = b.s("email")?.trim()
            if (!validEmail(email)) throw ApiError(400, "Adresa de e-mail nu este valida.", "email")
            if (byEmail(email) != null) throw ApiError(400, "Exista deja un cont cu aceasta adresa de e-mail.", "email")
            if (b.s("firstname").isNullOrBlank()) throw ApiError(400, "Completati prenumele.", "firstname")
            if (b.s("lastname").isNullOrBlank()) throw ApiError(400, "Completati numele.", "lastname")
            checkPassword(req.body.s("password"))
            val c = Customer((s.customers.keys.maxOrNull() ?: 0) + 1, email!!, req.body.s("password")!!, b.s("firstname")!!.trim(),
                b.s("lastname")!!.trim(), b.i("gender") ?: 0, false, UUID.randomUUID().toString().replace("-", ""),
                b.o("extension_attributes").b("is_subscribed") ?: false, false, b.s("firstname")!!.trim(), now(), now(),
                mutableListOf(), mutableListOf())
            s.customers[c.id] = c
            // The confirmation link is only printed to the console, and no e-mail is sent, even
            // though the reply tells the user to check their e-mail. The account stays unconfirmed
            // until the link's id and key are sent to the confirm route.
            println("[stub] confirmation link for ${c.email}: /customer/account/confirm?id=${c.id}&key=${c.confirmationKey}")
            sytavik(mapOf("id" to c.id, "email" to c.email, "confirmation" to "required"),
                "Contul a fost creat. Verifica e-mailul pentru a-l activa.")
        }
        r.post("V1/customers/confirm/resend") { req ->
            val c = byEmail(req.body.s("email")) ?: throw ApiError(404, "Nu exista un cont cu aceasta adresa de e-mail.", "email")
            if (c.confirmed) throw ApiError(400, "Contul este deja activ.", "email")
            // A resend only prints the same link again. No e-mail leaves this stub.
            println("[stub] confirmation link for ${c.email}: /customer/account/confirm?id=${c.id}&key=${c.confirmationKey}")
            true
        }
        r.put("V1/customers/password") { req ->
            val c = byEmail(req.body.s("email")) ?: throw ApiError(404, "Nu exista un cont cu aceasta adresa de e-mail.", "email")
            // The reset request is only logged, and no reset e-mail or token is produced. A
            // password can still be changed through the signed-in password route, which checks the
            // current password.
            println("[stub] password reset requested for ${c.email}")
            true
        }
        r.put("V1/customers/{id}/confirm") { req ->
            val c = s.customers[req.p(0).toIntOrNull()] ?: throw ApiError(404, "No such entity with customerId = ${req.p(0)}")
            if (c.confirmed) throw ApiError(400, "The account is already active.")
            if (req.body.s("confirmationKey") != c.confirmationKey) throw ApiError(400, "The confirmation token is invalid. Verify the token and try again.")
            c.confirmed = true
            true
        }
        r.get("V1/customers/card") { req ->
            val c = req.customer()
            paged(c.cards.map { cardOut(it, c) }, req.qInt("page") ?: 1, req.qInt("pageLimit") ?: 999)
        }
        r.delete("V1/customers/card/{id}") { req ->
            val c = req.customer()
            if (!c.cards.removeAll { it.s("id") == req.p(0) }) throw ApiError(404, "Cardul nu exista.")
            true
        }
        r.post("V1/newsletter/customer/subscribe") { req ->
            val c = req.customer()
            val on = (req.body.i("status") ?: throw ApiError(400, "\"status\" is required.", "status")) == 1
            c.isSubscribed = on
            mapOf("message" to if (on) "Te-ai abonat la newsletter." else "Te-ai dezabonat de la newsletter.", "success_flag" to true)
        }
    }

    fun cardOut(k: J, c: Customer): J = mapOf("id" to k.i("id"), "card_type" to k.s("card_type"), "customer_id" to c.id,
        "created_at" to k.s("created_at"), "last_used" to k.s("last_used"), "nr_purchased" to k.i("nr_purchased"),
        "payment_processor" to k.s("payment_processor"),
        "card_info" to mapOf("card_number" to k.s("card_number"), "card_holder_name" to k.s("card_holder_name"),
            "card_expiration" to k.s("card_expiration"), "card_approval_code" to k.s("card_approval_code"), "token" to k.s("token")))

    // ---- addresses ----

    private fun addressLists(c: Customer): J = mapOf(
        "billing_addresses" to c.addresses.map { addressOut(it, c.id) },
        "shipping_addresses" to c.addresses.filter { it.o("custom_attributes").s("customer_type") == "1" || it.b("default_shipping") == true }
            .map { addressOut(it, c.id) },
        "page" to 1, "pages" to 1)

    private fun address(c: Customer, id: String) = c.addresses.firstOrNull { it.s("id") == id }
        ?: throw ApiError(404, "No such entity with addressId = $id")

    private fun readAddress(req: Req, into: MutableMap<String, Any?>, c: Customer) {
        val a = req.body.o("address")
        for (f in listOf("firstname", "lastname", "telephone", "city", "postcode"))
            if (a.s(f).isNullOrBlank() && into[f] == null) throw ApiError(400, "Campul $f este obligatoriu.", f)
        val rid = a.i("region_id") ?: a.o("region").i("region_id") ?: into.i("region_id")
        val region = s.locations.l("regions").map { it.obj() }.firstOrNull { it.i("id") == rid }
            ?: throw ApiError(400, "Judetul ales nu este valid.", "region_id")
        val street = a.l("street").mapNotNull { it?.toString() }.filter { it.isNotBlank() }
        if (street.isEmpty() && into["street"] == null) throw ApiError(400, "Campul street este obligatoriu.", "street")
        val attrs = a.l("custom_attributes").map { it.obj() }.associate { it.s("attribute_code")!! to it.s("value") }
        val type = attrs["customer_type"] ?: into.o("custom_attributes").s("customer_type") ?: "1"
        if (type != "1" && (attrs["customer_cif"] ?: into.o("custom_attributes").s("customer_cif")).isNullOrBlank())
            throw ApiError(400, "CIF-ul este obligatoriu pentru persoane juridice.", "customer_cif")
        for (f in listOf("firstname", "lastname", "telephone", "city", "postcode", "company", "vat_id"))
            a.s(f)?.let { into[f] = it.trim() }
        if (street.isNotEmpty()) into["street"] = street
        into["region_id"] = rid; into["region"] = region.s("name"); into["region_code"] = region.s("code")
        into["custom_attributes"] = into.o("custom_attributes") + attrs + mapOf("customer_type" to type)
        for (f in listOf("default_shipping", "default_billing")) if (a.b(f) == true) {
            c.addresses.forEach { it[f] = false }
            into[f] = true
        } else if (into[f] == null) into[f] = false
    }

    private fun addresses(r: Router) {
        r.get("V1/customers/addresses") { req -> addressLists(req.customer()) }
        r.get("V1/customers/me/addresses/{id}") { req -> val c = req.customer(); addressOut(address(c, req.p(0)), c.id) }
        r.post("V1/customers/addresses") { req ->
            val c = req.customer()
            val a = mutableMapOf<String, Any?>("id" to s.nextId())
            readAddress(req, a, c)
            c.addresses += a
            addressLists(c)
        }
        r.put("V1/customers/addresses/{id}") { req ->
            val c = req.customer()
            val a = address(c, req.p(0))
            val copy = a.toMutableMap()
            readAddress(req, copy, c)
            a.putAll(copy)
            addressLists(c)
        }
        r.delete("V1/customers/me/addresses/{id}") { req ->
            val c = req.customer()
            c.addresses.remove(address(c, req.p(0)))
            true
        }
    }

    // ---- wish lists ----

    private fun listOut(l: WishList): J = mapOf("entity_id" to l.id, "customer_id" to l.customerId, "name" to l.name,
        "is_default" to l.isDefault, "visibility" to l.visibility, "shared" to 0, "sharing_code" to l.sharingCode, "total" to l.items.size)

    private fun listsOut(c: Customer, page: Int = 1, limit: Int = 999): J {
        val all = s.wishlistsOf(c).sortedByDescending { it.isDefault }
        return mapOf("items" to paged(all.map { listOut(it) }, page, limit), "total_count" to all.size)
    }

    private fun itemOut(l: WishList, it: WishItem, code: String?, c: Customer): J = mapOf("entity_id" to it.entityId,
        "wishlist_id" to l.id, "added_at" to it.addedAt, "featured_product" to s.card(s.product(it.sku), code, c))

    private fun list(c: Customer, id: String) = s.wishlistsOf(c).firstOrNull { it.id.toString() == id }
        ?: throw ApiError(404, "Lista de favorite nu exista.")

    private fun readList(req: Req, c: Customer, l: WishList?): WishList {
        val w = req.body.o("wishlist")
        val name = w.s("name")?.trim()
        if (name.isNullOrEmpty()) throw ApiError(400, "Introduceti un nume pentru lista.", "name")
        if (s.wishlistsOf(c).any { it !== l && it.name.equals(name, true) }) throw ApiError(400, "Exista deja o lista cu acest nume.", "name")
        val target = l ?: WishList(s.nextId(), c.id, name, false, 0, UUID.randomUUID().toString().take(12)).also { s.wishlists += it }
        target.name = name
        target.visibility = w.i("visibility") ?: target.visibility
        if (w.b("is_default") == true || s.wishlistsOf(c).size == 1) {
            s.wishlistsOf(c).forEach { it.isDefault = false }
            target.isDefault = true
        }
        return target
    }

    private fun wishlists(r: Router) {
        r.get("V1/wishlist/sku") { req -> s.wishSkus(req.customer()).toList() }
        r.get("V1/wishlist") { req -> listsOut(req.customer(), req.qInt("page") ?: 1, req.qInt("pageLimit") ?: 999) }
        r.post("V1/wishlist") { req -> val c = req.customer(); listOut(readList(req, c, null)) }
        r.post("V1/wishlist/add/{sku}") { req ->
            val c = req.customer()
            val p = s.product(req.p(0))
            s.wishlistsOf(c).forEach { l -> l.items.firstOrNull { it.sku == p.sku }?.let { return@post itemOut(l, it, s.sourceFor(req), c) } }
            val l = s.defaultWishlist(c)
            val item = WishItem(s.nextId(), p.sku, now())
            l.items += item
            itemOut(l, item, s.sourceFor(req), c)
        }
        r.delete("V1/wishlist/remove/{sku}") { req ->
            val c = req.customer()
            val removed = s.wishlistsOf(c).map { l -> l.items.removeAll { it.sku == req.p(0) } }.any { it }
            if (!removed) throw ApiError(404, "Produsul nu este in lista de favorite.")
            true
        }
        r.put("V1/wishlist/{id}/move/{sku}") { req ->
            val c = req.customer()
            val target = list(c, req.p(0))
            val from = s.wishlistsOf(c).firstOrNull { l -> l.items.any { it.sku == req.p(1) } }
                ?: throw ApiError(404, "Produsul nu este in lista de favorite.")
            if (from !== target) {
                val item = from.items.first { it.sku == req.p(1) }
                from.items.remove(item)
                target.items += item
            }
            listsOut(c)
        }
        r.get("V1/wishlist/{id}") { req ->
            val c = req.customer()
            val l = list(c, req.p(0))
            val page = req.qInt("page") ?: 1
            val limit = req.qInt("pageLimit") ?: 10
            val sorted = when (req.q("order")) {
                "date-asc" -> l.items.sortedBy { it.addedAt }
                "price-asc" -> l.items.sortedBy { s.product(it.sku).finalPrice }
                "price-desc" -> l.items.sortedByDescending { s.product(it.sku).finalPrice }
                "name-asc" -> l.items.sortedBy { s.product(it.sku).name }
                "name-desc" -> l.items.sortedByDescending { s.product(it.sku).name }
                else -> l.items.sortedByDescending { it.addedAt }
            }
            val code = s.sourceFor(req)
            mapOf("items" to paged(sorted, page, limit).map { itemOut(l, it as WishItem, code, c) }, "page" to page,
                "page_limit" to limit, "last_page" to pages(sorted.size, limit), "total" to sorted.size)
        }
        r.put("V1/wishlist/{id}") { req -> val c = req.customer(); listOut(readList(req, c, list(c, req.p(0)))) }
        r.delete("V1/wishlist/{id}") { req ->
            val c = req.customer()
            val l = list(c, req.p(0))
            s.wishlists.remove(l)
            if (l.isDefault) s.wishlistsOf(c).firstOrNull()?.isDefault = true
            true
        }
    }

    // ---- orders ----

    private fun myOrders(c: Customer) = s.orders.filter { it.customerId == c.id }.sortedByDescending { it.createdAt }

    private fun order(c: Customer, id: String) = s.orders.firstOrNull { it.customerId == c.id && it.incrementId == id }
        ?: throw ApiError(404, "Comanda $id nu exista.")

    private fun orderPage(list: List<Order>, req: Req, c: Customer): J {
        val page = req.qInt("page") ?: 1
        val limit = req.qInt("pageLimit") ?: 10
        return mapOf("items" to paged(list, page, limit).map { orderOut(s, it as Order, c) }, "page" to page,
            "page_limit" to limit, "total" to list.size, "pages" to pages(list.size, limit))
    }

    private fun orders(r: Router) {
        r.get("V1/customers/order/active") { req -> val c = req.customer(); orderPage(myOrders(c).filter { it.status !in CLOSED }, req, c) }
        r.get("V1/customers/order/inactive") { req -> val c = req.customer(); orderPage(myOrders(c).filter { it.status in CLOSED }, req, c) }
        r.get("V1/customers/order/item/recent") { req ->
            val c = req.customer()
            val seen = linkedMapOf<String, OrderLine>()
            myOrders(c).forEach { o -> o.lines.forEach { seen.putIfAbsent(it.sku, it) } }
            val page = req.qInt("page") ?: 1
            val limit = req.qInt("pageLimit") ?: 10
            val all = seen.values.toList().let { l -> when (req.q("order")) {
                "name-asc" -> l.sortedBy { it.name }
                "name-desc" -> l.sortedByDescending { it.name }
                "reviews-desc" -> l.sortedByDescending { s.ratingOf(it.sku).second }
                "rating-desc" -> l.sortedByDescending { s.ratingOf(it.sku).first }
                else -> l // date-desc: the newest order first
            } }
            mapOf("items" to paged(all, page, limit).map { l -> l as OrderLine
                mapOf("featured_product" to s.card(s.product(l.sku), s.sourceFor(req), c), "price" to l.price, "qty" to l.qty,
                    "is_visible" to true, "visibility" to true) },
                "page" to page, "page_limit" to limit, "total" to all.size, "pages" to pages(all.size, limit))
        }
        r.get("V1/customers/order/{id}") { req -> val c = req.customer(); orderOut(s, order(c, req.p(0)), c) }
        r.put("V1/customers/order/{id}/cancel") { req ->
            val c = req.customer()
            val o = order(c, req.p(0))
            if (o.status !in CANCELABLE) throw ApiError(400, "Comanda ${o.incrementId} nu mai poate fi anulata.")
            o.status = "canceled"
            o.history += "canceled" to now()
            o.lines.forEach { l -> s.bySku[l.sku]?.let { it.stock[o.sourceCode] = (it.stock[o.sourceCode] ?: 0) + Math.ceil(l.qty).toInt() } }
            orderOut(s, o, c)
        }
        r.post("V1/customers/order/{id}/retryPayment") { req ->
            val c = req.customer()
            val o = order(c, req.p(0))
            if (!retryAllowed(s, o)) throw ApiError(400, "Plata pentru comanda ${o.incrementId} nu poate fi reluata.")
            // The payment link is built here from the order number and the formatted total. This
            // stub registers no transaction with the payment gateway, so retrying changes nothing
            // about the order's state.
            mapOf("url" to "https://secure.euplatesc.ro/tdsprocess/tranzactd.php?orderId=${o.incrementId}&amount=${money(o.grandTotal)}")
        }
        r.get("V1/customers/invoice/order/{id}") { req ->
            val o = order(req.customer(), req.p(0))
            o.invoices.map { mapOf("invoice_reference" to it, "retur" to null) }
        }
        r.get("V1/customers/invoice/order/{id}/invoice/{ref}") { req ->
            val o = order(req.customer(), req.p(0))
            if (req.p(1) !in o.invoices) throw ApiError(404, "Factura ${req.p(1)} nu exista.")
            // The invoice is a one-line PDF built on each request from the reference, order number
            // and total. No stored invoice document stands behind it.
            Raw(pdf("Factura ${req.p(1)} - comanda ${o.incrementId} - total ${money(o.grandTotal)} lei"), "application/pdf")
        }
    }

    /** A one-page PDF with one line of text. */
    private fun pdf(text: String): ByteArray {
        val stream = "BT /F1 14 Tf 50 780 Td (${text.replace("(", "[").replace(")", "]")}) Tj ET"
        val objs = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val sb = StringBuilder("%PDF-1.4\n")
        val offsets = objs.mapIndexed { i, o -> sb.length.also { sb.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = sb.length
        sb.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { sb.append(String.format("%010d 00000 n \n", it)) }
        sb.append("trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return sb.toString().toByteArray(Charsets.ISO_8859_1)
    }

    companion object {
        val CLOSED = setOf("complete", "canceled", "closed", "comanda_finalizata", "anulata_la_cerere")
        val CANCELABLE = setOf("pending", "confirmata", "pending_payment")
    }
}

fun retryAllowed(s: Store, o: Order): Boolean = o.status == "pending_payment" &&
    s.content.l("payment_methods").map { it.obj() }.any { it.s("code") == o.paymentMethod && it.b("gateway") == true }

fun orderAddress(a: J?): J? = a?.let {
    val ca = it.o("custom_attributes")
    mapOf("address_type" to "address", "firstname" to it.s("firstname"), "lastname" to it.s("lastname"), "company" to it.s("company"),
        "telephone" to it.s("telephone"), "city" to it.s("city"), "region" to it.s("region"), "postcode" to it.s("postcode"),
        "street" to it.l("street").joinToString(", "), "street_number" to ca.s("street_number"), "block_number" to ca.s("block_number"),
        "stair" to ca.s("stair"), "apartament" to ca.s("apartment"), "customer_type" to (ca.i("customer_type") ?: 1),
        "customer_cif" to ca.s("customer_cif"), "pfa_name" to ca.s("pfa_name"), "reg_com1" to ca.s("reg_com1"),
        "reg_com2" to ca.s("reg_com2"), "reg_com3" to ca.s("reg_com3"), "reg_com4" to ca.s("reg_com4"))
}

fun orderOut(s: Store, o: Order, c: Customer?): J {
    val statuses = s.content.l("order_statuses").map { it.obj() }
    val label = { st: String -> statuses.firstOrNull { it.s("status") == st } }
    val timeline = if (o.status == "canceled") o.history.map { it.first }
        else statuses.map { it.s("status")!! }.filter { st -> st != "canceled" && (st != "pending_payment" || o.history.any { it.first == st }) }
    val reached = o.history.toMap()
    val named = { list: List<J>, code: String, key: String -> list.firstOrNull { it.s("code") == code }?.s(key) ?: code }
    return mapOf("increment_id" to o.incrementId, "created_at" to o.createdAt, "state" to if (o.status in AccountApi.CLOSED) "closed" else "processing",
        "status" to o.status, "status_label" to (label(o.status)?.s("status_label") ?: o.status),
        "status_label_color" to label(o.status)?.s("icon_color"),
        "statuses" to timeline.mapIndexed { i, st ->
            mapOf("status" to st, "status_label" to (label(st)?.s("status_label") ?: st), "icon" to label(st)?.s("icon"),
                "icon_color" to label(st)?.s("icon_color"), "active" to reached.containsKey(st), "current" to (st == o.status),
                "position" to i + 1, "created_at" to reached[st], "updated_at" to reached[st])
        },
        "grand_total" to money(o.grandTotal), "total_items" to o.lines.size, "shipping_cost" to o.shippingCost,
        "shipping_method" to named(s.content.l("shipping_methods").map { it.obj() } + CheckoutApi.pickup, o.shippingMethod, "method_title"),
        "payment_method" to named(s.content.l("payment_methods").map { it.obj() }, o.paymentMethod, "title"), "payment_fee" to o.paymentFee,
        "payment_fee_label" to "Comision plata", "shipping_fee" to o.shippingFee.takeIf { it > 0 },
        "shipping_fee_label" to if (o.shippingFee > 0) "Taxa descarcare" else null,
        "billing_address" to orderAddress(o.billingAddress), "shipping_address" to orderAddress(o.shippingAddress), "locker" to o.locker,
        "items" to o.lines.map { l ->
            mapOf("featured_product" to (s.bySku[l.sku]?.let { s.card(it, null, c) } ?: mapOf("sku" to l.sku, "name" to l.name)),
                "price" to l.price, "qty" to l.qty, "is_visible" to (l.sku in s.bySku), "visibility" to true)
        },
        "cancel_allowed" to (o.status in AccountApi.CANCELABLE), "retry_payment_allowed" to retryAllowed(s, o),
        "gateway_error" to (o.status == "pending_payment"),
        "gateway_message" to if (o.status == "pending_payment") "Plata cu cardul nu a fost finalizata." else null)
}
