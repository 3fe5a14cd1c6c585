// Stand-in for the app's backend: Magento 2 REST routes for the app shell, home, catalogue, product page,
// reviews, scanner, CMS and locations (stores, counties, cities, streets).
package stubserver

class Magento(private val s: Store) {
    fun register(r: Router) {
        catalog(r)
        CartApi(s).register(r)
        AccountApi(s).register(r)
        CheckoutApi(s).register(r)
    }

    private fun catalog(r: Router) {
        val c = s.content
        r.get("V1/mobileapp/version") { mapOf("android_version" to c.s("android_version")) }
        r.get("V1/splashscreen") { c.o("splash") }
        r.get("V1/__check-campaign__") { c.o("campaign") }
        r.get("V1/adserver/mobileapp") { c.o("config_banner") }
        r.get("V1/notification") { mapOf("notifications" to c.l("notifications")) }
        r.get("V1/slider/active") { req ->
            val code = s.sourceFor(req)
            mapOf("items" to c.l("slider").map { it.obj() }.filter {
                it.b("active") == true && (it.s("source_codes").isNullOrEmpty() || code == null || code in it.s("source_codes")!!.split(','))
            }.sortedBy { it.i("sort_order") })
        }
        r.get("V1/banner/homepage") { mapOf("groups" to c.l("banners")) }
        r.get("V1/featuredProduct/homepage") { req ->
            val code = s.sourceFor(req)
            val cust = req.customerOrNull()
            fun cards(g: J) = g.l("skus").mapIndexed { i, sku -> s.card(s.product(sku.toString()), code, cust, i + 1) }
            c.l("home_groups").map { it.obj() }.map { g ->
                mapOf("category_id" to g.i("category_id"), "name" to g.s("name"), "position" to g.i("position"), "products" to cards(g),
                    "children" to g.l("children").map { it.obj() }.map { ch ->
                        mapOf("category_id" to ch.i("category_id"), "name" to ch.s("name"), "position" to ch.i("position"),
                            "products" to cards(ch), "children" to emptyList<Any>())
                    })
            }
        }
        r.get("V1/categories/menu") { s.categories.map { menu(it) } }
        r.get("V1/cms/page/{id*}") { req ->
            c.l("cms").map { it.obj() }.firstOrNull { it.s("identifier") == req.p(0).trim('/') && it.b("active") == true }
                ?: throw ApiError(404, "The CMS page with the \"${req.p(0)}\" ID doesn't exist.")
        }
        r.get("V1/mobileapp/scanner/{code}") { req ->
            val p = s.products.firstOrNull { it.ean == req.p(0) || it.sku == req.p(0) }
                ?: throw ApiError(404, "Produsul cu codul ${req.p(0)} nu a fost gasit.")
            mapOf("sku" to p.sku)
        }

        // product page
        r.get("V1/products/{sku}/details") { req -> details(s.product(req.p(0))) }
        // Magento's GET products/{sku}/media returns the gallery entries stored for the product,
        // but this stub always builds three entries from the product alone: entry 0 uses the
        // product's image and is the only one with image types, while entries 1 and 2 get file
        // names made from the sku with no check that such files exist.
        r.get("V1/products/{sku}/media") { req ->
            val p = s.product(req.p(0))
            (0..2).map { i ->
                mapOf("id" to p.id * 10 + i, "file" to if (i == 0) p.image else "$IMG/media/catalog/product/${p.sku}_$i.jpg",
                    "label" to p.name, "position" to i, "disabled" to false, "media_type" to "image",
                    "types" to if (i == 0) listOf("image", "small_image", "thumbnail") else emptyList())
            }
        }
        r.get("V1/featuredProduct/{sku}") { req -> blocks(s.product(req.p(0)), req) }
        r.get("V1/product/{sku}/availability") { req -> s.availability(s.product(req.p(0)), s.sourceFor(req)) }
        r.get("V1/product/{sku}/location") { req ->
            val p = s.product(req.p(0))
            val row = "${('A' + p.category % 10)}${p.category / 10}"
            val opening = p.id % 12 + 1
            mapOf("opening" to opening, "row" to row, "text_row" to "Raionul $row", "text_opening" to "Deschiderea $opening")
        }

        // reviews
        r.get("V1/review/mine") { req ->
            val cust = req.customer()
            val mine = s.reviews.filter { it.customerId == cust.id }.sortedByDescending { it.createdAt }
            reviewPage(mine, req, null, cust)
        }
        r.get("V1/review/{sku}/publish") { req ->
            val cust = req.customer()
            val sku = s.product(req.p(0)).sku
            mapOf("can_publish" to s.orders.any { o -> o.customerId == cust.id && o.lines.any { it.sku == sku } })
        }
        r.get("V1/review/{sku}") { req ->
            val p = s.product(req.p(0))
            val top = s.reviews.filter { it.sku == p.sku && it.parentId == null }
            val sorted = when (req.q("order")) {
                "rating-asc" -> top.sortedWith(compareBy({ it.rating }, { it.createdAt }))
                "rating-desc" -> top.sortedWith(compareByDescending<Review> { it.rating }.thenByDescending { it.createdAt })
                else -> top.sortedByDescending { it.createdAt }
            }
            reviewPage(sorted, req, p, req.customerOrNull())
        }
        r.post("V1/review/{sku}/comment") { req ->
            val p = s.product(req.p(0))
            val b = req.body.o("review")
            val parent = s.reviews.firstOrNull { it.id == b.i("parent_id") && it.sku == p.sku }
                ?: throw ApiError(400, "Recenzia nu exista.", "parent_id")
            val cust = req.customerOrNull()
            val nick = b.s("nickname")?.trim()?.takeIf { it.isNotEmpty() } ?: cust?.alias?.takeIf { it.isNotBlank() } ?: cust?.firstname
                ?: throw ApiError(400, "Introduceti un nume.", "nickname")
            val detail = b.s("detail")?.trim().orEmpty()
            if (detail.isEmpty()) throw ApiError(400, "Introduceti un comentariu.", "detail")
            val rv = Review(s.nextId(), p.sku, parent.id, "", detail, nick, 0, now(), false, cust?.id)
            s.reviews += rv
            sytavik(reviewOut(rv, null, null), "Comentariul a fost adaugat.")
        }
        r.post("V1/review/{sku}") { req ->
            val p = s.product(req.p(0))
            val b = req.body.o("review")
            val cust = req.customerOrNull()
            val rating = b.i("rating") ?: 0
            if (rating !in 1..5) throw ApiError(400, "Alegeti o nota intre 1 si 5.", "rating")
            if (b.s("detail").isNullOrBlank()) throw ApiError(400, "Scrieti parerea dumneavoastra despre produs.", "detail")
            val nick = b.s("nickname")?.takeIf { it.isNotBlank() } ?: cust?.alias?.takeIf { it.isNotBlank() } ?: cust?.firstname
                ?: throw ApiError(400, "Introduceti un nume.", "nickname")
            val bought = cust != null && s.orders.any { o -> o.customerId == cust.id && o.lines.any { it.sku == p.sku } }
            val rv = Review(s.nextId(), p.sku, null, b.s("title") ?: "", b.s("detail")!!, nick, rating, now(), bought, cust?.id)
            s.reviews += rv
            reviewOut(rv, null, null)
        }

        // locations
        r.get("V1/store") { req ->
            mapOf("stores" to s.nearestStores(req.q("region_id"), req.q("city")).map { storeOut(it) })
        }
        // Magento's GET directory/countries returns every allowed country, each with its own
        // regions, but this stub always returns a one-element list: the single country object from
        // the locations data, with every region from that data attached to it.
        r.get("V1/directory/countries") {
            val co = s.locations.o("country")
            listOf(co + mapOf("available_regions" to s.locations.l("regions")))
        }
        r.get("V1/city") { req ->
            val rid = req.qInt("regionId")
            mapOf("cities" to s.locations.l("cities").map { it.obj() }.filter { rid == null || it.i("region_id") == rid }
                .map { it + mapOf("country_id" to "RO") })
        }
        r.get("V1/street/{cityId}") { req ->
            val city = s.locations.l("cities").map { it.obj() }.firstOrNull { it.s("entity_id") == req.p(0) }
                ?: throw ApiError(404, "No such entity with cityId = ${req.p(0)}")
            s.locations.l("streets").map { it.obj() }.filter { it.i("city_id") == city.i("entity_id") }.map {
                it + mapOf("country_id" to "RO", "external_id" to it.i("entity_id"), "external_street_type" to it.s("type"),
                    "city" to mapOf("entity_id" to city.i("entity_id"), "name" to city.s("name"), "region_id" to city.i("region_id"), "country_id" to "RO"))
            }
        }
        r.post("V1/feedback/search") { req ->
            val f = req.body.o("feedback")
            if (f.s("term") == null || f.s("feedback") == null || f.s("comment") == null) throw ApiError(400, "Campuri lipsa.", "feedback")
            s.feedback += f
            mapOf("comment" to f.s("comment"), "device" to (f.s("device") ?: "android"), "feedback" to f.s("feedback"),
                "page" to (f.i("page") ?: 1), "products" to f.l("products"), "term" to f.s("term"))
        }
        r.post("V1/newsletter/guest/subscribe") { req ->
            val email = req.body.s("email")?.trim().orEmpty()
            if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw ApiError(400, "Adresa de e-mail nu este valida.", "email")
            if (!s.newsletterGuests.add(email.lowercase()) || s.customers.values.any { it.email.equals(email, true) && it.isSubscribed })
                throw ApiError(400, "Aceasta adresa de e-mail este deja abonata.", "email")
            mapOf("message" to "Te-ai abonat cu succes la newsletter.", "success_flag" to true)
        }
    }

    private fun menu(cat: Category): J = cat.data.filterKeys { it != "children" } + mapOf("children" to cat.children.map { menu(it) })

    private fun storeOut(st: J): J = mapOf("source_code" to st.s("source_code"), "name" to st.s("name"), "city" to st.s("city"),
        "region" to st.s("region"), "region_id" to st.i("region_id"), "country_id" to "RO", "street" to st.s("street"),
        "postcode" to st.s("postcode"), "latitude" to st.d("latitude"), "longitude" to st.d("longitude"), "phone" to st.s("phone"),
        "email" to st.s("email"), "enabled" to true, "contact_name" to st.s("name"), "description" to st.s("name"),
        "use_default_carrier_config" to true, "carrier_links" to emptyList<Any>(),
        "extension_attributes" to mapOf("short_address" to "${st.s("street")}, ${st.s("city")}", "address" to st.s("street"),
            "frontend_name" to st.s("name"), "is_pickup_location_active" to true, "source_type" to 1,
            "schedule_monday" to st.s("schedule_week"), "schedule_tuesday" to st.s("schedule_week"),
            "schedule_wednesday" to st.s("schedule_week"), "schedule_thursday" to st.s("schedule_week"),
            "schedule_friday" to st.s("schedule_week"), "schedule_saturday" to st.s("schedule_saturday"),
            "schedule_sunday" to st.s("schedule_sunday")))

    private fun details(p: Product): J = mapOf("sku" to p.sku, "name" to p.name, "price" to p.price.toString(),
        "special_price" to p.specialPrice?.toString(), "special_price_from" to p.specialPrice?.let { "2026-11-01" },
        "special_price_to" to p.specialTo, "description" to "<p>${p.name} de la ${p.attrs["brand"]}.</p><p><img src=\"../../../media/wysiwyg/${p.sku}.jpg\"/></p>",
        "url" to "https://www.store.example/${p.slug}", "thumbnail" to p.image, "eco_tax" to p.ecoTax,
        "energy_class" to p.energyClass?.let { mapOf("energy_class" to it, "energy_class_label" to "Clasa energetica $it",
            "energy_class_image" to "$IMG/energy/$it.png", "energy_class_swatch" to "#2DB84C") },
        "unit_measurement" to mapOf("base_unit" to p.unit, "base_unit_text" to p.unit, "base_unit_text_plural" to p.unit,
            "sale_unit" to p.saleUnit, "sale_unit_text" to p.saleUnit, "sale_unit_text_plural" to p.saleUnit,
            "sale_coefficient" to p.saleCoefficient.toString().removeSuffix(".0")),
        "campaign" to campaignOf(p),
        "warranty" to mapOf("title" to "Garantie 24 luni", "description" to "Garantie comerciala 24 de luni"),
        "important_description" to if (p.unit != "buc") "Pretul este per ${p.unit}." else null,
        "technical_specification_groups" to listOf(mapOf("name" to "Caracteristici",
            "attributes" to p.attrs.map { (k, v) -> mapOf("code" to k, "label" to k.replaceFirstChar { it.uppercase() }, "value" to v) } +
                listOf(mapOf("code" to "ean", "label" to "Cod EAN", "value" to p.ean)))))

    private fun blocks(p: Product, req: Req): J {
        val code = s.sourceFor(req)
        val cust = req.customerOrNull()
        val related = p.related.mapNotNull { s.bySku[it] }
        val sameCat = s.products.filter { it.category == p.category && it.sku != p.sku }
        val deals = s.dededeals.filter { d -> d.l("products").any { it.obj().s("sku") == p.sku } }.map { dededealOut(it, code) }
        return mapOf("related" to if (related.isEmpty()) emptyList() else listOf(mapOf("category_id" to p.category,
            "name" to "Produse recomandate", "position" to 1, "children" to emptyList<String>(),
            "products" to related.mapIndexed { i, x -> s.card(x, code, cust, i + 1) })),
            "crosssell" to emptyList<Any>(), "upsell" to sameCat.take(4).mapIndexed { i, x -> s.card(x, code, cust, i + 1) },
            "same_collection" to emptyList<Any>(), "bundle_components" to emptyList<Any>(), "dededeal" to deals,
            "specification" to emptyList<Any>())
    }

    private fun dededealOut(d: J, code: String?): J {
        val items = d.l("products").map { it.obj() }
        val prods = items.map { s.product(it.s("sku")!!) }
        val salable = prods.zip(items).all { (p, it) -> maxOf(s.storeQty(p, code), onlineQty(p)) >= (it.i("qty") ?: 1) }
        val price = money(prods.zip(items).sumOf { (p, it) -> s.dealPrice(p, d.i("entity_id")) * (it.i("qty") ?: 1) })
        val initial = money(prods.zip(items).sumOf { (p, it) -> p.finalPrice * (it.i("qty") ?: 1) })
        return mapOf("entity_id" to d.i("entity_id"), "code" to d.s("code"), "title" to d.s("title"), "short_title" to d.s("short_title"),
            "description" to d.s("title"), "price" to price, "initial_price" to initial, "is_active" to true, "is_salable" to salable,
            "priority" to 1, "items_count" to items.size, "valid_from" to d.s("valid_from"), "valid_to" to d.s("valid_to"),
            "created_at" to d.s("valid_from"), "updated_at" to d.s("valid_from"), "dededeal_weight" to 0.0,
            "products" to prods.zip(items).mapIndexed { i, (p, it) ->
                val (rating, count) = s.ratingOf(p.sku)
                mapOf("entity_id" to i + 1, "dededeal_id" to d.i("entity_id"), "product_id" to p.id, "qty" to (it.i("qty") ?: 1),
                    "discount" to (it.d("discount") ?: 0.0), "discount_type" to "percent", "is_main" to (it.b("is_main") ?: false),
                    "position" to i, "price" to s.dealPrice(p, d.i("entity_id")), "product_thumbnail" to p.image,
                    "rating" to rating, "reviews" to count, "is_clickable" to true, "base_unit" to unitOf(p),
                    "catalog_product" to mapOf("id" to p.id, "sku" to p.sku, "name" to p.name, "price" to p.price,
                        "status" to 1, "visibility" to 4, "type_id" to "simple", "attribute_set_id" to 4,
                        "custom_attributes" to listOf(mapOf("attribute_code" to "image", "value" to p.image))))
            })
    }

    /** Ratings go out on the app's 0-100 scale; the product's review list reads yyyy-MM-dd HH:mm:ss, while comments and
     *  "my reviews" ([mine]) read dd-MM-yyyy. */
    fun reviewOut(rv: Review, p: Product?, cust: Customer?, mine: Boolean = false): J = mapOf("review_id" to rv.id, "parent_id" to rv.parentId,
        "title" to rv.title, "detail" to rv.detail, "nickname" to rv.nickname, "rating" to rv.rating * 20,
        "created_at" to if (mine || rv.parentId != null) rv.createdAt.take(10).split('-').reversed().joinToString("-") else rv.createdAt,
        "verified_purchase" to rv.verified,
        "children" to s.reviews.filter { it.parentId == rv.id }.sortedBy { it.createdAt }.map { reviewOut(it, null, null) },
        "featured_product" to p?.let { s.card(it, null, cust) })

    private fun reviewPage(list: List<Review>, req: Req, p: Product?, cust: Customer?): J {
        val page = req.qInt("page") ?: 1
        val limit = req.qInt("pageLimit") ?: 10
        val top = list
        val ratings = top.filter { it.parentId == null }
        return mapOf("items" to paged(top, page, limit).map { rv -> reviewOut(rv as Review, if (p == null) s.bySku[rv.sku] else null, cust, p == null) },
            "page" to page, "page_size" to limit, "pages" to pages(top.size, limit), "total" to top.size,
            "rating" to ratingPercent(ratings),
            "reviews" to ratings.size,
            "ratings" to (5 downTo 1).map { sc -> mapOf("score" to sc, "count" to ratings.count { it.rating == sc }) })
    }
}
