// Stand-in for the app's backend: the search service (api/search, api/search/catalog/{id}, api/autocomplete),
// computed over the in-memory catalogue.
package stubserver

import java.text.Normalizer

class Search(private val s: Store) {
    private val facetNames = linkedMapOf("brand" to "Brand", "material" to "Material", "culoare" to "Culoare")
    private val bounds = listOf(0, 50, 100, 250, 500, 1000)

    fun register(r: Router) {
        // a redirect answer carries no products: the app follows the redirect only then
        r.get("api/search") { req -> search(req, req.q("term")?.trim().orEmpty(), req.q("category")?.toIntOrNull() ?: 0, "score")
            .let { if (it["redirect"] != null) it - "products" else it } }
        r.get("api/search/catalog/{id}") { req ->
            val id = req.p(0).toIntOrNull() ?: throw ApiError(400, "Invalid category id.")
            search(req, "", id, "availability")
        }
        r.get("api/autocomplete") { req -> autocomplete(req.q("term")?.trim().orEmpty()) }
    }

    private fun norm(t: String): String =
        Normalizer.normalize(t, Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").lowercase()

    private fun score(p: Product, tokens: List<String>): Double {
        if (tokens.isEmpty()) return 1.0
        val name = norm(p.name)
        val other = norm(listOf(p.sku, p.ean, p.attrs.values.joinToString(" ")).joinToString(" "))
        var sc = 0.0
        for (t in tokens) sc += when {
            Regex("\\b" + Regex.escape(t)).containsMatchIn(name) -> 2.0
            name.contains(t) -> 1.5
            other.contains(t) -> 1.0
            else -> return 0.0
        }
        return sc
    }

    private fun search(req: Req, term: String, categoryId: Int, defaultOrder: String): J {
        val code = s.sourceFor(req)
        val page = (req.qInt("page") ?: 1).coerceAtLeast(1)
        val perPage = (req.qInt("per_page") ?: 10).coerceAtLeast(1)
        val cat = if (categoryId == 0) null else s.category(categoryId)
            ?: throw ApiError(404, "Category $categoryId not found.")
        val target = cat?.data?.i("redirect_category_id")?.let { s.category(it) } ?: cat
        val catIds = target?.all()?.map { it.id }?.toSet()

        // attrs[code][i]=value and price[i][from|to]
        val attrs = mutableMapOf<String, MutableSet<String>>()
        val priceRanges = sortedMapOf<Int, Pair<Double?, Double?>>()
        for ((k, v) in req.query) {
            Regex("attrs\\[([^\\]]+)\\]\\[\\d*\\]").matchEntire(k)?.let { attrs.getOrPut(it.groupValues[1]) { mutableSetOf() } += v }
            Regex("price\\[(\\d+)\\]\\[(from|to)\\]").matchEntire(k)?.let {
                val i = it.groupValues[1].toInt()
                val old = priceRanges[i] ?: (null to null)
                priceRanges[i] = if (it.groupValues[2] == "from") v.toDoubleOrNull() to old.second else old.first to v.toDoubleOrNull()
            }
        }
        val minPrice = req.q("minPrice")?.toDoubleOrNull()
        val maxPrice = req.q("maxPrice")?.toDoubleOrNull()
        val onlyAvailable = req.q("availability").let { !it.isNullOrEmpty() && it != "0" }

        val tokens = norm(term).split(Regex("\\s+")).filter { it.isNotEmpty() }
        val base = s.products.map { it to score(it, tokens) }.filter { (p, sc) ->
            sc > 0 && (catIds == null || p.category in catIds) && (!onlyAvailable || s.searchStatus(p, code) != "4a")
        }
        fun priceOk(p: Product) = (minPrice == null || p.finalPrice >= minPrice) && (maxPrice == null || p.finalPrice <= maxPrice) &&
            (priceRanges.isEmpty() || priceRanges.values.any { (f, t) -> (f == null || p.finalPrice >= f) && (t == null || p.finalPrice <= t) })
        fun attrsOk(p: Product, except: String?) = attrs.all { (k, vals) -> k == except || p.attrs[k] in vals }

        val result = base.filter { (p, _) -> priceOk(p) && attrsOk(p, null) }
        val sorted = when (req.q("order")?.takeIf { it.isNotEmpty() } ?: defaultOrder) {
            "price-asc" -> result.sortedBy { it.first.finalPrice }
            "price-desc" -> result.sortedByDescending { it.first.finalPrice }
            "date" -> result.sortedByDescending { it.first.createdAt }
            "discount" -> result.sortedByDescending { it.first.discount }
            "availability" -> result.sortedBy { listOf("3d", "1a", "3a", "4a").indexOf(s.searchStatus(it.first, code)) }
            else -> result.sortedByDescending { it.second }
        }
        val pageItems = sorted.drop((page - 1) * perPage).take(perPage)

        val filters = facetNames.entries.mapIndexedNotNull { i, (attr, label) ->
            val counts = base.filter { (p, _) -> priceOk(p) && attrsOk(p, attr) }.mapNotNull { it.first.attrs[attr] }
                .groupingBy { it }.eachCount()
            if (counts.isEmpty()) null else mapOf("attr" to attr, "name" to label, "pos" to i + 1,
                "values" to counts.entries.sortedBy { it.key }.map { mapOf("name" to it.key, "value" to it.key, "products" to it.value) })
        }
        val forPrice = base.filter { (p, _) -> attrsOk(p, null) }.map { it.first.finalPrice }
        val ranges = bounds.indices.mapNotNull { i ->
            val from = bounds[i]
            val to = bounds.getOrNull(i + 1)
            val n = forPrice.count { it >= from && (to == null || it < to) }
            if (n == 0) null else mapOf("from" to from, "to" to (to ?: Math.ceil(forPrice.max()).toInt()), "products" to n)
        }
        val cats = result.groupingBy { it.first.category }.eachCount().map { (id, n) ->
            val c = s.category(id)!!
            mapOf("id" to id.toString(), "name" to c.name, "products" to n, "score" to n.toDouble(),
                "thumb" to c.data.s("mobile_icon"), "url" to "https://www.store.example/c/$id")
        }.sortedByDescending { it["products"] as Int }
        val area = s.content.l("configurable_areas").map { it.obj() }.firstOrNull { a ->
            a.l("terms").any { norm(it.toString()) == norm(term) } || a.l("categories").any { (it as Number).toInt() == target?.id }
        }
        return mapOf("success" to true, "took" to 3, "trackingId" to "stub-${System.nanoTime()}", "sanitized" to term,
            "session" to "stub",
            "products" to mapOf("items" to pageItems.map { (p, sc) -> s.m2Item(p, code, sc) }, "current_page_number" to page,
                "item_count_per_page" to perPage, "current_item_count" to pageItems.size, "total_item_count" to result.size,
                "max_score" to (result.maxOfOrNull { it.second } ?: 0.0), "min_score" to (result.minOfOrNull { it.second } ?: 0.0)),
            "filters" to filters,
            "price" to mapOf("min" to (forPrice.minOrNull()?.let { Math.floor(it).toInt() } ?: 0),
                "max" to (forPrice.maxOrNull()?.let { Math.ceil(it).toInt() } ?: 0), "ranges" to ranges),
            "category" to target?.let { mapOf("id" to it.id.toString(), "name" to it.name, "thumb" to it.data.s("mobile_icon"),
                "url" to "https://www.store.example/c/${it.id}") },
            "categories" to cats, "configurableArea" to area?.let { it - "terms" - "categories" + ("query" to term) },
            "redirect" to if (result.isEmpty() && tokens.isNotEmpty())
                s.categories.flatMap { it.all() }.firstOrNull { norm(it.name) == norm(term) }?.let { "https://www.store.example/c/${it.id}" }
            else null)
    }

    private fun autocomplete(term: String): J {
        val t = norm(term)
        if (t.isEmpty()) return mapOf("categories" to emptyList<Any>(), "suggestions" to s.content.l("popular_searches"))
        val suggestions = s.products.filter { p -> norm(p.name).split(Regex("[^a-z0-9]+")).any { it.startsWith(t) } || norm(p.name).startsWith(t) }
            .map { it.name }.distinct().take(8)
        val all = s.categories.flatMap { root -> root.all().map { it to root } }
        val cats = all.filter { (c, _) -> norm(c.name).contains(t) }.take(5).mapIndexed { i, (c, root) ->
            mapOf("id" to c.id.toString(), "name" to c.name, "slug" to c.data.s("url_path"), "url" to "https://www.store.example/c/${c.id}",
                "thumb" to c.data.s("mobile_icon"), "parents" to if (c === root) emptyList() else listOf(root.name),
                "position" to i + 1, "leaf" to c.children.isEmpty(), "descTop" to "", "descBottom" to "")
        }
        return mapOf("categories" to cats, "suggestions" to suggestions)
    }
}
