/*
 * Keeps the shop-list screen's overview text views in step with the OverViewShopDataModel held in
 * a ShopListVM's MutableLiveData, in both directions. The VM is set through setShopList, and data
 * changes arrive through onFieldChange. Each path ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits, walks shopList → LiveData → value, and
 * pushes eight strings into the text views. Eight InverseBindingListener fields run the other way:
 * when a view's text changes, they write it back into the same model field. Their text watchers
 * are attached only on the pass that follows invalidateAll.
 */
package com.brirero.amikashail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.brirero.amikashail.R;

public class ActivityShopListBindingImpl extends ActivityShopListBinding {

    /**
     * Null because the toolbar layout at slot 9 is not tracked as an include; the constructor
     * binds it itself with ToolbarCustomBinding.bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 9 to
        // 23 hold views found by id alone. Slots 0 to 8 hold the views that take part in binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.llTabBarView, 10);
        sViewsWithIds.put(R.id.tabShopView, 11);
        sViewsWithIds.put(R.id.rvOrderListView, 12);
        sViewsWithIds.put(R.id.llAllOrderView, 13);
        sViewsWithIds.put(R.id.txtItemName, 14);
        sViewsWithIds.put(R.id.rvAllProductListView, 15);
        sViewsWithIds.put(R.id.llOverView, 16);
        sViewsWithIds.put(R.id.llTimeTabBarView, 17);
        sViewsWithIds.put(R.id.tabTimeView, 18);
        sViewsWithIds.put(R.id.rlContentView, 19);
        sViewsWithIds.put(R.id.txtGemsCount, 20);
        sViewsWithIds.put(R.id.llGemsView, 21);
        sViewsWithIds.put(R.id.imgDiamond, 22);
        sViewsWithIds.put(R.id.llAddNewProduct, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 and mboundView3 to mboundView8 each show one field of the overview model.
     * Together with txtGemsPrice in slot 2, they are the eight views both written in
     * executeBindings and read back by the listeners below.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    /**
     * Writes the edited text of mboundView1 back as the model's date duration. The field is a
     * String, so the text is stored unchanged, with no parsing.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getDisplayOverViewData().getValue().getDateDuration()
            //         is vm.getDisplayOverViewData().getValue().setDateDuration((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm.getDisplayOverViewData() != null
            boolean vmGetDisplayOverViewDataJavaLangObjectNull = false;
            // vm.getDisplayOverViewData()
            androidx.lifecycle.MutableLiveData<com.brirero.amikashail.model.response.OverViewShopDataModel> vmGetDisplayOverViewData = null;
            // vm.getDisplayOverViewData().getValue()
            com.brirero.amikashail.model.response.OverViewShopDataModel vmGetDisplayOverViewDataGetValue = null;
            // vm.getDisplayOverViewData().getValue() != null
            boolean vmGetDisplayOverViewDataGetValueJavaLangObjectNull = false;
            // vm
            com.brirero.amikashail.mvvm.home.model.activities.shopList.ShopListVM vm = mShopList;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            // If the VM, its LiveData or the LiveData's current value is null, the edit is dropped
            // silently. The listener has nowhere to write it, and it creates no model.
            if (vmJavaLangObjectNull) {


                vmGetDisplayOverViewData = vm.getDisplayOverViewData();

                vmGetDisplayOverViewDataJavaLangObjectNull = (vmGetDisplayOverViewData) != (null);
                if (vmGetDisplayOverViewDataJavaLangObjectNull) {


                    vmGetDisplayOverViewDataGetValue = vmGetDisplayOverViewData.getValue();

                    vmGetDisplayOverViewDataGetValueJavaLangObjectNull = (vmGetDisplayOverViewDataGetValue) != (null);
                    if (vmGetDisplayOverViewDataGetValueJavaLangObjectNull) {




                        vmGetDisplayOverViewDataGetValue.setDateDuration(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes mboundView3's text back as the in-process order count. The current count is read
     * first and given to parse as the fallback. For example, with a stored value of 5, the text
     * "12" stores 12, while "" or "12a" fail to parse and leave 5 in place.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getDisplayOverViewData().getValue().getOrderInProcess()
            //         is vm.getDisplayOverViewData().getValue().setOrderInProcess((int) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vm
            com.brirero.amikashail.mvvm.home.model.activities.shopList.ShopListVM vm = mShopList;
            // vm.getDisplayOverViewData().getValue().getOrderInProcess()
            int vmGetDisplayOverViewDataGetValueGetOrderInProcess = 0;
            // vm.getDisplayOverViewData()
            androidx.lifecycle.MutableLiveData<com.brirero.amikashail.model.response.OverViewShopDataModel> vmGetDisplayOverViewData = null;
            // vm.getDisplayOverViewData().getValue() != null
            boolean vmGetDisplayOverViewDataGetValueJavaLangObjectNull = false;
            // vm.getDisplayOverViewData() != null
            boolean vmGetDisplayOverViewDataJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getDisplayOverViewData().getValue()
            com.brirero.amikashail.model.response.OverViewShopDataModel vmGetDisplayOverViewDataGetValue = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGetDisplayOverViewData = vm.getDisplayOverViewData();

                vmGetDisplayOverViewDataJavaLangObjectNull = (vmGetDisplayOverViewData) != (null);
                if (vmGetDisplayOverViewDataJavaLangObjectNull) {


                    vmGetDisplayOverViewDataGetValue = vmGetDisplayOverViewData.getValue();

                    vmGetDisplayOverViewDataGetValueJavaLangObjectNull = (vmGetDisplayOverViewDataGetValue) != (null);
                    if (vmGetDisplayOverViewDataGetValueJavaLangObjectNull) {


                        // This read must come before the setter, because it supplies the fallback
                        // used when the new text is not an integer.
                        vmGetDisplayOverViewDataGetValueGetOrderInProcess = vmGetDisplayOverViewDataGetValue.getOrderInProcess();

                        vmGetDisplayOverViewDataGetValue.setOrderInProcess(parse(((java.lang.String) (callbackArg_0)), vmGetDisplayOverViewDataGetValueGetOrderInProcess));
                    }
                }
            }
        }
    };
    /**
     * Same parse-with-fallback write-back as mboundView3, but for mboundView4 and the
     * confirmed-order count.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getDisplayOverViewData().getValue().getOrderConfirmed()
            //         is vm.getDisplayOverViewData().getValue().setOrderConfirmed((int) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm
            com.brirero.amikashail.mvvm.home.model.activities.shopList.ShopListVM vm = mShopList;
            // vm.getDisplayOverViewData() != null
            boolean vmGetDisplayOverViewDataJavaLangObjectNull = false;
            // vm.getDisplayOverViewData().getValue()
            com.brirero.amikashail.model.response.OverViewShopDataModel vmGetDisplayOverViewDataGetValue = null;
            // vm.getDisplayOverViewData()
            androidx.lifecycle.MutableLiveData<com.brirero.amikashail.model.response.OverViewShopDataModel> vmGetDisplayOverViewData = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getDisplayOverViewData().getValue() != null
            boolean vmGetDisplayOverViewDataGetValueJavaLangObjectNull = false;
            // vm.getDisplayOverViewData().getValue().getOrderConfirmed()
            int vmGetDisplayOverViewDataGetValueGetOrderConfirmed = 0;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGetDisplayOverViewData = vm.getDisplayOverViewData();

                vmGetDisplayOverViewDataJavaLangObjectNull = (vmGetDisplayOverViewData) != (null);
                if (vmGetDisplayOverViewDataJavaLangObjectNull) {


                    vmGetDisplayOverViewDataGetValue = vmGetDisplayOverViewData.getValue();

                    vmGetDisplayOverViewDataGetValueJavaLangObjectNull = (vmGetDisplayOverViewDataGetValue) != (null);
                    if (vmGetDisplayOverViewDataGetValueJavaLangObjectNull) {


                        vmGetDisplayOverViewDataGetValueGetOrderConfirmed = vmGetDisplayOverViewDataGetValue.getOrderConfirmed();

                        vmGetDisplayOverViewDataGetValue.setOrderConfirmed(parse(((java.lang.String) (callbackArg_0)), vmGetDisplayOverViewDataGetValueGetOrderConfirmed));
                    }
                }
            }
        }
    };
    /**
     * Same parse-with-fallback write-back, for mboundView5 and the shipped-order count.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getDisplayOverViewData().getValue().getOrderShipped()
            //         is vm.getDisplayOverViewData().getValue().setOrderShipped((int) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // vm.getDisplayOverViewData().getValue().getOrderShipped()
            int vmGetDisplayOverViewDataGetValueGetOrderShipped = 0;
            // vm
            com.brirero.amikashail.mvvm.home.model.activities.shopList.ShopListVM vm = mShopList;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getDisplayOverViewData().getValue()
            com.brirero.amikashail.model.response.OverViewShopDataModel vmGetDisplayOverViewDataGetValue = null;
            // vm.getDisplayOverViewData() != null
            boolean vmGetDisplayOverViewDataJavaLangObjectNull = false;
            // vm.getDisplayOverViewData()
            androidx.lifecycle.MutableLiveData<com.brirero.amikashail.model.response.OverViewShopDataModel> vmGetDisplayOverViewData = null;
            // vm.getDisplayOverViewData().getValue() != null
            boolean vmGetDisplayOverViewDataGetValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGetDisplayOverViewData = vm.getDisplayOverViewData();

                vmGetDisplayOverViewDataJavaLangObjectNull = (vmGetDisplayOverViewData) != (null);
                if (vmGetDisplayOverViewDataJavaLangObjectNull) {


                    vmGetDisplayOverViewDataGetValue = vmGetDisplayOverViewData.getValue();

                    vmGetDisplayOverViewDataGetValueJavaLangObjectNull = (vmGetDisplayOverViewDataGetValue) != (null);
                    if (vmGetDisplayOverViewDataGetValueJavaLangObjectNull) {


                        vmGetDisplayOverViewDataGetValueGetOrderShipped = vmGetDisplayOverViewDataGetValue.getOrderShipped();

                        vmGetDisplayOverViewDataGetValue.setOrderShipped(parse(((java.lang.String) (callbackArg_0)), vmGetDisplayOverViewDataGetValueGetOrderShipped));
                    }
                }
            }
        }
    };
    /**
     * Same parse-with-fallback write-back, for mboundView6 and the delivered-order count.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getDisplayOverViewData().getValue().getOrderDelivered()
            //         is vm.getDisplayOverViewData().getValue().setOrderDelivered((int) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // vm.getDisplayOverViewData().getValue() != null
            boolean vmGetDisplayOverViewDataGetValueJavaLangObjectNull = false;
            // vm.getDisplayOverViewData().getValue().getOrderDelivered()
            int vmGetDisplayOverViewDataGetValueGetOrderDelivered = 0;
            // vm
            com.brirero.amikashail.mvvm.home.model.activities.shopList.ShopListVM vm = mShopList;
            // vm.getDisplayOverViewData().getValue()
            com.brirero.amikashail.model.response.OverViewShopDataModel vmGetDisplayOverViewDataGetValue = null;
            // vm.getDisplayOverViewData() != null
            boolean vmGetDisplayOverViewDataJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getDisplayOverViewData()
            androidx.lifecycle.MutableLiveData<com.brirero.amikashail.model.response.OverViewShopDataModel> vmGetDisplayOverViewData = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGetDisplayOverViewData = vm.getDisplayOverViewData();

                vmGetDisplayOverViewDataJavaLangObjectNull = (vmGetDisplayOverViewData) != (null);
                if (vmGetDisplayOverViewDataJavaLangObjectNull) {


                    vmGetDisplayOverViewDataGetValue = vmGetDisplayOverViewData.getValue();

                    vmGetDisplayOverViewDataGetValueJavaLangObjectNull = (vmGetDisplayOverViewDataGetValue) != (null);
                    if (vmGetDisplayOverViewDataGetValueJavaLangObjectNull) {


                        vmGetDisplayOverViewDataGetValueGetOrderDelivered = vmGetDisplayOverViewDataGetValue.getOrderDelivered();

                        vmGetDisplayOverViewDataGetValue.setOrderDelivered(parse(((java.lang.String) (callbackArg_0)), vmGetDisplayOverViewDataGetValueGetOrderDelivered));
                    }
                }
            }
        }
    };
    /**
     * Same parse-with-fallback write-back, for mboundView7 and the cancelled-order count.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getDisplayOverViewData().getValue().getOrderCancelled()
            //         is vm.getDisplayOverViewData().getValue().setOrderCancelled((int) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // vm.getDisplayOverViewData().getValue() != null
            boolean vmGetDisplayOverViewDataGetValueJavaLangObjectNull = false;
            // vm.getDisplayOverViewData() != null
            boolean vmGetDisplayOverViewDataJavaLangObjectNull = false;
            // vm.getDisplayOverViewData().getValue().getOrderCancelled()
            int vmGetDisplayOverViewDataGetValueGetOrderCancelled = 0;
            // vm
            com.brirero.amikashail.mvvm.home.model.activities.shopList.ShopListVM vm = mShopList;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getDisplayOverViewData()
            androidx.lifecycle.MutableLiveData<com.brirero.amikashail.model.response.OverViewShopDataModel> vmGetDisplayOverViewData = null;
            // vm.getDisplayOverViewData().getValue()
            com.brirero.amikashail.model.response.OverViewShopDataModel vmGetDisplayOverViewDataGetValue = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGetDisplayOverViewData = vm.getDisplayOverViewData();

                vmGetDisplayOverViewDataJavaLangObjectNull = (vmGetDisplayOverViewData) != (null);
                if (vmGetDisplayOverViewDataJavaLangObjectNull) {


                    vmGetDisplayOverViewDataGetValue = vmGetDisplayOverViewData.getValue();

                    vmGetDisplayOverViewDataGetValueJavaLangObjectNull = (vmGetDisplayOverViewDataGetValue) != (null);
                    if (vmGetDisplayOverViewDataGetValueJavaLangObjectNull) {


                        vmGetDisplayOverViewDataGetValueGetOrderCancelled = vmGetDisplayOverViewDataGetValue.getOrderCancelled();

                        vmGetDisplayOverViewDataGetValue.setOrderCancelled(parse(((java.lang.String) (callbackArg_0)), vmGetDisplayOverViewDataGetValueGetOrderCancelled));
                    }
                }
            }
        }
    };
    /**
     * Writes mboundView8's text back as total revenue. Revenue is a String field, so, as with the
     * date duration, any text is stored as it is.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getDisplayOverViewData().getValue().getTotalRevenue()
            //         is vm.getDisplayOverViewData().getValue().setTotalRevenue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // vm.getDisplayOverViewData().getValue()
            com.brirero.amikashail.model.response.OverViewShopDataModel vmGetDisplayOverViewDataGetValue = null;
            // vm.getDisplayOverViewData() != null
            boolean vmGetDisplayOverViewDataJavaLangObjectNull = false;
            // vm
            com.brirero.amikashail.mvvm.home.model.activities.shopList.ShopListVM vm = mShopList;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getDisplayOverViewData().getValue() != null
            boolean vmGetDisplayOverViewDataGetValueJavaLangObjectNull = false;
            // vm.getDisplayOverViewData()
            androidx.lifecycle.MutableLiveData<com.brirero.amikashail.model.response.OverViewShopDataModel> vmGetDisplayOverViewData = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGetDisplayOverViewData = vm.getDisplayOverViewData();

                vmGetDisplayOverViewDataJavaLangObjectNull = (vmGetDisplayOverViewData) != (null);
                if (vmGetDisplayOverViewDataJavaLangObjectNull) {


                    vmGetDisplayOverViewDataGetValue = vmGetDisplayOverViewData.getValue();

                    vmGetDisplayOverViewDataGetValueJavaLangObjectNull = (vmGetDisplayOverViewDataGetValue) != (null);
                    if (vmGetDisplayOverViewDataGetValueJavaLangObjectNull) {




                        vmGetDisplayOverViewDataGetValue.setTotalRevenue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * txtGemsPrice is tied to the model's total order count, not to any gems field. Its text goes
     * through parse with the current total as the fallback, like the other counts.
     */
    private InverseBindingListener txtGemsPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getDisplayOverViewData().getValue().getTotalOrder()
            //         is vm.getDisplayOverViewData().getValue().setTotalOrder((int) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtGemsPrice);
            // localize variables for thread safety
            // vm.getDisplayOverViewData().getValue()
            com.brirero.amikashail.model.response.OverViewShopDataModel vmGetDisplayOverViewDataGetValue = null;
            // vm.getDisplayOverViewData().getValue() != null
            boolean vmGetDisplayOverViewDataGetValueJavaLangObjectNull = false;
            // vm
            com.brirero.amikashail.mvvm.home.model.activities.shopList.ShopListVM vm = mShopList;
            // vm.getDisplayOverViewData() != null
            boolean vmGetDisplayOverViewDataJavaLangObjectNull = false;
            // vm.getDisplayOverViewData()
            androidx.lifecycle.MutableLiveData<com.brirero.amikashail.model.response.OverViewShopDataModel> vmGetDisplayOverViewData = null;
            // vm.getDisplayOverViewData().getValue().getTotalOrder()
            int vmGetDisplayOverViewDataGetValueGetTotalOrder = 0;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGetDisplayOverViewData = vm.getDisplayOverViewData();

                vmGetDisplayOverViewDataJavaLangObjectNull = (vmGetDisplayOverViewData) != (null);
                if (vmGetDisplayOverViewDataJavaLangObjectNull) {


                    vmGetDisplayOverViewDataGetValue = vmGetDisplayOverViewData.getValue();

                    vmGetDisplayOverViewDataGetValueJavaLangObjectNull = (vmGetDisplayOverViewDataGetValue) != (null);
                    if (vmGetDisplayOverViewDataGetValueJavaLangObjectNull) {


                        vmGetDisplayOverViewDataGetValueGetTotalOrder = vmGetDisplayOverViewDataGetValue.getTotalOrder();

                        vmGetDisplayOverViewDataGetValue.setTotalOrder(parse(((java.lang.String) (callbackArg_0)), vmGetDisplayOverViewDataGetValueGetTotalOrder));
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces the value with 0x8
     * before any binding pass can run.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the bindings array with 24 slots, indexes 0 to 23. It fills them from the tagged
     * views and from the sViewsWithIds id map, then hands the array to the private constructor.
     */
    public ActivityShopListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityShopListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is the model value and id 1 is the
        // LiveData, matching onFieldChange. The casts after it must follow the superclass
        // constructor's parameter order, slot by slot.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (bindings[9] != null) ? com.brirero.amikashail.databinding.ToolbarCustomBinding.bind((View) bindings[9]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears each bound view's tag once mapBindings has used it to find the view, so the tag
        // is not left on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtGemsPrice.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so the views are filled and the text watchers are
        // attached without any caller asking.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full pass covers every earlier pending bit.
                // Bit 0x8 falls inside the 0xf mask in executeBindings, so the texts are
                // refreshed. It is also the only bit that attaches the text watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in mDirtyFlags means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id of the shopList variable
        if (15 == variableId) {
            setShopList((com.brirero.amikashail.mvvm.home.model.activities.shopList.ShopListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopList(@Nullable com.brirero.amikashail.mvvm.home.model.activities.shopList.ShopListVM ShopList) {
        // The field is assigned before the dirty bit is set, so a binding pass triggered by this
        // change sees the new VM.
        this.mShopList = ShopList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the shopList variable, id 15, has changed. It then
        // schedules a rebind with bit 0x4 set.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the registrations in executeBindings: id 0 is the model value
        // and id 1 is its LiveData. Any other id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeShopListDisplayOverViewDataGetValue((com.brirero.amikashail.model.response.OverViewShopDataModel) object, fieldId);
            case 1 :
                return onChangeShopListDisplayOverViewData((androidx.lifecycle.MutableLiveData<com.brirero.amikashail.model.response.OverViewShopDataModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShopListDisplayOverViewDataGetValue(com.brirero.amikashail.model.response.OverViewShopDataModel ShopListDisplayOverViewDataGetValue, int fieldId) {
        // Only a change reported with field id 0 marks the model bit dirty and returns true.
        // Changes reported with other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShopListDisplayOverViewData(androidx.lifecycle.MutableLiveData<com.brirero.amikashail.model.response.OverViewShopDataModel> ShopListDisplayOverViewData, int fieldId) {
        // As above, only field id 0 from the LiveData sets bit 0x2. Because any of the four bits
        // causes the whole chain to be re-read, this is enough to pick up a new value.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shopListDisplayOverViewDataGetValueGetOrderInProcessJavaLangString = null;
        java.lang.String shopListDisplayOverViewDataGetValueGetOrderConfirmedJavaLangString = null;
        java.lang.String shopListDisplayOverViewDataGetValueGetOrderCancelledJavaLangString = null;
        int shopListDisplayOverViewDataGetValueGetOrderInProcess = 0;
        androidx.lifecycle.MutableLiveData<com.brirero.amikashail.model.response.OverViewShopDataModel> shopListDisplayOverViewData = null;
        java.lang.String shopListDisplayOverViewDataGetValueGetOrderShippedJavaLangString = null;
        java.lang.String shopListDisplayOverViewDataGetValueGetOrderDeliveredJavaLangString = null;
        int shopListDisplayOverViewDataGetValueGetOrderDelivered = 0;
        java.lang.String shopListDisplayOverViewDataGetValueDateDuration = null;
        int shopListDisplayOverViewDataGetValueGetOrderCancelled = 0;
        java.lang.String shopListDisplayOverViewDataGetValueGetTotalOrderJavaLangString = null;
        int shopListDisplayOverViewDataGetValueGetOrderShipped = 0;
        com.brirero.amikashail.model.response.OverViewShopDataModel shopListDisplayOverViewDataGetValue = null;
        int shopListDisplayOverViewDataGetValueGetTotalOrder = 0;
        java.lang.String shopListDisplayOverViewDataGetValueTotalRevenue = null;
        com.brirero.amikashail.mvvm.home.model.activities.shopList.ShopListVM shopList = mShopList;
        int shopListDisplayOverViewDataGetValueGetOrderConfirmed = 0;

        // Any of the four bits, even the watcher bit 0x8 alone, causes the VM → LiveData → value
        // chain to be read again and all displayed strings to be rebuilt.
        if ((dirtyFlags & 0xfL) != 0) {



                if (shopList != null) {
                    // read shopList.displayOverViewData
                    shopListDisplayOverViewData = shopList.getDisplayOverViewData();
                }
                // Switches observation to the LiveData now held by the VM. A replaced LiveData
                // stops feeding onFieldChange id 1.
                updateLiveDataRegistration(1, shopListDisplayOverViewData);


                if (shopListDisplayOverViewData != null) {
                    // read shopList.displayOverViewData.getValue()
                    shopListDisplayOverViewDataGetValue = shopListDisplayOverViewData.getValue();
                }
                // Registers the current model value under local id 0, so changes the model reports
                // reach onFieldChange.
                updateRegistration(0, shopListDisplayOverViewDataGetValue);


                // With no VM, no LiveData or no value, the counts stay 0 and the date duration and
                // revenue stay null.
                if (shopListDisplayOverViewDataGetValue != null) {
                    // read shopList.displayOverViewData.getValue().getOrderDelivered()
                    shopListDisplayOverViewDataGetValueGetOrderDelivered = shopListDisplayOverViewDataGetValue.getOrderDelivered();
                    // read shopList.displayOverViewData.getValue().getOrderCancelled()
                    shopListDisplayOverViewDataGetValueGetOrderCancelled = shopListDisplayOverViewDataGetValue.getOrderCancelled();
                    // read shopList.displayOverViewData.getValue().getOrderConfirmed()
                    shopListDisplayOverViewDataGetValueGetOrderConfirmed = shopListDisplayOverViewDataGetValue.getOrderConfirmed();
                    // read shopList.displayOverViewData.getValue().getDateDuration()
                    shopListDisplayOverViewDataGetValueDateDuration = shopListDisplayOverViewDataGetValue.getDateDuration();
                    // read shopList.displayOverViewData.getValue().getTotalOrder()
                    shopListDisplayOverViewDataGetValueGetTotalOrder = shopListDisplayOverViewDataGetValue.getTotalOrder();
                    // read shopList.displayOverViewData.getValue().getTotalRevenue()
                    shopListDisplayOverViewDataGetValueTotalRevenue = shopListDisplayOverViewDataGetValue.getTotalRevenue();
                    // read shopList.displayOverViewData.getValue().getOrderInProcess()
                    shopListDisplayOverViewDataGetValueGetOrderInProcess = shopListDisplayOverViewDataGetValue.getOrderInProcess();
                    // read shopList.displayOverViewData.getValue().getOrderShipped()
                    shopListDisplayOverViewDataGetValueGetOrderShipped = shopListDisplayOverViewDataGetValue.getOrderShipped();
                }


                // read (shopList.displayOverViewData.getValue().getOrderDelivered() + "")
                shopListDisplayOverViewDataGetValueGetOrderDeliveredJavaLangString = (shopListDisplayOverViewDataGetValueGetOrderDelivered) + ("");
                // read (shopList.displayOverViewData.getValue().getOrderCancelled() + "")
                shopListDisplayOverViewDataGetValueGetOrderCancelledJavaLangString = (shopListDisplayOverViewDataGetValueGetOrderCancelled) + ("");
                // read (shopList.displayOverViewData.getValue().getOrderConfirmed() + "")
                shopListDisplayOverViewDataGetValueGetOrderConfirmedJavaLangString = (shopListDisplayOverViewDataGetValueGetOrderConfirmed) + ("");
                // read (shopList.displayOverViewData.getValue().getTotalOrder() + "")
                shopListDisplayOverViewDataGetValueGetTotalOrderJavaLangString = (shopListDisplayOverViewDataGetValueGetTotalOrder) + ("");
                // read (shopList.displayOverViewData.getValue().getOrderInProcess() + "")
                shopListDisplayOverViewDataGetValueGetOrderInProcessJavaLangString = (shopListDisplayOverViewDataGetValueGetOrderInProcess) + ("");
                // read (shopList.displayOverViewData.getValue().getOrderShipped() + "")
                shopListDisplayOverViewDataGetValueGetOrderShippedJavaLangString = (shopListDisplayOverViewDataGetValueGetOrderShipped) + ("");
        }
        // All eight texts are pushed on every dirty pass, not only the ones whose source changed.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shopListDisplayOverViewDataGetValueDateDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shopListDisplayOverViewDataGetValueGetOrderInProcessJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, shopListDisplayOverViewDataGetValueGetOrderConfirmedJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, shopListDisplayOverViewDataGetValueGetOrderShippedJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, shopListDisplayOverViewDataGetValueGetOrderDeliveredJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, shopListDisplayOverViewDataGetValueGetOrderCancelledJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, shopListDisplayOverViewDataGetValueTotalRevenue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGemsPrice, shopListDisplayOverViewDataGetValueGetTotalOrderJavaLangString);
        }
        // Watchers are attached only on a pass that follows invalidateAll, not on every data
        // change. Re-attaching them on each data change would not be needed.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the inverse listener is passed, with no before, on or after callbacks, so a
            // text change just writes back into the model through the matching field above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtGemsPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtGemsPriceandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): shopList.displayOverViewData.getValue()
        flag 1 (0x2L): shopList.displayOverViewData
        flag 2 (0x4L): shopList
        flag 3 (0x8L): null
    flag mapping end*/
}
