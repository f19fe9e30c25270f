/*
 * Shows the stored playlists in a vertical list, with dialogs to create and delete one and a tap
 * path that opens a playlist's detail screen after an ad. Creating, deleting and onCreateView all
 * end in refreshPlaylists, which reloads through PlaylistLoader and rebuilds the adapter over the
 * new list. The playlists field is shared state: item callbacks look up entries in whichever list
 * the latest refresh stored, by adapter position. binding must be inflated before any refresh,
 * which is why onCreateView inflates first. onResume relies on the activity field that
 * onCreateView sets.
 */
package com.galnerel.boostmusic.equalizertools.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import callback.AdCallback;
import app.binding.FragmentLibPlaylistsBinding;

import com.galnerel.boostmusic.equalizertools.Loader.PlaylistLoader;
import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.Utility.ActivityFlags;
import com.galnerel.boostmusic.equalizertools.Utility.PlaylistUtils;
import com.galnerel.boostmusic.equalizertools.adapter.PlaylistAdapter;
import com.galnerel.boostmusic.equalizertools.beatepack.PlaylistDetailsActivity;
import com.galnerel.boostmusic.equalizertools.model.Playlist;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConfig;
import com.iten.galnerel.utils.AdTypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

/**
 * Lists the user's playlists and lets them create, remove and open one. Every refreshPlaylists call
 * reads the list again and builds a new adapter and listener.
 */
public class PlaylistFragment extends Fragment {
    /**
     * View binding inflated in onCreateView; refreshPlaylists, setupListeners and onResume read
     * views through it, so none of them may run before onCreateView.
     */
    FragmentLibPlaylistsBinding binding;
    /**
     * Host activity captured once in onCreateView and used by onResume to get the AdManager
     * instance.
     */
    Activity activity;
    /**
     * Position of the playlist last opened from the list, set just before PlaylistDetailsActivity
     * is started.
     */
    public int selectedIndex ;
    /**
     * Replaced, not updated in place, on each refresh; remove and open actions look up entries by
     * adapter position, so it must be the same list the current adapter was built from.
     */
    public ArrayList<Playlist> playlists = new ArrayList<>();
    private PlaylistAdapter playlistAdapter;


    /**
     * Collects a name in a modal dialog and creates the playlist only if the trimmed name is
     * non-empty and not already used. Either failure shows a toast and leaves the dialog open for
     * another try. Back and outside taps are disabled, so only Create or Cancel closes it.
     */
    public void showCreatePlaylistDialog() {
        Objects.requireNonNull(getActivity());
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.enter_name_dialog);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        final EditText nameInput = dialog.findViewById(R.id.et_name);
        TextView save = dialog.findViewById(R.id.tv_save_rkappzia);
        ((TextView) dialog.findViewById(R.id.tv_title_rkappzia)).setText("Create New Playlist");
        nameInput.setHint("Playlist Name");
        save.setText("Create");
        save.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v2) {
                // Trimming makes "  Rock " and "Rock" the same name, and an entry of only spaces
                // counts as empty.
                String name = nameInput.getText().toString().trim();
                if (name.isEmpty()) {
                    Toast.makeText(PlaylistFragment.this.getActivity(), "Enter Your Playlist Name", Toast.LENGTH_SHORT).show();
                    return;
                }
                Objects.requireNonNull(PlaylistFragment.this.getActivity());
                if (PlaylistUtils.playlistExists(PlaylistFragment.this.getActivity(), name)) {
                    Toast.makeText(PlaylistFragment.this.getActivity(), PlaylistFragment.this.getActivity().getResources().getString(R.string.playlist_exists, name), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The list is reloaded before dismissing, so the new playlist is already shown
                // when the dialog goes away.
                PlaylistUtils.createPlaylist(PlaylistFragment.this.getActivity(), name);
                PlaylistFragment.this.refreshPlaylists();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_cancel_rkappzia).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v2) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Asks for confirmation before deleting one playlist; like the create dialog, only its buttons
     * can close it.
     */
    public void showRemovePlaylistDialog(final Playlist playlist) {
        Objects.requireNonNull(getActivity());
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.remove_playlist_dialog);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) dialog.findViewById(R.id.tv_des)).setText("remove the playlist \"" + playlist.name + "\" ?");
        dialog.findViewById(R.id.tv_delete_rkappzia).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v2) {
                Objects.requireNonNull(PlaylistFragment.this.getActivity());
                // removePlaylists takes a list, so the single playlist is wrapped in a one-element
                // ArrayList.
                PlaylistUtils.removePlaylists(PlaylistFragment.this.getActivity(), new ArrayList(Collections.singleton(playlist)));
                PlaylistFragment.this.refreshPlaylists();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_cancel_rkappzia).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v2) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Reloads the playlists and shows either the empty text or the list. With zero playlists the
     * list is hidden and no new adapter is set, so the previous adapter stays attached but
     * invisible. With one or more, a fresh layout manager, adapter and click listener are attached
     * on every call.
     */
    @SuppressLint("WrongConstant")
    public void refreshPlaylists() {
        playlists = PlaylistLoader.loadPlaylists(getContext());
        if (playlists != null) {
            final Activity hostActivity = getActivity();
            Objects.requireNonNull(hostActivity);
            hostActivity.runOnUiThread(new Runnable() {
                public void run() {
                    Objects.requireNonNull(getContext());
                }
            });
            // Exactly one of the two views is visible: size 0 shows tvEmpty, size 3 shows
            // rvPlaylists.
            binding.tvEmpty.setVisibility(playlists.size() > 0 ? View.GONE : View.VISIBLE);
            binding.rvPlaylists.setVisibility(playlists.size() > 0 ? View.VISIBLE : View.GONE);
            if (playlists.size() > 0) {
                binding.rvPlaylists.setHasFixedSize(true);
                binding.rvPlaylists.setLayoutManager(new LinearLayoutManager(PlaylistFragment.this.getActivity(), LinearLayoutManager.VERTICAL, false));
                PlaylistAdapter adapter = new PlaylistAdapter(PlaylistFragment.this.getActivity(), playlists);
                playlistAdapter = adapter;
                binding.rvPlaylists.setAdapter(adapter);
                playlistAdapter.setListener(new PlaylistAdapter.OnMoreItemClickListener() {
                    // notifyDataSetChanged is posted to the RecyclerView, so it runs after the
                    // current click has been handled rather than during it.
                    public void onPlayClick() {
                        PlaylistFragment.this.binding.rvPlaylists.post(new Runnable() {
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }

                    // The adapter passes "more" for the overflow button; any other value is
                    // treated as a tap that opens the playlist.
                    public void onMoreItemClick(final int position, View view, String animate) {
                        if (animate.equals("more")) {
                            final PopupMenu popup = new PopupMenu(new ContextThemeWrapper(PlaylistFragment.this.getActivity(), R.style.PopupDialogTheme), view);
                            popup.getMenuInflater().inflate(R.menu.menu_playlist_more_rk, popup.getMenu());
                            popup.show();
                            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                public boolean onMenuItemClick(MenuItem item) {
                                    // Only the remove item acts; any other item is still reported
                                    // as handled by returning true.
                                    if (item.getItemId() != R.id.remove_the_playlist) {
                                        return true;
                                    }
                                    PlaylistFragment playlistsFragment = PlaylistFragment.this;
                                    // position maps straight into playlists because the adapter
                                    // was built from that same list.
                                    playlistsFragment.showRemovePlaylistDialog(playlistsFragment.playlists.get(position));
                                    return true;
                                }
                            });
                            return;
                        }
                        // onComplete runs whatever isSuccess is, so the detail screen opens
                        // whether or not the ad was shown.
                        AdManager.getInstance(hostActivity).showAd(new AdCallback() {
                            @Override
                            public void onComplete(boolean isSuccess) {
                                PlaylistFragment.this.selectedIndex = position;
                                Intent intent = new Intent(PlaylistFragment.this.getActivity(), PlaylistDetailsActivity.class);
                                intent.putExtra("playList", PlaylistFragment.this.playlists.get(PlaylistFragment.this.selectedIndex));
                                Objects.requireNonNull(PlaylistFragment.this.getActivity());
                                // Started through the activity, not the fragment, so request code
                                // 1 comes back to the activity's onActivityResult.
                                PlaylistFragment.this.getActivity().startActivityForResult(intent, 1);
                                ActivityFlags.ActivityFlag = "";
                            }
                        }, AdTypes.AdPlacement.MAIN_CLICK);

                    }
                });
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated before refreshPlaylists because refresh writes to binding views.
        binding = FragmentLibPlaylistsBinding.inflate(inflater, container, false);
        activity = getActivity();
        refreshPlaylists();
        setupListeners();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Load the native ad when list ads are enabled
        if (AdConfig.LIST_VIEW_PER_AD != 0) {

            // Uses the activity field set in onCreateView; the ad goes into this layout's big
            // native container.
            AdManager.getInstance(activity).loadNativeAd(binding.nativeBig.nativeAdLayout, AdTypes.NativeAdType.NATIVE_BIG);
        } else {
            binding.nativeBig.getRoot().setVisibility(View.GONE);
        }
    }


    /**
     * The add button is the only way into the create dialog.
     */
    private void setupListeners() {
        binding.ivAddPlaylist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCreatePlaylistDialog();
            }
        });
    }
}
