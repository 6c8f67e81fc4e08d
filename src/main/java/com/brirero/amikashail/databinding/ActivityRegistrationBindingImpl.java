/*
 * Concrete binding for the registration layout. A static table gives each of 20 view ids a slot
 * from 1 to 20, with slot 0 for the NestedScrollView root. mapBindings fills a 21-element array,
 * and the private constructor unpacks that array into the parent's fields. No binding expression
 * reads the view model, so executeBindings only clears mDirtyFlags, and the flags mostly decide
 * what hasPendingBindings reports.
 */
package com.brirero.amikashail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirero.amikashail.R;

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its index in the bindings array. For example, R.id.btnSendOtp goes to
        // slot 12, which the constructor passes as the btnSendOtp argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llUserDetailView, 1);
        sViewsWithIds.put(R.id.edtName, 2);
        sViewsWithIds.put(R.id.edtInstaId, 3);
        sViewsWithIds.put(R.id.countryCodePicker, 4);
        sViewsWithIds.put(R.id.edtMobile, 5);
        sViewsWithIds.put(R.id.edtEmailId, 6);
        sViewsWithIds.put(R.id.txtDateOfBirth, 7);
        sViewsWithIds.put(R.id.edtPassword, 8);
        sViewsWithIds.put(R.id.llTermsView, 9);
        sViewsWithIds.put(R.id.cbTermsAndCondition, 10);
        sViewsWithIds.put(R.id.txtTermConditions, 11);
        sViewsWithIds.put(R.id.btnSendOtp, 12);
        sViewsWithIds.put(R.id.btnBackToLogin, 13);
        sViewsWithIds.put(R.id.llOtpView, 14);
        sViewsWithIds.put(R.id.txtSendNumber, 15);
        sViewsWithIds.put(R.id.edtOTP, 16);
        sViewsWithIds.put(R.id.txtReSendOtp, 17);
        sViewsWithIds.put(R.id.btnReSendOtp, 18);
        sViewsWithIds.put(R.id.btnProceed, 19);
        sViewsWithIds.put(R.id.btnEditDetails, 20);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: 20 id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange always returning false. The array
        // indexes follow the parent's parameter order, not the slot order: bindings[13] becomes
        // btnBackToLogin and bindings[20] becomes btnEditDetails.
        super(bindingComponent, root, 0
            , (soup.neumorphism.NeumorphCardView) bindings[13]
            , (soup.neumorphism.NeumorphCardView) bindings[20]
            , (soup.neumorphism.NeumorphCardView) bindings[19]
            , (soup.neumorphism.NeumorphCardView) bindings[18]
            , (soup.neumorphism.NeumorphCardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (com.hbb20.CountryCodePicker) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag on the root scroll view. setRootTag then stores this binding as the root
        // view's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs and resets the flags to 0.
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
        // 14 is the generated id of the registrationVM variable
        if (14 == variableId) {
            // A variable of another type throws ClassCastException here. Null is accepted and
            // clears the model.
            setRegistrationVM((com.brirero.amikashail.mvvm.registration.RegistrationVM) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegistrationVM(@Nullable com.brirero.amikashail.mvvm.registration.RegistrationVM RegistrationVM) {
        // Only stores the reference. No dirty flag is set and no rebind is requested, since no
        // expression reads the model.
        this.mRegistrationVM = RegistrationVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
