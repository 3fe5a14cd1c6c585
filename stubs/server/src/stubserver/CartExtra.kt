// Stand-in for the app's backend: pallet lines of the cart. A product sold by the pallet ("pallets" in
// content.json: sku, pallet_sku, name, units, price) gets, from one full pallet on, pallet_qty and the
// pallet as its only child line.
package stubserver

fun Store.palletOf(cart: Cart, l: CartLine): Pair<Int, List<J>> {
    val pal = content.l("pallets").map { it.obj() }.firstOrNull { it.s("sku") == l.sku } ?: return 0 to emptyList()
    val n = (l.qty / pal.d("units")!!).toInt()
    if (n == 0 || l.dededealId != null) return 0 to emptyList()
    return n to listOf(mapOf("item_id" to l.itemId, "sku" to pal.s("pallet_sku"), "name" to pal.s("name"), "qty" to n.toDouble(),
        "price" to pal.d("price"), "product_type" to "pallet", "is_clickable" to false, "source_code" to cart.sourceCode,
        "pallet_parent_item_id" to l.itemId, "dededeal_qty" to 0, "pallet_qty" to 0,
        "measurement" to mapOf("base_unit" to "buc", "base_unit_text" to "palet", "base_unit_text_plural" to "paleti",
            "sale_unit" to "buc", "sale_unit_text" to "palet", "sale_unit_text_plural" to "paleti", "sale_coefficient" to "1",
            "conversion_text" to "1 palet = ${pal.i("units")} ${product(l.sku).unit}")))
}

/** The items of one cart section: a bundle deal ("dededeal") is one item with its products as children. */
fun Store.sectionItems(cart: Cart, lines: List<CartLine>, code: String): List<J> {
    val deals = lines.filter { it.dededealId != null }.groupBy { it.dededealId!! }
    return lines.filter { it.dededealId == null }.map { cartItem(cart, it, code) } + deals.map { (id, ls) ->
        val d = dededeals.first { it.i("entity_id") == id }
        val children = ls.map { cartItem(cart, it, code) }
        val count = Math.round(ls.first().qty / ls.first().unitQty).toInt()
        val unit = money(ls.sumOf { dealPrice(product(it.sku), id) * it.unitQty })
        children.first() + mapOf("sku" to d.s("code"), "name" to d.s("title"), "qty" to count.toDouble(), "price" to unit,
            "base_price" to unit, "old_price" to null, "row_total" to money(unit * count), "base_row_total" to money(unit * count),
            "product_type" to "dededeal", "is_clickable" to false, "category_name" to null, "children" to children,
            "measurement" to mapOf("base_unit" to "set", "base_unit_text" to "pachet", "base_unit_text_plural" to "pachete",
                "sale_unit" to "set", "sale_unit_text" to "pachet", "sale_unit_text_plural" to "pachete", "sale_coefficient" to "1"))
    }
}
