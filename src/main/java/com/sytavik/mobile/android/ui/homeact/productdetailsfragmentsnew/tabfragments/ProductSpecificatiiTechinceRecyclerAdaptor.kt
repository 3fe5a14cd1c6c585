/*
 * Lists technical documents by name. Tapping a row hands its path to another app through an
 * ACTION_VIEW intent. Failures while starting that intent are caught and shown as toasts. setList
 * replaces the rows in place and redraws them all.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.sytavik.mobile.android.databinding.LayoutProductSpecificationTechnicalBinding
import com.sytavik.mobile.android.modelsMagento2.Specification

/**
 * setList clears and refills this same list object, so the list passed to the constructor is the
 * one it changes.
 */
class ProductSpecificatiiTechinceRecyclerAdaptor(
        val specificatiiValues: ArrayList<Specification>
) : RecyclerView.Adapter<ProductSpecificatiiTechinceRecyclerAdaptor.ViewHolder>()
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = LayoutProductSpecificationTechnicalBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = specificatiiValues.size

    override fun onBindViewHolder(holder: ProductSpecificatiiTechinceRecyclerAdaptor.ViewHolder, position: Int) {
        val item = specificatiiValues[position]
        holder.bind(item)
        // The listener captures the item for this position, and each rebind replaces it.
        holder.itemView.setOnClickListener {
            try {
                // Uri.parse does not check the path. A string with no app to handle it is only
                // detected when startActivity runs.
                val uri = Uri.parse(item.path)
                val pdfIntent = Intent(Intent.ACTION_VIEW, uri)

                val bundle = Bundle()
                // Added as a boolean extra. Only apps that read the "new_window" key act on it.
                bundle.putBoolean("new_window", true)

                pdfIntent.putExtras(bundle)
                it.context.startActivity(pdfIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(it.context, "Nu s-a gasit aplicatie pentru afisarea pdf", Toast.LENGTH_LONG).show()
            } catch (e: Exception) {
                Toast.makeText(it.context, "Eroare", Toast.LENGTH_LONG).show()
            }
        }
    }

    fun setList(specificatiiValues: ArrayList<Specification>) {
        this.specificatiiValues.run {
            clear()
            addAll(specificatiiValues)
        }
        notifyDataSetChanged()
    }

    class ViewHolder(
            val binding: LayoutProductSpecificationTechnicalBinding
    ) : RecyclerView.ViewHolder(binding.root)
    {
        fun bind(item: Specification) {
            // Only the name is displayed. path is used only when the row is tapped.
            binding.textSpecificatiiTechnice.text = item.name
        }
    }
}
