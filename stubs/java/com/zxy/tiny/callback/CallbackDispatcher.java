// Stand-in for Tiny's CallbackDispatcher: hands a result on.
package com.zxy.tiny.callback;

public interface CallbackDispatcher<T> {
    void dispatch(T t);
}
