/*
 * Abstract Room database that hands out three DAOs, for last-seen ads, chat rooms and chat
 * messages.
 */
package com.minovan.freeads.room;

import androidx.room.RoomDatabase;

/**
 * Main database description.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract LastSeenAdsDao lastSeenAdsDao();

    public abstract ChatsRoomsDao chatRoomsDao();

    public abstract ChatMessagesDao chatMessagesDao();
}
