package com.brirero.amikashail.mvvm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AppCompatActivity;

import com.brirero.amikashail.databinding.NoInternetBinding;
import com.brirero.amikashail.utils.ViewModelProviderFactory;

import static org.koin.java.KoinJavaComponent.get;

/**
 * The base of the app's screens: the view-model factory from Koin and the network check. It sets
 * no content view, so a screen may still change its window before it does.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected ViewModelProviderFactory mViewModelProviderFactory = get(ViewModelProviderFactory.class);
    protected CheckInternetConnection checkInternetConnection = new CheckInternetConnection(this);

    public ViewModelProviderFactory getMViewModelProviderFactory() {
        return mViewModelProviderFactory;
    }

    /**
     * Tells whether the device is online, and otherwise shows the no-internet dialog, whose retry
     * starts the screen again.
     */
    public static class CheckInternetConnection {
        private final Activity activity;

        public CheckInternetConnection(Activity activity) {
            this.activity = activity;
        }

        public boolean isNetAvailable(Context context) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager.getActiveNetworkInfo();
            return network != null && network.isConnected();
        }

        public void showInternetDialog() {
            Dialog dialog = new Dialog(activity);
            NoInternetBinding binding = NoInternetBinding.inflate(activity.getLayoutInflater());
            dialog.setContentView(binding.getRoot());
            dialog.setCancelable(false);
            binding.bRetry.setOnClickListener(view -> {
                dialog.dismiss();
                activity.recreate();
            });
            dialog.show();
        }
    }
}
