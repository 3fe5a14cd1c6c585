/*
 * Lets the user choose a county, then a city, then a store, either from two search fields or
 * through "find me", which takes one device position. For "find me", the nearest county is chosen
 * by distance to its centre, and the city is matched by the name the geocoder returns.
 * ShopSelectViewModel publishes the county, city and store lists as ResultWrapper LiveData, and
 * the observers here load them into the two PoiAdaptor lists and ShopListRecyclerAdaptor. Choosing
 * a county resets everything below it and passes the id to setJudet. Choosing a city passes the
 * county id and city name on for the store lookup. A store tap saves all choices to PrefUtils and
 * calls setStore, and a successful shopSet replaces the task with a new HomeActivity.
 */
package com.sytavik.mobile.android.ui.common

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutLoadingBinding
import com.sytavik.mobile.android.databinding.LayoutShopSelectListBinding
import com.sytavik.mobile.android.models.Region
import com.sytavik.mobile.android.modelsMagento2.AvailableRegion
import com.sytavik.mobile.android.modelsMagento2.City
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.homeact.HomeActivity
import com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.LocNameAndId
import com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.LocatieType
import com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.ShopSelectListDialogFragment
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.PrefUtils
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.Normalizer
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Store selection: the county, then the city, then one of that city's stores; "find me" picks
 * the county and the city from the device position. The chosen store, county and city are saved
 * in PrefUtils and the app goes on to Home.
 */
class ShopSelectFragmentNew : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. The location, timer and geocoder callbacks
     * check it for null before touching views, because they can arrive after the view is gone.
     */
    private var _binding: LayoutShopSelectListBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    // Owned by this fragment, so the county/city sheet (a child fragment) shares it.
    val shopSelectViewModel: ShopSelectViewModel by viewModels()

    /**
     * The loading overlay. Loading results show it, and so does the whole "find me" run; every
     * path that ends a request or a search hides it again.
     */
    lateinit var progressGeneral: View

    // Ends a "find me" search that got no position or no city in time
    lateinit var timer: CountDownTimer

    /**
     * All three adapters are created in onViewCreated, so they must not be touched before that.
     */
    private lateinit var adapterJudete: MyAdaptorJudete
    private lateinit var adapterLocalitati: MyAdaptorLocalitati
    private lateinit var shopAdaptor: ShopListRecyclerAdaptor

    // The counties as the backend sends them; the county field shows them as Region
    private var regions = ArrayList<AvailableRegion>()

    /**
     * Non-null only while "find me" waits for the chosen county's cities. The judetId observer
     * invokes it, and while it is set the localitati Success branch leaves the progress visible.
     * onCitySelected and onDestroyView clear it.
     */
    private var gpsCityCallback: GpsCityCallback? = null
    /**
     * The client and the callback are kept together so stopLocationUpdates removes the same
     * callback from the same client that registered it.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null

    companion object {
        fun newInstance() = ShopSelectFragmentNew()

        /**
         * Matched in onRequestPermissionsResult.
         */
        private const val REQUEST_LOCATION_PERMISSION = 199
        /**
         * Matched in onActivityResult after the system dialog that turns location on.
         */
        private const val REQUEST_CHECK_SETTINGS = 200
        /**
         * 20000 ms is used as both the total and the tick interval, so only onFinish does
         * anything, 20 seconds after the timer starts.
         */
        private const val GPS_TIMEOUT = 20000L
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the fragment container adds the root itself.
        _binding = LayoutShopSelectListBinding.inflate(inflater, container, false)
        // Passing true adds the loading layout inside the screen's root, so the overlay is part of
        // the same view tree.
        progressGeneral = LayoutLoadingBinding.inflate(inflater, binding.root, true).root
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records this screen for analytics.
        MyUtils.setCurentScreenData("Selectare magazin", null, FirebaseAnalytics.getInstance(requireContext()))

        // Created again on each new view. requestLocation starts it, and failGps, the no-city
        // branch of onLocation and onDestroyView cancel it. If it runs out, the search stops with
        // the alert.
        timer = object : CountDownTimer(GPS_TIMEOUT, GPS_TIMEOUT) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                stopLocationUpdates()
                progressGeneral.isVisible = false
                basicAlert()
            }
        }

        // Both fields use the same row layout, whose root must be a TextView for
        // PoiAdaptor.getView.
        adapterJudete = MyAdaptorJudete(requireContext(), R.layout.layout_locations_list_dialog_list_dialog_item)
        adapterLocalitati = MyAdaptorLocalitati(requireContext(), R.layout.layout_locations_list_dialog_list_dialog_item)
        binding.shopSelectJudet.setAdapter(adapterJudete)
        binding.shopSelectLocalitate.setAdapter(adapterLocalitati)
        // Stays disabled until a county's cities arrive in the localitati Success branch.
        binding.shopSelectLocalitate.isEnabled = false
        // The "no stores" message is shown only after a store search comes back empty.
        binding.shopSelectLinearLayoutNoItems.isVisible = false

        // A tap (or the focus) opens the whole list; typing filters it
        binding.shopSelectJudet.setOnClickListener { binding.shopSelectJudet.showDropDown() }
        binding.shopSelectLocalitate.setOnClickListener { binding.shopSelectLocalitate.showDropDown() }
        binding.shopSelectJudet.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.shopSelectJudet.showDropDown()
        }
        binding.shopSelectLocalitate.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.shopSelectLocalitate.showDropDown()
        }

        // getItem reads the filtered list (mPois), so the position matches the row actually tapped
        // even after typing has narrowed the list.
        binding.shopSelectJudet.setOnItemClickListener { _, _, position, _ ->
            val region = adapterJudete.getItem(position)
            onJudetSelected(LocNameAndId(region.default_name ?: "", region.region_id))
        }
        // The city's coordinates travel with its name and id in the LocNameAndId.
        binding.shopSelectLocalitate.setOnItemClickListener { _, _, position, _ ->
            val city = adapterLocalitati.getItem(position)
            onCitySelected(LocNameAndId(city.name ?: "", city.entity_id, city.latitude, city.longitude))
        }

        // The list starts empty and is filled by the shopList observer.
        shopAdaptor = ShopListRecyclerAdaptor(PartItemClickFunction(this), ArrayList())
        binding.shopSelectRecycle.layoutManager = LinearLayoutManager(requireContext())
        binding.shopSelectRecycle.adapter = shopAdaptor

        // Starts the permission, settings and position chain described above findMe.
        binding.shopListButtonGetLocation.setOnClickListener { findMe() }

        // Results of the county list request.
        shopSelectViewModel.judete.observe(viewLifecycleOwner) {
            when (it) {
                is ResultWrapper.Loading -> progressGeneral.isVisible = true
                is ResultWrapper.Success -> {
                    progressGeneral.isVisible = false
                    // Only the entry whose id is "RO" (case ignored) is used. If it is missing,
                    // there are no counties. The raw AvailableRegion items are kept because
                    // onLocation needs their coordinates.
                    regions = ArrayList(it.value.find { country ->
                        country.id.equals("RO", true)
                    }?.available_regions ?: emptyList())
                    // Each county becomes a Region for the field. A non-numeric id gives a null
                    // id.
                    adapterJudete.addAll(ArrayList(regions.map { r ->
                        Region(r.id?.toIntOrNull(), "RO", r.code, r.name)
                    }))
                }
                is ResultWrapper.GenericError -> {
                    progressGeneral.isVisible = false
                    // Shows the standard error dialog for the failed request.
                    MyErrorUtils.errroDialog(requireContext(), it)
                }
                else -> progressGeneral.isVisible = false
            }
        }

        // Results of a city list request.
        shopSelectViewModel.localitati.observe(viewLifecycleOwner) {
            when (it) {
                is ResultWrapper.Loading -> progressGeneral.isVisible = true
                is ResultWrapper.Success -> {
                    // While "find me" runs, its callback hides the progress once it has the city.
                    if (gpsCityCallback == null) progressGeneral.isVisible = false
                    // addAll replaces the list rather than appending to it, so the previous
                    // county's cities disappear.
                    adapterLocalitati.addAll(ArrayList(it.value.cities ?: emptyList()))
                    // Enables the city field only once its list is loaded.
                    binding.shopSelectLocalitate.isEnabled = true
                }
                is ResultWrapper.GenericError -> {
                    progressGeneral.isVisible = false
                    MyErrorUtils.errroDialog(requireContext(), it)
                }
                else -> progressGeneral.isVisible = false
            }
        }

        // Results of the store search.
        shopSelectViewModel.shopList.observe(viewLifecycleOwner) {
            when (it) {
                is ResultWrapper.Loading -> progressGeneral.isVisible = true
                is ResultWrapper.Success -> {
                    progressGeneral.isVisible = false
                    // Null store entries are dropped. A null list counts as empty and shows the
                    // "no stores" message.
                    val stores = ArrayList(it.value.stores?.filterNotNull() ?: emptyList())
                    shopAdaptor.setShopList(stores)
                    binding.shopSelectLinearLayoutNoItems.isVisible = stores.isEmpty()
                }
                is ResultWrapper.GenericError -> {
                    progressGeneral.isVisible = false
                    MyErrorUtils.errroDialog(requireContext(), it)
                }
                else -> progressGeneral.isVisible = false
            }
        }

        // Picks made in the county/city sheet or by "find me"
        shopSelectViewModel.locData.observe(viewLifecycleOwner) {
            // A null value or null content is skipped. Otherwise the county pick runs exactly as
            // if it had been tapped in the field.
            it?.getContentIfNotHandledOrReturnNull()?.let { loc -> onJudetSelected(loc) }
        }
        // City picks from the sheet take the same path as a tap in the city field.
        shopSelectViewModel.locDataCity.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandledOrReturnNull()?.let { loc -> onCitySelected(loc) }
        }

        // "find me" goes on from the county to the city each time a county is set
        shopSelectViewModel.judetId.observe(viewLifecycleOwner, Observer { id ->
            gpsCityCallback?.invoke(id)
        })

        // Only Success moves on. Any other shopSet result leaves the user on this screen.
        shopSelectViewModel.shopSet.observe(viewLifecycleOwner) {
            if (it is ResultWrapper.Success) {
                goHome()
            }
        }
    }

    /**
     * Each county change clears the city text, the city list and the stores, so a city or store
     * from the previous county cannot be chosen. setText(…, false) fills the field without running
     * its filter.
     */
    private fun onJudetSelected(loc: LocNameAndId) {
        binding.shopSelectJudet.setText(loc.name, false)
        binding.shopSelectJudet.dismissDropDown()
        binding.shopSelectLocalitate.setText("", false)
        binding.shopSelectLocalitate.isEnabled = false
        adapterLocalitati.addAll(ArrayList())
        shopAdaptor.setShopList(ArrayList())
        binding.shopSelectLinearLayoutNoItems.isVisible = false
        // The name is set before the id. A null id updates the name only.
        shopSelectViewModel.setJudetName(loc.name)
        loc.id?.let { shopSelectViewModel.setJudet(it) }
    }

    /**
     * setText without filtering, as for the county field.
     */
    private fun onCitySelected(loc: LocNameAndId) {
        binding.shopSelectLocalitate.setText(loc.name, false)
        binding.shopSelectLocalitate.dismissDropDown()
        // Dropping the callback ends the "find me" matching, so a later county event will not
        // repeat it, and the localitati branch hides the progress again.
        gpsCityCallback = null
        // A null city id is not passed on.
        loc.id?.let { shopSelectViewModel.setCityId(it) }
        // The stores are looked up by the county id and the city name.
        if (shopSelectViewModel.judetId.value != null) {
            // The store search is requested only when a county id is already set.
            shopSelectViewModel.setCity(loc.name)
        }
    }

    /**
     * A store was tapped: item is its source_code.
     */
    fun partItemClicked(item: String) {
        // The tapped code is looked up in the adapter's current list. If it is not found, the name
        // and address are saved as null.
        val store = shopAdaptor.shopList.firstOrNull { it.source_code == item }
        FirebaseCrashlytics.getInstance().log("shopSelect: $item")
        PrefUtils.sourceCode = item
        PrefUtils.storeName = store?.name
        // The short address is preferred, and the street is used when it is missing.
        PrefUtils.storeAdrres = store?.extension_attributes?.short_address ?: store?.street
        // County and city come from the view model, which holds the last selection made by tap,
        // sheet or "find me".
        PrefUtils.regionID = shopSelectViewModel.judetId.value
        PrefUtils.regionName = shopSelectViewModel.judetName.value
        PrefUtils.cityID = shopSelectViewModel.cityId.value
        PrefUtils.cityName = shopSelectViewModel.cityName.value
        // Its result arrives in the shopSet observer, which opens Home on Success.
        shopSelectViewModel.setStore(item)
    }

    // A fresh Home, so every screen reads the new store; a link or notification that opened the
    // app goes along
    private fun goHome() {
        val activity = requireActivity()
        val home = Intent(activity, HomeActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task before Home
        // starts.
        home.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The launching intent's data and extras are copied, so a pending link or notification is
        // handled by the new Home.
        activity.intent?.data?.let { home.data = it }
        activity.intent?.extras?.let { home.putExtras(it) }
        startActivity(home)
        activity.finish()
    }

    /**
     * Shown for every "find me" failure: permission denied, location off, timeout, no position or
     * no county. A detached fragment shows nothing, because requireContext would throw.
     */
    fun basicAlert() {
        if (!isAdded) return
        AlertDialog.Builder(requireContext()).apply {
            setTitle("Sytavik")
            setMessage("Nu am putut determina localitatea ta. Te rugam sa alegi judetul si localitatea din liste.")
            setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
        }.show()
    }

    /**
     * NFD splits each accented letter into a base letter plus combining marks, and the regex
     * removes the marks. For example, "Brașov" becomes "Brasov".
     */
    fun removeDiacriticalMarks(s: String): String =
        Normalizer.normalize(s, Normalizer.Form.NFD).replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")

    /*** Find me: permission, location settings, one position, then the county and the city ***/

    private fun findMe() {
        // Either fine or coarse permission is enough to go on; the request is made only when both
        // are missing.
        val context = requireContext()
        val fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (fine != PackageManager.PERMISSION_GRANTED && coarse != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives in onRequestPermissionsResult with REQUEST_LOCATION_PERMISSION.
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                REQUEST_LOCATION_PERMISSION
            )
        } else {
            checkLocationSettings()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // One grant out of the two is enough. An empty grantResults (the request was
            // cancelled) counts as a refusal.
            if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                checkLocationSettings()
            } else {
                basicAlert()
            }
        }
    }

    /**
     * One high-accuracy fix, requested at 5000 ms intervals. The same request is used for the
     * settings check, so that check matches what will actually be asked.
     */
    private fun locationRequest(): LocationRequest = LocationRequest.create()
        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        .setInterval(5000)
        .setNumUpdates(1)

    // Asks the user to turn the location on when it is off; the answer comes to onActivityResult
    private fun checkLocationSettings() {
        // Settings that already satisfy the request go straight to requestLocation.
        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest())
            .build()
        LocationServices.getSettingsClient(requireActivity())
            .checkLocationSettings(settingsRequest)
            .addOnSuccessListener { requestLocation() }
            .addOnFailureListener { e ->
                if (e is ResolvableApiException) {
                    // A resolvable failure opens the system dialog, whose answer arrives in
                    // onActivityResult. If the dialog cannot be launched, the alert is shown
                    // instead.
                    try {
                        startIntentSenderForResult(e.resolution.intentSender, REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null)
                    } catch (ex: Exception) {
                        basicAlert()
                    }
                } else {
                    // Failures that cannot be resolved still try for a position; the timer or
                    // failGps ends the attempt if none comes.
                    requestLocation()
                }
            }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the settings dialog's answer is handled here; anything except RESULT_OK ends with
        // the alert.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            if (resultCode == Activity.RESULT_OK) {
                requestLocation()
            } else {
                basicAlert()
            }
        }
    }

    /**
     * Reached only through findMe, after a permission was granted.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        // A late answer after the view is destroyed does nothing.
        if (_binding == null) return
        progressGeneral.isVisible = true
        // Restarting the timer gives each new attempt a full 20 seconds.
        timer.cancel()
        timer.start()
        val client = LocationServices.getFusedLocationProviderClient(requireActivity())
        fusedLocationClient = client
        try {
            // A cached last position is used when there is one. Otherwise one fresh update is
            // requested, delivered on the main thread.
            client.lastLocation
                .addOnSuccessListener { last: Location? ->
                    if (last != null) {
                        onLocation(last)
                    } else {
                        val callback = object : LocationCallback() {
                            override fun onLocationResult(result: LocationResult) {
                                // Updates are removed before handling the result, so at most one
                                // result is acted on.
                                stopLocationUpdates()
                                result.lastLocation?.let { onLocation(it) }
                            }
                        }
                        locationCallback = callback
                        client.requestLocationUpdates(locationRequest(), callback, Looper.getMainLooper())
                    }
                }
                .addOnFailureListener { failGps() }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            failGps()
        }
    }

    /**
     * Does nothing when no callback is registered, so the timer, the callback and onDestroyView
     * can all call it in any order.
     */
    private fun stopLocationUpdates() {
        locationCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
        locationCallback = null
    }

    /**
     * Stops the timer so the alert is not shown a second time at timeout.
     */
    private fun failGps() {
        if (_binding == null) return
        timer.cancel()
        progressGeneral.isVisible = false
        basicAlert()
    }

    // The county is the one whose centre is nearest; the city is found by the name the geocoder
    // gives, among that county's cities (GpsCityCallback)
    private fun onLocation(location: Location) {
        // The view may be gone by the time a position arrives.
        if (_binding == null) return
        FirebaseCrashlytics.getInstance().log("gpsData location")
        // Location.distanceBetween writes the distance in metres into d[0], and the county with
        // the smallest distance wins. An empty county list gives null.
        val region = regions.minByOrNull {
            val d = FloatArray(1)
            Location.distanceBetween(location.latitude, location.longitude, it.latitude, it.longitude, d)
            d[0]
        }
        // No county, or a county with a non-numeric id, ends the search.
        if (region?.id?.toIntOrNull() == null) {
            failGps()
            return
        }
        // Only the application context is taken into the background block, so the geocoder does
        // not hold the fragment.
        val appContext = requireContext().applicationContext
        // Launched in the view's scope, so the coroutine is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val locality = withContext(Dispatchers.IO) {
                try {
                    // Asks for one address in Romanian. Any exception is treated as no city name.
                    Geocoder(appContext, Locale("ro", "RO"))
                        .getFromLocation(location.latitude, location.longitude, 1)
                        ?.firstOrNull()?.locality
                } catch (e: Exception) {
                    null
                }
            }
            Timber.d("gpsData ${region.name} $locality")
            // The id is known to parse, because of the check above.
            val id = LocNameAndId(region.name ?: "", region.id!!.toInt(), region.latitude, region.longitude)
            if (locality.isNullOrEmpty()) {
                // No city name: the county is set and the user picks the city
                timer.cancel()
                progressGeneral.isVisible = false
                onJudetSelected(id)
                ShopSelectListDialogFragment.newInstance(LocatieType.LOCALITATI.t, id.id)
                    .show(childFragmentManager, "localitate")
            } else {
                // The callback gets the county, the LocNameAndId built above and the city name
                // with its accents removed, for example "Iași" as "Iasi".
                val cityCallGps = Ref.BooleanRef()
                cityCallGps.element = true
                val loc = Ref.ObjectRef<String>()
                loc.element = removeDiacriticalMarks(locality)
                // Set before onJudetSelected, so the judetId observer finds it when setJudet
                // publishes the county.
                gpsCityCallback = GpsCityCallback(cityCallGps, this@ShopSelectFragmentNew, region, id, loc)
                onJudetSelected(id)
            }
        }
    }

    override fun onDestroyView() {
        // Timer, updates and callback are all stopped before the binding is cleared, so none of
        // them can reach a destroyed view.
        timer.cancel()
        stopLocationUpdates()
        gpsCityCallback = null
        super.onDestroyView()
        _binding = null
    }

    /**
     * A list of places for a search field: allPois is the whole list and mPois the one shown, which
     * the field's filter swaps; each row shows the place's [label].
     */
    abstract class PoiAdaptor<T>(context: Context, private val layoutResource: Int, private val label: (T) -> String?) :
        ArrayAdapter<T>(context, layoutResource) {
        /**
         * mPois is allPois until a filter assigns another list.
         */
        val allPois = ArrayList<T>()
        var mPois: ArrayList<T> = allPois

        /**
         * The count, the items and the rows all read mPois, so positions always refer to the rows
         * currently shown.
         */
        override fun getCount(): Int = mPois.size

        override fun getItem(position: Int): T = mPois[position]

        /**
         * Replaces the whole list and drops any filter result, so a new list shows unfiltered. An
         * empty collection clears the field's list.
         */
        override fun addAll(collection: MutableCollection<out T>) {
            allPois.clear()
            allPois.addAll(collection)
            mPois = allPois
            notifyDataSetChanged()
        }

        /**
         * Recycled rows are reused; the layout's root must be a TextView, or the cast fails.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView ?: LayoutInflater.from(context).inflate(layoutResource, parent, false)
            (view as TextView).text = label(mPois[position])
            return view
        }
    }

    /** The counties for the county field; JudeteFilter swaps mPois. */
    class MyAdaptorJudete(context: Context, layoutResource: Int) : PoiAdaptor<Region>(context, layoutResource, { it.default_name }) {
        // The same filter instance is returned on every call.
        private val judeteFilter = JudeteFilter(this)

        override fun getFilter(): Filter = judeteFilter
    }

    /** The cities of the chosen county; LocalitatiFilter swaps mPois. */
    class MyAdaptorLocalitati(context: Context, layoutResource: Int) : PoiAdaptor<City>(context, layoutResource, { it.name }) {
        private val localitatiFilter = LocalitatiFilter(this)

        override fun getFilter(): Filter = localitatiFilter
    }
}
