/*
 * Concrete binding for the bottom order-status layout. The constructor maps the root and the six
 * text views that have IDs into an array, then hands the views to the base class. It then marks
 * everything dirty so that a first rebind is requested. executeBindings only clears the flags and
 * writes nothing to the views.
 */
package com.brirero.amikashail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirero.amikashail.R;
import com.brirero.amikashail.mvvm.home.model.activities.shopList.ShopListVM;

public class OrderStatusViewBottomBindingImpl extends OrderStatusViewBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID gets a slot in the bindings array, and slot 0 is the root, so the count of 7
        // passed to mapBindings covers the root plus these six. For example, txtShipped lands in
        // bindings[3], which the constructor passes as the txtShipped argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtProcessing, 1);
        sViewsWithIds.put(R.id.txtConfirmed, 2);
        sViewsWithIds.put(R.id.txtShipped, 3);
        sViewsWithIds.put(R.id.txtDelivered, 4);
        sViewsWithIds.put(R.id.txtCancelOrder, 5);
        sViewsWithIds.put(R.id.txtCloseStatus, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public OrderStatusViewBottomBindingImpl(DataBindingComponent component, View rootView) {
        this(component, rootView, mapBindings(component, rootView, 7, sIncludes, sViewsWithIds));
    }
    
    private OrderStatusViewBottomBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // the flags to 0.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable ID 16 is accepted. Any other ID returns false, and the variable is
        // ignored.
        if (16 != variableId) {
            return false;
        }
        setShopListBottom((ShopListVM) variable);
        return true;
    }
    
    @Override
    public void setShopListBottom(@Nullable ShopListVM ShopListBottom) {
        // Only stores the model. No dirty flag is set and no rebind is requested.
        this.mShopListBottom = ShopListBottom;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class is given a local field count of 0, and this method always returns false,
        // so a change notification never marks this binding dirty.
        return false;
    }
}
