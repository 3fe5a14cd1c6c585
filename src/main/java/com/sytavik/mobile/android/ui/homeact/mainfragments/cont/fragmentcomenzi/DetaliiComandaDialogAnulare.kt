/*
 * Shows a full-width dialog headed with the increment id from its arguments, with a text field and
 * a confirm button. Confirming passes that id and the typed text to anulareComanda on a
 * DetaliiComandaViewModel shared with the parent fragment. The dialog then observes the returned
 * LiveData, which either shows progress or closes the dialog.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.sytavik.mobile.android.databinding.LayoutAnulareComandaBinding

class DetaliiComandaDialogAnulare : DialogFragment() {

    private var _binding: LayoutAnulareComandaBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the parent fragment, so both use one instance; the first access throws if the
     * dialog has no parent fragment.
     */
    private val viewModel: DetaliiComandaViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so sizing is applied here.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutAnulareComandaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.contDetaliiAnulareClose.setOnClickListener {
            dismiss()
        }
        // With increment "1001" this reads "Comanda nr. 1001"; if the key is absent, the number is
        // left empty.
        binding.contDetaliiAnulareComandaNr.text =
            buildString { append("Comanda nr. "); append(arguments?.getString(ARG_INCREMENT, "")) }

        binding.contComandaAnulareComandaButtonDialog.setOnClickListener {
            // The !! throws if the arguments lack the increment id; each click adds another
            // observer.
            viewModel.anulareComanda(
                arguments?.getString(ARG_INCREMENT)!!,
                binding.contDetaliiAnulareMotiv.text.toString()
            ).observe(viewLifecycleOwner) {
                // Hiding the button while progress shows prevents a second press; a null result
                // closes the dialog.
                if (it != null) {
                    binding.contComandaAnulareComandaButtonDialog.visibility = View.GONE
                    binding.progresLoading.visibility = View.VISIBLE
                } else {
                    dismiss()
                }
            }

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding means no destroyed view is kept.
        _binding = null
    }

    companion object {

        const val ARG_ORDERID = "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi.orderid"
        const val ARG_INCREMENT = "com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentcomenzi.incrementid"

        fun newInstance(
            incrementID: String,
            orderId: Int? = null
        ): DetaliiComandaDialogAnulare {
            val fragment = DetaliiComandaDialogAnulare()
            val args = Bundle()
            // The bundle is stored as fragment arguments, which survive recreation of the
            // fragment.
            args.putString(ARG_INCREMENT, incrementID)
            fragment.arguments = args
            return fragment
        }
    }
}
