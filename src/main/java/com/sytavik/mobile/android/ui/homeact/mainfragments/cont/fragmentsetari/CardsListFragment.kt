/*
 * Lists cards and lets the user delete one. onViewCreated observes CardListViewModel.getCards():
 * Loading shows the overlay, an empty Success shows a placeholder text instead of the
 * RecyclerView, and a non-empty one builds a CardRecyclerViewAdaptor over a mutable copy, with
 * cardDeleteClickListener as its delete callback. That callback runs a delete through the view
 * model and, on a true result, removes the card from the current adaptor rather than reloading the
 * list. The binding exists only between onCreateView and onDestroyView, and every observer is tied
 * to viewLifecycleOwner, so none fires after the binding is cleared.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cont.fragmentsetari

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.sytavik.mobile.android.databinding.FragmentCardsListBinding
import com.sytavik.mobile.android.modelsMagento2.Card
import com.sytavik.mobile.android.repository.ResultWrapper
import com.sytavik.mobile.android.utils.MyErrorUtils
import com.sytavik.mobile.android.utils.MyUtils

class CardsListFragment : Fragment() {


    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws a NullPointerException if
     * it is read outside that span.
     */
    private var _binding: FragmentCardsListBinding? = null
    private val binding get() = _binding!!

    /**
     * Replaced by a fresh instance on every non-empty Success from getCards; the delete callback
     * works on whichever instance is current.
     */
    var adaptor: CardRecyclerViewAdaptor? = null

    private val viewModel: CardListViewModel by viewModels()

    /**
     * Each invocation starts a new delete request with its own observer; a null id is ignored.
     */
    private val cardDeleteClickListener:((cardId:Int?)->Unit) = { id ->
        id?.let {
            viewModel.deleteCard(it).observe(viewLifecycleOwner){
                when(it){
                    is ResultWrapper.Loading -> {
                        MyUtils.showLoadind(binding.loadingLayout.root)
                    }
                    is ResultWrapper.Success -> {

                        // The Success value is a Boolean: only true removes the card from the list
                        // shown, while false shows a generic error dialog with no error object.
                        if(it.value){
                            adaptor?.apply {
                                deleteCard(id)
                            }
                        }else{
                            MyErrorUtils.errroDialog(requireContext(), null)
                        }

                        MyUtils.hideLoadind(binding.loadingLayout.root)
                    }
                    is ResultWrapper.GenericError -> {
                        MyUtils.hideLoadind(binding.loadingLayout.root)
                        MyErrorUtils.errroDialog(requireContext(),it)
                    }
                    else -> {}
                }
            }
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCardsListBinding.inflate(inflater, container, false)

        return binding.root

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.toolbar.title = "Cardurile mele"

        binding.contCardsRecyclerview.apply {
            layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        }

        viewModel.getCards().observe(viewLifecycleOwner){
            when(it){
                is ResultWrapper.Loading -> {
                    MyUtils.showLoadind(binding.loadingLayout.root)
                }
                is ResultWrapper.Success -> {

                    if(it.value.isEmpty()){
                        binding.contLayoutTextNuAiCardSalvat.visibility = View.VISIBLE
                        binding.contCardsRecyclerview.visibility = View.GONE
                    }else{
                        binding.contLayoutTextNuAiCardSalvat.visibility = View.GONE
                        binding.contCardsRecyclerview.visibility = View.VISIBLE
                        // Copied into a new MutableList so the adaptor holds its own list rather
                        // than the result's.
                        val l: MutableList<Card> = mutableListOf()
                        l.addAll(it.value)
                        adaptor = CardRecyclerViewAdaptor(l,cardDeleteClickListener)
                        binding.contCardsRecyclerview.adapter = adaptor
                    }

                    MyUtils.hideLoadind(binding.loadingLayout.root)
                }
                is ResultWrapper.GenericError -> {
                    MyUtils.hideLoadind(binding.loadingLayout.root)
                    MyErrorUtils.errroDialog(requireContext(),it)
                }
                else -> {}
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed, while the fragment itself may live
        // on.
        _binding=null
    }


}
