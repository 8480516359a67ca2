// Stand-in for OkGo 3's Response (com.lzy.okgo.model.Response): the reply body.
package com.lzy.okgo.model;

/**
 * Only the body is kept; OkGo's Response also gives the code, headers and the exception.
 */
public class Response<T> {
    private T body;

    public T body() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }
}
