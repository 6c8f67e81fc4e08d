/*
 * Backs a tabbed ViewPager with fragments and titles that are registered in pairs, so index i in
 * both lists describes the same page. The pager reads the page count, fragment and title by
 * position, and getTabView builds a custom tab header from the same titles. Because every page
 * reports POSITION_NONE, a notifyDataSetChanged call makes the pager destroy and rebuild all pages
 * rather than keep existing ones.
 */
package com.brirero.amikashail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.brirero.amikashail.R

/**
 * As a FragmentStatePagerAdapter, it removes pages that leave the offscreen range and saves their
 * state, then calls getItem again when they come back.
 */
class CustomViewPagerAdapter(fm: FragmentManager, var context: Context) : FragmentStatePagerAdapter(fm) {

    /**
     * These two lists are parallel. Adding only through addFragment keeps their sizes equal, which
     * getCount, getPageTitle and getTabView rely on.
     */
    private val mFragmentList = java.util.ArrayList<Fragment>()
    private val mFragmentTitleList = java.util.ArrayList<String>()

    // This determines the number of tabs
    override fun getCount(): Int = mFragmentList.size

    /**
     * Returns the stored instance rather than creating one, so revisiting a page reuses the same
     * Fragment object.
     */
    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]

    }

    override fun getPageTitle(position: Int): CharSequence {
        return mFragmentTitleList[position]
    }


    /**
     * Adding after the pager is attached needs a following notifyDataSetChanged, because ViewPager
     * expects the page count to change only through that call.
     */
    fun addFragment(
        fragment: Fragment,
        title: String
    ) {

        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)

    }


    // POSITION_NONE
    override fun getItemPosition(`object`: Any): Int {
        return -2
    }


    /**
     * Returns whatever the superclass created or restored for this position.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val item = super.instantiateItem(container, position)
        val fragment: Fragment? = item as? Fragment
        fragment?.tag
        return item

    }

    /**
     * Inflates tab_header without a parent, so the layout params of its root are not applied.
     * Positions 0 to 2 need at least that many titles, or the list lookup throws; any other
     * position returns the header with its layout text unchanged.
     */
    fun getTabView(position: Int): View {

        val view: View =
            LayoutInflater.from(context).inflate(R.layout.tab_header, null)
        val tv = view.findViewById<View>(R.id.tv_header) as TextView

        when (position) {
            0 -> {
                // Set the title of the first tab here
                tv.text = mFragmentTitleList[0]
            }
            1 -> {
                // Set the title of the second tab here
                tv.text = mFragmentTitleList[1]
            }
            2 -> {
                // Set the title of the third tab here
                tv.text = mFragmentTitleList[2]
            }
        }
        return view
    }
}
