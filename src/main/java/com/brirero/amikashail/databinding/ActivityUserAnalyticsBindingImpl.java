/*
 * Binds a user analytics screen to its view model in both directions. In executeBindings, values
 * flow out of the view model's LiveData fields into text views. Each editable text view sends its
 * edits back through an inverse listener that writes either the matching LiveData or the user
 * object held in userData. A long bit mask, guarded by the instance lock, records what has
 * changed: the setter and the LiveData change handlers set bits and request a rebind, and
 * executeBindings takes a snapshot of the mask and clears it before reading anything. Clicks on
 * four views reach _internalCallbackOnClick through callback objects that carry source ids 1 to 4,
 * and the constructor must finish first because it maps the views, binds the included layouts,
 * creates those callbacks and marks everything dirty.
 */
package com.brirero.amikashail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.brirero.amikashail.BR;
import com.brirero.amikashail.R;
import com.brirero.amikashail.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets each click callback object built in the constructor
 * pass its numeric source id back into _internalCallbackOnClick on this instance.
 */
public class ActivityUserAnalyticsBindingImpl extends ActivityUserAnalyticsBinding implements OnClickListener.Listener {

    /**
     * No include table is handed to mapBindings. Instead, the constructor binds the toolbar and
     * divider includes itself from the views that land in slots 17 to 20 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to fixed slots in the bindings array for views that need to be
     * reachable but carry no binding expression. mapBindings puts each view it finds with one of
     * these ids at the listed index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 18 is later wrapped with DividerShadowViewBinding.bind and handed to the superclass
        // as an include binding, so it must stay at this index.
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.llMainView, 21);
        sViewsWithIds.put(R.id.llUserMainView, 22);
        sViewsWithIds.put(R.id.imgProfile, 23);
        sViewsWithIds.put(R.id.txtTitleMessage, 24);
        sViewsWithIds.put(R.id.llUserDetailView, 25);
        sViewsWithIds.put(R.id.llTransactionView, 26);
        sViewsWithIds.put(R.id.llUserDetailContentView, 27);
        sViewsWithIds.put(R.id.llTransactionContentView, 28);
        sViewsWithIds.put(R.id.tabTransaction, 29);
        sViewsWithIds.put(R.id.txtTitleTransType, 30);
        sViewsWithIds.put(R.id.llTotalGemsView, 31);
        sViewsWithIds.put(R.id.rvTransactionDetailView, 32);
        sViewsWithIds.put(R.id.txtNoData, 33);
    }
    /**
     * Toolbar include bound from slot 17. It stays null when the layout has no view in that slot.
     */
    @Nullable
    private final ToolbarCustomBinding mboundView0;
    /**
     * Root LinearLayout from slot 0. Only its tag is cleared; no expression is bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Shows dateOfBirth. Its edits travel back through mboundView10androidTextAttrChanged.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    /**
     * Shows currentBalance, the same LiveData that txtTotalTransGems displays.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    /**
     * Shows totalPurchaseGems and writes edits back to it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    /**
     * Shows gemsPerDM and writes edits back to it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    /**
     * Shows giftedGems and writes edits back to it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    /**
     * Image view from slot 4. It receives mCallback7, so a click reaches _internalCallbackOnClick
     * with source id 1.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    /**
     * Divider include bound from slot 19, or null when that slot is empty.
     */
    @Nullable
    private final DividerShadowViewBinding mboundView5;
    /**
     * LinearLayout from slot 8. Its tag is cleared, but executeBindings never touches it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Divider include bound from slot 20, or null when that slot is empty.
     */
    @Nullable
    private final DividerShadowViewBinding mboundView81;
    /**
     * Shows mobileNumber and writes edits back to it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    /**
     * Carries source id 3 and is attached to txtTransaction.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Carries source id 2 and is attached to txtUserDetail.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Carries source id 4 and is attached to btnProceed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Carries source id 1 and is attached to mboundView4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Runs after each text change in mboundView10 and copies the current text into the dateOfBirth
     * LiveData. If the view model or that LiveData is null, the edit goes nowhere and the view
     * keeps text the model does not hold. setValue then notifies observers, so
     * onChangeUserAnalyticsDateOfBirth sets bit 0x1 and the next pass writes the same text back,
     * which TextViewBindingAdapter.setText skips because the contents have not changed.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userAnalytics.getDateOfBirth()
            //         is userAnalytics.getDateOfBirth().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // userAnalytics.getDateOfBirth()
            androidx.lifecycle.MutableLiveData<java.lang.String> userAnalyticsDateOfBirth = null;
            // userAnalytics != null
            boolean userAnalyticsJavaLangObjectNull = false;
            // userAnalytics.getDateOfBirth() != null
            boolean userAnalyticsDateOfBirthJavaLangObjectNull = false;
            // userAnalytics
            com.brirero.amikashail.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM userAnalytics = mUserAnalytics;



            // A null view model means no target exists yet, for example before setUserAnalytics
            // has run, so the edit is dropped.
            userAnalyticsJavaLangObjectNull = (userAnalytics) != (null);
            if (userAnalyticsJavaLangObjectNull) {


                userAnalyticsDateOfBirth = userAnalytics.getDateOfBirth();

                userAnalyticsDateOfBirthJavaLangObjectNull = (userAnalyticsDateOfBirth) != (null);
                if (userAnalyticsDateOfBirthJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread. Text watcher
                    // callbacks run there, so this call is permitted.
                    userAnalyticsDateOfBirth.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits in mboundView11 into currentBalance. txtTotalTransGemsandroidTextAttrChanged
     * writes the same LiveData, so an edit in either view reaches the other through bit 0x4 and a
     * rebind.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userAnalytics.getCurrentBalance()
            //         is userAnalytics.getCurrentBalance().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // userAnalytics
            com.brirero.amikashail.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM userAnalytics = mUserAnalytics;
            // userAnalytics != null
            boolean userAnalyticsJavaLangObjectNull = false;
            // userAnalytics.getCurrentBalance() != null
            boolean userAnalyticsCurrentBalanceJavaLangObjectNull = false;
            // userAnalytics.getCurrentBalance()
            androidx.lifecycle.MutableLiveData<java.lang.String> userAnalyticsCurrentBalance = null;



            // Both null checks must pass before the text is stored. Otherwise the edit is silently
            // lost.
            userAnalyticsJavaLangObjectNull = (userAnalytics) != (null);
            if (userAnalyticsJavaLangObjectNull) {


                userAnalyticsCurrentBalance = userAnalytics.getCurrentBalance();

                userAnalyticsCurrentBalanceJavaLangObjectNull = (userAnalyticsCurrentBalance) != (null);
                if (userAnalyticsCurrentBalanceJavaLangObjectNull) {




                    userAnalyticsCurrentBalance.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits in mboundView12 into totalPurchaseGems. The resulting change sets bit 0x2
     * through onChangeUserAnalyticsTotalPurchaseGems.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userAnalytics.getTotalPurchaseGems()
            //         is userAnalytics.getTotalPurchaseGems().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // userAnalytics.getTotalPurchaseGems()
            androidx.lifecycle.MutableLiveData<java.lang.String> userAnalyticsTotalPurchaseGems = null;
            // userAnalytics
            com.brirero.amikashail.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM userAnalytics = mUserAnalytics;
            // userAnalytics != null
            boolean userAnalyticsJavaLangObjectNull = false;
            // userAnalytics.getTotalPurchaseGems() != null
            boolean userAnalyticsTotalPurchaseGemsJavaLangObjectNull = false;



            // The edit is dropped while no view model is bound.
            userAnalyticsJavaLangObjectNull = (userAnalytics) != (null);
            if (userAnalyticsJavaLangObjectNull) {


                userAnalyticsTotalPurchaseGems = userAnalytics.getTotalPurchaseGems();

                userAnalyticsTotalPurchaseGemsJavaLangObjectNull = (userAnalyticsTotalPurchaseGems) != (null);
                if (userAnalyticsTotalPurchaseGemsJavaLangObjectNull) {




                    userAnalyticsTotalPurchaseGems.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits in mboundView13 into gemsPerDM. The resulting change sets bit 0x40 through
     * onChangeUserAnalyticsGemsPerDM.
     */
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userAnalytics.getGemsPerDM()
            //         is userAnalytics.getGemsPerDM().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // userAnalytics.getGemsPerDM()
            androidx.lifecycle.MutableLiveData<java.lang.String> userAnalyticsGemsPerDM = null;
            // userAnalytics != null
            boolean userAnalyticsJavaLangObjectNull = false;
            // userAnalytics.getGemsPerDM() != null
            boolean userAnalyticsGemsPerDMJavaLangObjectNull = false;
            // userAnalytics
            com.brirero.amikashail.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM userAnalytics = mUserAnalytics;



            // The edit is dropped while no view model is bound.
            userAnalyticsJavaLangObjectNull = (userAnalytics) != (null);
            if (userAnalyticsJavaLangObjectNull) {


                userAnalyticsGemsPerDM = userAnalytics.getGemsPerDM();

                userAnalyticsGemsPerDMJavaLangObjectNull = (userAnalyticsGemsPerDM) != (null);
                if (userAnalyticsGemsPerDMJavaLangObjectNull) {




                    userAnalyticsGemsPerDM.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits in mboundView14 into giftedGems. The resulting change sets bit 0x8 through
     * onChangeUserAnalyticsGiftedGems.
     */
    private InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userAnalytics.getGiftedGems()
            //         is userAnalytics.getGiftedGems().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // userAnalytics
            com.brirero.amikashail.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM userAnalytics = mUserAnalytics;
            // userAnalytics.getGiftedGems() != null
            boolean userAnalyticsGiftedGemsJavaLangObjectNull = false;
            // userAnalytics != null
            boolean userAnalyticsJavaLangObjectNull = false;
            // userAnalytics.getGiftedGems()
            androidx.lifecycle.MutableLiveData<java.lang.String> userAnalyticsGiftedGems = null;



            // The edit is dropped while no view model is bound.
            userAnalyticsJavaLangObjectNull = (userAnalytics) != (null);
            if (userAnalyticsJavaLangObjectNull) {


                userAnalyticsGiftedGems = userAnalytics.getGiftedGems();

                userAnalyticsGiftedGemsJavaLangObjectNull = (userAnalyticsGiftedGems) != (null);
                if (userAnalyticsGiftedGemsJavaLangObjectNull) {




                    userAnalyticsGiftedGems.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits in mboundView9 into mobileNumber. The resulting change sets bit 0x10 through
     * onChangeUserAnalyticsMobileNumber.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userAnalytics.getMobileNumber()
            //         is userAnalytics.getMobileNumber().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // userAnalytics.getMobileNumber() != null
            boolean userAnalyticsMobileNumberJavaLangObjectNull = false;
            // userAnalytics.getMobileNumber()
            androidx.lifecycle.MutableLiveData<java.lang.String> userAnalyticsMobileNumber = null;
            // userAnalytics != null
            boolean userAnalyticsJavaLangObjectNull = false;
            // userAnalytics
            com.brirero.amikashail.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM userAnalytics = mUserAnalytics;



            // The edit is dropped while no view model is bound.
            userAnalyticsJavaLangObjectNull = (userAnalytics) != (null);
            if (userAnalyticsJavaLangObjectNull) {


                userAnalyticsMobileNumber = userAnalytics.getMobileNumber();

                userAnalyticsMobileNumberJavaLangObjectNull = (userAnalyticsMobileNumber) != (null);
                if (userAnalyticsMobileNumberJavaLangObjectNull) {




                    userAnalyticsMobileNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The second writer of currentBalance. Whichever of txtTotalTransGems and mboundView11 was
     * edited last sets the value that both views show after the rebind.
     */
    private InverseBindingListener txtTotalTransGemsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userAnalytics.getCurrentBalance()
            //         is userAnalytics.getCurrentBalance().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtTotalTransGems);
            // localize variables for thread safety
            // userAnalytics
            com.brirero.amikashail.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM userAnalytics = mUserAnalytics;
            // userAnalytics != null
            boolean userAnalyticsJavaLangObjectNull = false;
            // userAnalytics.getCurrentBalance() != null
            boolean userAnalyticsCurrentBalanceJavaLangObjectNull = false;
            // userAnalytics.getCurrentBalance()
            androidx.lifecycle.MutableLiveData<java.lang.String> userAnalyticsCurrentBalance = null;



            // The edit is dropped while no view model is bound.
            userAnalyticsJavaLangObjectNull = (userAnalytics) != (null);
            if (userAnalyticsJavaLangObjectNull) {


                userAnalyticsCurrentBalance = userAnalytics.getCurrentBalance();

                userAnalyticsCurrentBalanceJavaLangObjectNull = (userAnalyticsCurrentBalance) != (null);
                if (userAnalyticsCurrentBalanceJavaLangObjectNull) {




                    userAnalyticsCurrentBalance.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits in txtUserEmail into the email of the object held by userData. It changes that
     * object through setEmail and never calls setValue on the LiveData, so this path itself sets
     * no dirty bit.
     */
    private InverseBindingListener txtUserEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userAnalytics.getUserData().getValue().email
            //         is userAnalytics.getUserData().getValue().setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtUserEmail);
            // localize variables for thread safety
            // userAnalytics.getUserData() != null
            boolean userAnalyticsUserDataJavaLangObjectNull = false;
            // userAnalytics
            com.brirero.amikashail.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM userAnalytics = mUserAnalytics;
            // userAnalytics.getUserData().getValue() != null
            boolean userAnalyticsUserDataEmailJavaLangObjectNull = false;
            // userAnalytics.getUserData()
            androidx.lifecycle.MutableLiveData<com.brirero.amikashail.model.response.NewUserClass> userAnalyticsUserData = null;
            // userAnalytics.getUserData().getValue()
            com.brirero.amikashail.model.response.NewUserClass userAnalyticsUserDataValue = null;
            // userAnalytics != null
            boolean userAnalyticsJavaLangObjectNull = false;



            // Three links must all be non-null: the view model, its userData LiveData and the
            // value inside it. If any is null, the edit is dropped.
            userAnalyticsJavaLangObjectNull = (userAnalytics) != (null);
            if (userAnalyticsJavaLangObjectNull) {


                userAnalyticsUserData = userAnalytics.getUserData();

                userAnalyticsUserDataJavaLangObjectNull = (userAnalyticsUserData) != (null);
                if (userAnalyticsUserDataJavaLangObjectNull) {


                    userAnalyticsUserDataValue = userAnalyticsUserData.getValue();

                    userAnalyticsUserDataEmailJavaLangObjectNull = (userAnalyticsUserDataValue) != (null);
                    if (userAnalyticsUserDataEmailJavaLangObjectNull) {




                        // Mutates the object in place. Whether anything else refreshes depends on
                        // setEmail, because bit 0x20 is set only when userData is itself assigned
                        // a value.
                        userAnalyticsUserDataValue.setEmail(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies edits in txtUserName into the name of the object held by userData through setName.
     * Like the email path, it does not call setValue on the LiveData.
     */
    private InverseBindingListener txtUserNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userAnalytics.getUserData().getValue().name
            //         is userAnalytics.getUserData().getValue().setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtUserName);
            // localize variables for thread safety
            // userAnalytics.getUserData() != null
            boolean userAnalyticsUserDataJavaLangObjectNull = false;
            // userAnalytics
            com.brirero.amikashail.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM userAnalytics = mUserAnalytics;
            // userAnalytics.getUserData().getValue() != null
            boolean userAnalyticsUserDataNameJavaLangObjectNull = false;
            // userAnalytics.getUserData()
            androidx.lifecycle.MutableLiveData<com.brirero.amikashail.model.response.NewUserClass> userAnalyticsUserData = null;
            // userAnalytics.getUserData().getValue()
            com.brirero.amikashail.model.response.NewUserClass userAnalyticsUserDataValue = null;
            // userAnalytics != null
            boolean userAnalyticsJavaLangObjectNull = false;



            // The same three-link null chain as the email listener applies, and a break anywhere
            // drops the edit.
            userAnalyticsJavaLangObjectNull = (userAnalytics) != (null);
            if (userAnalyticsJavaLangObjectNull) {


                userAnalyticsUserData = userAnalytics.getUserData();

                userAnalyticsUserDataJavaLangObjectNull = (userAnalyticsUserData) != (null);
                if (userAnalyticsUserDataJavaLangObjectNull) {


                    userAnalyticsUserDataValue = userAnalyticsUserData.getValue();

                    userAnalyticsUserDataNameJavaLangObjectNull = (userAnalyticsUserDataValue) != (null);
                    if (userAnalyticsUserDataNameJavaLangObjectNull) {




                        userAnalyticsUserDataValue.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the view tree under root and fills a 34-slot array,
     * placing id-listed views by sViewsWithIds and bound views by their layout tags.
     */
    public ActivityUserAnalyticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots the walk does not fill stay null, which is why the include bindings are guarded
        // with null checks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled bindings array and assigns each slot to its typed field.
     */
    private ActivityUserAnalyticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching the LiveData registration indexes
        // 0 to 6 that onFieldChange switches on. The casts that follow must keep the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.google.android.material.tabs.TabLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (bindings[18] != null) ? DividerShadowViewBinding.bind((android.view.View) bindings[18]) : null
            );
        // Clears the tag each bound view carried in the layout, since mapBindings has already used
        // it to place the view in the array.
        this.btnProceed.setTag(null);
        this.clUserDetailView.setTag(null);
        this.llHelpUserSideView.setTag(null);
        // The toolbar include is wrapped only when its view exists.
        this.mboundView0 = (bindings[17] != null) ? ToolbarCustomBinding.bind((android.view.View) bindings[17]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (bindings[19] != null) ? DividerShadowViewBinding.bind((android.view.View) bindings[19]) : null;
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (bindings[20] != null) ? DividerShadowViewBinding.bind((android.view.View) bindings[20]) : null;
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.txtTotalTransGems.setTag(null);
        this.txtTransaction.setTag(null);
        this.txtUserDetail.setTag(null);
        this.txtUserEmail.setTag(null);
        this.txtUserName.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.brirero.amikashail.generated.callback.OnClickListener(this, 3);
        // Each callback remembers its source id. That id alone decides which branch of
        // _internalCallbackOnClick runs.
        mCallback8 = new com.brirero.amikashail.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.brirero.amikashail.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.brirero.amikashail.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x100 and schedules the first pass, which attaches all listeners and fills
        // every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits rather than adding to them. Every value mask also
                // contains 0x100, so every section still runs; for example, 0x100 & 0x181 = 0x100,
                // which is non-zero.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived after the last pass took
            // its snapshot, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 24, the same id that setUserAnalytics reports through
     * notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            // A value of another type throws ClassCastException here instead of being ignored.
            setUserAnalytics((com.brirero.amikashail.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserAnalytics(@Nullable com.brirero.amikashail.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM UserAnalytics) {
        // The field is written before the bit is set, so the pass triggered below reads the new
        // view model.
        this.mUserAnalytics = UserAnalytics;
        synchronized(this) {
            // Bit 0x80 appears in every value mask; for example, 0x1a0 & 0x80 = 0x80. So swapping
            // the view model re-reads and re-registers all seven LiveData fields.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that variable 24 changed.
        notifyPropertyChanged(24);
        // Schedules the pass that applies the new view model.
        super.requestRebind();
    }

    /**
     * Receives change events from the LiveData registered in executeBindings. localFieldId is the
     * index passed to updateLiveDataRegistration, and returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserAnalyticsDateOfBirth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserAnalyticsTotalPurchaseGems((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUserAnalyticsCurrentBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUserAnalyticsGiftedGems((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeUserAnalyticsMobileNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeUserAnalyticsUserData((androidx.lifecycle.MutableLiveData<com.brirero.amikashail.model.response.NewUserClass>) object, fieldId);
            case 6 :
                return onChangeUserAnalyticsGemsPerDM((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown index means nothing here depends on it, so no rebind is asked for.
        return false;
    }
    /**
     * LiveData observation reports every change with BR._all, so that id is the only one that sets
     * bit 0x1 for dateOfBirth.
     */
    private boolean onChangeUserAnalyticsDateOfBirth(androidx.lifecycle.MutableLiveData<java.lang.String> UserAnalyticsDateOfBirth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 when totalPurchaseGems emits a value, and ignores any other field id.
     */
    private boolean onChangeUserAnalyticsTotalPurchaseGems(androidx.lifecycle.MutableLiveData<java.lang.String> UserAnalyticsTotalPurchaseGems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 when currentBalance emits a value. Both mboundView11 and txtTotalTransGems
     * depend on that bit.
     */
    private boolean onChangeUserAnalyticsCurrentBalance(androidx.lifecycle.MutableLiveData<java.lang.String> UserAnalyticsCurrentBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 when giftedGems emits a value.
     */
    private boolean onChangeUserAnalyticsGiftedGems(androidx.lifecycle.MutableLiveData<java.lang.String> UserAnalyticsGiftedGems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 when mobileNumber emits a value.
     */
    private boolean onChangeUserAnalyticsMobileNumber(androidx.lifecycle.MutableLiveData<java.lang.String> UserAnalyticsMobileNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20 only when userData itself receives a value. Changing fields inside the held
     * object does not reach this handler.
     */
    private boolean onChangeUserAnalyticsUserData(androidx.lifecycle.MutableLiveData<com.brirero.amikashail.model.response.NewUserClass> UserAnalyticsUserData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40 when gemsPerDM emits a value.
     */
    private boolean onChangeUserAnalyticsGemsPerDM(androidx.lifecycle.MutableLiveData<java.lang.String> UserAnalyticsGemsPerDM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads whatever the dirty bits call for, then writes it into the views. Every read tolerates
     * null at each step.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving mid-pass sets fresh
        // bits and schedules another pass, rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAnalyticsMobileNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> userAnalyticsTotalPurchaseGems = null;
        java.lang.String userAnalyticsTotalPurchaseGemsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> userAnalyticsCurrentBalance = null;
        java.lang.String userAnalyticsDateOfBirthGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> userAnalyticsGiftedGems = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> userAnalyticsGemsPerDM = null;
        com.brirero.amikashail.model.response.NewUserClass userAnalyticsUserDataGetValue = null;
        java.lang.String userAnalyticsUserDataEmail = null;
        java.lang.String userAnalyticsGiftedGemsGetValue = null;
        java.lang.String userAnalyticsUserDataName = null;
        androidx.lifecycle.MutableLiveData<com.brirero.amikashail.model.response.NewUserClass> userAnalyticsUserData = null;
        com.brirero.amikashail.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM userAnalytics = mUserAnalytics;
        androidx.lifecycle.MutableLiveData<java.lang.String> userAnalyticsMobileNumber = null;
        java.lang.String userAnalyticsGemsPerDMGetValue = null;
        java.lang.String userAnalyticsCurrentBalanceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> userAnalyticsDateOfBirth = null;

        // 0x1ff covers bits 0 to 8. With no bit set, nothing is read and nothing below runs.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the dateOfBirth bit, the view model bit and the invalidate bit. A change to
            // any of the three re-reads this value.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (userAnalytics != null) {
                        // read userAnalytics.dateOfBirth
                        userAnalyticsDateOfBirth = userAnalytics.getDateOfBirth();
                    }
                    // Moves observation slot 0 from whatever LiveData it watched before to this
                    // one, or drops it when null. After a view model swap, the old LiveData no
                    // longer triggers rebinds.
                    updateLiveDataRegistration(0, userAnalyticsDateOfBirth);


                    // A null LiveData leaves the value null, and the text view is then given null
                    // text.
                    if (userAnalyticsDateOfBirth != null) {
                        // read userAnalytics.dateOfBirth.getValue()
                        userAnalyticsDateOfBirthGetValue = userAnalyticsDateOfBirth.getValue();
                    }
            }
            // 0x182 means totalPurchaseGems, the view model or a full invalidate changed.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (userAnalytics != null) {
                        // read userAnalytics.totalPurchaseGems
                        userAnalyticsTotalPurchaseGems = userAnalytics.getTotalPurchaseGems();
                    }
                    // Observation slot 1 follows the current totalPurchaseGems.
                    updateLiveDataRegistration(1, userAnalyticsTotalPurchaseGems);


                    if (userAnalyticsTotalPurchaseGems != null) {
                        // read userAnalytics.totalPurchaseGems.getValue()
                        userAnalyticsTotalPurchaseGemsGetValue = userAnalyticsTotalPurchaseGems.getValue();
                    }
            }
            // 0x184 means currentBalance, the view model or a full invalidate changed.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (userAnalytics != null) {
                        // read userAnalytics.currentBalance
                        userAnalyticsCurrentBalance = userAnalytics.getCurrentBalance();
                    }
                    // Observation slot 2 follows the current currentBalance.
                    updateLiveDataRegistration(2, userAnalyticsCurrentBalance);


                    if (userAnalyticsCurrentBalance != null) {
                        // read userAnalytics.currentBalance.getValue()
                        userAnalyticsCurrentBalanceGetValue = userAnalyticsCurrentBalance.getValue();
                    }
            }
            // 0x188 means giftedGems, the view model or a full invalidate changed.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (userAnalytics != null) {
                        // read userAnalytics.giftedGems
                        userAnalyticsGiftedGems = userAnalytics.getGiftedGems();
                    }
                    // Observation slot 3 follows the current giftedGems.
                    updateLiveDataRegistration(3, userAnalyticsGiftedGems);


                    if (userAnalyticsGiftedGems != null) {
                        // read userAnalytics.giftedGems.getValue()
                        userAnalyticsGiftedGemsGetValue = userAnalyticsGiftedGems.getValue();
                    }
            }
            // 0x190 means mobileNumber, the view model or a full invalidate changed.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (userAnalytics != null) {
                        // read userAnalytics.mobileNumber
                        userAnalyticsMobileNumber = userAnalytics.getMobileNumber();
                    }
                    // Observation slot 4 follows the current mobileNumber.
                    updateLiveDataRegistration(4, userAnalyticsMobileNumber);


                    if (userAnalyticsMobileNumber != null) {
                        // read userAnalytics.mobileNumber.getValue()
                        userAnalyticsMobileNumberGetValue = userAnalyticsMobileNumber.getValue();
                    }
            }
            // 0x1a0 means userData, the view model or a full invalidate changed. Name and email
            // are both read from the one object this LiveData holds.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (userAnalytics != null) {
                        // read userAnalytics.userData
                        userAnalyticsUserData = userAnalytics.getUserData();
                    }
                    // Observation slot 5 watches the LiveData, not the object inside it.
                    updateLiveDataRegistration(5, userAnalyticsUserData);


                    if (userAnalyticsUserData != null) {
                        // read userAnalytics.userData.getValue()
                        userAnalyticsUserDataGetValue = userAnalyticsUserData.getValue();
                    }


                    // When the held object is null, both name and email stay null and both text
                    // views are cleared.
                    if (userAnalyticsUserDataGetValue != null) {
                        // read userAnalytics.userData.getValue().name
                        userAnalyticsUserDataName = userAnalyticsUserDataGetValue.getName();
                        // read userAnalytics.userData.getValue().email
                        userAnalyticsUserDataEmail = userAnalyticsUserDataGetValue.getEmail();
                    }
            }
            // 0x1c0 means gemsPerDM, the view model or a full invalidate changed.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (userAnalytics != null) {
                        // read userAnalytics.gemsPerDM
                        userAnalyticsGemsPerDM = userAnalytics.getGemsPerDM();
                    }
                    // Observation slot 6 follows the current gemsPerDM.
                    updateLiveDataRegistration(6, userAnalyticsGemsPerDM);


                    if (userAnalyticsGemsPerDM != null) {
                        // read userAnalytics.gemsPerDM.getValue()
                        userAnalyticsGemsPerDMGetValue = userAnalyticsGemsPerDM.getValue();
                    }
            }
        }
        // Listeners are attached only on a full invalidate, not on a view model swap. Each one
        // reads mUserAnalytics when it fires, so it needs no reattaching.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnProceed.setOnClickListener(mCallback10);
            // Only the after-change hook is set, so the inverse listener runs after each text edit
            // and pushes the whole current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtTotalTransGems, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtTotalTransGemsandroidTextAttrChanged);
            this.txtTransaction.setOnClickListener(mCallback9);
            this.txtUserDetail.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtUserEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtUserEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtUserNameandroidTextAttrChanged);
        }
        // TextViewBindingAdapter.setText returns early when the contents are unchanged. That keeps
        // a value the inverse listener just stored from firing the watcher again in a loop.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, userAnalyticsDateOfBirthGetValue);
        }
        // Both views take the one currentBalance value, so they always show the same text after a
        // pass.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, userAnalyticsCurrentBalanceGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotalTransGems, userAnalyticsCurrentBalanceGetValue);
        }
        // Runs on bit 0x2, 0x80 or 0x100.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, userAnalyticsTotalPurchaseGemsGetValue);
        }
        // Runs on bit 0x40, 0x80 or 0x100.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, userAnalyticsGemsPerDMGetValue);
        }
        // Runs on bit 0x8, 0x80 or 0x100.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, userAnalyticsGiftedGemsGetValue);
        }
        // Runs on bit 0x10, 0x80 or 0x100.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, userAnalyticsMobileNumberGetValue);
        }
        // Name and email are refreshed together because they come from the same userData value.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserEmail, userAnalyticsUserDataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, userAnalyticsUserDataName);
        }
    }
    /**
     * Routes a click by the source id stored in the callback that fired. Any id other than 1 to 4
     * does nothing, and a null view model makes every click a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // userAnalytics
        com.brirero.amikashail.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM userAnalytics = mUserAnalytics;
        // userAnalytics.getListener()
        kotlin.jvm.functions.Function1<java.lang.String,kotlin.Unit> userAnalyticsListener = null;
        // userAnalytics != null
        boolean userAnalyticsJavaLangObjectNull = false;
        // userAnalytics.listener != null
        boolean userAnalyticsListenerJavaLangObjectNull = false;
        // userAnalytics.getBlockClick()
        java.lang.String userAnalyticsBlockClick = null;
        // userAnalytics.getInstagramClick()
        java.lang.String userAnalyticsInstagramClick = null;


        // Ids 2 and 3 each call manageMainTabClick, with 1 and 2 respectively. Ids 1 and 4 each
        // pass a string from the view model to its listener function.
        switch(sourceId) {
            case 3: {
                // userAnalytics != null
                userAnalyticsJavaLangObjectNull = (userAnalytics) != (null);
                if (userAnalyticsJavaLangObjectNull) {




                    // A txtTransaction click, source 3, asks the view model for tab 2.
                    userAnalytics.manageMainTabClick(2);
                }
                break;
            }
            case 2: {
                // userAnalytics != null
                userAnalyticsJavaLangObjectNull = (userAnalytics) != (null);
                if (userAnalyticsJavaLangObjectNull) {




                    // A txtUserDetail click, source 2, asks the view model for tab 1.
                    userAnalytics.manageMainTabClick(1);
                }
                break;
            }
            case 4: {
                // userAnalytics != null
                userAnalyticsJavaLangObjectNull = (userAnalytics) != (null);
                // Source 4 comes from btnProceed. Nothing happens unless both the view model and
                // its listener are set.
                if (userAnalyticsJavaLangObjectNull) {


                    // userAnalytics.getListener()
                    userAnalyticsListener = userAnalytics.getListener();

                    // userAnalytics.getListener() != null
                    userAnalyticsListenerJavaLangObjectNull = (userAnalyticsListener) != (null);
                    if (userAnalyticsListenerJavaLangObjectNull) {


                        // userAnalytics.getBlockClick()
                        userAnalyticsBlockClick = userAnalytics.getBlockClick();

                        // Passes the string from getBlockClick to the listener. A null string is
                        // passed on unchanged.
                        userAnalyticsListener.invoke(userAnalyticsBlockClick);
                    }
                }
                break;
            }
            case 1: {
                // userAnalytics != null
                userAnalyticsJavaLangObjectNull = (userAnalytics) != (null);
                // Source 1 comes from mboundView4 and uses the same listener as source 4.
                if (userAnalyticsJavaLangObjectNull) {


                    // userAnalytics.getListener()
                    userAnalyticsListener = userAnalytics.getListener();

                    // userAnalytics.getListener() != null
                    userAnalyticsListenerJavaLangObjectNull = (userAnalyticsListener) != (null);
                    if (userAnalyticsListenerJavaLangObjectNull) {


                        // userAnalytics.getInstagramClick()
                        userAnalyticsInstagramClick = userAnalytics.getInstagramClick();

                        // Passes the view model's other click string, the one read just above, to
                        // the same listener. So the listener can tell the two sources apart only
                        // by the string it receives.
                        userAnalyticsListener.invoke(userAnalyticsInstagramClick);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userAnalytics.dateOfBirth
        flag 1 (0x2L): userAnalytics.totalPurchaseGems
        flag 2 (0x4L): userAnalytics.currentBalance
        flag 3 (0x8L): userAnalytics.giftedGems
        flag 4 (0x10L): userAnalytics.mobileNumber
        flag 5 (0x20L): userAnalytics.userData
        flag 6 (0x40L): userAnalytics.gemsPerDM
        flag 7 (0x80L): userAnalytics
        flag 8 (0x100L): null
    flag mapping end*/
}
