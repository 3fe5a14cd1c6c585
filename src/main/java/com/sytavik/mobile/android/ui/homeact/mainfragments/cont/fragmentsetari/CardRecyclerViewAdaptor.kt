/*
 * Shows a mutable list of saved cards in a RecyclerView, with number, holder name, a brand logo
 * and an expiration line colored by whether the date has passed. A row's delete button only passes
 * that card's id to the supplied callback. The list shrinks only when deleteCard is later called
 * with that id.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutContCardItemsBinding
import com.sytavik.mobile.android.modelsMagento2.Card

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CardRecyclerViewAdaptor(
    private val cards: MutableList<Card>,
    private val cardDeleteClickListener: (cardId: Int?) -> Unit
) : RecyclerView.Adapter<CardRecyclerViewAdaptor.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutContCardItemsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Card) {
            binding.contCardText.text = item.card_info?.card_number
            binding.contCardTextNume.text = item.card_info?.card_holder_name
            // Brand matching ignores case, and a null or unknown type gets the grey logo.
            when (item.card_type?.lowercase()) {
                "visa" -> binding.contCardItemsLogo.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.visa2))
                "mastercard" -> binding.contCardItemsLogo.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.mastercard2))
                else -> binding.contCardItemsLogo.setImageResource(R.drawable.sytavik_logo_grey)
            }
            val expDate = item.card_info?.card_expiration

            // A missing or unparsable expiration date falls back to a plain summary line
            try {
                // "MM/yyyy" parses to midnight on the first day of that month. So "05/2030"
                // becomes 1 May 2030, and the card already shows as expired for the whole of May
                // 2030.
                val format = SimpleDateFormat("MM/yyyy", Locale.getDefault())
                // A null date throws here, and the catch below handles it the same way as an
                // unparsable one.
                val cardExpTime = format.parse(expDate!!)
                val currentDate = Calendar.getInstance().time
                if (cardExpTime != null && cardExpTime.before(currentDate)) {
                    binding.contCardTextExpiration.text = "Expirat: $expDate"
                    binding.contCardTextExpiration.setTextColor(ContextCompat.getColor(binding.root.context, R.color.MainRed))
                } else {
                    binding.contCardTextExpiration.text = "Expira la: $expDate"
                    binding.contCardTextExpiration.setTextColor(ContextCompat.getColor(binding.root.context, R.color.DarkGray))
                }
            } catch (e: Exception) {
                // The fallback shows the raw date string, which reads "null" when the date is
                // missing.
                binding.contCardTextExpiration.text = "${item.card_type?.uppercase()} : ${item.card_info?.card_number} - $expDate"
            }
        }
    }

    /**
     * A null id or an id not in the list does nothing, and only the first matching card is
     * removed.
     */
    fun deleteCard(cardId: Int?) {
        if (cardId == null) return
        val indexToDelete = cards.indexOfFirst { it.id == cardId }
        if (indexToDelete != -1) {
            cards.removeAt(indexToDelete)
            notifyItemRemoved(indexToDelete)
            // Rebinds the rows from the removed position onward, since their positions have
            // shifted.
            notifyItemRangeChanged(indexToDelete, cards.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardRecyclerViewAdaptor.ViewHolder {
        val view = LayoutContCardItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: CardRecyclerViewAdaptor.ViewHolder, position: Int) {
        val item = cards[position]
        holder.bind(item)

        // The listener is set again on every bind, so a recycled holder reports the id of its
        // current card and not an earlier one.
        holder.binding.contCardItemsDelete.setOnClickListener {
            cardDeleteClickListener.invoke(item.id)
        }
    }

    override fun getItemCount(): Int {
        return cards.size
    }
}
