/*
 * Keeps four AppCompatTextView views in step with four MutableLiveData<String> fields of a
 * LiveRevenueVM, in both directions. Changes are recorded as bits in mDirtyFlags: setLiveRevenueVM
 * sets bit 4, LiveData callbacks routed through onFieldChange set bits 0 to 3, and invalidateAll
 * sets bit 5; each then asks for a rebind. executeBindings later takes the mask, zeroes it,
 * re-registers observers for the affected LiveData, reads their values and writes them into the
 * views. Inverse listeners, attached only on a full pass, copy text changes in the views back into
 * the matching LiveData.
 */
package com.brirero.amikashail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.brirero.amikashail.R;
import com.brirero.amikashail.mvvm.home.model.activities.liveRevenue.LiveRevenueVM;

public class ActivityLivePostRevenueDetailBindingImpl extends ActivityLivePostRevenueDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the array built by mapBindings; only views found by id get an
     * entry, while slots 0 to 5 and 7 to 9 read in the constructor are filled by mapBindings
     * without one.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar sits in slot 6 and is wrapped in its own binding in the constructor.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.txtQuery, 10);
        sViewsWithIds.put(R.id.switchLiveSort, 11);
        sViewsWithIds.put(R.id.rvLiveUserDetails, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Bindings of three included divider layouts from slots 7 to 9; each stays null when its slot
     * is empty.
     */
    @Nullable
    private final com.brirero.amikashail.databinding.DividerShadowViewBinding mboundView11;
    @Nullable
    private final com.brirero.amikashail.databinding.DividerShadowViewBinding mboundView12;
    @Nullable
    private final com.brirero.amikashail.databinding.DividerShadowViewBinding mboundView13;
    /**
     * Each of these text views shows one LiveData and also carries an inverse listener that writes
     * edits back to it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the view's text changes and pushes it into totalSpending with setValue, which
        // must be called on the main thread; a null model or null LiveData drops the edit.
        @Override
        public void onChange() {
            // write the text of mboundView2 back to liveRevenueVM.totalSpending
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView2);
            // The field is read once into a local so the null check and the use see the same
            // model.
            LiveRevenueVM liveRevenueVM = mLiveRevenueVM;
            if (liveRevenueVM != null) {
                MutableLiveData<java.lang.String> liveRevenueVMTotalSpending = liveRevenueVM.getTotalSpending();
                if (liveRevenueVMTotalSpending != null) {
                    liveRevenueVMTotalSpending.setValue(text);
                }
            }
        }
    };
    /**
     * Same write-back as above, from mboundView3 into totalChatSpending.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text of mboundView3 back to liveRevenueVM.totalChatSpending
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView3);
            LiveRevenueVM liveRevenueVM = mLiveRevenueVM;
            if (liveRevenueVM != null) {
                MutableLiveData<java.lang.String> liveRevenueVMTotalChatSpending = liveRevenueVM.getTotalChatSpending();
                if (liveRevenueVMTotalChatSpending != null) {
                    liveRevenueVMTotalChatSpending.setValue(text);
                }
            }
        }
    };
    /**
     * Same write-back, from mboundView4 into totalStickerSpending.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text of mboundView4 back to liveRevenueVM.totalStickerSpending
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView4);
            LiveRevenueVM liveRevenueVM = mLiveRevenueVM;
            if (liveRevenueVM != null) {
                MutableLiveData<java.lang.String> liveRevenueVMTotalStickerSpending = liveRevenueVM.getTotalStickerSpending();
                if (liveRevenueVMTotalStickerSpending != null) {
                    liveRevenueVMTotalStickerSpending.setValue(text);
                }
            }
        }
    };
    /**
     * Same write-back, from mboundView5 into totalJoinUserSpending.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text of mboundView5 back to liveRevenueVM.totalJoinUserSpending
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView5);
            LiveRevenueVM liveRevenueVM = mLiveRevenueVM;
            if (liveRevenueVM != null) {
                MutableLiveData<java.lang.String> liveRevenueVMTotalJoinUserSpending = liveRevenueVM.getTotalJoinUserSpending();
                if (liveRevenueVMTotalJoinUserSpending != null) {
                    liveRevenueVMTotalJoinUserSpending.setValue(text);
                }
            }
        }
    };

    public ActivityLivePostRevenueDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slots 0 through 12, the highest index this class
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLivePostRevenueDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching LiveData slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , bindings[6] != null ? com.brirero.amikashail.databinding.ToolbarCustomBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is reset to null once captured; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = bindings[7] != null ? com.brirero.amikashail.databinding.DividerShadowViewBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView12 = bindings[8] != null ? com.brirero.amikashail.databinding.DividerShadowViewBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView13 = bindings[9] != null ? com.brirero.amikashail.databinding.DividerShadowViewBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first pass must run with bit 5 so that every field is read and the text watchers are
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; since 0x20 appears in every mask that executeBindings
                // tests, dropping the other bits loses nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; the field starts with all bits set, so a rebind
            // counts as pending even before the constructor's invalidateAll narrows it to 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (5 == variableId) {
            setLiveRevenueVM((com.brirero.amikashail.mvvm.home.model.activities.liveRevenue.LiveRevenueVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveRevenueVM(@Nullable com.brirero.amikashail.mvvm.home.model.activities.liveRevenue.LiveRevenueVM LiveRevenueVM) {
        this.mLiveRevenueVM = LiveRevenueVM;
        synchronized(this) {
            // Bit 4 (0x10) is part of all four field masks (0x31, 0x32, 0x34, 0x38), so a new
            // model makes the next pass re-read and re-register every LiveData; setting null
            // unregisters all four and sets each view's text to null.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners with the same id 5 that setVariable accepts, then schedules
        // the pass that applies the new bit.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 chat, 1 total, 2
        // sticker, 3 join user; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveRevenueVMTotalChatSpending((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLiveRevenueVMTotalSpending((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLiveRevenueVMTotalStickerSpending((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLiveRevenueVMTotalJoinUserSpending((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveRevenueVMTotalChatSpending(androidx.lifecycle.MutableLiveData<java.lang.String> LiveRevenueVMTotalChatSpending, int fieldId) {
        // fieldId 0 means the LiveData's value as a whole changed; bit 0 is set and true is
        // returned so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveRevenueVMTotalSpending(androidx.lifecycle.MutableLiveData<java.lang.String> LiveRevenueVMTotalSpending, int fieldId) {
        // As above, for slot 1, setting bit 1 (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveRevenueVMTotalStickerSpending(androidx.lifecycle.MutableLiveData<java.lang.String> LiveRevenueVMTotalStickerSpending, int fieldId) {
        // As above, for slot 2, setting bit 2 (0x4).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveRevenueVMTotalJoinUserSpending(androidx.lifecycle.MutableLiveData<java.lang.String> LiveRevenueVMTotalJoinUserSpending, int fieldId) {
        // As above, for slot 3, setting bit 3 (0x8).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means changes that arrive during this pass
        // set new bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String liveRevenueVMTotalStickerSpendingGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> liveRevenueVMTotalChatSpending = null;
        java.lang.String liveRevenueVMTotalSpendingGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> liveRevenueVMTotalStickerSpending = null;
        java.lang.String liveRevenueVMTotalChatSpendingGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> liveRevenueVMTotalSpending = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> liveRevenueVMTotalJoinUserSpending = null;
        com.brirero.amikashail.mvvm.home.model.activities.liveRevenue.LiveRevenueVM liveRevenueVM = mLiveRevenueVM;
        java.lang.String liveRevenueVMTotalJoinUserSpendingGet = null;

        // 0x3f covers all six bits; any set bit may need a LiveData read.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is bit 0, bit 4 or bit 5; for example, when only the chat LiveData changes
                // the flags are 0x1, so only this block and the setText on mboundView3 run.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (liveRevenueVM != null) {
                            // read liveRevenueVM.totalChatSpending
                            liveRevenueVMTotalChatSpending = liveRevenueVM.getTotalChatSpending();
                        }
                        // Registering whatever instance the model now returns, or null, moves the
                        // slot 0 observer off any previous LiveData, so a replaced model stops
                        // sending updates here.
                        updateLiveDataRegistration(0, liveRevenueVMTotalChatSpending);

                        // With a null model or null LiveData the value stays null and the view's
                        // text is set to null.
                        if (liveRevenueVMTotalChatSpending != null) {
                            // read liveRevenueVM.totalChatSpending.getValue()
                            liveRevenueVMTotalChatSpendingGet = liveRevenueVMTotalChatSpending.getValue();
                        }
                }
                // 0x32 is bit 1, 4 or 5: the totalSpending LiveData in slot 1.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (liveRevenueVM != null) {
                            // read liveRevenueVM.totalSpending
                            liveRevenueVMTotalSpending = liveRevenueVM.getTotalSpending();
                        }
                        updateLiveDataRegistration(1, liveRevenueVMTotalSpending);

                        if (liveRevenueVMTotalSpending != null) {
                            // read liveRevenueVM.totalSpending.getValue()
                            liveRevenueVMTotalSpendingGet = liveRevenueVMTotalSpending.getValue();
                        }
                }
                // 0x34 is bit 2, 4 or 5: the totalStickerSpending LiveData in slot 2.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (liveRevenueVM != null) {
                            // read liveRevenueVM.totalStickerSpending
                            liveRevenueVMTotalStickerSpending = liveRevenueVM.getTotalStickerSpending();
                        }
                        updateLiveDataRegistration(2, liveRevenueVMTotalStickerSpending);

                        if (liveRevenueVMTotalStickerSpending != null) {
                            // read liveRevenueVM.totalStickerSpending.getValue()
                            liveRevenueVMTotalStickerSpendingGet = liveRevenueVMTotalStickerSpending.getValue();
                        }
                }
                // 0x38 is bit 3, 4 or 5: the totalJoinUserSpending LiveData in slot 3.
                if ((dirtyFlags & 0x38L) != 0) {
                        if (liveRevenueVM != null) {
                            // read liveRevenueVM.totalJoinUserSpending
                            liveRevenueVMTotalJoinUserSpending = liveRevenueVM.getTotalJoinUserSpending();
                        }
                        updateLiveDataRegistration(3, liveRevenueVMTotalJoinUserSpending);

                        if (liveRevenueVMTotalJoinUserSpending != null) {
                            // read liveRevenueVM.totalJoinUserSpending.getValue()
                            liveRevenueVMTotalJoinUserSpendingGet = liveRevenueVMTotalJoinUserSpending.getValue();
                        }
                }
        }
        // Text is written only for fields whose bits were set; TextViewBindingAdapter.setText
        // leaves the view alone when the text is unchanged, so a value just written back by an
        // inverse listener is not set again.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, liveRevenueVMTotalSpendingGet);
        }
        // Watchers are attached only when bit 5 is set, that is after construction or
        // invalidateAll, and not on each value change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Uses the same 0x31 mask as the read above, so the value set here is the one read in
            // this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, liveRevenueVMTotalChatSpendingGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, liveRevenueVMTotalStickerSpendingGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A join user change (0x8) touches only mboundView5 and leaves the other three views
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, liveRevenueVMTotalJoinUserSpendingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveRevenueVM.totalChatSpending
        flag 1 (0x2L): liveRevenueVM.totalSpending
        flag 2 (0x4L): liveRevenueVM.totalStickerSpending
        flag 3 (0x8L): liveRevenueVM.totalJoinUserSpending
        flag 4 (0x10L): liveRevenueVM
        flag 5 (0x20L): null
    flag mapping end*/
}
