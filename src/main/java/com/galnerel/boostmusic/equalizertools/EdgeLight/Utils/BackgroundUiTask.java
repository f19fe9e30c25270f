/*
 * Runs doInBackground on a newly started thread, then posts onPostExecute to the given activity's
 * UI thread. Each execute call starts a new thread. If doInBackground throws, that thread ends and
 * onPostExecute is never posted.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Utils;

import android.app.Activity;

public abstract class BackgroundUiTask {

    private Activity activity;

    public abstract void onPostExecute();
    public abstract void doInBackground();

    public BackgroundUiTask(Activity activity)
    {
        this.activity=activity;
    }

    private void runInBackground() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // run in background
                doInBackground();
                //execute after background execution
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onPostExecute();
                    }
                });
            }
        }).start();
    }

    public void execute() {
        runInBackground();
    }
}
