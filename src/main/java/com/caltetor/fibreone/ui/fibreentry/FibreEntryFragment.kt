/*
 * Shows an entry screen whose one wired action is a button that moves to the fibre map through the
 * generated navigation directions. MainViewModel is the view-model class it reports to
 * BaseFragment.
 */
package com.caltetor.fibreone.ui.fibreentry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.caltetor.core.ui.BaseFragment
import com.caltetor.core.viewmodel.MainViewModel
import com.caltetor.fibreone.R
import com.caltetor.fibreone.databinding.FragmentFibreEntryBinding

class FibreEntryFragment : BaseFragment<MainViewModel, FragmentFibreEntryBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_fibre_entry
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // super must run first because the dataBinding used below is only ready after the base
        // setup.
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding.button.setOnClickListener {
            // This action comes from the navigation graph, so the map destination must stay
            // reachable from this fragment there.
            findNavController().navigate(FibreEntryFragmentDirections.actionFibreEntryFragmentToFibreMapFragment())
        }
        return dataBinding.root
    }

    override fun getViewModel(): Class<MainViewModel> {
        return MainViewModel::class.java
    }
}
