/*
 * RecyclerView adapter for the built-in theme list. The first row draws a live edge-light preview
 * from its ThemeSettings, while later rows show a fixed preview drawable chosen by position. Each
 * bind sets the numbered labels and picks either the preview image or the live view. It shows at
 * most one tick, based on isSetTheme(), and attaches new click and long-click listeners. Those
 * listeners show an ad, and their callbacks reach back into this adapter's activity,
 * positionListener, themes and selectedPosition fields.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.boostmusic.equalizertools.EdgeLight.CustomViews.CustomBackgroundView;
import com.galnerel.boostmusic.equalizertools.EdgeLight.CustomViews.CustomEdgesLightView;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Intefaces.IntCallback;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemeSettings;
import com.galnerel.boostmusic.equalizertools.R;

import java.util.ArrayList;
import java.util.List;

public class DefaultThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public int selectedPosition = 0;
    public IntCallback positionListener;
    /**
     * The constructor always overwrites this empty default with the caller's list, stored by
     * reference.
     */
    List<ThemeSettings> themes = new ArrayList<>();

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindItem(viewHolder, i);
    }

    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new DefaultThemeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.edge_default_theme_item, viewGroup, false));
    }

    @Override public int getItemCount() {
        return themes.size();
    }

    /**
     * Always 0, so every row is inflated from the same layout and cast to DefaultThemeViewHolder.
     */
    @Override public int getItemViewType(int position) {
        return 0;
    }

    private void bindItem(RecyclerView.ViewHolder holder, final int position) {
        DefaultThemeViewHolder defaultHolder = (DefaultThemeViewHolder) holder;
        ThemeSettings item = themes.get(position);
        // Labels are one-based with two spaces, so position 2 gives "Theme  3".
        defaultHolder.themeText.setText("Theme  " + (position+1));
        defaultHolder.labelText.setText("Theme  " + (position+1));
        // Positions 1 to 7 each get their own drawable. Position 0 hides the image, and any
        // position from 8 up leaves whatever image the holder already had.
        switch (position) {
            case 1:
                // Catching OutOfMemoryError logs a failed image load, and the rest of the row
                // still binds.
                try {
                    defaultHolder.previewImage.setImageResource(R.drawable.ic_theme_2);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    defaultHolder.previewImage.setImageResource(R.drawable.ic_theme_5);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    defaultHolder.previewImage.setImageResource(R.drawable.ic_theme_4);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                try {
                    defaultHolder.previewImage.setImageResource(R.drawable.ic_theme_3);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                try {
                    defaultHolder.previewImage.setImageResource(R.drawable.ic_theme_6);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
                break;
            case 6:
                try {
                    defaultHolder.previewImage.setImageResource(R.drawable.ic_theme_7);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
                break;
            case 7:
                try {
                    defaultHolder.previewImage.setImageResource(R.drawable.ic_theme_8);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
                break;
        }

        // The first row swaps the static image for controlLayout and fills the live preview
        // through bindDefaultItem; bindDefaultItem runs for no other row.
        if (position == 0) {
            defaultHolder.labelText.setVisibility(View.GONE);
            defaultHolder.previewImage.setVisibility(View.GONE);
            defaultHolder.controlLayout.setVisibility(View.VISIBLE);
            bindDefaultItem(defaultHolder, position, item);
            // The first row uses tickOne and every other row uses tickTwo. Each branch sets both
            // ticks, so a recycled holder cannot keep a tick from its previous row.
            if (item.isSetTheme()) {
                defaultHolder.tickOne.setVisibility(View.VISIBLE);
                defaultHolder.tickTwo.setVisibility(View.GONE);

            } else {
                defaultHolder.tickOne.setVisibility(View.GONE);
                defaultHolder.tickTwo.setVisibility(View.GONE);

            }

        } else {
            // Later rows show the label and static image and hide the live preview controls.
            defaultHolder.labelText.setVisibility(View.VISIBLE);
            defaultHolder.previewImage.setVisibility(View.VISIBLE);
            defaultHolder.controlLayout.setVisibility(View.GONE);
            if (item.isSetTheme()) {
                defaultHolder.tickOne.setVisibility(View.GONE);
                defaultHolder.tickTwo.setVisibility(View.VISIBLE);
            } else {
                defaultHolder.tickOne.setVisibility(View.GONE);
                defaultHolder.tickTwo.setVisibility(View.GONE);

            }

        }

        // New listeners on every bind capture the current position and item, replacing the ones a
        // recycled holder carried.
        defaultHolder.itemView.setOnLongClickListener(new DefaultLongClickListener(this, position, item));

        defaultHolder.itemView.setOnClickListener(new DefaultClickListener(this, position));


    }


    /**
     * Builds the first row's live preview. Most lengths are halved here, while CustomThemeAdapter
     * and ThemeAdapter quarter them.
     */
    public void bindDefaultItem(DefaultThemeViewHolder holder, int position, ThemeSettings database) {
        int[] borderColor = {database.getBorderColor1(), database.getBorderColor2(),
                database.getBorderColor3(), database.getBorderColor4(), database.getBorderColor5(), database.getBorderColor6()};

        // A title equal to "Theme1" in any letter case forces a border size of 8; any other title
        // uses its own getBorderSize().
        if(database.getThemeTitle().equalsIgnoreCase("Theme1")) {
            holder.lightView.applySettings(false, database.getShape(), 9, 8, database.getBorderCornerTop()/2, borderColor);
        }else{
            holder.lightView.applySettings(false, database.getShape(), 9, database.getBorderSize(), database.getBorderCornerTop()/2, borderColor);
        }
        // Integer division truncates, and hole X axis and notch top are divided by 3 instead of 2.
        // For example, a hole X axis of 90 becomes 30 while a hole Y axis of 90 becomes 45.
        holder.lightView.setCornerRadius(true, database.getHoleXAxis()/3, database.getHoleYAxis()/2, database.getHoleRadiusXAxis()/2, database.getHoleRadiusYAxis()/2,  database.getThemeHoleCorner()/2, database.getThemeHoleShape());
        holder.lightView.setTopEdgeOffset(true, database.isThemeNotchCheck(), database.getThemeNotchBottom()/2, database.getThemeNotchHeight()/2, database.getThemeNotchRadiusTop()/2, database.getThemeNotchRadiusBottom()/2, database.getThemeNotchTop()/3);
        holder.lightView.setEdgeThickness(false, database.getThemeInfinityWidth()/2, database.getThemeInfinityHeight()/2, database.getThemeInfinityRadiusTop()/2, database.getThemeInfinityRadiusBottom()/2, database.getThemeInfinityShape());

        // The background is loaded with true as the first argument, as in ThemeAdapter, while
        // CustomThemeAdapter passes false.
        holder.backgroundView.loadBackground(true, database.getBackgroundColor(), database.getIsBackground(), database.getBackgroundUri());


    }

    /**
     * The list is stored by reference, not copied, so the click callbacks see the caller's
     * objects.
     */
    public DefaultThemeAdapter(Activity activity, IntCallback positionListener, List<ThemeSettings> themes) {
        this.themes = themes;
        this.positionListener = positionListener;
        this.activity = activity;
    }

public static class DefaultThemeViewHolder extends RecyclerView.ViewHolder{
    public CustomEdgesLightView lightView;
    public CustomBackgroundView backgroundView;
    public TextView labelText, themeText;
    public LinearLayout controlLayout;
    public ImageView previewImage, tickOne, tickTwo;

    /**
     * Finds every child view once; each bind then decides which of them are visible.
     */
    public DefaultThemeViewHolder(View itemView) {
        super(itemView);
        labelText = itemView.findViewById(R.id.defaultText);
        controlLayout = itemView.findViewById(R.id.defaultItemControl);
        previewImage = itemView.findViewById(R.id.defaultImages);
        themeText = itemView.findViewById(R.id.themeText);
        lightView = itemView.findViewById(R.id.itemLighting);
        backgroundView = itemView.findViewById(R.id.backgroundImage);
        tickOne = itemView.findViewById(R.id.greenTick1);
        tickTwo = itemView.findViewById(R.id.greenTick2);


    }
}

}
