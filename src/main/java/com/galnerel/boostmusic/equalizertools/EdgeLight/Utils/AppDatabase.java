/*
 * Room database for ThemeModel rows, reached through one lazily built static instance;
 * AppDatabase_Impl supplies the DAO and schema.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Utils;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.galnerel.boostmusic.equalizertools.EdgeLight.Intefaces.ThemeDao;

public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase INSTANCE;
    private static final String DB_NAME = "ThemeCaller";

    public static AppDatabase getInstance(){
        if (INSTANCE == null) {
            // Needs AppClass.onCreate to have run first. Main-thread queries are allowed, and a
            // version change without a migration wipes and rebuilds the database.
            INSTANCE = Room.databaseBuilder(AppClass.getContext(), AppDatabase.class, DB_NAME)
                    .allowMainThreadQueries().fallbackToDestructiveMigration().build();
        }
        return INSTANCE;
    }

    public abstract ThemeDao getThemeDao();
}
