// Stand-in for OkGo's request base (com.lzy.okgo.request.base.Request) under a copied name; runs the call on OkHttp.
package modules.http.core.request.base;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import e.l.a.i.b_2;
import e.l.a.i.d_2;
import http.callback.HttpCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class HttpRequest<T, R extends HttpRequest> {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String url;
    /** The params (OkGo's field, obfuscated name h as the code reaches it). */
    public final b_2 h = new b_2();
    protected boolean get;

    public HttpRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        if (value != null) h.a.put(key, value); // as OkGo, a null value is left out
        return (R) this;
    }

    /** GET: params in the query string; POST: a form, multipart when there are files. Replies on the main thread. */
    public void execute(final HttpCallback callback) {
        Request.Builder request = new Request.Builder();
        if (get) {
            HttpUrl.Builder u = HttpUrl.get(url.replaceFirst("\\?$", "")).newBuilder();
            for (Map.Entry<String, String> e : h.a.entrySet()) u.addQueryParameter(e.getKey(), e.getValue());
            request.url(u.build());
        } else if (h.b.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : h.a.entrySet()) form.add(e.getKey(), e.getValue());
            request.url(url).post(form.build());
        } else {
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : h.a.entrySet()) form.addFormDataPart(e.getKey(), e.getValue());
            for (Map.Entry<String, List<b_2.a_2>> e : h.b.entrySet())
                for (b_2.a_2 f : e.getValue()) form.addFormDataPart(e.getKey(), f.b, RequestBody.create(f.c, f.a));
            request.url(url).post(form.build());
        }
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, false, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                deliver(callback, response.isSuccessful(), response.isSuccessful() ? body : "HTTP " + response.code() + " " + body);
            }
        });
    }

    private static void deliver(final HttpCallback callback, final boolean ok, final String body) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                d_2<String> response = new d_2<>();
                response.a = response.body = body;
                if (ok) callback.onSuccess(response);
                else callback.onError(response);
            }
        });
    }
}
