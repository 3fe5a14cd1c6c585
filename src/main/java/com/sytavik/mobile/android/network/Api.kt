/*
 * Declares a Retrofit service interface: each suspend method maps to one HTTP call against the
 * configured base URL, and Retrofit builds the implementation at runtime from the annotations.
 * Every method returns a retrofit2 Response, so an HTTP error status comes back as a Response with
 * isSuccessful false, a null body() and a populated errorBody() instead of an exception, while
 * transport failures still throw. Most replies are decoded as SytavikResponse around a payload
 * type. A few endpoints decode straight into their own type with no envelope: campaign,
 * maintenance, autocomplete, search, product details and filter conversion. A null @Query argument
 * is left out of the URL, so the many default-null parameters just omit that key.
 */
package com.sytavik.mobile.android.network

import com.sytavik.mobile.android.models.AccesoriiPayload
import com.sytavik.mobile.android.models.Address
import com.sytavik.mobile.android.models.AddressPayload
import com.sytavik.mobile.android.models.AddressesPayload
import com.sytavik.mobile.android.models.AllShopsPayload
import com.sytavik.mobile.android.models.AlternativePayload
import com.sytavik.mobile.android.models.ApiVerison
import com.sytavik.mobile.android.models.AutocompleteResponse
import com.sytavik.mobile.android.models.BillingPayload
import com.sytavik.mobile.android.models.CartAddPayload
import com.sytavik.mobile.android.models.CartPayload
import com.sytavik.mobile.android.models.CheckoutPayload
import com.sytavik.mobile.android.models.CmsPayload
import com.sytavik.mobile.android.models.ConfigBannerPayload
import com.sytavik.mobile.android.models.CreateWishlistPayload
import com.sytavik.mobile.android.models.SytavikResponse
import com.sytavik.mobile.android.models.DeliverytimePayload
import com.sytavik.mobile.android.models.EditWishlistPayload
import com.sytavik.mobile.android.models.FootersPayload
import com.sytavik.mobile.android.models.HomeMetaPayload
import com.sytavik.mobile.android.models.HomeNotificationPayload
import com.sytavik.mobile.android.models.ImageDataPayload
import com.sytavik.mobile.android.models.LandingPagePayload
import com.sytavik.mobile.android.models.LinkedPayload
import com.sytavik.mobile.android.models.MentenantaResponse
import com.sytavik.mobile.android.models.MetaDescriptionPayload
import com.sytavik.mobile.android.models.MetaPayload
import com.sytavik.mobile.android.models.MiniCartPayload
import com.sytavik.mobile.android.models.OverviewPayload
import com.sytavik.mobile.android.models.PayloadConfig
import com.sytavik.mobile.android.models.PlacePayload
import com.sytavik.mobile.android.models.ProductDetailsSorlResponse
import com.sytavik.mobile.android.models.ProductReviewPayload
import com.sytavik.mobile.android.models.RecommandedPayload
import com.sytavik.mobile.android.models.RemoveItemWhislistPayload
import com.sytavik.mobile.android.models.ReviewPermision
import com.sytavik.mobile.android.models.ScanPayload
import com.sytavik.mobile.android.models.SearchDataSolrResponse
import com.sytavik.mobile.android.models.SelectedStoreInfoPayload
import com.sytavik.mobile.android.models.SelectedStorePayload
import com.sytavik.mobile.android.models.ShareWishlistPayload
import com.sytavik.mobile.android.models.ShippingPayload
import com.sytavik.mobile.android.models.SliderPayload
import com.sytavik.mobile.android.models.SpecialCampaign
import com.sytavik.mobile.android.models.StoresPayload
import com.sytavik.mobile.android.models.StreetPayload
import com.sytavik.mobile.android.models.SubscribedPayload
import com.sytavik.mobile.android.models.SuccesPayload
import com.sytavik.mobile.android.models.TehnicalPayload
import com.sytavik.mobile.android.models.ToCartFromWhis
import com.sytavik.mobile.android.models.UnitPayload
import com.sytavik.mobile.android.models.UserDetailsPayload
import com.sytavik.mobile.android.models.UserOrderAnulareComandaPayload
import com.sytavik.mobile.android.models.UserOrderProductDetailsPayload
import com.sytavik.mobile.android.models.UserOrdersPayload
import com.sytavik.mobile.android.models.UserOrdersProductPayload
import com.sytavik.mobile.android.models.UserPayload
import com.sytavik.mobile.android.models.UserProductsWishlistsPayload
import com.sytavik.mobile.android.models.UserReviewPayload
import com.sytavik.mobile.android.models.UserWishlistCheckPayload
import com.sytavik.mobile.android.models.UserWishlistItemsPayload
import com.sytavik.mobile.android.models.UserWishlistsPayload
import com.sytavik.mobile.android.models.V1ToV2Response
import com.sytavik.mobile.android.models.request.AddItemWishListRequest
import com.sytavik.mobile.android.models.request.AddressRequest
import com.sytavik.mobile.android.models.request.BillingRequest
import com.sytavik.mobile.android.models.request.CartRequestsProdus
import com.sytavik.mobile.android.models.request.CartRequestsProdusDededeal
import com.sytavik.mobile.android.models.request.CartRequestsProdusUpdate
import com.sytavik.mobile.android.models.request.CreateWishListRequest
import com.sytavik.mobile.android.models.request.DeleteAddressRequest
import com.sytavik.mobile.android.models.request.FinalizaOrderFeedBackObs
import com.sytavik.mobile.android.models.request.MoveItemsWishlistRequestMain
import com.sytavik.mobile.android.models.request.NotificationCategoryData
import com.sytavik.mobile.android.models.request.NotificationData
import com.sytavik.mobile.android.models.request.OverviewRequest
import com.sytavik.mobile.android.models.request.PlaceRequest
import com.sytavik.mobile.android.models.request.PostCommentRequest
import com.sytavik.mobile.android.models.request.PostReviewRequest
import com.sytavik.mobile.android.models.request.ProductMetaRequest
import com.sytavik.mobile.android.models.request.ProductPriceAlertRequest
import com.sytavik.mobile.android.models.request.ProductUnitRequest
import com.sytavik.mobile.android.models.request.RemoveItemWishListRequest
import com.sytavik.mobile.android.models.request.SearchFeedbacRequest
import com.sytavik.mobile.android.models.request.ShippingRequest
import com.sytavik.mobile.android.models.request.UserChangePasswordRequest
import com.sytavik.mobile.android.models.request.UserEditAccountRequest
import com.sytavik.mobile.android.models.request.UserLoginRequest
import com.sytavik.mobile.android.models.request.UserRegisterRequest
import com.sytavik.mobile.android.models.request.UserResetPasswordRequest
import com.sytavik.mobile.android.models.request.WishListToCartRequest
import com.sytavik.mobile.android.utils.PrefUtils

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming

/**
 * Methods must be called from coroutines. Kotlin default arguments declared here are resolved
 * before the Retrofit proxy is invoked, so the proxy only ever sees concrete values, including
 * null for an omitted optional query.
 */
interface Api {

    /**
     * With Any as the body type, the converter yields a generic, untyped structure. Callers have
     * to inspect it themselves, because no payload class describes this reply.
     */
    @GET("token/request")
    suspend fun getToken(): Response<Any>

    @GET("config")
    suspend fun getConfig(): Response<SytavikResponse<PayloadConfig>>

    /**
     * With the default null, the store_id key is omitted and the request carries no store filter;
     * passing "3" produces config/banner?store_id=3.
     */
    @GET("config/banner")
    suspend fun getConfigBanner(
        @Query("store_id") storeId: String? = null
    ): Response<SytavikResponse<ConfigBannerPayload>>


    @GET("homepage/notification")
    suspend fun getHomeNotificationBar(
    ): Response<SytavikResponse<HomeNotificationPayload>>

    /**
     * display_mode has no default, so every caller must pass it explicitly, though null is still
     * accepted and drops the key. store_id is a String here, while getHomeMeta and the category
     * endpoints take an Int.
     */
    @GET("homepage/slider")
    suspend fun getHomeSlider(
        @Query("display_mode") displayMode: Int?,
        @Query("store_id") storeId: String? = null
    ): Response<SytavikResponse<SliderPayload>>

    @GET("homepage/footer")
    suspend fun getHomeFooter(
    ): Response<SytavikResponse<FootersPayload>>

    /**
     * storeId has no default, so callers must pass it, and null simply omits the query key.
     */
    @GET("homepage/meta")
    suspend fun getHomeMeta(
        @Query("store_id") storeId: Int?
    ): Response<SytavikResponse<HomeMetaPayload>>

    /**
     * The leading slash makes Retrofit resolve this path against the host root and discard any
     * path segment of the base URL. A base URL ending in /v1/ would lose its /v1 segment here,
     * unlike the relative paths used elsewhere.
     */
    @GET("/category/{category_id}/meta")
    suspend fun getMeta(
        @Path("category_id") categoryId: Int,
        @Query("store_id") storeId: Int?= null
    ): Response<SytavikResponse<MetaPayload>>

    /**
     * This path is root-relative in the same way as getMeta, so it ignores any path prefix in the
     * base URL.
     */
    @GET("/category/{category_id}/landingpage")
    suspend fun getLandingPage(
        @Path("category_id") categoryId: Int,
        @Query("store_id") storeId: Int?= null
    ): Response<SytavikResponse<LandingPagePayload>>

    /**
     * This path is also root-relative. It shares the category_id path and the optional Int
     * store_id with the two methods above.
     */
    @GET("/category/{category_id}/landingpage/recommended")
    suspend fun getRecommandeProducts(
        @Path("category_id") categoryId: Int,
        @Query("store_id") storeId: Int?= null
    ): Response<SytavikResponse<RecommandedPayload>>

    /**
     * store_id is a required non-null String, while region and city are each omitted when null.
     * The Kotlin names region_Name and city_Name map to the query keys region and city.
     */
    @GET("cart/details")
    suspend fun getCartDetail(
        @Query("store_id") store_id: String,
        @Query("region") region_Name: String? = null,
        @Query("city") city_Name: String? = null,
    ): Response<SytavikResponse<CartPayload>>


    @GET("retea/all")
    suspend fun getAllShops(
    ): Response<SytavikResponse<AllShopsPayload>>

    @GET("retea/{store_id}")
    suspend fun getShop(
        @Path("store_id") storeId: Int?
    ): Response<SytavikResponse<SelectedStoreInfoPayload>>

    @GET("selector/websites")
    suspend fun getStores(
    ): Response<SytavikResponse<StoresPayload>>

    /**
     * The GET on selector/store reads the current selection, optionally for a given store_id. The
     * POST below writes to the same path.
     */
    @GET("selector/store")
    suspend fun getMyCurentStore(
        @Query("store_id") storeId: String? = null
    ): Response<SytavikResponse<SelectedStorePayload>>

    /**
     * The map is handed to the converter as the whole request body, which serializes it as an
     * object with one property per entry.
     */
    @POST("selector/store")
    suspend fun setUserStore(@Body storeId: Map<String, String>): Response<SytavikResponse<SelectedStorePayload>>


    /**
     * pageNr and pageLimit are independent and both optional, so omitting them sends no paging
     * keys. The order, review and wishlist listings use the same pair.
     */
    @GET("address")
    suspend fun getAllAddresses(
        @Query("pageNr") pageNr: Int? = null,
        @Query("pageLimit") pageLimit: Int? = null
    ): Response<SytavikResponse<AddressesPayload>>


    /**
     * regionId is a non-null Int, so a street lookup always needs a concrete region.
     */
    @GET("address/province/{region_id}/street")
    suspend fun getStreetRegion(
        @Path("region_id") regionId: Int
    ): Response<SytavikResponse<StreetPayload>>

    @GET("address/{address_id}")
    suspend fun getAddress(
        @Path("address_id") addressId: Int
    ): Response<SytavikResponse<AddressPayload>>



    /**
     * Adding and saving both return the single Address, while deleting returns an AddressPayload.
     */
    @POST("address")
    suspend fun addAdrress(@Body addressRequest: AddressRequest): Response<SytavikResponse<Address>>


    @PUT("address/{address_id}")
    suspend fun saveAddress(
        @Path("address_id") addressId: Int,
        @Body addressRequest: AddressRequest? = null
    ): Response<SytavikResponse<Address>>


    @HTTP(method = "DELETE", path = "address/{address_id}", hasBody = true)
    suspend fun deleteAddress(
        @Path("address_id") addressId: Int,
        @Body addressDeleteRequest: DeleteAddressRequest
    ): Response<SytavikResponse<AddressPayload>>


    /**
     * The reply is untyped Any. store_id is optional and goes in the query string, not in the
     * feedback body.
     */
    @POST("feedback/order")
    suspend fun feedbackOrder(
        @Body orderFeed: FinalizaOrderFeedBackObs,
        @Query("store_id") storeId: String? = null
    ): Response<Any>

    /**
     * The raw String becomes the entire request body. It is therefore sent as a single value, not
     * as an object with an email property, unlike requestUserPassword, which wraps the email in a
     * map.
     */
    @PUT("user/confirmage")
    suspend fun UserConfirmAge(
        @Body email: String
    ): Response<SytavikResponse<Any>>


    /**
     * TIPABONARE is an optional query key that is omitted when null. subscribeNot uses the same
     * key.
     */
    @POST("user/register")
    suspend fun registerUser(
        @Body userRegisterRequest: UserRegisterRequest,
        @Query("TIPABONARE") tipabonare: String? = null
    ): Response<SytavikResponse<Any>>


    @POST("user/logout")
    suspend fun logoutUser(
    ): Response<SytavikResponse<Any>>

    /**
     * This is a DELETE on user with no path id and no body.
     */
    @DELETE("user")
    suspend fun deleteUser(): Response<SytavikResponse<Any>>


    /**
     * This is the only auth method whose reply is typed as UserPayload. The other account calls
     * return SytavikResponse<Any>.
     */
    @POST("user/auth")
    suspend fun loginUser(@Body userLoginRequest: UserLoginRequest): Response<SytavikResponse<UserPayload>>

    /**
     * Unlike UserConfirmAge, the email travels inside a map, so the body is an object keyed by the
     * map entries.
     */
    @POST("user/requestpassword")
    suspend fun requestUserPassword(@Body email: Map<String, String>): Response<SytavikResponse<Any>>

    /**
     * The reset and the change of a password are both PUTs and differ only in path and request
     * type.
     */
    @PUT("user/resetpassword")
    suspend fun UserResetPassword(@Body resetPasswordRequest: UserResetPasswordRequest): Response<SytavikResponse<Any>>

    @PUT("user/changepassword")
    suspend fun UserChangePassword(@Body changePasswordRequest: UserChangePasswordRequest): Response<SytavikResponse<Any>>


    @GET("user/details")
    suspend fun getUserDetails(
    ): Response<SytavikResponse<UserDetailsPayload>>


    /**
     * The reply has the same UserDetailsPayload type as getUserDetails, so a caller can refresh
     * its copy from it without a second GET.
     */
    @PUT("user")
    suspend fun updateUserCont(
        @Body editAccountRequest: UserEditAccountRequest
    ): Response<SytavikResponse<UserDetailsPayload>>

    /**
     * Active orders and all orders both return UserOrdersPayload with optional paging. Only the
     * path separates them.
     */
    @GET("user/order/active")
    suspend fun getUserActiveOrders(
        @Query("pageNr") pageNr: Int? = null,
        @Query("pageLimit") pageLimit: Int? = null
    ): Response<SytavikResponse<UserOrdersPayload>>


    @GET("user/order/{order_id}")
    suspend fun getUserSpecificOrder(@Path("order_id") orderId: Int): Response<SytavikResponse<UserOrderProductDetailsPayload>>


    @GET("user/order")
    suspend fun getUserOrders(
        @Query("pageNr") pageNr: Int? = null,
        @Query("pageLimit") pageLimit: Int? = null
    ): Response<SytavikResponse<UserOrdersPayload>>

    /**
     * order is required while paging is optional. store_id defaults to PrefUtils.sourceCode
     * converted with toString(), and that default is evaluated on every call that omits it, so the
     * next request picks up any change.
     */
    @GET("user/products/last")
    suspend fun getUserLastProductOrders(
        @Query("pageNr") pageNr: Int? = null,
        @Query("pageLimit") pageLimit: Int? = null,
        @Query("order") order: String,
        @Query("store_id") store_id: String = PrefUtils.sourceCode.toString()
    ): Response<SytavikResponse<UserOrdersProductPayload>>

    @GET("review/user")
    suspend fun getUserReviews(
        @Query("pageNr") pageNr: Int? = null,
        @Query("pageLimit") pageLimit: Int? = null
    ): Response<SytavikResponse<UserReviewPayload>>

    /**
     * The order id goes in the path and the comment travels as a map body on a PUT.
     */
    @PUT("user/order/cancel/{order_id}")
    suspend fun cancelOrder(
        @Path("order_id") order_id: Int,
        @Body comment: Map<String, String>
    ): Response<SytavikResponse<UserOrderAnulareComandaPayload>>


    /**
     * The store_id key is bound from a parameter spelled storeid. All three queries are optional.
     */
    @GET("wishlist")
    suspend fun getUserWishlists(
        @Query("pageNr") pageNr: Int? = null,
        @Query("pageLimit") pageLimit: Int? = null,
        @Query("store_id") storeid: String? = null
    ): Response<SytavikResponse<UserWishlistsPayload>>

    /**
     * wishlistId is nullable in Kotlin but required by Retrofit as a path value. order and
     * store_id are optional and omitted when null.
     */
    @GET("wishlist/{wishlist_id}")
    suspend fun getUserWishlistItems(
        @Path("wishlist_id") wishlistId: Int?,
        @Query("pageNr") pageNr: Int? = null,
        @Query("pageLimit") pageLimit: Int? = null,
        @Query("order") order: String? = null,
        @Query("store_id") storeid: String? = null
    ): Response<SytavikResponse<UserWishlistItemsPayload>>

    @GET("wishlist/products")
    suspend fun getUserProductsWishList(): Response<SytavikResponse<UserProductsWishlistsPayload>>

    @GET("wishlist/share/{wishlist_id}")
    suspend fun getUserShareWishlist(
        @Path("wishlist_id") wishlistId: Int?,
        @Query("store_id") store_id: String? = null
    )

    /**
     * The POST on the share path takes a non-null Int id and returns a ShareWishlistPayload.
     */
    @POST("wishlist/share/{wishlist_id}")
    suspend fun shareUserWishlist(
        @Path("wishlist_id") wishlistId: Int
    ): Response<SytavikResponse<ShareWishlistPayload>>

    @POST("wishlist")
    suspend fun createUserWishlist(
        @Body createWishListRequest: CreateWishListRequest
    ): Response<SytavikResponse<CreateWishlistPayload>>

    /**
     * Editing reuses CreateWishListRequest as its body, yet the reply is decoded as
     * EditWishlistPayload.
     */
    @PUT("wishlist/{wishlist_id}")
    suspend fun editUserWishlist(
        @Path("wishlist_id") wishlistId: Int, @Body editWishListRequest: CreateWishListRequest
    ): Response<SytavikResponse<EditWishlistPayload>>

    /**
     * This path has a leading slash, so it resolves against the host root. The reply is untyped,
     * and the nullable id must still be non-null at call time.
     */
    @DELETE("/wishlist/{wishlist_id}")
    suspend fun deteleUserWishlist(@Path("wishlist_id") wishlistId: Int?): Response<Any>



    /**
     * The reply is decoded as UserWishlistsPayload, the same type getUserWishlists returns, not as
     * a single wishlist.
     */
    @POST("wishlist/product")
    suspend fun addItemUserWishlist(
        @Body addItems: AddItemWishListRequest
    ): Response<SytavikResponse<UserWishlistsPayload>>

    /**
     * The List<Int> is serialized as the whole body. The star-projected SytavikResponse<*> means
     * the payload can be read only as an untyped value.
     */
    @POST("wishlist/product/cart")
    suspend fun addCartProductToUserWishlist(
        @Body items: List<Int>
    ): Response<SytavikResponse<*>>

    /**
     * The sku is an Int? path value here, while the review endpoints take the sku as a String. A
     * null value is rejected by Retrofit.
     */
    @GET("wishlist/check/{sku}")
    suspend fun isProductWichlist(
        @Path("sku") sku: Int?
    ): Response<SytavikResponse<UserWishlistCheckPayload>>

    /**
     * This takes the same List<Int> body shape and untyped reply as addCartProductToUserWishlist,
     * but uses a different path.
     */
    @POST("wishlist/cartToWishList")
    suspend fun addCartToUserWishlist(
        @Body items: List<Int>
    ): Response<SytavikResponse<*>>

    /**
     * Here the wishlist id is a String path value, whereas most wishlist methods take an Int.
     */
    @POST("wishlist/addCart/{wishlist_id}")
    suspend fun addToCartUserWishlist(
        @Path("wishlist_id") wishlistId: String,
        @Body wishListToCartRequests: WishListToCartRequest
    ): Response<SytavikResponse<ToCartFromWhis>>


    @HTTP(method = "DELETE", path = "wishlist/product/{wishlist_id}", hasBody = true)
    suspend fun deleteItemsFromUserWishlist(
        @Path("wishlist_id") wishlistId: String,
        @Query("with_products_update") with_products_update: Boolean = true,
        @Body itemList: RemoveItemWishListRequest
    ): Response<SytavikResponse<RemoveItemWhislistPayload>>

    /**
     * The move request names its source and target in the body. The reply reuses
     * EditWishlistPayload.
     */
    @PUT("wishlist/move")
    suspend fun moveProductUserWishlist(
        @Body moveItemsWishlistRequest: MoveItemsWishlistRequestMain
    ): Response<SytavikResponse<EditWishlistPayload>>


    @GET("cart/minicart")
    suspend fun getMiniCart(
    ): Response<SytavikResponse<MiniCartPayload>>

    /**
     * addToCart and addToCartDeddeal post to the same cart/add path. Only the request class
     * differs, and it decides which fields the body carries.
     */
    @POST("cart/add")
    suspend fun addToCart(@Body requestAdd: CartRequestsProdus): Response<SytavikResponse<CartAddPayload>>

    @POST("cart/add")
    suspend fun addToCartDeddeal(@Body requestAdd: CartRequestsProdusDededeal): Response<SytavikResponse<CartAddPayload>>

    /**
     * The update reply is a full CartPayload, the same type as getCartDetail, whereas additions
     * return CartAddPayload.
     */
    @POST("cart/update")
    suspend fun updateCart(@Body requestUpdate: CartRequestsProdusUpdate): Response<SytavikResponse<CartPayload>>

    /**
     * The device id is a free-form String path value, and the categories travel in the body.
     */
    @POST("notifications/devices/{device_id}/categories")
    suspend fun sendCategoryId(
        @Path("device_id") deviceId: String, @Body catData: NotificationCategoryData
    ): Response<Any>

    @POST("notifications/devices")
    suspend fun sendNotificationToken(@Body data: NotificationData): Response<Any>

    /**
     * This is a POST with a typed request and an untyped SytavikResponse<Any> reply.
     */
    @POST("product/priceAlert")
    suspend fun setPriceAllert(@Body priceAlertRequest: ProductPriceAlertRequest): Response<SytavikResponse<Any>>


    @POST("review")
    suspend fun postReview(@Body postReview: PostReviewRequest): Response<SytavikResponse<Any>>

    /**
     * The review id goes in the path and the comment in the body.
     */
    @POST("review/{review_id}/comment")
    suspend fun postReviewComment(
        @Path("review_id") reviewId: Int, @Body postReview: PostCommentRequest
    ): Response<SytavikResponse<Any>>

    @GET("newsletter")
    suspend fun isSubscribed(
    ): Response<SytavikResponse<SubscribedPayload>>

    @GET("newsletter/offer")
    suspend fun getNewsletterOffers(
    ): Response<SytavikResponse<Any>>

    /**
     * The map body has Int values, unlike the String-valued maps used elsewhere. TIPABONARE is
     * optional.
     */
    @PUT("newsletter/order")
    suspend fun subscribeNot(@Body data: Map<String, Int>,
                             @Query("TIPABONARE") tipabonare: String? = null): Response<SytavikResponse<Any>>


    /**
     * The sku is a String path value here.
     */
    @GET("review/product/{sku}/permission")
    suspend fun getProductReviewsPermision(
        @Path("sku") skuId: String
    ): Response<SytavikResponse<ReviewPermision>>

    /**
     * order, pageNr and pageLimit are all optional and omitted when null.
     */
    @GET("review/product/{sku}")
    suspend fun getProductReviews(
        @Path("sku") productId: String,
        @Query("order") order: String? = null,
        @Query("pageNr") pageNr: Int? = null,
        @Query("pageLimit") pageLimit: Int? = null
    ): Response<SytavikResponse<ProductReviewPayload>>


    @GET("product/{product_id}/tehnical")
    suspend fun getProductTehnical(@Path("product_id") productId: String): Response<SytavikResponse<TehnicalPayload>>

    /**
     * region_id is nullable without a default. city and store_id are non-null Strings, so they are
     * always sent, even when empty.
     */
    @GET("product/{product_id}/deliverytime")
    suspend fun getTimeDelivery(
        @Path("product_id") productId: String,
        @Query("region_id") regionId: Int?,
        @Query("city") city: String,
        @Query("store_id") storeId: String
    ): Response<SytavikResponse<DeliverytimePayload>>

    /**
     * store_id is an Int? without a default, so callers must pass it, and null drops the key.
     */
    @GET("product/{product_id}/related")
    suspend fun getProductAccesorii(@Path("product_id") productId: String, @Query("store_id") storeId: Int?): Response<SytavikResponse<AccesoriiPayload>>

    @GET("product/{product_id}/alternative")
    suspend fun getProductalternative(@Path("product_id") productId: String, @Query("store_id") storeId: Int?): Response<SytavikResponse<AlternativePayload>>

    // No HTTP method annotation: Retrofit rejects calls to this method.
    suspend fun getProductBundleComponents(
        @Path("product_id") productId: String,
        @Query("store_id") storeId: String
    ): Response<SytavikResponse<Any>>

    // No HTTP method annotation: Retrofit rejects calls to this method.
    suspend fun getProductUpsell(
        @Path("product_id") productId: String,
        @Query("store_id") storeId: String
    ): Response<SytavikResponse<Any>>

    /**
     * The payload is a list directly, so SytavikResponse wraps an array here.
     */
    @GET("product/{product_id}/gallery")
    suspend fun getImagesByProductId(
        @Path("product_id") productId: String
    ): Response<SytavikResponse<List<ImageDataPayload>>>

    /**
     * Returns a bare SpecialCampaign, not wrapped in SytavikResponse, so its JSON has no envelope.
     */
    @GET("__check-campaign__")
    suspend fun checkCampaign(): Response<SpecialCampaign>

    /**
     * Like checkCampaign, the result is parsed directly as MentenantaResponse without the
     * SytavikResponse wrapper.
     */
    @GET("__check-maintenance__")
    suspend fun getMentenanta(): Response<MentenantaResponse>

    /**
     * Unlike the related and alternative endpoints, store_id is a required String here.
     */
    @GET("product/{product_id}/linked")
    suspend fun getProductLinked(
        @Path("product_id") productId: String,
        @Query("store_id") storeId: String
    ): Response<SytavikResponse<LinkedPayload>>


    @GET("product/{product_id}/bundleComponents")
    suspend fun getProductMetaDescription(@Path("product_id") productId: String): Response<SytavikResponse<HomeMetaPayload>>

    @GET("product/{product_id}/images")
    suspend fun img3(@Path("product_id") productId: String)

    /**
     * The {scanId} placeholder is filled from the parameter named productId. Only the annotation
     * name has to match the path.
     */
    @GET("product/{scanId}/scan")
    suspend fun getScanSku(
        @Path("scanId") productId: String,
        @Query("store_id") storeId: String
    ): Response<SytavikResponse<ScanPayload>>

    /**
     * Despite the get prefix, this is a POST whose ProductMetaRequest body selects what the reply
     * covers.
     */
    @POST("product/import/meta")
    suspend fun getAllMetaDetails(
        @Body productMetaRequest: ProductMetaRequest
    ): Response<SytavikResponse<MetaDescriptionPayload>>

    /**
     * Void discards any body, so only the status code carries information: a 200 gives
     * isSuccessful true and a 404 gives false.
     */
    @GET("media/Orbitvu/{sku}/config.xml")
    suspend fun checkOrbitVu(@Path("sku") skuId: String): Response<Void>


    /**
     * This is a POST with a ProductUnitRequest body, decoded into UnitPayload.
     */
    @POST("product/unit")
    suspend fun getUnitDetails(
        @Body productUnitRequest: ProductUnitRequest
    ): Response<SytavikResponse<UnitPayload>>


    @GET("checkout")
    suspend fun getCheckout(
    ): Response<SytavikResponse<CheckoutPayload>>


    /**
     * The checkout shipping, billing, overview and place calls each post a typed request and get
     * their own payload type back.
     */
    @POST("checkout/shipping")
    suspend fun checkoutShipping(
        @Body shippingRequest: ShippingRequest
    ): Response<SytavikResponse<ShippingPayload>>


    @POST("checkout/billing")
    suspend fun checkoutBilling(
        @Body billingRequest: BillingRequest
    ): Response<SytavikResponse<BillingPayload>>


    @POST("checkout/overview")
    suspend fun checkoutOverview(
        @Body overviewRequest: OverviewRequest
    ): Response<SytavikResponse<OverviewPayload>>

    @POST("checkout/place")
    suspend fun checkoutPlace(
        @Body placeRequest: PlaceRequest
    ): Response<SytavikResponse<PlacePayload>>


    /**
     * The PUT and GET on requestPayment share a String order id path. Only the GET reply is typed,
     * as PlacePayload, the same type checkoutPlace returns.
     */
    @PUT("checkout/requestPayment/{order_id}")
    suspend fun putCheckoutRequestPayment(
        @Path("order_id") orderId: String
    ): Response<SytavikResponse<Any>>


    @GET("checkout/requestPayment/{order_id}")
    suspend fun getCheckoutRequestPayment(
        @Path("order_id") orderId: String
    ): Response<SytavikResponse<PlacePayload>>

    @GET("version")
    suspend fun getApiVersion(
    ): Response<SytavikResponse<ApiVerison>>

    @Streaming
    @GET("user/order/invoices/{order_id}")
    suspend fun getUserInvoicesOrders(
        @Path("order_id") order: Int? = null
    ): Response<ResponseBody>


    /**
     * The GET sends key and id as required query values. The POST below sends a map body to the
     * same path.
     */
    @GET("user/confirmation")
    suspend fun getUserConfirmation(
        @Query("key") key: String, @Query("id") id: String
    ): Response<SytavikResponse<Any>>


    @POST("user/confirmation")
    suspend fun sendUserConfirmation(
        @Body email: Map<String, String>
    ): Response<SytavikResponse<Any>>

    @GET("checkout/success")
    suspend fun getCheckoutSuccess(
    ): Response<SytavikResponse<SuccesPayload>>

    /**
     * With encoded = true the identifier is inserted without further escaping. A value already
     * holding %2F stays %2F instead of becoming %252F, so the caller is responsible for its
     * encoding.
     */
    @GET("cms/page")
    suspend fun getPageCms(@Query(value = "identifier", encoded = true) ind: String): Response<SytavikResponse<CmsPayload>>

    /**
     * Each map entry becomes one query key. encoded = true means the values must already be
     * percent-encoded. The reply has no SytavikResponse envelope.
     */
    @GET("api/autocomplete")
    suspend fun autocompleteNew(
        @QueryMap(encoded = true) filters: Map<String, String>
    ): Response<AutocompleteResponse>

    /**
     * Both query values are required, and the store is sent under the key store rather than
     * store_id.
     */
    @GET("autocomplete.php")
    suspend fun autocomplete(
        @Query("term") term: String,
        @Query("store") storeId: String
    ): Response<AutocompleteResponse>


    /**
     * The category id goes in the path and arbitrary pre-encoded filter pairs go in the query
     * string. The reply is decoded straight into V1ToV2Response.
     */
    @GET("api/url/sanitize-category-filters/{category_id}")
    suspend fun convertV1ParamToV2(
        @Path("category_id") categoryId: String, @QueryMap(encoded = true) params: Map<String, String>
    ): Response<V1ToV2Response>



    /**
     * The trackingId path value ties the feedback body to one search, and the reply is untyped.
     */
    @POST("api/search/analytics/feedback/{trackingId}")
    suspend fun postSearchFeedback(
        @Path("trackingId") trackingId: String, @Body searchFeedback: SearchFeedbacRequest
    ): Response<Any>


    /**
     * The region_id key is bound from region_Name and city from city_Name, both omitted when null.
     * The store key is store, and the reply has no envelope.
     */
    @GET("api/products/{product_id}")
    suspend fun getProduct(
        @Path("product_id") productId: String,
        @Query("store") storeId: String,
        @Query("region_id") region_Name: String? = null,
        @Query("city") city_Name: String? = null
    ): Response<ProductDetailsSorlResponse>



    /**
     * This shares SearchDataSolrResponse and the encoded filter map with search below, but is
     * scoped by a category id in the path.
     */
    @GET("api/search/catalog/{category_id}")
    suspend fun searchCatalog(
        @Path("category_id") categoryId: String,
        @QueryMap(encoded = true) filters: Map<String, String>
    ): Response<SearchDataSolrResponse>


    /**
     * This takes no path value, so the encoded filter map is the only input.
     */
    @GET("api/search")
    suspend fun search(
        @QueryMap(encoded = true) filters: Map<String, String>
    ): Response<SearchDataSolrResponse>
}
