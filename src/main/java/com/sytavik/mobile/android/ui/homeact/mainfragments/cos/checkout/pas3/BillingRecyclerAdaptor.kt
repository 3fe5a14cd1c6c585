/*
 * Shows the checkout's payment methods as selectable rows and reports which method and which saved
 * card the user picks. onBindViewHolder decides from checkPozition and expandedPosition how each
 * row looks, then bind paints it. Tapping a row updates both indices and calls notifyItemChanged
 * so the old and new rows are redrawn. A row with an open card panel lists saved cards as radio
 * buttons plus an "other card" option, or shows a save-card checkbox when there are none. The
 * chosen method goes to itemSelectClickListener, and the card choice goes to cardClickListener.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas3

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutCheckoutBillingMethodItemBinding
import com.sytavik.mobile.android.modelsMagento2.PaymentM2
import timber.log.Timber

/**
 * billMethodList is read by position. itemSelectClickListener receives the code, a second value
 * that is always null, the fee, the fee label and the title. cardClickListener receives a card id,
 * "0" for saving a new card, or null to clear the card choice.
 */
class BillingRecyclerAdaptor(
    private val billMethodList: ArrayList<PaymentM2>,
    private val itemSelectClickListener: (String?, String?, Double?, String?, String?) -> Unit,
    private val cardClickListener: (String?) -> Unit
) :
    RecyclerView.Adapter<BillingRecyclerAdaptor.ViewHolder>() {

    /**
     * Index of the selected row, or -1 when none is selected; bind compares adapterPosition
     * against it.
     */
    private var checkPozition = -1
    /**
     * Index of the row whose card panel is open, or -1 when none is open. Only one row can be
     * open, because opening a row replaces the previous value.
     */
    private var expandedPosition = -1

    inner class ViewHolder(val binding: LayoutCheckoutBillingMethodItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(
            item: PaymentM2,
            isExpanded: Boolean
        ) {
            val context = binding.root.context
            // Both branches set the icon and the border, because a recycled holder keeps whatever
            // the previous row drew.
            if (adapterPosition == checkPozition) {
                binding.checkoutItemsCheck.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_checkbox)
                binding.root.background =
                    ContextCompat.getDrawable(context, R.drawable.box_border_orange)
            } else {
                binding.checkoutItemsCheck.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_circle_empty)
                binding.root.background =
                    ContextCompat.getDrawable(context, R.drawable.box_border_gray)
            }
            binding.checkoutItemsNume.text = item.title

            if (isExpanded) {
                binding.layoutSaveCard.checkoutSavedCardsLinear.visibility = View.VISIBLE
                //save card stuff
                if (item.cards.isNullOrEmpty()) {
                    setSaveCardText(binding.layoutSaveCard.checkoutSavedCardCheckboxNewCard,binding.root.context)
                    binding.layoutSaveCard.checkoutSavedCardCheckboxNewCard.visibility = View.VISIBLE
                    binding.layoutSaveCard.checkoutSavedCardsExistingCardsLinear.visibility =
                        View.GONE
                } else {
                    // Buttons are rebuilt on every bind, so clearing the group first keeps a
                    // rebound holder from stacking duplicate radio buttons.
                    binding.layoutSaveCard.checkoutSavedCardsRadioGroup.removeAllViews()
                    binding.layoutSaveCard.checkoutSavedCardCheckboxNewCard.visibility = View.GONE
                    var ctr = 0
                    item.cards?.forEach { card ->
                        RadioButton(context).apply {
                            // The label and view id are set only when the card has an id; the
                            // group listener later sends that view id back as the card id string.
                            card?.id?.let {
                                text = "${card?.card_info?.card_holder_name} - ${card?.card_info?.card_number}"
                                setTextColor(ContextCompat.getColor(context, R.color.DarkGray))
                                id = it
                            }
                            // Picking a saved card hides the save-card checkbox that belongs to
                            // the "other card" option.
                            setOnClickListener {
                                binding.layoutSaveCard.checkoutSavedCardCheckboxNewCardRadio.visibility = View.GONE
                            }
                            // The first card is checked and reported directly; for cards with ids
                            // 12 and 15, 12 is reported every time the open row is bound.
                            if (ctr == 0) {
                                isSelected = true
                                isChecked = true
                                cardClickListener(card?.id.toString())
                            }
                            binding.layoutSaveCard.checkoutSavedCardsRadioGroup.addView(this)
                        }
                        ctr++
                    }
                    //plateste cu alt card
                    RadioButton(context).apply {
                        text = "Plateste cu alt card"
                        setTextColor(ContextCompat.getColor(context, R.color.DarkGray))
                        // -999 marks the "other card" button, and the group listener maps it to
                        // null so that no saved card stays chosen.
                        id = -999
                        setOnClickListener {
                            // The text and its span are set when the option is tapped, and then
                            // the save-card checkbox under the group is shown.
                            setSaveCardText(binding.layoutSaveCard.checkoutSavedCardCheckboxNewCardRadio,binding.root.context)
                            binding.layoutSaveCard.checkoutSavedCardCheckboxNewCardRadio.visibility =
                                View.VISIBLE
                        }
                        binding.layoutSaveCard.checkoutSavedCardsRadioGroup.addView(this)
                    }
                    binding.layoutSaveCard.checkoutSavedCardsExistingCardsLinear.visibility =
                        View.VISIBLE
                }
            } else {
                binding.layoutSaveCard.checkoutSavedCardsLinear.visibility = View.GONE
            }

            // details and link
            if (item.description.isNullOrEmpty()) {
                binding.checkoutItemsDescription.visibility = View.GONE
            } else {
                binding.checkoutItemsDescription.visibility = View.VISIBLE
                binding.checkoutItemsDescription.text = item.description
            }
            // The link row appears only when there is a service_url; it uses service_url_label, or
            // the default text when the label is null.
            if (item.service_url.isNullOrEmpty()) {
                binding.checkoutItemsDescriptionAflaMaimulte.visibility = View.GONE
            } else {
                binding.checkoutItemsDescriptionAflaMaimulte.visibility = View.VISIBLE
                binding.checkoutItemsDescriptionAflaMaimulte.text =
                    item.service_url_label ?: "Află mai multe detalii"
                binding.checkoutItemsDescriptionAflaMaimulte.setOnClickListener {
                    // startActivity throws when no app can handle the view intent, and the catch
                    // turns that into a toast.
                    try {
                        val intent =
                            Intent(Intent.ACTION_VIEW, item.service_url?.toUri())
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(
                            context,
                            "Nu s-a gasit aplicatie pentru afisarea url",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutCheckoutBillingMethodItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return billMethodList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = billMethodList[position]
        Timber.d("test  ${item.title}")
        // A row is open only when it is at expandedPosition and its method asks for a card form; a
        // null show_card_form counts as false.
        val isExpanded = position == expandedPosition && item.show_card_form==true   // e optional!
        holder.bind(item, isExpanded)

        // Listeners are reassigned on every bind so that they capture the position and item of the
        // recycled holder.
        holder.itemView.setOnClickListener {
            // Any row tap first clears the card choice; an open panel with saved cards reports its
            // first card again when it rebinds.
            cardClickListener(null)
            // Tapping the row that is already selected does nothing more.
            if (checkPozition != position) {
                // Tapping the open row closes it; otherwise the open state moves here, and both
                // the old and the new row are redrawn.
                if (expandedPosition == position) {
                    expandedPosition = -1
                    notifyItemChanged(position)
                } else {
                    val old = expandedPosition
                    expandedPosition = position
                    notifyItemChanged(old)
                    notifyItemChanged(position)
                }

                // The fee is passed only when a fee label exists; without a label, both the fee
                // and the label go out as null.
                if (item.payment_fee_label == null) {
                    itemSelectClickListener(
                        item.code!!,
                        null,
                        null,
                        null,
                        item.title
                    )
                } else {
                    itemSelectClickListener(
                        item.code!!,
                        null,
                        item.payment_fee,
                        item.payment_fee_label,
                        item.title
                    )
                }
                // The previous selection is redrawn before checkPozition moves, so its border
                // turns back to gray while the new row turns orange.
                notifyItemChanged(checkPozition)
                checkPozition = position
                notifyItemChanged(position)
            }
        }

        //save card stuff
        holder.binding.layoutSaveCard.checkoutSavedCardCheckboxNewCard.setOnCheckedChangeListener { _, it ->
            if (it) {
                // "0" signals that a new card should be saved; unchecking clears the choice with
                // null.
                cardClickListener("0")
            } else {
                cardClickListener(null)
            }
        }
        holder.binding.layoutSaveCard.checkoutSavedCardCheckboxNewCardRadio.setOnCheckedChangeListener { _, it ->
            if (it) {
                cardClickListener("0")
            } else {
                cardClickListener(null)
            }
        }
        // A saved card's view id goes out as a string, while the -999 option clears the choice.
        holder.binding.layoutSaveCard.checkoutSavedCardsRadioGroup.setOnCheckedChangeListener { _, checkId ->
            if (checkId != -999) cardClickListener(checkId.toString()) else cardClickListener(null)
        }

    }

    /**
     * Resets both indices so that no row is selected or open; the selected row is redrawn first,
     * while checkPozition still points at it.
     */
    fun clearSelected() {
        notifyItemChanged(checkPozition)
        checkPozition = -1
        expandedPosition = -1
        notifyItemChanged(expandedPosition)
    }

    /**
     * Builds the save-card consent text, whose terms phrase opens a web page when tapped;
     * LinkMovementMethod lets the span receive taps.
     */
    fun setSaveCardText(checkBox: CheckBox, context: Context) {
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                try {
                    var url =
                        "https://www.shop.example/ro/informatii-legale/termeni-si-conditii-salvare-card"
                    val intent =
                        Intent(Intent.ACTION_VIEW, url.toUri())
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(context, "Nu s-a gasit aplicatie pentru afisarea url", Toast.LENGTH_LONG).show()
                }
                checkBox.invalidate()
            }

            // Draws the phrase in MainOrange without the default link underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.MainOrange)
                ds.isUnderlineText = false
            }
        }
        var buttonCC =
            SpannableString("Salveaza cardul pentru plati viitoare cu un singur click (vezi termeni si conditii).")
        // The span starts just after "(vezi" and ends before the closing ")."; in this text it
        // covers the space and "termeni si conditii".
        buttonCC.setSpan(
            clickableSpan1,
            buttonCC.lastIndexOf("(vezi") + 5,
            buttonCC.length - 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        checkBox.text = buttonCC
        checkBox.movementMethod = LinkMovementMethod.getInstance()
    }

}
