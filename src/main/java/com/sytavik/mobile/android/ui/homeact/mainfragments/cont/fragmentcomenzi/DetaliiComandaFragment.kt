/*
 * Shows one order, identified by the increment id in its arguments, and reacts to what its view
 * model returns. onViewCreated observes the order detail and renders each success through
 * showOrder, which fills the status, delivery, billing, product and total blocks from one order
 * object. The cancel dialog runs as a child fragment and reports back through the shared view
 * model's anulareData; a success there sets refresh flags on the activity-scoped ComenziViewModel
 * and loads the order again. Saving an invoice goes through getInvoiceList, then chooseInvoice and
 * saveInvoice, and ends in startDownload. On Android Q and later a document picker runs first, and
 * invoiceToSave carries the chosen invoice across it.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.modelsMagento2.InvoiceId
import com.sytavik.mobile.android.modelsMagento2.Magento2UserOrderAddress
import com.sytavik.mobile.android.modelsMagento2.Magento2UserOrderItem
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.common.DownloadService
import com.sytavik.mobile.android.ui.common.DownloadServiceQ
import com.sytavik.mobile.android.utils.MyUiUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.StatusComenzi
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * One order: status (tap for its history), delivery and billing addresses with the payment, the
 * products, the invoices and, when the server allows it, cancelling or paying again by card.
 */
class DetaliiComandaFragment : Fragment() {

    /**
     * Falls back to "" when the argument is missing, so the view model is still built, just with
     * an empty id.
     */
    private val incrementId: String by lazy { arguments?.getString(ARG_ENTITY_ID, "") ?: "" }

    /**
     * Created here with the increment id; DetaliiComandaDialogAnulare, a child of this fragment,
     * gets the same instance from this fragment's store.
     */
    private val viewModel: DetaliiComandaViewModel by viewModels {
        // The factory ignores modelClass and always builds DetaliiComandaViewModel, so it is only
        // valid for this one property.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                DetaliiComandaViewModel(incrementId) as T
        }
    }
    /**
     * Scoped to the activity, so the refresh flags set here are still there when the order list
     * screens come back.
     */
    private val shareViewModel by activityViewModels<ComenziViewModel>()

    private lateinit var loading: ConstraintLayout
    private lateinit var produseRecycler: RecyclerView

    /**
     * Set just before the picker is launched and read in its callback, because the launcher hands
     * back only the URI.
     */
    private var invoiceToSave: InvoiceId? = null

    /**
     * From Android Q the PDF goes to a file the user picks; its URI is handed to DownloadServiceQ.
     */
    private val createDocument: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.CreateDocument()) { uri: Uri? ->
            val invoice = invoiceToSave
            // The URI is null when the user closes the picker without choosing a file; in that
            // case nothing is saved.
            if (uri != null && invoice != null) {
                startDownload(invoice, uri)
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_detalii_comanda, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MyUtils.setCurentScreenData("Pagini cont", "/account/order", FirebaseAnalytics.getInstance(requireContext()))

        view.findViewById<Toolbar>(R.id.toolbar).apply {
            title = "Detalii comanda"
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
        loading = view.findViewById(R.id.layout_loading)
        produseRecycler = view.findViewById(R.id.cont_detalii_comanda_produse)
        produseRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        viewModel.getDetail().observe(viewLifecycleOwner) {
            when (it) {
                is ResultWrapper.Loading -> MyUtils.showLoadind(loading)
                is ResultWrapper.Success -> {
                    MyUtils.hideLoadind(loading)
                    // A success hides the error layout before the order is drawn, which clears an
                    // earlier failed load.
                    view.findViewById<View>(R.id.error_layout).visibility = View.GONE
                    showOrder(view, it.value)
                }
                is ResultWrapper.GenericError -> {
                    MyUtils.hideLoadind(loading)
                    // A failure hides the whole order content and shows only the error layout.
                    view.findViewById<View>(R.id.cont_detalii_comanda_scroll).visibility = View.GONE
                    view.findViewById<View>(R.id.error_layout).visibility = View.VISIBLE
                }
                else -> MyUtils.hideLoadind(loading)
            }
        }

        // The cancel dialog posts the updated order here; both order tabs reload when shown again.
        viewModel.anulareData.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandledOrReturnNull?.let {
                when (it) {
                    is ResultWrapper.Success -> {
                        shareViewModel.toUpdateAct.value = true
                        shareViewModel.toUpdateAnt.value = true
                        // Loads the order again so that the status and the cancel and retry
                        // buttons reflect the cancellation.
                        viewModel.getOrderDetail()
                    }
                    is ResultWrapper.GenericError -> Toast.makeText(
                        requireContext(),
                        it.magento2Errors?.message ?: "Comanda nu a putut fi anulata",
                        Toast.LENGTH_LONG
                    ).show()
                    else -> {}
                }
            }
        }

        view.findViewById<Button>(R.id.cont_detalii_comanda_anulare).setOnClickListener {
            DetaliiComandaDialogAnulare.newInstance(incrementId)
                .show(childFragmentManager, "DetaliiComandaDialogAnulare")
        }

        view.findViewById<Button>(R.id.cont_detalii_comanda_factura).setOnClickListener {
            // Each tap calls getInvoiceList() and observes the LiveData it returns, tied to the
            // view's lifecycle.
            viewModel.getInvoiceList().observe(viewLifecycleOwner) {
                when (it) {
                    is ResultWrapper.Loading -> MyUtils.showLoadind(loading)
                    is ResultWrapper.Success -> {
                        MyUtils.hideLoadind(loading)
                        chooseInvoice(it.value)
                    }
                    is ResultWrapper.GenericError -> {
                        MyUtils.hideLoadind(loading)
                        Toast.makeText(requireContext(), "Factura nu este disponibila", Toast.LENGTH_LONG).show()
                    }
                    else -> MyUtils.hideLoadind(loading)
                }
            }
        }
    }

    private fun showOrder(view: View, order: Magento2UserOrderItem) {
        view.findViewById<TextView>(R.id.cont_detalii_comanda_nr).text = "Comanda nr. ${order.increment_id}"
        view.findViewById<TextView>(R.id.cont_detalii_comanda_data).text = formatDate(order.created_at)

        // Status row: the current label in the status colour; a tap lists every step.
        val statusView = view.findViewById<View>(R.id.cont_detalii_comanda_status)
        // The colour comes from the server's status_label_color when it is present; otherwise from
        // the StatusComenzi entry whose status matches; otherwise Gray.
        val colorRes = if (order.status_label_color != null) MyUtils.getColor(order.status_label_color)
            else StatusComenzi.values().firstOrNull { it.status == order.status }?.frontend_color ?: R.color.Gray
        // Prefers the readable label, then the raw status code, then an empty string, so the span
        // below always has text to cover.
        val label = order.status_label ?: order.status ?: ""
        statusView.findViewById<TextView>(R.id.cont_status_comanda_status).text = SpannableStringBuilder(label).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), colorRes)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        statusView.findViewById<TextView>(R.id.cont_status_comanda_date).text =
            formatDate(order.statuses?.firstOrNull { it.current }?.created_at ?: order.created_at)
        statusView.setOnClickListener {
            // The list is copied into an ArrayList for the dialog's arguments; a null list opens
            // an empty dialog.
            DetaliiComandaDialogStatusList.newInstance(ArrayList(order.statuses ?: listOf()))
                .show(childFragmentManager, "DetaliiComandaDialogStatusList")
        }

        view.findViewById<TextView>(R.id.cont_detalii_comanda_gateway_message).apply {
            // Visible only when gateway_error is exactly true and there is a message to show; a
            // null flag hides it.
            visibility = if (order.gateway_error == true && !order.gateway_message.isNullOrEmpty()) View.VISIBLE else View.GONE
            text = order.gateway_message
        }

        // Delivery block: shipping address (or locker), shipping method, payment and the retry button.
        val livrare = view.findViewById<View>(R.id.cont_detalii_comanda_livrare)
        livrare.findViewById<TextView>(R.id.cont_comanda_info_modalitate_plata_fix).text = "Livrare"
        livrare.findViewById<TextView>(R.id.cont_comanda_info_mod_message).text = order.shipping_method
        livrare.findViewById<TextView>(R.id.cont_comanda_info_mod_plata).text = order.payment_method
        // For a locker delivery, the locker name takes the recipient's place and its address and
        // locality are joined, skipping nulls, so the address line reads "addr, town" or just one
        // of them.
        if (order.locker != null) {
            livrare.findViewById<TextView>(R.id.cont_comanda_info_catre).text = order.locker.name
            livrare.findViewById<TextView>(R.id.cont_comanda_info_adresa).text =
                listOfNotNull(order.locker.address, order.locker.locality).joinToString(", ")
        } else {
            showAddress(livrare, order.shipping_address)
        }
        // The phone number always comes from the shipping address, even for a locker delivery.
        livrare.findViewById<TextView>(R.id.cont_comanda_info_nume_telefon).text = order.shipping_address?.telephone
        livrare.findViewById<Button>(R.id.cont_comanda_retry_payment_button).apply {
            text = "Plateste din nou cu cardul"
            // retry_payment_allowed is nullable, and only an explicit true shows the button.
            visibility = if (order.retry_payment_allowed == true) View.VISIBLE else View.GONE
            setOnClickListener { retryPayment() }
        }

        // The billing block reuses the delivery layout and hides the method, payment and retry
        // views, which only apply to delivery.
        val facturare = view.findViewById<View>(R.id.cont_detalii_comanda_facturare)
        facturare.findViewById<TextView>(R.id.cont_comanda_info_modalitate_plata_fix).text = "Facturare"
        facturare.findViewById<TextView>(R.id.cont_comanda_info_mod_message).visibility = View.GONE
        facturare.findViewById<TextView>(R.id.cont_comanda_info_mod_plata).visibility = View.GONE
        facturare.findViewById<Button>(R.id.cont_comanda_retry_payment_button).visibility = View.GONE
        showAddress(facturare, order.billing_address)
        facturare.findViewById<TextView>(R.id.cont_comanda_info_nume_telefon).text = order.billing_address?.telephone

        // Each render sets a new adapter, so a reload after a cancellation replaces the product
        // rows.
        produseRecycler.adapter = DetaliiComandaProdusRecyclerAdaptor(order.items ?: listOf())

        // shipping_fee takes priority over shipping_cost, and the label defaults to "Cost livrare"
        // when the server sends none.
        view.findViewById<TextView>(R.id.cont_detalii_comanda_livrare_cost).text =
            "${order.shipping_fee_label ?: "Cost livrare"}: ${MyUiUtils.TwoDigitFormat(order.shipping_fee ?: order.shipping_cost)} lei"
        view.findViewById<TextView>(R.id.cont_detalii_comanda_total).text =
            "Total: ${MyUiUtils.TwoDigitFormat(order.grand_total)} lei"

        // The cancel button set up in onViewCreated stays hidden unless cancel_allowed is true.
        view.findViewById<Button>(R.id.cont_detalii_comanda_anulare).visibility =
            if (order.cancel_allowed == true) View.VISIBLE else View.GONE
    }

    /**
     * Fills the recipient and address lines of one block; a null address leaves both lines empty.
     */
    private fun showAddress(block: View, address: Magento2UserOrderAddress?) {
        // Companies are billed under their name; people under first and last name.
        block.findViewById<TextView>(R.id.cont_comanda_info_catre).text =
            if (!address?.company.isNullOrEmpty()) address?.company
            else listOfNotNull(address?.firstname, address?.lastname).joinToString(" ")
        // Null parts are dropped, and an empty street-plus-number is turned into null so that no
        // leading comma appears; for example, street "Lalelelor", number "5", stair "A", apartment
        // "3", city "Cluj" and nothing else gives "Lalelelor 5, Sc. A, Ap. 3, Cluj".
        block.findViewById<TextView>(R.id.cont_comanda_info_adresa).text = listOfNotNull(
            listOfNotNull(address?.street, address?.street_number).joinToString(" ").ifEmpty { null },
            address?.block_number?.let { "Bl. $it" },
            address?.stair?.let { "Sc. $it" },
            address?.apartament?.let { "Ap. $it" },
            address?.city,
            address?.region,
            address?.postcode
        ).joinToString(", ")
    }

    /**
     * Reads the server's "yyyy-MM-dd HH:mm:ss" text as GMT and formats it in the device's time
     * zone with Romanian month names, as "din d MMMM yyyy, la HH:mm". A null date, or any parse
     * failure, gives "".
     */
    private fun formatDate(date: String?): String {
        return try {
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("RO"))
            df.timeZone = TimeZone.getTimeZone("GMT")
            date?.let { SimpleDateFormat("'din' d MMMM yyyy, 'la' HH:mm", Locale("RO")).format(df.parse(it)!!) } ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Asks the server for a new card payment page and opens it in paymentFragment in retry mode;
     * on success paymentFragment comes back to this order.
     */
    private fun retryPayment() {
        // Each call observes a new request; only a success leaves this screen.
        viewModel.getPaymentRequest().observe(viewLifecycleOwner) {
            when (it) {
                is ResultWrapper.Loading -> MyUtils.showLoadind(loading)
                is ResultWrapper.Success -> {
                    MyUtils.hideLoadind(loading)
                    // The URL and the retry flag go under the payment screen's own argument keys,
                    // and the increment id lets that screen return to this order.
                    findNavController().navigate(
                        R.id.action_global_paymentFragment, bundleOf(
                            "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas5.paycard" to it.value.url,
                            "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas5.paycard_retry" to true,
                            ARG_ENTITY_ID to incrementId
                        )
                    )
                }
                is ResultWrapper.GenericError -> {
                    MyUtils.hideLoadind(loading)
                    Toast.makeText(
                        requireContext(),
                        it.magento2Errors?.message ?: "Plata nu a putut fi reluata",
                        Toast.LENGTH_LONG
                    ).show()
                }
                else -> MyUtils.hideLoadind(loading)
            }
        }
    }

    private fun chooseInvoice(invoices: List<InvoiceId>) {
        // No invoices shows a message, one is saved at once, and several are listed by reference
        // so the tapped index picks which one to save.
        when (invoices.size) {
            0 -> Toast.makeText(requireContext(), "Comanda nu are inca factura", Toast.LENGTH_LONG).show()
            1 -> saveInvoice(invoices[0])
            else -> AlertDialog.Builder(requireContext())
                .setTitle("Facturi")
                .setItems(invoices.map { it.invoice_reference }.toTypedArray()) { _, which ->
                    saveInvoice(invoices[which])
                }
                .show()
        }
    }

    private fun saveInvoice(invoice: InvoiceId) {
        // Android Q and later asks the user where to save the PDF first; older versions go
        // straight to DownloadService with no URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            invoiceToSave = invoice
            // The suggested name joins the increment id and the invoice reference, for example
            // "Factura_comanda_000123_INV1.pdf".
            createDocument.launch("Factura_comanda_${incrementId}_${invoice.invoice_reference}.pdf")
        } else {
            startDownload(invoice, null)
        }
    }

    private fun startDownload(invoice: InvoiceId, uri: Uri?) {
        // The service is picked by whether a destination URI exists, so the Q path always uses
        // DownloadServiceQ.
        val service = if (uri != null) DownloadServiceQ::class.java else DownloadService::class.java
        requireContext().startService(Intent(requireContext(), service).apply {
            // Keeps only the digits, then at most the last nine, which always fit in an Int; for
            // example "A-0001234" becomes 1234, and an id with no digits sends 0.
            putExtra(ARG_ORDERID, incrementId.filter { it.isDigit() }.takeLast(9).toIntOrNull() ?: 0)
            putExtra(ARG_INCREMENTID, incrementId)
            putExtra(ARG_REFID, invoice.invoice_reference)
            // The destination is sent as a string, and only on the picker path.
            uri?.let { putExtra(ARG_LOCURI, it.toString()) }
        })
    }

    /**
     * ARG_ENTITY_ID is both read from this fragment's arguments and passed on to the payment
     * screen; the other keys name the extras of the download intent.
     */
    companion object {
        const val ARG_ENTITY_ID = "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.entity.id"
        const val ARG_ORDERID = "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi.orderid"
        const val ARG_INCREMENTID = "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi.incrementid"
        const val ARG_REFID = "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi.refid"
        const val ARG_LOCURI = "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi.locuri"
    }
}
