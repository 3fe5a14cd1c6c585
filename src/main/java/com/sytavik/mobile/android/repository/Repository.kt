package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.BuildConfig
import com.sytavik.mobile.android.models.MentemantaPayload
import com.sytavik.mobile.android.models.NotifSegment
import com.sytavik.mobile.android.models.SearchQueryData
import com.sytavik.mobile.android.modelsMagento2.AddToCart
import com.sytavik.mobile.android.modelsMagento2.AddToCartPayload
import com.sytavik.mobile.android.modelsMagento2.BillingRequestBodyM2
import com.sytavik.mobile.android.modelsMagento2.CancelOrderRequestBody
import com.sytavik.mobile.android.modelsMagento2.CartItem
import com.sytavik.mobile.android.modelsMagento2.CartSingleItem
import com.sytavik.mobile.android.modelsMagento2.FeedbackSearchM2
import com.sytavik.mobile.android.modelsMagento2.FinalizaOrderFeedBackObsM2
import com.sytavik.mobile.android.modelsMagento2.Items
import com.sytavik.mobile.android.modelsMagento2.Magento2AddressRequestMain
import com.sytavik.mobile.android.modelsMagento2.Magento2ReviewRequest
import com.sytavik.mobile.android.modelsMagento2.Magento2UserUpdateRegisterRequestMain
import com.sytavik.mobile.android.modelsMagento2.Magento2UserUpdateRequestMain
import com.sytavik.mobile.android.modelsMagento2.Magento2UserWishListItem
import com.sytavik.mobile.android.modelsMagento2.Magento2UserWishListItemProd
import com.sytavik.mobile.android.modelsMagento2.OverviewRequestBodyM2
import com.sytavik.mobile.android.modelsMagento2.PlaceRequestM2
import com.sytavik.mobile.android.modelsMagento2.ShippingRequestM2
import com.sytavik.mobile.android.modelsMagento2.SingleItem
import com.sytavik.mobile.android.modelsMagento2.UserChangePasswordRequestM2
import com.sytavik.mobile.android.modelsMagento2.UserConfirmation
import com.sytavik.mobile.android.modelsMagento2.WishListUserChange
import com.sytavik.mobile.android.modelsMagento2.WishlistData
import com.sytavik.mobile.android.network.Api
import com.sytavik.mobile.android.network.Api3
import com.sytavik.mobile.android.network.RestService
import com.sytavik.mobile.android.utils.Constants
import com.sytavik.mobile.android.utils.FinalKey
import com.sytavik.mobile.android.utils.FinalUrl
import com.sytavik.mobile.android.utils.SharedPrefManager
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * A single shared object: each method wraps exactly one request in safeApiCall, or safeApiCall2
 * for checkOrbitVu2, and adds no state of its own. Both Retrofit services are built once, on first
 * access to Repository, and reused by every caller.
 */
object Repository : BaseRepository() {

    /**
     * The backslash stops Kotlin string templating, so these constants hold the literal
     * dollar-brace text and are passed to the services exactly as written.
     */
    private const val ApiV2 = "\${apiStage}"
    private const val ApiV2feedback = "\${feedback}"
    private const val ApiV2search = "\${search}"
    const val PER_PAGE = 10

    /**
     * getUserAgent is read once, when the object initializes, not per request.
     */
    private val HeaderUser = mapOf("user" to "dev-V2-Kotlin",
                                    "User-Agent" to RestService.getUserAgent())

    val retrofitService: Api = RestService.retrofitServiceApiV3(ApiV2)
    internal val retrofitServiceMagento2 : Api3 = RestService.retrofitServiceApiMagento2(null)

    /**
     * Unlike getSearchCatalog, this also sends BuildConfig.VERSION_NAME. The data fields are
     * forwarded unchanged, so nulls in SearchQueryData reach the Api method as nulls.
     */
    suspend fun getSearch(data: SearchQueryData,pageNr: Int,perPage: Int? = null ) =
        safeApiCall(call = { retrofitService.getSearch2Header(ApiV2search,data.query,pageNr,perPage,data.cat_id,data.brand,data.filters,data.price,FinalUrl.DEVICE_USER_AGENT_FULL,BuildConfig.VERSION_NAME) })


    suspend fun getSearchCatalog(data: SearchQueryData,pageNr: Int,perPage: Int? = null) =
        safeApiCall(call = { retrofitService.getSearchCatalogHeader(ApiV2search,data.query,pageNr,perPage,data.cat_id,data.brand,data.filters,data.price,FinalUrl.DEVICE_USER_AGENT_FULL) })


   suspend fun getAutocomplete(term : String) = safeApiCall ( call = { retrofitService.getAutocomplete(term,Constants.FINAL_CUI) })


    suspend fun getProductDetailsSolr(productId_Sku: String) = safeApiCall ( call = {retrofitService.getProductDetailsSolr(productId_Sku)})

    suspend fun getProductDetails(productId_Sku: String) = safeApiCall ( call = {retrofitService.getProductDetails(productId_Sku)})



    suspend fun convertV1ToV2(catId: String , params: Map<String,String?>) = safeApiCall ( call = {retrofitService.convertV1ToV2(catId,params)} )


    suspend fun getUserSelectedStoreData() =   safeApiCall ( call = {retrofitService.getUserSelectedStoreData()})

    suspend fun setUserStore(storeId: String) = safeApiCall ( call = {retrofitService.setupStore(storeId)} )


    suspend fun getCategory() = safeApiCall( call = {retrofitService.getCategoryProducts(ApiV2search,0)})

    /**
     * pageNr is sent twice, as its own argument and as the "currentPage" map entry. For example,
     * page 3 gives {"currentPage": "3"}. order and Constants.FINAL_CUI are also each passed to two
     * separate parameters, so a change to one must be made to both.
     */
    suspend fun getProductReviews(sku : String,order: String? = null, pageNr: Int,perPage: Int? = null)
            = safeApiCall( call = {retrofitService.getProductReviewsHeader(ApiV2search,sku, Constants.FINAL_CUI, order,pageNr,perPage, mapOf("currentPage" to pageNr.toString()),order, Constants.FINAL_CUI,FinalUrl.DEVICE_USER_AGENT_FULL) })


    /**
     * The token is read from preferences on every call. If it is absent, or
     * SharedPrefManager.instance is null, the template prints null and the header becomes "Bearer
     * null".
     */
    suspend fun getProdusImageSku(sku : String) = safeApiCall ( call = {retrofitService.getProdusImageSku(sku,
        mapOf("Authorization" to  "Bearer ${SharedPrefManager.instance?.getString("btoken",null)}"),FinalUrl.DEVICE_USER_AGENT_FULL)} )


    suspend fun getHomeProducts() = safeApiCall ( call = {retrofitService.getHomeProducts()})


    suspend fun getHomeSlider() = safeApiCall ( call = {retrofitService.getHomeSlider()})


    suspend fun getJudete() = safeApiCall( call = {retrofitService.getJudet()})


    suspend fun getLocalitati(region_id: Int) = safeApiCall ( call = {retrofitService.getLocalitati(region_id)})


    suspend fun getStreat(region_id: Int) = safeApiCall ( call = {retrofitService.getStreatApi(region_id)})


    suspend fun getNeighborStore(id: Int , city: String) = safeApiCall ( call = {retrofitService.getNeighborStore(id,city) } )


    suspend fun getUserDeatils() = safeApiCall ( call = { retrofitService.getUserDetails()})


    suspend fun loginUser(email: String,pass: String) = safeApiCall ( call = {retrofitService.loginUser(email,pass, Constants.FINAL_CUI)})


    suspend fun logOutUser() = safeApiCall( call = {retrofitService.logOutUser()})


    suspend fun getLastOrder() = safeApiCall( call = {retrofitService.getLastOrder()})


    /**
     * The map's "currentPage" mirrors pageNr as a string, so page 1 gives {"currentPage": "1"}.
     * perPage stays nullable and is forwarded as is.
     */
    suspend fun getAllOrder(pageNr : Int,perPage: Int? = null) = safeApiCall(call = {retrofitService.getAllOrder(pageNr,perPage, mapOf("currentPage" to "$pageNr" ))})


    suspend fun getOrderLastProducts(pageNr : Int,perPage: Int? = null,order: String? = null) = safeApiCall( call = {retrofitService.getOrderLastProducts(pageNr, perPage,mapOf("currentPage" to "$pageNr"))} )


    suspend fun getActiveOrder(pageNr : Int,perPage: Int? = null) = safeApiCall( call = {retrofitService.getActiveOrder(pageNr, perPage,mapOf("currentPage" to "$pageNr"))} )


    suspend fun getInvoice(incrementID : String, invoiceID: String) = safeApiCall ( call = {retrofitService.getInvoiceLink(incrementID,invoiceID)} )


    suspend fun getInvoiceList(orderID : String) = safeApiCall(call = {retrofitService.getInvoiceList(orderID)})


    suspend fun getUserAdreses(pageNr: Int) = safeApiCall( call = {retrofitService.getUserAdreses()} )


    suspend fun deleteUserAdres(type : String,adrId: Int) = safeApiCall( call = {retrofitService.deleteUserAdres(type, adrId)} )


    suspend fun updateUserDetails(user: Magento2UserUpdateRequestMain) = safeApiCall(call = {retrofitService.updateUserDetails(user= user)} )


    suspend fun getProductAllBlocks(sku: String) = safeApiCall(call = {retrofitService.getProductAllBlocks(sku,Constants.FINAL_CUI) })



    suspend fun getOrderInformation(orderID: String) = safeApiCall(call = {retrofitService.getOrderInformation(orderID) })


    /**
     * CartItem takes qty first and sku second; this call passes them by position in that order.
     */
    suspend fun addToCart(sku : String , qty : Double) = safeApiCall( call = {retrofitService.addToCart(cartItem = AddToCart(CartItem(qty,sku)))} )


    suspend fun addToCartDededeal(dededeal_id : Int,qty: Double = 1.0) = safeApiCall( call = {retrofitService.addToCartDededeal(dededeal_id = dededeal_id)} )

    suspend fun updateToCartDededeal(dededeal_id : Int,qty: Double = 1.0) = safeApiCall( call = { retrofitService.updateToCartDedeDeal(dededeal_id = dededeal_id,qty = qty)} )


    suspend fun deleteFromCartDededeal(dededeal_id : Int,qty: Double = 0.0) = safeApiCall( call = {retrofitService.deleteFromCartDededeal(dedealId = dededeal_id)} )


    suspend fun getCartItemCount() = safeApiCall(call = {retrofitService.getCartItemCount()} )


    /**
     * Only the sku varies here. The other constructor arguments are always an empty string, 0 and
     * null.
     */
    suspend fun addToFavorite(sku : String) = safeApiCall( call = {retrofitService.addToFavorite(Magento2UserWishListItem(Magento2UserWishListItemProd("",0,null,sku)))} )


    suspend fun removeFromFavorite(sku: String) = safeApiCall( call = {retrofitService.removeFromFavorite(sku)})

    suspend fun addReview(sku: String,body: Magento2ReviewRequest) = safeApiCall( call = {retrofitService.addReview(sku,body)})


    suspend fun addReviewComent(sku: String, body: Magento2ReviewRequest) = safeApiCall( call = {retrofitService.addReviewComent(sku,body)} )

    suspend fun getUserProductsInWishList() = safeApiCall( call = {retrofitService.getUserProductsInWishList(Constants.FINAL_CUI)} )


    suspend fun requestPassward(email: String) = safeApiCall( call = {retrofitService.requestPassward(mapOf("email" to email))} )


    suspend fun registerUser(dat: Magento2UserUpdateRegisterRequestMain) = safeApiCall( call = {retrofitService.registerUser(dat)} )


    suspend fun getUserAddres(addresId: Int) = safeApiCall( call = {retrofitService.getUserAddres(addresId,Constants.FINAL_CUI) } )


    suspend fun addNewAdress(adr: Magento2AddressRequestMain) = safeApiCall( call = {retrofitService.addAdress(adr)} )


    suspend fun updateAdress(adrId: Int,adr: Magento2AddressRequestMain) = safeApiCall( call = {retrofitService.updateAdress(adr,adrId)} )


    suspend fun createNewWishList(dat: WishlistData) = safeApiCall( call = {retrofitService.createNewWishList(dat)} )



    suspend fun editWishList(whisListId: Int,dat: WishlistData) = safeApiCall( call = {retrofitService.editWishList(whisListId, dat)} )


    suspend fun getUserWhisList(pageNr: Int,pages:Int? = null) = safeApiCall( call = {retrofitService.getUserWhisList( pageNr,pages,mapOf("currentPage" to "$pageNr",null to if(pages == null) null else Constants.FINAL_CUI ))} )


    suspend fun getUserWhisListProducst(wihsListID: Int,pageNr: Int,order: String? = null) = safeApiCall( call = {retrofitService.getUserWhisListProducst(wihsListID, pageNr,order)} )


    suspend fun getCartDetails() = safeApiCall( call = {retrofitService.getCartDetails()} )


    /**
     * Each map key must parse as an Int item id, and each non-null value as an Int quantity. A key
     * or value like "2.5" or "" throws NumberFormatException inside the lambda handed to
     * safeApiCall. For example, {"12": "3", "15": null} becomes Items(12, 3) and Items(15, null).
     */
    suspend fun updateCart(mapIdQty: Map<String,String?>) = safeApiCall( call = {retrofitService.updateCart(AddToCartPayload(mapIdQty.map {
        Items(item_id = it.key.toInt(),qty = it.value?.toInt())
    }))} )


    suspend fun updateCartSourceCode() = safeApiCall( call = {retrofitService.updateCartSourceCode()} )


    suspend fun updateCartSingleItem(item_id: Int,qty: Double) = safeApiCall( call = {retrofitService.updateCartSingleItem(SingleItem(CartSingleItem(qty = qty)) ,item_id, "Bearer")} )


    suspend fun getScanSku(prodId: String) = safeApiCall( call = {retrofitService.getScanSku(prod_id = prodId)} )


    suspend fun getUserOpinii(pageNr: Int) = safeApiCall( call = {retrofitService.getUserOpinii(pageNr,Constants.FINAL_CUI)} )


    suspend fun stergeCont() = safeApiCall( call = {retrofitService.stergeCont()} )


    suspend fun changeUserPassword(udata: UserChangePasswordRequestM2) = safeApiCall( call = {retrofitService.changeUserPassword(udata)} )


    suspend fun getAllShops() = safeApiCall( call = {retrofitService.getAllShops()})

    // Sectiunea checkout M2

    suspend fun getCheckout1() = safeApiCall( call = {retrofitService.getCheckout1()})


    /**
     * The numbered checkout wrappers are independent calls. Nothing in this object enforces that
     * they run in sequence or carries state from one step to the next; the caller supplies each
     * request body.
     */
    suspend fun getCheckout2Shipping(sdata: ShippingRequestM2) = safeApiCall( call = {retrofitService.getCheckout2Shipping(sdata)} )


    suspend fun getCheckout3Billing(bdata : BillingRequestBodyM2) = safeApiCall( call = {retrofitService.getCheckout3Billing(bdata)} )


    suspend fun getCheckout4Overview(odata: OverviewRequestBodyM2) = safeApiCall( call = {retrofitService.getCheckout4Overview(odata)} )


    suspend fun getCheckout5Place(pdata: PlaceRequestM2) = safeApiCall( call = {retrofitService.getCheckout5Place(pdata)} )


    suspend fun getCheckoutEndSucces(quote_id : String) = safeApiCall( call = {retrofitService.getCheckoutEndSucces(quote_id)} )


    suspend fun getRequestPayment(orderId: String) = safeApiCall ( call = {retrofitService.getRequestPayment(orderId)} )


    suspend fun putRequestPayment(ingOrder: String) = safeApiCall( call = {retrofitService.putRequestPayment(ingOrder)})


    suspend fun getCmsPage(page: String) = safeApiCall ( call = {retrofitService.getCmsPage(page)} )


    suspend fun sendCheckoutFinalizareObs(dat: FinalizaOrderFeedBackObsM2) = safeApiCall(call = {retrofitService.sendCheckoutFinalizareObs(dat)})


    /**
     * The two strings are only renamed into CancelOrderRequestBody fields orderId and comment;
     * they are not checked here.
     */
    suspend fun anulareComanda(id: String,coment: String) = safeApiCall ( call = {retrofitService.anulareComanda(CancelOrderRequestBody(orderId = id, comment = coment))} )


    /**
     * Builds the same AddToCart body as addToCart but calls a different endpoint, and qty defaults
     * to one unit.
     */
    suspend fun addToCartFromWhis(sku : String, qty : Double = 1.0) = safeApiCall(call = { retrofitService.addToCartFromWhis(cartItem = AddToCart(CartItem(qty = qty, sku = sku)))} )


    suspend fun getTimeDelivery(sku : String) = safeApiCall( call = {retrofitService.getTimeDelivery(sku)})

   // Sectiunea checkout M2 end

    suspend fun getProductStoreLocation(sku: String) = safeApiCall(call = {retrofitService.getProductStoreLocation(sku)})

    /**
     * This private client is used only by checkOrbitVu and is built with OkHttp defaults, not
     * through RestService. Keeping one instance lets its requests share a connection pool and
     * dispatcher.
     */
    private val client = OkHttpClient()

    // Checks whether an OrbitVu 360 view config exists for the product; the request runs asynchronously
    suspend fun checkOrbitVu(sku: String): Boolean {
        var status = false
        try {
            val request = Request.Builder()
                .url("https://i.shop.example/media/Orbitvu/${sku}/config.xml")
                .build()
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    status = false
                }

                override fun onResponse(call: Call, response: Response) {
                    status = response.isSuccessful
                }

            })

        }
        catch (e : Exception){
        }
        return status
    }


    suspend fun checkOrbitVu2(sku: String) = safeApiCall2 (
        call = {
        retrofitService.checkOrbitvu(sku)
    }
    )


    suspend fun requestToken() = safeApiCall( call = {retrofitService.requestToken()})


    suspend fun setGuestNewsletter(email: String) = safeApiCall( call = {retrofitService.subscribeNewsletterGuest(email)} )


    suspend fun sendMailConfirmation(mail: String) = safeApiCall( call = {retrofitService.sendMailConfirmation(mail)} )


    suspend fun deleteWhisList(id: Int) = safeApiCall ( call = {retrofitService.deleteWhisList(id)} )


    suspend fun moveToOtherWhisList(listId: Int,sku: String) = safeApiCall( call = {retrofitService.moveToOtherWhisList(WishListUserChange(sku,listId))} )


    suspend fun checkSubscribe() = safeApiCall( call = {retrofitService.checkSubscribe()} )


    suspend fun subscribeNews(toSub: Int) = safeApiCall( call = {retrofitService.subscribeNews(toSub)})


    suspend fun subscribeNot(toSub: Int) = safeApiCall( call = {retrofitService.subscribeNot(toSub)} )


    suspend fun getHomePageBanner() = safeApiCall( call = {retrofitService.getHomeBanners()} )


    suspend fun getApiVersion() = safeApiCall( call = {retrofitService.getApiVersion()} )


    suspend fun checkCampaign() = safeApiCall( call = {retrofitService.checkCampaign()} )


    suspend fun checkCampaignHome() = safeApiCall( call = {retrofitService.checkCampaignHome()} )


    suspend fun checkMentemanta() = safeApiCall( call = {retrofitService.checkMentemanta()} )


    /**
     * ApiV2 is passed as the first argument here too. MentemantaPayload is filled with only uuid
     * and token, and sendNotifCatData fills it with only catId.
     */
    suspend fun sendNotifData(uuid: String,token : String) = safeApiCall( call = {retrofitService.sendNotifData(ApiV2,NotifSegment( MentemantaPayload(uuid = uuid,token = token))) })


    suspend fun sendNotifCatData(catId : String) = safeApiCall (call = {retrofitService.sendNotifCatData(ApiV2,NotifSegment( MentemantaPayload(catId = catId)))})


    suspend fun getUserConfirmation(key: String,id : String) = safeApiCall ( call = {retrofitService.getUserConfirmation(key, UserConfirmation(id))} )


    suspend fun getConfig() = safeApiCall( call = {retrofitService.getConfig()})


    suspend fun getConfigBanner() = safeApiCall( call = {retrofitService.getConfigBanner()})


    suspend fun getallstore() = safeApiCall( call = {retrofitService.getallstore()})


    suspend fun getHomeNotification() = safeApiCall( call = {retrofitService.getHomeNotification()})


    suspend fun sendSearchFeedback(dat : FeedbackSearchM2) = safeApiCall( call = {retrofitService.sendSearchFeedback(dat)} )


    suspend fun sendSearchListFeed(dat : FeedbackSearchM2) = safeApiCall(call = {retrofitService.sendSearchListFeed(dat)})


    suspend fun getProductReviewsPermision(sku: String) = safeApiCall(call = {retrofitService.getProductReviewsPermision(sku)} )


    suspend fun getProductAvailability(sku: String) = safeApiCall( call = {retrofitService.getProductAvailability(sku)} )


    /**
     * The bearer token is read from preferences under FinalKey.BEARER_TOKEN at call time. A
     * missing value yields the header "Bearer null".
     */
    suspend fun deleteItemFromCart(item_id : Int) = safeApiCall(call = {retrofitService.deleteItemFromCart(item_id, mapOf("Authorization" to  "Bearer ${SharedPrefManager.instance?.getString(
        FinalKey.BEARER_TOKEN, null)}"))})


    suspend fun generateGuestCart() = safeApiCall( call = {retrofitService.generateGuestCart()} )


    suspend fun getLocker(appLiveId: String) = safeApiCall( call = {retrofitService.getLocker(appLiveId)})


    /**
     * The data map is forwarded untouched, so an empty map sends no extra entries.
     */
    suspend fun getLockers(addressId: String,data: Map<String,String>) = safeApiCall(call = {retrofitService.getLockers(addressId,data)} )


    suspend fun setLockerFavorite(appLiveId: String) = safeApiCall( call = {retrofitService.setLockerFav(appLiveId)})


    suspend fun getCards() = safeApiCall( call = {retrofitService.getCards()})


    suspend fun deleteCard(id: Int) = safeApiCall( call = {retrofitService.deleteCard(id)})


    suspend fun getSplashData() = safeApiCall( call = {retrofitService.getSplash()})
}
