/*
 * Binds the new-product screen: it maps the inflated views into slots, clears their tags and wires
 * three buttons to click callbacks that forward to the view model. mDirtyFlags records what has
 * changed. setNewProductVM and invalidateAll set bits and request a rebind, and executeBindings
 * reads and clears them under the same lock. Listeners are attached only on a full rebind, because
 * each callback reads mNewProductVM when its button is tapped, not when bindings run. A tap
 * reaches _internalCallbackOnClick with the callback's id, which picks the view-model string
 * passed to the listener function.
 */
package com.brirero.amikashail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirero.amikashail.R;
import com.brirero.amikashail.generated.callback.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ActivityNewProductBindingImpl extends ActivityNewProductBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the bindings array. Slots 0 to 5 are not listed here;
        // the constructor reads them as the two LinearLayouts, btnGallery, btnCamera, btnSubmit
        // and the toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.txtNoVideoSelected, 8);
        sViewsWithIds.put(R.id.imgLatest, 9);
        sViewsWithIds.put(R.id.edtName, 10);
        sViewsWithIds.put(R.id.edtDescription, 11);
        sViewsWithIds.put(R.id.edtNoOfGems, 12);
        sViewsWithIds.put(R.id.edtQuantity, 13);
    }
    // views
    @NonNull
    private final ToolbarCustomBinding mboundView0;
    /**
     * Root layout taken from slot 0; the root passed to the constructor is tagged separately
     * through setRootTag.
     */
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * The callbacks get ids 1, 2 and 3 in the constructor, and _internalCallbackOnClick switches
     * on those ids. Field numbers and ids differ, so follow the constructor, not the names.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // 0x1L: newProductVM changed, 0x2L: full rebind
    private long mDirtyFlags = -1L;

    public ActivityNewProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 14 slots, indexes 0 to 13, which covers the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNewProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, so onFieldChange never receives a change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , bindings[7] != null ? DividerShadowViewBinding.bind((android.view.View) bindings[7]) : null
            , bindings[6] != null ? DividerShadowViewBinding.bind((android.view.View) bindings[6]) : null
            );
        // Clears the tags that identified these views while the slots were being mapped.
        this.btnCamera.setTag(null);
        this.btnGallery.setTag(null);
        this.btnSubmit.setTag(null);
        // The toolbar is found in slot 5 and wrapped by ToolbarCustomBinding.bind; the field stays
        // null when slot 5 is empty.
        this.mboundView0 = bindings[5] != null ? ToolbarCustomBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 3);
        // Ids: mCallback23 is 3, mCallback21 is 1 and mCallback22 is 2. executeBindings puts them
        // on btnSubmit, btnGallery and btnCamera respectively.
        mCallback21 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2L outright. Any pending 0x1L is replaced, but executeBindings acts on
                // either bit, so no work is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is owed, including the initial -1L before the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout accepts only binding variable id 9; any other id returns false, so the
        // caller knows the variable does not belong here.
        if (9 == variableId) {
            setNewProductVM((com.brirero.amikashail.mvvm.home.model.activities.addNewProduct.NewProductVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewProductVM(@Nullable com.brirero.amikashail.mvvm.home.model.activities.addNewProduct.NewProductVM NewProductVM) {
        this.mNewProductVM = NewProductVM;
        synchronized(this) {
            // Sets only 0x1L, so the listeners are not attached again; the callbacks already look
            // up mNewProductVM on every tap.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 9 changed, before the rebind is scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while bindings
            // run sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirero.amikashail.mvvm.home.model.activities.addNewProduct.NewProductVM newProductVM = mNewProductVM;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setNewProductVM alone, dirtyFlags is 0x1L, so the outer test passes
            // but this one fails and no listener is touched. After invalidateAll it is 0x2L, and
            // all three buttons get their callbacks.
            if ((dirtyFlags & 0x2L) != 0) {
                this.btnCamera.setOnClickListener(mCallback22);
                this.btnGallery.setOnClickListener(mCallback21);
                this.btnSubmit.setOnClickListener(mCallback23);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping btnCamera fires mCallback22 with id 2, so case 2 passes
        // getCameraClick() to the view model's listener.
        switch (sourceId) {
            case 1: {
                // newProductVM != null
                boolean newProductVMJavaLangObjectNull = false;
                com.brirero.amikashail.mvvm.home.model.activities.addNewProduct.NewProductVM newProductVM = mNewProductVM;

                newProductVMJavaLangObjectNull = (newProductVM) != (null);
                // With no view model, or with a view model that has no listener, the tap is
                // dropped silently.
                if (newProductVMJavaLangObjectNull) {
                    Function1<String, Unit> listener = newProductVM.getListener();
                    if (listener != null) {
                        // Gallery tap, id 1: forwards the view model's gallery string.
                        listener.invoke(newProductVM.getGalleryClick());
                    }
                }
                break;
            }
            case 2: {
                // newProductVM != null
                boolean newProductVMJavaLangObjectNull = false;
                com.brirero.amikashail.mvvm.home.model.activities.addNewProduct.NewProductVM newProductVM = mNewProductVM;

                newProductVMJavaLangObjectNull = (newProductVM) != (null);
                if (newProductVMJavaLangObjectNull) {
                    Function1<String, Unit> listener = newProductVM.getListener();
                    if (listener != null) {
                        listener.invoke(newProductVM.getCameraClick());
                    }
                }
                break;
            }
            case 3: {
                // newProductVM != null
                boolean newProductVMJavaLangObjectNull = false;
                com.brirero.amikashail.mvvm.home.model.activities.addNewProduct.NewProductVM newProductVM = mNewProductVM;

                newProductVMJavaLangObjectNull = (newProductVM) != (null);
                if (newProductVMJavaLangObjectNull) {
                    Function1<String, Unit> listener = newProductVM.getListener();
                    if (listener != null) {
                        // Submit tap, id 3: forwards the view model's send string.
                        listener.invoke(newProductVM.getSendClick());
                    }
                }
                break;
            }
        }
    }
}
