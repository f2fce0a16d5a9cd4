/*
 * Base activity that restarts the dashboard whenever an application-wide language, theme or
 * TalkBack event arrives. onCreate sets up fragment accessibility and observes the shared
 * application event through an EventObserverDispatcher with index 0, which calls
 * onApplicationEvent and then handleApplicationEvent.
 */
package com.minovan.freeads.base;

import android.content.Intent;
import android.os.Bundle;

import com.minovan.freeads.ApplicationEvent;
import com.minovan.freeads.ContextSubstitute;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.Event;
import com.minovan.freeads.FragmentAccessibilityUtils;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    public static void onApplicationEvent(BaseActivity baseActivity, Event event) {
        baseActivity.handleApplicationEvent(event);
    }

    private void handleApplicationEvent(Event<ApplicationEvent> event) {
        if (event != null) {
            // A null event or null content causes no restart.
            ApplicationEvent applicationEvent = event.getContentIfNotHandled();
            if (applicationEvent != null) {
                switch (applicationEvent) {
                    case LANGUAGE:
                    case THEME:
                    case TALK_BACK:
                        handleThemeChange();
                        break;
                }
            }
        }
    }

    public void handleThemeChange() {

        // Clear-top with a new task brings up a fresh Dashboard_Activity, and finish closes this
        // one.
        final Intent intent = new Intent(this, Dashboard_Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires every subclass to be a Dashboard_Activity; any other class fails here
        // with a ClassCastException.
        FragmentAccessibilityUtils.setupForAccessibility(getSupportFragmentManager(), (Dashboard_Activity) this);
        ContextSubstitute.getApplicationEvent().observe(this, new EventObserverDispatcher(this, 0));
    }
}
