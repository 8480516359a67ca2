// Stand-in for OkGo 3's request base (com.lzy.okgo.request.base.Request): collects the params and runs the
// call on OkHttp 3.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public abstract class Request<T, R extends Request> {
    /**
     * The one client keeps OkHttp's defaults, and requests here have no headers(), tag() or cache
     * settings, which OkGo's requests offer.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String url;
    public final HttpParams params = new HttpParams();
    protected boolean get;

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        if (value != null) params.urlParamsMap.put(key, value); // as OkGo, a null value is left out
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, double value) {
        return params(key, String.valueOf(value));
    }

    /** GET: params in the query string; POST: a form, multipart when there are files. Replies on the main thread. */
    public void execute(final StringCallback callback) {
        okhttp3.Request.Builder request = new okhttp3.Request.Builder();
        if (get) {
            HttpUrl.Builder u = HttpUrl.get(url.replaceFirst("\\?$", "")).newBuilder();
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) u.addQueryParameter(e.getKey(), e.getValue());
            request.url(u.build());
        } else if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) form.add(e.getKey(), e.getValue());
            request.url(url).post(form.build());
        } else {
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) form.addFormDataPart(e.getKey(), e.getValue());
            for (Map.Entry<String, List<HttpParams.FileWrapper>> e : params.fileParamsMap.entrySet())
                for (HttpParams.FileWrapper f : e.getValue())
                    form.addFormDataPart(e.getKey(), f.fileName, RequestBody.create(f.contentType, f.file));
            request.url(url).post(form.build());
        }
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The error text is put in the body; OkGo's error Response has a null body and
                // carries the exception instead.
                deliver(callback, false, e.toString());
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                String body = response.body().string();
                deliver(callback, response.isSuccessful(), response.isSuccessful() ? body : "HTTP " + response.code() + " " + body);
            }
        });
    }

    private static void deliver(final StringCallback callback, final boolean ok, final String body) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Response<String> response = new Response<>();
                response.setBody(body);
                if (ok) callback.onSuccess(response);
                else callback.onError(response);
            }
        });
    }
}
