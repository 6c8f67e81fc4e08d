/*
 * Implements the over-view binding by collecting the layout's views into a 37-slot array, passing
 * them to the base constructor, clearing the binding tags and marking itself dirty. A view id map
 * fills slots 3 to 36, while mapBindings fills slots 0 to 2 from the views' tags. The two variable
 * setters only store references, and executeBindings only clears the dirty flags, so no view
 * property is written by this class. mDirtyFlags is shared by invalidateAll, hasPendingBindings
 * and executeBindings, and each of them touches it under the object's lock.
 */
package com.brirero.amikashail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirero.amikashail.R;

public class FragmentNewOverViewBindingImpl extends FragmentNewOverViewBinding {

    /**
     * Null because the divider layouts are reached through sViewsWithIds and bound in the
     * constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example,
        // R.id.btnRevenueWithDate goes to slot 7, which the constructor casts to AppCompatButton
        // as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.divider2, 5);
        sViewsWithIds.put(R.id.divider3, 6);
        sViewsWithIds.put(R.id.btnRevenueWithDate, 7);
        sViewsWithIds.put(R.id.tabOverview, 8);
        sViewsWithIds.put(R.id.nestedScroll, 9);
        sViewsWithIds.put(R.id.txtTotalIncome, 10);
        sViewsWithIds.put(R.id.imgDiamond, 11);
        sViewsWithIds.put(R.id.llGoogleIncomeView, 12);
        sViewsWithIds.put(R.id.txtGoogleIncome, 13);
        sViewsWithIds.put(R.id.llAppleIncomeView, 14);
        sViewsWithIds.put(R.id.txtAppleIncome, 15);
        sViewsWithIds.put(R.id.txtTotalIncomeNew, 16);
        sViewsWithIds.put(R.id.rvOverViewDetail, 17);
        sViewsWithIds.put(R.id.txtTopPhotosTitle, 18);
        sViewsWithIds.put(R.id.rvTop10PhotosView, 19);
        sViewsWithIds.put(R.id.topPhotosLoader, 20);
        sViewsWithIds.put(R.id.txtTop10PhotoNoData, 21);
        sViewsWithIds.put(R.id.txtTopVideosTitle, 22);
        sViewsWithIds.put(R.id.rvTop10VideosView, 23);
        sViewsWithIds.put(R.id.topVideosLoader, 24);
        sViewsWithIds.put(R.id.txtTop10VideoNoData, 25);
        sViewsWithIds.put(R.id.txtUploadAnalyticsTitle, 26);
        sViewsWithIds.put(R.id.txtPhotoAna, 27);
        sViewsWithIds.put(R.id.clMainPhotoView, 28);
        sViewsWithIds.put(R.id.rvCurrentMonthPhotosView, 29);
        sViewsWithIds.put(R.id.topCurrentMonthPhotosLoader, 30);
        sViewsWithIds.put(R.id.txtTopUploadedPhotosNoData, 31);
        sViewsWithIds.put(R.id.txtVideoAna, 32);
        sViewsWithIds.put(R.id.clMainVideoView, 33);
        sViewsWithIds.put(R.id.rvUploadedVideosView, 34);
        sViewsWithIds.put(R.id.topUploadedVideosLoader, 35);
        sViewsWithIds.put(R.id.txtTopUploadedVideosNoData, 36);
    }
    /**
     * Slot 0 holds the layout's root LinearLayout and slot 1 below holds a second LinearLayout;
     * neither has a public field in the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentNewOverViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the slot count, one for each index from 0 to 36 used below; mapBindings returns
        // the array with a null in any slot whose view is not found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentNewOverViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, tells the base there are no observable local fields, which
        // matches onFieldChange returning false. Divider slots 3 to 6 are wrapped in
        // DividerShadowViewBinding only when the view was found, and are passed as null otherwise.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , bindings[4] != null ? com.brirero.amikashail.databinding.DividerShadowViewBinding.bind((android.view.View) bindings[4]) : null
            , bindings[5] != null ? com.brirero.amikashail.databinding.DividerShadowViewBinding.bind((android.view.View) bindings[5]) : null
            , bindings[6] != null ? com.brirero.amikashail.databinding.DividerShadowViewBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[30]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[20]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[35]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , bindings[3] != null ? com.brirero.amikashail.databinding.DividerShadowViewBinding.bind((android.view.View) bindings[3]) : null
            );
        // Clears the binding tags on slots 2, 0 and 1, since the mapping tags are no longer needed
        // once mapBindings has run.
        this.llAnalitysView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks every expression dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; requestRebind then schedules
                // executeBindings, which resets it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
            // 64-bit value being reset concurrently is never seen half-written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For example, setVariable(11, vm) calls setOverView and returns true, while
        // setVariable(5, x) changes nothing and returns false. A value of the wrong class fails
        // the cast with a ClassCastException.
        boolean variableSet = true;
        // 12: overViewFragment, 11: overView
        if (12 == variableId) {
            setOverViewFragment((com.brirero.amikashail.mvvm.home.model.fragments.newOverView.NewOverViewFragment) variable);
        }
        else if (11 == variableId) {
            setOverView((com.brirero.amikashail.mvvm.home.model.fragments.newOverView.OverViewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOverViewFragment(@Nullable com.brirero.amikashail.mvvm.home.model.fragments.newOverView.NewOverViewFragment OverViewFragment) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mOverViewFragment = OverViewFragment;
    }
    public void setOverView(@Nullable com.brirero.amikashail.mvvm.home.model.fragments.newOverView.OverViewVM OverView) {
        this.mOverView = OverView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
