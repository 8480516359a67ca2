// Stand-in for OkGo's Response (com.lzy.okgo.model.Response) under a copied name: the reply body.
package http.model;

public class HttpResponse<T> {
    public T body;
}
