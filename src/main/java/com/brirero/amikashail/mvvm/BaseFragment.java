package com.brirero.amikashail.mvvm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.brirero.amikashail.mvvm.home.HomeActivity;
import com.brirero.amikashail.utils.ViewModelProviderFactory;

import static org.koin.java.KoinJavaComponent.get;

/**
 * The base of the fragments shown in HomeActivity: the view-model factory from Koin and the home
 * screen that hosts them.
 */
public abstract class BaseFragment extends Fragment {

    protected ViewModelProviderFactory mViewModelProviderFactory = get(ViewModelProviderFactory.class);
    protected HomeActivity mHomeActivity;

    public ViewModelProviderFactory getMViewModelProviderFactory() {
        return mViewModelProviderFactory;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mHomeActivity = (HomeActivity) context;
    }
}
