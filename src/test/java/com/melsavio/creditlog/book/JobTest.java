package com.melsavio.creditlog.book;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.melsavio.creditlog.book.appBase.roomsDB.AppDataBase;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: each test gets a fresh app and database; the app's background work runs
 * in line so that the main looper alone decides when results arrive.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    protected Context context;

    @Before
    public void freshApp() throws Exception {
        resetDatabase();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void closeApp() throws Exception {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        resetDatabase();
    }

    private static void resetDatabase() throws Exception {
        Field instance = AppDataBase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        AppDataBase db = (AppDataBase) instance.get(null);
        if (db != null) db.close();
        instance.set(null, null);
    }

    protected AppDataBase db() {
        return AppDataBase.getAppDatabase(context);
    }

    /** Lets the app's time pass on the main looper. */
    protected static void idle(long seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the screen that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T startNext(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started by " + from.getClass().getSimpleName(), next);
        org.junit.Assert.assertEquals(expected.getName(), next.getComponent().getClassName());
        return start(expected, next);
    }
}
