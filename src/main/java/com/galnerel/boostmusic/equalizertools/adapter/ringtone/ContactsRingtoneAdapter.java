/*
 * Lists contacts with their current ringtone names and hands a tapped contact to the host
 * activity's pickRingtone. Null list entries become big native ad rows, filled from the shared
 * position-keyed ad view cache or loaded through AdManager, and the constructor clears that cache.
 * The list is the caller's own object, so refresh empties it for both sides before the redraw.
 */
package com.galnerel.boostmusic.equalizertools.adapter.ringtone;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.boostmusic.equalizertools.activities.ringtone.ContactsRingtoneActivity;
import com.galnerel.boostmusic.equalizertools.model.ringtone.ContactRingtone;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConfig;
import com.iten.galnerel.utils.AdPlacement;

import java.util.ArrayList;

import app.binding.ContactItemBinding;
import app.binding.EmptyItemBinding;
import app.binding.NativeBigBinding;

public class ContactsRingtoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_AD = 1;
    /**
     * Handled in onCreateViewHolder, but getItemViewType returns only item or ad.
     */
    private static final int TYPE_PLACEHOLDER = 2;

    /**
     * The empty starting list is replaced in the constructor, so the adapter and caller share the
     * passed list.
     */
    ArrayList<ContactRingtone> contacts = new ArrayList<>();
    Activity activity;

    public ContactsRingtoneAdapter(Activity activity, ArrayList<ContactRingtone> contactRingtones) {
        // Cached ad views are keyed by position, so an earlier list's views are dropped here.
        AdConfig.nativeAdViewHashMapBig.clear();
        this.contacts = contactRingtones;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_ITEM) {
            ContactHolder contactHolder = (ContactHolder) holder;
            contactHolder.binding.tvContactName.setText(contacts.get(position).getContactName());
            contactHolder.binding.tvContactRingtone.setText(contacts.get(position).getContactRingtoneName());
            // The lambda captures the bind-time position, which onContactClicked uses to look up
            // the contact.
            contactHolder.itemView.setOnClickListener((v) -> onContactClicked(position, v));
        } else if (viewType == TYPE_AD) {
            ContactsAdHolder adHolder = (ContactsAdHolder) holder;
            // A view cached for this position is reused; with none, AdManager.showNativeAd is
            // asked to fill this row's layout.
            NativeAdView adViewContainer = (NativeAdView) AdConfig.nativeAdViewHashMapBig.get(position);
            if (adViewContainer == null) {
                AdManager.getInstance(activity).showNativeAd(adHolder.binding.nativeAdLayout, AdPlacement.NativeAdType.NATIVE_BIG, position);
            } else {
                // A view can have only one parent, so the cached view leaves its last row, and the
                // recycled layout is cleared before it is added.
                if (adViewContainer.getParent() != null)
                    ((ViewGroup) adViewContainer.getParent()).removeView(adViewContainer);
                adHolder.binding.nativeAdLayout.removeAllViews();
                adHolder.binding.nativeAdLayout.addView(adViewContainer);
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_AD:
                return new ContactsAdHolder(NativeBigBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case TYPE_PLACEHOLDER:
                return new PlaceholderHolder(EmptyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case TYPE_ITEM:
                return new ContactHolder(ContactItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        // Reached only for a view type not listed above.
        return null;
    }

    /**
     * The host must be a ContactsRingtoneActivity, or the cast throws when a contact is tapped.
     */
    private void onContactClicked(int postion, View view) {
        ((ContactsRingtoneActivity) activity).pickRingtone(contacts.get(postion));
    }

    /**
     * Empties the shown list; the host then reloads it from ContactsContract into the same list.
     */
    public void refresh() {
        // Clears the caller's list as well, since both hold the same object.
        contacts.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A null entry marks a native ad slot
        if (contacts.get(position) == null)
            return TYPE_AD;
        return TYPE_ITEM;
    }


    private static class ContactHolder extends RecyclerView.ViewHolder {

        ContactItemBinding binding;

        public ContactHolder(ContactItemBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }

    public static class ContactsAdHolder extends RecyclerView.ViewHolder {

        NativeBigBinding binding;

        public ContactsAdHolder(@NonNull NativeBigBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class PlaceholderHolder extends RecyclerView.ViewHolder {

        public PlaceholderHolder(@NonNull EmptyItemBinding view) {
            super(view.getRoot());
        }
    }
}
