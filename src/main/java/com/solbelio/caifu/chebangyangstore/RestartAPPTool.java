package com.solbelio.caifu.chebangyangstore;

import android.content.Context;
import android.content.Intent;

/**
 * 应用更新后重新启动
 */
public class RestartAPPTool {

    /**
     * Opens the launcher screen in a fresh task. The receiver runs in the new process after an
     * update, so starting the launcher is enough to bring the app back.
     */
    public static void restartAPP(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
