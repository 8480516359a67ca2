// Stand-in for greenrobot EventBus under its obfuscated name (b = getDefault, f = post, j = register, l = unregister).
// One bus with EventBus.getDefault(): posts go through it, and this object, subscribed there for every event,
// hands each event to the @m methods of the objects registered here (on the main thread, the only mode the code uses).
package h.a.a;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class c_2 {
    private static c_2 instance;
    private final List<Object[]> subscriptions = new CopyOnWriteArrayList<>();

    public static synchronized c_2 b() {
        if (instance == null) {
            instance = new c_2();
            EventBus.getDefault().register(instance);
        }
        return instance;
    }

    public void f(Object event) {
        EventBus.getDefault().post(event);
    }

    public void j(Object subscriber) {
        boolean subscribe = false;
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.isAnnotationPresent(m.class)) subscriptions.add(new Object[]{subscriber, method});
            subscribe |= method.isAnnotationPresent(Subscribe.class);
        }
        if (subscribe) EventBus.getDefault().register(subscriber);
    }

    public void l(Object subscriber) {
        for (Object[] s : subscriptions) if (s[0] == subscriber) subscriptions.remove(s);
        if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber);
    }

    /** EventBus delivers every posted event here (event inheritance: all events are Objects). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) throws IllegalAccessException, InvocationTargetException {
        for (Object[] s : subscriptions) {
            Method method = (Method) s[1];
            if (method.getParameterTypes()[0].isInstance(event)) method.invoke(s[0], event);
        }
    }
}
