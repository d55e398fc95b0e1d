package app.client;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Delivers each posted event to every @Subscribe method of the registered objects whose parameter
 * is the event's class or a supertype of it, higher priority first. The listeners are static, so
 * post works before the mod has started.
 */
@Environment(EnvType.CLIENT)
public class EventBus {
    private static final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private static final Set<Object> registered = Collections.newSetFromMap(new IdentityHashMap<>());

    public void register(Object object) {
        synchronized (registered) {
            if (!registered.add(object)) return;
        }
        List<Listener> added = new ArrayList<>();
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null || method.getParameterCount() != 1) continue;
                method.setAccessible(true);
                added.add(new Listener(object, method, subscribe.priority()));
            }
        }
        synchronized (listeners) {
            List<Listener> all = new ArrayList<>(listeners);
            all.addAll(added);
            // A stable sort keeps registration order among equal priorities.
            all.sort((a, b) -> Integer.compare(b.priority, a.priority));
            listeners.clear();
            listeners.addAll(all);
        }
    }

    public void unregister(Object object) {
        synchronized (registered) {
            registered.remove(object);
        }
        listeners.removeIf(listener -> listener.owner == object);
    }

    public static void post(Object event) {
        for (Listener listener : listeners) {
            if (listener.method.getParameterTypes()[0].isInstance(event)) listener.call(event);
        }
    }

    private record Listener(Object owner, Method method, byte priority) {
        void call(Object event) {
            try {
                method.invoke(Modifier.isStatic(method.getModifiers()) ? null : owner, event);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException runtime) throw runtime;
                throw new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
