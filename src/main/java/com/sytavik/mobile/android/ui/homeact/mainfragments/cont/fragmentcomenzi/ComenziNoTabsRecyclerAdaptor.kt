/*
 * Shows one scrolling list of orders mixed with marker rows. The rows come from a map keyed by
 * adapter position. getItemViewType picks a row kind from each value: a String is a marker row,
 * keyed by its first character, and anything else is an order card. onCreateViewHolder inflates
 * the binding for that kind, and onBindViewHolder chooses by holder class and casts data[position]
 * back to a String or an Order. The map keys must therefore run from 0 to size minus 1, because
 * getItemCount returns the map size and every lookup is by position.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sytavik.mobile.android.GlideApp
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutContComandaItemsBinding
import com.sytavik.mobile.android.databinding.LayoutContComandaItemsTextHeaderBinding
import com.sytavik.mobile.android.databinding.LayoutContComandaNotabsErrorBinding
import com.sytavik.mobile.android.databinding.LayoutContComandaNotabsTitluBinding
import com.sytavik.mobile.android.databinding.LayoutNuSuntComenziBinding
import com.sytavik.mobile.android.models.Order
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.StatusComenzi
import java.text.SimpleDateFormat
import java.util.Locale

@Deprecated("RecyclerView comenzi list no tabs")
class ComenziNoTabsRecyclerAdaptor(
    val data: Map<Int, Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These only need to be distinct from each other; the order-card type is also the fallback
         * branch in onCreateViewHolder.
         */
        private const val ITEM_TYPE_HEADER = 39856
        private const val ITEM_TYPE_ERROR = 39857
        private const val ITEM_TYPE_COMENZI = 39858
        private const val ITEM_TYPE_COMENZI_TITLU = 39860
        private const val ITEM_TYPE_COMENZI_CURENTE_NO_ITEM = 39861

        private val imgSize = 150
    }

    /**
     * Fills an order card with its number, date, total, payment method, coloured status and up to
     * four product thumbnails.
     */
    class ViewHolderComenzi(val binding: LayoutContComandaItemsBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: Order) = with(binding) {
            with(root.context) {
                // Reads the ISO-style date and writes it back with the full Romanian month name,
                // so the month appears as a word, not a number.
                val dateFormatIn = SimpleDateFormat("yyyy-MM-dd", Locale("RO"))
                val dateFormatOut = SimpleDateFormat("d MMMM yyyy", Locale("RO"))
                val orderDate = item.date?.let { dateFormatIn.parse(it) }
                val orderDateFixed = orderDate?.let { dateFormatOut.format(it) }

                contIdComanda.text = "#${item.increment_id}"
                contDataComanda.text = "din $orderDateFixed, la ${item.hour}"
                contTotalComanda.text = "Total: ${item.total_price} lei"
                contModalitatePlataComanda.text = item.payment_method

                // Unknown statuses fall back to gray
                val status_color = StatusComenzi.values().find { it.status == item.status }?.frontend_color ?: R.color.Gray
                // A colour sent with the order wins; otherwise the status resource colour is
                // masked to its RGB bits and formatted, so 0xFF808080 becomes "#808080", which
                // Color.parseColor accepts.
                val statusse_color =
                    item.color ?: "#%06x".format(ContextCompat.getColor(this, status_color) and 0xffffff)
                // The span covers the whole status text, and it is set only when that text is
                // non-null.
                contStatusComanda.text = SpannableStringBuilder(item.status_detail).apply {
                    item.status_detail?.let {
                        setSpan(
                            ForegroundColorSpan(Color.parseColor(statusse_color)), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                // Holders are recycled, so every image slot and the counter are hidden first;
                // otherwise a card would keep the thumbnails of the order it showed before.
                img1.visibility = View.GONE
                img2.visibility = View.GONE
                img3.visibility = View.GONE
                img4.visibility = View.GONE
                text4.visibility = View.GONE

                // Zero products shows the logo, one to four products show one thumbnail each, and
                // more than four show three thumbnails plus a counter of the rest.
                when (item.products?.size ?: 0) {
                    0 -> {
                        GlideApp.with(this).load(R.drawable.sytavik_logo_simplu).diskCacheStrategy(DiskCacheStrategy.ALL).into(img1)
                        img1.visibility = View.VISIBLE
                    }
                    1 -> {
                        GlideApp.with(this).load(item.products?.get(0)?.thumb).apply(MyUtils.glideReqesutOption(this, true)).into(img1)
                        img1.visibility = View.VISIBLE
                    }
                    2 -> {
                        GlideApp.with(this).load(item.products?.get(0)?.thumb).apply(MyUtils.glideReqesutOption(this, true)).into(img1)
                        GlideApp.with(this).load(item.products?.get(1)?.thumb).apply(MyUtils.glideReqesutOption(this, true)).into(img2)
                        img1.visibility = View.VISIBLE
                        img2.visibility = View.VISIBLE
                    }
                    3 -> {
                        GlideApp.with(this).load(item.products?.get(0)?.thumb).apply(MyUtils.glideReqesutOption(this, true)).into(img1)
                        GlideApp.with(this).load(item.products?.get(1)?.thumb).apply(MyUtils.glideReqesutOption(this, true)).into(img2)
                        GlideApp.with(this).load(item.products?.get(2)?.thumb).apply(MyUtils.glideReqesutOption(this, true)).into(img3)
                        img1.visibility = View.VISIBLE
                        img2.visibility = View.VISIBLE
                        img3.visibility = View.VISIBLE
                    }
                    4 -> {
                        GlideApp.with(this).load(item.products?.get(0)?.thumb).apply(MyUtils.glideReqesutOption(this, true)).into(img1)
                        GlideApp.with(this).load(item.products?.get(1)?.thumb).apply(MyUtils.glideReqesutOption(this, true)).into(img2)
                        GlideApp.with(this).load(item.products?.get(2)?.thumb).apply(MyUtils.glideReqesutOption(this, true)).into(img3)
                        GlideApp.with(this).load(item.products?.get(3)?.thumb).apply(MyUtils.glideReqesutOption(this, true)).into(img4)
                        img1.visibility = View.VISIBLE
                        img2.visibility = View.VISIBLE
                        img3.visibility = View.VISIBLE
                        img4.visibility = View.VISIBLE
                    }
                    else -> {
                        GlideApp.with(this).load(item.products?.get(0)?.thumb).apply(MyUtils.glideReqesutOption(this, true)).into(img1)
                        GlideApp.with(this).load(item.products?.get(1)?.thumb).apply(MyUtils.glideReqesutOption(this, true)).into(img2)
                        GlideApp.with(this).load(item.products?.get(2)?.thumb).apply(MyUtils.glideReqesutOption(this, true)).into(img3)
                        // The counter covers what the three thumbnails leave out, so 6 products
                        // show "+3".
                        text4.text = "+${item.products?.size!! - 3}"
                        img1.visibility = View.VISIBLE
                        img2.visibility = View.VISIBLE
                        img3.visibility = View.VISIBLE
                        text4.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * The header row is static layout content, so there is nothing to bind.
     */
    class ViewHolderHeader(val binding: LayoutContComandaItemsTextHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
        }
    }

    class ViewHolderNoItems(val binding: LayoutNuSuntComenziBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The button opens navigate_acasa and pops the back stack up to and including that
         * destination, so home is not stacked twice.
         */
        fun bind() {
            with(binding) {
                contButtonComandaAcuma.setOnClickListener {
                    root.findNavController().navigate(
                        R.id.navigate_acasa,
                        null,
                        NavOptions.Builder().setPopUpTo(R.id.navigate_acasa, true).build()
                    )
                }
            }
        }
    }

    class ViewHolderTitlu(val binding: LayoutContComandaNotabsTitluBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            item.let {
                when {
                    // Any title string that contains '1' gets the active-orders heading, so "T1"
                    // shows "Comenzi active" and "T0" shows "Comenzi anterioare".
                    it.contains('1') -> binding.contLayoutTextTitlu.text = "Comenzi active"
                    else -> binding.contLayoutTextTitlu.text = "Comenzi anterioare"
                }
            }
        }
    }

    class ViewHolderError(val binding: LayoutContComandaNotabsErrorBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            with(binding) {
                // The first two characters are cut off before the message is shown, so "E:timeout"
                // displays "timeout"; the string must be at least two characters long.
                errorText.text = "A aparut o eroare in sistem \n${item.substring(2)}"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_HEADER -> {
                LayoutContComandaItemsTextHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { ViewHolderHeader(it) }
            }
            ITEM_TYPE_COMENZI_TITLU -> {
                LayoutContComandaNotabsTitluBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { ViewHolderTitlu(it) }
            }
            ITEM_TYPE_COMENZI_CURENTE_NO_ITEM -> {
                // The placeholder layout has a fixed text that is hidden when the layout is used
                // in this list.
                LayoutNuSuntComenziBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .also { it.textComentziFix.visibility = View.GONE }
                    .let { ViewHolderNoItems(it) }
            }
            ITEM_TYPE_ERROR -> {
                LayoutContComandaNotabsErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { ViewHolderError(it) }
            }
            else -> {
                LayoutContComandaItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { ViewHolderComenzi(it) }
            }
        }
    }

    /**
     * Header holders have no branch here because they show only their layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderNoItems -> {
                holder.bind()
            }
            is ViewHolderTitlu -> {
                holder.bind(data[position] as String)
            }
            is ViewHolderComenzi -> {
                val comanda = data[position] as Order
                holder.bind(comanda)
                // The listener is set again on every bind, so a recycled card always opens the
                // order it shows now; entity_id must be non-null.
                holder.itemView.setOnClickListener { view ->
                    view.findNavController().navigate(R.id.action_global_detaliiComandaFragment, Bundle().apply {
                        putInt("com.sytavik.mobile.android.ui.homeact.mainfragments.cont.entity.id", comanda.entity_id!!)
                    })
                }
            }
            is ViewHolderError -> {
                holder.bind(data[position] as String)
            }
        }
    }

    override fun getItemCount(): Int {
        // Each map entry is exactly one row.
        return data.size
    }

    // String items are tagged by their first letter: H = header, T = title, E = error
    override fun getItemViewType(position: Int): Int {
        // A non-String value, including a missing key, falls through to the order type. A String
        // with an untagged first letter shows the no-orders placeholder, and an empty String
        // cannot be read by first().
        val item = data[position]
        return when (item) {
            is String -> {
                when (item.first()) {
                    'H' -> ITEM_TYPE_HEADER
                    'T' -> ITEM_TYPE_COMENZI_TITLU
                    'E' -> ITEM_TYPE_ERROR
                    else -> ITEM_TYPE_COMENZI_CURENTE_NO_ITEM
                }
            }
            else -> ITEM_TYPE_COMENZI
        }
    }

}
