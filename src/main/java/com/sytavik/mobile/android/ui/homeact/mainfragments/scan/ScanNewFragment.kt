/*
 * Shows a continuous barcode scanner that looks up each scanned code and opens the product details
 * screen for it. onViewCreated sets up the toolbar, the torch button and the scanner view. It then
 * either starts decoding at once or asks for the camera permission and starts decoding from
 * onRequestPermissionsResult, leaving the screen if the permission is refused. The shared callback
 * pauses the scanner on a decoded code and observes the view model's lookup for it. It then either
 * navigates with the found sku or shows a toast and resumes scanning.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.scan

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.MyUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CompoundBarcodeView
import timber.log.Timber

class ScanNewFragment : Fragment() {

    lateinit var barcodeView: CompoundBarcodeView
    private lateinit var flash: ImageView
    lateinit var progresBar: ProgressBar
    private val viewModel : ScanNewViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_scan_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        MyUtils.setCurentScreenData("Pagini cod de bare", firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext()))


        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            title="Scanare produs"

        }

        flash = view.findViewById(R.id.flasButton)
        progresBar = view.findViewById(R.id.progress_circular)
        barcodeView = view.findViewById(R.id.zxing_barcode_scanner_my)

        // The torch button is hidden on devices that report no camera flash.
        val hasFlashlight = context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        if (hasFlashlight!!.not())
            flash.visibility = View.GONE

        // The torch state is kept in the button's content description
        flash.setOnClickListener {
            // Any content description other than "off", including none, takes the else branch. So
            // the first tap turns the torch on only if the layout starts the button as "off".
            if (flash.contentDescription == "off"){
                barcodeView.setTorchOn()
                flash.contentDescription = "on"
                flash.setImageResource(R.drawable.ic_flash_on_24)
            }
            else{
                barcodeView.setTorchOff()
                flash.contentDescription = "off"
                flash.setImageResource(R.drawable.ic_flash_off_24)
            }
        }



        // When the permission is already held, decoding starts here; otherwise it starts from
        // onRequestPermissionsResult after the user answers.
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The permission is NOT already granted.
            requestPermissions(arrayOf(android.Manifest.permission.CAMERA), REQUEST_CAMERA)
        } else {
            barcodeView.decodeContinuous(callback)
            barcodeView.resume()
            Timber.d("jjjjjjjj11111")
        }

    }

    override fun onResume() {
        super.onResume()
        // Restarts the camera preview each time the fragment returns to the foreground, matching
        // the pause in onPause.
        barcodeView.resume()
    }

    override fun onPause() {
        super.onPause()
        barcodeView = requireView().findViewById(R.id.zxing_barcode_scanner_my)
        barcodeView.pause()
    }

    /**
     * Decoding starts only when the result is for REQUEST_CAMERA and its first entry is granted; a
     * denial, an empty result or another request code all navigate back.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // If request is cancelled, the result arrays are empty.
        if (grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED &&
            requestCode == REQUEST_CAMERA) {
            barcodeView.decodeContinuous(callback)
            barcodeView.resume()
            Timber.d("jjjjjjjj1112222")
        } else {
            // Without the camera permission the scanner is left.
            findNavController().navigateUp()
        }
    }

    /**
     * One callback serves both start paths, and decodeContinuous hands it each decoded barcode
     * until the view is paused.
     */
    private val callback: BarcodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {

            if (result.text != null) {
                // Pausing first stops further decodes from starting more lookups while this one is
                // pending; only the error branch resumes scanning.
                barcodeView.pause()
                val sku = result.text
                Timber.d("scan tag --- $sku")

                try {

                    // Each scan observes a new LiveData tied to the view lifecycle, so its
                    // observer is removed when the view is destroyed.
                    viewModel.getScanSku(sku).observe(viewLifecycleOwner) {
                        Timber.d("scan  ---init $it")
                        when(it) {

                            is ResultWrapper.Loading -> progresBar.visibility = View.VISIBLE

                            is ResultWrapper.Success ->{
                                progresBar.visibility = View.GONE
                                Timber.d("scan  --- $it")
                                findNavController().navigate(
                                    R.id.action_global_productDetailsFragment,
                                    Bundle().apply {
                                        // The sku passed on comes from the lookup result, not from
                                        // the scanned text, and is null if the result has no
                                        // value.
                                        putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku", it.value?.sku)
                                    })

                            }
                            is ResultWrapper.GenericError ->{
                                Timber.d("scan error --- $it")
                                progresBar.visibility = View.GONE
                                Toast.makeText(context, "Produsul nu a fost gasit sau nu este disponibil online", Toast.LENGTH_LONG).show()
                                // Resuming lets the user scan another code after the toast.
                                barcodeView.resume()
                            }

                            else -> {}
                        }

                    }

                } catch (e: Exception) {
                }
            }
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {

        }
    }

    companion object{
        /**
         * Matched in onRequestPermissionsResult to recognise the answer to the camera permission
         * request.
         */
        const val REQUEST_CAMERA = 1729
        fun newInstance() = ScanNewFragment()
    }
}
