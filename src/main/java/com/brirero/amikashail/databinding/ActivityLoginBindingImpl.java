/*
 * Connects the activity_login view tree to ActivityLoginBinding without writing any data to the
 * views. It maps the root and twenty id'd views into slots and passes them to the superclass. It
 * keeps only a dirty-flag field for the ViewDataBinding rebind cycle. Setting the LoginVM just
 * stores it, and onFieldChange never reports a change. After the first pass, nothing in this class
 * touches the views again, and any later work is done by outside code through the public fields.
 */
package com.brirero.amikashail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirero.amikashail.R;

/**
 * Binds activity_login with a NestedScrollView root and twenty id'd children. No expressions are
 * bound, so executeBindings only clears the dirty state.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Null, because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (found by its tag); the ids take slots 1 to 20 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llEmailBtnView, 1);
        sViewsWithIds.put(R.id.btnEmail, 2);
        sViewsWithIds.put(R.id.llMobileBtnView, 3);
        sViewsWithIds.put(R.id.btnMobile, 4);
        sViewsWithIds.put(R.id.llEmailView, 5);
        sViewsWithIds.put(R.id.edtEmailId, 6);
        sViewsWithIds.put(R.id.edtPassword, 7);
        sViewsWithIds.put(R.id.imgManagePasswordView, 8);
        sViewsWithIds.put(R.id.txtForgotPassword, 9);
        sViewsWithIds.put(R.id.btnProceed, 10);
        sViewsWithIds.put(R.id.llMobileView, 11);
        sViewsWithIds.put(R.id.countryCodePicker, 12);
        sViewsWithIds.put(R.id.edtMobile, 13);
        sViewsWithIds.put(R.id.neuCardOtp, 14);
        sViewsWithIds.put(R.id.edtOTP, 15);
        sViewsWithIds.put(R.id.txtReSendOtp, 16);
        sViewsWithIds.put(R.id.btnSendOtp, 17);
        sViewsWithIds.put(R.id.btnProceedMobile, 18);
        sViewsWithIds.put(R.id.txtSignUp, 19);
        sViewsWithIds.put(R.id.txtCopyRight, 20);
    }
    /**
     * The root of the tree. It has no id, so it is reached only through slot 0.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings fills 21 slots: slot 0 for the root and slots 1 to 20 for the ids.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means no observable fields are tracked, which is why onFieldChange
     * has nothing to handle.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (soup.neumorphism.NeumorphCardView) bindings[10]
            , (soup.neumorphism.NeumorphCardView) bindings[18]
            , (soup.neumorphism.NeumorphCardView) bindings[17]
            , (com.hbb20.CountryCodePicker) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (soup.neumorphism.NeumorphCardView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's lookup tag now that the root has been found.
        this.mboundView0.setTag(null);
        // Stores the binding in the root's tag, where DataBindingUtil.getBinding finds it.
        setRootTag(root);
        // Sets a bit, so hasPendingBindings stays true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only value set here, and executeBindings never checks which bit is
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value remains only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the generated id of the loginVM variable
        if (7 == variableId) {
            setLoginVM((com.brirero.amikashail.mvvm.login.LoginVM) variable);
        }
        else {
            // Not a variable of this layout, so the caller learns it was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. The layout binds nothing from it, so no rebind follows.
     */
    public void setLoginVM(@Nullable com.brirero.amikashail.mvvm.login.LoginVM LoginVM) {
        this.mLoginVM = LoginVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can ever call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is all a pass does, and it makes hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
