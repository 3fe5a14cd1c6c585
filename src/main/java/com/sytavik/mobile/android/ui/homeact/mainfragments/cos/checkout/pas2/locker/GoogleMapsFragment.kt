/*
 * Shows a map and a searchable bottom-sheet list of parcel lockers during checkout, lets the user
 * pick a county and a locality, and returns the chosen locker to checkout through the
 * activity-scoped shared view model before navigating up. When Play services are available, the
 * map arrives in onMapReady, which builds the cluster manager and the location button and then
 * calls setView. Otherwise setView runs without a map and the list sheet fills the screen. setView
 * chooses a start path from the arguments: the county and city lookups end in getLockers, whose
 * createLockers feeds both the cluster manager and the list adapter. The getLockerByMapPosition
 * flag is shared by the camera-moving paths, and oldClickLockerItem and selectedLockerItem track
 * the highlighted marker across list refreshes.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.FragmentGoogleMapsBinding
import com.sytavik.mobile.android.modelsMagento2.LockerM2
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.common.ShopSelectViewModel
import com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.LocatieType
import com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari.ShopSelectListDialogFragment
import com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.ShippingViewModelShare
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.VisibleRegion
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.ClusterManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import timber.log.Timber

/**
 * The map is delivered through onMapReady after onViewCreated calls getMapAsync, and only when
 * Play services report SUCCESS.
 */
class GoogleMapsFragment : Fragment(), OnMapReadyCallback {
    companion object {
        /**
         * Both permission requests in this class use this code, and onRequestPermissionsResult
         * acts only on results that carry it.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 199

        /**
         * Argument keys read in onCreate. All values are strings, and the region id is later
         * passed to Integer.parseInt, so it must hold digits when present.
         */
        const val ARG_PARAM_REGION_ID = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker.region.id"
        const val ARG_PARAM_REGION_NAME = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker.region.name"
        const val ARG_PARAM_CITY_NAME = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker.city.name"
        const val ARG_PARAM_APP_LIV_ID = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker.app.liv.id"
        const val ARG_PARAM_ADDRESS_ID = "com.sytavik.mobile.android.ui.homeact.mainfragments.cos.checkout.pas2.locker.address.id"

        /**
         * Minimum zoom for focusing a locker. moveToMarker keeps the current zoom when it is
         * closer: at zoom 21 the camera stays at 21, at zoom 12 it goes to 20.5.
         */
        const val markerZoomLevel = 20.5f

    }
    private var _binding: FragmentGoogleMapsBinding? = null
    private var mMap: GoogleMap? = null

    /**
     * Valid only between onCreateView and onDestroy, where _binding is set back to null. Reading
     * it outside that span throws.
     */
    internal val binding get() = _binding!!

    /**
     * regionName starts from the arguments but is overwritten by setMapLocationBaseOnRegion once a
     * county is resolved.
     */
    private var regionName: String? = null
    private var cityName: String? = null
    private var regionId: String? = null
    private var addressId: String? = null
    private var appLivId: String? = null

    /**
     * Fallback camera centre, used at map start and when the city lookup returns no coordinates
     * for the chosen locality.
     */
    private val defaultLatitude = 45.781842
    private val defaultLongitude = 24.9322178

    /**
     * Set in initBottomSheet to 15% of the screen height. It serves as the list sheet's peek
     * height and as the map's bottom padding when the sheet is collapsed.
     */
    private var bottomSheetHeight = 0

    /**
     * Fragment-scoped. Its locData and locDataCity streams are observed in initSelector for county
     * and locality picks.
     */
    private val shopSelectViewModel: ShopSelectViewModel by viewModels()
    internal val viewModel: MapsViewModel by viewModels()
    /**
     * Activity-scoped, so its values outlive this fragment. It carries m2Locker, shortDeliveryTime
     * and returnFromLockerMap between this screen and the rest of checkout.
     */
    internal val sharedViewModel: ShippingViewModelShare by activityViewModels()
    /**
     * region_ID is the current county id, taken from the arguments in getAddressData or from a
     * county pick. 0 means none, and the locality dialog is opened with it. city_ID is reset to 0
     * on each county pick.
     */
    var region_ID = 0
    var city_ID = 0

    /**
     * Stays null until initClusterManager runs in onMapReady, so without Play services every
     * clusterManager?. call does nothing. clusterRenderer is assigned only there too, and each of
     * its uses sits inside a clusterManager?.let or a map listener.
     */
    private var _clusterManager: ClusterManager<LockerItem>? = null
    private val clusterManager get() = _clusterManager
    private lateinit var clusterRenderer: CustomClusterRenderer

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * When true, the next camera-idle event queries lockers for the visible rectangle. When false,
     * that idle event only re-arms the flag. Code that moves the camera on purpose clears it, so
     * the idle that ends that move does not replace the list.
     */
    private var getLockerByMapPosition = false;

    /**
     * Assigned in initRecyclerView, which setView reaches through initBottomSheet before any
     * locker data is loaded. createLockers writes into it.
     */
    lateinit var lockerAdapter: LockerItemAdapter

    /**
     * Replaced each time a county or locality dialog is opened.
     */
    private lateinit var selectorBottom: ShopSelectListDialogFragment

    // Coroutine scope
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * countdownJob holds a job slot that starts out null.
     */
    private var countdownJob: Job? = null

    /**
     * Last locker drawn with the selected icon. createLockers swaps it for the fresh instance with
     * the same appLivLockerId, so moveToMarker can still find and reset its marker after a
     * refresh.
     */
    private var oldClickLockerItem: LockerItem? = null

    /**
     * Set by a list click or a marker click. The detail sheet's back button and favorite button
     * read it.
     */
    var selectedLockerItem: LockerItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, all five fields stay null, and setView takes the path without
        // appLivId.
        arguments?.let {
            regionId = it.getString(ARG_PARAM_REGION_ID)
            regionName = it.getString(ARG_PARAM_REGION_NAME)
            cityName = it.getString(ARG_PARAM_CITY_NAME)
            appLivId = it.getString(ARG_PARAM_APP_LIV_ID)
            addressId = it.getString(ARG_PARAM_ADDRESS_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Created here, but released only in onDestroy.
        _binding = FragmentGoogleMapsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The SupportMapFragment is a child in this fragment's layout, hence childFragmentManager.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.GoogleMap) as SupportMapFragment?
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        // Only ConnectionResult.SUCCESS requests the map. Any other code hides the map view and
        // sets up the list alone.
        val errorCode = googleApiAvailability.isGooglePlayServicesAvailable(requireContext())
        if (errorCode == ConnectionResult.SUCCESS) {
            mapFragment?.getMapAsync(this)
        } else {
            //nu avem google maps api instalat/activ
            mapFragment?.view?.visibility = View.GONE
            // With no map, setView gives the list sheet a peek height of the full screen and skips
            // all camera work.
            setView()
            // The location button only feeds the map camera, so it is hidden when there is no map.
            binding.lockerLocationButton.isVisible = false
        }
        // The moveToMyLocation observer registered in onMapReady reads from this client.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // The locker detail sheet starts hidden. It is shown in the collapsed state only once a
        // locker is selected.
        val bottomSheetLocker: BottomSheetBehavior<ConstraintLayout> = BottomSheetBehavior.from(binding.lockerBottomSheetLocker.root);
        bottomSheetLocker.isHideable = true;
        bottomSheetLocker.state = BottomSheetBehavior.STATE_HIDDEN

        // Set on every view creation so the shared model records that the locker map was opened.
        sharedViewModel.returnFromLockerMap = true
        initToolbar()
    }

    /**
     * Order matters: the cluster manager must exist before setView, because initRecyclerView
     * attaches its item listener and createLockers adds items to it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        val central = LatLng(defaultLatitude, defaultLongitude)
        mMap = googleMap
        googleMap.uiSettings.isRotateGesturesEnabled = false

        // Starts zoomed out at 5.5 over the default centre. The county or city paths in setView
        // then animate closer.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(central, 5.5f))

        initClusterManager(googleMap)
        initLocationButton(googleMap)
        setView(googleMap)
        // At least one location permission must already be granted. Otherwise they are requested
        // and onRequestPermissionsResult posts this trigger again.
        viewModel.moveToMyLocation.observe(viewLifecycleOwner) {
            if (it) {
                if (ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Permissions are granted, proceed with your logic
                    fusedLocationClient.lastLocation
                        .addOnSuccessListener { location: Location? ->
                            if (location != null) {
                                // lastLocation may give null when the device has no cached fix,
                                // and in that case the camera stays where it is. A fix zooms to
                                // 12.
                                googleMap.animateCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        LatLng(location.latitude, location.longitude),
                                        12f
                                    )
                                )
                            }
                        }
                } else {
                    // Permissions are not granted, request them
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ),
                        LOCATION_PERMISSION_REQUEST_CODE
                    )
                }

            }
        }
    }
    /**
     * Shown when a denial can still be asked again. OK re-requests both permissions, and the
     * result returns to onRequestPermissionsResult, so the dialog can repeat for as long as the
     * user keeps declining.
     */
    private fun showPermissionDeniedDialog(msg: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setCancelable(true)
        builder.setMessage(msg)
        builder.setPositiveButton("OK") { dialog, which ->
            dialog.dismiss()
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        }
        builder.show()
    }

    /**
     * The button only posts the trigger. The observer in onMapReady does the permission check and
     * the camera move.
     */
    private fun initLocationButton(googleMap: GoogleMap) {
        binding.lockerLocationButton.setOnClickListener {
            viewModel.moveToMyLocation.postValue(true);
        }
    }

    /**
     * Builds the selectors and both sheets, then loads data. googleMap is null when Play services
     * are missing, and every camera call below is skipped in that case.
     */
    private fun setView(googleMap: GoogleMap? = null) {
        initSelector(googleMap)
        initBottomSheet(googleMap)

        // Without an appLivId, any locker left in the shared model is cleared, and lockers are
        // loaded by the argument county and city.
        if (appLivId.isNullOrEmpty()) {
            sharedViewModel.m2Locker = null
            getAddressData(googleMap)
        } else {
            val favoriteLocker = sharedViewModel.m2Locker;
            // For example, if regionId is "12" and the shared locker has county_id 12 and the same
            // locality, the value is false: the area load leaves the camera alone and
            // moveToFavoriteLocker focuses the locker. If either differs, the camera moves to the
            // argument area and the locker is not focused.
            val shouldMoveCam = regionId != "${favoriteLocker?.county_id}" || cityName != favoriteLocker?.locality
            getAddressData(googleMap, shouldMoveCam)
            if(favoriteLocker != null) {
                moveToFavoriteLocker(googleMap, favoriteLocker, favoriteLocker, !shouldMoveCam)
            } else {
                // With no locker in the shared model, it is fetched by appLivId and focused when
                // the fetch succeeds.
                getLockerData(googleMap)
            }
        }
    }

    /**
     * Collapses the list sheet. When moveToLocker is true, it converts the locker, fills the
     * detail sheet and focuses its marker.
     */
    private fun moveToFavoriteLocker(googleMap: GoogleMap?, locker: LockerM2, selectedLocker: LockerM2, moveToLocker: Boolean = true) {
        val bottomSheet: BottomSheetBehavior<RelativeLayout> = BottomSheetBehavior.from(binding.lockerBottomSheet.root);
        val bottomSheetLocker: BottomSheetBehavior<ConstraintLayout> = BottomSheetBehavior.from(binding.lockerBottomSheetLocker.root);
        // Cleared so that the camera idle after this jump does not reload lockers for the
        // viewport.
        getLockerByMapPosition = false
        bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED

        if(moveToLocker) {
            // createLockers drops a locker without latitude and longitude, and then nothing is
            // focused.
            val listOfLocker = createLockers(listOf(locker))
            if (listOfLocker.isNotEmpty()) {
                setBottomSheetLockerData(listOfLocker.get(0))
                bottomSheetLocker.state = BottomSheetBehavior.STATE_COLLAPSED
                moveToMarker(listOfLocker.get(0), googleMap);
            }
        }
    }

    private fun initClusterManager(googleMap: GoogleMap) {

        // The renderer is set before any items are added, so the first clustering already uses the
        // custom icons.
        _clusterManager = ClusterManager(context, googleMap)
        clusterRenderer = CustomClusterRenderer(requireContext(), googleMap, clusterManager!!)
        clusterManager!!.renderer = clusterRenderer

        val bottomSheetLocker: BottomSheetBehavior<ConstraintLayout> = BottomSheetBehavior.from(binding.lockerBottomSheetLocker.root);

        // The cluster manager is not the idle listener itself, so onCameraIdle is forwarded here
        // after the renderer learns the new zoom.
        googleMap.setOnCameraIdleListener {
            clusterRenderer.setZoomLevel(googleMap.cameraPosition.zoom)
            Timber.d("cam idle  ")
            clusterManager!!.onCameraIdle()
            if(getLockerByMapPosition) {
                // With rotate gestures off, farLeft and nearRight are the top-left and
                // bottom-right corners whenever the map is not tilted. They become the request's
                // bounding box.
                val projection: Projection = googleMap.projection
                val latLngBounds: VisibleRegion = projection.visibleRegion

                val nearRight: LatLng = latLngBounds.nearRight
                val farLeft: LatLng = latLngBounds.farLeft

                getLockers(
                    mutableMapOf(
                        "coordinates[top_left_latitude]" to "${farLeft.latitude}",
                        "coordinates[top_left_longitude]" to "${farLeft.longitude}",
                        "coordinates[bottom_right_latitude]" to "${nearRight.latitude}",
                        "coordinates[bottom_right_longitude]" to "${nearRight.longitude}"
                    )
                )
                // Deselectează markerul anterior
                clusterRenderer.setSelectedItem(null)

            } else {
                // This idle belonged to a move made by the code, so no query is made and the next
                // idle may query again. The flag starts false, so the first idle after start also
                // fetches nothing.
                getLockerByMapPosition = true;
            }
        }

        // Marker taps go to the cluster manager, which routes them to the cluster listener or the
        // item listener below.
        googleMap.setOnMarkerClickListener(clusterManager);
        // Tapping a cluster zooms to fit all its items. The listener returns true so the map's
        // default marker handling does not also run. Clearing the flag keeps this zoom from
        // reloading lockers.
        clusterManager!!.setOnClusterClickListener { cluster ->
            // Creează un builder pentru LatLngBounds
            val builder = LatLngBounds.builder()
            for (item in cluster.items) {
                builder.include(item.position)
            }

            // Animează camera pentru a cuprinde toate markerii din cluster
            val bounds = builder.build()
            // Each edge of the fitted bounds gets 100 px of padding.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100)) // 100 este padding-ul în px
            getLockerByMapPosition = false

            // Returnează true pentru a indica că evenimentul a fost gestionat
            true
        }

    }

    /**
     * Wires the list adapter, marker taps, search box and detail-sheet buttons. Each setView call
     * runs it once through initBottomSheet.
     */
    private fun initRecyclerView(
        bottomSheet: BottomSheetBehavior<RelativeLayout>,
        bottomSheetLocker: BottomSheetBehavior<ConstraintLayout>,
        googleMap: GoogleMap?
    ) {
        // A list tap clears focus so the search field lets go of the keyboard, collapses the list,
        // fills the detail sheet and focuses the marker.
        lockerAdapter = LockerItemAdapter(emptyList()) { clickedItem ->
            this.view?.clearFocus()
            bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            setBottomSheetLockerData(clickedItem)
            bottomSheetLocker.state = BottomSheetBehavior.STATE_COLLAPSED
            moveToMarker(clickedItem, googleMap);
            selectedLockerItem = clickedItem
            getLockerByMapPosition = false
        }

        // A marker tap does the same as a list tap. The listener returns true to consume the
        // event, and moveToMarker clears the viewport flag.
        clusterManager?.setOnClusterItemClickListener {
            bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            setBottomSheetLockerData(it)
            bottomSheetLocker.state = BottomSheetBehavior.STATE_COLLAPSED
            moveToMarker(it, googleMap);

            selectedLockerItem = it

            true;
        }
        // Every scroll-state change hides the keyboard. Exceptions are swallowed, for example when
        // requireContext throws after the fragment is detached.
        binding.lockerBottomSheet.lockerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                try {
                    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view?.windowToken, 0)
                    view?.clearFocus()

                } catch (e: Exception) {

                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        });

        binding.lockerBottomSheet.lockerList.layoutManager = LinearLayoutManager(context)
        binding.lockerBottomSheet.lockerList.adapter = lockerAdapter

        val lockerSearch: EditText = binding.lockerBottomSheet.lockerSearch;
        lockerSearch.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each edit runs the adapter's filter, including the clear() that getLockers makes
                // after a reload.
                lockerAdapter.filter.filter(s);
            }
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int){
            }
        });

        // Back hides the detail sheet and expands the list, which also hides the detail sheet
        // through the list callback. The selected marker goes back to its plain icon.
        binding.lockerBottomSheetLocker.lockerBack.setOnClickListener {
            bottomSheetLocker.state = BottomSheetBehavior.STATE_HIDDEN
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
            clusterManager?.let {
                if (selectedLockerItem != null) {
                    // getMarker can give null while the item is drawn inside a cluster, and then
                    // no icon changes.
                    val marker = clusterRenderer.getMarker(selectedLockerItem!!)

                    marker?.setIcon(
                        BitmapDescriptorFactory.fromBitmap(
                            MarkerUtils.getLockerIcon(requireContext(), selectedLockerItem!!.shippingMethod, selectedLockerItem!!.isFavorite)
                        )
                    )
                }
            }
        }

        binding.lockerBottomSheetLocker.lockerAddToFavorite.setOnClickListener {
            // A locker opened through getLockerData never sets selectedLockerItem, so the adapter
            // is searched by appLivId instead.
            if (selectedLockerItem == null) {
                selectedLockerItem = appLivId?.let { lockerAdapter.getLocker(it) }
            }

            // On success, lockers for the area are reloaded without moving the camera, so the
            // favorite flags and icons update.
            viewModel.setLockerFavorite(
                selectedLockerItem?.appLivLockerId
            ).observe(viewLifecycleOwner) {
                when (it) {
                    is ResultWrapper.Loading -> {
                        MyUtils.showTransparentLoadind(binding.loadingLayout.root)
                    }

                    is ResultWrapper.Success -> {
                        MyUtils.hideLoadind(binding.loadingLayout.root)
                        getAddressData(googleMap, false)
                    }

                    else -> {
                        MyUtils.hideLoadind(binding.loadingLayout.root)
                    }
                }
            }
        }
    }

    /**
     * Highlights a locker and centres the camera on it above the detail sheet.
     */
    private fun moveToMarker(
        clickedItem: LockerItem,
        googleMap: GoogleMap?
    ) {
        // Posted so that it runs after layout, when the detail sheet's height has been measured.
        // That height becomes the map's bottom padding, which keeps the locker above the sheet.
        binding.lockerBottomSheetLocker.lockerBottomSheetLinear.rootView.post {
            googleMap?.setPadding(
                0,
                0,
                0,
                binding.lockerBottomSheetLocker.lockerBottomSheetRoot.height
            )

            val zoomLevel = if (googleMap != null && googleMap.cameraPosition.zoom > markerZoomLevel) { googleMap.cameraPosition.zoom } else { markerZoomLevel };
            googleMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    clickedItem.position,
                    zoomLevel
                )
            )

            // If the marker is on screen, it gets the selected icon at once. If not, for example
            // inside a cluster, the renderer is told which item to select when it draws it.
            clusterManager?.let {
                val marker = clusterRenderer.getMarker(clickedItem)

                if(marker != null) {
                    marker.setIcon(
                        BitmapDescriptorFactory.fromBitmap(
                            MarkerUtils.getLockerIcon(requireContext(), clickedItem.shippingMethod, clickedItem.isFavorite, true)
                        )
                    )
                    // The info window is anchored at horizontal fraction 0.5 for favorite icons
                    // and 0.6 for the others, at the top edge.
                    if (clickedItem.isFavorite) {
                        marker.setInfoWindowAnchor(0.5f, 0f);
                    } else {
                        marker.setInfoWindowAnchor(0.6f, 0f);
                    }
                } else {
                    clusterRenderer.setSelectedItem(clickedItem)
                }

                // The previous highlight is reset only when a different locker is tapped. Tapping
                // the same one keeps it selected.
                if (oldClickLockerItem != null && clickedItem.appLivLockerId != oldClickLockerItem?.appLivLockerId) {
                    val markerOld = clusterRenderer.getMarker(oldClickLockerItem!!)
                    markerOld?.setIcon(
                        BitmapDescriptorFactory.fromBitmap(
                            MarkerUtils.getLockerIcon(requireContext(), oldClickLockerItem!!.shippingMethod, oldClickLockerItem!!.isFavorite)
                        )
                    )
                }

                oldClickLockerItem = clickedItem
            }
            // Cleared inside the post, just after the animation starts, so the idle that ends it
            // does not query by viewport.
            getLockerByMapPosition = false;
        }
    }

    /**
     * A null item shows the non-favorite layout, empty texts, no delivery line and the available
     * badge, because every check is null-safe.
     */
    private fun setBottomSheetLockerData(
        clickedItem: LockerItem?
    ) {
        if (clickedItem?.isFavorite == true) {
            binding.lockerBottomSheetLocker.lockerFavorite.visibility = VISIBLE
            binding.lockerBottomSheetLocker.lockerLinearNotFavorite.visibility = GONE
            binding.lockerBottomSheetLocker.lockerUseFavorite.visibility = VISIBLE
        } else {
            binding.lockerBottomSheetLocker.lockerFavorite.visibility = GONE
            binding.lockerBottomSheetLocker.lockerLinearNotFavorite.visibility = VISIBLE
            binding.lockerBottomSheetLocker.lockerUseFavorite.visibility = GONE
        }
        binding.lockerBottomSheetLocker.lockerName.text = clickedItem?.title
        binding.lockerBottomSheetLocker.lockerAddress.text = clickedItem?.snippet
        binding.lockerBottomSheetLocker.lockerSchedule.text = clickedItem?.schedule

        if (clickedItem?.deliveryTime != null) {
            binding.lockerBottomSheetLocker.lockerDelivery.text = clickedItem.deliveryTime
            binding.lockerBottomSheetLocker.lockerDelivery.visibility = VISIBLE
        } else {
            binding.lockerBottomSheetLocker.lockerDelivery.visibility = GONE
        }

        // Only an explicit false shows the red badge. createLockers maps a missing is_available to
        // true.
        if (clickedItem?.isAvailable == false) {
            binding.lockerBottomSheetLocker.lockerAvailable.text = "Indisponibil"
            binding.lockerBottomSheetLocker.lockerAvailable.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.MainRed
                    )
                )
        } else {
            binding.lockerBottomSheetLocker.lockerAvailable.text = "Disponibil"
            binding.lockerBottomSheetLocker.lockerAvailable.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.MainGreen
                    )
                )
        }

        // Both buttons store the adapter's LockerM2 for this locker's id in the shared model and
        // go back to checkout.
        binding.lockerBottomSheetLocker.lockerUseNow.setOnClickListener {
            sharedViewModel.m2Locker = lockerAdapter.getM2Locker(clickedItem?.appLivLockerId ?: "")
            findNavController().navigateUp()
        }
        binding.lockerBottomSheetLocker.lockerUseFavorite.setOnClickListener {
            sharedViewModel.m2Locker = lockerAdapter.getM2Locker(clickedItem?.appLivLockerId ?: "")
            findNavController().navigateUp()
        }
        // First tries a navigation intent limited to the Maps app. If startActivity throws, for
        // example because that app is missing, it falls back to a web search URL in any handler,
        // and then to a toast.
        binding.lockerBottomSheetLocker.lockerDirections.setOnClickListener { time ->
            try {
                val mapUri =
                    Uri.parse("google.navigation:q=${clickedItem?.position?.latitude},${clickedItem?.position?.longitude}")
                val mapIntent = Intent(Intent.ACTION_VIEW, mapUri)
                mapIntent.setPackage("com.google.android.apps.maps") // Asigură-te că ai Google Maps instalat
                binding.root.context.startActivity(mapIntent)
            } catch (errorIntent: Exception) {
                try {
                    val browserUri =
                        Uri.parse("https://www.google.com/maps/search/?api=1&query=${clickedItem?.position?.latitude},${clickedItem?.position?.longitude}")
                    val browserIntent = Intent(Intent.ACTION_VIEW)
                    browserIntent.setData(browserUri)
                    startActivity(browserIntent)
                } catch (errorBrowser: Exception) {
                    Toast.makeText(
                        binding.root.context,
                        "Nu s-a gasit aplicatie pentru indicatii de directie",
                        Toast.LENGTH_LONG
                    ).show();
                }
            }
        }
    }


    /**
     * Adds the delivery-time parameter to the caller's map and clears all markers before the
     * request. Without an addressId, no request is made.
     */
    private fun getLockers(data: MutableMap<String, String>) {
        data["estimatedDeliveryTime"] = sharedViewModel.shortDeliveryTime;
        clusterManager?.clearItems();
        if (!addressId.isNullOrEmpty()) {
            viewModel.getLockers(addressId ?: "-1", data).observe(viewLifecycleOwner) {
                when(it){
                    is ResultWrapper.Loading -> {
                        MyUtils.showTransparentLoadind(binding.loadingLayout.root)
                    }
                    is ResultWrapper.Success -> {
                        // An empty result shows the empty message. The markers were cleared
                        // above and are re-clustered here.
                        if(it.value.isEmpty()) {
                            clusterManager?.cluster()
                            binding.lockerBottomSheet.lockerEmptyMessage.visibility = VISIBLE
                            binding.lockerBottomSheet.lockerList.visibility = GONE
                        } else {
                            binding.lockerBottomSheet.lockerEmptyMessage.visibility = GONE
                            binding.lockerBottomSheet.lockerList.visibility = VISIBLE

                            // The returned items are added to the map and the adapter inside
                            // createLockers. Clearing the search text resets the adapter filter
                            // through the text watcher.
                            val listOfLockers = createLockers(it.value)
                            binding.lockerBottomSheet.lockerSearch.text.clear()
                            binding.lockerBottomSheet.lockerSearch.clearFocus()
                        }

                        MyUtils.hideLoadind(binding.loadingLayout.root)
                    }
                    is ResultWrapper.GenericError -> {
                        MyUtils.hideLoadind(binding.loadingLayout.root)
                        // An error shows a dialog, and dismissing it navigates back into checkout
                        // while popping this fragment, inclusive, off the back stack.
                        MyErrorUtils.errorDialogCustom(
                            requireContext(),
                            it,
                            "Te rugam sa reincepi procesul de checkout"
                        ).apply {
                            show()

                            setOnDismissListener {
                                findNavController().navigate(
                                    R.id.action_global_checkoutInfFacturareFragment,
                                    null,
                                    NavOptions.Builder()
                                        .setPopUpTo(R.id.googleMapsFragment, true)
                                        .build()
                                )
                            }
                        }
                    }
                    else -> {
                        MyUtils.hideLoadind(binding.loadingLayout.root)
                    }
                }
            }
        }
    }

    /**
     * Converts server lockers into map items and skips any without both coordinates. It appends
     * the items to the cluster manager without removing existing ones, and returns only the
     * converted items.
     */
    private fun createLockers(
        lockers: List<LockerM2>
    ): List<LockerItem> {
        val listOfLockers = mutableListOf<LockerItem>()

        lockers.forEach {
            if (it.latitude == null || it.longitude == null) {
                return@forEach
            }

            // Schedule entries are joined one per line. For example, values A and B become "A\nB"
            // once the trailing newline is trimmed.
            var scheduleBuilder = ""

            it.schedule?.forEach { value ->
                scheduleBuilder += "${value?.value}\n";
            }

            scheduleBuilder = scheduleBuilder.trimEnd('\n')

            // Missing fields get defaults: name "Locker", is_favorite false and is_available true.
            val new = LockerItem(
                it.latitude,
                it.longitude,
                it.name ?: "Locker", // Adaugă un titlu corespunzător
                it.address ?: "",
                it.shipping_method ?: "",
                it.is_favorite ?: false,
                scheduleBuilder,
                it.delivery_time,
                it.is_available ?: true,
                it.appliv_locker_id ?: ""
            );


            // Keeps the highlight reference pointing at the newest instance of that locker, so its
            // marker can be reset later.
            if(oldClickLockerItem != null && oldClickLockerItem?.appLivLockerId == it.appliv_locker_id) {
                oldClickLockerItem = new;
            }

            listOfLockers.add(
               new
            )
        };



// Adaugă markerii la harta
        clusterManager?.apply {
            this.addItems(listOfLockers);
            this.cluster();
        }
        // The adapter is given both the map items and the raw LockerM2 list.
        lockerAdapter.updateData(listOfLockers, lockers);

        return listOfLockers
    }

    /**
     * Resolves the county name and then loads lockers by county and city. The optional ids
     * override the argument values. With no county id at all, nothing is loaded.
     */
    private fun getAddressData(
        googleMap: GoogleMap?,
        moveCamera: Boolean = true,
        lockerRegionId: String? = null,
        lockerCityName: String? = null
    ) {
        val workCityName = lockerCityName ?: cityName
        val workRegionId = lockerRegionId ?: regionId

        if (!workRegionId.isNullOrEmpty()) {
            // Integer.parseInt throws NumberFormatException if the id is not numeric.
            this.region_ID = if (workRegionId != null) {
                Integer.parseInt(workRegionId)
            } else {
                0
            }
            // With no county name from the arguments, the county list is fetched to find it.
            if (this.regionName.isNullOrEmpty()) {
                viewModel.getJudete().observe(viewLifecycleOwner) {
                    when (it) {
                        is ResultWrapper.Loading -> {
                            MyUtils.showTransparentLoadind(binding.loadingLayout.root)
                        }

                        is ResultWrapper.Success -> {
                            MyUtils.hideLoadind(binding.loadingLayout.root)
                            // Picks the country with id RO, ignoring case, then its region whose
                            // id matches. If either is missing, region is null and the label is
                            // cleared.
                            val region = it.value?.firstOrNull { region ->
                                region.id.equals(
                                    "RO",
                                    ignoreCase = true
                                )
                            }?.available_regions?.firstOrNull { judet ->
                                judet?.id == workRegionId
                            }

                            binding.shopSelectJudet.text = region?.name

                            getLockersRegionAndCity(
                                googleMap,
                                moveCamera,
                                workRegionId,
                                "${region?.name}",
                                workCityName
                            )
                        }

                        is ResultWrapper.GenericError -> {
                            MyUtils.hideLoadind(binding.loadingLayout.root)
                        }

                        else -> {
                            MyUtils.hideLoadind(binding.loadingLayout.root)
                        }

                    }
                };
            } else {
                binding.shopSelectJudet.text = regionName
                getLockersRegionAndCity(googleMap, moveCamera, workRegionId, regionName, workCityName)

            }
        }
    }

    private fun getLockersRegionAndCity(
        googleMap: GoogleMap?,
        moveCamera: Boolean,
        workRegionId: String?,
        regionName: String?,
        workCityName: String?
    ) {
        // With no city, only the county is used. With a city, its localities are loaded to find
        // its coordinates.
        if (workCityName.isNullOrEmpty()) {
            setMapLocationBaseOnRegion(moveCamera, workRegionId)
        } else {
            // workRegionId is not null here, because getAddressData calls this only after checking
            // that it is non-empty.
            viewModel.loadLacalitati(Integer.parseInt(workRegionId!!)).observe(viewLifecycleOwner) {
                when (it) {
                    is ResultWrapper.Loading -> {
                        MyUtils.showTransparentLoadind(binding.loadingLayout.root)
                    }

                    is ResultWrapper.Success -> {
                        binding.shopSelectLocalitate.text = workCityName
                        // The city is matched by name, ignoring case. If nothing matches, the
                        // camera falls back to the default centre.
                        val cityLocation = it.value.cities?.firstOrNull {
                            it?.name.equals(
                                workCityName,
                                ignoreCase = true
                            )
                        }


                        val central = LatLng(
                            cityLocation?.latitude ?: defaultLatitude,
                            cityLocation?.longitude ?: defaultLongitude
                        )

                        getLockers(
                            mutableMapOf(
                                "searchRegion" to "$regionName",
                                "searchCity" to "${workCityName}"
                            )
                        );

                        if (moveCamera) {
                            getLockerByMapPosition = false;
                            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(central, 12f))
                        }
                        MyUtils.hideLoadind(binding.loadingLayout.root)
                    }

                    else -> {
                        // Any non-success result, including errors, falls back to the county-level
                        // search.
                        setMapLocationBaseOnRegion(moveCamera, workRegionId)
                    }
                }
            };
        }
    }

    /**
     * Loads the county list, stores the matched county name in the regionName field, and fetches
     * that county's lockers. If no county matches, nothing is fetched.
     */
    private fun setMapLocationBaseOnRegion(moveCamera: Boolean, workRegionId: String?) {
        viewModel.getJudete().observe(viewLifecycleOwner) {
            when (it) {
                is ResultWrapper.Loading -> {
                    MyUtils.showTransparentLoadind(binding.loadingLayout.root)
                }

                is ResultWrapper.Success -> {
                    MyUtils.hideLoadind(binding.loadingLayout.root)
                    val region = it.value?.firstOrNull { region ->
                        region.id.equals("RO", ignoreCase = true)
                    }?.available_regions?.firstOrNull { judet ->
                        judet?.id == workRegionId
                    }

                    regionName = region?.name;

                    if (region != null) {
                        val central =
                            LatLng(region.latitude, region.longitude)

                        // Lockers are fetched for the region, and the camera moves only when
                        // moveCamera is true.
                        getLockers(
                            mutableMapOf("searchRegion" to "${region.name}")
                        );
                        if (moveCamera) {
                            getLockerByMapPosition = false;
                            // Uses the mMap field, which stays null without Play services.
                            // Counties zoom to 10, cities to 12.
                            mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(central, 10f))
                        }
                    }

                }

                is ResultWrapper.GenericError -> {
                    MyUtils.hideLoadind(binding.loadingLayout.root)
                }

                else -> {
                    MyUtils.hideLoadind(binding.loadingLayout.root)
                }

            }
        };
    }
    /**
     * Fetches one locker by appLivId and opens it in the detail sheet, the same way
     * moveToFavoriteLocker does.
     */
    private fun getLockerData(googleMap: GoogleMap?) {
        val bottomSheet: BottomSheetBehavior<RelativeLayout> = BottomSheetBehavior.from(binding.lockerBottomSheet.root);
        val bottomSheetLocker: BottomSheetBehavior<ConstraintLayout> = BottomSheetBehavior.from(binding.lockerBottomSheetLocker.root);

        viewModel.getLocker(appLivId).observe(viewLifecycleOwner) {
            when (it) {
                is ResultWrapper.Loading -> {
                    MyUtils.showTransparentLoadind(binding.loadingLayout.root)
                }

                is ResultWrapper.Success -> {
                    MyUtils.hideLoadind(binding.loadingLayout.root)

                    getLockerByMapPosition = false
                    // A locker without coordinates produces an empty list, and then only the list
                    // sheet collapses.
                    val listOfLockers = createLockers(listOf(it.value))
                    bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                    if (listOfLockers.isNotEmpty()) {
                        setBottomSheetLockerData(listOfLockers[0])
                        bottomSheetLocker.state = BottomSheetBehavior.STATE_COLLAPSED
                        moveToMarker(listOfLockers[0], googleMap);
                    }
                }

                else -> {
                    MyUtils.hideLoadind(binding.loadingLayout.root)
                }
            }

        }
    }

    private fun initToolbar() {
        binding.toolbar.title = "Alege locker-ul"
        // Hides the keyboard before leaving so that it does not stay open over the previous
        // screen.
        binding.toolbar.setNavigationOnClickListener {
            MyUtils.hideKeyboard(requireContext(), binding.root)
            findNavController().navigateUp()
        }
    }

    /**
     * Sets up the county and locality pickers. The parameter shadows the mMap field, and it is
     * null without Play services.
     */
    private fun initSelector(mMap: GoogleMap?) {
        // Local copy shared by both observers. A city search sends the name of the last region
        // picked here. Before any region pick it holds the region name from the arguments, or ""
        // if there is none.
        var regionName = this.regionName ?: "";
        
        val bottomSheetDrawer: BottomSheetBehavior<ConstraintLayout> =
                    BottomSheetBehavior.from(binding.lockerBottomSheetLocker.root)

        binding.shopSelectJudet.setOnClickListener {
            selectorBottom = ShopSelectListDialogFragment.newInstance(LocatieType.JUDETE.t)
            selectorBottom.show(childFragmentManager, "judete")
            // Opening a picker hides the detail sheet.
            bottomSheetDrawer.state = BottomSheetBehavior.STATE_HIDDEN
        }

        shopSelectViewModel.locData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { it2 ->
                binding.shopSelectJudet.text = it2.name
                binding.shopSelectLocalitate.text = ""
                // The !! throws if a picked county has no id.
                region_ID = it2.id!!
                city_ID = 0 // resetez city_ID si stiu ca am selectat tara (region_id)
                regionName = it2.name;

                // Lockers are fetched and the camera moves to zoom 10 only when coordinates are
                // present and the name is not null and does not contain "bucure", ignoring case.
                // The locality picker still opens in every case.
                if(it2.latitude != null && it2.longitude != null && it2.name?.contains("bucure", ignoreCase = true) == false) {
                    val city =
                        LatLng(it2.latitude, it2.longitude)


                    getLockers(
                        mutableMapOf("searchRegion" to regionName.toString())
                    );
                    getLockerByMapPosition = false;
                    mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(city, 10f))
                }

                // A county pick opens the locality picker right away for that county.
                if (region_ID != 0) {
                    selectorBottom = ShopSelectListDialogFragment.newInstance(
                        LocatieType.LOCALITATI.t,
                        region_ID
                    )
                    selectorBottom.show(childFragmentManager, "localitate")
                }
            }

        }


        // Uses the current region_ID, which comes from the arguments or the last county pick.
        binding.shopSelectLocalitate.setOnClickListener {
            selectorBottom = ShopSelectListDialogFragment.newInstance(
                LocatieType.LOCALITATI.t,
                region_ID
            )
            selectorBottom.show(childFragmentManager, "localitate")
            bottomSheetDrawer.state = BottomSheetBehavior.STATE_HIDDEN
        }

        shopSelectViewModel.locDataCity.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { it2 ->
                binding.shopSelectLocalitate.text = it2.name
                // The !! throws if a picked locality has no id.
                city_ID = it2.id!!

                // With an id of 0 or missing coordinates, only the label changes.
                if (city_ID != 0 && it2.latitude != null && it2.longitude != null) {

                    val city =
                        LatLng(it2.latitude, it2.longitude)

                                getLockers(
                                    mutableMapOf("searchRegion" to regionName.toString(),
                                        "searchCity" to it2.name.toString()
                                    )
                                );
                                getLockerByMapPosition = false;
                                mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(city, 12f))
                }
            }

        }

    }

    /**
     * Sizes and wires both sheets. For a 2000 px tall screen the peek height is 300 px. Without a
     * map it peeks at the full screen height, so the list takes the whole view.
     */
    private fun initBottomSheet(googleMap: GoogleMap?) {
        val bottomSheet: BottomSheetBehavior<RelativeLayout> = BottomSheetBehavior.from(binding.lockerBottomSheet.root);
        val screenPercentage = 0.15; // 15% din înălțimea ecranului
        val dm = resources.displayMetrics;

        bottomSheetHeight = (dm.heightPixels * screenPercentage).toInt()

        if(googleMap == null) {
            bottomSheet.peekHeight = dm.heightPixels
        } else {
            bottomSheet.peekHeight = bottomSheetHeight
        }

        // The list sheet can never be hidden, only collapsed or expanded.
        bottomSheet.isHideable = false
        bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED

        googleMap?.setPadding(0, 0, 0, bottomSheetHeight);

        // A tap or focus on the search field expands the list, so results are not hidden under the
        // keyboard.
        binding.lockerBottomSheet.lockerSearch.setOnClickListener {
            if (bottomSheet.state != BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        binding.lockerBottomSheet.lockerSearch.setOnFocusChangeListener(View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED;
            }
        });

        // Empty click listeners make each sheet root consume taps, so the taps do not fall through
        // to the map underneath.
        binding.lockerBottomSheet.root.setOnClickListener {
        }

        binding.lockerBottomSheetLocker.root.setOnClickListener {
        }

        val bottomSheetLocker: BottomSheetBehavior<ConstraintLayout> = BottomSheetBehavior.from(binding.lockerBottomSheetLocker.root);

        initRecyclerView(bottomSheet, bottomSheetLocker, googleMap);

        // Keeps the map padding and the location button in line with the locker list sheet
        var lastState = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheetView: View, newState: Int) {
                // lastState starts as COLLAPSED, so padding and the button anchor are reset only
                // on a real change back to collapsed.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED && lastState != newState) {
                    googleMap?.setPadding(0, 0, 0, bottomSheetHeight)
                    switchFabAnchor(bottomSheetView)
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // Expanding the list always hides the detail sheet, so the two never cover
                    // each other.
                    bottomSheetLocker.state = BottomSheetBehavior.STATE_HIDDEN
                }
                lastState = newState
            }

            override fun onSlide(bottomSheetView: View, slideOffset: Float) {
            }
        });
        bottomSheetLocker.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheetView: View, newState: Int) {
                // When the detail sheet hides while the list is not expanded, the map padding goes
                // back to the list's peek height.
                if (newState == BottomSheetBehavior.STATE_HIDDEN && bottomSheet.state != BottomSheetBehavior.STATE_EXPANDED) {
                    googleMap?.setPadding(0, 0, 0, bottomSheet.peekHeight)
                }
            }

            override fun onSlide(bottomSheetView: View, slideOffset: Float) {
            }
        });
    }

    /**
     * The location button must sit in a CoordinatorLayout, or the cast throws. Anchoring it to the
     * list sheet makes it follow that sheet.
     */
    fun switchFabAnchor(anchorView: View) {
        val layoutParams = binding.lockerLocationButton.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.anchorId = anchorView.id // Setează noul view ca punct de ancorare
        binding.lockerLocationButton.layoutParams = layoutParams
        binding.lockerLocationButton.requestLayout() // Reîncarcă layout-ul
    }

    /**
     * Builds a dialog from layout_map_marker with the locker's details, a close button and a
     * navigation button that shows a toast when no app can handle the intent.
     */
    private fun showCustomDialog(lockerInfo: LockerItem) {
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_map_marker, null)

        // Referințe la componentele din layout-ul custom
        val lockerFavorite = dialogView.findViewById<TextView>(R.id.locker_favorite)
        val lockerName = dialogView.findViewById<TextView>(R.id.locker_name)
        val lockerAddress = dialogView.findViewById<TextView>(R.id.locker_address)
        val lockerSchedule = dialogView.findViewById<TextView>(R.id.locker_schedule)
        val lockerDirections = dialogView.findViewById<TextView>(R.id.locker_directions)
        val lockerClose = dialogView.findViewById<ImageView>(R.id.locker_close)

        // Manipulează datele din obiectul lockerInfo
        if (lockerInfo.isFavorite) {
            lockerFavorite.visibility = View.VISIBLE
        } else lockerFavorite.visibility = View.GONE

        lockerName.text = lockerInfo.title
        lockerAddress.text = lockerInfo.snippet
        lockerSchedule.text = lockerInfo.schedule

        // Creează și afișează dialogul
        val dialogBuilder = AlertDialog.Builder(requireContext())
            .setView(dialogView)

        val dialog = dialogBuilder.create()
        dialog.show()

        // Închide dialogul când se apasă pe "locker_close"
        lockerClose.setOnClickListener {
            dialog.dismiss()
        }

        // Gestionați click-ul pe "locker_directions" pentru a deschide Google Maps
        lockerDirections.setOnClickListener {
            try {
                val mapUri =
                    Uri.parse("google.navigation:q=${lockerInfo.position.latitude},${lockerInfo.position.longitude}")
                val mapIntent = Intent(Intent.ACTION_VIEW, mapUri)
                mapIntent.setPackage("com.google.android.apps.maps") // Asigură-te că ai Google Maps instalat
                startActivity(mapIntent)
            } catch (e: Exception) {
                Toast.makeText(
                    requireContext(),
                    "Nu s-a gasit aplicatie pentru indicatii de directie",
                    Toast.LENGTH_LONG
                ).show();
            }
        }
    }

    /**
     * Restores pan-mode keyboard handling and makes the activity's bottom navigation visible again
     * when this fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.visibility = View.VISIBLE
    }

    /**
     * Pan mode keeps the keyboard from resizing the map layout.
     */
    override fun onStart() {
        super.onStart()
        // seteaza flag-urile pentru tastatura nu modifica layout-ul activitatii!!
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        activity?.let {
            // A one-shot layout listener shows the bottom navigation if it is gone, then removes
            // itself, so it runs only once per onStart.
            activity?.findViewById<BottomNavigationView>(R.id.nav_view)?.let { it2 ->
                it2.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            if (it2.visibility == View.GONE) {
                                it2.visibility = View.VISIBLE
                            }
                            it2.viewTreeObserver.removeGlobalOnLayoutListener(this)
                        }
                    }
                )
            }
        }

    }

    /**
     * Handles the location request. A grant posts the location trigger again, a permanent denial
     * shows a toast, and a denial that can still be asked again shows the explanation dialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // Any granted result is accepted. Either permission is then enough to retry.
            if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                // Permisiunea a fost acordată
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    viewModel.moveToMyLocation.postValue(true);
                }
            } else {
                // Permisiunea a fost refuzată

                // Verifică dacă utilizatorul a selectat "Nu mai întreba"
                if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) &&
                    !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    // Utilizatorul a selectat "Nu mai întreba"
                    Toast.makeText(requireContext(), "Accesul la locatie nu a fost acordat", Toast.LENGTH_LONG).show()
                } else {
                    // Utilizatorul a refuzat permisiunea, dar poate fi întrebat din nou
                    showPermissionDeniedDialog("Pentru a va arata locatia, aplicatia are nevoie de acces la locatia dispozitivului dumneavoastra.")

                }
            }
        }
    }
}
