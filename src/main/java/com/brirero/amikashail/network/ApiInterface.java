package com.brirero.amikashail.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brirero.amikashail.utils.Constants;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The media API: image and video uploads (answering {"result":{"id"}} and {"result":{"uid"}}) and
 * the access token of the live and call channel (answering {"token"}).
 */
public interface ApiInterface {

    @Multipart
    @POST("images/v1")
    Call<Object> getImageUrl(@Part MultipartBody.Part file);

    @Multipart
    @POST("stream")
    Call<Object> getVideoUrl(@Part MultipartBody.Part file);

    @GET("rtc/token?channel=artistChannel&uid=0")
    Call<Object> getToken();

    static ApiInterface create(Context context) {
        return Factory.create(context);
    }

    final class Factory {
        public static ApiInterface create(Context context) {
            // Answers reach the callers on the main thread, as Retrofit does on a device.
            return new Retrofit.Builder()
                    .baseUrl(Constants.MEDIA_API_URL)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiInterface.class);
        }
    }
}
