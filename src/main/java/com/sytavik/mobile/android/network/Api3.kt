/*
 * Declares the Retrofit HTTP endpoints the app calls on its store backend: home content, catalog
 * and product pages, reviews, customer account and addresses, wishlists, orders and invoices,
 * carts, search, newsletter, cards, lockers and checkout. Retrofit builds the implementation at
 * runtime from the annotations, and every path is relative, so each one resolves against the base
 * URL of the Retrofit instance that creates this interface. Every method is a suspend function
 * returning Response<T>, so an HTTP error status comes back as a Response whose isSuccessful is
 * false and whose body is null, while I/O failures are thrown. Customer-scoped calls carry no
 * customer id in their paths or parameters. Most cart endpoints come in a customer form and a
 * guest form that adds a cartId path segment, and cart changes return the whole cart payload.
 */
package com.sytavik.mobile.android.network

import com.sytavik.mobile.android.models.AutocompleteResponse
import com.sytavik.mobile.android.models.SytavikResponse
import com.sytavik.mobile.android.models.SpecialCampaign
import com.sytavik.mobile.android.modelsMagento2.ApiVerisonM2
import com.sytavik.mobile.android.modelsMagento2.BillingPayloadM2
import com.sytavik.mobile.android.modelsMagento2.BillingRequestBodyM2
import com.sytavik.mobile.android.modelsMagento2.Card
import com.sytavik.mobile.android.modelsMagento2.CmsPayloadM2
import com.sytavik.mobile.android.modelsMagento2.ConfigBannerPayloadM2
import com.sytavik.mobile.android.modelsMagento2.SytavikMagento2CheckoutAddress
import com.sytavik.mobile.android.modelsMagento2.SytavikMagento2HomeSliderResponse
import com.sytavik.mobile.android.modelsMagento2.SytavikMagento2WishListRequests
import com.sytavik.mobile.android.modelsMagento2.FeedbackSearchM2
import com.sytavik.mobile.android.modelsMagento2.FeedbackSearchMainM2
import com.sytavik.mobile.android.modelsMagento2.FinalizaOrderFeedBackObsM2
import com.sytavik.mobile.android.modelsMagento2.FinalizaOrderFeedBackObsMainM2
import com.sytavik.mobile.android.modelsMagento2.GuestNewsRequest
import com.sytavik.mobile.android.modelsMagento2.HomeNotificationPayloadM2
import com.sytavik.mobile.android.modelsMagento2.InvoiceId
import com.sytavik.mobile.android.modelsMagento2.LockerM2
import com.sytavik.mobile.android.modelsMagento2.M2ProductProductPage
import com.sytavik.mobile.android.modelsMagento2.M2SearchDataSolrResponse
import com.sytavik.mobile.android.modelsMagento2.Magento2AddToCartDededealRequest
import com.sytavik.mobile.android.modelsMagento2.Magento2AddToCartRequest
import com.sytavik.mobile.android.modelsMagento2.Magento2Address
import com.sytavik.mobile.android.modelsMagento2.Magento2AddressRequestMain
import com.sytavik.mobile.android.modelsMagento2.Magento2CartAddPayload
import com.sytavik.mobile.android.modelsMagento2.Magento2CartPayload
import com.sytavik.mobile.android.modelsMagento2.Magento2City
import com.sytavik.mobile.android.modelsMagento2.Magento2HomeBanners
import com.sytavik.mobile.android.modelsMagento2.Magento2HomeProductItem
import com.sytavik.mobile.android.modelsMagento2.Magento2Media
import com.sytavik.mobile.android.modelsMagento2.Magento2Menu
import com.sytavik.mobile.android.modelsMagento2.Magento2ProductAvailability
import com.sytavik.mobile.android.modelsMagento2.Magento2ProductLocation
import com.sytavik.mobile.android.modelsMagento2.Magento2ProductReview
import com.sytavik.mobile.android.modelsMagento2.Magento2Regions
import com.sytavik.mobile.android.modelsMagento2.Magento2RelatedProducts
import com.sytavik.mobile.android.modelsMagento2.Magento2ReviewPermission
import com.sytavik.mobile.android.modelsMagento2.Magento2ReviewRequest
import com.sytavik.mobile.android.modelsMagento2.Magento2Stores
import com.sytavik.mobile.android.modelsMagento2.Magento2StreetItem
import com.sytavik.mobile.android.modelsMagento2.Magento2SubscribeNews
import com.sytavik.mobile.android.modelsMagento2.Magento2UserAddress
import com.sytavik.mobile.android.modelsMagento2.Magento2UserDetails
import com.sytavik.mobile.android.modelsMagento2.Magento2UserOrderItem
import com.sytavik.mobile.android.modelsMagento2.Magento2UserOrderPayload
import com.sytavik.mobile.android.modelsMagento2.Magento2UserOrderProductPayload
import com.sytavik.mobile.android.modelsMagento2.Magento2UserUpdateRegisterRequestMain
import com.sytavik.mobile.android.modelsMagento2.Magento2UserUpdateRequestMain
import com.sytavik.mobile.android.modelsMagento2.Magento2UserWishList
import com.sytavik.mobile.android.modelsMagento2.Magento2UserWishListItem
import com.sytavik.mobile.android.modelsMagento2.Magento2UserWishListItemPayload
import com.sytavik.mobile.android.modelsMagento2.Magento2UserWishListItemProd
import com.sytavik.mobile.android.modelsMagento2.OverviewPayloadM2
import com.sytavik.mobile.android.modelsMagento2.OverviewRequestBodyM2
import com.sytavik.mobile.android.modelsMagento2.PlacePayloadM2
import com.sytavik.mobile.android.modelsMagento2.PlaceRequestM2
import com.sytavik.mobile.android.modelsMagento2.RetryPaymentUrlM2
import com.sytavik.mobile.android.modelsMagento2.ReviewItem
import com.sytavik.mobile.android.modelsMagento2.ScanPayloadM2
import com.sytavik.mobile.android.modelsMagento2.ShippingPayloadM2
import com.sytavik.mobile.android.modelsMagento2.ShippingRequesBodyM2
import com.sytavik.mobile.android.modelsMagento2.SplashData
import com.sytavik.mobile.android.modelsMagento2.UserChangePasswordRequestM2
import com.sytavik.mobile.android.modelsMagento2.UserLoginRequestM2

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming

/**
 * Only an interface, so callers must obtain an instance from Retrofit's create. Each call builds
 * one request from the annotations and converts the body with the converter registered on that
 * Retrofit instance.
 */
interface Api3 {

    /**
     * Uses the same path as checkCampaignHome, but with Any as the body type the converter builds
     * a generic value instead of a SpecialCampaign.
     */
    @GET("V1/__check-campaign__")
    suspend fun checkCampaign(): Response<Any>

    @GET("V1/__check-campaign__")
    suspend fun checkCampaignHome(): Response<SpecialCampaign>

    @GET("V1/mobileapp/version")
    suspend fun getApiVersion(): Response<ApiVerisonM2>

    @GET("V1/splashscreen")
    suspend fun getSplashData(): Response<SplashData>

    @GET("V1/notification")
    suspend fun getHomeNotificationBar(): Response<HomeNotificationPayloadM2>

    @GET("V1/categories/menu")
    suspend fun getHomeCategory(): Response<List<Magento2Menu>>

    @GET("V1/slider/active")
    suspend fun getHomeSlider(): Response<SytavikMagento2HomeSliderResponse>

    @GET("V1/adserver/mobileapp")
    suspend fun getConfigBanner(): Response<ConfigBannerPayloadM2>

    @GET("V1/banner/homepage")
    suspend fun getHomeBanner(): Response<Magento2HomeBanners>

    @GET("V1/featuredProduct/homepage")
    suspend fun getHomeProducts(): Response<List<Magento2HomeProductItem>>

    /**
     * Retrofit percent-encodes a non-encoded path value, so a sku of "A/B" stays one segment:
     * V1/product/A%2FB/location.
     */
    @GET("V1/product/{sku}/location")
    suspend fun getProductStoreLocation(@Path("sku") sku: String): Response<Magento2ProductLocation>

    /**
     * Both query values are required and are never omitted. The city is encoded as well, so "Santa
     * Ana" is sent as city=Santa%20Ana.
     */
    @GET("V1/product/{sku}/availability")
    suspend fun getProductAvailability(@Path("sku") sku: String,
                                       @Query("city") city: String,
                                       @Query("regionId") regionId: String): Response<Magento2ProductAvailability>

    /**
     * Retrofit leaves out any query parameter whose value is null. For example,
     * getProductReviews("ABC", page = 2) requests V1/review/ABC?page=2, with no order or
     * pageLimit.
     */
    @GET("V1/review/{sku}")
    suspend fun getProductReviews(@Path("sku") productId: String,
                                  @Query("order") order: String? = null,
                                  @Query("page") page: Int? = null,
                                  @Query("pageLimit") pageLimit: Int? = null): Response<Magento2ProductReview>

    @GET("V1/review/{sku}/publish")
    suspend fun getProductReviewsPermision(@Path("sku") skuId: String): Response<Magento2ReviewPermission>

    /**
     * postReview and postReviewComment send the same request type to different paths. Here the
     * server answers with a single ReviewItem, while the comment variant wraps its answer in
     * SytavikResponse<Any>.
     */
    @POST("V1/review/{sku}")
    suspend fun postReview(@Path("sku") productId: String,
                           @Body postReview: Magento2ReviewRequest): Response<ReviewItem>

    @POST("V1/review/{sku}/comment")
    suspend fun postReviewComment(@Path("sku") sku: String,
                                  @Body postReview: Magento2ReviewRequest): Response<SytavikResponse<Any>>

    @GET("V1/products/{sku}/media")
    suspend fun getImagesBySku(@Path("sku") skuId: String): Response<List<Magento2Media>>

    @GET("V1/featuredProduct/{sku}")
    suspend fun getProductBlock(@Path("sku") productId: String): Response<Magento2RelatedProducts>

    @GET("V1/products/{sku}/details")
    suspend fun getProduct(@Path("sku") productId: String): Response<M2ProductProductPage>

    /**
     * Same endpoint as the one-argument overload. Each entry of options is appended as an encoded
     * query parameter, so an empty map makes the same request as the overload.
     */
    @GET("V1/products/{sku}/details")
    suspend fun getProduct(@Path("sku") productId: String,
                           @QueryMap options: Map<String, String>): Response<M2ProductProductPage>

    /**
     * The scanned code goes into the path, percent-encoded, and sourceCode is a required query
     * value.
     */
    @GET("V1/mobileapp/scanner/{scanId}")
    suspend fun getScanSku(@Path("scanId") productBarcode: String,
                           @Query("sourceCode") sourceCode: String): Response<ScanPayloadM2>

    /**
     * Because encoded = true, ind is inserted exactly as given. A value "a/b" therefore requests
     * V1/cms/page/a/b across two segments, and the caller must percent-encode any reserved
     * characters it wants kept literal.
     */
    @GET("V1/cms/page/{identifier}")
    suspend fun getPageCms(@Path("identifier", encoded = true) ind: String): Response<CmsPayloadM2>

    /**
     * The response body is converted to a String by the registered converter. What that string
     * holds is defined by the server.
     */
    @POST("V1/customers/login")
    suspend fun loginUser(@Body userLoginRequest: UserLoginRequestM2): Response<String>

    /**
     * TIPABONARE defaults to null, and Retrofit then drops it from the URL. Passing a value sends
     * it as ?TIPABONARE=value.
     */
    @POST("V1/customers/register")
    suspend fun registerUser(@Body userRegisterRequest: Magento2UserUpdateRegisterRequestMain,
                             @Query("TIPABONARE") tipabonare: String? = null): Response<SytavikResponse<Any>>

    /**
     * Deletes the account behind the current session. The server answers with a Boolean body.
     */
    @DELETE("V1/customers/me")
    suspend fun deleteUser(): Response<Boolean>

    @GET("V1/customers/me")
    suspend fun getUserDetails(): Response<Magento2UserDetails>

    @PUT("V1/customers/me")
    suspend fun updateUserCont(@Body editAccountRequest: Magento2UserUpdateRequestMain): Response<Magento2UserDetails>

    @PUT("V1/customers/me/password")
    suspend fun userChangePassword(@Body passwordRequest: UserChangePasswordRequestM2): Response<Any>

    /**
     * The map is serialized as the request body, with each entry becoming one field.
     */
    @PUT("V1/customers/password")
    suspend fun requestUserPassword(@Body email: Map<String, String>): Response<Any>

    /**
     * Retrofit matches parameters by annotation, not position, so the body coming before the path
     * id has no effect on the request.
     */
    @PUT("V1/customers/{id}/confirm")
    suspend fun getUserConfirmation(@Body confirmation: Map<String, String>, @Path("id") confirmationId: String): Response<Any>

    @POST("V1/customers/confirm/resend")
    suspend fun sendUserConfirmation(@Body email: Map<String, String>): Response<Any>

    @GET("V1/customers/addresses")
    suspend fun getAllAddresses(): Response<Magento2UserAddress>

    @POST("V1/customers/addresses")
    suspend fun addAddress(@Body addressRequest: Magento2AddressRequestMain): Response<Magento2UserAddress>

    @GET("V1/customers/me/addresses/{address_id}")
    suspend fun getAddress(@Path("address_id") addressId: Int): Response<Magento2Address>

    @DELETE("V1/customers/me/addresses/{address_id}")
    suspend fun deleteAddress(@Path("address_id") addressId: Int): Response<Boolean>

    @PUT("V1/customers/addresses/{address_id}")
    suspend fun saveAddress(@Path("address_id") addressId: Int,
                            @Body addressRequest: Magento2AddressRequestMain?): Response<Magento2UserAddress>

    @GET("V1/directory/countries")
    suspend fun getRegions(): Response<List<Magento2Regions>>

    /**
     * The value passed as cityID is sent as the regionId query parameter. The returned cities are
     * those for that region.
     */
    @GET("V1/city")
    suspend fun getCities(@Query("regionId") cityID: Int): Response<Magento2City>

    /**
     * The id is percent-encoded into the path. The server answers with the list of streets for
     * that city.
     */
    @GET("V1/street/{city_id}")
    suspend fun getStreetRegion(@Path("city_id") cityID: Int): Response<List<Magento2StreetItem>>

    /**
     * With regionID null, only the city is sent: getNeighborStore(null, "X") requests
     * V1/store?city=X.
     */
    @GET("V1/store")
    suspend fun getNeighborStore(@Query("region_id") regionID: Int?, @Query("city") cityName: String): Response<Magento2Stores>

    /**
     * Both paging values are optional, and omitting both requests V1/wishlist with no query
     * string.
     */
    @GET("V1/wishlist")
    suspend fun getUserWishlists(@Query("page") pageNr: Int? = null,
                                 @Query("pageLimit") pageLimit: Int? = null): Response<Magento2UserWishList>

    @POST("V1/wishlist/add/{sku}")
    suspend fun addItemUserWishlist(@Path("sku") sku: String): Response<Magento2UserWishListItemProd>

    /**
     * Both the list id and the sku are path segments, and the response is the wishlist structure
     * after the move.
     */
    @PUT("V1/wishlist/{listID}/move/{sku}")
    suspend fun moveProductUserWishlist(@Path("listID") listID: Int, @Path("sku") sku: String): Response<Magento2UserWishList>

    @POST("V1/wishlist")
    suspend fun createUserWishlist(@Body createWishListRequest: SytavikMagento2WishListRequests): Response<Magento2UserWishListItem>

    @PUT("V1/wishlist/{wishlist_id}")
    suspend fun editUserWishlist(@Path("wishlist_id") wishlistId: Int, @Body createWishListRequest: SytavikMagento2WishListRequests): Response<Magento2UserWishListItem>

    /**
     * Retrofit throws IllegalArgumentException for a null path value, so wishlistId must be
     * non-null at call time even though its type allows null. Paging and order are optional, while
     * regionId and city are always sent.
     */
    @GET("V1/wishlist/{wishlist_id}")
    suspend fun getUserWishlistItems(@Path("wishlist_id") wishlistId: Int?,
                                     @Query("page") pageNr: Int? = null,
                                     @Query("pageLimit") pageLimit: Int? = null,
                                     @Query("order") order: String? = null,
                                     @Query("regionId") regionId: Int,
                                     @Query("city") cityName: String): Response<Magento2UserWishListItemPayload>

    /**
     * The server returns only the SKU strings, not full wishlist items.
     */
    @GET("V1/wishlist/sku")
    suspend fun getUserWishlistSku(): Response<List<String>>

    @DELETE("V1/wishlist/{wishlist_id}")
    suspend fun deteleUserWishlist(@Path("wishlist_id") wishlistId: Int?): Response<Boolean>

    /**
     * Removes by sku alone, with no wishlist id in the path.
     */
    @DELETE("V1/wishlist/remove/{sku}")
    suspend fun deleteItemsFromUserWishlist(@Path("sku") sku: String): Response<Boolean>

    /**
     * Active and inactive orders share the Magento2UserOrderPayload type and the same optional
     * paging.
     */
    @GET("V1/customers/order/active")
    suspend fun getUserActiveOrders(@Query("page") pageNr: Int? = null,
                                    @Query("pageLimit") pageLimit: Int? = null): Response<Magento2UserOrderPayload>

    /**
     * Each of page, pageLimit and order is omitted when null.
     */
    @GET("V1/customers/order/item/recent")
    suspend fun getUserLastProductOrders(@Query("page") pageNr: Int? = null,
                                         @Query("pageLimit") pageLimit: Int? = null,
                                         @Query("order") order: String? = null): Response<Magento2UserOrderProductPayload>

    /**
     * Reuses the product review payload type for the reviews of the current customer.
     */
    @GET("V1/review/mine")
    suspend fun getUserReviews(
        @Query("page") page: Int? = null,
        @Query("pageLimit") pageLimit: Int? = null): Response<Magento2ProductReview>

    @GET("V1/customers/order/inactive")
    suspend fun getUserOrders(@Query("page") pageNr: Int? = null,
                              @Query("pageLimit") pageLimit: Int? = null): Response<Magento2UserOrderPayload>

    @GET("V1/customers/order/{order_id}")
    suspend fun getUserSpecificOrder(@Path("order_id") orderId: String): Response<Magento2UserOrderItem>

    /**
     * The map is sent as the request body, and the server answers with the updated order item.
     */
    @PUT("V1/customers/order/{order_id}/cancel")
    suspend fun cancelOrder(
            @Path("order_id") order_id: String,
            @Body text: Map<String, String>
    ): Response<Magento2UserOrderItem>

    /**
     * Returns the invoice ids for one order, which getUserInvoicesOrder takes together with the
     * same order id.
     */
    @GET("V1/customers/invoice/order/{order_id}")
    suspend fun getUserInvoicesOrderList(@Path("order_id") order: String?
    ): Response<List<InvoiceId>>

    @Streaming
    @GET("V1/customers/invoice/order/{order_id}/invoice/{invoice_id}")
    suspend fun getUserInvoicesOrder(@Path("order_id") order: String?,
                             @Path("invoice_id") invoice: String?
    ): Response<ResponseBody>


    /**
     * Both location values are required, and the cart is returned as seen for that region and
     * city.
     */
    @GET("V1/customer/cart")
    suspend fun getCartDetail(@Query("regionId") region_Id: Int,
                              @Query("city") city_Name: String): Response<Magento2CartPayload>

    /**
     * Adding returns Magento2CartAddPayload, not the full cart that the update and delete calls
     * return.
     */
    @POST("V1/customer/cart/items")
    suspend fun addToCart(@Body requestAdd: Magento2AddToCartRequest): Response<Magento2CartAddPayload>

    /**
     * Each entry of temp is appended as a query parameter next to the path and body. The response
     * is the whole cart after the change.
     */
    @PUT("V1/customer/cart/items/{itemId}")
    suspend fun updateSingleCartItem(@Path("itemId") itemId: Int,
                             @Body requestAdd: Magento2AddToCartRequest,
                             @QueryMap temp: Map<String, String>): Response<Magento2CartPayload>

    @DELETE("V1/customer/cart/items/{itemId}")
    suspend fun deleteSingleCartItem(@Path("itemId") itemId: Int,
                             @QueryMap temp: Map<String, String>): Response<Magento2CartPayload>

    /**
     * The body is converted to a bare Int.
     */
    @GET("V1/customer/cart/count")
    suspend fun getCartItemsCount(): Response<Int>

    @POST("V1/feedback/order")
    suspend fun feedbackOrder(
        @Body
        data: FinalizaOrderFeedBackObsMainM2
    ): Response<FinalizaOrderFeedBackObsM2>

    /**
     * encoded = true makes Retrofit append keys and values as given, without encoding them. A
     * filter "q" to "a b" must therefore be passed as "a%20b" by the caller.
     */
    @GET("api/autocomplete")
    suspend fun autocompleteNew(@QueryMap(encoded = true) filters: Map<String, String>
    ): Response<AutocompleteResponse>

    /**
     * Uses the same encoded filter map as autocompleteNew, and the catalog variant below adds a
     * category path segment.
     */
    @GET("api/search")
    suspend fun search(@QueryMap(encoded = true) filters: Map<String, String>): Response<M2SearchDataSolrResponse>

    @GET("api/search/catalog/{category_id}")
    suspend fun searchCatalog(
        @Path("category_id") categoryId: String,
        @QueryMap(encoded = true) filters: Map<String, String>
    ): Response<M2SearchDataSolrResponse>

    @POST("V1/feedback/search")
    suspend fun sendSearchFeed(
        @Body
        data: FeedbackSearchMainM2
    ): Response<FeedbackSearchM2>

    /**
     * The body map has Int values. TIPABONARE is dropped when null.
     */
    @POST("V1/newsletter/customer/subscribe")
    suspend fun subscribeNews(@Body data: Map<String, Int>, @Query("TIPABONARE") tipabonare: String? = null): Response<Magento2SubscribeNews>

    /**
     * Unlike subscribeNews, TIPABONARE defaults to "APLICATIE_HOMEPAGE", so omitting it sends that
     * value. Only an explicit null leaves it out.
     */
    @POST("V1/newsletter/guest/subscribe")
    suspend fun setNewsletterGuest(@Body data: GuestNewsRequest, @Query("TIPABONARE") tipabonare: String? = "APLICATIE_HOMEPAGE"): Response<Magento2SubscribeNews>

    /**
     * Because encoded = true, the id is inserted into the path without percent-encoding.
     */
    @POST("V1/locker/favorite/add/{id}")
    suspend fun setLockerFavoriteId(@Path("id", encoded = true) id: String): Response<Boolean>

    @DELETE("V1/customers/card/{cardId}")
    suspend fun deleteCard(@Path("cardId") id: Int): Response<Boolean>

    /**
     * The defaults request page 1 with pageLimit 999, so omitting both sends
     * ?page=1&pageLimit=999.
     */
    @GET("V1/customers/card")
    suspend fun getCards(
        @Query("page") page: Int? = 1,
        @Query("pageLimit") pageLimit: Int? = 999): Response<List<Card>>

    //-----------------------------------CART------------------------------------------->

    @POST("V1/guest/cart")
    suspend fun generateGuestCart(): Response<String>

    /**
     * The server returns a String, and each guest-cart call below takes a String cartId as a path
     * segment. Unlike the customer forms, this cart detail call needs a cartId plus the required
     * region and city.
     */
    @GET("V1/guest/cart/{cartId}")
    suspend fun getCartDetailGuest(
        @Path("cartId") cartId: String,
        @Query("regionId") region_Id: Int,
        @Query("city") city_Name: String): Response<Magento2CartPayload>

    /**
     * The guest counterpart of getCartItemsCount, scoped by cartId in the path.
     */
    @GET("V1/guest/cart/count/{cartId}")
    suspend fun getCartItemsCountGuest(
        @Path("cartId") cartId: String): Response<Int>

    @POST("V1/guest/cart/{cartId}/items")
    suspend fun addToCartGuest(
        @Path("cartId") cartId: String,
        @Body requestAdd: Magento2AddToCartRequest): Response<Magento2CartAddPayload>
    /**
     * Takes the same body and temp query map as updateSingleCartItem, plus the cartId segment.
     */
    @PUT("V1/guest/cart/{cartId}/items/{itemId}")
    suspend fun updateSingleCartItemGuest(@Path("cartId") cartId: String,
                                          @Path("itemId") itemId: Int,
                                          @Body requestAdd: Magento2AddToCartRequest,
                                          @QueryMap temp: Map<String, String>
    ): Response<Magento2CartPayload>

    /**
     * Deletes by cartId and itemId, with temp appended as query parameters, and returns the
     * remaining cart.
     */
    @DELETE("V1/guest/cart/{cartId}/items/{itemId}")
    suspend fun deleteSingleCartItemGuest(@Path("cartId") cartId: String,
                                  @Path("itemId") itemId: Int,
                                  @QueryMap temp: Map<String, String>
    ): Response<Magento2CartPayload>

    /**
     * The guest counterpart of putCartSourceCode. Both path values are percent-encoded.
     */
    @PUT("V1/guest/cart/{cartId}/source/{sourceCode}")
    suspend fun putCartSourceCodeGuest(
        @Path("cartId") cartId: String,
        @Path("sourceCode") source_code: String
    ): Response<Boolean>

    /**
     * Customer form of the dededeal cart calls, addressed through "me"; the guest forms below add
     * cartId. Delete and update return the full cart, while add returns an add payload.
     */
    @DELETE("V1/dededeal/cart/me/{dededealId}")
    suspend fun deleteFromCartDededeal(
        @Path("dededealId") dededealId: String,
        @QueryMap temp: Map<String, String>
    ): Response<Magento2CartPayload>

    /**
     * No id in the path: the dededeal item is identified by the request body. temp is appended as
     * query parameters.
     */
    @PUT("V1/dededeal/cart/me")
    suspend fun updateToCartDededeal(@Body requestAdd: Magento2AddToCartDededealRequest,
                                     @QueryMap temp: Map<String, String>
    ): Response<Magento2CartPayload>

    @POST("V1/dededeal/cart/me")
    suspend fun addToCartDededeal(
        @Body requestAdd: Magento2AddToCartDededealRequest
    ): Response<Magento2CartAddPayload>

    /**
     * Same as deleteFromCartDededeal, plus the cartId segment before the dededeal id.
     */
    @DELETE("V1/dededeal/cart/{cartId}/{dededealId}")
    suspend fun deleteFromCartDededealGuest(
        @Path("cartId") cartId: String,
        @Path("dededealId") dededealId: String,
        @QueryMap temp: Map<String, String>
    ): Response<Magento2CartPayload>

    /**
     * The guest update, identified by cartId and the body, with temp query parameters, returning
     * the full cart.
     */
    @PUT("V1/dededeal/cart/{cartId}")
    suspend fun updateToCartDededealGuest(@Path("cartId") cartId: String,
                                          @Body requestAdd: Magento2AddToCartDededealRequest,
                                          @QueryMap temp: Map<String, String>
    ): Response<Magento2CartPayload>

    @POST("V1/dededeal/cart/{cartId}")
    suspend fun addToCartDededealGuest(
        @Path("cartId") cartId: String,
        @Body requestAdd: Magento2AddToCartDededealRequest
    ): Response<Magento2CartAddPayload>

    /**
     * Sets the source code on the customer cart. The server answers with a Boolean.
     */
    @PUT("V1/customer/cart/source/{sourceCode}")
    suspend fun putCartSourceCode(
        @Path("sourceCode") source_code: String
    ): Response<Boolean>

    @GET("V1/checkout/addresses")
    suspend fun getCheckout(): Response<SytavikMagento2CheckoutAddress>

    /**
     * A POST on the order returns RetryPaymentUrlM2 for that order.
     */
    @POST("V1/customers/order/{order_id}/retryPayment")
    suspend fun getCheckoutRequestPayment(
        @Path("order_id") orderId: String
    ): Response<RetryPaymentUrlM2>

    /**
     * The payment id is percent-encoded into the path, and the response has the same type as
     * checkoutPlace.
     */
    @PUT("V1/checkout/success/payment/{paymentId}")
    suspend fun putCheckoutRequestPayment(
        @Path("paymentId") paymentId: String
    ): Response<PlacePayloadM2>

    /**
     * The quote id is a path segment, so it must be non-null at call time, since Retrofit rejects
     * a null path value.
     */
    @GET("V1/checkout/success/cart/{quote_id}")
    suspend fun getCheckoutSuccess(@Path("quote_id") quote_id: String?): Response<PlacePayloadM2>

    /**
     * Places the order, and returns the same PlacePayloadM2 type as the success and payment
     * confirmation calls.
     */
    @POST("V1/checkout/order")
    suspend fun checkoutPlace(
        @Body
        placeRequest: PlaceRequestM2,
    ): Response<PlacePayloadM2>

    /**
     * Each checkout POST sends one request model and returns its own payload type.
     */
    @POST("V1/checkout/payment")
    suspend fun checkoutOverview(
        @Body overviewRequest: OverviewRequestBodyM2,
    ): Response<OverviewPayloadM2>

    @POST("V1/checkout/addresses")
    suspend fun checkoutShipping(
        @Body addressInformation: ShippingRequesBodyM2,
    ): Response<ShippingPayloadM2>

    @POST("V1/checkout/shipping")
    suspend fun checkoutBilling(
        @Body addressInformation: BillingRequestBodyM2,
    ): Response<BillingPayloadM2>

    /**
     * addressId is inserted without encoding because encoded = true, and each entry of data is
     * added as an encoded query parameter.
     */
    @GET("V1/lockers/{addressId}")
    suspend fun getLockersData(
        @Path("addressId", encoded = true) addressId: String,
        @QueryMap data: Map<String, String>,
    ): Response<List<LockerM2>>

    /**
     * Fetches a single locker. The id is inserted as given, as in getLockersData.
     */
    @GET("V1/locker/{id}")
    suspend fun getLockerData(
        @Path("id", encoded = true) id: String
    ): Response<LockerM2>

}
