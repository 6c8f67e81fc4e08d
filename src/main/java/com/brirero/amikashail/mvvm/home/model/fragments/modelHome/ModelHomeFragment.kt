/*
 * Holds three pages in a view pager under a tab bar: the revenue overview, the model's own content
 * feed and the pending calls, in the order they are added to the adapter.
 */
package com.brirero.amikashail.mvvm.home.model.fragments.modelHome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brirero.amikashail.adapter.CustomViewPagerAdapter
import com.brirero.amikashail.databinding.FragmentModelHomeBinding
import com.brirero.amikashail.mvvm.home.model.fragments.newOverView.NewOverViewFragment
import com.brirero.amikashail.mvvm.home.model.fragments.pendingVideoCall.PendingVideoCallFragment
import com.brirero.amikashail.utils.CM

/**
 * The model's home tab: her revenue overview, her own content feed and the pending video call
 * requests, as tabs.
 */
class ModelHomeFragment : Fragment() {
    lateinit var binding: FragmentModelHomeBinding
    lateinit var adapter: CustomViewPagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentModelHomeBinding.inflate(inflater, container, false)
        // Gives the layout's data-binding expressions this fragment.
        binding.modelHomeFragment = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pages are nested inside this fragment, so its child fragment manager owns them.
        adapter = CustomViewPagerAdapter(childFragmentManager, requireContext())
        adapter.addFragment(NewOverViewFragment(), "Overview")
        adapter.addFragment(ModelHomeFeedFragment(), "My Content")
        adapter.addFragment(PendingVideoCallFragment(), "Pending Calls")
        binding.viewpagerModel.adapter = adapter
        // The tabs are built from the adapter's titles, so the font change below must follow this
        // call.
        binding.tabModelView.setupWithViewPager(binding.viewpagerModel)
        CM.changeTabsFont(requireContext(), binding.tabModelView)
    }
}
