/*
 * Runs the app's launcher screen under Robolectric and records what it shows. start optionally
 * logs in first, finds the launcher activity through the package manager, and launches it. If that
 * activity started another one and finished itself, start follows that one hop. It then prints the
 * visible texts and draws the activity, plus any dialog still showing, into a PNG. storeSession
 * writes the login reply through SharedPreferencesUtils so the launched screens see a logged-in
 * session.
 */
package com.solbelio.caifu.chebangyangstore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;

/**
 * The start (not a test: run by scripts/start.sh): launches the manifest's launcher activity under
 * Robolectric against the backend stand-in, prints the visible screen with its view ids and writes
 * target/start-screen.png. -Dstart.session=employee|shop first stores a session of that account kind.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // The empty default means no login, and values other than employee and shop are ignored as
        // well.
        String session = System.getProperty("start.session", "");
        if (session.equals("employee")) {
            // The last argument is both the loginPort sent and the login type stored; storeSession
            // saves the extra profile fields only for type 2.
            storeSession("APIStaff", "13800000001", "123456", 1);
        } else if (session.equals("shop")) {
            storeSession("APIUser", "shop001", "123456", 2);
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first launcher activity, and get(0) throws if the manifest declares none.
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        Intent launch = main.setClassName(launchers.get(0).activityInfo.packageName, launchers.get(0).activityInfo.name);
        Activity activity = launch(launch);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only one hop is followed, so a second redirect would leave its target unlaunched.
        if (next != null && activity.isFinishing()) {
            activity = launch(next);
        }
        // The latest dialog is fetched now but drawn only if it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("=== screen: " + activity.getClass().getName());
        System.out.print(TestSupport.visibleTexts(activity));
        View decor = activity.getWindow().getDecorView();
        // With the xhdpi qualifier the density is 2, so a decor view filling the 360x640dp screen
        // is drawn at 720x1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // Filled with white first, so transparent areas of the decor come out white in the PNG.
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            System.out.println("=== dialog");
            System.out.print(TestSupport.visibleTexts(dialog.getWindow().getDecorView()));
            // This colour is painted over the whole activity image before the dialog is drawn on
            // top of it.
            canvas.drawColor(0x99000000);
            // Centres the dialog, so a 600px-wide dialog on a 720px screen is shifted right by
            // (720-600)/2 = 60px.
            canvas.translate((decor.getWidth() - top.getWidth()) / 2f, (decor.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        // screenshot.dir defaults to target, and that directory must already exist because
        // FileOutputStream does not create it.
        File out = new File(System.getProperty("screenshot.dir", "target"), "start-screen.png");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("=== screenshot: " + out.getAbsolutePath());
    }

    private static Activity launch(Intent intent) throws Exception {
        // asSubclass throws if the named component is not an Activity.
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the window is laid out
        // before it is drawn.
        Activity activity = Robolectric.buildActivity(c, intent).setup().get();
        TestSupport.waitFor(() -> true);
        // Idling the main looper runs tasks the activity posted during setup, before the caller
        // reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Logs in over HTTP as the login screen does and stores the session it leaves. */
    private static void storeSession(String controller, String name, String pwd, int loginType) throws Exception {
        // The name and the password are each Base64-encoded with URL_SAFE, joined with '_', and
        // that joined string is encoded once more.
        String key = Base64.encodeToString((Base64.encodeToString(name.getBytes(), Base64.URL_SAFE) + "_"
                + Base64.encodeToString(pwd.getBytes(), Base64.URL_SAFE)).getBytes(), Base64.URL_SAFE);
        HttpURLConnection c = (HttpURLConnection) new URL("https://www.store-service.example/store/index.php/app/"
                + controller + "/login?&a=login").openConnection();
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            // Sent as a form body; the key is URL-encoded because Base64 output can still contain
            // '=' padding.
            os.write(("loginKey=" + URLEncoder.encode(key, "UTF-8") + "&loginPort=" + loginType).getBytes(StandardCharsets.UTF_8));
        }
        String reply;
        // The \A delimiter makes next() return the whole body as one token, and an empty body
        // throws NoSuchElementException.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            reply = s.next();
        }
        // A reply without a data object throws JSONException, which ends the run before anything
        // is stored.
        JSONObject data = new JSONObject(reply).getJSONObject("data");
        android.content.Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.putTokenId(app, data.getString("tokenId"));
        SharedPreferencesUtils.putLoginType(app, loginType);
        SharedPreferencesUtils.putLoginName(app, name);
        // Only type 2 stores these fields, and each one must be present or getString throws after
        // tokenId and the login type have already been saved.
        if (loginType == 2) {
            SharedPreferencesUtils.putUserName(app, data.getString("userName"));
            SharedPreferencesUtils.putShopName(app, data.getString("shopName"));
            SharedPreferencesUtils.putUserPhoto(app, data.getString("userPhoto"));
            SharedPreferencesUtils.putMyCar(app, data.getJSONObject("staff").getString("roleName"));
        }
        // The whole reply string is stored as well as the fields taken from it above.
        SharedPreferencesUtils.putUserInfo(app, reply);
    }
}
