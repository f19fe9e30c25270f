/*
 * RecyclerView adapter for a list of emoji images given as strings that Glide loads. The card at
 * selectedPosition gets the selected background, and every other card gets the unselected one. A
 * tap only reports its position to positionListener. The highlight moves only when the caller then
 * calls setSelectedPosition, which rebinds every row.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galnerel.boostmusic.equalizertools.EdgeLight.Intefaces.IntCallback;
import com.galnerel.boostmusic.equalizertools.R;

import java.util.ArrayList;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder> {
    public Context context;
    /**
     * -1 matches no row, so no card is highlighted until setSelectedPosition is given a real
     * index.
     */
    public int selectedPosition=-1;
    public IntCallback positionListener;
    public ArrayList<String> images;

    @Override
    public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new EmojiViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.edge_item_emoji, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(EmojiViewHolder holder, final int position) {

        // Glide is tied to the stored context and loads images.get(position) into the image view
        // asynchronously.
        com.bumptech.glide.Glide.with(context).load(images.get(position)).into(holder.emojiImage);

        // Both outcomes set a background, so a recycled card does not keep a stale highlight.
        if (selectedPosition == position) {
            holder.cardView.setBackground(context.getResources().getDrawable(R.drawable.card_view_selected));
        } else {
            holder.cardView.setBackground(context.getResources().getDrawable(R.drawable.card_view_unselected));
        }

        // A new listener on each bind captures the final position parameter, so the reported index
        // is the one this card was last bound to.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionListener.onSpeedChanged(position);
            }
        });


    }


    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * The previous index is not kept, so every row is rebound to clear the old highlight and draw
     * the new one.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
    /**
     * Stores the new list by reference and rebinds all rows.
     */
    public void setImages(ArrayList<String> images){
        this.images = images;
        notifyDataSetChanged();
    }

    public EmojiAdapter(Context context, IntCallback positionListener, ArrayList<String> images) {
        this.images = images;
        this.context = context;
        this.positionListener = positionListener;
    }


    public static class EmojiViewHolder extends RecyclerView.ViewHolder {
        public ImageView emojiImage;
        public CardView cardView;


        public EmojiViewHolder(View itemView) {
            super(itemView);
            emojiImage = itemView.findViewById(R.id.img1);
            cardView = itemView.findViewById(R.id.emojeCardView);
        }
    }

}
