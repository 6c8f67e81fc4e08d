package com.brirero.amikashail.network;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The result of a media API request, delivered on the main thread.
 */
public interface ApiCallback {

    void onResponse(Call<Object> call, Response<Object> response);

    void onFailure(Call<Object> call, Throwable t);
}
