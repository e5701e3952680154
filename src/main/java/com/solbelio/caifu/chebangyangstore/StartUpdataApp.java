/*
 * Logs each package broadcast it receives along with its data string. On a package-replaced action
 * whose data string equals one of four spellings of this app's package, it restarts the app
 * through RestartAPPTool.
 */
package com.solbelio.caifu.chebangyangstore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class StartUpdataApp extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String dataString = intent.getDataString();
        Log.e("-------", "onReceive: " + dataString);
        // The four checks are separate ifs, but their strings are all different, so at most one
        // restart call runs per broadcast.
        if (intent.getAction().equals(Intent.ACTION_PACKAGE_REPLACED)) {// 如果是更新操作
            Log.e("-------", "onReceive:升级了一个安装包，重新启动此程序");
            if (dataString.equals("package:com.solbelio.caifu")) {
                RestartAPPTool.restartAPP(context);
            }
            if (dataString.equals("com.solbelio.caifu")) {
                RestartAPPTool.restartAPP(context);
            }
            if (dataString.equals("package com.solbelio.caifu")) {
                RestartAPPTool.restartAPP(context);
            }
            if (dataString.equals("packagecom.solbelio.caifu")) {
                RestartAPPTool.restartAPP(context);
            }

        } else if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {// 如果是安装操作
            // Package-added and package-removed broadcasts only log.
            Log.e("-------", "onReceive:安装了" + dataString);
            if (dataString.equals("package:com.chebangyang.www.chebangyangstore")) {
            }
        } else if (intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)) {
            Log.e("-------", "onReceive:卸载了" + dataString);
        }
    }
}
