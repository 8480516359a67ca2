// Stand-in for OkGo 3's PostRequest (com.lzy.okgo.request.PostRequest): params go in a form.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

/**
 * Lacks OkGo's body methods, such as upJson and upString.
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {
    public PostRequest(String url) {
        super(url);
    }
}
