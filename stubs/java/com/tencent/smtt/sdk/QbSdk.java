/*
 * Stand-in for the Tencent X5 SDK's QbSdk (com.tencent.smtt.sdk), written for this project because no
 * reachable registry serves the SDK. Only the two static calls the app makes. There is no QQ Browser
 * core here, so getMiniQBVersion reports 0 and openFileReader hands the file to whatever app on the device
 * views its type (ACTION_VIEW with the MIME type of its extension, through the app's FileProvider when one
 * covers the file), then tells the callback "opened" or "failed: <reason>".
 */
package com.tencent.smtt.sdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

public class QbSdk {

    private QbSdk() {
    }

    /** Version of the mini QQ Browser core; this stand-in has none, so 0. */
    public static int getMiniQBVersion(Context context) {
        return 0;
    }

    /**
     * Opens the local file filePath for viewing. extraParams is accepted as the app sends it ("local",
     * "menuData"); it changes nothing here. Returns 0 when a viewer was started, -1 otherwise; callback
     * (may be null) gets the same outcome as "opened" or "failed: ...".
     */
    public static int openFileReader(Context context, String filePath, HashMap<String, String> extraParams,
                                     ValueCallback<String> callback) {
        File file = filePath == null ? null : new File(filePath);
        if (file == null || !file.isFile()) {
            return answer(callback, -1, "failed: no such file " + filePath);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uriFor(context, file), mimeType(file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            return answer(callback, -1, "failed: no app views " + intent.getType());
        } catch (RuntimeException e) {
            return answer(callback, -1, "failed: " + e);
        }
        return answer(callback, 0, "opened");
    }

    private static int answer(ValueCallback<String> callback, int code, String value) {
        if (callback != null) {
            callback.onReceiveValue(value);
        }
        return code;
    }

    static String mimeType(File file) {
        String name = file.getName();
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null ? type : "*/*";
    }

    /** A content: Uri from a FileProvider of this app that covers the file, else a file: Uri. */
    static Uri uriFor(Context context, File file) {
        try {
            ProviderInfo[] providers = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers != null) {
                for (ProviderInfo provider : providers) {
                    if (isFileProvider(context, provider)) {
                        try {
                            return FileProvider.getUriForFile(context, provider.authority.split(";")[0], file);
                        } catch (IllegalArgumentException notCovered) {
                            // this provider's paths do not hold the file; try the next
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
            // fall back to the plain file Uri
        }
        return Uri.fromFile(file);
    }

    private static boolean isFileProvider(Context context, ProviderInfo provider) {
        if (provider.authority == null) {
            return false;
        }
        try {
            Class<?> type = Class.forName(new ComponentName(provider.packageName, provider.name).getClassName(),
                    false, context.getClassLoader());
            return FileProvider.class.isAssignableFrom(type);
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
