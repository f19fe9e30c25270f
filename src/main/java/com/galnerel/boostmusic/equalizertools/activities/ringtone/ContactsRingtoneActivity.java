/*
 * Lists every contact from the Contacts provider with the ringtone it currently rings with, and
 * lets the user assign a new one through the system ringtone picker. setupViews hands
 * loadContactsAsync to a single background thread. There, loadContacts queries the provider and
 * resolves each ringtone's title, then refreshContactList is posted to the main thread to pad the
 * list with ad placeholders and bind the adapter. pickRingtone records the chosen contact in a
 * static field before opening the picker, and onActivityResult writes the picked URI to that
 * contact and reloads the list the same way.
 */
package com.galnerel.boostmusic.equalizertools.activities.ringtone;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;

import androidx.annotation.Nullable;

import com.galnerel.boostmusic.equalizertools.Utility.AppPrefs;
import com.galnerel.boostmusic.equalizertools.activities.BaseActivity;
import com.galnerel.boostmusic.equalizertools.adapter.ringtone.ContactsRingtoneAdapter;
import com.galnerel.boostmusic.equalizertools.model.ringtone.ContactRingtone;
import com.iten.galnerel.ad.Qureka.NativeAdHelper;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConfig;
import com.iten.galnerel.utils.AdConstants;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.binding.ActivityContactsRingtoneBinding;

public class ContactsRingtoneActivity extends BaseActivity {

    /**
     * Request code that onActivityResult checks to recognise results coming back from the picker
     * started in pickRingtone.
     */
    private static final int REQUEST_RINGTONE_PICKER = 347;
    /**
     * Replaced by each background load; the main-thread refresh then inserts null ad slots into it
     * before handing it to the adapter.
     */
    ArrayList<ContactRingtone> contacts = new ArrayList<>();
    ContactsRingtoneAdapter adapter;
    ActivityContactsRingtoneBinding binding;
    Activity activity;
    /**
     * Static, so the id set in pickRingtone is shared by all instances of this activity and is
     * still held when the picker result arrives, as long as the process lives.
     */
    private static long selectedContactId;
    /**
     * Bound to the main looper so work finished on the executor thread can hand view updates back
     * to the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single worker thread, so the first load and a reload after an assignment run one after the
     * other, never at once.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Runs on the main thread after a load; hides the spinner and shows either the empty layout or
     * the list.
     */
    private void refreshContactList() {
        binding.progressBarVideoLoading.setVisibility(View.GONE);
        if (contacts.isEmpty()) {
            binding.layoutDateNotFound.setVisibility(View.VISIBLE);
            binding.recyclerViewContact.setVisibility(View.GONE);
        } else {
            // insert null placeholders where list ads go
            if(AdConfig.LIST_VIEW_PER_AD != 0) {
                // i runs up to size inclusive and skips past each inserted slot, so placeholders
                // land at every index divisible by LIST_VIEW_PER_AD in the padded list; with 3 and
                // contacts a,b,c,d the list becomes null,a,b,null,c,d,null, with one slot appended
                // at the end.
                for (int i = 0; i <= contacts.size(); i++) {
                    if (i % AdConfig.LIST_VIEW_PER_AD == 0) {
                        contacts.add(i, null);
                        i++;
                    }
                }
            }
            binding.layoutDateNotFound.setVisibility(View.GONE);
            binding.recyclerViewContact.setVisibility(View.VISIBLE);
            // A new adapter is built on every refresh, so the view always shows the list produced
            // by the latest load.
            adapter = new ContactsRingtoneAdapter(activity, contacts);
            binding.recyclerViewContact.setAdapter(adapter);
        }
    }

    /**
     * Runs on the executor thread; it only fills the list and leaves every view change to
     * refreshContactList.
     */
    private void loadContacts() {
        String[] projection = {
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.CUSTOM_RINGTONE
        };
        Uri contactUri = ContactsContract.Contacts.CONTENT_URI;
        // Each load builds a fresh list, so a reload does not append to the shown entries.
        contacts = new ArrayList<>();

        // Rows come back sorted by display name; getColumnIndexOrThrow below throws
        // IllegalArgumentException if a requested column is absent.
        try (Cursor cursor = getApplicationContext().getContentResolver().query(
                contactUri,
                projection,
                null,
                null,
                ContactsContract.Contacts.DISPLAY_NAME
        )) {
            int nameColumn = cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME);
            int idColumn = cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID);
            int ringtoneColumn = cursor.getColumnIndexOrThrow(ContactsContract.Contacts.CUSTOM_RINGTONE);

            while (cursor.moveToNext()) {
                String name = cursor.getString(nameColumn);
                long id = cursor.getLong(idColumn);
                String defaultRingtone = cursor.getString(ringtoneColumn);
                Uri currentRingtoneUri;
                String currentRingtoneTitle;
                // A null CUSTOM_RINGTONE means the contact uses the device default, so the default
                // ringtone URI is stored and its title is shown wrapped, e.g. "Default (None)"
                // when no default ringtone is set.
                if (defaultRingtone == null) {
                    currentRingtoneUri = RingtoneManager
                            .getActualDefaultRingtoneUri(
                                    activity,
                                    RingtoneManager.TYPE_RINGTONE);
                    currentRingtoneTitle = "Default (" + titleOf(
                            RingtoneManager.getActualDefaultRingtoneUri(
                                    activity,
                                    RingtoneManager.TYPE_RINGTONE)
                    ) + ")";
                } else {
                    currentRingtoneUri = Uri.parse(defaultRingtone);
                    currentRingtoneTitle = titleOf(Uri.parse(defaultRingtone));
                }
                contacts.add(new ContactRingtone(
                        name,
                        id,
                        currentRingtoneUri,
                        currentRingtoneTitle
                ));
            }
        }
    }

    /**
     * getRingtone gives null when no player can be made for the URI (or there is no default);
     * the title then falls back to the URI's last segment.
     */
    private String titleOf(Uri uri) {
        // A null URI skips the lookup entirely and yields "None".
        Ringtone ringtone = uri == null ? null : RingtoneManager.getRingtone(activity, uri);
        return ringtone != null ? ringtone.getTitle(activity) : uri != null ? uri.getLastPathSegment() : "None";
    }

    /**
     * Called on the executor thread; posting keeps refreshContactList, which touches views, on the
     * main thread and after the list is filled.
     */
    private void loadContactsAsync() {
        loadContacts();
        handler.post(this::refreshContactList);
    }

    private void setupViews() {
        NativeAdHelper.getInstance(activity).loadAd(binding.viewToolbar.gifImageView, null, binding.viewToolbar.qurka);
        binding.viewToolbar.imageViewBack.setOnClickListener(this::onBackClick);
        binding.viewToolbar.textViewTitle.setText("Contacts Ringtone");
        // The spinner stays visible until refreshContactList hides it when the background load
        // finishes.
        binding.progressBarVideoLoading.setVisibility(View.VISIBLE);
        executor.execute(this::loadContactsAsync);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, as is a result whose picked URI is
        // missing.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_RINGTONE_PICKER) {
                // get back selected ringtone
                Uri ringtoneUri = null;
                if (data != null) {
                    ringtoneUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                }

                if (ringtoneUri != null) {
                    ContentValues values = new ContentValues();
                    values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, ringtoneUri.toString());
                    // Changes the CUSTOM_RINGTONE column only on the row whose _ID equals
                    // selectedContactId, passed as a selection argument.
                    getContentResolver().update(ContactsContract.Contacts.CONTENT_URI, values, ContactsContract.Contacts._ID + " = ?", new String[]{"" + selectedContactId});
                    AppPrefs.showToast(activity, "Successfully Assigned Ringtone");
                    adapter.refresh();
                    // Reloads from the provider so the changed contact shows its new ringtone
                    // title.
                    executor.execute(this::loadContactsAsync);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactsRingtoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        setupViews();
    }

    @Override
    protected void onDestroy() {
        // shutdown refuses new tasks but lets a load already queued or running finish.
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shown again on every resume, not only at creation.
        AdManager.getInstance(activity).showNativeBanner(
                binding.nativeBottomAdLayout.nativeAdLayout,
                AdConstants.NativeAdType.NATIVE_BOTTOM_BANNER
        );
    }

    public void pickRingtone(ContactRingtone contact) {
        // Stored before launching so onActivityResult knows which contact row to update.
        selectedContactId = contact.getContactId();
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        startActivityForResult(intent, REQUEST_RINGTONE_PICKER);
    }

    @Override
    public void onBackPressed() {
        // Back handling goes through the ad manager; the activity only leaves once it invokes
        // finishBackPressed.
        AdManager.getInstance(activity).showAd(this::finishBackPressed, AdConstants.AdPlacement.BACK_CLICK);
    }

    private void finishBackPressed(boolean nativeEnabled) {
        // Calls the inherited back behaviour directly, bypassing the override above so the ad is
        // not shown a second time.
        super.onBackPressed();
    }

    private void onBackClick(View view) {
        // The toolbar back button takes the same ad-gated path as the system back key.
        onBackPressed();
    }
}
