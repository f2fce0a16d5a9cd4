package com.minovan.freeads;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;

public class ContextSubstitute {
    // Application events (e.g. theme and language changes) are posted here
    private static final MutableLiveData<Event<ApplicationEvent>> applicationEvent = new MutableLiveData<>();

    // Cached talkback state, loaded from the preferences on first access.
    private static Boolean isTalkBackEnabled = null;

    private static final SharedPreferencesHelper prefsRepo = SharedPreferencesHelper.getInstance();

    /**
     * @return the observable source of application events.
     */
    public static LiveData<Event<ApplicationEvent>> getApplicationEvent() {
        return applicationEvent;
    }

    public static Boolean getTalkBackState(Context context) {
        if (isTalkBackEnabled == null) {
            isTalkBackEnabled = prefsRepo.getTalkBackState(context);
        }
        return isTalkBackEnabled;
    }

    /**
     * Post the event.
     * Observers of {@link #getApplicationEvent()} will be notified.
     */
    public static void postApplicationEvent(final ApplicationEvent applicationEventStatus) {
        applicationEvent.setValue(new Event<>(applicationEventStatus));

    }

    public static void setTalkBackState(Context context, Boolean enabled) {
        prefsRepo.setTalkBackState(context, enabled);
        isTalkBackEnabled = enabled;
    }
}
