/*
 * Declares a Retrofit service whose suspend functions are called from coroutines and return a
 * Response wrapper. Every POST method targets the relative path ".", so each one resolves to the
 * base URL itself. Between these POST declarations, only the body object and the declared response
 * type differ. Most results come wrapped in SytavikResponse, some arrive unwrapped, and one is a
 * raw stream. Two GET overloads of search and searchCatalog send query parameters instead of a
 * body.
 */
package com.sytavik.mobile.android.network

import com.sytavik.mobile.android.models.Address
import com.sytavik.mobile.android.models.AddressPayload
import com.sytavik.mobile.android.models.AddressesPayload
import com.sytavik.mobile.android.models.AllBlocksPayload
import com.sytavik.mobile.android.models.AutocompleteResponse
import com.sytavik.mobile.android.models.BillingPayload
import com.sytavik.mobile.android.models.CartAddPayload
import com.sytavik.mobile.android.models.CartPayload
import com.sytavik.mobile.android.models.CategoryPayload
import com.sytavik.mobile.android.models.CheckoutPayload
import com.sytavik.mobile.android.models.CityPayload
import com.sytavik.mobile.android.models.CmsPayload
import com.sytavik.mobile.android.models.CreateWishlistPayload
import com.sytavik.mobile.android.models.SytavikResponse
import com.sytavik.mobile.android.models.HomeCategoryPayload
import com.sytavik.mobile.android.models.ImageDataPayload
import com.sytavik.mobile.android.models.MiniCartPayload
import com.sytavik.mobile.android.models.NeighborStorePayload
import com.sytavik.mobile.android.models.OverviewPayload
import com.sytavik.mobile.android.models.PlacePayload
import com.sytavik.mobile.android.models.ProductDetailsSorlResponse
import com.sytavik.mobile.android.models.ProductReviewPayload
import com.sytavik.mobile.android.models.RegionsPayload
import com.sytavik.mobile.android.models.RemoveItemWhislistPayload
import com.sytavik.mobile.android.models.ScanPayload
import com.sytavik.mobile.android.models.SearchDataSolrResponse
import com.sytavik.mobile.android.models.SelectedStorePayload
import com.sytavik.mobile.android.models.ShippingPayload
import com.sytavik.mobile.android.models.SliderPayload
import com.sytavik.mobile.android.models.StoresPayload
import com.sytavik.mobile.android.models.StreetPayload
import com.sytavik.mobile.android.models.SuccesPayload
import com.sytavik.mobile.android.models.UserDetailsPayload
import com.sytavik.mobile.android.models.UserOrderAnulareComandaPayload
import com.sytavik.mobile.android.models.UserOrderProductDetailsPayload
import com.sytavik.mobile.android.models.UserOrdersPayload
import com.sytavik.mobile.android.models.UserOrdersProductPayload
import com.sytavik.mobile.android.models.UserPayload
import com.sytavik.mobile.android.models.UserProductsWishlistsPayload
import com.sytavik.mobile.android.models.UserReviewPayload
import com.sytavik.mobile.android.models.UserWishlistItemsPayload
import com.sytavik.mobile.android.models.UserWishlistsPayload
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Streaming

/**
 * Marked deprecated, so each use of this interface gets a compiler warning carrying the message
 * below.
 */
@Deprecated(
        message = "old api calls"
)
/**
 * Retrofit builds the implementation at runtime from these annotations. With a Response return
 * type, HTTP error codes do not throw, so callers must check isSuccessful and a null body. Network
 * failures still throw from the suspend call.
 */
interface Api2 {

    //AUTH
    @POST(".")
    suspend fun loginUser(@Body request: Any): Response<SytavikResponse<UserPayload>>

    /**
     * The payload type is Any, so nothing here fixes its shape; any cast is up to the caller.
     */
    @POST(".")
    suspend fun requestUserPassword(@Body request: Any): Response<SytavikResponse<Any>>

    @POST(".")
    suspend fun registerUser(@Body request: Any): Response<SytavikResponse<Any>>

    @POST(".")
    suspend fun logoutUser(@Body request: Any): Response<SytavikResponse<Any>>

    @POST(".")
    suspend fun UserChangePassword(@Body request: Any): Response<SytavikResponse<Any>>

    @POST(".")
    suspend fun deleteUser(@Body request: Any): Response<SytavikResponse<Any>>

    //CART
    @POST(".")
    suspend fun getMiniCart(@Body request: Any): Response<SytavikResponse<MiniCartPayload>>

    /**
     * addToCart decodes into CartAddPayload, a different type from the CartPayload returned by
     * updateCart and getCartDetail, so the two results are not interchangeable.
     */
    @POST(".")
    suspend fun addToCart(@Body request: Any): Response<SytavikResponse<CartAddPayload>>

    @POST(".")
    suspend fun updateCart(@Body request: Any): Response<SytavikResponse<CartPayload>>

    @POST(".")
    suspend fun getCartDetail(@Body request: Any): Response<SytavikResponse<CartPayload>>


    // CHECKOUT

    @POST(".")
    suspend fun getCheckout(@Body request: Any): Response<SytavikResponse<CheckoutPayload>>

    @POST(".")
    suspend fun checkoutBilling(@Body request: Any): Response<SytavikResponse<BillingPayload>>

    @POST(".")
    suspend fun checkoutShipping(@Body request: Any): Response<SytavikResponse<ShippingPayload>>

    @POST(".")
    suspend fun checkoutOverview(@Body request: Any): Response<SytavikResponse<OverviewPayload>>

    @POST(".")
    suspend fun checkoutPlace(@Body request: Any): Response<SytavikResponse<PlacePayload>>

    // HOME
    @POST(".")
    suspend fun getHomeSlider(@Body request: Any): Response<SytavikResponse<SliderPayload>>

    @POST(".")
    suspend fun getHomeCategory(@Body request: Any): Response<SytavikResponse<CategoryPayload>>

    @POST(".")
    suspend fun getHomeProducts(@Body request: Any): Response<SytavikResponse<HomeCategoryPayload>>


    //PRODUCT//CONTENT
    @POST(".")
    suspend fun getProductBlock(@Body request: Any): Response<SytavikResponse<AllBlocksPayload>>

    @POST(".")
    suspend fun getPageCms(@Body request: Any): Response<SytavikResponse<CmsPayload>>

    @POST(".")
    suspend fun getProductReviews(@Body request: Any): Response<SytavikResponse<ProductReviewPayload>>

    @POST(".")
    suspend fun postReview(@Body request: Any): Response<SytavikResponse<Any>>

    @POST(".")
    suspend fun getRegions(@Body request: Any): Response<SytavikResponse<RegionsPayload>>

    @POST(".")
    suspend fun getCities(@Body request: Any): Response<SytavikResponse<CityPayload>>

    @POST(".")
    suspend fun getStreetRegion(@Body request: Any): Response<SytavikResponse<StreetPayload>>

    @POST(".")
    suspend fun getScanSku(@Body request: Any): Response<SytavikResponse<ScanPayload>>

    /**
     * The wrapped payload is declared as a List of ImageDataPayload, not a single payload object.
     */
    @POST(".")
    suspend fun getImagesBySku(@Body request: Any): Response<SytavikResponse<List<ImageDataPayload>>>

    @POST(".")
    suspend fun getStores(@Body request: Any): Response<SytavikResponse<StoresPayload>>

    @POST(".")
    suspend fun getNeighborStore(@Body request: Any): Response<SytavikResponse<NeighborStorePayload>>

    /**
     * Reading and setting the store both decode into SelectedStorePayload, so a set call hands
     * back the same shape a read returns.
     */
    @POST(".")
    suspend fun getMyCurentStore(@Body request: Any): Response<SytavikResponse<SelectedStorePayload>>

    @POST(".")
    suspend fun setUserStore(@Body request: Any): Response<SytavikResponse<SelectedStorePayload>>

    @POST(".")
    suspend fun getCheckoutSucces(@Body request: Any): Response<SytavikResponse<SuccesPayload>>

    /**
     * Decodes into PlacePayload, the same type as checkoutPlace, while putCheckoutRequestPayment
     * returns an untyped payload.
     */
    @POST(".")
    suspend fun getCheckoutRequestPayment(@Body request: Any): Response<SytavikResponse<PlacePayload>>

    @POST(".")
    suspend fun putCheckoutRequestPayment(@Body request: Any): Response<SytavikResponse<Any>>

    /**
     * Autocomplete, both search calls and getProduct return their response types directly, without
     * the SytavikResponse wrapper.
     */
    @POST(".")
    suspend fun autocomplete(@Body request: Any): Response<AutocompleteResponse>

    /**
     * This searchCatalog and the search below share names with the GET versions at the end, and
     * Kotlin tells them apart by parameter types. A call with a single Map<String, String>
     * argument resolves to the GET search, because Map is more specific than Any. Any other single
     * argument goes to these body-based calls.
     */
    @POST(".")
    suspend fun searchCatalog(@Body request: Any): Response<SearchDataSolrResponse>

    @POST(".")
    suspend fun search(@Body request: Any): Response<SearchDataSolrResponse>


    /**
     * getUserOrders and getUserActiveOrders both decode into UserOrdersPayload; only the body sent
     * differs.
     */
    @POST(".")
    suspend fun getUserOrders(@Body request: Any): Response<SytavikResponse<UserOrdersPayload>>


    @POST(".")
    suspend fun getUserSpecificOrder(@Body request: Any): Response<SytavikResponse<UserOrderProductDetailsPayload>>


    @POST(".")
    suspend fun getUserActiveOrders(@Body request: Any): Response<SytavikResponse<UserOrdersPayload>>


    @POST(".")
    suspend fun getUserLastProductOrders(@Body request: Any): Response<SytavikResponse<UserOrdersProductPayload>>


    @POST(".")
    suspend fun anulareComanda(@Body request: Any): Response<SytavikResponse<UserOrderAnulareComandaPayload>>


    @POST(".")
    @Streaming
    suspend fun getUserInvoicesOrders(@Body request: Any): Response<ResponseBody>


    @POST(".")
    suspend fun getAllAddresses(@Body request: Any): Response<SytavikResponse<AddressesPayload>>


    @POST(".")
    suspend fun getUserDetails(@Body request: Any): Response<SytavikResponse<UserDetailsPayload>>


    @POST(".")
    suspend fun deleteAddress(@Body request: Any): Response<SytavikResponse<AddressPayload>>

    /**
     * Adding and saving decode into a single Address, while deleteAddress and getAddress decode
     * into AddressPayload.
     */
    @POST(".")
    suspend fun addAdrress(@Body request: Any): Response<SytavikResponse<Address>>


    /**
     * Returns the same UserDetailsPayload type as getUserDetails.
     */
    @POST(".")
    suspend fun updateUserCont(@Body request: Any): Response<SytavikResponse<UserDetailsPayload>>

    @POST(".")
    suspend fun getAddress(@Body request: Any): Response<SytavikResponse<AddressPayload>>


    @POST(".")
    suspend fun saveAddress(@Body request: Any): Response<SytavikResponse<Address>>


    @POST(".")
    suspend fun createUserWishlist(@Body request: Any): Response<SytavikResponse<CreateWishlistPayload>>


    @POST(".")
    suspend fun getUserWishlists(@Body request: Any): Response<SytavikResponse<UserWishlistsPayload>>


    @POST(".")
    suspend fun getUserWishlistItems(@Body request: Any): Response<SytavikResponse<UserWishlistItemsPayload>>


    @POST(".")
    suspend fun getUserReviews(@Body request: Any): Response<SytavikResponse<UserReviewPayload>>


    @POST(".")
    suspend fun getUserProductsWishList(@Body request: Any): Response<SytavikResponse<UserProductsWishlistsPayload>>


    /**
     * Adding an item decodes into UserWishlistsPayload, the same type getUserWishlists returns,
     * not an item-level type.
     */
    @POST(".")
    suspend fun addItemUserWishlist(@Body request: Any): Response<SytavikResponse<UserWishlistsPayload>>


    @POST(".")
    suspend fun deleteItemsFromUserWishlist(@Body request: Any): Response<SytavikResponse<RemoveItemWhislistPayload>>


    @POST(".")
    suspend fun getProduct(@Body request: Any): Response<ProductDetailsSorlResponse>

    /**
     * The whole body is decoded as Any, with neither the SytavikResponse wrapper nor a typed
     * payload, so callers get only what the converter makes of the raw JSON.
     */
    @POST(".")
    suspend fun feedbackOrder(@Body request: Any): Response<Any>


//    GET SEARCH / CATALOG API

    @GET("api/search")
    suspend fun search(@QueryMap(encoded = true) filters: Map<String, String>): Response<SearchDataSolrResponse>

    /**
     * Unlike the POST calls, these GETs use real paths under api/search. With encoded = true, the
     * filter keys and values go into the URL exactly as given, so callers must percent-encode
     * them; for example, a value "a b" has to be passed as "a%20b". category_id in the path is
     * encoded by Retrofit, so a slash in categoryId becomes %2F.
     */
    @GET("api/search/catalog/{category_id}")
    suspend fun searchCatalog(@Path("category_id") categoryId: String, @QueryMap(encoded = true) filters: Map<String, String>): Response<SearchDataSolrResponse>
}
