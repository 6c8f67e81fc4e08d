/*
 * Concrete binding for the home layout. It maps the inflated tree into the thirteen view fields
 * and tracks whether a rebind is pending. mapBindings walks the root once using sViewsWithIds and
 * fills a 14-slot array, where slot 0 is the root and slots 1 to 13 are the views with IDs. The
 * private constructor hands those slots to the parent class. The two variable setters only store
 * their values, and executeBindings only clears the dirty flags.
 */
package com.brirero.amikashail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirero.amikashail.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are slot indices in the bindings array. Each index must
        // stay below the 14 passed to mapBindings, and no two IDs may share a slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvStoryView, 1);
        sViewsWithIds.put(R.id.llSliderView, 2);
        sViewsWithIds.put(R.id.imageSlider, 3);
        sViewsWithIds.put(R.id.llShopView, 4);
        sViewsWithIds.put(R.id.llNewShop, 5);
        sViewsWithIds.put(R.id.rvShopContent, 6);
        sViewsWithIds.put(R.id.llShoutOut, 7);
        sViewsWithIds.put(R.id.llContentView, 8);
        sViewsWithIds.put(R.id.txtLatest, 9);
        sViewsWithIds.put(R.id.rvLatestContent, 10);
        sViewsWithIds.put(R.id.llImageView, 11);
        sViewsWithIds.put(R.id.rvTopPhotos, 12);
        sViewsWithIds.put(R.id.rvTopVideos, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root at index 0 plus thirteen mapped views. sIncludes is null,
        // so mapBindings resolves no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match sViewsWithIds. For example, R.id.imageSlider maps to 3, so
        // bindings[3] becomes imageSlider. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.denzcoskun.imageslider.ImageSlider) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (soup.neumorphism.NeumorphCardView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a reset done on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any ID other than the two handled, which tells callers that this
        // layout has no such variable.
        boolean variableSet = true;
        // 25: userHome, 4: homeFragment
        if (25 == variableId) {
            setUserHome((com.brirero.amikashail.mvvm.home.user.fragment.homeUser.HomeUserVM) variable);
        }
        else if (4 == variableId) {
            setHomeFragment((com.brirero.amikashail.mvvm.home.user.fragment.homeUser.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserHome(@Nullable com.brirero.amikashail.mvvm.home.user.fragment.homeUser.HomeUserVM UserHome) {
        // Only stores the value; no dirty flag is set and no rebind is requested.
        this.mUserHome = UserHome;
    }
    public void setHomeFragment(@Nullable com.brirero.amikashail.mvvm.home.user.fragment.homeUser.HomeFragment HomeFragment) {
        this.mHomeFragment = HomeFragment;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state. No expressions are evaluated, so no view is touched.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change report never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
