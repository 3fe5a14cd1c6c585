/*
 * Shows a product's specification tab and fills it from a view model it shares with its parent
 * fragment. Each emission of prDetails rebuilds a list of sections, one per technical
 * specification group, and each section gets its own ProductSpecificatiiRecyclerAdaptor.
 * prAllBlocks supplies the downloadable specifications to adaptorTech through setDataTechnical,
 * which also shows or hides textGhid. goToTechnical works as a one-shot flag that scrolls the page
 * to its bottom. textGhid and adaptorTech are assigned in onViewCreated before the prAllBlocks
 * observer is registered, because setDataTechnical uses both.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.modelsMagento2.Magento2RelatedProducts
import com.sytavik.mobile.android.modelsMagento2.Specification
import com.sytavik.mobile.android.modelsMagento2.TechnicalSpecificationGroup
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.ProdusDetailsShareViewModel

class ProductSpecificatiiFragment : Fragment() {

    /**
     * Scoped to the parent fragment, so the fragment must be hosted inside one, or
     * requireParentFragment throws IllegalStateException. The lazy call defers that lookup until
     * onViewCreated first reads the property.
     */
    private val produsShareViewModel by lazy { ViewModelProvider(requireParentFragment()).get(
        ProdusDetailsShareViewModel::class.java) }

    private lateinit var adaptor: ProductSpecificatiiRecyclerAdaptor
    private lateinit var adaptorTech: ProductSpecificatiiTechinceRecyclerAdaptor
    private lateinit var textGhid: TextView

    private lateinit var recyclerView: RecyclerView
    private lateinit var recyclerViewTech: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_product_specificatii, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val produsInScrollView =
            view.findViewById<NestedScrollView>(R.id.produs_specification_nested)

        // fullScroll(FOCUS_DOWN) jumps to the bottom of the scroll view. The flag is then reset to
        // false, so each request scrolls once and a later observer on a recreated view does not
        // scroll again.
        produsShareViewModel.goToTechnical.observe(viewLifecycleOwner) {
            if (it) {
                produsInScrollView.fullScroll(View.FOCUS_DOWN)
                produsShareViewModel.goToTechnical.value = false
            }
        }

        textGhid = view.findViewById(R.id.text_ghid)

        recyclerViewTech =
            view.findViewById<RecyclerView>(R.id.produs_specification_technical_recycler)
        recyclerViewTech.layoutManager =
            LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false)
        adaptorTech = ProductSpecificatiiTechinceRecyclerAdaptor(arrayListOf())
        recyclerViewTech.adapter = adaptorTech

        produsShareViewModel.prDetails.observe(viewLifecycleOwner) { res ->

            val viewGroup =
                view.findViewById<LinearLayout>(R.id.produs_specification_linearlayout_list)
            // Clears the sections built by the previous emission, so each new value replaces them
            // instead of appending duplicates.
            viewGroup.removeAllViews()

            // The section count decides the layout. With 1 group, one block is shown and its title
            // is hidden. With 3 groups, three titled blocks are shown. With a null or empty list,
            // the container stays empty.
            if (res.technical_specification_groups != null && res.technical_specification_groups.size == 1) {
                val add_view = this.layoutInflater.inflate(
                    R.layout.layout_produs_specificatii_recycler_items, viewGroup, false
                )

                val tv = add_view.findViewById<TextView>(R.id.specificatii_item_title)
                val rv = add_view.findViewById<RecyclerView>(R.id.specificatiiReciclerView)

                tv.visibility = View.GONE
                rv.layoutManager = LinearLayoutManager(this.activity, LinearLayout.VERTICAL, false)
                // The safe cast falls back to an empty list when attributes is null or is not an
                // ArrayList, so the section shows no rows instead of throwing.
                rv.adapter = ProductSpecificatiiRecyclerAdaptor(res.technical_specification_groups[0]?.attributes as? ArrayList<TechnicalSpecificationGroup.Attribute> ?: arrayListOf())

                viewGroup.addView(add_view)
            } else {
                if (res.technical_specification_groups != null && res.technical_specification_groups.isNotEmpty()) {
                    for (item in res.technical_specification_groups) {
                        val add_view = this.layoutInflater.inflate(
                            R.layout.layout_produs_specificatii_recycler_items, viewGroup, false
                        )
                        val tv = add_view.findViewById<TextView>(R.id.specificatii_item_title)
                        val rv = add_view.findViewById<RecyclerView>(R.id.specificatiiReciclerView)

                        // A null group gives a null title, which leaves the TextView empty, and an
                        // empty attribute list.
                        tv.text = item?.name
                        rv.layoutManager =
                            LinearLayoutManager(this.activity, LinearLayout.VERTICAL, false)
                        rv.adapter = ProductSpecificatiiRecyclerAdaptor(item?.attributes as? ArrayList<TechnicalSpecificationGroup.Attribute> ?: arrayListOf())
                        viewGroup.addView(add_view)
                    }
                }
            }

        }

        // Any result that is not Success hides the guide label but leaves adaptorTech's current
        // rows unchanged.
        produsShareViewModel.prAllBlocks.observe(viewLifecycleOwner) {
            if (it is ResultWrapper.Success<Magento2RelatedProducts?>) {
                setDataTechnical(it.value?.specification)
            } else {
                textGhid.visibility = View.GONE
            }
        }
    }

    /**
     * Forwards to adaptor. adaptor must already be assigned, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    fun setData(items: ArrayList<TechnicalSpecificationGroup.Attribute>) {
        adaptor.setList(items)
    }

    /**
     * A null or empty list hides the label and clears the rows. Otherwise the label is shown and
     * the adapter's rows are replaced. The cast requires the list to be an ArrayList at runtime.
     */
    fun setDataTechnical(items: List<Specification>?) {
        if (items == null || items.size == 0) {
            textGhid.visibility = View.GONE
            adaptorTech.setList(arrayListOf())
        } else {
            textGhid.visibility = View.VISIBLE
            adaptorTech.setList(items as ArrayList<Specification>)
        }
    }

    override fun onResume() {
        super.onResume()

    }

    companion object {
        /**
         * Takes no arguments, because all data arrives through the shared view model.
         */
        @JvmStatic fun newInstance() = ProductSpecificatiiFragment()
    }

}
