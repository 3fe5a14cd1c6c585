/*
 * Inflates the notification terms layout through view binding and holds a fragment-scoped view
 * model. It adds no other behavior beyond the default lifecycle.
 */
package com.sytavik.mobile.android.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.sytavik.mobile.android.databinding.NotificationTermsFragmentBinding

class NotificationTermsFragment : Fragment() {

    companion object {
        fun newInstance() = NotificationTermsFragment()
    }

    private var _binding: NotificationTermsFragmentBinding? = null
    /**
     * Throws if read while _binding is null, which is before onCreateView assigns it.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so it is created lazily on first access.
     */
    private val viewModel: NotificationTermsViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NotificationTermsFragmentBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

}
