package com.minovan.freeads;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;
import freeads.stub.StubServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: the host's part and no more. Starts the server stand-in from stubs/ on a free loopback
 * port, points the app at it, and launches the manifest's launcher activity under Robolectric,
 * then prints what the screen shows. Run: mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    static final StubServer SERVER = StubServer.start(0);

    static {
        for (String client : new String[] {"banner", "version", "fcm", "places"}) {
            System.setProperty("freeads." + client + "BaseUrl", SERVER.baseUrl());
        }
    }

    @Test
    public void start() throws Exception {
        SharedPreferencesHelper.getInstance().setServer(RuntimeEnvironment.getApplication(), SERVER.apiUrl());
        com.minovan.freeads.app.App.setRetrofitClient(SERVER.apiUrl());
        installContentProviders();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> main = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, launcher).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("Started " + main.getSimpleName() + " against " + SERVER.apiUrl());
        print(activity.getWindow().getDecorView(), "");
    }

    /** What Android does as the process starts and Robolectric leaves out: the manifest's content providers. */
    static void installContentProviders() throws Exception {
        android.content.pm.PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS);
        for (android.content.pm.ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class)).create(provider);
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
