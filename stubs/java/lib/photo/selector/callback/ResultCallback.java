// Stand-in for Tiny's result callback under a copied name.
package lib.photo.selector.callback;

public interface ResultCallback<T> {
    void onResult(T result);
}
