package com.minovan.freeads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.minovan.freeads.app.App;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;
import freeads.stub.StubServer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part of a run, shared by the start example and the job tests: the server stand-in on a
 * free loopback port, the settings that point the app at it, the content providers Android installs
 * as the process starts, the launcher activity, and waiting for the app's background work.
 */
public final class Host {
    /** On the port the build reserved (pom.xml: stub.port), which the app's other clients are pointed at. */
    public static final StubServer SERVER = StubServer.start(Integer.getInteger("stub.port", 0));

    static {
        for (String client : new String[] {"banner", "version", "fcm", "places"}) {
            System.setProperty("freeads." + client + "BaseUrl", SERVER.baseUrl());
        }
    }

    /** The dashboards started by earlier tests in this sandbox; they still listen to the app's static events. */
    private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<>();

    private Host() {
    }

    /** Points the app at the stand-in, installs the providers and launches the manifest's launcher. */
    public static ActivityController<? extends Activity> start() throws Exception {
        end();
        SharedPreferencesHelper.getInstance().setServer(RuntimeEnvironment.getApplication(), SERVER.apiUrl());
        App.setRetrofitClient(SERVER.apiUrl());
        installContentProviders();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> main = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(main, launcher).setup();
        STARTED.add(controller);
        settle();
        return controller;
    }

    /** Ends the dashboards started so far; a test ends with it, or a layout pass of its screens runs in the next test's setup. */
    public static void end() {
        for (ActivityController<? extends Activity> earlier : STARTED) {
            try {
                earlier.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished or destroyed by its own test
            }
        }
        STARTED.clear();
    }

    /** What Android does as the process starts and Robolectric leaves out: the manifest's content providers. */
    static void installContentProviders() throws Exception {
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** Runs the main looper, with the clock, until the condition holds (network answers arrive on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the app");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Lets the app's pending network calls and animations finish (about two seconds of app time). */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The fragments shown in the activity, the nested ones included. */
    public static List<Fragment> fragments(FragmentActivity activity) {
        List<Fragment> all = new ArrayList<>();
        collect(activity.getSupportFragmentManager().getFragments(), all);
        return all;
    }

    private static void collect(List<Fragment> fragments, List<Fragment> into) {
        for (Fragment fragment : fragments) {
            into.add(fragment);
            if (fragment.isAdded()) collect(fragment.getChildFragmentManager().getFragments(), into);
        }
    }

    /** The first added fragment of a type, or null. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : fragments(activity)) {
            if (type.isInstance(fragment) && fragment.isAdded()) return type.cast(fragment);
        }
        return null;
    }

    /** The texts of the visible text views under a view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
