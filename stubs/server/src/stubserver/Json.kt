// Stand-in for the app's backend (stub server): small JSON helpers (Moshi parses, a plain writer writes).
package stubserver

import com.squareup.moshi.Moshi
import java.io.File

typealias J = Map<String, Any?>

object Json {
    private val anyAdapter = Moshi.Builder().build().adapter(Any::class.java)

    fun parse(text: String): Any? = if (text.isBlank()) null else anyAdapter.fromJson(text)

    fun file(dir: File, name: String): Any? = parse(File(dir, name).readText())

    fun write(v: Any?): String = StringBuilder().also { write(v, it) }.toString()

    private fun write(v: Any?, sb: StringBuilder) {
        when (v) {
            null -> sb.append("null")
            is String -> str(v, sb)
            is Boolean -> sb.append(v)
            is Double -> if (v % 1.0 == 0.0 && Math.abs(v) < 1e15) sb.append(v.toLong()) else sb.append(v)
            is Float -> write(v.toDouble(), sb)
            is Number -> sb.append(v)
            is Map<*, *> -> {
                sb.append('{')
                var first = true
                for ((k, x) in v) {
                    if (x == null) continue
                    if (!first) sb.append(',')
                    first = false
                    str(k.toString(), sb); sb.append(':'); write(x, sb)
                }
                sb.append('}')
            }
            is Iterable<*> -> {
                sb.append('[')
                v.forEachIndexed { i, x -> if (i > 0) sb.append(','); write(x, sb) }
                sb.append(']')
            }
            else -> str(v.toString(), sb)
        }
    }

    private fun str(s: String, sb: StringBuilder) {
        sb.append('"')
        for (c in s) when {
            c == '"' -> sb.append("\\\"")
            c == '\\' -> sb.append("\\\\")
            c == '\n' -> sb.append("\\n")
            c == '\r' -> sb.append("\\r")
            c == '\t' -> sb.append("\\t")
            c < ' ' -> sb.append(String.format("\\u%04x", c.code))
            else -> sb.append(c)
        }
        sb.append('"')
    }
}

@Suppress("UNCHECKED_CAST")
fun Any?.obj(): J = this as? Map<String, Any?> ?: emptyMap()
fun Any?.list(): List<Any?> = this as? List<Any?> ?: emptyList()
fun J.o(k: String): J = this[k].obj()
fun J.l(k: String): List<Any?> = this[k].list()
fun J.s(k: String): String? = when (val v = this[k]) {
    null -> null
    is Double -> if (v % 1.0 == 0.0) v.toLong().toString() else v.toString()
    else -> v.toString()
}
fun J.i(k: String): Int? = when (val v = this[k]) {
    is Number -> v.toInt()
    is String -> v.trim().toDoubleOrNull()?.toInt()
    else -> null
}
fun J.d(k: String): Double? = when (val v = this[k]) {
    is Number -> v.toDouble()
    is String -> v.trim().toDoubleOrNull()
    else -> null
}
fun J.b(k: String): Boolean? = when (val v = this[k]) {
    is Boolean -> v
    is Number -> v.toInt() != 0
    is String -> v == "1" || v.equals("true", true)
    else -> null
}
