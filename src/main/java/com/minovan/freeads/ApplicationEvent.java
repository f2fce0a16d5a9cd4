/*
 * App-wide change kinds: theme, language and TalkBack state.
 */
package com.minovan.freeads;

public enum ApplicationEvent {
    THEME,
    LANGUAGE,
    TALK_BACK;
}
