/*
 * OkHttp interceptor that puts an X-Access-Token header on every request and retries once after a
 * 401. intercept sends the stored access token, or the refresh token when the request is to the
 * refresh endpoint. On a 401 it closes the response, gets a new token under a class-wide lock and
 * sends the original request again with it. getNewToken posts synchronously to baseUrl plus the
 * refresh path, stores the returned token pair in TokenManager, and on code 4001 notifies the
 * callback on the main thread. The retry's response is returned as it is, even if it is another
 * 401.
 */
package com.alveria.jiubangzhu.manager;

import android.util.Log;

import com.google.gson.Gson;
import com.alveria.lib_common.net.IRefreshTokenErrorCallback;
import com.alveria.lib_common.net.TokenBean;
import com.alveria.lib_common.net.TokenManager;
import com.alveria.lib_common.utils.LogUtils;
import com.alveria.lib_common.utils.ThreadManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TokenInterceptor  implements Interceptor {

    private String baseUrl;
    private static final String TAG = "TokenInterceptor";

    private IRefreshTokenErrorCallback callback;

    public TokenInterceptor(String baseUrl,IRefreshTokenErrorCallback callback) {
        this.baseUrl = baseUrl;
        this.callback=callback;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = TokenManager.Companion.getInstance().getToken();
        // sentToken keeps the access token read before the call. After a 401, the locked block
        // compares against it to tell whether another request has already replaced the token.
        String sentToken = token;

        LogUtils.e(TAG,"添加了请求头");
        Request request = chain.request();
        HttpUrl url = request.url();

        //如果是请求更新Token的接口，则替换成Refresh Token
        if (request.url().toString().endsWith("mod/user/refreshToken")) {
            //替换请求头
           token = TokenManager.Companion.getInstance().getRefreshToken();
            Log.e(TAG, "手动调用了刷新token");
        }

        // header() replaces any X-Access-Token value already on the request rather than adding a
        // second one.
        Request requestHeader = request.newBuilder().header("X-Access-Token", token).build();

        Response response = chain.proceed(requestHeader);
        if (isTokenExpired(response)) {
            //Response的body只能消耗一次，因此需要关闭之前的请求
            response.close();
            LogUtils.e(TAG,"Token过期，尝试自动刷新");
            // On any refresh failure this is an empty string, and the retry is still sent with it.
            // Only one refresh runs at a time. If another request has already stored a new token,
            // that token is used instead of refreshing again.
            String newToken;
            synchronized (TokenInterceptor.class) {
                String currentToken = TokenManager.Companion.getInstance().getToken();
                if (currentToken != null && !currentToken.isEmpty() && !currentToken.equals(sentToken)) {
                    newToken = currentToken;
                } else {
                    newToken = getNewToken();
                }
            }
            LogUtils.e(TAG,"使用新的Token，创建新的请求");
            // Built from chain.request(), the original request, so the retry carries newToken even
            // when the original call was to the refresh endpoint.
            Request newRequestHeader = chain.request().newBuilder().header("X-Access-Token", newToken).build();
            Response proceedNewRequest = chain.proceed(newRequestHeader);
            return proceedNewRequest;
        }
        return response;
    }

    /**
     * Only status 401 counts as expired. Every other status, including 403, goes back to the
     * caller untouched.
     */
    private boolean isTokenExpired(Response response) {
        if (response.code() == 401) {
            return true;
        }
        return false;

    }

    /**
     * 同步请求方式，获取最新的Token
     */
    private String getNewToken() throws IOException {
        // 通过一个特定的接口同步获取新的token
        RequestBody requestBody = new FormBody.Builder()
                .build();
        String refreshToken = TokenManager.Companion.getInstance().getRefreshToken();
        LogUtils.e(TAG,"添加了刷新token");
        Request request = new Request.Builder()
                .addHeader("X-Access-Token", refreshToken)
                .addHeader("content-type", "application/json")

                .url(
                        baseUrl + "mod/user/refreshToken").post(requestBody).build();
        // Uses a separate client that does not go through this interceptor, so the refresh call
        // cannot itself trigger another refresh.
        Response response = getOkHttpClient().newCall(request).execute();

        // Reads the whole body as a string. Gson returns null for empty input, which falls through
        // to the final return of an empty string.
        String responseStr = response.body().string();
        Gson gson = new Gson();
        TokenBean tokenBean = gson.fromJson(responseStr, TokenBean.class);
        LogUtils.e(TAG,"刷新Token结果");
        if (tokenBean!=null){
            if (tokenBean.getCode() == 4001 ) {
                ThreadManager.getInstance().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback!=null){
                            callback.onError();
                        }
                    }
                });
                return "";
            }

            if (tokenBean.getResult()==null){
                return "";
            }
        // Only a result that carries a refresh token replaces both stored tokens and returns the
        // new access token. Without one, nothing is stored.
        if (tokenBean.getResult().getRefreshToken()==null){
           return  "";
        }else {
            TokenManager.Companion.getInstance().setToken(tokenBean.getResult().getToken());
            TokenManager.Companion.getInstance().setRefreshToken(tokenBean.getResult().getRefreshToken());
            return tokenBean.getResult().getToken();
        }
        }
        return "";
    }
    public OkHttpClient getOkHttpClient() {
        // A new client is built on every call, with 60-second connect, read and write timeouts.
        OkHttpClient httpClient = new OkHttpClient().newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();

        return httpClient;
    }
}
