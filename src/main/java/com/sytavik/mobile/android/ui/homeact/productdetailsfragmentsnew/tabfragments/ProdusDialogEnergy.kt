/*
 * Shows an image from a string argument in a full-screen dialog with no title and a close button.
 * newInstance puts the string in the arguments bundle. onCreateView copies it into the file-level
 * imgEngery, and onViewCreated hands it to Glide. That order must hold for the image to load.
 */
package com.sytavik.mobile.android.ui.homeact.productdetailsfragmentsnew.tabfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.DialogFragment

import com.sytavik.mobile.android.GlideApp
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.utils.MyUtils

private const val ARG_IMG_ENGERGY = "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi.imgenergy"

/**
 * File-level, so it is shared by all instances and keeps the last value. It stays null if no
 * arguments were ever set.
 */
private var imgEngery : String? = null

/**
 * A simple [Fragment] subclass.
 * Use the [ProdusDialogEnergy.newInstance] factory method to
 * create an instance of this fragment.
 */
class ProdusDialogEnergy : DialogFragment() {

    companion object {

        fun newInstance(img : String) =
            ProdusDialogEnergy().apply {
                arguments = Bundle().apply {
                    putString(ARG_IMG_ENGERGY, img)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists, so the window fills the screen both
        // ways.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let {
            imgEngery = it.getString(ARG_IMG_ENGERGY)
        }
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.layout_produs_detail_enegy, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageView>(R.id.cont_detalii_status_close).setOnClickListener {
            dismiss()
        }

        // Reads imgEngery, which onCreateView set just before.
        GlideApp.with(requireContext()).load(imgEngery).apply(MyUtils.glideReqesutOption(requireContext(), false)).into(view.findViewById<ImageView>(R.id.image_energy))
    }
}
