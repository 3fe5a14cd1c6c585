/*
 * Shows checkout payment methods as selectable rows and reports the chosen method, installment
 * option and card to the two callbacks. Each row bind reads three adapter-wide fields:
 * checkPozition (the highlighted row), expandedPosition (the row showing the saved-card area) and
 * userSelected (the picked installment index). A row click, or a pick in BillingDialogRate,
 * updates those fields and calls notifyItemChanged so the affected rows bind again.
 * onBindViewHolder attaches the card listeners after bind, so card choices reach cardClickListener
 * as an id string, "0" for a new card, or null.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas3

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutCheckoutBillingMethodRateItemBinding
import com.sytavik.mobile.android.modelsMagento2.PaymentM2
import com.sytavik.mobile.android.utils.MyUiUtils

/**
 * total is the order amount split by the installment count, and is also passed to the installment
 * dialog; itemSelectClickListener receives method code, installment code, fee, label and title.
 */
class BillingRateRecyclerAdaptor(
    private val frMan: FragmentManager,
    private val total: Double,
    private val billMethodList: ArrayList<PaymentM2>,
    private val itemSelectClickListener: (code: String, installments: String?, fee: Double?, label: String?, title: String?) -> Unit,
    private val cardClickListener: (card_id: String?) -> Unit

) : RecyclerView.Adapter<BillingRateRecyclerAdaptor.ViewHolder>() {
    /**
     * Index into the selected row's installment list; it is shared by all rows, but only the
     * checked row reads it.
     */
    var userSelected = 0
    /**
     * Adapter position of the highlighted row, or -1 when nothing is selected.
     */
    var checkPozition = -1
    /**
     * Position whose saved-card area may open; onBindViewHolder also requires show_card_form to be
     * true.
     */
    var expandedPosition = -1

    /**
     * Binds one payment method row and wires its click and dialog handlers to the adapter's shared
     * selection state.
     */
    inner class ViewHolder(val binding: LayoutCheckoutBillingMethodRateItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PaymentM2, isExpanded: Boolean) = with(binding) {
            val context = root.context
            // adapterPosition is compared, so only the row whose current position matches
            // checkPozition gets the checked icon and orange border.
            if (adapterPosition == checkPozition) {
                checkoutItemsCheck.background = ContextCompat.getDrawable(context, R.drawable.ic_checkbox)
                root.background = ContextCompat.getDrawable(context, R.drawable.box_border_orange)
            } else {
                checkoutItemsCheck.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_circle_empty)
                root.background = ContextCompat.getDrawable(context, R.drawable.box_border_gray)
            }

            checkoutItemsNume.text = item.title

            if (isExpanded) {

                layoutSaveCard.checkoutSavedCardsLinear.visibility = View.VISIBLE
                if (item.cards.isNullOrEmpty()) {
                    // With no saved cards, only the save-card checkbox appears, with its clickable
                    // terms text.
                    setSaveCardText(binding.layoutSaveCard.checkoutSavedCardCheckboxNewCard, root.context)
                    layoutSaveCard.checkoutSavedCardCheckboxNewCard.visibility = View.VISIBLE
                    layoutSaveCard.checkoutSavedCardsExistingCardsLinear.visibility = View.GONE
                } else {
                    // Rows are recycled and rebound on every notify, so old radio buttons are
                    // cleared before rebuilding to avoid duplicates.
                    layoutSaveCard.checkoutSavedCardsRadioGroup.removeAllViews()
                    layoutSaveCard.checkoutSavedCardCheckboxNewCard.visibility = View.GONE

                    item.cards?.forEachIndexed { index, card ->
                        val rdbtn = RadioButton(context)
                        // A button only gets text and an id when its card has an id; the radio
                        // group listener reports that id.
                        card?.id?.let {
                            rdbtn.text = "${card.card_info?.card_holder_name} - ${card.card_info?.card_number}"
                            rdbtn.setTextColor(ContextCompat.getColor(context, R.color.DarkGray))
                            rdbtn.id = it
                        }
                        // Picking a saved card hides the save checkbox that belongs to the "other
                        // card" option.
                        rdbtn.setOnClickListener {
                            binding.layoutSaveCard.checkoutSavedCardCheckboxNewCardRadio.visibility = View.GONE
                        }
                        // The first card is preselected, and on every bind of an expanded row it
                        // is reported straight to cardClickListener.
                        if (index == 0) {
                            rdbtn.isSelected = true
                            rdbtn.isChecked = true
                            cardClickListener.invoke(card?.id?.toString()
                            )
                        }
                        layoutSaveCard.checkoutSavedCardsRadioGroup.addView(rdbtn)
                    }
                    // Id -999 marks the option to pay with a card that is not saved
                    val newRadioButton = RadioButton(context)
                    newRadioButton.text = "Plateste cu alt card"
                    newRadioButton.setTextColor(ContextCompat.getColor(context, R.color.DarkGray))
                    newRadioButton.id = -999
                    // Choosing the unsaved-card option shows the save checkbox with its terms
                    // link.
                    newRadioButton.setOnClickListener {
                        setSaveCardText(binding.layoutSaveCard.checkoutSavedCardCheckboxNewCardRadio, root.context)
                        binding.layoutSaveCard.checkoutSavedCardCheckboxNewCardRadio.visibility = View.VISIBLE
                    }
                    layoutSaveCard.checkoutSavedCardsRadioGroup.addView(newRadioButton)
                    layoutSaveCard.checkoutSavedCardsExistingCardsLinear.visibility = View.VISIBLE
                }
            } else layoutSaveCard.checkoutSavedCardsLinear.visibility = View.GONE

            // Description and service link are hidden when null or empty.
            if (item.description.isNullOrEmpty()) checkoutItemsDescription.visibility = View.GONE else {
                checkoutItemsDescription.visibility = View.VISIBLE
                checkoutItemsDescription.text = item.description
            }
            if (item.service_url.isNullOrEmpty()) checkoutItemsAflaMaimulte.visibility = View.GONE else {
                checkoutItemsAflaMaimulte.visibility = View.VISIBLE
                checkoutItemsAflaMaimulte.text = item.service_url_label ?: "Află mai multe detalii"
                checkoutItemsAflaMaimulte.setOnClickListener {
                    try {
                        // If no app can handle the ACTION_VIEW intent, startActivity throws and a
                        // toast is shown instead.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.service_url)))
                    } catch (e: Exception) {
                        Toast.makeText(context, "Nu s-a gasit aplicatie pentru afisarea url", Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }
            // Installment counts in the order of item.installments, used as dialog labels and as
            // divisors for the monthly amount.
            var listRates = ArrayList<String?>()
            item.installments?.forEach { listRates.add(it.count) }

            // Installment codes built from the same list in the same order, so index poz in
            // listRates maps to listCodes[poz].
            val listCodes = item.installments?.asSequence()?.map { it.code }?.toList() ?: ArrayList()
            // item.title must be non-null here. A new dialog instance is made on every bind.
            val dialog = BillingDialogRate.newInstance(total, listRates, item.title!!, item.service_url)
            dialog.setOnListItemSelectedListener(object : OnListItemClickedListener {
                override fun onItemClick(selectedRate: String, poz: Int) {

                    // Clicking the already expanded row collapses it; otherwise the old and new
                    // rows are both redrawn so only one stays open.
                    if (expandedPosition == position) {
                        expandedPosition = -1
                        notifyItemChanged(position)
                    } else {
                        val previousExpandedPosition = expandedPosition
                        expandedPosition = position
                        notifyItemChanged(previousExpandedPosition)
                        notifyItemChanged(position)
                    }
                    // Stores the picked installment index so the next bind of this row shows its
                    // count and monthly amount.
                    userSelected = poz

                    // The old checked row is redrawn before checkPozition moves, then the new row,
                    // so both highlights update.
                    notifyItemChanged(checkPozition)
                    checkPozition = adapterPosition
                    notifyItemChanged(checkPozition)

                    // Reports the method with the chosen installment code; item.code must be
                    // non-null.
                    itemSelectClickListener.invoke(
                        item.code!!, listCodes[poz], item.payment_fee, item.label, item.title
                    )
                }
            })

            val builder = AlertDialog.Builder(context)
            builder.apply {
                setCancelable(false)
            }

            builder.setAdapter(
                ArrayAdapter(context, android.R.layout.simple_list_item_1, listRates),
                DialogInterface.OnClickListener { dialog, which ->
                    if (expandedPosition == position) {
                        expandedPosition = -1
                        notifyItemChanged(position)
                    } else {
                        val previousExpandedPosition = expandedPosition
                        expandedPosition = position
                        notifyItemChanged(previousExpandedPosition)
                        notifyItemChanged(position)
                    }
                        userSelected = which

                        notifyItemChanged(checkPozition)
                        checkPozition = adapterPosition
                        notifyItemChanged(checkPozition)

                        itemSelectClickListener.invoke(
                            item.code!!, listCodes[which], item.payment_fee, item.label, item.title
                        )
                        dialog.dismiss()
                    }
            )

            // Methods without installments hide the installment area entirely.
            if (item.installments.isNullOrEmpty()) {
                checkoutBillingRateLayout.visibility = View.GONE
            } else {
                // A single option is always shown. For example, total 1200.0 with count "6" gives
                // 1200.0 / 6.0 = 200.0, formatted by MyUiUtils.TwoDigitFormat.
                if (listRates.size == 1) {
                    checkoutBillingRateLayout.visibility = View.VISIBLE
                    checkoutTextNrRate.text = "Numarul de rate: ${listRates[0]}"
                    checkoutRataLunara.text = "Rata lunara: ${MyUiUtils.TwoDigitFormat(total / listRates[0]!!.toDouble())} lei"
                } else {
                    // With several options, only the checked row shows the amount, using the
                    // shared userSelected index.
                    if (checkPozition == adapterPosition) {
                        checkoutBillingRateLayout.visibility = View.VISIBLE
                        checkoutTextNrRate.text = "Numarul de rate: ${listRates[userSelected]}"
                        checkoutRataLunara.text =
                            "Rata lunara: ${MyUiUtils.TwoDigitFormat(total / listRates[userSelected]!!.toDouble())} lei"
                    } else checkoutBillingRateLayout.visibility = View.GONE
                }
            }

            // Row click behavior depends on how many installment options the method has.
            root.setOnClickListener {
                // Any earlier card choice is cleared first; binding an expanded row with saved
                // cards reports its first card again.
                cardClickListener.invoke(null)

                when (listRates.size) {
                    // No installments: toggle expansion, select the row and report a null
                    // installment code.
                    0 -> {

                        if (expandedPosition == position) {
                            expandedPosition = -1
                            notifyItemChanged(position)
                        } else {
                            val previousExpandedPosition = expandedPosition
                            expandedPosition = position
                            notifyItemChanged(previousExpandedPosition)
                            notifyItemChanged(position)
                        }

                        notifyItemChanged(checkPozition)
                        checkPozition = adapterPosition
                        notifyItemChanged(checkPozition)
                        itemSelectClickListener.invoke(item.code!!, null, item.payment_fee, item.label, item.title)
                    }
                    // One installment: same steps as the no-installment case, but its only code is
                    // reported. With more than one, the dialog opens instead, tagged with the
                    // current checkPozition.
                    1 -> {
                        if (expandedPosition == position) {
                            expandedPosition = -1
                            notifyItemChanged(position)
                        } else {
                            val previousExpandedPosition = expandedPosition
                            expandedPosition = position
                            notifyItemChanged(previousExpandedPosition)
                            notifyItemChanged(position)
                        }

                        notifyItemChanged(checkPozition)
                        checkPozition = adapterPosition
                        notifyItemChanged(checkPozition)

                        itemSelectClickListener.invoke(
                            item.code!!, listCodes[0], item.payment_fee, item.label, item.title
                        )
                    }
                    else -> dialog.show(frMan, "fragment_mod_rate$checkPozition")
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutCheckoutBillingMethodRateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return billMethodList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = billMethodList[position]
        // The card area shows only on the expanded row and only for methods with show_card_form
        // set to true.
        val isExpanded = (position == expandedPosition) && item?.show_card_form == true
        holder.bind(item!!, isExpanded)

        holder.binding.layoutSaveCard.checkoutSavedCardCheckboxNewCard
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    // "0" tells the callback a new card should be used and saved; unchecking sends
                    // null.
                    cardClickListener.invoke("0")
                } else cardClickListener.invoke(null)
            }
        holder.binding.layoutSaveCard.checkoutSavedCardCheckboxNewCardRadio
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    cardClickListener.invoke("0")
                } else cardClickListener.invoke(null)
            }
        // -999 is the "other card" button, so it maps to null; any other checked id is a saved
        // card id.
        holder.binding.layoutSaveCard.checkoutSavedCardsRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId != -999) cardClickListener.invoke(checkedId.toString()) else cardClickListener.invoke(null)
        }
    }

    /**
     * Redraws the previously checked row, then clears both selection and expansion.
     */
    fun clearSelected() {
        notifyItemChanged(checkPozition)
        checkPozition = -1
        expandedPosition = -1
        notifyItemChanged(checkPozition)
    }

    /**
     * Sets the save-card text on a checkbox with an orange, non-underlined link that opens the
     * card-saving terms page.
     */
    fun setSaveCardText(checkBox: CheckBox, context: Context) {
        val saveCardText =
            "Salveaza cardul pentru plati viitoare cu un singur click (vezi termeni si conditii)."
        val ss = SpannableString(saveCardText)

        val termsLinkSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    val intentUrl = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.shop.example/ro/informatii-legale/termeni-si-conditii-salvare-card")
                    )
                    context.startActivity(intentUrl)
                } catch (e: Exception) {
                    Toast.makeText(context, "Nu s-a gasit aplicatie pentru afisarea url", Toast.LENGTH_LONG).show()
                }

                // Redraws the checkbox after the click so the link's pressed state is repainted.
                checkBox.invalidate()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.MainOrange)
                // Keeps the link styled by color only, not by underline.
                ds.isUnderlineText = false
            }
        }
        // lastIndexOf("(vezi") + 5 points just past "(vezi", and length - 2 drops the closing
        // ")."; the span covers " termeni si conditii".
        ss.setSpan(termsLinkSpan, saveCardText.lastIndexOf("(vezi") + 5, ss.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        checkBox.text = ss
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        checkBox.movementMethod = LinkMovementMethod.getInstance()
    }
}
