/*
 * Renders the shipping methods offered for one checkout address as selectable rows and reports the
 * user's choice through two callbacks. onBindViewHolder passes each row to ViewHolder.bind, which
 * draws the title, price and texts. For the one expanded locker row, bind also shows the locker
 * panel that setFavorite fills. The selection lives in checkPozition and the open locker row in
 * expandedPosition. A tap changes them, calls notifyItemChanged on the rows whose look depends on
 * them, then calls itemSelectClickListener, while locker choices go out through lockerClick
 * instead.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutCheckoutModLivrareItem2Binding
import com.sytavik.mobile.android.modelsMagento2.ShippingPayloadM2ShippingMethod
import com.sytavik.mobile.android.utils.MyUiUtils

/**
 * Both callbacks get the constructor's index unchanged, so the caller can tell which list an event
 * came from. itemSelectClickListener fires on a tap that changes the selection and when a
 * flat-rate row selects itself during binding. lockerClick fires from the buttons in the locker
 * panel.
 */
class ShippingLivrareRecyclerAdaptor(
    private val recyclerView: RecyclerView,
    private val shipMethodList: ArrayList<ShippingPayloadM2ShippingMethod>,
    val index: Int,
    private val itemSelectClickListener: (cost: Double,fee_label: String?, fee: Double? ,shippingMethod: String,shipp_addressId:String,index:Int,carrier_title:String?,appliv_locker:String?,locker_available:Boolean?) -> Unit,
    private val lockerClick: (shipp_addressId: String,index: Int,locker_id:String?,locker_available:Boolean?,favoriteUrl:String?) -> Unit
) :
    RecyclerView.Adapter<ShippingLivrareRecyclerAdaptor.ViewHolder>() {
    /**
     * Adapter position of the selected row, or -1 while nothing is selected. It is changed by row
     * taps, by setCheckPosition and by flat-rate auto-selection in bind.
     */
    private var checkPozition: Int =
        -1
    /**
     * Price of the row last picked by a tap. setCheckPosition does not update it.
     */
    var costLivrare: Double = 0.0
    private var lockerIdSelected: String = ""
    /**
     * Position of the locker row whose panel is open, or -1. When a row opens, the row that was
     * open before is rebound and shows closed.
     */
    private var expandedPosition = -1

    /**
     * Fills the locker panel of a row whose method has a favorite locker and wires the panel's two
     * buttons. bind calls it only when the row is expanded and favorite_locker is non-null.
     */
    private fun setFavorite(
        binding: LayoutCheckoutModLivrareItem2Binding,
        item: ShippingPayloadM2ShippingMethod
    ) {

        binding.lockerName.text = item.favorite_locker?.name
        binding.lockerAddress.text = item.favorite_locker?.address
        // Puts one schedule entry on each line. Values "A" and "B" build "A\nB\n", and the trimEnd
        // below drops the trailing newline to give "A\nB".
        var sOrar = ""
        item.favorite_locker?.schedule?.forEach {
            sOrar += it?.value + "\n"
        }
        // Only an explicit false counts as unavailable. A null is_available falls into the else
        // branch and gets the green tint.
        if (item.favorite_locker?.is_available == false) {
            binding.lockerAvailable.text = "Indisponibil"
            binding.lockerAvailable.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.MainRed
                    )
                )
        } else {
            binding.lockerAvailable.text = "Disponibil"
            binding.lockerAvailable.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.MainGreen
                    )
                )
        }
        if (item.favorite_locker?.is_favorite == true) {
            binding.lockerIsFavorite.visibility = View.VISIBLE
        } else {
            binding.lockerIsFavorite.visibility = View.GONE
        }
        binding.lockerSchedule.text = sOrar.trimEnd('\n')
        // The favorite panel is made visible here; bind hides the no-favorite panel after this
        // call returns.
        binding.lockerFavorite.visibility = View.VISIBLE
        binding.lockerDirections.setOnClickListener {
            // First tries turn-by-turn navigation bound to the Google Maps app package. If
            // startActivity throws, for example because that app is missing, the browser search
            // URL with the same coordinates is tried, and a toast appears only when that also
            // throws.
            try {
                val gmmIntentUrl =
                    Uri.parse("google.navigation:q=" + item.favorite_locker?.latitude + "," + item.favorite_locker?.longitude)
                val startMapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUrl)
                startMapIntent.setPackage("com.google.android.apps.maps")
                binding.root.context.startActivity(startMapIntent)
            } catch (e: Exception) {
                try {
                    val webIntentUrl =
                        "https://www.google.com/maps/search/?api=1" + "&query=" + item.favorite_locker?.latitude + "," + item.favorite_locker?.longitude
                    val webIntentMapIntent = Intent(Intent.ACTION_VIEW)
                    webIntentMapIntent.data = Uri.parse(webIntentUrl)
                    binding.root.context.startActivity(webIntentMapIntent)
                } catch (e: Exception) {
                    Toast.makeText(
                        binding.root.context,
                        "Nu s-a gasit aplicatie pentru indicatii de directie",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
        // Opens locker choice with the current favorite's id and availability. The callback's
        // favoriteUrl argument receives the item's delivery_time_short.
        binding.lockerChange.setOnClickListener {
            lockerClick(
                item.address_id.toString(), index, item.favorite_locker?.appliv_locker_id,
                item.favorite_locker?.is_available, item.delivery_time_short
            )
        }

    }

    data class Payload(
        val wasExpanded: Boolean,
        val isExpanded: Boolean
    )

    /**
     * Inner class so that bind can read and change the adapter's checkPozition and reach
     * shipMethodList, index and both callbacks.
     */
    inner class ViewHolder(val binding: LayoutCheckoutModLivrareItem2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once, while the freshly inflated view still has its layout colors. A view
         * reused after showing an unusable method gets its title color back from this instead of
         * the gray set for that case.
         */
        private val defaultTitleColors = binding.checkouNumeCurier.textColors

        /** The row's border and mark: orange and ticked when chosen, gray and empty otherwise. */
        private fun showChecked(checked: Boolean) {
            val context = binding.root.context
            binding.root.background = ContextCompat.getDrawable(context, if (checked) R.drawable.box_border_orange else R.drawable.box_border_gray)
            binding.checkoutAdreseItemsCheck.background = ContextCompat.getDrawable(context, if (checked) R.drawable.ic_checkbox else R.drawable.ic_circle_empty)
        }

        /**
         * Sets every view the row uses, because the holder may have shown another method before.
         * isExpanded comes from onBindViewHolder and is true only for a locker row at
         * expandedPosition.
         */
        fun bind(item: ShippingPayloadM2ShippingMethod, isExpanded: Boolean) {
            val context = binding.root.context
            // Hidden first so that a recycled row shows these only when the current item supplies
            // their text further down.
            binding.checkouLinearServDescPeleti.visibility = View.GONE
            binding.checkouInfoCurier.visibility = View.GONE
            binding.checkouAdditionalInfoCurier.visibility = View.GONE
            // Only an explicit false takes this grayed path with no price, no term and no locker
            // panel. A null can_be_used is drawn as usable, though onBindViewHolder attaches a tap
            // handler only when the value is exactly true.
            if (item.can_be_used == false) {
                binding.checkouNumeCurier.text = item.method_title ?: item.carrier_title
                binding.checkouNumeCurier.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.Gray
                    )
                )
                binding.checkoutPretCurier.text = "Indisponibil"
                binding.checkoutPretCurier.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.MainRed
                    )
                )
                if (item.additional_text != null) {
                    binding.checkouTermenLivCurier.visibility = View.GONE
                }
                binding.checkouDescriereLivCurier.text = item.method_description
                binding.checkouTermenLivCurier.visibility = View.GONE
                showChecked(false)
                binding.lockerLayout.visibility = View.GONE
            } else {
                binding.checkouNumeCurier.setTextColor(defaultTitleColors)
                // A list with a single method always shows that method as chosen, even while
                // checkPozition is still -1.
                showChecked(adapterPosition == checkPozition || shipMethodList.size == 1)

                if (isExpanded) {
                    binding.lockerLayout.visibility = View.VISIBLE
                    // With no favorite locker, the panel offers a prompt whose click asks for a
                    // locker with null id and null availability.
                    if (item.favorite_locker == null) {
                        binding.lockerNoFavorite.visibility = View.VISIBLE
                        binding.lockerFavorite.visibility = View.GONE
                        binding.lockerNoLockerSelect.setOnClickListener {
                            lockerClick(
                                item.address_id.toString(),
                                index,
                                null,
                                null,
                                item.delivery_time_short
                            )
                        }
                    } else {
                        setFavorite(binding, item)
                        binding.lockerNoFavorite.visibility = View.GONE
                    }
                } else {
                    binding.lockerLayout.visibility = View.GONE
                }


                // A flat-rate row selects itself when the global ridicareMagazin flag is set. It
                // becomes checkPozition and is reported through itemSelectClickListener, with a
                // null price read as 0.0. The flag is then cleared, so later binds do not report
                // the row again.
                if (item.carrier?.equals("flatrate")!!) {
                    if (AppSytavik.ridicareMagazin) {
                        checkPozition = adapterPosition
                        showChecked(true)
                        itemSelectClickListener(
                            item.price ?: 0.0, item.shipping_fee_label,
                            item.shipping_fee, item.code!!, item.address_id.toString(), index,
                            if (item.method_title.isNullOrEmpty()) item.carrier_title else item.method_title,null,null
                        )
                        AppSytavik.ridicareMagazin = false
                    }
                    binding.checkouTermenLivCurier.text =
                        "Termen pregatire marfa (dupa confirmarea platii): " + item.delivery_time
                } else {
                    binding.checkouTermenLivCurier.text = "Livrare in " + item.delivery_time + " "
                }
                binding.checkouNumeCurier.text = item.method_title ?: item.carrier_title
                // An exact 0.0 shows the free label in green. Otherwise price and shipping_fee are
                // added; for example 19.99 and 5.0 give 24.99, which is passed to
                // MyUiUtils.TwoDigitFormat with " lei" appended. If either value is null, the !!
                // throws, the empty catch swallows it and the price view keeps its earlier
                // content.
                if (item.price == 0.0) {
                    binding.checkoutPretCurier.text = "Gratuit"
                    binding.checkoutPretCurier.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.MainGreen
                        )
                    )
                } else {
                    try {
                        val sum = (item.price!! + item.shipping_fee!!)
                        binding.checkoutPretCurier.text =
                            MyUiUtils.TwoDigitFormat(sum) + " lei"
                        binding.checkoutPretCurier.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.MainOrange
                            )
                        )
                    } catch (e: Exception) {

                    }
                }
                // The additional HTML info is shown only when the plain courier info is also
                // non-empty.
                if (!item.courier_text_info.isNullOrEmpty()) {
                    binding.checkouInfoCurier.text = item.courier_text_info
                    binding.checkouInfoCurier.visibility = View.VISIBLE
                    if (!item.courier_additional_info.isNullOrEmpty()) {
                        // FROM_HTML_MODE_COMPACT needs API 24 (N); older versions use the
                        // one-argument fromHtml.
                        val html = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.fromHtml(
                                item.courier_additional_info,
                                Html.FROM_HTML_MODE_COMPACT
                            )
                        } else {
                            Html.fromHtml(item.courier_additional_info)
                        }
                        binding.checkouAdditionalInfoCurier.text = html
                        binding.checkouAdditionalInfoCurier.visibility = View.VISIBLE
                    }
                }
                // Default description. The heavy-fleet branch below replaces it with styled text,
                // but only when building that text succeeds.
                binding.checkouDescriereLivCurier.text = item.method_description
                // The heavy-fleet method is shown as two priced parts, the method and its fee,
                // each with its own description. Without appliv_additional_information the parts
                // use plain texts; otherwise they use HTML descriptions with inline alert markers.
                if (item.code == "dedemanheavyfleet_dedemanheavyfleet") {
                    if (item.appliv_additional_information.isNullOrEmpty()) {
                        binding.checkouNumeCurier.text =
                            (item.method_title ?: item.carrier_title) + "+" + item.shipping_fee_label
                        // Any exception while building either part leaves the plain
                        // method_description set above. That includes a null price or fee hitting
                        // !!, or a missing '-' or "lei" giving an index of -1 to setSpan.
                        try {
                            val descriereUpload =
                                item.service_description + "\n" + "   " + item.delivery_warning_message

                            val descriereDownload =
                                item.additional_download_info + "\n" + "   " + item.download_warning_message
                            // Each part reads "title-price lei", then a newline, then a
                            // description whose last line starts with three spaces. The spans
                            // below split the text at the first '-' and at the first "lei".
                            val methodText = item.method_title + "-" + MyUiUtils.TwoDigitFormat(item.price!!) + " lei" +
                                    "\n" + descriereUpload
                            val feeText =
                                item.shipping_fee_label + "-" + MyUiUtils.TwoDigitFormat(item.shipping_fee!!) + " lei" +
                                        "\n" + descriereDownload
                            val img = ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_alert_16_16
                            )
                            img?.setTint(
                                ContextCompat.getColor(
                                    context,
                                    R.color.MainRed
                                )
                            )


                            // For "Transport-150.00 lei", the black bold span covers "Transport"
                            // and the orange bold span covers "150.00 ", stopping before "lei".
                            // The split point is the first '-' anywhere in the text.
                            val str = SpannableString(methodText)
                            str.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.MainBlack
                                    )
                                ),
                                0,
                                str.indexOf('-'),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            str.setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                str.indexOf('-'),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            str.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.MainOrange
                                    )
                                ),
                                str.indexOf('-') + 1,
                                str.indexOf("lei"),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            str.setSpan(
                                StyleSpan(Typeface.BOLD),
                                str.indexOf('-') + 1,
                                str.indexOf("lei"),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            // The alert icon replaces the first character after the last newline.
                            // That is the first of the three spaces placed before the warning
                            // message, as long as the message has no newline of its own.
                            str.setSpan(
                                ImageSpan(context, R.drawable.ic_alert_16_16),
                                str.lastIndexOf("\n") + 1,
                                str.lastIndexOf("\n") + 2,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            val str2 = SpannableString(feeText)
                            str2.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.MainBlack
                                    )
                                ),
                                0,
                                str2.indexOf('-'),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            str2.setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                str2.indexOf('-'),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            str2.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.MainOrange
                                    )
                                ),
                                str2.indexOf('-') + 1,
                                str2.indexOf("lei"),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            str2.setSpan(
                                StyleSpan(Typeface.BOLD),
                                str2.indexOf('-') + 1,
                                str2.indexOf("lei"),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            str2.setSpan(
                                ImageSpan(context, R.drawable.ic_alert_16_16),
                                str2.lastIndexOf("\n") + 1,
                                str2.lastIndexOf("\n") + 2,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            // The method part and the fee part are joined with a blank line
                            // between them.
                            val output = TextUtils.concat(str, "\n\n", str2)
                            binding.checkouDescriereLivCurier.text = output

                        } catch (e: Exception) {

                        }
                    } else {
                        try {
                            // each <i ... i> tag becomes a numbered "icxnN" marker, later covered by an alert icon
                            var sdescCount = 0
                            // The lazy pattern runs from a "<i" to the nearest point just after an
                            // "i>". For example, "Note <i class=a></i> and <i class=b></i>"
                            // becomes "Note icxn1 and icxn2", with sdescCount 2.
                            val markedMethodDescription =
                                item.method_description?.replace("(?=\\<i)(.*?)(?<=i\\>)".toRegex()) {
                                    sdescCount++
                                    "icxn$sdescCount"
                                }
                            val parsedMethodDescription = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                Html.fromHtml(
                                    markedMethodDescription, Html.FROM_HTML_MODE_COMPACT
                                )
                            } else {
                                Html.fromHtml(markedMethodDescription)
                            }


                            // Same marking for the service description, counted separately in
                            // sdfCount because those markers are looked up only in the fee part.
                            var sdfCount = 0
                            val markedServiceDescription = item.service_description?.replace(
                                "(?=\\<i)(.*?)(?<=i\\>)".toRegex()
                            ) {
                                sdfCount++
                                "icxn$sdfCount"
                            }
                            val parsedServiceDescription = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                Html.fromHtml(
                                    markedServiceDescription, Html.FROM_HTML_MODE_COMPACT
                                )
                            } else {
                                Html.fromHtml(markedServiceDescription)
                            }

                            binding.checkouNumeCurier.text =
                                (item.method_title ?: item.carrier_title) + " + " + item.shipping_fee_label
                            // Joining with + turns the parsed HTML into plain text through
                            // toString, so only the spans added below style the result. Here the
                            // separator is " - " and the price span runs through the end of "lei"
                            // (indexOf plus its 3 letters).
                            val methodText =
                                (item.method_title
                                    ?: item.carrier_title) + " - " + MyUiUtils.TwoDigitFormat(item.price!!) + " lei" +
                                        "\n\n" + parsedMethodDescription
                            val feeText =
                                item.shipping_fee_label + " - " + MyUiUtils.TwoDigitFormat(item.shipping_fee!!) + " lei" +
                                        "\n\n" + parsedServiceDescription
                            val img = ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_alert_16_16
                            )
                            img?.setTint(
                                ContextCompat.getColor(
                                    context,
                                    R.color.MainRed
                                )
                            )

                            val str = SpannableString(methodText)
                            str.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.MainBlack
                                    )
                                ),
                                0,
                                str.indexOf('-'),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            str.setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                str.indexOf('-'),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            // For "Transport - 150.00 lei", the black bold span covers "Transport
                            // " and the orange bold span covers " 150.00 lei".
                            str.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.MainOrange
                                    )
                                ),
                                str.indexOf('-') + 1,
                                str.indexOf("lei") + 3,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            str.setSpan(
                                StyleSpan(Typeface.BOLD),
                                str.indexOf('-') + 1,
                                str.indexOf("lei") + 3,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            // Each marker gets an alert icon spanning five characters, the length
                            // of "icxn" plus one digit. lastIndexOf picks the last place each
                            // marker text occurs.
                            for (i in 1..sdescCount) {
                                str.setSpan(
                                    ImageSpan(context, R.drawable.ic_alert_16_16),
                                    str.lastIndexOf("icxn$i"),
                                    str.lastIndexOf("icxn$i") + 5,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            val str2 = SpannableString(feeText)
                            str2.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.MainBlack
                                    )
                                ),
                                0,
                                str2.indexOf('-'),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            str2.setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                str2.indexOf('-'),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            str2.setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.MainOrange
                                    )
                                ),
                                str2.indexOf('-') + 1,
                                str2.indexOf("lei") + 3,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            str2.setSpan(
                                StyleSpan(Typeface.BOLD),
                                str2.indexOf('-') + 1,
                                str2.indexOf("lei") + 3,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            // Same icon placement for the markers counted in the service
                            // description.
                            for (i in 1..sdfCount) {
                                str2.setSpan(
                                    ImageSpan(context, R.drawable.ic_alert_16_16),
                                    str2.lastIndexOf("icxn$i"),
                                    str2.lastIndexOf("icxn$i") + 5,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            // A failure anywhere in this HTML branch leaves method_description as
                            // set above.
                            val output = TextUtils.concat(str, "\n\n", str2)
                            binding.checkouDescriereLivCurier.text = output
                        } catch (e: Exception) {

                        }
                    }
                } else if (item.code == "dedemanfleet_dedemanfleet") {
                    val price = item.price!!
                    if (item.price == 0.0) {
                        binding.checkoutPretCurier.text = "Gratuit"
                        binding.checkoutPretCurier.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.MainGreen
                            )
                        )
                    } else {
                        binding.checkoutPretCurier.text =
                            MyUiUtils.TwoDigitFormat(price) + " lei"
                        binding.checkoutPretCurier.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.MainOrange
                            )
                        )
                    }
                }
                // The learn-more link is visible only with a non-empty service_url. Its click
                // opens the URL with any app that can view it and shows a toast when none can.
                try {
                    if (item.service_url.isNullOrEmpty()) {
                        binding.checkoutItemsDescriptionAflaMaimulteLiv.visibility =
                            View.GONE
                    } else {
                        binding.checkoutItemsDescriptionAflaMaimulteLiv.visibility =
                            View.VISIBLE
                    }
                    binding.checkoutItemsDescriptionAflaMaimulteLiv.setOnClickListener {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(item.service_url)
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            Toast.makeText(
                                context,
                                "Nu s-a gasit aplicatie pentru afisarea url",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                } catch (e: Exception) {
                    binding.checkoutItemsDescriptionAflaMaimulteLiv.visibility =
                        View.GONE
                }
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself. Passing parent
     * still lets the row layout's layout params apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutCheckoutModLivrareItem2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = shipMethodList.size

    /**
     * Lets the caller set the selection from outside. Every row is rebound so the old and new
     * check marks update. No callback fires, and expandedPosition and costLivrare stay as they
     * are.
     */
    fun setCheckPosition(poz: Int) {
        checkPozition = poz
        notifyDataSetChanged()
    }

    /**
     * The click handler captures position and isExpanded at bind time. Each change below notifies
     * the rows it affects, so those rows are rebound with fresh values.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pozList = shipMethodList[position]
        val isLocker = pozList.code == "locker_locker"
        val isExpanded = position == expandedPosition && isLocker
        holder.bind(
            pozList,
            isExpanded
        )
        // Only rows whose can_be_used is exactly true are tappable.
        if (pozList.can_be_used == true) {
            holder.itemView.setOnClickListener {
                val previousSelectedPos = checkPozition
                // Tapping the row that is already selected does nothing, so a locker panel does
                // not close when its own row is tapped again.
                if (previousSelectedPos != position) {
                    // Example: row 0 is a courier and row 1 a locker; row 0 is selected and no
                    // panel is open. Tapping row 1 rebinds row 0 unchecked, sets checkPozition to
                    // 1, then sets expandedPosition to 1 and rebinds row 1 with its panel open.
                    // Tapping row 0 afterwards moves the check back; since row 0 is no locker,
                    // expandedPosition becomes -1 and row 1 is rebound closed.
                    notifyItemChanged(previousSelectedPos)
                    checkPozition = position
                    notifyItemChanged(position)
                    costLivrare = pozList.price!!
                    if (isLocker) {
                        val previousExpandedPosition = expandedPosition
                        // Reached when the row is expanded but not selected, for example after
                        // setCheckPosition moved the selection away. The tap then selects the row
                        // and closes its panel.
                        if (isExpanded) {
                            expandedPosition = -1
                            notifyItemChanged(position)
                        } else {
                            expandedPosition = position
                            notifyItemChanged(previousExpandedPosition)
                            notifyItemChanged(position)
                        }
                    } else {
                        if (expandedPosition != -1) {
                            val previousExpandedPosition = expandedPosition
                            expandedPosition = -1
                            notifyItemChanged(previousExpandedPosition)
                        }
                    }

                    // The plain fleet method is reported with the price alone, a null fee label
                    // and a fee of 0.0, matching the price-only display in bind. This applies when
                    // its fee is anything other than 0.0, including null, since null != 0.0. The
                    // locker fields are null.
                    if (pozList.code == "dedemanfleet_dedemanfleet" && pozList.shipping_fee != 0.0) {
                        itemSelectClickListener(
                            pozList.price,
                            null,
                            0.0,
                            pozList.code!!,
                            pozList.address_id.toString(),
                            index,
                            if (pozList.method_title.isNullOrEmpty()) pozList.carrier_title else pozList.method_title,
                            null,
                            null
                        )
                    } else {
                        // Every other method passes its fee label and fee as they are, plus the
                        // favorite locker's id and availability. Both locker values are null when
                        // there is no favorite locker.
                        itemSelectClickListener(
                            pozList.price,
                            pozList.shipping_fee_label,
                            pozList.shipping_fee,
                            pozList.code!!,
                            pozList.address_id.toString(),
                            index,
                            if (pozList.method_title.isNullOrEmpty()) pozList.carrier_title else pozList.method_title,
                            pozList.favorite_locker?.appliv_locker_id,
                            pozList.favorite_locker?.is_available
                        )
                    }
                }
            }
        } else {
            // Clearing the handler stops a reused view from keeping the tap handler of a usable
            // row it showed before.
            holder.itemView.setOnClickListener(null)
        }
    }
}
