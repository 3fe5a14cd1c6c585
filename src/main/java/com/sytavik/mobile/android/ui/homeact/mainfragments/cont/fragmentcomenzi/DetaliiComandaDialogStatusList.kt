/*
 * Shows an order's status history as a vertical timeline inside a full-width dialog. newInstance
 * stores the status list in the fragment arguments, onCreateView reads it back before inflating,
 * and onViewCreated hands that same list to the adapter, so the arguments must be set before the
 * dialog is shown. Each row is styled from its item: active statuses get an orange line, an orange
 * circle and a colored label, while others get gray styling and a hidden label. The row icon is a
 * single glyph built from a hex code point string resource, chosen by the status icon name.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutStatusComenziListItemsBinding
import com.sytavik.mobile.android.modelsMagento2.Magento2UserOrderStatuse
import com.sytavik.mobile.android.utils.StatusComenzi
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * newInstance writes the list under this key and onCreateView reads it back, so both must use this
 * same key.
 */
private const val ARG_STATUS = "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi.argstatus"

class DetaliiComandaDialogStatusList : DialogFragment() {

    private lateinit var statusRecyclerView: RecyclerView

    /**
     * Starts empty so the adapter still gets a list when no arguments were set; onCreateView
     * replaces it with the list from the arguments.
     */
    private var statList: ArrayList<Magento2UserOrderStatuse> = arrayListOf()

    // #region - life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the dialog title bar; a theme of 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Runs in onStart because the dialog window exists by then; the width fills the screen
            // and the height follows the content.
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.let {
            // If arguments exist but lack this key, the !! throws NullPointerException. If there
            // are no arguments at all, the empty default stays and no rows are shown.
            statList = it.getParcelableArrayList(ARG_STATUS)!!
        }
        return inflater.inflate(R.layout.layout_detalii_status_comanda, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close icon is the dialog's only in-layout way to dismiss it.
        view.findViewById<ImageView>(R.id.cont_detalii_status_close).setOnClickListener {
            dismiss()
        }

        // Assigned here, so touching this lateinit field before onViewCreated throws.
        statusRecyclerView = view.findViewById(R.id.cont_detalii_status_recyclerview)
        statusRecyclerView.apply {
            this.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            // The adapter keeps a reference to the same list object, so statList and the adapter
            // see the same items.
            this.adapter = StatusListRecyclerAdaptor(statList)
        }
    }
    // #endregion

    // #region - recycler view
    class StatusListRecyclerAdaptor(val statList: ArrayList<Magento2UserOrderStatuse>) :
        RecyclerView.Adapter<StatusListRecyclerAdaptor.ViewHolder>() {

        /**
         * Holds one row binding; bind restyles every view on each call because RecyclerView reuses
         * holders across rows, and a skipped reset would leak styling from an earlier row.
         */
        inner class ViewHolder(val binding: LayoutStatusComenziListItemsBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Null items fall into the inactive branch with an empty label and the default info
             * icon.
             */
            fun bind(item: Magento2UserOrderStatuse?, position: Int) {
                val customLocale = Locale("RO")
                val iso8601Format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", customLocale)
                iso8601Format.timeZone = TimeZone.getTimeZone("GMT")

                val customLocale2 = Locale("RO")
                val regularFormat = SimpleDateFormat("'din' d MMMM yyyy, 'la' HH:mm", customLocale2)

                val iso8601Date = if (item?.created_at != null) item.created_at?.let {
                    iso8601Format.parse(
                        it
                    )
                } else null
                val standardDate =
                    if (iso8601Date != null) regularFormat.format(iso8601Date) else ""

                // itemCount comes from the adapter. With 4 statuses, positions run 0 to 3 and only
                // position 3 hides its connecting line, so the timeline ends at the last circle.
                if (position >= itemCount - 1) {
                    binding.contStatusComandaListLineProgress.visibility = View.GONE
                } else {
                    binding.contStatusComandaListLineProgress.visibility = View.VISIBLE
                }

                // Only an explicit true counts as active; a false or null flag takes the gray
                // branch.
                if (item?.active == true) {

                    // #region - status done
                    binding.contStatusComandaStatus.visibility = View.VISIBLE
                    // Stays gray unless a StatusComenzi entry has the same status. The first match
                    // wins because of the break.
                    var statusColor = R.color.Gray
                    for (frontendStatus in StatusComenzi.values()) {
                        if (item?.status == frontendStatus.status) {
                            statusColor = frontendStatus.frontend_color
                            break
                        }
                    }
                    // hex color without the alpha channel, unless the item brings its own
                    val itemColor = item?.icon_color ?: ("#" + Integer.toHexString(
                        ContextCompat.getColor(binding.root.context, statusColor) and 0xffffff
                    ))

                    val statusMessage =
                        SpannableStringBuilder(item?.status_label ?: (item?.status ?: ""))
                    // The color comes from icon_color when present, otherwise from the masked
                    // resource color. For example, opaque 0xFF808080 masks to 0x808080 and becomes
                    // "#808080". Color.parseColor throws IllegalArgumentException for a string it
                    // cannot parse.
                    statusMessage.setSpan(
                        ForegroundColorSpan(Color.parseColor(itemColor)),
                        0,
                        statusMessage.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    binding.contStatusComandaStatus.text = statusMessage

                    // An orange line marks the stretch after an active status as reached.
                    binding.contStatusComandaListLineProgress.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.MainOrange
                        )
                    )

                    // set text to icon
                    val context: Context = itemView.context
                    // Both branches use the same glyph lookup; only the circle background, enabled
                    // state and label visibility tell active and inactive rows apart.
                    binding.contStatusComandaImg.text =
                        getStatusIcon(item?.icon, context)

                    binding.contStatusComandaImg.isEnabled = true

                    binding.contStatusComandaImg.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_circle_empty_orange
                    )

                    binding.contStatusComandaImg.isEnabled = true
                    // #endregion
                } else {

                    // #region - status incomplete
                    binding.contStatusComandaStatus.visibility = View.GONE

                    // Reset to gray explicitly because a recycled holder may still carry the
                    // orange line from an active row.
                    binding.contStatusComandaListLineProgress.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.Gray
                        )
                    )

                    // #region - set empty icon
                    binding.contStatusComandaImg.text =
                        getStatusIcon(item?.icon, itemView.context)

                    // A gray circle replaces any orange background left from the row's previous
                    // binding.
                    binding.contStatusComandaImg.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_circle_empty_gray
                    )

                    // The label is still set and grayed even though the view is hidden, so the
                    // text stays current for this item.
                    val statusMessage = SpannableStringBuilder(
                        item?.status_label
                            ?: (item?.status ?: "")
                    )
                    statusMessage.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.Gray
                            )
                        ),
                        0,
                        statusMessage.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    binding.contStatusComandaStatus.text = statusMessage
                    // #endregion

                    binding.contStatusComandaImg.isEnabled = false
                    // #endregion

                }
            }

            // the icon strings hold the hex code point of the icon font glyph
            private fun getStatusIcon(curentStatusIcon: String?, contex: Context): CharSequence {

                // Null or unrecognized icon names fall back to the info icon.
                var currentStatus = contex.getString(R.string.icon_status_info)
                when (curentStatusIcon) {
                    "icon-status-achizitie-marfa" -> currentStatus =
                        contex.getString(R.string.icon_status_achizitie_marfa)
                    "icon-status-asteptare-confirmare-card" -> currentStatus =
                        contex.getString(R.string.icon_status_asteptare_confirmare_card)
                    "icon-status-comanda-alocata" -> currentStatus =
                        contex.getString(R.string.icon_status_comanda_alocata)
                    "icon-status-comanda-anulata" -> currentStatus =
                        contex.getString(R.string.icon_status_comanda_anulata)
                    "icon-status-comanda-confirmata" -> currentStatus =
                        contex.getString(R.string.icon_status_comanda_confirmata)
                    "icon-status-comanda-finalizata" -> currentStatus =
                        contex.getString(R.string.icon_status_comanda_finalizata)
                    "icon-status-livrare-curier" -> currentStatus =
                        contex.getString(R.string.icon_status_livrare_curier)
                    "icon-status-livrare-magazin" -> currentStatus =
                        contex.getString(R.string.icon_status_livrare_magazin)
                    "icon-status-marfa-pregatita" -> currentStatus =
                        contex.getString(R.string.icon_status_marfa_pregatita)
                    "icon-status-plata-confirmata" -> currentStatus =
                        contex.getString(R.string.icon_status_plata_confirmata)
                    "icon-status-plata-in-asteptare" -> currentStatus =
                        contex.getString(R.string.icon_status_plata_in_asteptare)
                    "icon-status-pregatire-marfa" -> currentStatus =
                        contex.getString(R.string.icon_status_pregatire_marfa)
                    "icon-status-probleme-aprovizionare" -> currentStatus =
                        contex.getString(R.string.icon_status_probleme_aprovizionare)
                    "icon-status-probleme-card" -> currentStatus =
                        contex.getString(R.string.icon_status_probleme_card)
                    "icon-status-produse-lipsa" -> currentStatus =
                        contex.getString(R.string.icon_status_produse_lipsa)
                    "icon-status-comanda-noua" -> currentStatus =
                        contex.getString(R.string.icon_status_comanda_noua)
                }
                // The resource string is read as a hex number and turned into one char. For
                // example, "e900" parses to 59648, which is a single UTF-16 char. Non-hex text
                // throws NumberFormatException, and code points above FFFF would not fit in one
                // char.
                return currentStatus.toInt(16).toChar().toString()
            }


        }

        /**
         * attachToParent is false because RecyclerView attaches the holder's view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = LayoutStatusComenziListItemsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolder(binding)
        }

        /**
         * bind compares positions against this count to find the last row.
         */
        override fun getItemCount(): Int {
            return statList.size
        }

        /**
         * Passes the position along so bind can tell when it is styling the final row.
         */
        override fun onBindViewHolder(holder: DetaliiComandaDialogStatusList.StatusListRecyclerAdaptor.ViewHolder, position: Int) {
            holder.bind(statList[position], position)
        }
    }
    // #endregion

    companion object {
        /**
         * Puts the list into the arguments Bundle, which the fragment saves and restores with its
         * state, so the list is available again when the fragment is recreated.
         */
        fun newInstance(statusList: ArrayList<Magento2UserOrderStatuse>): DetaliiComandaDialogStatusList {
            val fragment = DetaliiComandaDialogStatusList()
            val args = Bundle()
            args.putParcelableArrayList(ARG_STATUS, statusList)
            fragment.arguments = args
            return fragment
        }
    }
}
