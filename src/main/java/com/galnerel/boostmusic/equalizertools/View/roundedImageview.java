package com.galnerel.boostmusic.equalizertools.View;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The thumbnail view of the library search rows (search_music_list_item).
 */
public class roundedImageview extends RoundedImageView {

    public roundedImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
