/*
 * Keeps the calculate overview screen's views in step with a CalculateOverViewVM. Four
 * MutableLiveData<String> values (apple income, google income, total spending and total income)
 * are shown in four text views, and edits to those views are written back into the same LiveData.
 * A single long of dirty bits, guarded by synchronized(this), records what changed: setters and
 * LiveData observers set bits and request a rebind, and executeBindings takes and clears the bits
 * and refreshes only the views whose bits are set. Three click callbacks route taps on the
 * from-date, to-date and proceed views to the view model's listener function, each passing a
 * different string from the view model. The view model may be null, in which case null is passed
 * to setText and clicks and edits have no effect.
 */
package com.brirero.amikashail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirero.amikashail.R;

/**
 * Implements the click Listener interface so the three OnClickListener instances built in the
 * constructor can call back into _internalCallbackOnClick with their numeric source id.
 */
public class ActivityCalculateOverViewBindingImpl extends ActivityCalculateOverViewBinding implements com.brirero.amikashail.generated.callback.OnClickListener.Listener {

    /**
     * Stays null; the toolbar and divider views at slots 10 to 14 are instead wrapped in their own
     * bindings in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots in the bindings array for views that carry an id but no
        // binding expression. mapBindings puts each view it finds at that index; for example,
        // R.id.rvOverViewDetail lands at slot 18 and is passed to the superclass as the
        // RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgDiamond, 15);
        sViewsWithIds.put(R.id.llGoogleIncomeView, 16);
        sViewsWithIds.put(R.id.llAppleIncomeView, 17);
        sViewsWithIds.put(R.id.rvOverViewDetail, 18);
    }
    // views
    @Nullable
    private final com.brirero.amikashail.databinding.ToolbarCustomBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.brirero.amikashail.databinding.DividerShadowViewBinding mboundView11;
    /**
     * The button at slot 4, whose clicks go through mCallback6 (source id 3) to the proceed
     * action.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    @Nullable
    private final com.brirero.amikashail.databinding.DividerShadowViewBinding mboundView5;
    @Nullable
    private final com.brirero.amikashail.databinding.DividerShadowViewBinding mboundView51;
    @Nullable
    private final com.brirero.amikashail.databinding.DividerShadowViewBinding mboundView52;
    /**
     * Text view at slot 9, two-way bound to totalIncomeLiveData.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    /**
     * Created once in the constructor. The numbers passed there (3, 1, 2) are the source ids
     * switched on in _internalCallbackOnClick, not the digits in the field names.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Inverse side of the two-way text binding for mboundView9. It is attached as a text watcher
     * in executeBindings and copies the view's current text into totalIncomeLiveData. If the view
     * model or its LiveData is null, the edit is dropped. setValue then notifies the observer
     * registered in slot 3, which sets dirty bit 0x8 and leads back to executeBindings refreshing
     * the same view.
     */
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCalculateVM.totalIncomeLiveData
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // mCalculateVM
            com.brirero.amikashail.mvvm.home.model.activities.calculateOverView.CalculateOverViewVM mCalculateVM = ActivityCalculateOverViewBindingImpl.this.mCalculateVM;
            // mCalculateVM != null
            boolean mCalculateVMJavaLangObjectNull = false;
            // mCalculateVM.getTotalIncomeLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> mCalculateVMGetTotalIncomeLiveData = null;
            // mCalculateVM.getTotalIncomeLiveData() != null
            boolean mCalculateVMGetTotalIncomeLiveDataJavaLangObjectNull = false;
            mCalculateVMJavaLangObjectNull = (mCalculateVM) != (null);
            if (mCalculateVMJavaLangObjectNull) {



                // MutableLiveData.setValue must run on the main thread; text watchers fire there,
                // so edits typed into the view meet this.
                mCalculateVMGetTotalIncomeLiveData = mCalculateVM.getTotalIncomeLiveData();
                mCalculateVMGetTotalIncomeLiveDataJavaLangObjectNull = (mCalculateVMGetTotalIncomeLiveData) != (null);
                if (mCalculateVMGetTotalIncomeLiveDataJavaLangObjectNull) {
                    // push the view's text back into the LiveData for the two-way data binding
                    mCalculateVMGetTotalIncomeLiveData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for txtAppleIncome, writing into appleIncomeLiveData, whose observer uses
     * registration slot 0 and dirty bit 0x1.
     */
    private androidx.databinding.InverseBindingListener txtAppleIncomeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCalculateVM.appleIncomeLiveData
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtAppleIncome);
            // localize variables for thread safety
            // mCalculateVM
            com.brirero.amikashail.mvvm.home.model.activities.calculateOverView.CalculateOverViewVM mCalculateVM = ActivityCalculateOverViewBindingImpl.this.mCalculateVM;
            // mCalculateVM != null
            boolean mCalculateVMJavaLangObjectNull = false;
            // mCalculateVM.getAppleIncomeLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> mCalculateVMGetAppleIncomeLiveData = null;
            // mCalculateVM.getAppleIncomeLiveData() != null
            boolean mCalculateVMGetAppleIncomeLiveDataJavaLangObjectNull = false;
            mCalculateVMJavaLangObjectNull = (mCalculateVM) != (null);
            if (mCalculateVMJavaLangObjectNull) {



                mCalculateVMGetAppleIncomeLiveData = mCalculateVM.getAppleIncomeLiveData();
                mCalculateVMGetAppleIncomeLiveDataJavaLangObjectNull = (mCalculateVMGetAppleIncomeLiveData) != (null);
                if (mCalculateVMGetAppleIncomeLiveDataJavaLangObjectNull) {
                    // push the view's text back into the LiveData for the two-way data binding
                    mCalculateVMGetAppleIncomeLiveData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for txtGoogleIncome, writing into googleIncomeLiveData, which uses slot 2 and
     * bit 0x4.
     */
    private androidx.databinding.InverseBindingListener txtGoogleIncomeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCalculateVM.googleIncomeLiveData
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtGoogleIncome);
            // localize variables for thread safety
            // mCalculateVM
            com.brirero.amikashail.mvvm.home.model.activities.calculateOverView.CalculateOverViewVM mCalculateVM = ActivityCalculateOverViewBindingImpl.this.mCalculateVM;
            // mCalculateVM != null
            boolean mCalculateVMJavaLangObjectNull = false;
            // mCalculateVM.getGoogleIncomeLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> mCalculateVMGetGoogleIncomeLiveData = null;
            // mCalculateVM.getGoogleIncomeLiveData() != null
            boolean mCalculateVMGetGoogleIncomeLiveDataJavaLangObjectNull = false;
            mCalculateVMJavaLangObjectNull = (mCalculateVM) != (null);
            if (mCalculateVMJavaLangObjectNull) {



                mCalculateVMGetGoogleIncomeLiveData = mCalculateVM.getGoogleIncomeLiveData();
                mCalculateVMGetGoogleIncomeLiveDataJavaLangObjectNull = (mCalculateVMGetGoogleIncomeLiveData) != (null);
                if (mCalculateVMGetGoogleIncomeLiveDataJavaLangObjectNull) {
                    // push the view's text back into the LiveData for the two-way data binding
                    mCalculateVMGetGoogleIncomeLiveData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * txtTotalIncome is tied to totalSpendingLiveData (slot 1, bit 0x2) in both this inverse
     * direction and the setText in executeBindings; totalIncomeLiveData belongs to mboundView9.
     */
    private androidx.databinding.InverseBindingListener txtTotalIncomeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCalculateVM.totalSpendingLiveData
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtTotalIncome);
            // localize variables for thread safety
            // mCalculateVM
            com.brirero.amikashail.mvvm.home.model.activities.calculateOverView.CalculateOverViewVM mCalculateVM = ActivityCalculateOverViewBindingImpl.this.mCalculateVM;
            // mCalculateVM != null
            boolean mCalculateVMJavaLangObjectNull = false;
            // mCalculateVM.getTotalSpendingLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> mCalculateVMGetTotalSpendingLiveData = null;
            // mCalculateVM.getTotalSpendingLiveData() != null
            boolean mCalculateVMGetTotalSpendingLiveDataJavaLangObjectNull = false;
            mCalculateVMJavaLangObjectNull = (mCalculateVM) != (null);
            if (mCalculateVMJavaLangObjectNull) {



                mCalculateVMGetTotalSpendingLiveData = mCalculateVM.getTotalSpendingLiveData();
                mCalculateVMGetTotalSpendingLiveDataJavaLangObjectNull = (mCalculateVMGetTotalSpendingLiveData) != (null);
                if (mCalculateVMGetTotalSpendingLiveDataJavaLangObjectNull) {
                    // push the view's text back into the LiveData for the two-way data binding
                    mCalculateVMGetTotalSpendingLiveData.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and fills an array of 19 slots, using view tags for
     * bound views and sViewsWithIds for the rest. Any view absent from the layout leaves its slot
     * null.
     */
    public ActivityCalculateOverViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCalculateOverViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field ids this binding observes, matching the LiveData
        // registration slots 0 to 3 used in executeBindings and onFieldChange. The remaining
        // arguments hand the views that have ids to the superclass fields.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The tags that mapBindings used to locate the bound views are cleared once the views are
        // captured.
        this.llOverViewDetail.setTag(null);
        // Included layouts at slots 10 to 14 are optional. Each is wrapped in its own binding only
        // if mapBindings found it; otherwise the field stays null.
        this.mboundView0 = bindings[10] != null ? com.brirero.amikashail.databinding.ToolbarCustomBinding.bind((View) bindings[10]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = bindings[11] != null ? com.brirero.amikashail.databinding.DividerShadowViewBinding.bind((View) bindings[11]) : null;
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = bindings[12] != null ? com.brirero.amikashail.databinding.DividerShadowViewBinding.bind((View) bindings[12]) : null;
        this.mboundView51 = bindings[13] != null ? com.brirero.amikashail.databinding.DividerShadowViewBinding.bind((View) bindings[13]) : null;
        this.mboundView52 = bindings[14] != null ? com.brirero.amikashail.databinding.DividerShadowViewBinding.bind((View) bindings[14]) : null;
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.txtAppleIncome.setTag(null);
        this.txtFromDate.setTag(null);
        this.txtGoogleIncome.setTag(null);
        this.txtToDate.setTag(null);
        this.txtTotalIncome.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.brirero.amikashail.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.brirero.amikashail.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.brirero.amikashail.generated.callback.OnClickListener(this, 2);
        // Must come last. It sets the full-refresh bit 0x20, so the first executeBindings attaches
        // the callbacks built just above and the text watchers, and reads every LiveData.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20, the bit that every group mask in executeBindings includes, so
     * the next pass refreshes all views and rewires all listeners. This also replaces the initial
     * -1 held by the field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; the read is under the same lock the
     * writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 3 and forwards it to setCalculateVM. Any other id returns false and
     * changes nothing. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setCalculateVM((com.brirero.amikashail.mvvm.home.model.activities.calculateOverView.CalculateOverViewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, then marks bit 0x10. That bit is in all four value masks (0x31,
     * 0x32, 0x34 and 0x38) but not in 0x20. The next pass therefore rereads all four LiveData and
     * re-registers observers on the new view model's instances without rewiring the listeners.
     * Passing null makes every value null.
     */
    @Override
    public void setCalculateVM(@Nullable com.brirero.amikashail.mvvm.home.model.activities.calculateOverView.CalculateOverViewVM CalculateVM) {
        this.mCalculateVM = CalculateVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 3 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 is apple income, 1 is total spending, 2 is google income and 3
     * is total income. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCalculateVMAppleIncomeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCalculateVMTotalSpendingLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCalculateVMGoogleIncomeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCalculateVMTotalIncomeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these four handlers sets its own bit only when fieldId is BR._all, and returns true
     * only in that case.
     */
    private boolean onChangeCalculateVMAppleIncomeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> CalculateVMAppleIncomeLiveData, int fieldId) {
        if (fieldId == com.brirero.amikashail.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalculateVMTotalSpendingLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> CalculateVMTotalSpendingLiveData, int fieldId) {
        if (fieldId == com.brirero.amikashail.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalculateVMGoogleIncomeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> CalculateVMGoogleIncomeLiveData, int fieldId) {
        if (fieldId == com.brirero.amikashail.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalculateVMTotalIncomeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> CalculateVMTotalIncomeLiveData, int fieldId) {
        if (fieldId == com.brirero.amikashail.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Refreshes views from the view model in one pass. Each group mask combines a value's own bit
     * with 0x10 (view model replaced) and 0x20 (full refresh). For example, a setValue on
     * appleIncomeLiveData leaves dirtyFlags at 0x1. Then 0x1 & 0x31 is nonzero, so only the apple
     * group runs, while 0x32, 0x34, 0x38 and 0x20 all test zero and the other views are left
     * alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together under the lock. A change arriving during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String calculateVMAppleIncomeLiveDataGetValue = null;
        java.lang.String calculateVMTotalSpendingLiveDataGetValue = null;
        java.lang.String calculateVMTotalIncomeLiveDataGetValue = null;
        com.brirero.amikashail.mvvm.home.model.activities.calculateOverView.CalculateOverViewVM calculateVM = mCalculateVM;
        java.lang.String calculateVMGoogleIncomeLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> calculateVMAppleIncomeLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> calculateVMTotalSpendingLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> calculateVMGoogleIncomeLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> calculateVMTotalIncomeLiveData = null;

        // 0x3f covers all six bits; when none is set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (calculateVM != null) {
                        // read calculateVM.appleIncomeLiveData
                        calculateVMAppleIncomeLiveData = calculateVM.getAppleIncomeLiveData();
                    }
                    // Runs even when the view model is null. Slot 0 is pointed at the current
                    // LiveData or at null, so a replaced view model's old LiveData no longer
                    // drives this binding.
                    updateLiveDataRegistration(0, calculateVMAppleIncomeLiveData);


                    // A null view model or null LiveData leaves the value null, and that null is
                    // passed to setText below.
                    if (calculateVMAppleIncomeLiveData != null) {
                        // read calculateVM.appleIncomeLiveData.getValue()
                        calculateVMAppleIncomeLiveDataGetValue = calculateVMAppleIncomeLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (calculateVM != null) {
                        // read calculateVM.totalSpendingLiveData
                        calculateVMTotalSpendingLiveData = calculateVM.getTotalSpendingLiveData();
                    }
                    updateLiveDataRegistration(1, calculateVMTotalSpendingLiveData);


                    if (calculateVMTotalSpendingLiveData != null) {
                        // read calculateVM.totalSpendingLiveData.getValue()
                        calculateVMTotalSpendingLiveDataGetValue = calculateVMTotalSpendingLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (calculateVM != null) {
                        // read calculateVM.googleIncomeLiveData
                        calculateVMGoogleIncomeLiveData = calculateVM.getGoogleIncomeLiveData();
                    }
                    updateLiveDataRegistration(2, calculateVMGoogleIncomeLiveData);


                    if (calculateVMGoogleIncomeLiveData != null) {
                        // read calculateVM.googleIncomeLiveData.getValue()
                        calculateVMGoogleIncomeLiveDataGetValue = calculateVMGoogleIncomeLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (calculateVM != null) {
                        // read calculateVM.totalIncomeLiveData
                        calculateVMTotalIncomeLiveData = calculateVM.getTotalIncomeLiveData();
                    }
                    updateLiveDataRegistration(3, calculateVMTotalIncomeLiveData);


                    if (calculateVMTotalIncomeLiveData != null) {
                        // read calculateVM.totalIncomeLiveData.getValue()
                        calculateVMTotalIncomeLiveDataGetValue = calculateVMTotalIncomeLiveData.getValue();
                    }
            }
        }
        // Runs only on a full refresh (bit 0x20) and attaches the three click callbacks and the
        // four inverse text watchers. The view-model bit 0x10 is left out of this mask because the
        // callbacks read mCalculateVM at click or edit time and need no rewiring.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView4.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtAppleIncome, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtAppleIncomeandroidTextAttrChanged);
            this.txtFromDate.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtGoogleIncome, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtGoogleIncomeandroidTextAttrChanged);
            this.txtToDate.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtTotalIncome, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtTotalIncomeandroidTextAttrChanged);
        }
        // Each view is written only when its own group mask matched above, so the value passed
        // here was read in this same pass; mboundView9 gets total income.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, calculateVMTotalIncomeLiveDataGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAppleIncome, calculateVMAppleIncomeLiveDataGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGoogleIncome, calculateVMGoogleIncomeLiveDataGetValue);
        }
        // txtTotalIncome shows totalSpendingLiveData, the same LiveData its inverse watcher writes
        // to.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotalIncome, calculateVMTotalSpendingLiveDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brirero.amikashail.mvvm.home.model.activities.calculateOverView.CalculateOverViewVM mCalculateVM = this.mCalculateVM;
        // mCalculateVM != null
        boolean mCalculateVMJavaLangObjectNull = false;
        // mCalculateVM.listener
        kotlin.jvm.functions.Function1<java.lang.String,kotlin.Unit> mCalculateVMListener = null;
        // mCalculateVM.listener != null
        boolean mCalculateVMListenerJavaLangObjectNull = false;
        // sourceId
        int callbackSourceId = sourceId;
        // listener callback
        switch(callbackSourceId) {
            // Source id 1 comes from mCallback4 on txtFromDate and calls the view model's listener
            // with getSelectFromDate(). With no view model or no listener, the click does nothing.
            case 1:
                mCalculateVMJavaLangObjectNull = (mCalculateVM) != (null);
                if (mCalculateVMJavaLangObjectNull) {


                    mCalculateVMListener = mCalculateVM.getListener();
                    mCalculateVMListenerJavaLangObjectNull = (mCalculateVMListener) != (null);
                    if (mCalculateVMListenerJavaLangObjectNull) {
                        mCalculateVMListener.invoke(mCalculateVM.getSelectFromDate());
                    }
                }
                break;
            // Source id 2 comes from mCallback5 on txtToDate and passes getSelectToDate() instead.
            case 2:
                mCalculateVMJavaLangObjectNull = (mCalculateVM) != (null);
                if (mCalculateVMJavaLangObjectNull) {


                    mCalculateVMListener = mCalculateVM.getListener();
                    mCalculateVMListenerJavaLangObjectNull = (mCalculateVMListener) != (null);
                    if (mCalculateVMListenerJavaLangObjectNull) {
                        mCalculateVMListener.invoke(mCalculateVM.getSelectToDate());
                    }
                }
                break;
            // Source id 3 comes from mCallback6 on the mboundView4 button and passes
            // getProceedClick(). All three cases share one listener, so the string argument is
            // what tells the clicks apart.
            case 3:
                mCalculateVMJavaLangObjectNull = (mCalculateVM) != (null);
                if (mCalculateVMJavaLangObjectNull) {


                    mCalculateVMListener = mCalculateVM.getListener();
                    mCalculateVMListenerJavaLangObjectNull = (mCalculateVMListener) != (null);
                    if (mCalculateVMListenerJavaLangObjectNull) {
                        mCalculateVMListener.invoke(mCalculateVM.getProceedClick());
                    }
                }
                break;
        }
    }
}
