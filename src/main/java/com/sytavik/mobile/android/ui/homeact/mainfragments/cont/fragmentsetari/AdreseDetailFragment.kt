/*
 * Collects an address form, checks it and sends it through AdreseDetailViewModel as an add or an
 * update request, then raises the shared updateAdrese flag and goes back. onCreateView reads the
 * arguments before any view exists, so onViewCreated already knows the id, the address kind and
 * the customer type when it sets the title, hides the fields of other customer types and wires the
 * pickers. A loaded address can carry its own customer type, so field visibility is applied again
 * after the fields are filled. The picked county and city are kept as names with ids: the request
 * needs the region id, and the street picker needs the city id.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.modelsMagento2.Magento2Address
import com.sytavik.mobile.android.modelsMagento2.Magento2AddressRequest
import com.sytavik.mobile.android.modelsMagento2.Magento2AddressRequestMain
import com.sytavik.mobile.android.modelsMagento2.Magento2Region
import com.sytavik.mobile.android.modelsMagento2.UserCustomAttributeRequest
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.common.ShareViewModelAdrese
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * One address: opened with an id it shows that address and saves changes to it; opened as new
 * it adds one. The list screen and checkout's step 1 open it, with the keys of AdreseUserFragment.
 * Customer type 1 is a person, 2 a company and 3 a PFA or ONG; types 2 and 3 also need a CIF.
 * County, city and street come from LocationsListDialogFragment, which posts them to this
 * fragment's AdreseDetailViewModel.
 */
class AdreseDetailFragment : Fragment() {

    /**
     * Scoped to this fragment. Besides the picks posted by the location dialogs, it holds the
     * county list (judete) that is read when a county is picked to find its region code.
     */
    private val viewModel: AdreseDetailViewModel by viewModels()
    /**
     * Scoped to the activity, so the address lists that stay on the back stack see the
     * updateAdrese flag that save() raises.
     */
    private val shareViewModel: ShareViewModelAdrese by activityViewModels()

    /**
     * With adrId 0 nothing is loaded and save() adds a new address, whatever isNew says.
     */
    private var adrId = 0
    private var isNew = false
    /**
     * Decides which default flag the checkbox reads in fillFields and writes in buildRequest:
     * default_billing for FACTURARE, default_shipping for LIVRARE.
     */
    private var tip = TipAdres.LIVRARE.tip
    private var customerType = 1

    /**
     * The chosen county and city; the city's id is what the street list is loaded for.
     */
    private var judet: LocNameAndId? = null
    /**
     * Set from the county list when a county is picked, or from the loaded address. It goes into
     * the request's Magento2Region and stays null if the county list has not loaded successfully.
     */
    private var regionCode: String? = null
    /**
     * Null until a city is picked, or until a loaded address's city is found by name; while it is
     * null the street picker is opened with id 0.
     */
    private var oras: LocNameAndId? = null

    private lateinit var loading: ConstraintLayout
    private lateinit var nume: TextInputEditText
    private lateinit var prenume: TextInputEditText
    private lateinit var telefon: TextInputEditText
    private lateinit var firma: TextInputEditText
    private lateinit var pfa: TextInputEditText
    private lateinit var cif: TextInputEditText
    /**
     * The four trade register parts, read and saved as reg_com1 to reg_com4 in list order.
     */
    private lateinit var regCom: List<TextInputEditText>
    private lateinit var judetText: TextInputEditText
    private lateinit var localitate: TextInputEditText
    private lateinit var strada: TextInputEditText
    private lateinit var numar: TextInputEditText
    private lateinit var bloc: TextInputEditText
    private lateinit var scara: TextInputEditText
    private lateinit var apartament: TextInputEditText
    private lateinit var codPostal: TextInputEditText
    private lateinit var implicita: CheckBox

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without a type the address is a delivery address of a person (type 1).
        arguments?.let {
            // Missing keys fall back to id 0, not new, a delivery address and customer type 1.
            adrId = it.getInt(AdreseUserFragment.KEY_ADRESE_ID, 0)
            isNew = it.getBoolean(AdreseUserFragment.KEY_ADRESE_NEW, false)
            tip = it.getInt(AdreseUserFragment.KEY_TIP_ADRESE, TipAdres.LIVRARE.tip)
            customerType = it.getInt(AdreseUserFragment.KEY_ADRESE_CUSTOMER_TYPE, 1)
        }
        return inflater.inflate(R.layout.fragment_adrese_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MyUtils.setCurentScreenData("Pagini cont", "/account/settings", FirebaseAnalytics.getInstance(requireContext()))

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = if (isNew) "Adauga adresa" else "Modifica adresa"
        toolbar.setNavigationOnClickListener {
            MyUtils.hideKeyboard(requireContext(), view)
            findNavController().navigateUp()
        }

        loading = view.findViewById(R.id.layout_loading)
        nume = view.findViewById(R.id.adrese_detail_nume)
        prenume = view.findViewById(R.id.adrese_detail_prenume)
        telefon = view.findViewById(R.id.adrese_detail_telefon)
        firma = view.findViewById(R.id.adrese_detail_firma)
        pfa = view.findViewById(R.id.adrese_detail_pfa)
        cif = view.findViewById(R.id.adrese_detail_cif)
        regCom = listOf(
            view.findViewById(R.id.adrese_detail_reg_com1),
            view.findViewById(R.id.adrese_detail_reg_com2),
            view.findViewById(R.id.adrese_detail_reg_com3),
            view.findViewById(R.id.adrese_detail_reg_com4)
        )
        judetText = view.findViewById(R.id.adrese_detail_judet)
        localitate = view.findViewById(R.id.adrese_detail_localitate)
        strada = view.findViewById(R.id.adrese_detail_strada)
        numar = view.findViewById(R.id.adrese_detail_numar)
        bloc = view.findViewById(R.id.adrese_detail_bloc)
        scara = view.findViewById(R.id.adrese_detail_scara)
        apartament = view.findViewById(R.id.adrese_detail_apartament)
        codPostal = view.findViewById(R.id.adrese_detail_cod_postal)
        implicita = view.findViewById(R.id.adrese_detail_implicita)

        // Applied first with the customer type from the arguments; loadAddress applies it again
        // after fillFields, because the stored customer_type may differ.
        showCustomerTypeFields(view)
        // Must come after the views are bound, since the observers write into judetText,
        // localitate and strada.
        initPickers()

        if (!isNew && adrId != 0) loadAddress(view)

        view.findViewById<Button>(R.id.adrese_detail_salveaza).setOnClickListener {
            MyUtils.hideKeyboard(requireContext(), view)
            // validate() runs every check before deciding, so a request is sent only when no field
            // has an error.
            if (validate()) save()
        }
    }

    /**
     * Company name for type 2, PFA or ONG name for type 3, CIF and trade register for both.
     */
    private fun showCustomerTypeFields(view: View) {
        // With type 2 the company name, CIF and trade register are shown; type 3 shows the PFA
        // name, CIF and trade register; type 1 hides all four. Any other number, say 4, shows only
        // the CIF and the trade register.
        view.findViewById<TextInputLayout>(R.id.adrese_detail_firma_layout).visibility =
            if (customerType == 2) View.VISIBLE else View.GONE
        view.findViewById<TextInputLayout>(R.id.adrese_detail_pfa_layout).visibility =
            if (customerType == 3) View.VISIBLE else View.GONE
        view.findViewById<TextInputLayout>(R.id.adrese_detail_cif_layout).visibility =
            if (customerType != 1) View.VISIBLE else View.GONE
        view.findViewById<LinearLayout>(R.id.adrese_detail_reg_com_row).visibility =
            if (customerType != 1) View.VISIBLE else View.GONE
    }

    /**
     * A new county clears the city and street, and a new city clears the street.
     */
    private fun initPickers() {
        judetText.setOnClickListener {
            // Counties are listed with no parent id; the city list is filtered by the county's id
            // and the street list by the city's id, each falling back to 0 when nothing is picked
            // yet.
            LocationsListDialogFragment.newInstance(LocatieType.JUDETE.t).show(childFragmentManager, "judete")
        }
        localitate.setOnClickListener {
            LocationsListDialogFragment.newInstance(LocatieType.LOCALITATI.t, judet?.id ?: 0).show(childFragmentManager, "localitate")
        }
        strada.setOnClickListener {
            LocationsListDialogFragment.newInstance(LocatieType.STRADA.t, oras?.id ?: 0).show(childFragmentManager, "strada")
        }

        viewModel.locData.observe(viewLifecycleOwner) {
            // LiveData hands its last value to every new observer, for example when the view is
            // recreated. Each Event's content comes out only once, so an old pick is not applied
            // again and does not wipe a city or street chosen later.
            it?.getContentIfNotHandledOrReturnNull()?.let { ld ->
                judet = ld
                // Works only once the county list is a Success. It takes the country whose id is
                // "RO" in any case, then the region whose string id equals the picked id (pick 42
                // matches region "42"). With the list missing or no match, regionCode becomes
                // null.
                regionCode = (viewModel.judete.value as? ResultWrapper.Success)?.value
                    ?.firstOrNull { j -> j.id.equals("RO", true) }?.available_regions
                    ?.firstOrNull { r -> r.id == ld.id.toString() }?.code
                judetText.setText(ld.name)
                // Clearing the city drops its id, so the street picker cannot list the streets of
                // a city in the old county.
                oras = null
                localitate.setText("")
                strada.setText("")
            }
        }
        viewModel.locDataCity.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandledOrReturnNull()?.let { ld ->
                oras = ld
                viewModel.setCity(ld.name)
                localitate.setText(ld.name)
                strada.setText("")
            }
        }
        viewModel.locDataStrada.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandledOrReturnNull()?.let { ld ->
                strada.setText(ld.name)
            }
        }
    }

    private fun loadAddress(view: View) {
        // Loading shows the full overlay. Success fills the form and reapplies visibility.
        // GenericError hands over to MyErrorUtils.errorDestination, and any other state is
        // ignored.
        viewModel.loadUserAddres(adrId).observe(viewLifecycleOwner) {
            when (it) {
                is ResultWrapper.Loading -> MyUtils.showLoadind(loading)
                is ResultWrapper.Success -> {
                    fillFields(it.value)
                    showCustomerTypeFields(view)
                    MyUtils.hideLoadind(loading)
                }
                is ResultWrapper.GenericError -> {
                    MyUtils.hideLoadind(loading)
                    MyErrorUtils.errorDestination(this, it)
                }
                else -> {}
            }
        }
    }

    /**
     * Matches the attribute code in any case and takes the first match. It gives null when the
     * address has no custom attributes or no match, and setText(null) then leaves that field
     * empty.
     */
    private fun attr(adr: Magento2Address, code: String) =
        adr.custom_attributes?.firstOrNull { it.attribute_code.equals(code, true) }?.value

    private fun fillFields(adr: Magento2Address) {
        // A missing or non-numeric customer_type keeps the type passed in the arguments.
        attr(adr, "customer_type")?.toIntOrNull()?.let { customerType = it }
        nume.setText(adr.lastname)
        prenume.setText(adr.firstname)
        telefon.setText(adr.telephone)
        firma.setText(adr.company)
        pfa.setText(attr(adr, "pfa_name"))
        cif.setText(attr(adr, "customer_cif"))
        // The i-th field gets reg_com(i+1), so reg_com1 fills the first field.
        regCom.forEachIndexed { i, t -> t.setText(attr(adr, "reg_com${i + 1}")) }
        // The top-level region_id wins; the nested region's id is used only when it is null.
        val regionId = adr.region_id ?: adr.region?.region_id
        // With no region id, judet stays as it was, and validation then asks for a county even
        // though the county text is filled in.
        if (regionId != null) judet = LocNameAndId(adr.region?.region ?: "", regionId)
        regionCode = adr.region?.region_code
        judetText.setText(adr.region?.region)
        localitate.setText(adr.city)
        // Only the first street line is shown, and buildRequest sends back a one-line street list.
        strada.setText(adr.street?.firstOrNull())
        numar.setText(attr(adr, "street_number"))
        bloc.setText(attr(adr, "block_number"))
        scara.setText(attr(adr, "stair"))
        apartament.setText(attr(adr, "apartment"))
        codPostal.setText(adr.postcode)
        // A null flag counts as false, leaving the checkbox unchecked.
        implicita.isChecked =
            (if (tip == TipAdres.FACTURARE.tip) adr.default_billing else adr.default_shipping) == true
        // The address keeps only the city's name; its id, needed for the street list, is looked up
        // in the county's cities.
        if (regionId != null && adr.city != null) {
            // The oras == null test keeps a city the user picked before this list arrived. Names
            // are compared ignoring case; with no match oras stays null and the street picker gets
            // id 0.
            viewModel.loadLacalitati(regionId).observe(viewLifecycleOwner) { result ->
                if (result is ResultWrapper.Success && oras == null) {
                    result.value.cities?.firstOrNull { c -> c?.name.equals(adr.city, true) }?.let { c ->
                        oras = LocNameAndId(c.name ?: "", c.entity_id)
                    }
                }
            }
        }
    }

    /**
     * A null message clears the error and turns off the error area. Nothing happens once the
     * fragment has no view.
     */
    private fun fieldError(layoutId: Int, message: String?) {
        view?.findViewById<TextInputLayout>(layoutId)?.apply {
            isErrorEnabled = message != null
            error = message
        }
    }

    /**
     * Every field is checked, so all errors show at once. Names follow MyUtils.NameValid, the
     * phone MyUtils.PhoneValid and the CIF of a company, PFA or ONG MyUtils.CuiValid.
     */
    private fun validate(): Boolean {
        val obligatoriu = "Acest camp este obligatoriu."
        val litere = "Sunt acceptate doar litere, spatii si caracterul -."
        // The local check() sets valid to false on any message, and it also shows or clears that
        // field's error, so errors from an earlier attempt disappear once fixed.
        var valid = true
        fun check(layoutId: Int, message: String?) {
            fieldError(layoutId, message)
            if (message != null) valid = false
        }
        val n = nume.text.toString().trim()
        // Empty text gives the required message first; only non-empty text is run through
        // MyUtils.NameValid.
        check(R.id.adrese_detail_nume_layout,
            if (n.isEmpty()) obligatoriu else if (!MyUtils.NameValid(n)) litere else null)
        val p = prenume.text.toString().trim()
        check(R.id.adrese_detail_prenume_layout,
            if (p.isEmpty()) obligatoriu else if (!MyUtils.NameValid(p)) litere else null)
        val t = telefon.text.toString().trim()
        check(R.id.adrese_detail_telefon_layout,
            if (t.isEmpty()) obligatoriu else if (!MyUtils.PhoneValid(t)) "Numarul de telefon nu este valid." else null)
        // These checks follow the visibility rules of showCustomerTypeFields, so hidden fields are
        // never required.
        if (customerType == 2) check(R.id.adrese_detail_firma_layout,
            if (firma.text.isNullOrBlank()) obligatoriu else null)
        if (customerType == 3) check(R.id.adrese_detail_pfa_layout,
            if (pfa.text.isNullOrBlank()) obligatoriu else null)
        if (customerType != 1) {
            val c = cif.text.toString().trim()
            check(R.id.adrese_detail_cif_layout,
                if (c.isEmpty()) obligatoriu else if (!MyUtils.CuiValid(c)) "CIF-ul nu este valid." else null)
        }
        // The county check uses judet, not the text. The city check uses only the text, so a
        // loaded city whose id was never found still passes.
        check(R.id.adrese_detail_judet_layout, if (judet == null) "Te rugam sa selectezi judetul." else null)
        check(R.id.adrese_detail_localitate_layout,
            if (localitate.text.isNullOrBlank()) "Te rugam sa selectezi localitatea." else null)
        check(R.id.adrese_detail_strada_layout, if (strada.text.isNullOrBlank()) obligatoriu else null)
        // Block, stair, apartment and the trade register parts are not checked and may be sent
        // empty.
        check(R.id.adrese_detail_numar_layout, if (numar.text.isNullOrBlank()) obligatoriu else null)
        check(R.id.adrese_detail_cod_postal_layout, if (codPostal.text.isNullOrBlank()) obligatoriu else null)
        return valid
    }

    private fun buildRequest(): Magento2AddressRequestMain {
        // These five attributes are sent for every customer type, as empty strings when the fields
        // are blank.
        val attrs = mutableListOf(
            UserCustomAttributeRequest("customer_type", customerType.toString()),
            UserCustomAttributeRequest("street_number", numar.text.toString().trim()),
            UserCustomAttributeRequest("block_number", bloc.text.toString().trim()),
            UserCustomAttributeRequest("stair", scara.text.toString().trim()),
            UserCustomAttributeRequest("apartment", apartament.text.toString().trim())
        )
        // Type 1 sends no CIF and no trade register; types 2 and 3 send the CIF and all four
        // parts, and only type 3 adds pfa_name.
        if (customerType != 1) {
            attrs.add(UserCustomAttributeRequest("customer_cif", cif.text.toString().trim()))
            regCom.forEachIndexed { i, t ->
                attrs.add(UserCustomAttributeRequest("reg_com${i + 1}", t.text.toString().trim()))
            }
        }
        if (customerType == 3) attrs.add(UserCustomAttributeRequest("pfa_name", pfa.text.toString().trim()))
        // Only the flag of this address's kind is sent, so saving a delivery address leaves the
        // default billing address as it is.
        return Magento2AddressRequestMain(
            Magento2AddressRequest(
                city = localitate.text.toString(),
                company = if (customerType == 2) firma.text.toString().trim() else null,
                country_id = "RO",
                custom_attributes = attrs,
                default_billing = if (tip == TipAdres.FACTURARE.tip) implicita.isChecked else null,
                default_shipping = if (tip == TipAdres.LIVRARE.tip) implicita.isChecked else null,
                firstname = prenume.text.toString().trim(),
                lastname = nume.text.toString().trim(),
                postcode = codPostal.text.toString().trim(),
                region = Magento2Region(null, judet?.name, regionCode, judet?.id),
                region_id = judet?.id,
                street = listOf(strada.text.toString()),
                telephone = telefon.text.toString().trim()
            )
        )
    }

    /**
     * On success the shared flag tells the address lists (settings and checkout) to reload.
     */
    private fun save() {
        val request = buildRequest()
        // A new address, or one without an id, is added; otherwise the address adrId is updated.
        val result = if (isNew || adrId == 0) viewModel.addNewAddres(request) else viewModel.updateAddres(adrId, request)
        // Saving uses the transparent overlay, so the form stays visible while the request runs.
        result.observe(viewLifecycleOwner) {
            when (it) {
                is ResultWrapper.Loading -> MyUtils.showTransparentLoadind(loading)
                is ResultWrapper.Success -> {
                    MyUtils.hideLoadind(loading)
                    // Set before navigateUp, so the lists find it when they become visible again.
                    shareViewModel.updateAdrese.value = true
                    Toast.makeText(activity, "Adresa a fost salvata.", Toast.LENGTH_LONG).show()
                    findNavController().navigateUp()
                }
                is ResultWrapper.GenericError -> {
                    MyUtils.hideLoadind(loading)
                    // A failed save shows a dialog and keeps the user on the filled form, unlike a
                    // failed load, which goes to MyErrorUtils.errorDestination.
                    MyErrorUtils.errroDialog(requireContext(), it)
                }
                else -> {}
            }
        }
    }
}
