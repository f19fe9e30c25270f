/*
 * Draws an animated glowing border: a Path tracing the inside of the view's edges, with an
 * optional notch or U/V dip in the top edge and an optional inner rounded rectangle or circle. The
 * path is stroked with a SweepGradient whose local matrix turns a little further on each drawEdges
 * call. In "line" lighting mode the gradient is stroked directly; otherwise it is masked with
 * DST_IN by a view-sized bitmap on which a stroke-sized image has been stamped along the path.
 * Setters store their values, then call rebuildPath and rebuildBitmap so path, pathMeasure,
 * shaderBitmap and shader stay in step. sweepGradient is created only by setCornerRadius and
 * setColors, so one of them must run before drawEdges or setSpeed.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.Log;

import androidx.core.graphics.ColorUtils;

import com.galnerel.boostmusic.equalizertools.EdgeLight.Intefaces.EdgeLightDrawer;
import com.galnerel.boostmusic.equalizertools.EdgeLight.Utils.ThemePreferences;

public class EdgeLightView implements EdgeLightDrawer {
    /**
     * Receives the tangent from PathMeasure.getPosTan, which takes it as its second array; the
     * stamping loops do not read it.
     */
    public float[] position = new float[2];
    /**
     * Degrees added to angle on each drawEdges call.
     */
    public float rotationSpeed = 7f;
    public float strokeWidth=28f;
    public Path path;
    public Matrix matrix;
    /**
     * Accumulated rotation in degrees; it grows by rotationSpeed each frame and is never wrapped.
     */
    public float angle = 0f;
    /**
     * Draw offsets for the theme image and each stamp; nothing shown changes them from 0.
     */
    public float bitmapX=0f, bitmapY=0f;
    /**
     * Inset of the path from the view edges; setStroke keeps it at half the stroke so the stroke,
     * centred on the path, stays inside the view.
     */
    public float padding = 14f;
    /**
     * Measures only the first contour of path, the outer outline, which is why rebuildBitmap
     * stamps the inner shape through a separate path.
     */
    public PathMeasure pathMeasure;
    /**
     * Receives the point coordinates from getPosTan, since it is passed as the position argument;
     * the stamping loops translate to this point.
     */
    public float[] tangent = new float[2];
    /**
     * Full image drawn under the stroke every frame, supplied through setBitmap.
     */
    public Bitmap themeBitmap;

    public Paint strokePaint;
    public Paint bitmapPaint;
    /**
     * View-sized ARGB_8888 image holding the stamped copies of scaledBitmap; shader wraps it.
     */
    public Bitmap shaderBitmap;
    /**
     * Unscaled source kept so setStroke can rescale it to a new stroke width.
     */
    public Bitmap bitmap;
    public int bitmapSlot = 0;
    public SweepGradient sweepGradient;
    public Context context;
    public  Shader shader;
    /**
     * Square copy of bitmap with a side equal to the stroke width; its width also sets the spacing
     * between stamps.
     */
    public Bitmap scaledBitmap;
    public float maxRadius = 20;
    /**
     * The constructor and setColors both put the same color at the first and last index, so the
     * sweep has no seam where it wraps at 0 degrees.
     */
    public int[] colors;
    public  float[] stopPositions;
    /**
     * Gap between neighbouring gradient stops used by computeStops; it stays 1/6 whatever the
     * number of colors.
     */
    public  float stopStep;
    public boolean isReversed=false;
    /**
     * "round" or "circle" adds an inner shape to the outline; any other value adds none.
     */
    public   String shape = "NoTheme";
    /**
     * pattern "infinityU" or "infinityV" selects a dip in the top edge; lightingMode "line"
     * strokes the plain gradient instead of the bitmap-masked one.
     */
    public   String pattern = "NoTheme", lightingMode= "NoTheme";
    /**
     * Width and height stay zero until setCornerRadius supplies the view size; rebuildBitmap
     * builds nothing while either is zero.
     */
    public int height = 0, width = 0,infinityCurves = 148;
    /**
     * Size of both top corner curves in buildListPath and the x offset of the start point;
     * setPadding assigns it.
     */
    public int mirrorSpace = 1;
    public int infinityWidth = 98;
    public int infinityOffset = 148;
    public int infinityDepth = 148;
    /**
     * Recomputed by setTop as the integer mean of adLength and curveDepth, so this default is
     * replaced on the first setTop call.
     */
    public int innerLineCurveWidth = 198;
    public int innerLineCurveHeight = 98;
    public boolean mirrored;
    public int curveDepth = 140;
    public int curveWidth = 198;
    public int edgeBulge = 198;
    public int adLength = 198;
    /**
     * When true the top notch is drawn and pattern is ignored.
     */
    public boolean isTopCurve=false;
    /**
     * Size of the two bottom corner curves in buildListPath; setPadding assigns it.
     */
    public int cornerRadiusAmount = 2;
    /**
     * Eight radii, an x and y pair per corner in the order Path.addRoundRect reads them;
     * fillCorners sets all eight equal.
     */
    public float[] radiiArray ={0,0,0,0,0,0,0,0};
    public int radiusValuee = 48;
    /**
     * Half-size of the inner shape; for "circle" halfWidth alone is the radius and halfHeight is
     * not used.
     */
    public int halfWidth=48;
    public int halfHeight=48;
    public int centreX = 198;
    public int centreY = 198;
    public int paintOptions = Paint.ANTI_ALIAS_FLAG;
    /**
     * Half the stamp size, subtracted so each stamp is centred on its path point rather than
     * hanging from its top-left corner.
     */
    public int offsetX;
    public int offsetY;

    /**
     * Builds the stroke paint and a seven-entry palette whose first color is repeated at the end;
     * sweepGradient is not created here.
     */
    public EdgeLightView(Context context, boolean mirrorAll) {
        path = new Path();
        matrix = new Matrix();
        mirrored = mirrorAll;
        int color1 = Color.parseColor("#EB1111");
        int color2 = Color.parseColor("#FF0000");
        int color3 = Color.parseColor("#EB11DA");
        int color4 = Color.parseColor("#11D6EB");
        int color5 = Color.parseColor("#EBDA11");
        int color6 = Color.parseColor("#11EB37");

        strokePaint = new Paint();
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        this.context = context;
        // Seven colors with stopStep 1/6 give stops 1/12, 3/12, 5/12, 7/12, 9/12, 11/12 and 1
        // through computeStops.
        colors = new int[]{color1, color2, color3, color4, color5, color6,color1};
        stopStep = (float) 1/6;
        computeStops(true);

    }

    /**
     * Draws nothing when the mode is not "line" and no shader bitmap has been built yet, for
     * example before a light bitmap is set.
     */
    private void drawStroke(Canvas canvas){
        if(lightingMode.equals("line")){
            strokePaint.setShader(sweepGradient);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        }
        else if (shaderBitmap != null && shader != null) {
            // DST_IN keeps the gradient's colour only where the stamped bitmap is opaque, so the
            // border shows as a row of gradient-tinted stamps.
            strokePaint.setShader(new ComposeShader(sweepGradient, shader, PorterDuff.Mode.DST_IN));
            canvas.drawPath(path, strokePaint);
        }
    }
    /**
     * Stamps scaledBitmap along the outline, one copy every 1.5 widths starting 1 pixel in. For a
     * 3000-pixel outline and a 28-pixel stamp, 3000/28 is about 107.1, divided by 1.5 gives 71
     * stamps at distances 1, 43, 85 and so on up to 2941. Needs pathMeasure and scaledBitmap,
     * which rebuildBitmap checks first.
     */
    private void drawRepeatedBitmap(Canvas canvas) {
        double num = (pathMeasure.getLength() / scaledBitmap.getWidth());
        int numAmount = (int) (num/1.5);
        int perimeter = 1;
        for (int i=0; i<numAmount; i++) {
            pathMeasure.getPosTan(perimeter, tangent, position);
            canvas.save();
            canvas.translate(tangent[0]-offsetX,tangent[1]-offsetY);
            canvas.drawBitmap(scaledBitmap, bitmapX, bitmapY,null);
            canvas.restore();
            // The int cast truncates the distance, which only changes anything for odd stamp
            // widths, where 1.5 times the width has a half.
            perimeter = (int) (perimeter + scaledBitmap.getWidth()*1.5);
        }
    }
    /**
     * Same stamping as drawRepeatedBitmap but measured on the given path, used for the inner round
     * or circle contour that the field pathMeasure does not cover.
     */
    private void drawOnPath(Canvas canvas, Path path) {
        PathMeasure pathMeasure = new PathMeasure(path, false);
        double num = (pathMeasure.getLength() / scaledBitmap.getWidth());
        int numAmount = (int) (num/1.5);
        int perimeter = (int) 1;
        for (int i=0; i<numAmount; i++) {
            pathMeasure.getPosTan(perimeter, tangent, position);
            canvas.save();
            canvas.translate(tangent[0]-offsetX,tangent[1]-offsetY);
            canvas.drawBitmap(scaledBitmap, bitmapX, bitmapY,null);
            canvas.restore();
            perimeter = (int) (perimeter + scaledBitmap.getWidth()*1.5);
        }
    }
    /**
     * themePosition picks the gradient's pivot: 0 the centre clockwise, 1 the centre
     * counter-clockwise, 2 and 3 the point (-centerY, centerX), 4 (2*centerY, centerY), any other
     * value (width, centerY). For a 1080x2400 view the centre is (540, 1200) and position 4 pivots
     * at (2400, 1200).
     */
    @Override
    public void drawEdges(Canvas canvas, int themePosition) {
        angle = angle+ rotationSpeed;
        float centerX = width / 2f;
        float centerY = height / 2f;
        // Every branch below calls setRotate again, which replaces this rotation rather than
        // adding to it.
        matrix.setRotate(angle, centerX, centerY);

        if (themePosition == 0) {
            matrix.setRotate(angle, centerX, centerY);
        }
        else if (themePosition == 1) {
            matrix.setRotate(-angle, centerX, centerY);

        }
        else if (themePosition == 2) {
            matrix.setRotate(angle, -centerY, centerX);

        }
        else if (themePosition == 3) {
            matrix.setRotate(angle, -centerY, centerX);

        }
        else if (themePosition == 4) {
            matrix.setRotate(angle, centerY*2, centerY);

        }
        else  {
            matrix.setRotate(angle, centerX*2, centerY);

        }

        // set matrix to sweep gradient
        sweepGradient.setLocalMatrix(matrix);

        // The theme size is read from preferences on every frame; a zero in either value leaves
        // the image at its current size.
        int widthReceived = ThemePreferences.loadInt(context, "theme_width");
        int heightReceived = ThemePreferences.loadInt(context, "theme_height");
        if(themeBitmap != null){
            if(widthReceived > 0 && heightReceived > 0){
                // The scaled copy replaces themeBitmap, so later frames start from the already
                // scaled image.
                themeBitmap =  Bitmap.createScaledBitmap(themeBitmap,widthReceived,heightReceived,false);
            }
            canvas.save();
            canvas.drawBitmap(themeBitmap, bitmapX, bitmapY,null);
            canvas.restore();
        }
        // The stroke is drawn after the theme image so it lies on top.
        drawStroke(canvas);

    }
    /**
     * Receives the view size: stores it, rebuilds the outline and stamp bitmap for that size, then
     * centres a fresh gradient with the current colors and stops. width and height must be set
     * first because rebuildBitmap sizes the shader bitmap from them.
     */
    @Override
    public void setCornerRadius(int widthpassed, int heightpassed) {
        this.width = widthpassed;
        this.height = heightpassed;

        rebuildPath(isTopCurve, shape, pattern, widthpassed, heightpassed,"no");
        rebuildBitmap(shape);
        // rebuild the sweep gradient when view size changes.
         sweepGradient = new SweepGradient(widthpassed / 2f, heightpassed / 2f, colors, stopPositions);

    }

    /**
     * Only stores the image; drawEdges draws it on the next frame.
     */
    @Override
    public void setBitmap(int bitmapsize, Bitmap selectedBitmap) {
        this.bitmapSlot = bitmapsize;
        this.themeBitmap = selectedBitmap;
    }
    /**
     * Needs at least six entries in list. The first and sixth are blended half way into one color
     * placed at both ends, so the sweep joins without a seam, leaving six colors. With stopStep
     * still 1/6 the stops become 1/12, 3/12, 5/12, 7/12, 9/12 and 1. The gradient is centred on
     * the current width and height, which are zero until setCornerRadius has run.
     */
    @Override
    public void setColors(boolean reversed, int[] list){
        isReversed=reversed;

        int color1 = ColorUtils.blendARGB(list[0], list[5], 0.5f);
        colors = new int[]{color1, list[1], list[2], list[3], list[4], color1};
        computeStops(true);
        sweepGradient = new SweepGradient((float) width / 2, (float) height / 2,
                colors, stopPositions);
    }
    @Override
    public void setGlowEnabled(boolean b) {
        Log.d("apply Change0", "Change"+b);
    }
    /**
     * Starts at the top-left just right of the corner, adds the top edge and the rest of the
     * outline, then any inner shape as a second contour, and remeasures. identification only
     * decides whether a log line is written.
     */
    public void rebuildPath(boolean isTopCurve, String shape, String theme,int width, int height, String identification) {
        // Clear the path
        path.reset();
        path.moveTo(padding + mirrorSpace, padding);
        addShapeSegment( theme,  width, height,  isTopCurve,  false,"noBorder");

        // addRoundRect and addCircle start a new contour, so the inner shape is not joined to the
        // outline.
        if(shape.equals("round")){
            addRoundRectShape();
        }
        else if(shape.equals("circle")){
            addCircleShape();
        }

        path.close();
        // Must be redone after every rebuild, because a PathMeasure does not follow later changes
        // to the path.
        pathMeasure = new PathMeasure(path, false);
        if(identification.equalsIgnoreCase("no")){
            Log.d("padding positive","positive");

        }

    }


    /**
     * padding here becomes mirrorSpace, the top corners and start offset, and curveDepValue the
     * bottom corner size; the stroke inset field padding is left unchanged.
     */
    public void setPadding(int padding, int curveDepValue, boolean reversed) {
        isReversed = reversed;
        this.cornerRadiusAmount= curveDepValue;
        this.mirrorSpace =padding;

        rebuildPath(isTopCurve,  shape,pattern,width, height,"no");
        rebuildBitmap(shape);
    }

    /**
     * Sizes below 5 are raised to 5. The path is rebuilt before the stamp is rescaled and the
     * shader bitmap rebuilt, because the stamping walks the new pathMeasure with the new stamp.
     */
    public void setStroke(int strokeSize, String isPositive) {
        Log.d("checkIs"+isPositive,"isPositive");
        if(strokeSize < 5){
            strokeSize=5;
        }

        this.strokeWidth = strokeSize;
        // Integer division: a 29-pixel stroke gives padding 14.
        this.padding = strokeSize /2;

        strokePaint.setStrokeWidth(strokeSize);

        rebuildPath(isTopCurve,  shape,pattern,width, height,"no");

        if(bitmap!=null){
            scaledBitmap=  Bitmap.createScaledBitmap(bitmap,strokeSize,strokeSize,false);
            offsetX = scaledBitmap.getWidth()/2;
            offsetY = scaledBitmap.getHeight()/2;

        }
        rebuildBitmap(shape);
    }

    /**
     * Sets the inner shape and its geometry, with cornerCurveRatio as the radius of every corner,
     * then rebuilds the outline and stamp bitmap. isPositive is only logged.
     */
    public void setRoundShape(int centreX,int centreY,int halfWidth, int halfHeight,int cornerCurveRatio, String shape, String isPositive){
        Log.d("newRadius"+isPositive,"radius");
        // set radii
        fillCorners(cornerCurveRatio ,radiiArray);
        this.shape = shape;

        // set values
        this.radiusValuee= cornerCurveRatio;
        this.halfWidth= halfWidth;
        this.centreX=centreX;
        this.centreY=centreY;
        this.halfHeight = halfHeight;

        rebuildPath(isTopCurve,  shape,pattern,width, height,"no");

        rebuildBitmap(shape);
    }
    /**
     * Equal x and y radii make each corner a circular arc of that radius.
     */
    private void fillCorners(int radius, float[] currentRadiusList) {
        currentRadiusList[0] = radius;
        currentRadiusList[1] = radius;
        currentRadiusList[2] = radius;
        currentRadiusList[3] = radius;
        currentRadiusList[4]=radius;
        currentRadiusList[5]=radius;
        currentRadiusList[6]=radius;
        currentRadiusList[7]=radius;
    }
    private void addCircleShape() {
        path.addCircle(centreX,centreY,halfWidth,Path.Direction.CW);
    }
    /**
     * Rectangle of 2*halfWidth by 2*halfHeight centred on (centreX, centreY).
     */
    private void addRoundRectShape() {
        path.addRoundRect(new RectF
                (centreX-halfWidth, centreY - halfHeight,
                        centreX+halfWidth, centreY + halfHeight),
                radiiArray, Path.Direction.CW);
    }

    /**
     * Stores the dip geometry and makes theme the pattern, so "infinityU" or "infinityV" takes
     * effect while isTopCurve is false.
     */
    public void setInfinity(int infinityWidth, int infinityOffset, int infinityCurves,int infinityDepth, String theme, String isPositive) {
        this.pattern = theme;
        this.infinityWidth = infinityWidth;
        this.infinityOffset = infinityOffset;
        this.infinityCurves = infinityCurves;
        this.infinityDepth = infinityDepth;
        Log.d("themeInfinity"+isPositive,"");

        rebuildPath(isTopCurve,  shape,theme,width, height,"no");
        rebuildBitmap(shape);

    }

    /**
     * innerLineCurveWidth is derived rather than passed: with adLength 198 and curveDepth 140 it
     * is (198+140)/2 = 169. topSwitch becomes isTopCurve, which overrides any infinity pattern.
     */
    public void setTop(int adLength, int curveDepth, int innerLineCurveHeight,
                       int edgeBulge, int curveWidth, boolean topSwitch, String isPositive) {
        this.innerLineCurveHeight = innerLineCurveHeight;
        this.innerLineCurveWidth = (adLength+curveDepth)/2;
        this.adLength = adLength;
        this.curveDepth = curveDepth;
        this.curveWidth = curveWidth;
        this.edgeBulge = edgeBulge;
        this.isTopCurve = topSwitch;
        Log.d("top"+isPositive,"top");
        rebuildPath(topSwitch, shape,pattern,width, height,"no");
        rebuildBitmap(shape);

    }






    /**
     * Cuts a flat-bottomed notch into the top edge, symmetric about width/2 and
     * innerLineCurveHeight deep. With width 1080, adLength 198, edgeBulge 198, curveWidth 198 and
     * innerLineCurveHeight 98, the edge runs to x=144, curves down through (371, 49+padding) to
     * (342, 98+padding), runs flat to (738, 98+padding), then climbs through (709, 49+padding) to
     * (936, padding). The parameter is only copied into isReversed.
     */
    public void addTopCurve(boolean isTopCurve) {
        isReversed = isTopCurve;
        float paddingg = padding;

        int topRadius = width/2 - adLength;

        // Repeating this end point as the next curve's first control point makes the curve leave
        // the edge horizontally.
        path.lineTo(topRadius - edgeBulge, paddingg);

        path.cubicTo(
                (topRadius - edgeBulge), paddingg,
                topRadius, paddingg,
                (width/2 - innerLineCurveWidth),(innerLineCurveHeight/2+paddingg)
        );
        path.cubicTo(
                (width/2 - innerLineCurveWidth),(innerLineCurveHeight/2+paddingg),
                (width/2 - curveDepth),(innerLineCurveHeight + paddingg),
                (width/2 - curveWidth),(innerLineCurveHeight+paddingg)
        );

        path.lineTo(width/2 + curveWidth,(innerLineCurveHeight + this.padding));

        path.cubicTo(
                width/2 + curveWidth, (innerLineCurveHeight + this.padding),
                width/2 + curveDepth, (innerLineCurveHeight + this.padding),
                width/2 + innerLineCurveWidth,paddingg+ innerLineCurveHeight/2
        );
        path.cubicTo(

                width/2 + innerLineCurveWidth,(innerLineCurveHeight/ 2+ this.padding),
                width/2 + adLength,(paddingg ),
                edgeBulge + (width/2 + adLength),(paddingg )
        );

        path.lineTo(  (float) width -  mirrorSpace - paddingg, paddingg);

    }
    /**
     * Draws the top edge from the start point to near the top-right corner, choosing the notch
     * when isTopCurve is set, else the pattern, else a straight line, and then always finishes
     * with buildListPath. isReverse and bordersPadding only gate log lines. width and height
     * shadow the fields; rebuildPath passes the fields, so they match.
     */
    public void addShapeSegment(String pattern, int width,int height, boolean isTopCurve, boolean isReverse,String bordersPadding) {
        if(isTopCurve){
            addTopCurve(true);
            if(bordersPadding.equalsIgnoreCase("noBorder") && isReverse){
                Log.d("borderPadding"+bordersPadding,"noBorder");
            }
        }else if(pattern.equals("infinityU")){
            // U-shaped dip of width 2*infinityWidth. With width 1080 and defaults 98, 148, 148 the
            // edge runs to x=294, curves down to (442, 148+padding), drops to (442, 296+padding),
            // rounds through a bottom 30 pixels lower at (540, 326+padding), and mirrors back up
            // to (786, padding).
            float padding= this.padding;
            int divideWidth = width /2;
            path.lineTo(divideWidth - infinityWidth - infinityCurves,  padding);
            path.cubicTo(
                    (divideWidth - infinityWidth - infinityCurves), padding,
                    (divideWidth - infinityWidth),padding,
                    (float) divideWidth - infinityWidth, padding+ infinityCurves);


            path.lineTo(divideWidth - infinityWidth, (infinityCurves+infinityOffset+padding));
            path.cubicTo(
                    (divideWidth - infinityWidth), (infinityCurves+ infinityOffset+ padding),
                    (divideWidth - infinityWidth), (infinityCurves + infinityOffset + padding + 30),
                    (float) divideWidth, (infinityCurves + infinityOffset + padding + 30));


            path.cubicTo(
                    (float)divideWidth,(infinityCurves + infinityOffset + padding + 30),
                    divideWidth + infinityWidth, infinityCurves +infinityOffset + padding + 30,
                    divideWidth + infinityWidth, infinityCurves +infinityOffset + padding
            );


            path.lineTo(divideWidth + infinityWidth, (infinityCurves+padding));
            path.cubicTo(
                    (float) divideWidth + infinityWidth, infinityCurves+ padding,
                    divideWidth +infinityWidth, padding,
                    divideWidth + infinityWidth+infinityCurves,
                    padding);

            path.lineTo((float) width - mirrorSpace -  padding, padding);
            if(bordersPadding.equalsIgnoreCase("noBorder") && isReverse){
                Log.d("borderPadding"+bordersPadding,"noBorder");
            }

            // if infinity V
        }else if(pattern.equals("infinityV")){
            // V-shaped dip: with the same defaults and infinityDepth 148 the edge runs to x=294,
            // curves down to (491, 222+padding), swings under a control point at (540,
            // 444+padding) to (589, 222+padding), and returns to (786, padding); infinityDepth
            // moves only that control point, so it deepens the bottom without moving the sides.
            int divideWidth = width /2;
            float padding= this.padding;
            path.lineTo(divideWidth - infinityWidth - infinityCurves,  padding);


            path.cubicTo(
                    (divideWidth - infinityWidth - infinityCurves), padding,
                    (divideWidth - infinityWidth),padding,
                    (divideWidth - infinityWidth/2), padding + infinityCurves + infinityOffset/2);

            path.cubicTo(
                    (float)(divideWidth - infinityWidth/2), padding+infinityCurves +infinityOffset/2,
                    divideWidth, padding + infinityCurves + infinityDepth+ infinityOffset ,
                    divideWidth + infinityWidth/2, padding + infinityCurves +infinityOffset/2
            );
            path.cubicTo(
                    (float) divideWidth + infinityWidth/2, padding+infinityCurves +infinityOffset/2,
                    divideWidth +infinityWidth , padding,
                    divideWidth + infinityWidth+infinityCurves,
                    padding);

            path.lineTo((float) width - mirrorSpace -  padding, padding);

            if(bordersPadding.equalsIgnoreCase("noBorder") || isReverse){
                Log.d("borderPadding"+bordersPadding,"noBorder");
            }

        }else{
            // Plain top edge, a straight line to just before the top-right corner curve.
            float padding = this.padding;
            path.lineTo((float) width - mirrorSpace - padding, padding);
        }
        buildListPath(isReverse);
    }
    // closes the outline along the right, bottom and left edges back to the start
    private void buildListPath(boolean isReverse) {
        float padding = this.padding;
        int widthValue = (int) width;
        // Each corner is a cubic whose middle control point is the corner itself; top corners span
        // mirrorSpace and bottom ones cornerRadiusAmount, so with the default mirrorSpace of 1 the
        // top corners are nearly square.
        path.cubicTo(
                widthValue - mirrorSpace - padding, padding,
                widthValue - padding, padding,
                widthValue - padding, mirrorSpace + padding
        );
        path.lineTo((float) width - padding, (float) height - cornerRadiusAmount - padding);
        path.cubicTo(
                width - padding, height - padding - cornerRadiusAmount,
                width - padding, height - padding,
                width - padding - cornerRadiusAmount, height - padding
        );
        path.lineTo(cornerRadiusAmount + padding, height - padding);
        path.cubicTo(
                cornerRadiusAmount + padding, height - padding,
                padding, height - padding,
                padding, (float) height - padding - cornerRadiusAmount
        );
        path.lineTo(padding, mirrorSpace + padding);
        path.cubicTo(
                padding, mirrorSpace + padding,
                padding, padding,
                mirrorSpace + padding, padding
        );
        // Runs 20 pixels past the start point, so the outline's end overlaps the start of the top
        // edge instead of meeting it at one point.
        path.lineTo((float) (mirrorSpace + padding + 20), padding);
        if(isReverse){
            Log.d("listPnoBorder","listP");
        }

    }

    /**
     * Same circle as addCircleShape but built into a separate path, so rebuildBitmap can measure
     * the inner shape on its own.
     */
    private void addCircleTo(Path pathToUse) {
        pathToUse.addCircle(centreX,centreY,halfWidth,Path.Direction.CW);
    }
    /**
     * Same rectangle as addRoundRectShape, built into the given path for the same reason.
     */
    private void addRoundRect(Path pathToUse) {
        pathToUse.addRoundRect(new RectF
                (centreX-halfWidth, centreY - halfHeight,
                        centreX+halfWidth,centreY + halfHeight),
                radiiArray, Path.Direction.CW);
    }

    /**
     * Turns the gradient at once to angle plus the new speed; the next drawEdges sets its own
     * rotation anyway. Needs sweepGradient to exist.
     */
    public void setSpeed(String isPositive, float rSpeed) {
        this.rotationSpeed = rSpeed;
        matrix.setRotate(angle+rSpeed, (float) width/2, (float) height/2);
        sweepGradient.setLocalMatrix(matrix);
        Log.d("check is"+isPositive,"is Positive"+isPositive);

    }


    /**
     * A null bitmap leaves scaledBitmap as it was; otherwise the stamp is scaled to the stroke
     * width truncated to whole pixels, for example 28.0 to 28. The path and stamp bitmap are then
     * rebuilt with the new stamp.
     */
    public void setLightBitmap(Bitmap selectedBitmap,String lights, String isPositive) {

        // set type of lighting mode
        lightingMode=lights;
        // set selected Bitmap
        bitmap=selectedBitmap;
        float strokeSize=this.strokePaint.getStrokeWidth();
        Log.d("lastTheme"+isPositive,"lastTheme"+isPositive);
        if(selectedBitmap!=null){
            if(strokeSize > 0){
                int stroke_size = (int) this.strokePaint.getStrokeWidth();
                scaledBitmap=  Bitmap.createScaledBitmap(selectedBitmap,stroke_size,stroke_size,false);
                offsetX = scaledBitmap.getWidth()/2;
                offsetY = scaledBitmap.getHeight()/2;
            }
        }
        rebuildPath(isTopCurve,  shape,pattern,width, height,"no");
        rebuildBitmap(shape);

    }
    // create bitmap shader with height and width of view
    private void rebuildBitmap(String isPositive){
        if(isPositive!=null){
            Log.d("not null"+isPositive,"matchString"+isPositive);
        }
        if(height > 0 && width > 0 && scaledBitmap!=null){

            if(pathMeasure!= null){

                try {

                    // A fresh transparent bitmap the size of the view; outline stamps come from
                    // drawRepeatedBitmap and, for "round" or "circle", inner stamps from
                    // drawOnPath on a separate path, since pathMeasure covers only the outline
                    // contour.
                    shaderBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas shaderCanvas = new Canvas(shaderBitmap);
                    drawRepeatedBitmap(shaderCanvas);
                    if (shape.equals("round") || shape.equals("circle")) {
                        Path shaderPath = new Path();
                        shaderPath.reset();

                        if (shape.equals("round")) {
                            addRoundRect(shaderPath);
                        } else if (shape.equals("circle")) {
                            addCircleTo(shaderPath);
                        }
                        shaderPath.close();
                        drawOnPath(shaderCanvas, shaderPath);
                    }
                } catch (OutOfMemoryError e) {
                    // If the bitmap cannot be allocated, shaderBitmap keeps its previous value and
                    // the shader below is built from that.
                    e.printStackTrace();
                }
            }
            if(shaderBitmap!= null){
                //get shader
                bitmapPaint = new Paint(paintOptions);
                // CLAMP repeats edge pixels only outside the bitmap, which is the same size as the
                // view.
                shader = new BitmapShader(shaderBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            }

        }
    }

    // spreads the gradient stops evenly over the colors
    public void computeStops(boolean isPositive) {
        stopPositions = new float[colors.length];

        for (int i = 0; i < colors.length; i++) {
            Log.d("position"+isPositive,"");
            // if end position
            if (i == colors.length - 1) {
                stopPositions[i] = 1;
            }
            // if start position
            else if (i == 0) {
                stopPositions[i] = this.stopStep / 2;
            }
            // otherwise one step after the previous stop
            else {
                stopPositions[i] = stopPositions[i - 1] + this.stopStep;
            }
        }
    }

}
