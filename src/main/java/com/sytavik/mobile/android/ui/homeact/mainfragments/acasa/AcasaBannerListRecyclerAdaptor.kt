/*
 * Renders a list of banners in a RecyclerView and turns each tap into either an in-app navigation
 * or an external view intent. The adapter reads straight from the ArrayList it is given, so
 * positions and item count follow that list's current contents. onCreateViewHolder inflates one
 * banner layout per holder, and onBindViewHolder hands the item at each position to
 * ViewHolder.bind. bind shows the image only for active banners and installs a click listener
 * whose route depends on the banner's type. The identifier field carries a different value for
 * each route: a URL, a product SKU, a category id, a search term or web view data.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.acasa

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.sytavik.mobile.android.GlideApp
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.databinding.LayoutBannerImageSimpleBinding
import com.sytavik.mobile.android.modelsMagento2.Magento2BannerItem
import com.sytavik.mobile.android.utils.MyUtils
import com.sytavik.mobile.android.utils.navigateSafe

class AcasaBannerListRecyclerAdaptor(val itemsHome: ArrayList<Magento2BannerItem>, val viewModel: AcasaViewModel, val viewOwner : LifecycleOwner) : RecyclerView.Adapter<AcasaBannerListRecyclerAdaptor.ViewHolder>() {


    class ViewHolder(private val binding: LayoutBannerImageSimpleBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(item : Magento2BannerItem){

            // Both branches set visibility because holders are recycled, and a view hidden for an
            // inactive banner would otherwise stay hidden when it is reused for an active one.
            if (item.is_active == true) {

                binding.pagerImageBanner.visibility=View.VISIBLE
                // The image comes from image_path, with rounded corners of MyUtils.topx(4) and the
                // request options that MyUtils builds for this context.
                GlideApp.with(binding.root.context).load(item.image_path)
                    .transform(RoundedCorners(MyUtils.topx(4)))
                    .apply(MyUtils.glideReqesutOption(binding.root.context, true))
                    .into(binding.pagerImageBanner)
            }
            else
                binding.pagerImageBanner.visibility=View.GONE

            // Route the tap according to the banner type
            binding.pagerImageBanner.setOnClickListener {

                // The type is lowercased first, so "Produs" and "produs" take the same route; a
                // null type or any value not listed below matches no branch, and the tap does
                // nothing.
                when(item.type?.lowercase()){

                    "extern"->{
                        try {
                            // startActivity throws when no installed app can handle ACTION_VIEW
                            // for the parsed identifier, and the catch shows a long toast instead
                            // of letting the tap crash the app.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.identifier))
                            binding.root.context.startActivity(intent)
                        }
                        catch (e:Exception){
                            Toast.makeText(binding.root.context, "Nu s-a gasit aplicatie pentru afisarea url", Toast.LENGTH_LONG).show()
                        }
                    }

                    "campanie"->{

                        // Campaign banners pass the identifier as the web view URL; every
                        // navigateSafe call in this listener also passes R.id.navigate_acasa as
                        // its last argument.
                        binding.root.navigateSafe(R.id.action_global_campaignWebViewFragment,
                            bundleOf("com.sytavik.mobile.android.ui.common.argwebviewurl" to item.identifier),
                            null, null, R.id.navigate_acasa)

                    }

                    "produs"->{

                        // For a product, title becomes the product name and identifier becomes the
                        // SKU.
                        binding.root.navigateSafe(R.id.action_global_productDetailsFragment,
                            bundleOf(Pair("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productName", item.title),
                                Pair("com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.productSku", item.identifier)),
                            null, null, R.id.navigate_acasa)

                    }

                    "categorie"->{

                        // Category banners send the identifier as a category id, while "cautare"
                        // below sends it as a search term to the same destination.
                        binding.root.navigateSafe(R.id.action_global_productListFragmentnew,
                            bundleOf(Pair("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryname", item.title),
                                Pair("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryid", item.identifier)),
                            null, null, R.id.navigate_acasa)


                    }

                    "cautare"->{

                        // This uses the same list destination as a category, but adds categoryform
                        // set to false and categoryhidelist set to true.
                        binding.root.navigateSafe(R.id.action_global_productListFragmentnew,
                            bundleOf(Pair("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryname", item.title),
                                Pair("com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryterm", item.identifier),
                                "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryform" to false,
                                "com.sytavik.mobile.android.ui.homeact.productlistfragmentsnew.categoryhidelist" to true ),
                            null, null, R.id.navigate_acasa)

                    }

                    "cms"->{

                        // Unlike "campanie", the identifier is passed as web view data, not as a
                        // URL.
                        binding.root.navigateSafe(R.id.action_global_webViewFragment,
                            bundleOf("com.sytavik.mobile.android.ui.common.argwebviewdata" to item.identifier),
                            null, null, R.id.navigate_acasa)

                    }

                    "catalog"->{

                        // This uses an action starting from navigate_acasa rather than a global
                        // action.
                        binding.root.navigateSafe(R.id.action_navigate_acasa_to_catWebViewFragment,
                            bundleOf("com.sytavik.mobile.android.ui.common.argwebviewurlcat" to item.identifier),
                            null, null, R.id.navigate_acasa)

                    }
                    "url"->{

                        try {
                            // This handles the identifier in the same way as "extern".
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.identifier))
                            binding.root.context.startActivity(intent)
                        }
                        catch (e:Exception){
                            Toast.makeText(binding.root.context, "Nu s-a gasit aplicatie pentru afisarea url", Toast.LENGTH_LONG).show()
                        }
                    }

                }
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutBannerImageSimpleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position indexes itemsHome directly, so removing items from the list without notifying
        // the adapter can make this lookup go out of range.
        holder.bind(itemsHome[position])
    }

    override fun getItemCount(): Int {
        // The size is read on every call, so changes to itemsHome show up only after the adapter
        // is notified of them.
        return itemsHome.size
    }
}
