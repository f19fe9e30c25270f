/*
 * Keeps the Application in a static field during onCreate so getContext can supply a Context to
 * AppDatabase.getInstance; it returns null until onCreate runs.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Utils;

import android.content.Context;

import com.iten.galnerel.utils.AppConfig;

public class AppClass extends AppConfig {

    private static Context mContext;
    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
    }

    public static Context getContext(){
        return mContext;
    }
}
