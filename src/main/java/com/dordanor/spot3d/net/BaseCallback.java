/*
 * Adapts Retrofit's Callback to two hooks: onError for transport failures and onData for every
 * HTTP response received, whatever its status.
 */
package com.dordanor.spot3d.net;

import com.dordanor.spot3d.entity.BaseResponse;
import com.tencent.bugly.crashreport.CrashReport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseCallback<T> implements Callback<BaseResponse<T>>
{
    @Override
    public void onFailure(Call<BaseResponse<T>> call, Throwable t)
    {
        t.printStackTrace();

        BaseCallback.this.onError();
    }

    @Override
    public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response)
    {
        // With a null response neither hook is called.
        if (response != null)
        {
            BaseResponse<T> baseResponse = response.body();
            try
            {
                if (baseResponse != null)
                {
                    onData(baseResponse);
                }
                else
                {
                    // Retrofit gives a null body for non-2xx responses, so those still reach
                    // onData as an empty BaseResponse and never reach onError.
                    onData(new BaseResponse<>());
                }
            }
            catch (NullPointerException e)
            {
                // A NullPointerException thrown inside a subclass's onData is reported to Bugly
                // and swallowed; other exceptions are not caught here.
                CrashReport.postCatchedException(e);
            }
        }
    }

    public abstract void onError();

    public abstract void onData(BaseResponse<T> response);
}
