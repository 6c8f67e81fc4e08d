package com.brirero.amikashail.network;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs a media API request in the background and hands its result to the callback.
 */
public class ApiParser {

    public ApiParser(Context context) {
    }

    public void callApiRequest(Call<Object> call, ApiCallback callback) {
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                callback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                callback.onFailure(call, t);
            }
        });
    }
}
