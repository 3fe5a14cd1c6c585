// Stand-in for the app's backend: the older "V3" API (config, store selector, newsletter flags, delivery time,
// notification devices, token, logout, filter conversion, Orbitvu media).
package stubserver

import java.util.UUID

class Legacy(private val s: Store) {
    fun register(r: Router) {
        r.get("config") { sytavik(s.content.o("config")) }
        r.get("selector/websites") {
            sytavik(mapOf("stores" to s.stores.mapIndexed { i, st ->
                mapOf("id" to i + 1, "store_id" to i + 1, "name" to st.s("name"), "address" to "${st.s("street")}, ${st.s("city")}",
                    "latitude" to st.s("latitude"), "longitude" to st.s("longitude"), "phone" to st.s("phone"), "email" to st.s("email"),
                    "program_week" to st.s("schedule_week"), "program_monday" to st.s("schedule_week"), "program_tuesday" to st.s("schedule_week"),
                    "program_wednesday" to st.s("schedule_week"), "program_thursday" to st.s("schedule_week"),
                    "program_friday" to st.s("schedule_week"), "program_saturday" to st.s("schedule_saturday"),
                    "program_sunday" to st.s("schedule_sunday"), "url_key" to st.s("source_code")!!.lowercase(),
                    "retea_shop_url_key" to st.s("source_code")!!.lowercase(), "base_url" to "https://www.store.example/",
                    "is_active" to 1, "active_cart" to 1, "public_transport" to emptyList<Any>())
            }))
        }
        r.get("newsletter") { req ->
            val c = req.customer()
            sytavik(mapOf("general" to mapOf("is_subscribed" to c.isSubscribed), "order_review" to mapOf("is_subscribed" to c.sendReviewEmail)))
        }
        r.put("newsletter/order") { req ->
            val c = req.customer()
            c.sendReviewEmail = req.body.b("is_subscribed") ?: throw ApiError(400, "is_subscribed lipseste.", "is_subscribed")
            sytavik(mapOf("is_subscribed" to c.sendReviewEmail), if (c.sendReviewEmail) "Te-ai abonat." else "Te-ai dezabonat.")
        }
        r.get("product/{sku}/deliverytime") { req ->
            val p = s.product(req.p(0))
            val (min, max) = when {
                s.storeQty(p, s.sourceFor(req)) > 0 -> 0 to 1
                onlineQty(p) > 0 -> 2 to 4
                p.stock.values.any { it > 0 } -> 5 to 10
                else -> throw ApiError(404, "Produsul nu este disponibil.")
            }
            sytavik(mapOf("delivery_min_days" to min.toString(), "delivery_max_days" to max.toString()))
        }
        r.post("notifications/devices") { req ->
            val token = req.body.s("token") ?: throw ApiError(400, "token lipseste.", "token")
            val id = req.body.s("device_id")?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString()
            s.devices[id] = mapOf("device_id" to id, "token" to token, "categories" to s.devices[id]?.l("categories").orEmpty())
            sytavik(mapOf("device_id" to id))
        }
        r.post("notifications/devices/{id}/categories") { req ->
            val d = s.devices[req.p(0)] ?: throw ApiError(404, "Dispozitiv necunoscut.")
            val cats = (d.l("categories") + listOfNotNull(req.body.s("category_id"))).distinct()
            s.devices[req.p(0)] = d + mapOf("categories" to cats)
            sytavik(mapOf("device_id" to req.p(0), "categories" to cats))
        }
        r.get("token/request") { req -> sytavik(mapOf("token" to (req.customerOrNull()?.let { s.login(it) } ?: UUID.randomUUID().toString()))) }
        r.post("user/logout") { req ->
            req.customer()
            s.tokens.remove(req.token)
            sytavik(true, "Te-ai delogat.")
        }
        r.get("api/url/sanitize-category-filters/{id}") { req ->
            s.category(req.p(0).toIntOrNull() ?: -1) ?: throw ApiError(404, "Categoria nu exista.")
            val attrs = linkedMapOf<String, List<String>>()
            val prices = mutableListOf<J>()
            var order: String? = null
            var promotions: String? = null
            for ((k, v) in req.query) when (k) {
                "price" -> v.split(',').map { it.split('-') }.filter { it.size == 2 }.forEach { prices += mapOf("from" to it[0], "to" to it[1]) }
                "order", "sort" -> order = v
                "promotions", "promotii" -> promotions = v
                else -> if (v.isNotEmpty()) attrs[k] = (attrs[k].orEmpty() + v.split(',')).distinct()
            }
            mapOf("attrs" to attrs, "price" to prices, "order" to order, "promotions" to promotions)
        }
        r.get("media/Orbitvu/{sku}/config.xml") { req ->
            if (s.product(req.p(0)).orbitVu) Raw("<?xml version=\"1.0\"?><config sku=\"${req.p(0)}\"/>".toByteArray(), "application/xml")
            else throw ApiError(404, "No 360 view for ${req.p(0)}.")
        }
    }
}
