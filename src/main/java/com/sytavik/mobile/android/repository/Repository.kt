/*
 * Exposes every network request the app makes as a suspend function on one shared object, each
 * returning whatever safeApiCall (or safeApiCall2) produces for its lambda rather than a raw
 * response. Most members forward their arguments unchanged to a top-level request function of this
 * package. A few call a Retrofit interface directly through retrofitService or
 * retrofitServiceMagento2, and checkOrbitVu alone skips Retrofit and asks a plain OkHttpClient
 * whether a remote file exists. The only shared state is the object's vals, set once when
 * Repository is first initialised. No member calls another, so any ordering, such as the numbered
 * checkout steps, is up to the caller.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.models.SearchQueryData
import com.sytavik.mobile.android.modelsMagento2.BillingRequestBodyM2
import com.sytavik.mobile.android.modelsMagento2.FeedbackSearchM2
import com.sytavik.mobile.android.modelsMagento2.FinalizaOrderFeedBackObsM2
import com.sytavik.mobile.android.modelsMagento2.Magento2AddressRequestMain
import com.sytavik.mobile.android.modelsMagento2.Magento2ReviewRequest
import com.sytavik.mobile.android.modelsMagento2.Magento2UserUpdateRegisterRequestMain
import com.sytavik.mobile.android.modelsMagento2.Magento2UserUpdateRequestMain
import com.sytavik.mobile.android.modelsMagento2.OverviewRequestBodyM2
import com.sytavik.mobile.android.modelsMagento2.PlaceRequestM2
import com.sytavik.mobile.android.modelsMagento2.ShippingRequestM2
import com.sytavik.mobile.android.modelsMagento2.SytavikMagento2WishListRequests
import com.sytavik.mobile.android.modelsMagento2.UserChangePasswordRequestM2
import com.sytavik.mobile.android.modelsMagento2.WishlistData
import com.sytavik.mobile.android.network.Api
import com.sytavik.mobile.android.network.Api3
import com.sytavik.mobile.android.network.RestService
import com.sytavik.mobile.android.repository.addNewAdress as addNewAdressCall
import com.sytavik.mobile.android.repository.addReview as addReviewCall
import com.sytavik.mobile.android.repository.addReviewComent as addReviewComentCall
import com.sytavik.mobile.android.repository.addToCart as addToCartCall
import com.sytavik.mobile.android.repository.addToCartDededeal as addToCartDededealCall
import com.sytavik.mobile.android.repository.addToCartFromWhis as addToCartFromWhisCall
import com.sytavik.mobile.android.repository.addToFavorite as addToFavoriteCall
import com.sytavik.mobile.android.repository.anulareComanda as anulareComandaCall
import com.sytavik.mobile.android.repository.changeUserPassword as changeUserPasswordCall
import com.sytavik.mobile.android.repository.checkCampaign as checkCampaignCall
import com.sytavik.mobile.android.repository.deleteFromCartDededeal as deleteFromCartDededealCall
import com.sytavik.mobile.android.repository.deleteItemFromCart as deleteItemFromCartCall
import com.sytavik.mobile.android.repository.deleteUserAdres as deleteUserAdresCall
import com.sytavik.mobile.android.repository.deleteWhisList as deleteWhisListCall
import com.sytavik.mobile.android.repository.editWishList as editWishListCall
import com.sytavik.mobile.android.repository.generateGuestCart as generateGuestCartCall
import com.sytavik.mobile.android.repository.getActiveOrder as getActiveOrderCall
import com.sytavik.mobile.android.repository.getAllOrder as getAllOrderCall
import com.sytavik.mobile.android.repository.getAllShops as getAllShopsCall
import com.sytavik.mobile.android.repository.getApiVersion as getApiVersionCall
import com.sytavik.mobile.android.repository.getAutocomplete as getAutocompleteCall
import com.sytavik.mobile.android.repository.getCards as getCardsCall
import com.sytavik.mobile.android.repository.getCartDetails as getCartDetailsCall
import com.sytavik.mobile.android.repository.getCartItemCount as getCartItemCountCall
import com.sytavik.mobile.android.repository.getCategory as getCategoryCall
import com.sytavik.mobile.android.repository.getCheckout1 as getCheckout1Call
import com.sytavik.mobile.android.repository.getCheckout2Shipping as getCheckout2ShippingCall
import com.sytavik.mobile.android.repository.getCheckout3Billing as getCheckout3BillingCall
import com.sytavik.mobile.android.repository.getCheckout4Overview as getCheckout4OverviewCall
import com.sytavik.mobile.android.repository.getCheckout5Place as getCheckout5PlaceCall
import com.sytavik.mobile.android.repository.getCheckoutEndSucces as getCheckoutEndSuccesCall
import com.sytavik.mobile.android.repository.getCmsPage as getCmsPageCall
import com.sytavik.mobile.android.repository.getConfig as getConfigCall
import com.sytavik.mobile.android.repository.getConfigBanner as getConfigBannerCall
import com.sytavik.mobile.android.repository.getHomeNotification as getHomeNotificationCall
import com.sytavik.mobile.android.repository.getHomePageBanner as getHomePageBannerCall
import com.sytavik.mobile.android.repository.getHomeProducts as getHomeProductsCall
import com.sytavik.mobile.android.repository.getHomeSlider as getHomeSliderCall
import com.sytavik.mobile.android.repository.getInvoice as getInvoiceCall
import com.sytavik.mobile.android.repository.getInvoiceList as getInvoiceListCall
import com.sytavik.mobile.android.repository.getJudete as getJudeteCall
import com.sytavik.mobile.android.repository.getLastOrder as getLastOrderCall
import com.sytavik.mobile.android.repository.getLocalitati as getLocalitatiCall
import com.sytavik.mobile.android.repository.getLocker as getLockerCall
import com.sytavik.mobile.android.repository.getLockers as getLockersCall
import com.sytavik.mobile.android.repository.getNeighborStore as getNeighborStoreCall
import com.sytavik.mobile.android.repository.getOrderInformation as getOrderInformationCall
import com.sytavik.mobile.android.repository.getOrderLastProducts as getOrderLastProductsCall
import com.sytavik.mobile.android.repository.getProductAllBlocks as getProductAllBlocksCall
import com.sytavik.mobile.android.repository.getProductAvailability as getProductAvailabilityCall
import com.sytavik.mobile.android.repository.getProductDetails as getProductDetailsCall
import com.sytavik.mobile.android.repository.getProductDetailsSolr as getProductDetailsSolrCall
import com.sytavik.mobile.android.repository.getProductReviews as getProductReviewsCall
import com.sytavik.mobile.android.repository.getProductReviewsPermision as getProductReviewsPermisionCall
import com.sytavik.mobile.android.repository.getProductStoreLocation as getProductStoreLocationCall
import com.sytavik.mobile.android.repository.getProdusImageSku as getProdusImageSkuCall
import com.sytavik.mobile.android.repository.getRequestPayment as getRequestPaymentCall
import com.sytavik.mobile.android.repository.getScanSku as getScanSkuCall
import com.sytavik.mobile.android.repository.getSearch as getSearchCall
import com.sytavik.mobile.android.repository.getSearchCatalog as getSearchCatalogCall
import com.sytavik.mobile.android.repository.getSplashData as getSplashDataCall
import com.sytavik.mobile.android.repository.getStreat as getStreatCall
import com.sytavik.mobile.android.repository.getTimeDelivery as getTimeDeliveryCall
import com.sytavik.mobile.android.repository.getUserAddres as getUserAddresCall
import com.sytavik.mobile.android.repository.getUserAdreses as getUserAdresesCall
import com.sytavik.mobile.android.repository.getUserConfirmation as getUserConfirmationCall
import com.sytavik.mobile.android.repository.getUserDeatils as getUserDeatilsCall
import com.sytavik.mobile.android.repository.getUserOpinii as getUserOpiniiCall
import com.sytavik.mobile.android.repository.getUserProductsInWishList as getUserProductsInWishListCall
import com.sytavik.mobile.android.repository.getUserSelectedStoreData as getUserSelectedStoreDataCall
import com.sytavik.mobile.android.repository.getUserWhisList as getUserWhisListCall
import com.sytavik.mobile.android.repository.getUserWhisListProducst as getUserWhisListProducstCall
import com.sytavik.mobile.android.repository.getallstore as getallstoreCall
import com.sytavik.mobile.android.repository.logOutUser as logOutUserCall
import com.sytavik.mobile.android.repository.loginUser as loginUserCall
import com.sytavik.mobile.android.repository.moveToOtherWhisList as moveToOtherWhisListCall
import com.sytavik.mobile.android.repository.putRequestPayment as putRequestPaymentCall
import com.sytavik.mobile.android.repository.registerUser as registerUserCall
import com.sytavik.mobile.android.repository.removeFromFavorite as removeFromFavoriteCall
import com.sytavik.mobile.android.repository.requestPassward as requestPasswardCall
import com.sytavik.mobile.android.repository.requestToken as requestTokenCall
import com.sytavik.mobile.android.repository.sendCheckoutFinalizareObs as sendCheckoutFinalizareObsCall
import com.sytavik.mobile.android.repository.sendMailConfirmation as sendMailConfirmationCall
import com.sytavik.mobile.android.repository.sendNotifCatData as sendNotifCatDataCall
import com.sytavik.mobile.android.repository.sendNotifData as sendNotifDataCall
import com.sytavik.mobile.android.repository.sendSearchFeedback as sendSearchFeedbackCall
import com.sytavik.mobile.android.repository.sendSearchListFeed as sendSearchListFeedCall
import com.sytavik.mobile.android.repository.setGuestNewsletter as setGuestNewsletterCall
import com.sytavik.mobile.android.repository.setLockerFavorite as setLockerFavoriteCall
import com.sytavik.mobile.android.repository.setUserStore as setUserStoreCall
import com.sytavik.mobile.android.repository.stergeCont as stergeContCall
import com.sytavik.mobile.android.repository.subscribeNews as subscribeNewsCall
import com.sytavik.mobile.android.repository.subscribeNot as subscribeNotCall
import com.sytavik.mobile.android.repository.updateAdress as updateAdressCall
import com.sytavik.mobile.android.repository.updateCart as updateCartCall
import com.sytavik.mobile.android.repository.updateCartSingleItem as updateCartSingleItemCall
import com.sytavik.mobile.android.repository.updateCartSourceCode as updateCartSourceCodeCall
import com.sytavik.mobile.android.repository.updateToCartDededeal as updateToCartDededealCall
import com.sytavik.mobile.android.repository.updateUserDetails as updateUserDetailsCall
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * A single shared object: each method wraps exactly one request in safeApiCall, or safeApiCall2
 * for checkOrbitVu2, and adds no state of its own. RestService builds each Retrofit service once
 * per API host; the two properties below fetch it on every access. Most members call the
 * same-named request function of this package, imported with a Call suffix since the member
 * shadows it.
 */
object Repository : BaseRepository() {

    /**
     * The backslash escapes the dollar sign, so the value is the literal text "${apiStage}" rather
     * than a template; retrofitService passes this exact string to
     * RestService.retrofitServiceApiV3 on every access.
     */
    private const val ApiV2 = "\${apiStage}"
    private const val ApiV2feedback = "\${feedback}"
    private const val ApiV2search = "\${search}"
    /**
     * This is a public compile-time constant, so it is inlined into callers. The paged members
     * below do not use it: their perPage defaults to null, and that null is forwarded as is.
     */
    const val PER_PAGE = 10

    /**
     * Built once, during object initialisation, so RestService.getUserAgent() is read only at that
     * moment; if that value could later change, this map would keep the first one.
     */
    private val HeaderUser = mapOf("user" to "dev-V2-Kotlin",
                                    "User-Agent" to RestService.getUserAgent())

    /**
     * This is a getter, not a stored val, so RestService.retrofitServiceApiV3 runs on every
     * access, including once per call of convertV1ToV2, checkOrbitVu2, checkSubscribe and
     * checkMentemanta. Any reuse of the built service has to come from RestService; turning this
     * into a plain initialiser would freeze the first instance.
     */
    val retrofitService: Api get() = RestService.retrofitServiceApiV3(ApiV2)
    /**
     * Like retrofitService, this is re-read from RestService on every access, here with a null
     * argument. It is used directly only by createNewWishList, checkCampaignHome and deleteCard.
     */
    internal val retrofitServiceMagento2 : Api3 get() = RestService.retrofitServiceApiMagento2(null)

    /**
     * pageNr and perPage reach getSearchCall unchanged. For example, getSearch(q, 2) sends page 2
     * with a null perPage, and the request function decides what null means.
     */
    suspend fun getSearch(data: SearchQueryData,pageNr: Int,perPage: Int? = null ) =
        safeApiCall(call = { getSearchCall(data,pageNr,perPage) })


    /**
     * Takes the same arguments as getSearch and follows the same paging rules, but forwards them
     * to a different request function.
     */
    suspend fun getSearchCatalog(data: SearchQueryData,pageNr: Int,perPage: Int? = null) =
        safeApiCall(call = { getSearchCatalogCall(data,pageNr,perPage) })


   /**
    * The term is forwarded untrimmed and without a length check, so an empty or blank string still
    * goes out as a request.
    */
   suspend fun getAutocomplete(term : String) = safeApiCall ( call = { getAutocompleteCall(term) })


    /**
     * productId_Sku is passed through as one string; nothing at this level checks whether it holds
     * an id or a sku.
     */
    suspend fun getProductDetailsSolr(productId_Sku: String) = safeApiCall ( call = {getProductDetailsSolrCall(productId_Sku)})

    suspend fun getProductDetails(productId_Sku: String) = safeApiCall ( call = {getProductDetailsCall(productId_Sku)})



    /**
     * Calls the service method directly instead of a package function, and the params map is
     * handed over as is, so an empty map is still sent.
     */
    suspend fun convertV1ToV2(catId: String , params: Map<String,String>) = safeApiCall ( call = {retrofitService.convertV1ParamToV2(catId,params)} )


    suspend fun getUserSelectedStoreData() =   safeApiCall ( call = {getUserSelectedStoreDataCall()})

    /**
     * storeId is a String here; no conversion or validation happens before it reaches
     * setUserStoreCall.
     */
    suspend fun setUserStore(storeId: String) = safeApiCall ( call = {setUserStoreCall(storeId)} )


    suspend fun getCategory() = safeApiCall( call = {getCategoryCall()})

    /**
     * The parameter order is kept when forwarding: sku, order, pageNr, perPage. Because order sits
     * before the required pageNr, callers that omit it must name pageNr.
     */
    suspend fun getProductReviews(sku : String,order: String? = null, pageNr: Int,perPage: Int? = null)
            = safeApiCall( call = {getProductReviewsCall(sku, order, pageNr, perPage) })


    suspend fun getProdusImageSku(sku : String) = safeApiCall ( call = {getProdusImageSkuCall(sku)} )


    suspend fun getHomeProducts() = safeApiCall ( call = {getHomeProductsCall()})


    suspend fun getHomeSlider() = safeApiCall ( call = {getHomeSliderCall()})


    suspend fun getJudete() = safeApiCall( call = {getJudeteCall()})


    /**
     * Only region_id is forwarded; the locality list is picked by that id alone.
     */
    suspend fun getLocalitati(region_id: Int) = safeApiCall ( call = {getLocalitatiCall(region_id)})


    /**
     * Takes the same region_id as getLocalitati and forwards it the same way, to a different
     * request function.
     */
    suspend fun getStreat(region_id: Int) = safeApiCall ( call = {getStreatCall(region_id)})


    /**
     * Both values are forwarded in the same order, id then city.
     */
    suspend fun getNeighborStore(id: Int , city: String) = safeApiCall ( call = {getNeighborStoreCall(id,city) } )


    suspend fun getUserDeatils() = safeApiCall ( call = { getUserDeatilsCall()})


    /**
     * The credentials are forwarded without any change, and nothing here stores the result;
     * whoever needs the logged-in state must take it from the returned value.
     */
    suspend fun loginUser(email: String,pass: String) = safeApiCall ( call = {loginUserCall(email,pass)})


    suspend fun logOutUser() = safeApiCall( call = {logOutUserCall()})


    suspend fun getLastOrder() = safeApiCall( call = {getLastOrderCall()})


    /**
     * pageNr is required and perPage may be null. For example, getAllOrder(1) asks for page 1 with
     * a null page size.
     */
    suspend fun getAllOrder(pageNr : Int,perPage: Int? = null) = safeApiCall(call = {getAllOrderCall(pageNr,perPage)})


    /**
     * Argument order changes between this member and the callee is none: pageNr, perPage, order
     * are passed in the same positions, with order defaulting to null.
     */
    suspend fun getOrderLastProducts(pageNr : Int,perPage: Int? = null,order: String? = null) = safeApiCall( call = {getOrderLastProductsCall(pageNr, perPage, order)} )


    suspend fun getActiveOrder(pageNr : Int,perPage: Int? = null) = safeApiCall( call = {getActiveOrderCall(pageNr, perPage)} )


    /**
     * The two ids go out in declaration order, incrementID first; swapping them at a call site
     * would still compile because both are Strings.
     */
    suspend fun getInvoice(incrementID : String, invoiceID: String) = safeApiCall ( call = {getInvoiceCall(incrementID,invoiceID)} )


    suspend fun getInvoiceList(orderID : String) = safeApiCall(call = {getInvoiceListCall(orderID)})


    suspend fun getUserAdreses(pageNr: Int) = safeApiCall( call = {getUserAdresesCall()} )


    /**
     * type and adrId are forwarded in that order to deleteUserAdresCall.
     */
    suspend fun deleteUserAdres(type : String,adrId: Int) = safeApiCall( call = {deleteUserAdresCall(type, adrId)} )


    suspend fun updateUserDetails(user: Magento2UserUpdateRequestMain) = safeApiCall(call = {updateUserDetailsCall(user)} )


    suspend fun getProductAllBlocks(sku: String) = safeApiCall(call = {getProductAllBlocksCall(sku) })



    suspend fun getOrderInformation(orderID: String) = safeApiCall(call = {getOrderInformationCall(orderID) })


    /**
     * The callee takes qty first and sku second, the reverse of this member's parameters, so any
     * edit here must keep the swap. For example, addToCart("A1", 2.0) calls addToCartCall(2.0,
     * "A1").
     */
    suspend fun addToCart(sku : String , qty : Double) = safeApiCall( call = {addToCartCall(qty, sku)} )


    suspend fun addToCartDededeal(dededeal_id : Int,qty: Double = 1.0) = safeApiCall( call = {addToCartDededealCall(dededeal_id)} )

    /**
     * Unlike the other dededeal calls, qty is forwarded here, defaulting to 1.0 when omitted.
     */
    suspend fun updateToCartDededeal(dededeal_id : Int,qty: Double = 1.0) = safeApiCall( call = { updateToCartDededealCall(dededeal_id, qty)} )


    suspend fun deleteFromCartDededeal(dededeal_id : Int,qty: Double = 0.0) = safeApiCall( call = {deleteFromCartDededealCall(dededeal_id)} )


    suspend fun getCartItemCount() = safeApiCall(call = {getCartItemCountCall()} )


    suspend fun addToFavorite(sku : String) = safeApiCall( call = {addToFavoriteCall(sku)} )


    suspend fun removeFromFavorite(sku: String) = safeApiCall( call = {removeFromFavoriteCall(sku)})

    /**
     * addReview and addReviewComent take the same two arguments and the same body type; they
     * differ only in which request function receives them.
     */
    suspend fun addReview(sku: String,body: Magento2ReviewRequest) = safeApiCall( call = {addReviewCall(sku,body)})


    suspend fun addReviewComent(sku: String, body: Magento2ReviewRequest) = safeApiCall( call = {addReviewComentCall(sku,body)} )

    suspend fun getUserProductsInWishList() = safeApiCall( call = {getUserProductsInWishListCall()} )


    suspend fun requestPassward(email: String) = safeApiCall( call = {requestPasswardCall(email)} )


    /**
     * The whole registration object is forwarded in one piece; any field checks happen outside
     * this member.
     */
    suspend fun registerUser(dat: Magento2UserUpdateRegisterRequestMain) = safeApiCall( call = {registerUserCall(dat)} )


    suspend fun getUserAddres(addresId: Int) = safeApiCall( call = {getUserAddresCall(addresId) } )


    suspend fun addNewAdress(adr: Magento2AddressRequestMain) = safeApiCall( call = {addNewAdressCall(adr)} )


    /**
     * The address id goes first and the body second, the same order as updateAdressCall.
     */
    suspend fun updateAdress(adrId: Int,adr: Magento2AddressRequestMain) = safeApiCall( call = {updateAdressCall(adrId,adr)} )


    /**
     * The WishlistData is wrapped as the wishlist field of a SytavikMagento2WishListRequests
     * before going to the service directly, whereas editWishList passes the bare data and id to a
     * package function.
     */
    suspend fun createNewWishList(dat: WishlistData) = safeApiCall( call = {retrofitServiceMagento2.createUserWishlist(SytavikMagento2WishListRequests(wishlist = dat))} )



    suspend fun editWishList(whisListId: Int,dat: WishlistData) = safeApiCall( call = {editWishListCall(whisListId, dat)} )


    suspend fun getUserWhisList(pageNr: Int,pages:Int? = null) = safeApiCall( call = {getUserWhisListCall(pageNr,pages)} )


    /**
     * wihsListID, pageNr and order are forwarded in that order, and order defaults to null.
     */
    suspend fun getUserWhisListProducst(wihsListID: Int,pageNr: Int,order: String? = null) = safeApiCall( call = {getUserWhisListProducstCall(wihsListID, pageNr,order)} )


    suspend fun getCartDetails() = safeApiCall( call = {getCartDetailsCall()} )


    /**
     * The map of item id to quantity, both as strings, is forwarded as is; an empty map still
     * produces a request.
     */
    suspend fun updateCart(mapIdQty: Map<String,String>) = safeApiCall( call = {updateCartCall(mapIdQty)} )


    /**
     * Takes no input, so whatever source the cart is switched to is chosen inside
     * updateCartSourceCodeCall.
     */
    suspend fun updateCartSourceCode() = safeApiCall( call = {updateCartSourceCodeCall()} )


    /**
     * As with addToCart, the callee expects qty before the id, so the arguments are swapped. For
     * example, updateCartSingleItem(7, 3.0) calls updateCartSingleItemCall(3.0, 7).
     */
    suspend fun updateCartSingleItem(item_id: Int,qty: Double) = safeApiCall( call = {updateCartSingleItemCall(qty, item_id)} )


    suspend fun getScanSku(prodId: String) = safeApiCall( call = {getScanSkuCall(prodId)} )


    suspend fun getUserOpinii(pageNr: Int) = safeApiCall( call = {getUserOpiniiCall(pageNr)} )


    suspend fun stergeCont() = safeApiCall( call = {stergeContCall()} )


    /**
     * The whole password-change object is forwarded in one piece.
     */
    suspend fun changeUserPassword(udata: UserChangePasswordRequestM2) = safeApiCall( call = {changeUserPasswordCall(udata)} )


    suspend fun getAllShops() = safeApiCall( call = {getAllShopsCall()})

    // Sectiunea checkout M2

    suspend fun getCheckout1() = safeApiCall( call = {getCheckout1Call()})


    /**
     * The checkout members carry step numbers 1 to 5, then an end step. Each one is an independent
     * request, and nothing in this object enforces their order or passes data from one step to the
     * next.
     */
    suspend fun getCheckout2Shipping(sdata: ShippingRequestM2) = safeApiCall( call = {getCheckout2ShippingCall(sdata)} )


    suspend fun getCheckout3Billing(bdata : BillingRequestBodyM2) = safeApiCall( call = {getCheckout3BillingCall(bdata)} )


    suspend fun getCheckout4Overview(odata: OverviewRequestBodyM2) = safeApiCall( call = {getCheckout4OverviewCall(odata)} )


    suspend fun getCheckout5Place(pdata: PlaceRequestM2) = safeApiCall( call = {getCheckout5PlaceCall(pdata)} )


    /**
     * The end step is keyed by quote_id alone; the request objects from earlier steps are not
     * reused here.
     */
    suspend fun getCheckoutEndSucces(quote_id : String) = safeApiCall( call = {getCheckoutEndSuccesCall(quote_id)} )


    /**
     * getRequestPayment takes an order id while putRequestPayment takes a value named ingOrder;
     * both are plain Strings, so nothing here stops one being passed for the other.
     */
    suspend fun getRequestPayment(orderId: String) = safeApiCall ( call = {getRequestPaymentCall(orderId)} )


    suspend fun putRequestPayment(ingOrder: String) = safeApiCall( call = {putRequestPaymentCall(ingOrder)})


    suspend fun getCmsPage(page: String) = safeApiCall ( call = {getCmsPageCall(page)} )


    suspend fun sendCheckoutFinalizareObs(dat: FinalizaOrderFeedBackObsM2) = safeApiCall(call = {sendCheckoutFinalizareObsCall(dat)})


    /**
     * The order id and the comment are forwarded in that order.
     */
    suspend fun anulareComanda(id: String,coment: String) = safeApiCall ( call = {anulareComandaCall(id, coment)} )


    /**
     * Adds to the customer's cart even when a guest cart id is stored; qty defaults to one
     * unit.
     */
    suspend fun addToCartFromWhis(sku : String, qty : Double = 1.0) = safeApiCall(call = { addToCartFromWhisCall(qty, sku)} )


    /**
     * Only the sku is sent; delivery time is not tied to a quantity or address at this level.
     */
    suspend fun getTimeDelivery(sku : String) = safeApiCall( call = {getTimeDeliveryCall(sku)})

   // Sectiunea checkout M2 end

    suspend fun getProductStoreLocation(sku: String) = safeApiCall(call = {getProductStoreLocationCall(sku)})

    /**
     * Created with default settings during object initialisation and shared by every checkOrbitVu
     * call. It carries none of the HeaderUser values and none of the setup behind RestService's
     * services.
     */
    private val client = OkHttpClient()

    // Checks whether an OrbitVu 360 view config exists for the product; the request runs asynchronously
    suspend fun checkOrbitVu(sku: String): Boolean {
        // Starts false, so any exception thrown before the continuation resumes leaves the method
        // returning false.
        var status = false
        try {
            // The sku is placed straight into the URL path. If the result is not a valid HTTP URL,
            // Request.Builder.url throws IllegalArgumentException, the catch below swallows it,
            // and the method returns false.
            val request = Request.Builder()
                .url("https://i.shop.example/media/Orbitvu/${sku}/config.xml")
                .build()
            // The call is suspended until one of OkHttp's callbacks resumes the continuation, and
            // OkHttp invokes exactly one of them per enqueued call. suspendCoroutine does not
            // react to cancellation, so a cancelled caller still waits for the request to finish.
            status = suspendCoroutine { cont ->
                client.newCall(request).enqueue(object : Callback {
                    // Connection errors, timeouts and cancelled calls all land here and read as
                    // "no config".
                    override fun onFailure(call: Call, e: IOException) {
                        cont.resume(false)
                    }

                    // Only the status code decides the result, and the body is never read. For
                    // example, 200 gives true, 404 gives false, and a redirect that OkHttp follows
                    // to a 200 also gives true.
                    override fun onResponse(call: Call, response: Response) {
                        cont.resume(response.isSuccessful)
                    }

                })
            }

        }
        catch (e : Exception){
        }
        // The value is false on a failed request, a non-2xx response or a thrown exception, and
        // true only after a successful response.
        return status
    }


    /**
     * This performs the same check as checkOrbitVu, but as a Retrofit call through
     * retrofitService, wrapped in safeApiCall2 instead of safeApiCall; its result type is whatever
     * safeApiCall2 returns.
     */
    suspend fun checkOrbitVu2(sku: String) = safeApiCall2 (
        call = {
        retrofitService.checkOrbitVu(sku)
    }
    )


    suspend fun requestToken() = safeApiCall( call = {requestTokenCall()})


    suspend fun setGuestNewsletter(email: String) = safeApiCall( call = {setGuestNewsletterCall(email)} )


    suspend fun sendMailConfirmation(mail: String) = safeApiCall( call = {sendMailConfirmationCall(mail)} )


    suspend fun deleteWhisList(id: Int) = safeApiCall ( call = {deleteWhisListCall(id)} )


    /**
     * The target list id goes first and the sku second, matching moveToOtherWhisListCall.
     */
    suspend fun moveToOtherWhisList(listId: Int,sku: String) = safeApiCall( call = {moveToOtherWhisListCall(listId,sku)} )


    /**
     * Calls the service method directly, so no package function sits between this member and the
     * request.
     */
    suspend fun checkSubscribe() = safeApiCall( call = {retrofitService.isSubscribed()} )


    /**
     * toSub is forwarded without a range check; whatever values the server accepts are decided
     * there, not here.
     */
    suspend fun subscribeNews(toSub: Int) = safeApiCall( call = {subscribeNewsCall(toSub)})


    /**
     * Takes the same kind of Int flag as subscribeNews and forwards it the same way, to a
     * different request.
     */
    suspend fun subscribeNot(toSub: Int) = safeApiCall( call = {subscribeNotCall(toSub)} )


    suspend fun getHomePageBanner() = safeApiCall( call = {getHomePageBannerCall()} )


    suspend fun getApiVersion() = safeApiCall( call = {getApiVersionCall()} )


    suspend fun checkCampaign() = safeApiCall( call = {checkCampaignCall()} )


    /**
     * checkCampaign goes through a package function, while this member calls
     * retrofitServiceMagento2 directly.
     */
    suspend fun checkCampaignHome() = safeApiCall( call = {retrofitServiceMagento2.checkCampaignHome()} )


    /**
     * Reads straight from retrofitService.getMentenanta with no arguments.
     */
    suspend fun checkMentemanta() = safeApiCall( call = {retrofitService.getMentenanta()} )


    /**
     * uuid and token are both Strings and are forwarded in that order; swapping them at a call
     * site would compile.
     */
    suspend fun sendNotifData(uuid: String,token : String) = safeApiCall( call = {sendNotifDataCall(uuid,token) })


    suspend fun sendNotifCatData(catId : String) = safeApiCall (call = {sendNotifCatDataCall(catId)})


    /**
     * key comes before id when forwarding, and both are Strings.
     */
    suspend fun getUserConfirmation(key: String,id : String) = safeApiCall ( call = {getUserConfirmationCall(key, id)} )


    suspend fun getConfig() = safeApiCall( call = {getConfigCall()})


    suspend fun getConfigBanner() = safeApiCall( call = {getConfigBannerCall()})


    suspend fun getallstore() = safeApiCall( call = {getallstoreCall()})


    suspend fun getHomeNotification() = safeApiCall( call = {getHomeNotificationCall()})


    /**
     * sendSearchFeedback and sendSearchListFeed take the same FeedbackSearchM2 type and differ
     * only in the request function they call.
     */
    suspend fun sendSearchFeedback(dat : FeedbackSearchM2) = safeApiCall( call = {sendSearchFeedbackCall(dat)} )


    suspend fun sendSearchListFeed(dat : FeedbackSearchM2) = safeApiCall(call = {sendSearchListFeedCall(dat)})


    suspend fun getProductReviewsPermision(sku: String) = safeApiCall(call = {getProductReviewsPermisionCall(sku)} )


    suspend fun getProductAvailability(sku: String) = safeApiCall( call = {getProductAvailabilityCall(sku)} )


    suspend fun deleteItemFromCart(item_id : Int) = safeApiCall(call = {deleteItemFromCartCall(item_id)})


    /**
     * Takes no input; any guest cart id in the response is left for the caller to keep.
     */
    suspend fun generateGuestCart() = safeApiCall( call = {generateGuestCartCall()} )


    /**
     * A null appLiveId is forwarded as null, and getLockerCall decides what that means.
     */
    suspend fun getLocker(appLiveId: String?) = safeApiCall( call = {getLockerCall(appLiveId)})


    /**
     * The address id and the filter map are both passed through unchanged; an empty map still
     * sends the request.
     */
    suspend fun getLockers(addressId: String,data: Map<String,String>) = safeApiCall(call = {getLockersCall(addressId,data)} )


    /**
     * As in getLocker, a null id is passed through unchanged.
     */
    suspend fun setLockerFavorite(appLiveId: String?) = safeApiCall( call = {setLockerFavoriteCall(appLiveId)})


    suspend fun getCards() = safeApiCall( call = {getCardsCall()})


    /**
     * Calls retrofitServiceMagento2 directly with the card id, without a package function in
     * between.
     */
    suspend fun deleteCard(id: Int) = safeApiCall( call = {retrofitServiceMagento2.deleteCard(id)})


    /**
     * Takes no input and wraps one request like the rest; nothing here caches splash data between
     * calls.
     */
    suspend fun getSplashData() = safeApiCall( call = {getSplashDataCall()})
}
