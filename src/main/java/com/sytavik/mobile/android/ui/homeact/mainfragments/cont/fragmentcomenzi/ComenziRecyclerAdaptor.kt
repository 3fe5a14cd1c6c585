/*
 * Shows a paged list of the user's orders in a RecyclerView, with one fixed header row above them.
 * The adapter reports one extra item and returns the header type at position 0. Order rows read
 * their data at position minus one, and an observer proxy shifts paging change notifications by
 * one so they reach the right rows. Each order row shows its date, number, total, payment method,
 * coloured status label and up to four product thumbnails. Tapping a row opens the order details
 * destination with that order's increment_id.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.GlideApp
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutContComandaItemsBinding
import com.sytavik.mobile.android.modelsMagento2.Magento2UserOrderItem
import com.sytavik.mobile.android.utils.MyUiUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.StatusComenzi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ComenziRecyclerAdaptor : PagedListAdapter<Magento2UserOrderItem, RecyclerView.ViewHolder>(diff_callback){

    companion object{
        /**
         * Two entries with the same increment_id count as the same order, so a changed order
         * updates its row instead of removing and re-inserting it. Contents are compared with
         * equals, so any field difference rebinds the row.
         */
        val diff_callback : DiffUtil.ItemCallback<Magento2UserOrderItem> = object : DiffUtil.ItemCallback<Magento2UserOrderItem>() {
            override fun areItemsTheSame(oldItem: Magento2UserOrderItem,
                                         newItem: Magento2UserOrderItem): Boolean =
                oldItem.increment_id == newItem.increment_id

            override fun areContentsTheSame(oldItem: Magento2UserOrderItem,
                                            newItem: Magento2UserOrderItem): Boolean =
                oldItem == newItem
        }
        /**
         * This only has to differ from the view type the paged items get from the superclass,
         * which getItemViewType returns for every position except 0.
         */
        private const val ITEM_TYPE_HEADER: Int = 19856

    }

    /**
     * The header layout is inflated directly, with no binding, while order rows use the generated
     * binding. attachToRoot is false because the RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            ITEM_TYPE_HEADER -> ViewHolderHeader(LayoutInflater.from(parent.context).inflate(R.layout.layout_cont_comanda_items_text_header, parent, false))
            else -> ViewHolder(LayoutContComandaItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    }

    // Shifts change notifications by one position to account for the header row.
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.registerAdapterDataObserver(AdapterDataObserverProxy(observer, 1))
    }

    /**
     * The extra slot is the header, so an empty or still-loading list still reports one item and
     * shows the header.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + 1 }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) ITEM_TYPE_HEADER else super.getItemViewType(position)
    }

    /**
     * Adapter position 0 is the header, so an order row at adapter position n shows paged item n -
     * 1; for example, adapter position 1 shows the first order.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is ViewHolder -> {
                val order = getItem(position-1)
                // While paging has not loaded this item, getItem returns null and the row keeps
                // whatever the holder last showed.
                order?.let {
                    holder.bind(it)
                }
                // The listener is replaced on every bind, so it always captures the order for the
                // current position. A null placeholder's click returns early without navigating.
                holder.itemView.setOnClickListener {
                    // Passes the increment_id of the order this row shows to the details
                    // destination under this fully qualified key.
                    val orderId = order?.increment_id ?: return@setOnClickListener
                    val bundle : Bundle  =
                        bundleOf("com.sytavik.mobile.android.ui.homeact.mainfragments.cont.entity.id" to orderId)

                    // The NavController is found from the clicked view, so the row must sit inside
                    // a navigation host.
                    val finalNavController: NavController = it.findNavController()
                    finalNavController.navigate(R.id.action_global_detaliiComandaFragment, bundle)
                }
            }
            is ViewHolderHeader -> {
                holder.bind()
            }
        }
    }


    /**
     * Every bind resets all four thumbnail views and the overflow text before showing the ones it
     * needs, so recycled rows do not keep images from a previous order.
     */
    class ViewHolder(val binding : LayoutContComandaItemsBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(item : Magento2UserOrderItem){

            binding.apply {
                try {
                    // created_at is parsed as GMT but formatted by a second formatter that has no
                    // time zone set, so the shown time is in the device's default zone. Both
                    // formatters use the Romanian locale, so month names come out in Romanian.
                    val TIMEZONE = "GMT"
                    val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("RO"))
                    df.timeZone = TimeZone.getTimeZone(TIMEZONE)
                    val newDt = SimpleDateFormat("'din' d MMMM yyyy, 'la' HH:mm", Locale("RO"))
                    // If created_at is null, date is null and the text is set to null while the
                    // view stays visible. A parse failure throws, and the catch hides the date
                    // view.
                    val date: Date? = item.created_at?.let { df.parse(it) }
                    contDataComanda.text = date?.let { newDt.format(it) }
                    contDataComanda.visibility = View.VISIBLE
                }catch (e: Exception){
                    contDataComanda.visibility = View.GONE
                }
                contIdComanda.text = "#${item.increment_id}"
                contTotalComanda.text = "Total: ${MyUiUtils.TwoDigitFormat(item.grand_total)} lei"
                contModalitatePlataComanda.text = item.payment_method
                // The status is matched against the StatusComenzi entries. An unknown or null
                // status falls back to the gray colour resource.
                val colorNew : Int = StatusComenzi.values().firstOrNull { it.status == item.status }?.frontend_color ?: R.color.Gray
                val contColor = Color.parseColor(
                    "#" + Integer.toHexString(ContextCompat.getColor(root.context!!, colorNew) and 0xffffff))
                // Whichever value is picked here is later passed to ContextCompat.getColor, so it
                // is treated as a colour resource id.
                val messageColor = if (item.status_label_color != null) MyUtils.getColor(item.status_label_color) else colorNew
                // The label text is status_label when present, otherwise status. Inside the nested
                // apply, length comes from that String, so the span covers the whole text.
                contStatusComanda.text = SpannableStringBuilder(item.status_label ?: item.status ).apply {
                    (item.status_label ?: item.status)?.apply {
                        setSpan(ForegroundColorSpan(ContextCompat.getColor(root.context!!, messageColor)),
                            0, length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                // Hiding all thumbnail views first lets each branch below only turn on what it
                // uses.
                img1.visibility = View.GONE
                img2.visibility = View.GONE
                img3.visibility = View.GONE
                img4.visibility = View.GONE
                text4.visibility = View.GONE
                // Item counts 0 to 4 get fixed layouts: 0 shows the logo and 1 to 4 show that many
                // product images. A null list shows nothing. Larger counts show three images plus
                // an overflow count.
                when (item.items?.size) {
                    0 -> {
                        GlideApp.with(root)
                            .load(R.drawable.sytavik_logo_simplu)
                            .apply(MyUtils.glideReqesutOption(root.context, true))
                            .into(img1)
                        img1.visibility = View.VISIBLE
                    }
                    1 -> {
                        GlideApp.with(root)
                            .load(item.items?.get(0)?.featured_product?.image)
                            .apply(MyUtils.glideReqesutOption(root.context, true))
                            .into(img1)
                        img1.visibility = View.VISIBLE
                    }
                    2 -> {
                        GlideApp.with(root)
                            .load(item.items?.get(0)?.featured_product?.image)
                            .apply(MyUtils.glideReqesutOption(root.context, true))
                            .into(img1)
                        GlideApp.with(root)
                            .load(item.items?.get(1)?.featured_product?.image)
                            .apply(MyUtils.glideReqesutOption(root.context, true))
                            .into(img2)
                        img1.visibility = View.VISIBLE
                        img2.visibility = View.VISIBLE
                    }
                    3 -> {
                        showThreeImages(item, binding)
                    }
                    4 -> {
                        GlideApp.with(root)
                            .load(item.items?.get(0)?.featured_product?.image)
                            .apply(MyUtils.glideReqesutOption(root.context, true))
                            .into(img1)
                        GlideApp.with(root)
                            .load(item.items?.get(1)?.featured_product?.image)
                            .apply(MyUtils.glideReqesutOption(root.context, true))
                            .into(img2)
                        GlideApp.with(root)
                            .load(item.items?.get(2)?.featured_product?.image)
                            .apply(MyUtils.glideReqesutOption(root.context, true))
                            .into(img3)
                        GlideApp.with(root)
                            .load(item.items?.get(3)?.featured_product?.image)
                            .apply(MyUtils.glideReqesutOption(root.context, true))
                            .into(img4)
                        img1.visibility = View.VISIBLE
                        img2.visibility = View.VISIBLE
                        img3.visibility = View.VISIBLE
                        img4.visibility = View.VISIBLE
                    }
                    null -> {
                        img1.visibility = View.GONE
                        img2.visibility = View.GONE
                        img3.visibility = View.GONE
                        text4.visibility = View.GONE
                    }
                    else -> {
                        img1.visibility = View.VISIBLE
                        img2.visibility = View.VISIBLE
                        img3.visibility = View.VISIBLE
                        text4.visibility = View.VISIBLE
                        GlideApp.with(root)
                            .load(item.items?.get(0)?.featured_product?.image)
                            .apply(MyUtils.glideReqesutOption(root.context, true))
                            .into(img1)
                        GlideApp.with(root)
                            .load(item.items?.get(1)?.featured_product?.image)
                            .apply(MyUtils.glideReqesutOption(root.context, true))
                            .into(img2)
                        GlideApp.with(root)
                            .load(item.items?.get(2)?.featured_product?.image)
                            .apply(MyUtils.glideReqesutOption(root.context, true))
                            .into(img3)
                        text4.text = "+${item.items?.size!! - 3}"
                    }
                }
            }
        }

        /**
         * This loads the first three items' featured_product images into img1 to img3 and makes
         * them visible, the same as the inline branches do for other counts. It uses the binding
         * passed in, which callers give as the holder's own binding.
         */
        private fun showThreeImages(item: Magento2UserOrderItem, binding: LayoutContComandaItemsBinding) {


            binding.apply {


                GlideApp.with(root)
                    .load(item.items?.get(0)?.featured_product?.image)
                    .apply(MyUtils.glideReqesutOption(root.context, true))
                    .into(img1)
                GlideApp.with(root)
                    .load(item.items?.get(1)?.featured_product?.image)
                    .apply(MyUtils.glideReqesutOption(root.context, true))
                    .into(img2)
                GlideApp.with(root)
                    .load(item.items?.get(2)?.featured_product?.image)
                    .apply(MyUtils.glideReqesutOption(root.context, true))
                    .into(img3)
                img1.visibility = View.VISIBLE
                img2.visibility = View.VISIBLE
                img3.visibility = View.VISIBLE
            }

        }

    }


    /**
     * The header row shows no per-position data, so binding it changes nothing on screen.
     */
    class ViewHolderHeader(itemView : View) : RecyclerView.ViewHolder(itemView) {

        fun bind(){

        }
    }

}
