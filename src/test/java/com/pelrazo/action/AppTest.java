package com.pelrazo.action;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.pelrazo.backend.Backend;
import com.pelrazo.framework.audio.AudioBaseHelper;
import com.pelrazo.framework.bean.mine.UserInfoBean;
import com.pelrazo.framework.greendao.UserManagerService;
import com.pelrazo.framework.push.MessageManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the real Application under Robolectric, pointed at a backend stand-in
 * started for each test, with helpers to follow the screens the app opens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Backend backend;
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /** What the app has posted on the EventBus since listenToEvents(). */
    protected final List<Object> events = new CopyOnWriteArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        System.setProperty("api.base.url", backend.baseUrl());
        // ARouter starts once per JVM and keeps the Application it started with; each test has its own.
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        backend.stop();
        System.clearProperty("api.base.url");
        // As a new process: the next test's app finds no subscriber, pending push message or audio
        // service of this one.
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        MessageManager.INSTANCE.clearMessage();
        AudioBaseHelper.get().setPlayService(null);
    }

    /** Logs a phone user in through the backend, and stores it as the app's login does. */
    protected UserInfoBean loginAs(String mobile) {
        UserInfoBean user = new Gson().fromJson(backend.userAfterLogin(mobile), UserInfoBean.class);
        UserManagerService.getInstance().insertOrReplace(user);
        return user;
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds, up to 10 s. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not reached in 10 s");
    }

    /** As await, and lets the app's timers run meanwhile (as a user waits). */
    protected static void awaitInTime(BooleanSupplier condition) {
        await(() -> {
            idleFor(50);
            return condition.getAsBoolean();
        });
    }

    /** Records the events the app posts from now on (in {@link #events}). */
    protected void listenToEvents() {
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onAnyEvent(Object event) {
        events.add(event);
    }

    /**
     * Runs an action that must end the app's process (System.exit, as BaseApplication.finishActivity
     * does): the exit is caught and the test goes on.
     */
    protected static void assertExits(Runnable action) {
        class Exit extends SecurityException {
        }
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new Exit();
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            action.run();
            fail("the app did not exit");
        } catch (Exit expected) {
            // the process would end here
        } finally {
            System.setSecurityManager(previous);
        }
    }

    /** Lets the app's timers run as time passes. */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the app to start an activity (its timers running meanwhile), and brings that activity up. */
    protected <T extends Activity> T nextActivity(Class<T> type) {
        Intent[] started = new Intent[1];
        awaitInTime(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (intent != null && (intent.getComponent() == null
                    || !intent.getComponent().getClassName().equals(type.getName()))) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            started[0] = intent;
            return intent != null;
        });
        return launch(type, started[0]);
    }

    /** Destroys the activities that have finished, as the system does soon after finish(). */
    protected void destroyFinished() {
        for (ActivityController<?> controller : controllers) {
            if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    /** Rebuilds the activity from its saved state, as the system does after a rotation or process death. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate(T activity) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) {
                return (T) controller.recreate().get();
            }
        }
        throw new AssertionError("not launched here: " + activity);
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        assertNotNull(controller.get());
        return controller.get();
    }
}
