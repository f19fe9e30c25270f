/*
 * RecyclerView adapter that renders each ThemeSettings as a small card with its title, background
 * and an edge-light preview scaled to a quarter of the stored sizes. It uses a single view type
 * and one holder class. bindHolder fetches the item for the position and passes it to
 * bindThemeItem, which configures the preview views. No click listener is attached to these rows,
 * and setThemes swaps the list and rebinds every row.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public IntCallback positionListener;
    /**
     * The constructor replaces this empty default with the caller's list, kept by reference.
     */
    private List<ThemeSettings> themes = new ArrayList<>();

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        bindHolder(viewHolder, i);
    }

    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ThemeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.edge_most_view_theme_item, viewGroup, false));
    }

    @Override public int getItemCount() {
        return themes.size();
    }

    @Override public int getItemViewType(int position) {
        return 0;
    }

    private void bindHolder(RecyclerView.ViewHolder holder, int position) {
        // getItemViewType always returns 0, so the check always passes and every holder is a
        // ThemeViewHolder.
        int type = getItemViewType(position);
        if (type != 1) {
            bindThemeItem((ThemeViewHolder) holder, position, themes.get(position));
        }
    }

    public void bindThemeItem(ThemeViewHolder holder, int position, ThemeSettings database) {
        holder.titleText.setText(database.getThemeTitle());
        // Border size is fixed at 14 whatever the item holds. The top corner is quartered with
        // integer division, so 30 becomes 7.
        holder.lightView.applySettings(true, database.getShape(), 0, 14, database.getBorderCornerTop()/4, new int[]{database.getBorderColor1(), database.getBorderColor2(), database.getBorderColor3(), database.getBorderColor4(), database.getBorderColor5(), database.getBorderColor6()});
        holder.backgroundView.loadBackground(true, database.getBackgroundColor(), database.getIsBackground(), database.getBackgroundUri());
        // Unlike CustomThemeAdapter, the first argument here is false. Each notch length is
        // divided by 4, so a notch height of 100 becomes 25.
        holder.lightView.setTopEdgeOffset(false, database.isThemeNotchCheck(), database.getThemeNotchBottom()/4, database.getThemeNotchHeight()/4, database.getThemeNotchRadiusTop()/4, database.getThemeNotchRadiusBottom()/4, database.getThemeNotchTop()/4);
        holder.lightView.setEdgeThickness(false, database.getThemeInfinityWidth()/4, database.getThemeInfinityHeight()/4, database.getThemeInfinityRadiusTop()/4, database.getThemeInfinityRadiusBottom()/4, database.getThemeInfinityShape());
        // setCornerRadius runs last here, while CustomThemeAdapter calls it before the notch and
        // edge settings; the quartered hole values passed are the same.
        holder.lightView.setCornerRadius(true, database.getHoleXAxis()/4, database.getHoleYAxis()/4, database.getHoleRadiusXAxis()/4, database.getHoleRadiusYAxis()/4,  database.getThemeHoleCorner()/4, database.getThemeHoleShape());
    }
    /**
     * Stores the new list by reference and rebinds all rows.
     */
    public void setThemes(List<ThemeSettings> themes) {
        this.themes = themes;
        notifyDataSetChanged();
    }
    public ThemeAdapter(Context context, IntCallback positionListener, List<ThemeSettings> themes) {
        this.themes = themes;
        this.positionListener = positionListener;
        this.context = context;
    }

public static class ThemeViewHolder extends RecyclerView.ViewHolder{
    public CustomEdgesLightView lightView;
    public CustomBackgroundView backgroundView;

    public TextView titleText;
    /**
     * Each child view is looked up once when the holder is created.
     */
    public ThemeViewHolder(View itemView) {
        super(itemView);
        lightView = itemView.findViewById(R.id.itemLightingCommon);
        backgroundView = itemView.findViewById(R.id.itemCommonbg);
        titleText = itemView.findViewById(R.id.mostCommonTxt);
    }
}
}
