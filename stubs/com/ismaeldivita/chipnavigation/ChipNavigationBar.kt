/*
 * Stands in for ChipNavigationBar (com.ismaeldivita.chipnavigation): a bottom bar whose items come
 * from the menu resource named by the XML attribute app:cnb_menuResource (an attr the app declares).
 * Each item shows its icon, and its title as well while it is selected. Tapping an item or
 * setItemSelected selects it and tells the listener.
 */
package com.ismaeldivita.chipnavigation

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MenuInflater
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView

class ChipNavigationBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun interface OnItemSelectedListener {
        fun onItemSelected(id: Int)
    }

    private class Item(val id: Int, val title: CharSequence?, val view: TextView)

    private val items = ArrayList<Item>()
    private var listener: OnItemSelectedListener? = null

    /** The id of the selected menu item, or -1. */
    val selectedItemId: Int
        get() = items.firstOrNull { it.view.isSelected }?.id ?: -1

    init {
        orientation = HORIZONTAL
        val attr = context.resources.getIdentifier("cnb_menuResource", "attr", context.packageName)
        if (attrs != null && attr != 0) {
            val values = context.obtainStyledAttributes(attrs, intArrayOf(attr))
            val menuRes = values.getResourceId(0, 0)
            values.recycle()
            if (menuRes != 0) addItems(menuRes)
        }
    }

    private fun addItems(menuRes: Int) {
        val menu = PopupMenu(context, this).menu
        MenuInflater(context).inflate(menuRes, menu)
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            val view = TextView(context).apply {
                gravity = Gravity.CENTER
                isEnabled = menuItem.isEnabled
                setCompoundDrawablesWithIntrinsicBounds(menuItem.icon, null, null, null)
                setOnClickListener { setItemSelected(menuItem.itemId) }
            }
            items.add(Item(menuItem.itemId, menuItem.title, view))
            addView(view, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
    }

    fun setItemSelected(id: Int, isSelected: Boolean = true, dispatchAction: Boolean = true) {
        val item = items.firstOrNull { it.id == id } ?: return
        if (item.view.isSelected == isSelected) return
        if (isSelected) items.filter { it.view.isSelected }.forEach { show(it, false) }
        show(item, isSelected)
        if (isSelected && dispatchAction) listener?.onItemSelected(id)
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    private fun show(item: Item, selected: Boolean) = with(item.view) {
        isSelected = selected
        text = if (selected) item.title else null
        compoundDrawablePadding = if (selected) (8 * resources.displayMetrics.density).toInt() else 0
        background = if (selected) GradientDrawable().apply { cornerRadius = 100f; setColor(0x1F000000) } else null
    }
}
