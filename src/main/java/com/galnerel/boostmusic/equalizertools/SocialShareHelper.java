/*
 * Shares an image, GIF or video file, given by its path, with other apps through ACTION_SEND
 * intents, most aimed at one fixed app package and some shown through a system chooser. Every
 * share method first stores the caller's activity in the static currentActivity field, and
 * getMissingPermissions and requestStoragePermission read that field, so those two depend on an
 * earlier call having set it. checkStoragePermission gates each share: when the read-storage
 * permission is missing it starts a runtime request, and the share returns without sending
 * anything, so the user must trigger it again. Files are exposed as content URIs from FileProvider
 * under the authority formed by the app's package name plus ".provider", except in the GIF path to
 * the messenger package, which takes its URI from a media scan.
 */
package com.galnerel.boostmusic.equalizertools;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The only instance member is onRequestPermissionsResult, which needs this class to be an
 * activity; every share entry point is static and acts on the activity passed in.
 */
public class SocialShareHelper extends AppCompatActivity {

    /**
     * The activity passed to the most recent static call; each call overwrites it, so the latest
     * caller's value is what every later helper and callback reads.
     */
    public static Activity currentActivity;

    /**
     * Sends the MP4 at path straight to one package, with no chooser. The installed test uses
     * getLaunchIntentForPackage, which returns null when that package has no launchable activity;
     * in that case a toast is shown instead. Failures from FileProvider, such as a path outside
     * the provider's configured roots, and from startActivity are caught and only printed.
     */
    public static void shareVideoToInstagram(Activity activity, String path) {
        currentActivity = activity;
        if (checkStoragePermission(activity)) {
            if (currentActivity.getPackageManager().getLaunchIntentForPackage("com.instagram.android") != null) {
                try {
                    File file = new File(path);
                    // The authority must match a FileProvider declared in the manifest as the
                    // package name plus ".provider"; for a package com.example.app that is
                    // com.example.app.provider.
                    Uri uri = FileProvider.getUriForFile(currentActivity, currentActivity.getPackageName() + ".provider", file);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("video/mp4");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setPackage("com.instagram.android");
                    // setFlags replaces every flag set on the intent so far rather than adding to
                    // them.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    currentActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(currentActivity, "Instagram not installed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Rather than pinning a package, this resolves an explicit component: it lists every activity
     * that can handle a SEND of video/mp4 and launches the first whose class name contains
     * "twitter". If none matches, the loop ends and nothing happens, with no message. There is no
     * try/catch here, so exceptions from getUriForFile or startActivity reach the caller.
     */
    public static void shareVideoToTwitter(Activity activity, String path) {
        currentActivity = activity;
        if (checkStoragePermission(activity)) {
            File file = new File(path);
            // The URI is built before the installed test, so a path outside the provider roots
            // throws even when the target app is absent.
            Uri U = FileProvider.getUriForFile(currentActivity, currentActivity.getPackageName() + ".provider", file);
            if (currentActivity.getPackageManager().getLaunchIntentForPackage("com.twitter.android") != null) {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_STREAM, U);
                i.setType("video/mp4");
                // MATCH_DEFAULT_ONLY keeps only activities that accept the DEFAULT category, the
                // ones an implicit startActivity could reach.
                List<ResolveInfo> l = currentActivity.getPackageManager().queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo info : l) {
                    // The match is a case-sensitive substring test on the class name:
                    // "com.x.twitter.Composer" matches, while a name spelled only with "Twitter"
                    // does not.
                    if (info.activityInfo.name.contains("twitter")) {
                        i.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // break stops after the first match, so at most one activity is launched
                        // even when several qualify.
                        currentActivity.startActivity(i);
                        break;
                    }
                }
            } else {
                Toast.makeText(currentActivity, "Twitter not installed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same flow as shareVideoToInstagram but aimed at a different package: a missing app shows a
     * toast, and other failures are printed.
     */
    public static void shareVideoToWhatsApp(Activity activity, String path) {
        currentActivity = activity;
        if (checkStoragePermission(activity)) {
            if (currentActivity.getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null) {
                try {
                    File file = new File(path);
                    Uri uri = FileProvider.getUriForFile(currentActivity, currentActivity.getPackageName() + ".provider", file);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("video/mp4");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setPackage("com.whatsapp");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    currentActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(currentActivity, "WhatsApp not installed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only READ_EXTERNAL_STORAGE is tested. When it is not granted, READ and WRITE are returned
     * together; when it is granted, the list is empty whatever the state of WRITE. It reads
     * currentActivity, so a share method or checkStoragePermission must have set it first.
     */
    public static List<String> getMissingPermissions() {
        List<String> requestedPermissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(currentActivity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            requestedPermissions.add("android.permission.READ_EXTERNAL_STORAGE");
            requestedPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        return requestedPermissions;
    }

    /**
     * Returns true only when nothing is missing. Otherwise it starts the runtime request and
     * returns false at once; the outcome arrives later through the activity's callback, and the
     * calling share method does not resume.
     */
    public static boolean checkStoragePermission(Activity activity) {
        currentActivity = activity;
        if (getMissingPermissions().size() == 0) {
            return true;
        }
        requestStoragePermission();
        return false;
    }

    /**
     * Recomputes the missing list instead of taking it as an argument, so it can be called on its
     * own, as onRequestPermissionsResult does. Request code 0 is what the activity's result
     * callback later receives.
     */
    public static void requestStoragePermission() {
        List<String> allNeededPermissions = getMissingPermissions();
        if (allNeededPermissions.size() > 0) {
            ActivityCompat.requestPermissions(currentActivity, (String[]) allNeededPermissions.toArray(new String[allNeededPermissions.size()]), 0);
        }
    }

    /**
     * Walks the permissions and grantResults arrays in step; the first READ_EXTERNAL_STORAGE entry
     * reported as denied triggers a fresh request and ends the scan. Any other outcome, including
     * the empty arrays of a cancelled request, does nothing. This override runs only when the
     * activity passed to requestPermissions is an instance of this class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int i = 0;
        while (i < permissions.length) {
            if (permissions[i].equals("android.permission.READ_EXTERNAL_STORAGE") && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                requestStoragePermission();
                return;
            }
            i++;
        }
    }

    /**
     * Opens a system chooser titled "Share Image" for a JPEG; a path that does not exist is
     * skipped without any message.
     */
    public static void shareImage(Activity activity, String path) {
        currentActivity = activity;
        if (checkStoragePermission(activity)) {
            File file = new File(path);
            if (file.exists()) {
                Uri uri = FileProvider.getUriForFile(currentActivity, currentActivity.getPackageName() + ".provider", file);
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("image/jpeg");
                // The read grant lets whichever app the user picks in the chooser open the content
                // URI.
                sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
                currentActivity.startActivity(Intent.createChooser(sharingIntent, "Share Image"));
            }
        }
    }

    /**
     * Sends a file of any image type through a chooser narrowed by setPackage to one app, so only
     * that app's matching activities are offered. The package is set before the installed test;
     * when the test fails, the intent is dropped and a toast is shown.
     */
    public static void shareGifToFacebook(Activity activity, String path) {
        currentActivity = activity;
        if (checkStoragePermission(activity)) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setPackage("com.facebook.katana");
            if (currentActivity.getPackageManager().getLaunchIntentForPackage("com.facebook.katana") != null) {
                try {
                    File file = new File(path);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(currentActivity, currentActivity.getPackageName() + ".provider", file));
                    intent.setType("image/*");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    currentActivity.startActivity(Intent.createChooser(intent, "Share Gif."));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(currentActivity, "Facebook not installed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Does not use FileProvider: it asks the media scanner to index the file and shares the URI
     * the scanner reports. Sending happens later, inside the scan callback, so this method returns
     * before anything is shared, and the surrounding catch covers only the scanFile call, not the
     * callback's startActivity.
     */
    public static void shareGifToMessenger(Activity activity, String path) {
        currentActivity = activity;
        if (checkStoragePermission(activity)) {
            if (currentActivity.getPackageManager().getLaunchIntentForPackage("com.facebook.orca") != null) {
                try {
                    // A null MIME-type array lets the scanner infer each file's type from its
                    // extension.
                    MediaScannerConnection.scanFile(currentActivity, new String[]{path}, null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("image/gif");
                            intent.setPackage("com.facebook.orca");

                            //Provide URI reference to the gif.
                            intent.putExtra(Intent.EXTRA_STREAM, uri);

                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

                            currentActivity.startActivity(Intent.createChooser(intent, "Test"));
                        }
                    });


                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(currentActivity, "You don't seem to have twitter installed on this device", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(currentActivity, "Facebook Messanger not installed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds the SEND intent with ShareCompat.IntentBuilder, using a JPEG type and the provider
     * URI, then pins the built intent to one package with setPackage and launches it directly,
     * without a chooser.
     */
    public static void shareImageToGooglePlus(Activity activity, String path) {
        currentActivity = activity;
        if (checkStoragePermission(activity)) {

            if (currentActivity.getPackageManager().getLaunchIntentForPackage("com.google.android.apps.plus") != null) {
                try {
                    File file = new File(path);
                    currentActivity.startActivity(ShareCompat.IntentBuilder.from(currentActivity)
                            .setType("image/jpeg")
                            .setStream(FileProvider.getUriForFile(currentActivity, currentActivity.getPackageName() + ".provider", file))
                            .getIntent()
                            .setPackage("com.google.android.apps.plus"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(currentActivity, "Google Plus not installed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Direct, chooser-free share of any image type to one package: a missing app gives a toast,
     * and other failures are printed.
     */
    public static void shareImageToHike(Activity activity, String path) {
        currentActivity = activity;
        if (checkStoragePermission(activity)) {

            if (currentActivity.getPackageManager().getLaunchIntentForPackage("com.bsb.hike") != null) {
                try {
                    File file = new File(path);
                    Uri uri = FileProvider.getUriForFile(currentActivity, currentActivity.getPackageName() + ".provider", file);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setPackage("com.bsb.hike");
                    currentActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(currentActivity, "Hike not installed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same shape as shareImageToHike, aimed at another package.
     */
    public static void shareImageToInstagram(Activity activity, String path) {
        currentActivity = activity;
        if (checkStoragePermission(activity)) {

            if (currentActivity.getPackageManager().getLaunchIntentForPackage("com.instagram.android") != null) {
                try {
                    File file = new File(path);
                    Uri uri = FileProvider.getUriForFile(currentActivity, currentActivity.getPackageName() + ".provider", file);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setPackage("com.instagram.android");
                    currentActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(currentActivity, "Instagram not installed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static void shareImageToTwitter(Activity activity, String path) {
        currentActivity = activity;
        if (checkStoragePermission(activity)) {
            try {
                if (currentActivity.getPackageManager().getLaunchIntentForPackage("com.twitter.android") != null) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        File file = new File(path);
                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(currentActivity, currentActivity.getPackageName() + ".provider", file));
                        intent.setType("image/*");
                        for (ResolveInfo resolveInfo : currentActivity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                            if (resolveInfo.activityInfo.name.contains("twitter")) {
                                intent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                                currentActivity.startActivity(intent);
                                break;
                            }
                        }
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(currentActivity, "You don't seem to have twitter installed on this device", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(currentActivity, "Twitter not installed", Toast.LENGTH_SHORT).show();
                }
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(currentActivity, "You don't seem to have twitter installed on this device", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Direct image share to one package with the same flow as shareImageToInstagram: a missing app
     * shows a toast, and other failures are printed.
     */
    public static void shareImageToWhatsApp(Activity activity, String path) {
        currentActivity = activity;
        if (checkStoragePermission(activity)) {
            if (currentActivity.getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null) {
                try {
                    File file = new File(path);
                    Uri uri = FileProvider.getUriForFile(currentActivity, currentActivity.getPackageName() + ".provider", file);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setPackage("com.whatsapp");
                    currentActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(currentActivity, "WhatsApp not installed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Generic MP4 share through a chooser titled "Share with". It runs only when the file exists
     * and otherwise returns without a message; exceptions here are not caught.
     */
    public static void shareVideo(Activity activity, String path) {
        currentActivity = activity;
        if (checkStoragePermission(activity)) {
            File file = new File(path);
            if (file.exists()) {
                Uri uri = FileProvider.getUriForFile(currentActivity, currentActivity.getPackageName() + ".provider", file);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/mp4");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                currentActivity.startActivity(Intent.createChooser(intent, "Share with"));
            }
        }
    }

    /**
     * Video counterpart of shareGifToFacebook: a chooser restricted by setPackage to one app,
     * shown only when that app has a launchable activity.
     */
    public static void shareVideoToFacebook(Activity activity, String path) {
        currentActivity = activity;
        if (checkStoragePermission(activity)) {
            if (currentActivity.getPackageManager().getLaunchIntentForPackage("com.facebook.katana") != null) {
                try {
                    File file = new File(path);
                    Uri uri = FileProvider.getUriForFile(currentActivity, currentActivity.getPackageName() + ".provider", file);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setType("video/mp4");
                    intent.setPackage("com.facebook.katana");
                    // This lets the target read the provider URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    currentActivity.startActivity(Intent.createChooser(intent, "Share Gif."));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(currentActivity, "Facebook not installed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Offers an MP4 through a chooser restricted to one package; a missing app gives a toast, and
     * other failures are printed.
     */
    public static void shareVideoToMessenger(Activity activity, String path) {
        currentActivity = activity;
        if (checkStoragePermission(activity)) {
            if (currentActivity.getPackageManager().getLaunchIntentForPackage("com.facebook.orca") != null) {
                try {
                    File file = new File(path);
                    Uri uri = FileProvider.getUriForFile(currentActivity, currentActivity.getPackageName() + ".provider", file);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setPackage("com.facebook.orca");
                    intent.setType("video/mp4");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    currentActivity.startActivity(Intent.createChooser(intent, "Share Gif."));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(currentActivity, "Facebook Messange not installed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Direct MP4 share to one package with NEW_TASK and no chooser: a missing app gives a toast,
     * and other failures are printed.
     */
    public static void shareVideoToHike(Activity activity, String path) {
        currentActivity = activity;
        if (checkStoragePermission(activity)) {

            if (currentActivity.getPackageManager().getLaunchIntentForPackage("com.bsb.hike") != null) {
                try {
                    File file = new File(path);
                    Uri uri = FileProvider.getUriForFile(currentActivity, currentActivity.getPackageName() + ".provider", file);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("video/mp4");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setPackage("com.bsb.hike");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    currentActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(currentActivity, "Hike not installed", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
