/*
 * Shows audio file paths as rows in a RecyclerView, with null entries in the list standing for
 * native ad slots. Binding a row sets the name from the path, reads the duration with
 * MediaMetadataRetriever, and wires three taps: the row calls the listener given to
 * setOnItemClickListener, the play button toggles playback through the hosting MydumpActivity, and
 * the edit button opens a rename dialog. Ad slots reuse a NativeAdView cached by position in the
 * static AdConfig.nativeAdViewHashMapBig, or ask AdManager to load one. The constructor clears
 * that map, and a successful rename writes the new path back into files, the same list the adapter
 * reads.
 */
package com.galnerel.boostmusic.equalizertools.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.Utility.AlbumArtUtils;
import com.galnerel.boostmusic.equalizertools.beatepack.MydumpActivity;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdConfig;
import com.iten.galnerel.utils.AdPlacement;

import app.binding.NativeBigBinding;

import java.io.File;
import java.util.ArrayList;

public class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public ArrayList<String> files;
    public OnItemClickListener listener;
    /**
     * Position of the row whose play button was last tapped, or -1 when none; bind shows the pause
     * icon only on this row.
     */
    public int selectedPosition = -1;

    /**
     * Codes returned by getItemViewType: TYPE_ITEM for a path, TYPE_AD for a null entry.
     */
    private final int TYPE_ITEM = 0;
    private final int TYPE_AD = 1;
    private final int TYPE_UNUSED = 2;


    public FileListAdapter(Activity activity, ArrayList<String> files) {
        // Empties the static cache of ad views keyed by adapter position, so this list's ad slots
        // start with nothing cached and load on first bind.
        AdConfig.nativeAdViewHashMapBig.clear();
        this.activity = activity;
        this.files = files;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {

        int viewType = getItemViewType(i);
        if (viewType == TYPE_ITEM) {
            FileHolder fileHolder = (FileHolder) holder;


            String nameOfFile = files.get(i);
            // Name is the text after the last '/', e.g. "/sdcard/Mixes/song.mp3" gives "song.mp3";
            // a path with no slash gives lastIndexOf -1, so the whole string is kept.
            String name = nameOfFile.substring(nameOfFile.lastIndexOf("/") + 1);
            fileHolder.nameText.setText(name);

            // A new retriever per bind, released in the finally block whether or not the path
            // could be read.
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            String durationStr = null;
            try {
                mediaMetadataRetriever.setDataSource(files.get(i));

                durationStr = mediaMetadataRetriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            } catch (RuntimeException e) {
                // An unreadable path makes setDataSource throw; the error is only printed,
                // durationStr stays null and the duration text is cleared below.
                e.printStackTrace();
            } finally {
                // release() declares IOException on newer SDKs; it is rethrown unchecked
                try {
                    mediaMetadataRetriever.release();
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            // The duration is a millisecond count held as a string. When the key is absent,
            // durationText is cleared.
            if (durationStr != null) {
                // The string is a millisecond count, e.g. "185000" becomes 185000 before it is
                // formatted.
                long duration = Long.parseLong(durationStr);
                fileHolder.durationText.setText(AlbumArtUtils.formatDuration(duration));
            } else {
                fileHolder.durationText.setText("");
            }

            fileHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Passes the position this row was bound at.
                    listener.onItemClick(i);
                }
            });

            // The rename listener captures the shown name, the full path and the position it will
            // overwrite.
            fileHolder.editButton.setOnClickListener(new RenameClickListener(name, nameOfFile, i));
            fileHolder.playPauseButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Tapping the playing row's button stops playback and clears the selection;
                    // tapping another row selects it and plays its path. notifyDataSetChanged
                    // rebinds every row so the icons follow the new selection.
                    if (selectedPosition == i) {
                        selectedPosition = -1;
                        notifyDataSetChanged();
                        ((MydumpActivity) activity).stopPlaying();
                    } else {
                        selectedPosition = i;
                        notifyDataSetChanged();
                        ((MydumpActivity) activity).playSong(files.get(i));
                    }
                }
            });

            if (selectedPosition == i) {
                fileHolder.playPauseButton.setImageResource(R.drawable.playerpause);
            } else {
                fileHolder.playPauseButton.setImageResource(R.drawable.ic_play1);
            }

        } else if (viewType == TYPE_AD) {
            AdHolder adHolder = (AdHolder) holder;
            // A null lookup means no ad view is cached for this position yet.
            NativeAdView nativeAdView = (NativeAdView) AdConfig.nativeAdViewHashMapBig.get(i);
            if (nativeAdView == null) {
                AdManager.getInstance(activity).loadNativeAd(adHolder.binding.nativeAdLayout, AdPlacement.NativeAdType.NATIVE_BIG, i);
            } else {
                // A view can have only one parent, and addView throws if the cached ad view is
                // still attached to another holder's layout, so it is detached first.
                if (nativeAdView.getParent() != null) {
                    ViewGroup parent = (ViewGroup) nativeAdView.getParent();
                    parent.removeView(nativeAdView);
                }
                adHolder.binding.nativeAdLayout.removeAllViews();
                adHolder.binding.nativeAdLayout.addView(nativeAdView);

            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int viewType) {
        // getItemViewType only yields TYPE_ITEM or TYPE_AD, so one branch sets the holder.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_ITEM) {
            viewHolder = new FileHolder(LayoutInflater.from(activity).inflate(R.layout.my_mixes_list_rkappzia_item, viewGroup, false));
        } else if (viewType == TYPE_AD) {
            viewHolder = new AdHolder(NativeBigBinding.inflate(
                    LayoutInflater.from(activity),
                    viewGroup,
                    false
            ));
        }
        return viewHolder;
    }

    public int getItemCount() {
        return this.files.size();
    }

    public int getItemViewType(int position) {
        if (files.get(position) == null) {
            return TYPE_AD;
        }
        return TYPE_ITEM;
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it: the cast to T is erased
     * at run time, so nothing is checked. The RuntimeException return type lets a caller write
     * "throw sneakyThrow(t)"; the method itself never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Views of one file row: name, duration, edit button and play/pause button.
     */
    public class FileHolder extends RecyclerView.ViewHolder {
        public ImageView editButton;
        public TextView durationText;
        public TextView nameText;
        public ImageView playPauseButton;

        FileHolder(View view) {
            super(view);
            this.nameText = view.findViewById(R.id.tv_mixes_name);
            this.durationText = view.findViewById(R.id.tv_mixes_duration);
            this.editButton = view.findViewById(R.id.iv_edit_mixes_name);
            this.playPauseButton = view.findViewById(R.id.iv_play_pause_mixes);
        }
    }

    public class AdHolder extends RecyclerView.ViewHolder {
        NativeBigBinding binding;

        public AdHolder(NativeBigBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }


    class RenameClickListener implements View.OnClickListener {

        final String filePath;
        final String fileName;
        final int position;

        RenameClickListener( final String fileName, final String filePath, final int position)  {
            this.fileName = fileName;
            this.filePath = filePath;
            this.position = position;
        }

        public void onClick(View view) {
            // Opens a dialog with the file name minus ".mp3" selected for editing, the cursor
            // placed at its end.
            Dialog dialog = new Dialog(activity, R.style.DialogTheme2);
            // Feature 1 is Window.FEATURE_NO_TITLE, removing the dialog's title bar.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.enter_name_dialog);
            // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

            // Back and outside taps are ignored; only Cancel or a successful Save closes the
            // dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);


            EditText editText = dialog.findViewById(R.id.et_name);
            // replace removes every ".mp3" in the name, e.g. "beat.mp3" becomes "beat".
            editText.setText(fileName.replace(".mp3", ""));
            editText.setSelection(fileName.replace(".mp3", "").length());
            dialog.findViewById(R.id.tv_save_rkappzia).setOnClickListener(new SaveRenameClickListener(editText, dialog));
            dialog.findViewById(R.id.tv_cancel_rkappzia).setOnClickListener(new CancelRenameClickListener(dialog));
            dialog.show();
        }

        class SaveRenameClickListener implements View.OnClickListener {
            final EditText editText;
            final Dialog dialog;

            SaveRenameClickListener( final EditText editText, final Dialog dialog)  {
                this.editText = editText;
                this.dialog = dialog;
            }

            public void onClick(View view) {
                File from = new File(filePath);
                // Every occurrence of the old name in the path is replaced by the typed text plus
                // ".mp3", e.g. "/m/beat.mp3" with "mix" gives "/m/mix.mp3".
                File to = new File(filePath.replace(fileName, editText.getText().toString() + ".mp3"));
                if (!from.renameTo(to)) {
                    Toast.makeText(activity, "Rename failed", Toast.LENGTH_LONG).show();
                    // On failure the dialog stays open and the list is unchanged.
                    return;
                }
                // Stores the new path at the captured position so the rebound row shows the new
                // name.
                files.set(position, filePath.replace(fileName, editText.getText().toString() + ".mp3"));
                Toast.makeText(activity, "Renamed Successfully", Toast.LENGTH_LONG).show();
                notifyDataSetChanged();
                dialog.dismiss();
            }


        }

        class CancelRenameClickListener implements View.OnClickListener {
            final Dialog dialog;

            CancelRenameClickListener(final Dialog dialog)  {
                this.dialog = dialog;
            }

            public void onClick(View view) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Must be set before a row is tapped, since the row's click handler calls listener directly.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int i);
    }
}
