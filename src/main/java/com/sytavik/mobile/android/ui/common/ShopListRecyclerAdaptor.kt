/*
 * Shows a list of stores in a RecyclerView, each row giving the store's name, short address and
 * today's opening hours, coloured green when the current time falls inside them and red otherwise.
 * The adapter keeps the list it was given and binds rows from it, and setShopList refills that
 * same list and redraws every row. Tapping a row passes that store's source_code to the click
 * callback. The hours text is rebuilt from the device clock on every bind, so a row's open or
 * closed state changes only when it is bound again.
 */
package com.sytavik.mobile.android.ui.common

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutShopsSelectItemsBinding
import com.sytavik.mobile.android.modelsMagento2.Store
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The shopList passed in is the adapter's own backing list; setShopList clears and refills this
 * same object, so a caller holding it sees its contents change.
 */
class ShopListRecyclerAdaptor(val clickListener: (shopCode: String) -> Unit, val shopList:ArrayList<Store>) : RecyclerView.Adapter<ShopListRecyclerAdaptor.ViewHolder>() {

    class ViewHolder(val binding: LayoutShopsSelectItemsBinding) :RecyclerView.ViewHolder(binding.root) {
        /**
         * Picks today's schedule string, then builds one coloured span for the hours view; if
         * today has no schedule the view is set to empty text.
         */
        fun bind(item: Store) {
            val binding = binding
            val context = binding.root.context

            binding.layoutProductVerticalTextNume.text = item.name
            binding.shopSelectAdresa.text = item.extension_attributes?.short_address
            // Every day branch below reassigns this, so it ends null when the matching attribute
            // is missing, and then nothing is appended.
            var schedule:String? = ""
            val textToSet = SpannableStringBuilder()


            val calendar = Calendar.getInstance()
            val dayOfWeek = calendar[Calendar.DAY_OF_WEEK];
            // Formatting and parsing both use this pattern, so the current time and the schedule
            // bounds become times on the same reference day and compare by time of day only.
            val df = SimpleDateFormat("HH:mm", Locale("RO"))
            val horaCurenta = df.format(Date())

            when (dayOfWeek) {
                Calendar.MONDAY -> {
                    // Weekdays fall back to the shared Monday to Friday schedule when the
                    // day-specific one is null or empty; Saturday and Sunday have no fallback.
                    schedule = if(item.extension_attributes?.schedule_monday.isNullOrEmpty()) {
                        item.extension_attributes?.recom_schedule_monday_friday
                    } else {
                        item.extension_attributes?.schedule_monday
                    }
                }
                Calendar.TUESDAY -> {
                    schedule = if(item.extension_attributes?.schedule_tuesday.isNullOrEmpty()) {
                        item.extension_attributes?.recom_schedule_monday_friday
                    } else {
                        item.extension_attributes?.schedule_tuesday
                    }
                }
                Calendar.WEDNESDAY -> {
                    schedule = if(item.extension_attributes?.schedule_wednesday.isNullOrEmpty()) {
                        item.extension_attributes?.recom_schedule_monday_friday
                    } else {
                        item.extension_attributes?.schedule_wednesday
                    }
                }
                Calendar.THURSDAY -> {
                    schedule = if(item.extension_attributes?.schedule_thursday.isNullOrEmpty()) {
                        item.extension_attributes?.recom_schedule_monday_friday
                    } else {
                        item.extension_attributes?.schedule_thursday
                    }
                }
                Calendar.FRIDAY -> {
                    schedule = if(item.extension_attributes?.schedule_friday.isNullOrEmpty()) {
                        item.extension_attributes?.recom_schedule_monday_friday
                    } else {
                        item.extension_attributes?.schedule_friday
                    }
                }
                Calendar.SATURDAY -> {
                    schedule = item.extension_attributes?.schedule_saturday
                }
                Calendar.SUNDAY -> {
                    schedule = item.extension_attributes?.schedule_sunday
                }
            }

            // A schedule containing this marker substring is shown only as the closed label in
            // red, without the hours.
            if(schedule != null && schedule.contains("nchisxxx")) {
                val string = binding.root.resources.getString(R.string.store_inchis)
                val color = ContextCompat.getColor(context, R.color.MainRed)
                textToSet.append(string, ForegroundColorSpan(color), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                // A schedule like "09:00-18:00" splits into ["09:00", "18:00"]; a string without a
                // dash yields one element, so reading index 1 throws and lands in the catch below.
                val scheduleextract: List<String>? = schedule?.split('-')
                if (scheduleextract != null  ) {
                    try {
                        val now= df.parse(horaCurenta)
                        val beginTime = df.parse(scheduleextract[0])
                        val endTime = df.parse(scheduleextract[1])
                        // Both bounds are strict: at 12:30 with "09:00-18:00" the row shows the
                        // open label plus " (09:00-18:00) " in green, but at exactly 09:00 or
                        // 18:00 it shows the closed label in red.
                        if (now.after(beginTime) && now.before(endTime)) {
                            var string = binding.root.resources.getString(R.string.store_deschis)
                            string = string + " ($schedule) "
                            val color = ContextCompat.getColor(context, R.color.MainGreen)
                            textToSet.append(
                                string,
                                ForegroundColorSpan(color),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        } else {  // avem schedule dar nu e perioda
                            var string = binding.root.resources.getString(R.string.store_inchis)
                            string = string + " ($schedule) "
                            val color = ContextCompat.getColor(context, R.color.MainRed)
                            textToSet.append(
                                string,
                                ForegroundColorSpan(color),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    } catch (e:Exception){  // programul nu e un interval de ore
                        // Any parse or index failure shows the raw schedule text in red; an empty
                        // schedule fails to parse and appends an empty string.
                        val color = ContextCompat.getColor(context, R.color.MainRed)
                        textToSet.append(
                            schedule,
                            ForegroundColorSpan(color),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }


            binding.shopSelectProgram.text = textToSet


        }



    }


    /**
     * Inflates without attaching to the parent, leaving RecyclerView to add the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopListRecyclerAdaptor.ViewHolder {
        val itemView = LayoutShopsSelectItemsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return  shopList.size
    }

    /**
     * The click listener is set again on each bind so a recycled view uses its new position; on
     * tap it looks up shopList at that bound position, and the !! throws if that store has no
     * source_code.
     */
    override fun onBindViewHolder(holder: ShopListRecyclerAdaptor.ViewHolder, position: Int) {

        val item = shopList[position]
        holder.bind(item)
        holder.itemView.setOnClickListener {

            clickListener(shopList[position].source_code!!)
        }

    }

    /**
     * Replaces the contents in place and redraws all rows, since notifyDataSetChanged carries no
     * per-item change information.
     */
    fun setShopList(shops: ArrayList<Store>) {
        shopList.clear()
        shopList.addAll(shops)
        this.notifyDataSetChanged()
    }

}
