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
