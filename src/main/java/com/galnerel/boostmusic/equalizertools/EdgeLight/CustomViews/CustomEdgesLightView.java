/*
 * Draws animated lights along the view's edges by passing the canvas to an EdgeLightView renderer
 * on each draw and scheduling the next draw 20 ms later. Every constructor runs initRenderers,
 * which builds the renderer, lists the emoji assets and then wraps that same renderer in an
 * EdgeLightRenderer, so setters can use both at once. applyShape turns a shape name into a light
 * bitmap taken from a drawable, from an emoji asset loaded by Glide, or none for "line". The
 * remaining setters forward their values to the renderer or the EdgeLightRenderer, often in a
 * different argument order.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.CustomViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Activities.EdgeLightView;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Listener.EdgeLightRenderer;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemeUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class CustomEdgesLightView extends View {
    public String shapeType;
    public ArrayList<String> imageUrls;
    public EdgeLightRenderer listener;
    public EdgeLightView renderer;
    /**
     * Passed to drawEdges on every frame; a change from setOffset is picked up by the 20 ms redraw
     * loop without an explicit invalidate.
     */
    public int offset;
    public boolean visible;
    /**
     * The pending emoji load, kept so the next applyShape can cancel it before it overwrites a
     * newer shape.
     */
    private SimpleTarget<Bitmap> shapeTarget;

    public CustomEdgesLightView(Context context,boolean _visible) {
        super(context);
        offset = 0;
        shapeType = "line";
        visible = _visible;
        initRenderers();
    }

    public void getAllImages(){
        imageUrls = new ArrayList<String>();
        try {
            String[] filesInAsset = getContext().getAssets().list("emoji");
            for(String s: filesInAsset) {
                imageUrls.add("file:///android_asset/emoji" + File.separator + s);
            };
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each frame schedules the next with postInvalidateDelayed(20), about 50 frames a second, for
     * as long as the view keeps being drawn.
     */
    public void onDraw(Canvas canvas){
        if(renderer!=null) {
            renderer.drawEdges(canvas, offset);
            postInvalidateDelayed(20);
        }
    }

    /**
     * The final width and height are known only at layout, so the renderer's corner geometry is
     * sized here and the view is redrawn; glow is set back to off on every layout.
     */
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if(renderer!=null) {
            renderer.setCornerRadius(getWidth(), getHeight());
            renderer.setGlowEnabled(false);
            invalidate();
        }
    }

    /**
     * Clearing the previous Glide target first stops an emoji that is still loading from replacing
     * the shape chosen now. Fixed names map to drawables, "line" sets no bitmap, and every other
     * name is read as an emoji index.
     */
    public void applyShape(final String shape){
        if (shapeTarget != null) {
            Glide.with(this).clear(shapeTarget);
            shapeTarget = null;
        }
        switch (shape) {
            case "dot":
                renderer.setLightBitmap(ThemeUtils.resourceToBitmap(getContext(), R.drawable.ic_circle), shape, shapeType);
                break;
            case "drop":
                renderer.setLightBitmap(ThemeUtils.resourceToBitmap(getContext(), R.drawable.ic_drop), shape, shapeType);
                break;
            case "sun":
                renderer.setLightBitmap(ThemeUtils.resourceToBitmap(getContext(), R.drawable.ic_sun), shape, shapeType);
                break;
            case "moon":
                renderer.setLightBitmap(ThemeUtils.resourceToBitmap(getContext(), R.drawable.ic_moon), shape, shapeType);
                break;
            case "fire":
                renderer.setLightBitmap(ThemeUtils.resourceToBitmap(getContext(), R.drawable.ic_fire), shape, shapeType);
                break;
            case "heart":
                renderer.setLightBitmap(ThemeUtils.resourceToBitmap(getContext(), R.drawable.ic_heart), shape, shapeType);
                break;
            case "fish":
                renderer.setLightBitmap(ThemeUtils.resourceToBitmap(getContext(), R.drawable.ic_fish_1), shape, shapeType);
                break;
            case "star3":
                renderer.setLightBitmap(ThemeUtils.resourceToBitmap(getContext(), R.drawable.ic_star_3), shape, shapeType);
                break;
            case "star4":
                renderer.setLightBitmap(ThemeUtils.resourceToBitmap(getContext(), R.drawable.ic_star_4), shape, shapeType);
                break;
            case "star5":
                renderer.setLightBitmap(ThemeUtils.resourceToBitmap(getContext(), R.drawable.ic_star_5), shape, shapeType);
                break;
            case "tree":
                renderer.setLightBitmap(ThemeUtils.resourceToBitmap(getContext(), R.drawable.ic_christmas_tree), shape, shapeType);
                break;
            case "umbrella":
                renderer.setLightBitmap(ThemeUtils.resourceToBitmap(getContext(), R.drawable.ic_umbrella), shape, shapeType);
                break;
            case "plus":
                renderer.setLightBitmap(ThemeUtils.resourceToBitmap(getContext(), R.drawable.ic_plus), shape, shapeType);
                break;
            case "line":
                renderer.setLightBitmap(null, shape, shapeType);
                break;
            default:
                // other shapes name an emoji asset by the index after a five-character prefix
                try {
                    // For a shape such as "abcde12", substring(5) is "12" and imageUrls.get(12) is
                    // loaded. A name shorter than five characters, a non-number or an index out of
                    // range throws, and the exception is swallowed, leaving the renderer's current
                    // bitmap in place.
                    shapeTarget = Glide.with(this).asBitmap().load(imageUrls.get(Integer.parseInt(shape.substring(5)))).into(new SimpleTarget<Bitmap>() {
                        // Runs on the main thread once decoding finishes, unless a newer
                        // applyShape cleared this target first.
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            renderer.setLightBitmap(resource, shape, shapeType);
                        }
                    });
                } catch (Exception e) {
                }
        }
    }

    /**
     * The renderer must exist before the EdgeLightRenderer, which receives it together with the
     * display size in pixels.
     */
    public void initRenderers() {
        renderer = new EdgeLightView(getContext(),false);
        int displayWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        int displayHeight= getContext().getResources().getDisplayMetrics().heightPixels;
        getAllImages();
        listener = new EdgeLightRenderer(getContext(), displayWidth, displayHeight,renderer,false);
    }

    /**
     * Applies a full set in a fixed order: shape, then colours and speed, then the same padding
     * value for both padding arguments, then stroke size.
     */
    public void applySettings(boolean visible,String _shape,int _speed,int _strokeSize,int _padding,int[] _colors){
        applyShape(_shape);
        renderer.setColors(false,_colors);
        renderer.setSpeed("yes",_speed);
        renderer.setPadding(_padding,_padding,false);
        renderer.setStroke(_strokeSize, "yes");
    }

    public CustomEdgesLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        offset = 0;
        visible = false;
        shapeType = "line";
        initRenderers();
    }

    public CustomEdgesLightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        offset = 0;
        visible = false;
        shapeType = "line";
        initRenderers();
    }

    public void setDimensions(int padding,int duration){
        renderer.setPadding(padding,duration,false);
    }

    /**
     * Forwards value first and layerId second to listener.applyHoleShape.
     */
    public void setLeftEdgeColor(String layerId, String value){
        listener.applyHoleShape(value,layerId);
    }

    /**
     * Passes the four radii, duration and layerId to renderer.setRoundShape with the fixed tag
     * "deleteRadius".
     */
    public void setCornerRadius(boolean active,int tl,int tr, int bl, int br, int duration,String layerId){
        renderer.setRoundShape(tl,tr,bl,br,duration,layerId,"deleteRadius");
    }

    public void setBottomEdgeColor(String layerId,String value){
        listener.applyInfinityShape(value,layerId);
    }

    public void setEdgeThickness(boolean active,int left,int top, int right, int bottom, String layerId){
        renderer.setInfinity(left,top,right,bottom,layerId,"");
    }

    public void setRightEdgeColor(String layerId,String value){
        listener.applyNotchSettings(value,layerId);
    }

    /**
     * value moves to the first argument of renderer.setTop. The four include flags follow in top,
     * right, bottom, left order, then glow and the fixed tag "Top".
     */
    public void setTopEdgeOffset(boolean active,boolean glow,int includeTop,int includeRight,int includeBottom,int includeLeft,int value){
        renderer.setTop(value,includeTop,includeRight,includeBottom,includeLeft,glow,"Top");
    }

    /**
     * setTopEdgeColor, setEdgeGlow and setEdgeAlpha make the same listener.applyBorderSettings
     * call, so they have the same effect.
     */
    public void setTopEdgeColor(String layerId,String value){
        listener.applyBorderSettings(value,layerId);
    }

    /**
     * Calls the same renderer.setStroke that applySettings uses for stroke size, with _color in
     * that first argument.
     */
    public void setRendererColor(int _color,String type){
        renderer.setStroke(_color,type);
    }

    public void setEdgeGlow(String layerId,String value){
        listener.applyBorderSettings(value,layerId);
    }

    /**
     * The arguments reach renderer.setSpeed in swapped order, with which first.
     */
    public void setEffectSpeed(int speed,String which){
        renderer.setSpeed(which,speed);
    }

    public void setEdgeAlpha(String layerId,String value){
        listener.applyBorderSettings(value,layerId);
    }

    public void setEdgeFade(String layerId,String value){
        listener.applyColors(value,layerId);
    }

    /**
     * Calls renderer.setColors with true, where applySettings passes false.
     */
    public void setBackgroundColors(int[] _colors){
        renderer.setColors(true,_colors);
    }

    public void setOffset(int value){
        offset = value;
    }

    public void setEdgeOpacity(String layerId,String value){
        listener.applyShapeFromPrefs(value,layerId);
    }

}
