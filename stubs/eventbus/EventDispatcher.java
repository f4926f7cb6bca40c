// Stand-in for the event-bus library's dispatcher, because that library is not served (its package name is
// obfuscated). A synchronous publish/subscribe bus: register() finds the object's one-argument methods marked with
// @eventbus.Subscribe (on its class and superclasses), and post() calls each of them whose parameter type accepts
// the event, on the posting thread.
package eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventDispatcher {

    private final ThreadPolicy threadPolicy;
    private final Map<Object, List<Method>> handlersByTarget = new IdentityHashMap<>();

    public EventDispatcher(ThreadPolicy threadPolicy) {
        this.threadPolicy = threadPolicy;
    }

    /** Registering an object that is already registered changes nothing. */
    public void register(Object target) {
        if (target == null) {
            throw new NullPointerException("Object to register must not be null.");
        }
        List<Method> handlers = findHandlers(target.getClass());
        synchronized (handlersByTarget) {
            if (!handlersByTarget.containsKey(target)) {
                handlersByTarget.put(target, handlers);
            }
        }
    }

    /** Unregistering an object that is not registered changes nothing. */
    public void unregister(Object target) {
        if (target == null) {
            throw new NullPointerException("Object to unregister must not be null.");
        }
        synchronized (handlersByTarget) {
            handlersByTarget.remove(target);
        }
    }

    public void post(Object event) {
        if (event == null) {
            throw new NullPointerException("Event to post must not be null.");
        }
        List<Object> targets;
        List<List<Method>> handlerLists;
        synchronized (handlersByTarget) {
            targets = new ArrayList<>(handlersByTarget.keySet());
            handlerLists = new ArrayList<>(handlersByTarget.values());
        }
        for (int i = 0; i < targets.size(); i++) {
            Object target = targets.get(i);
            for (Method handler : handlerLists.get(i)) {
                if (!handler.getParameterTypes()[0].isInstance(event) || !isRegistered(target)) {
                    continue;
                }
                try {
                    handler.invoke(target, event);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Handler " + handler + " is not accessible.", e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    if (cause instanceof Error) throw (Error) cause;
                    throw new RuntimeException("Could not dispatch event " + event.getClass() + " to " + handler, cause);
                }
            }
        }
    }

    private boolean isRegistered(Object target) {
        synchronized (handlersByTarget) {
            return handlersByTarget.containsKey(target);
        }
    }

    private static List<Method> findHandlers(Class<?> type) {
        List<Method> handlers = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (!method.isAnnotationPresent(Subscribe.class) || method.isBridge() || Modifier.isStatic(method.getModifiers())) {
                    continue;
                }
                Class<?>[] params = method.getParameterTypes();
                if (params.length != 1) {
                    throw new IllegalArgumentException("Method " + method + " is marked as a subscriber but has "
                            + params.length + " parameters; subscribers take exactly one.");
                }
                // An override in a subclass is found first; the overridden method is not called a second time.
                if (seen.add(method.getName() + "(" + params[0].getName() + ")")) {
                    method.setAccessible(true);
                    handlers.add(method);
                }
            }
        }
        return handlers;
    }
}
