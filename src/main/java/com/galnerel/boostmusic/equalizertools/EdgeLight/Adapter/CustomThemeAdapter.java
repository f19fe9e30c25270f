/*
 * RecyclerView adapter that shows a list of ThemeSettings as custom theme cards, each drawing a
 * scaled-down edge-light preview over its background. Every bind fills the card through
 * bindCustomItem and decides whether the first card shows a create hint or a title. It also
 * attaches fresh click and long-click listeners that capture the row position. Those listeners go
 * through the ad manager, and their callbacks read activity, positionListener, themes and
 * selectedPosition directly from this adapter. setThemes swaps the list and rebinds every row.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.boostmusic.equalizertools.EdgeLight.CustomViews.CustomBackgroundView;
import com.galnerel.boostmusic.equalizertools.EdgeLight.CustomViews.CustomEdgesLightView;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Intefaces.IntCallback;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Service.WindowManagerService;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemeSettings;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemeUtils;
import com.galnerel.boostmusic.equalizertools.R;

import java.util.List;

public class CustomThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Index written by a long-press callback once its ad completes; starts at the first row.
     */
    public int selectedPosition = 0;
    public Activity activity;
    /**
     * Receives a row position from a tap's ad callback, not from the adapter itself.
     */
    public IntCallback positionListener;
    List<ThemeSettings> themes;
    public boolean allowCustom;
    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindItem(viewHolder, i);
    }

    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CustomThemeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.edge_custom_theme_item, viewGroup, false));
    }

    @Override public int getItemCount() {
        return themes.size();
    }

    /**
     * Always 0, so every row uses CustomThemeViewHolder and the type != 1 check in bindItem always
     * passes.
     */
    @Override public int getItemViewType(int position) {
        return 0;
    }

    private void bindItem(RecyclerView.ViewHolder holder, final int position) {
        int type = getItemViewType(position);
        if (type != 1) {
            CustomThemeViewHolder customHolder = (CustomThemeViewHolder) holder;
            ThemeSettings item = themes.get(position);
            bindCustomItem(customHolder, position, item);

            // Only the first row can show the create hint, and only when its getIsCustom() value
            // equals the text "false". Position 0 with "true", or any later row, shows the title
            // instead. Both branches set both views, so a recycled holder does not keep another
            // row's state.
            if(position == 0 && item.getIsCustom().equals("false")){
                customHolder.createHint.setVisibility(View.VISIBLE);
                customHolder.titleText.setVisibility(View.GONE);
            }else{
                customHolder.createHint.setVisibility(View.GONE);
                customHolder.titleText.setVisibility(View.VISIBLE);
            }

            // Listeners are replaced on every bind because RecyclerView reuses holders. Each new
            // listener captures the current position and item, so a tap on a recycled card reports
            // its new row.
            customHolder.itemView.setOnClickListener(new CustomClickListener(this, position));

            customHolder.itemView.setOnLongClickListener(new CustomLongClickListener(this, position, item));

            // The tick needs the item's isSetTheme() flag and also either an active live wallpaper
            // or a running WindowManagerService, as reported by ThemeUtils for this activity.
            if (item.isSetTheme() && (ThemeUtils.isLiveWallpaperActive(activity) || ThemeUtils.isServiceRunning(activity, WindowManagerService.class))) {
                customHolder.tickImage.setVisibility(View.VISIBLE);
            } else {
                customHolder.tickImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Copies the six border colours into an array, then pushes the item's shape, corner,
     * background, rotation, hole, notch and infinity settings into the card's preview views.
     */
    public void bindCustomItem(CustomThemeViewHolder holder, int position, ThemeSettings database) {
        int [] borderColor = {database.getBorderColor1(), database.getBorderColor2(),
                database.getBorderColor3(), database.getBorderColor4(), database.getBorderColor5(), database.getBorderColor6()};

        holder.titleText.setText(database.getThemeTitle());
        // The first row passes 4 where every other row passes 14 as applySettings' fourth
        // argument; the other arguments are the same.
        if(position == 0){
        holder.lightView.applySettings(true, database.getShape(), 0, 4, database.getBorderCornerTop()/4, borderColor);
        }else{
            holder.lightView.applySettings(true, database.getShape(), 0, 14, database.getBorderCornerTop()/4, borderColor);
        }
        holder.backgroundView.loadBackground(false, database.getBackgroundColor(), database.getIsBackground(), database.getBackgroundUri());
        holder.lightView.setOffset(database.getRotate());

        // Every length is divided by 4 with integer division, so values truncate: a hole X axis of
        // 90 becomes 22, and any value below 4 becomes 0.
        holder.lightView.setCornerRadius(true, database.getHoleXAxis()/4, database.getHoleYAxis()/4, database.getHoleRadiusXAxis()/4, database.getHoleRadiusYAxis()/4,  database.getThemeHoleCorner()/4, database.getThemeHoleShape());
        holder.lightView.setTopEdgeOffset(true, database.isThemeNotchCheck(), database.getThemeNotchBottom()/4, database.getThemeNotchHeight()/4, database.getThemeNotchRadiusTop()/4, database.getThemeNotchRadiusBottom()/4, database.getThemeNotchTop()/4);
        holder.lightView.setEdgeThickness(false, database.getThemeInfinityWidth()/4, database.getThemeInfinityHeight()/4, database.getThemeInfinityRadiusTop()/4, database.getThemeInfinityRadiusBottom()/4, database.getThemeInfinityShape());
    }
    /**
     * Replaces the list reference without copying, then rebinds all rows because no changed range
     * is known.
     */
    public void setThemes(List<ThemeSettings> themes) {
        this.themes = themes;
        notifyDataSetChanged();
    }
    /**
     * The list is stored by reference, so the caller and the click callbacks work on the same
     * ThemeSettings objects.
     */
    public CustomThemeAdapter(List<ThemeSettings> themes, Activity activity, boolean allowCustomFolder, IntCallback positionListener) {
        this.themes = themes;
        this.positionListener = positionListener;
        this.activity = activity;
        allowCustom = allowCustomFolder;
    }

public static class CustomThemeViewHolder extends RecyclerView.ViewHolder{
    public CustomEdgesLightView lightView;
    public CustomBackgroundView backgroundView;

    public ImageView tickImage;
    public TextView titleText, createHint;

    /**
     * Looks up each child view once when the holder is created, so binds only set values.
     */
    public CustomThemeViewHolder(View itemView) {
        super(itemView);
        tickImage = itemView.findViewById(R.id.green_tick);
        titleText = itemView.findViewById(R.id.txtCustom);
        lightView = itemView.findViewById(R.id.itemLightings);
        backgroundView = itemView.findViewById(R.id.itemCustomBg);
        createHint = itemView.findViewById(R.id.pressToCreate);
    }
}

}
