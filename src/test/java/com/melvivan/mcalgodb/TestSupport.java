package com.melvivan.mcalgodb;

import android.os.Looper;
import android.view.View;

import com.melvivan.mcalgodb.legacy.AlgoBDD;
import com.melvivan.mcalgodb.manager.AlgoManager;
import com.melvivan.mcalgodb.module.AlgoModule;
import com.melvivan.mcalgodb.premium.PremiumManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app keeps process-wide singletons; Robolectric keeps static state between tests, so each
 * test starts from none. Work runs on Rx threads and comes back on the main looper.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static void resetSingletons() {
        setStatic(AlgoManager.class, "instance", null);
        setStatic(AlgoModule.class, "instance", null);
        setStatic(PremiumManager.class, "instance", null);
        setStatic(AlgoBDD.class, "singleton", null);
        setStatic(AlgoBDD.class, "bdd", null);
    }

    public static void setStatic(Class<?> klass, String name, Object value) {
        try {
            Field field = klass.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static Object getField(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds, failing after five seconds of real time. */
    public static void await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 5000;
        try {
            while (true) {
                // the clock moves too, so that animations (a snackbar replacing another) end
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    fail("condition not met in time");
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lays a list out tall enough for every row to be bound. */
    public static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** Lets pending background work land and animations end. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
