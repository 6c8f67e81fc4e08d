/*
 * Concrete binding for the pending video call layout. It locates the ConstraintLayout root and its
 * two id-bearing views, and stores a PendingCallVM without binding anything from it. The dirty
 * flags start fully set, are narrowed to 0x2 by invalidateAll at the end of construction, and are
 * cleared by executeBindings, which changes no views.
 */
package com.brirero.amikashail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirero.amikashail.R;
import com.brirero.amikashail.mvvm.home.model.fragments.pendingVideoCall.PendingCallVM;

public class FragmentPendingVideoCallBindingImpl extends FragmentPendingVideoCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the RecyclerView and the text view take slots 1 and 2, matching the
        // casts in the private constructor and the array size of 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvPendingCallView, 1);
        sViewsWithIds.put(R.id.txtNoData, 2);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPendingVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPendingVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the root's binding tag; setRootTag then records this binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only property id 13 is applied; any other id returns false.
        if (13 == variableId) {
            setPendingVideoCall((PendingCallVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPendingVideoCall(@Nullable PendingCallVM PendingVideoCall) {
        // Stores the value only: no dirty bit, notification or rebind follows, so
        // hasPendingBindings is unaffected.
        this.mPendingVideoCall = PendingVideoCall;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so after the first rebind hasPendingBindings
        // reports false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
