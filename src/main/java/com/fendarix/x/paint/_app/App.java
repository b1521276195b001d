/*
 * Creates the shared database helper once at process start and, for threads with no handler of
 * their own, ends the process on an uncaught exception.
 */
package com.fendarix.x.paint._app;

import android.app.Application;

import com.fendarix.x.paint.history.PaintDbHelper;

public class App extends Application {
    public volatile static PaintDbHelper dbHelper;

    @Override
    public void onCreate() {
        super.onCreate();

//        Instance and creating database
        dbHelper = PaintDbHelper.getInstance(this);

        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> android.os.Process.killProcess(android.os.Process.myPid()));
    }
}
