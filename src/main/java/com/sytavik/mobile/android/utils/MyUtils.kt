/*
 * Collects stateless helpers used across the app's screens: input validators, builders for display
 * strings from address records, show and hide helpers for loading overlays and the soft keyboard,
 * price and discount checks, certificate loading, and routing of in-app URLs to navigation
 * destinations or external viewers. Most functions take everything they need as arguments. Two
 * pieces of mutable state live in the singleton: the isInternet flag and a loading view. That view
 * must be registered with setActivityLoadingView before showActLoading or hideActLoading is
 * called. Navigation helpers depend on the calling fragment having a NavController.
 */
package com.sytavik.mobile.android.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.net.http.SslCertificate
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.request.RequestOptions
import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.User
import com.sytavik.mobile.android.modelsMagento2.Magento2Address
import com.sytavik.mobile.android.modelsMagento2.Magento2HomeProducts
import com.sytavik.mobile.android.modelsMagento2.Magento2Product
import com.sytavik.mobile.android.modelsMagento2.Magento2UserOrderAddress
import com.sytavik.mobile.android.repository.ResultWrapper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * A Kotlin object, so isInternet and loadView are shared by every caller for the life of the
 * process.
 */
object MyUtils {
    fun isEmailValid(email: String): Boolean {
        // Only trailing whitespace is trimmed, so an address with leading spaces still fails the
        // pattern.
        return Patterns.EMAIL_ADDRESS.matcher(email.trimEnd()).matches()
    }

    fun is6CharLong(pass: String): Boolean {
        // The bound is inclusive: a password of exactly 6 characters passes.
        return pass.length >= 6
    }
    fun is8CharLong(pass: String): Boolean {
        return pass.length >= 8
    }

    fun NameValid(lastName: String): Boolean {
        // Accepts one or more runs of letters (ASCII plus the extra letters given as escapes),
        // separated by a single space or hyphen. For example "Ana-Maria" matches, while a double
        // space or a trailing space makes the whole match fail, because matches() must cover the
        // entire string.
        val regex = "[a-z\u0103\u00ee\u00e2\u0219\u021bA-Z\u0102\u00ce\u00c2\u0218\u021a]+([ -][a-z\u0103\u00ee\u00e2\u0219\u021bA-Z\u0102\u00ce\u00c2\u0218\u021a]+)*".toRegex()
        "^[\\p{L} .'-]+\$".toRegex()
        return lastName.matches(regex)
    }
    fun NameValidGuest(lastName: String): Boolean {
        // Stricter than NameValid. The first run needs at least two letters, and at least one more
        // space- or hyphen-separated run must follow. So "Ion Popescu" passes but a single word
        // such as "Popescu" fails.
        val regex = "[a-z\u0103\u00ee\u00e2\u0219\u021bA-Z\u0102\u00ce\u00c2\u0218\u021a]{2,}+([ -][a-z\u0103\u00ee\u00e2\u0219\u021bA-Z\u0102\u00ce\u00c2\u0218\u021a]+){1,}".toRegex()
        "^[\\p{L} .'-]+\$".toRegex()
        return lastName.matches(regex)
    }

    fun PhoneValid(text: String): Boolean {
        // The whole text must be an optional "+4" followed by "07" and exactly eight more digits.
        // That is ten digits without the prefix and twelve characters with it. Spaces or dashes
        // make it fail.
        val regex = "(\\+4)?07[0-9]{8}".toRegex()
        "^[\\p{L} .'-]+\$".toRegex()
        return text.matches(regex)
    }

    fun CuiValid(text: String): Boolean {
        // toIntOrNull rejects anything over Int.MAX_VALUE, so a long all-digit string without the
        // prefix is refused here.
        val number = text.toIntOrNull()
        if (text.startsWith("RO", true) || number != null) {
            // The prefix check ignores case, so "ro19" and "RO 19" both strip to "19" before the
            // checksum.
            if(text.startsWith("RO", true)){
                return validateCuiDifits(text.substring(2).trimStart().trimEnd())
            }
            return validateCuiDifits(text)
        }
        return false
    }


    /**
     * Weights the digits before the last one and compares the result with the last (control)
     * digit. Worked example: for "19", the control digit is 9 and the remaining digit 1 gets
     * weight 2 from the mask. The sum is 2, times 10 is 20, and 20 % 11 is 9, which equals the
     * control digit, so the input is valid. "12" gives the same 9 against control 2 and is
     * rejected.
     */
    private fun validateCuiDifits(cif: String): Boolean {
        var result = false
        //cif valid testat de 2-10 cifre
        if ((cif.length >= 2 && cif.length <= 10)) {
            var last_digit: Int
            // Input that is not numeric, or that is longer than an Int can hold, returns false
            // instead of throwing.
            val cif_number = cif.toIntOrNull() ?: return false
            val cif_control_digit: Int = cif_number % 10
            var cif_databit_copy = cif_number / 10
            // Weights are taken from the right end of this number, one digit per loop step,
            // pairing the rightmost weight with the digit just before the control digit.
            var mask = "753217532".toInt()
            var sum = 0

            while (cif_databit_copy > 0) {
                val weight = mask % 10;
                val digit = cif_databit_copy % 10;
                val product = weight * digit
                sum += product
                mask /= 10;
                cif_databit_copy /= 10;
            }
            sum *= 10;
            last_digit = sum % 11;
            // A remainder of 10 cannot match a single control digit, so it is mapped to 0.
            last_digit = if (last_digit == 10) 0 else last_digit;
            result = (last_digit == cif_control_digit);
        }
        return result
    }


    /**
     * The application must be an AppSytavik, or the cast throws.
     */
    fun getUser(application: Application): User {
        // Every call reads the same user object held by the application, so changes made through
        // it are visible app-wide.
        return (application as AppSytavik).user_2
    }

    /**
     * Builds a two-part display string. The first part is an optional header line with the name,
     * the customer_cif value and a joined reg_com value, separated by " • ". The second part is a
     * street line assembled from the custom attributes. The customer_type attribute defaults to
     * "1" when absent. Type 1 returns only the street line. Type 3 uses pfa_name as the name, and
     * any other type uses company. toInt() throws if the attribute is not numeric.
     */
    fun createAdr(adr: Magento2Address): CharSequence {
        var addrString = ""
        val isJuridc = adr.custom_attributes?.find { it.attribute_code?.equals("customer_type", true) == true }?.value ?: "1"
        if (isJuridc.toInt() == 3) {
            val pfa_name = adr.custom_attributes?.find { it.attribute_code?.equals("pfa_name", true) == true }?.value
            if (pfa_name != null) {
                addrString += pfa_name
            }
        } else {
            val company = adr.company
            if (company != null) {
                addrString += company
            }
        }
        val cif = adr.custom_attributes?.find { it.attribute_code?.equals("customer_cif", true) == true }?.value
        if (cif != null && cif.isNotEmpty()) {
            addrString += " • $cif"
        }
        val reg_com1 = adr.custom_attributes?.find { it.attribute_code?.equals("reg_com1", true) == true }?.value
        val reg_com2 = adr.custom_attributes?.find { it.attribute_code?.equals("reg_com2", true) == true }?.value
        val reg_com3 = adr.custom_attributes?.find { it.attribute_code?.equals("reg_com3", true) == true }?.value
        val reg_com4 = adr.custom_attributes?.find { it.attribute_code?.equals("reg_com4", true) == true }?.value
        // The four parts are concatenated as reg_com1+reg_com2/reg_com3/reg_com4. For example "J",
        // "12", "345" and "6789" give "J12/345/6789". Results of two characters or fewer are
        // dropped from the header.
        var regCom = ""
        if (reg_com1 != null) {
            regCom += reg_com1
        }
        if (reg_com2 != null) {
            regCom += reg_com2
        }
        if (reg_com3 != null) {
            regCom += "/$reg_com3"
        }
        if (reg_com4 != null) {
            regCom += "/$reg_com4"
        }
        if (regCom.isNotEmpty() && regCom.length > 2) {
            addrString += " • $regCom"
        }
        if (addrString.isNotEmpty()) {
            // The newline is added only when a header exists, so the street line starts the string
            // otherwise.
            addrString += "\n"
        }
        var streetString = ""
        if (adr.street != null && adr.street!!.isNotEmpty()) {
            // Only the first element of the street list is shown.
            streetString += "Str. " + adr.street!!.first()
        }
        val nr =
            adr.custom_attributes?.find { it.attribute_code?.equals("street_number", true) == true }?.value
        if (nr != null) {
            streetString += ", Nr. $nr"
        }
        val bl =
            adr.custom_attributes?.find { it.attribute_code?.equals("block_number", true) == true }?.value
        if (!bl.isNullOrEmpty()) {
            streetString += ", Bl. $bl"
        }
        val sc =
            adr.custom_attributes?.find { it.attribute_code?.equals("stair", true) == true }?.value
        if (!sc.isNullOrEmpty()) {
            streetString += ", Sc. $sc"
        }
        val aprt =
            adr.custom_attributes?.find { it.attribute_code?.equals("apartment", true) == true }?.value
        if (!aprt.isNullOrEmpty()) {
            streetString += ", Ap. $aprt"
        }
        if (!adr.postcode.isNullOrEmpty()) {
            streetString += ", ${adr.postcode}"
        }
        if (adr.city != null) {
            streetString += ", ${adr.city}"
        }
        if (adr.region != null) {
            // The region object contributes its region name field, not the object itself.
            streetString += ", ${adr.region!!.region}"
        }
        when (isJuridc.toInt()) {
            3 -> {
                return addrString + streetString
            }

            1 -> {
                return streetString
            }
            else -> {
                return addrString + streetString
            }
        }
    }


    /**
     * Order-address variant of createAdr that reads typed fields instead of custom attributes. A
     * null address yields an empty string. Unlike createAdr, company and pfa_name are both
     * appended when present. The street is used whole. Types other than 1 also get a "Sediu
     * social" line when social is set.
     */
    fun createAdrOrder(adr: Magento2UserOrderAddress?): CharSequence {
        if (adr == null) {
            return ""
        }
        var addrString = ""
        // A missing customer_type is treated as 1, which returns only the street line below.
        val isJuridc = adr.customer_type ?: 1
        val company = adr.company
        if (company != null) {
            addrString += company
        }
        val pfa_name = adr.pfa_name
        if (pfa_name != null) {
            addrString += pfa_name
        }
        val cif = adr.customer_cif
        if (cif != null && cif.isNotEmpty()) {
            addrString += " • $cif"
        }
        val reg_com1 = adr.reg_com1
        val reg_com2 = adr.reg_com2
        val reg_com3 = adr.reg_com3
        val reg_com4 = adr.reg_com4
        var regCom = ""
        if (reg_com1 != null) {
            regCom += reg_com1
        }
        if (reg_com2 != null) {
            regCom += reg_com2
        }
        if (reg_com3 != null) {
            regCom += "/$reg_com3"
        }
        if (reg_com4 != null) {
            regCom += "/$reg_com4"
        }
        if (regCom.isNotEmpty() && regCom.length > 2) {
            addrString += " • $regCom"
        }
        if (addrString.isNotEmpty()) {
            addrString += "\n"
        }
        var streetString = ""
        if (adr.street != null && adr.street!!.isNotEmpty()) {
            streetString += "Str. " + adr.street
        }
        val nr =
            adr.street_number
        if (nr != null) {
            streetString += ", Nr. $nr"
        }
        if (!adr.block_number.isNullOrEmpty()) {
            streetString += ", Bl. ${adr.block_number}"
        }
        if (!adr.stair.isNullOrEmpty()) {
            streetString += ", Sc. ${adr.stair}"
        }
        if (!adr.apartament.isNullOrEmpty()) {
            streetString += ", Ap. ${adr.apartament}"
        }
        if (!adr.postcode.isNullOrEmpty()) {
            streetString += ", ${adr.postcode}"
        }
        if (adr.city != null) {
            streetString += ", ${adr.city}"
        }
        if (adr.region != null) {
            streetString += ", ${adr.region}"
        }
        val social = adr.social
        val socialString = if (!social.isNullOrEmpty()) {
            "\nSediu social: $social"
        } else {
            ""
        }
        when (isJuridc) {
            3 -> {
                return addrString + streetString + socialString
            }

            1 -> {
                return streetString
            }
            else -> {
                return addrString + streetString + socialString
            }
        }
    }

    /**
     * Pairs the overlay container with its spinner so that callers can toggle them separately.
     */
    data class ProgressIndicator(val container: RelativeLayout, val progressBar: ProgressBar)

    /**
     * The view must contain both container_loading and loading, or accessing the missing one
     * throws. Both start hidden.
     */
    fun initTransparentLoadint(view: View): ProgressIndicator {
        val container = view.findViewById<RelativeLayout>(R.id.container_loading)
        val pb = view.findViewById<ProgressBar>(R.id.loading)
        container.visibility = View.GONE
        pb.visibility = View.GONE
        return ProgressIndicator(container, pb)
    }

    fun showLoadind(view: View){
        view.visibility = View.VISIBLE
    }

    fun hideLoadind(view: View){
        view.visibility = View.GONE
        // Restores full opacity, because showTransparentLoadind leaves the container at 0.5.
        // Without this reset, a later showLoadind would appear semi-transparent.
        view.findViewById<RelativeLayout>(R.id.container_loading).alpha = 1f
    }

    /**
     * Shows the overlay with its inner container at half opacity. The caller is expected to pass
     * the same view that holds container_loading.
     */
    fun showTransparentLoadind(view: View) {
        view.visibility = View.VISIBLE
        val container = view.findViewById<RelativeLayout>(R.id.container_loading)
        container.alpha = 0.5f
    }

    fun hideKeyboard(context: Context, view: View){
        // Any failure, such as the service or window token being unavailable, is swallowed
        // silently.
        try {
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
        }
    }

    fun hideKeyboard(context: Context){
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Works only when the context is an Activity. The token comes from the focused view, or
        // the decor view if nothing has focus. If neither exists, nothing happens.
        val activity = context as? Activity
        val token = activity?.currentFocus?.windowToken ?: activity?.window?.decorView?.windowToken
        if (token != null) {
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

    fun showSoftKeyboard(context: Context, view: View){
        // The keyboard is requested only if the view actually took focus.
        if (view.requestFocus()) {
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        }
    }

    fun showSoftKeyboard(context: Context){
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
    }

    fun getDp(dp: Int): Int { // px
        // Divides by the screen density, so with density 2.0 an input of 100 gives 50. The
        // fraction is truncated, not rounded.
        return (dp / Resources.getSystem().displayMetrics.density).toInt()
    }

    fun getPx(px: Int): Int { //dp
        // Multiplies by the screen density and truncates. With density 2.75, 10 gives 27.
        return (px * Resources.getSystem().displayMetrics.density).toInt()
    }

    fun todp(dim: Int): Int {
        return getDp(dim)
    }

    fun topx(dim: Int): Int {
       return getPx(dim)
    }

    /**
     * Resets the shared user's login and profile fields and empties its wishlist and cart count. A
     * null activity throws at the first line because of the !! operator.
     */
    fun logOut(activity: FragmentActivity?) {
        getUser(activity?.application!!).isLogin = false
        getUser(activity?.application!!).lastName = ""
        getUser(activity?.application!!).firsName = ""
        getUser(activity?.application!!).email = ""
        getUser(activity?.application!!).gender = 1
        getUser(activity?.application!!).publicName = ""
        getUser(activity?.application!!).whisList?.clear()
        getUser(activity?.application!!).cartItems = 0
        getUser(activity?.application!!).subscribedNews = false
        getUser(activity?.application!!).subscribedNotif = false

    }

    /**
     * Packs the error details into a bundle and opens the global error screen. The current
     * destination is popped inclusively, so Back does not return to the failed screen. A null
     * headerCode falls back to a fixed default. The call throws if the controller has no current
     * destination.
     */
    fun errorDestination(fr: Fragment, it: ResultWrapper.GenericError) {
        val argumentsError = Bundle()
        argumentsError.putParcelable("com.sytavik.mobile.android.ui.common.error", it.error)
        argumentsError.putInt("com.sytavik.mobile.android.ui.common.headercode", it.headerCode ?: 888)
        argumentsError.putString("com.sytavik.mobile.android.ui.common.headermessage", it.headerMessage)
        argumentsError.putString("com.sytavik.mobile.android.ui.common.servermessage", it.serverMessage)
        argumentsError.putString("com.sytavik.mobile.android.ui.common.exceptionmessage", it.exceptionError)
        fr.findNavController().navigate(
            R.id.action_global_errorFragment,
            argumentsError,
            NavOptions.Builder()
                .setPopUpTo(
                    (fr.findNavController().currentDestination?.id)!!,
                    true
                )
                .build()
        )
    }

    /**
     * Makes the view visible and animates it from one full height below its position up into place
     * over 500 ms. fillAfter keeps it at the end position.
     */
    fun slideUp(view: View): Boolean {
        view.visibility = View.VISIBLE
        val animate = TranslateAnimation(
            0f,
            0f,
            view.height.toFloat(),
            0f
        )
        animate.duration = 500
        animate.fillAfter = true
        view.startAnimation(animate)
        return true
    }

    /**
     * Moves the view down by its own height over 500 ms and sets it to GONE once the animation
     * ends. The return value is always false, as slideUp always returns true.
     */
    fun slideDown(view: View): Boolean {
        val animate = TranslateAnimation(
            0f,
            0f,
            0f,
            view.height.toFloat()

        )
        animate.duration = 500
        animate.fillAfter = true
        view.startAnimation(animate)
        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                view.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        return false
    }

    /**
     * Small spinner used as an image placeholder. It is started here so that it animates as soon
     * as it is shown.
     */
    private fun generateProgressLoadingDrawableSmall(context: Context):CircularProgressDrawable {
        val circularProgressDrawable = CircularProgressDrawable(context)
        circularProgressDrawable.strokeWidth = 10f
        circularProgressDrawable.centerRadius = 30f
        circularProgressDrawable.setColorSchemeColors(
            ContextCompat.getColor(
                context,
                R.color.MainOrange
            )
        )
        circularProgressDrawable.start()
        return circularProgressDrawable
    }

    private fun generateProgressLoadingDrawableLarge(context: Context):CircularProgressDrawable {
        val circularProgressDrawable = CircularProgressDrawable(context)
        circularProgressDrawable.strokeWidth = 15f
        circularProgressDrawable.centerRadius = 60f
        circularProgressDrawable.setColorSchemeColors(
            ContextCompat.getColor(
                context,
                R.color.MainOrange
            )
        )
        circularProgressDrawable.start()
        return circularProgressDrawable
    }

    /**
     * Each call builds fresh options with a newly started spinner drawable as the placeholder. The
     * grey logo is shown both when loading fails and when the requested model is null.
     */
    fun glideReqesutOption(context: Context, small:Boolean) : RequestOptions{
        val options = RequestOptions()
        if(small){
            options.placeholder(generateProgressLoadingDrawableSmall(context))
        }else {
            options.placeholder(generateProgressLoadingDrawableLarge(context))
        }
        options.error(R.drawable.sytavik_logo_grey)
        options.fallback(R.drawable.sytavik_logo_grey)
        return options
    }

    /**
     * Shared flag that nothing in this object updates. Any screen may set or read it.
     */
    var isInternet = false

    /**
     * Holds the registered activity loading view. Calling showActLoading or hideActLoading before
     * setActivityLoadingView throws UninitializedPropertyAccessException.
     */
    private lateinit var loadView : View

    fun setActivityLoadingView(v : View){
        loadView = v
    }

    fun hideActLoading(){
        loadView.visibility = View.GONE
    }
    fun showActLoading(){
        loadView.visibility =  View.VISIBLE
    }


    /**
     * Logs a screen-view event with both values cut to their last 100 characters. When screenClass
     * is null or empty, "default" is sent instead. Any exception from bundling or logging is
     * ignored.
     */
    fun setCurentScreenData(screenName: String, screenClass: String? = null, firebaseAnalytics: FirebaseAnalytics) {
        try {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, getLast99Chars(screenName))
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS,  getLast99Chars(screenClass) ?: "default" )
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }catch (e: Exception){}
    }

    /**
     * Keeps the tail of long strings: a 150-character input returns characters 50 to 149, which is
     * 100 characters. Null or empty input returns null.
     */
    private fun getLast99Chars(string: String?) : String? {
        return if (string.isNullOrEmpty()){
            null
        }else if (string.length > 100) {
            string.substring(string.length - 100, string.length)
        }else{
            string
        }
    }
    /**
     * Keeps the head instead: a 150-character input returns its first 100 characters. Null or
     * empty input returns null.
     */
    fun getFirst99Chars(string: String?) : String? {
        return if (string.isNullOrEmpty()){
            null
        }else if (string.length > 100) {
            string.substring(0, 100)
        }else{
            string
        }
    }

    fun isGmsAvailable(context: Context?) : Boolean {
        if (context == null){
            return false
        }
        // True only for a SUCCESS result. Missing, outdated or disabled services all count as
        // unavailable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    /**
     * A String is returned unchanged. An ArrayList is joined with "-", so ["12", "34"] gives
     * "12-34". Any other type, including null, gives "".
     */
    fun getSku(sku: Any?) : String {
        return when(sku){
            is String -> {
                sku
            }
            is ArrayList<*> -> {
                sku.let {
                    var string = ""
                    for (i in it) {
                        string += i
                        string += "-"
                    }
                    // Removes the separator left after the last element, and also any dashes the
                    // last element itself ends with.
                    string.trimEnd('-')
                }
            }
            else -> {
                ""
            }
        }
    }

    fun getPriceOrNull(price: String?) : Double?{
        return if (price.isNullOrEmpty()){
            null
        }else{
            price.toDouble()
        }
    }

    /**
     * A discount is shown when the drop is at least 5% or at least 50 in absolute terms. For
     * example, 100 to 96 is 4% and 4, so it is false. 1200 to 1150 is about 4.2% but exactly 50,
     * so it is true. Non-numeric strings throw.
     */
    fun showReducere(oldPrice: String?, price: String?): Boolean {
        return if (price == null) {
            false
        }else if (oldPrice != null
            && (((oldPrice.toDouble() - price.toDouble()) / oldPrice.toDouble() * 100) >= 5  || (oldPrice.toDouble() - price.toDouble()) >= 50 )
        ) {
            true
        } else {
            false
        }
    }

    /**
     * Same rule as the String overload, applied to doubles. A null price, or a null old price,
     * returns false.
     */
    fun showReducere(oldPrice: Double?, price: Double?): Boolean {
        return if (price == null) {
            false
        } else if (oldPrice != null
            && (((oldPrice - price) / oldPrice * 100) >= 5 || (oldPrice - price) >= 50)
        ) {
            true
        } else {
            false
        }
    }

    /**
     * Parses an X.509 certificate from a raw resource. Any failure in opening or parsing returns
     * null.
     */
    fun loadMyCert(context: Context): Certificate? {
        try {
            // Load CAs from an InputStream
            // (could be from a resource or ByteArrayInputStream or ...)
            val cf = CertificateFactory.getInstance("X.509")
            val caInput: InputStream = context.resources.openRawResource(R.raw.certsentigorsa)
            val ca = cf.generateCertificate(caInput)
            caInput.close()

            return ca
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Takes the encoded certificate bytes that SslCertificate.saveState stores in its bundle and
     * parses them. The result is null when no bytes are stored or parsing fails.
     */
    fun getX509Certificate(sslCertificate: SslCertificate?): Certificate? {
        val bundle = SslCertificate.saveState(sslCertificate)
        val bytes = bundle?.getByteArray("x509-certificate")
        try {
            bytes?.let {
                val cert = CertificateFactory.getInstance("X.509")
                return cert?.generateCertificate(ByteArrayInputStream(bytes))
            }
        } catch (e: Exception) {
        }

        return null
    }

    /**
     * Maps known icon keys to drawables. A null or unknown key falls back to the default logo
     * drawable.
     */
    fun getIcon(iconName: String?): Int {
        return when (iconName) {
            "icon-package" -> {
                R.drawable.ic_cart_disponibil_magazin
            }
            "icon-order" -> {
                R.drawable.ic_disponibil_coamnda
            }
            "icon-shipping" -> {
                R.drawable.ic_masina_verde
            }
            "icon-store" -> {
                R.drawable.ic_store
            }

            "icon-warning" -> {
                R.drawable.ic_disponibil_indisponibil
            }
            else -> {
                R.drawable.dede_logo_simple2
            }
        }
    }

    /**
     * Returns a pair telling whether any item has a gift and whether any has a warranty. Null
     * items are skipped by the safe calls. An empty list gives (false, false).
     */
    fun getLabelCount(data : ArrayList<Magento2HomeProducts?>): Pair<Boolean, Boolean> {
        val sdf = SimpleDateFormat("yyyy-MM-dd",
            Locale("RO"))
        val currentDate = sdf.parse(sdf.format(Date()))
        var isGift = false
        var isWarranty =false
        data.forEach { prod ->
            if (prod?.gift != null){
                isGift = true
            }
            if (prod?.warranty != null){
                isWarranty = true
            }
        }
        return Pair(isGift, isWarranty)
    }

    @Throws(ParseException::class)
    fun getLabelCountProd(data : ArrayList<out Magento2Product?>): Pair<Boolean, Boolean> {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm",
            Locale("RO"))
        val currentDate = sdf.parse(sdf.format(Date()))
        var isGift = false
        var isWarranty =false
        data.forEach { prod ->
            if (prod?.gift != null){
                isGift = true
            }
            if (prod?.warranty != null){
                isWarranty = true
            }
        }
        return Pair(isGift, isWarranty)
    }


    /**
     * Routes a URL by substring checks on the full string, taken in order, so a URL containing
     * "/p/" always goes to the product screen even if it also matches later patterns. Product,
     * category and search URLs open app destinations. Catalog and campaign URLs open web-view
     * screens via navigateSafe with from as the current destination. Everything else is handed to
     * an external viewer, with a toast if no app can handle it.
     */
    fun urlNavigate(mUrl: Uri, fr : Fragment, from : Int, hideCategory: Boolean){
        val url = mUrl.toString()
        val extraParam = mUrl.query
        Timber.d("ads-- $url")
        Timber.d("ads2-- $extraParam")
        // Captures the digit groups after "/p/", so ".../p/123-456" yields "123-456" as the SKU.
        // With no digits there, a null SKU is passed on.
        val regProduct = """(?<=\/p\/)(\d+-?)+""".toRegex()
        // Captures the digits after "/c/", so ".../c/42/x" yields "42". The full raw query string
        // is forwarded separately as the extra parameter.
        val regCategoryId = """(?<=\/c\/)\d+""".toRegex()
        if (url.contains("/p/")){ //produs
            val prodList = regProduct
            val result = prodList.find(url)
            fr.findNavController().navigate(
                R.id.action_global_productDetailsFragment,
                Bundle().also {
                    it.putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku", result?.value)
                    it.putString("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productName", "Storeline")
                },
            )
        } else if (url.contains("/c/")){ //categorie produse
            val catList  = regCategoryId
            val result = catList.find(url)
            val order = mUrl.getQueryParameter("order")
            Timber.d("ads--- $extraParam")
            fr.findNavController().navigate(
                R.id.action_global_productListFragmentnew,
                Bundle().also {
                    it.putString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryname", "Storeline")
                    it.putString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryid", result?.value)
                    it.putString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryorder", order)
                    it.putString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryextraparam", extraParam)
                },
            )
        } else if (url.contains("/catalogsearch/result/v2")){
            // Search results take their term, sort order and category from query parameters. The
            // screen title falls back to a fixed label when q is absent.
            val q = mUrl.getQueryParameter("q")
            val order = mUrl.getQueryParameter("order")
            val categoryId = mUrl.getQueryParameter("category")
            fr.findNavController().navigate(
                R.id.action_global_productListFragmentnew,
                Bundle().also {
                    it.putString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryname", q ?: "Storeline")
                    it.putString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryid", categoryId)
                    it.putString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryterm", q)
                    it.putString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryorder", order)
                    it.putBoolean("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryform", false)
                    it.putBoolean("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryhidelist", hideCategory)
                    it.putString("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryextraparam", extraParam)
                },
            )
        } else if (url.contains("catalog-oferte") || url.contains("catalog.storeline.example")){ //catalog oferte
            fr.navigateSafe(R.id.action_global_catWebViewFragment, Bundle().also {
                it.putString("com.sytavik.mobile.android.ui.common.argwebviewurlcat", url)
            }, currentDestinationId = from)
        } else if (url.contains("mobile_applications")){
            fr.navigateSafe(R.id.action_global_campaignWebViewFragment, Bundle().also {
                it.putString("com.sytavik.mobile.android.ui.common.argwebviewurl", url)
            }, currentDestinationId = from)
        } else if (url.contains("dedesign.")){
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                fr.requireContext().startActivity(intent)
            }catch (e:Exception){
                Toast.makeText(fr.requireContext(), "Nu s-a gasit aplicatie pentru afisarea url", Toast.LENGTH_LONG).show()
            }
        } else if (url.contains("recrutare.")){
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                fr.requireContext().startActivity(intent)
            }catch (e:Exception){
                Toast.makeText(fr.requireContext(), "Nu s-a gasit aplicatie pentru afisarea url", Toast.LENGTH_LONG).show()
            }
        } else {
            // Both outcomes of this match open the URL externally in the same way, so the .html
            // check does not change where the URL goes.
            val tillHtml = """(?!.*\/)(.*?)(?<=\.html)""".toRegex()
            val m = mUrl.toString()
            val result = tillHtml.find(m)
            if (result?.value == null) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    fr.requireContext().startActivity(intent)
                }catch (e:Exception){
                    Toast.makeText(fr.requireContext(), "Nu s-a gasit aplicatie pentru afisarea url", Toast.LENGTH_LONG).show()
                }
            }else{
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    fr.requireContext().startActivity(intent)
                }catch (e:Exception){
                    Toast.makeText(fr.requireContext(), "Nu s-a gasit aplicatie pentru afisarea url", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * The comparison ignores case and is null-safe, so null or an unrecognised name returns
     * DarkGray. The values are color resource IDs, which callers still need to resolve into actual
     * colors.
     */
    fun getColor(color : String?) : Int{
        return if (color.equals("green", ignoreCase = true)){
            R.color.MainGreen
        } else if (color.equals("red", ignoreCase = true)){
            R.color.MainRed
        } else if (color.equals("blue", ignoreCase = true)){
            R.color.MainBlue
        } else if (color.equals("orange", ignoreCase = true)){
            R.color.MainOrange
        } else{
            R.color.DarkGray
        }
    }
}
