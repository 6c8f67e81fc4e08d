/*
 * Keeps the live-stream screen's timer text and gems-total text in step with the two
 * MutableLiveData fields of a LiveStreamVM. Three things can change an input: a new view model, a
 * LiveData update reported through onFieldChange, or invalidateAll. Each one sets a bit in
 * mDirtyFlags under the object lock and asks for a rebind. Later, executeBindings takes and clears
 * the bits, and for each text view it reads and registers that view's LiveData again only when a
 * bit feeding that view is set. Those registrations are what route later value changes to
 * onFieldChange, so updates only arrive after a pass has run with a view model set.
 */
package com.brirero.amikashail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.brirero.amikashail.R;
import com.brirero.amikashail.mvvm.liveStream.LiveStreamVM;

/**
 * Binds activity_live_stream to a LiveStreamVM: txtLiveTimer shows liveTimerMutableData and
 * txtTotalGems shows liveStreamTotalIncomeOfGemsCount (0 while unset). The bits of mDirtyFlags
 * are 0x1 for the gems total, 0x2 for the timer, 0x4 for the view model itself and 0x8 for a full
 * rebind.
 */
public class ActivityLiveStreamBindingImpl extends ActivityLiveStreamBinding {

    /**
     * Null, because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0-2 (root, txtLiveTimer, txtTotalGems) are found by tag, slots 3-12 by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.liveVideoView, 3);
        sViewsWithIds.put(R.id.imgCloseLive, 4);
        sViewsWithIds.put(R.id.llLiveUserCount, 5);
        sViewsWithIds.put(R.id.txtLiveUserCount, 6);
        sViewsWithIds.put(R.id.rvLiveComments, 7);
        sViewsWithIds.put(R.id.llMessageView, 8);
        sViewsWithIds.put(R.id.edtTypeMessage, 9);
        sViewsWithIds.put(R.id.imgSendMessage, 10);
        sViewsWithIds.put(R.id.imgGift, 11);
        sViewsWithIds.put(R.id.imgRecharge, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root once and fills a 13-slot array (slots 0 to 12), using tags and the id
     * table above.
     */
    public ActivityLiveStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and casts each slot to the type the matching superclass field
     * expects.
     */
    private ActivityLiveStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 is the gems total, 1 the timer.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The root FrameLayout has no id, so this field is its only handle, taken from slot 0.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that were used to locate these three views, so the tags do not stay on
        // the views.
        this.mboundView0.setTag(null);
        this.txtLiveTimer.setTag(null);
        this.txtTotalGems.setTag(null);
        // Stores this binding in the root's tag, which is where DataBindingUtil.getBinding looks
        // for it.
        setRootTag(root);
        // Schedules the first pass. With no view model yet, that pass writes "0" as the gems text
        // and null as the timer text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone refreshes both text views, because it is in
                // both masks, 0xd and 0xe.
                mDirtyFlags = 0x8L;
        }
        // Only schedules a pass; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. executeBindings zeroes the field when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the generated id of the liveStreamVM variable
        if (6 == variableId) {
            setLiveStreamVM((LiveStreamVM) variable);
        }
        else {
            // Any other id is not a variable of this layout, so false tells the caller it was not
            // applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveStreamVM(@Nullable LiveStreamVM LiveStreamVM) {
        this.mLiveStreamVM = LiveStreamVM;
        synchronized(this) {
            // A new view model makes both LiveData fields be read and registered again.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of the bindable liveStreamVM property that it has changed.
        notifyPropertyChanged(6);
        // Schedules a pass; the text views change only when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, a new value, marks the field dirty.
        if (fieldId != 0) {
            return false;
        }
        // The ids match the slots used in updateLiveDataRegistration below: 0 is the gems LiveData
        // and 1 is the timer.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        // A slot other than 0 or 1 is not tracked here, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A change that arrives during the pass
        // then sets a fresh bit and gets its own later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both blocks below use the same model.
        LiveStreamVM liveStreamVM = mLiveStreamVM;
        // These locals stay null when the model is null or when their block is skipped. A skipped
        // block's setText below is skipped as well.
        MutableLiveData<java.lang.Integer> liveStreamVMLiveStreamTotalIncomeOfGemsCount = null;
        java.lang.String totalGemsText = null;
        MutableLiveData<java.lang.String> liveStreamVMLiveTimerMutableData = null;
        java.lang.String liveTimerText = null;

        // 0xd = gems total, view model or full rebind
        if ((dirtyFlags & 0xdL) != 0) {
            if (liveStreamVM != null) {
                liveStreamVMLiveStreamTotalIncomeOfGemsCount = liveStreamVM.getLiveStreamTotalIncomeOfGemsCount();
            }
            // Registering null drops the observer of the previous view model's LiveData.
            updateLiveDataRegistration(0, liveStreamVMLiveStreamTotalIncomeOfGemsCount);
            // Null when there is no LiveData or it holds no value yet. safeUnbox turns null into
            // 0, so the text becomes "0"; a value of 25 gives "25".
            java.lang.Integer total = null;
            if (liveStreamVMLiveStreamTotalIncomeOfGemsCount != null) {
                total = liveStreamVMLiveStreamTotalIncomeOfGemsCount.getValue();
            }
            // String.valueOf(safeUnbox(liveStreamVM.liveStreamTotalIncomeOfGemsCount))
            totalGemsText = java.lang.String.valueOf(safeUnbox(total));
        }
        // 0xe = timer, view model or full rebind
        if ((dirtyFlags & 0xeL) != 0) {
            if (liveStreamVM != null) {
                liveStreamVMLiveTimerMutableData = liveStreamVM.getLiveTimerMutableData();
            }
            // Slot 1 now watches the current timer LiveData, or nothing when there is no model.
            updateLiveDataRegistration(1, liveStreamVMLiveTimerMutableData);
            if (liveStreamVMLiveTimerMutableData != null) {
                // Can be null before the first timer value, and setText then receives null.
                liveTimerText = liveStreamVMLiveTimerMutableData.getValue();
            }
        }
        // Tested again with the same mask, so each view is written only when one of its own inputs
        // changed. For example, with dirty 0x2 (a timer update), 0x2 & 0xd is 0, so the gems text
        // is left as it was.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLiveTimer, liveTimerText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With dirty 0x1 (a gems update), 0x1 & 0xd is 1, so this runs while the timer write
            // above is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotalGems, totalGemsText);
        }
    }
}
