/*
 * Holds one theme's settings as a plain serializable value object. It stores an id and title, a
 * background choice, and border size, speed, rotation, corner radii and six colors, plus notch,
 * infinity and hole shape geometry. Each field has a getter and a setter that store and return the
 * value unchanged, with no validation and no derived values, so range checks are the caller's job.
 * A new instance starts with ints at 0, booleans false, most strings empty and two strings null,
 * and callers fill it through the setters before reading it back.
 */
package com.galnerel.boostmusic.equalizertools.EdgeLight.Utils;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's fields and methods.
 * Adding, removing or retyping a field changes it, and objects serialized before such a change
 * then fail to deserialize with InvalidClassException.
 */
public class ThemeSettings implements Serializable {

    /**
     * Stays 0 until setId is called; nothing in this class assigns ids.
     */
    private int id;
    /**
     * Initialized to "" so that the getter returns an empty string rather than null until it is
     * set. A setter can still store null, because none of them check their input.
     */
    private String themeTitle = "";
    private int mostUseTheme;
    /**
     * Held as an int rather than a boolean; any int is accepted and returned as given.
     */
    private int isBackground;

    private String shape = "";
    private String backgroundColor = "";
    private String backgroundUri = "";
    //border
    private int borderSize;
    private int borderSpeed;
    private int rotate;
    private int borderCornerBottom;
    private int borderCornerTop;
    /**
     * The six colors are separate int fields rather than an array, so each has its own accessor
     * pair, and a color that was never set reads as 0.
     */
    private int borderColor1;
    private int borderColor2;
    private int borderColor3;
    private int borderColor4;
    private int borderColor5;
    private int borderColor6;

    private int themeNotchTop;
    private int themeNotchHeight;
    private int themeNotchBottom;
    private int themeNotchRadiusTop;
    private int themeNotchRadiusBottom;

    private int themeInfinityWidth;
    private int themeInfinityHeight;
    /**
     * Has no initializer, unlike most other strings here, so getThemeInfinityShape returns null
     * until setThemeInfinityShape is called.
     */
    private String themeInfinityShape;
    private int themeInfinityRadiusTop;
    private int themeInfinityRadiusBottom;

    private int holeXAxis;
    private int holeYAxis;
    private int holeRadiusXAxis;
    private int holeRadiusYAxis;
    private String themeHoleShape = "";
    private int themeHoleCorner;

    private boolean themeNotchCheck;
    /**
     * Also has no initializer, so it reads as null until setIsCustom is called.
     */
    private String IsCustom;
    /**
     * Read through isSetTheme(), following the JavaBeans "is" form for booleans, and written
     * through setIsSetTheme; it starts false.
     */
    private boolean isSetTheme;

    /**
     * Does no work; the field initializers and Java defaults above supply every starting value.
     */
    public ThemeSettings(){


    }


    public void setIsBackground(int isBackground) {
        this.isBackground = isBackground;
    }

    public void setThemeNotchRadiusBottom(int themeNotchRadiusBottom) {
        this.themeNotchRadiusBottom = themeNotchRadiusBottom;
    }

    /**
     * Assigns without "this" because the parameter differs from the field in the case of its first
     * letter, so the two names do not clash.
     */
    public void setIsCustom(String isCustom) {
        IsCustom = isCustom;
    }

    public void setThemeNotchRadiusTop(int themeNotchRadiusTop) {
        this.themeNotchRadiusTop = themeNotchRadiusTop;
    }

    public void setBorderColor1(int borderColor1) {
        this.borderColor1 = borderColor1;
    }

    public void setThemeNotchTop(int themeNotchTop) {
        this.themeNotchTop = themeNotchTop;
    }

    /**
     * Returns the stored size, or 0 if setBorderSize was never called.
     */
    public int getBorderSize() {
        return borderSize;
    }

    public int getThemeNotchHeight() {
        return themeNotchHeight;
    }

    public void setMostUseTheme(int mostUseTheme) {
        this.mostUseTheme = mostUseTheme;
    }

    public void setThemeTitle(String themeTitle) {
        this.themeTitle = themeTitle;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public int getBorderSpeed() {
        return borderSpeed;
    }

    public void setBorderColor2(int borderColor2) {
        this.borderColor2 = borderColor2;
    }

    public int getHoleRadiusXAxis() {
        return holeRadiusXAxis;
    }

    public void setBorderColor3(int borderColor3) {
        this.borderColor3 = borderColor3;
    }

    /**
     * Pairs with isSetTheme() rather than a getIsSetTheme method, so bean tools that look for a
     * getter find the "is" form.
     */
    public void setIsSetTheme(boolean isSetTheme) {
        this.isSetTheme = isSetTheme;
    }

    public int getThemeNotchRadiusBottom() {
        return themeNotchRadiusBottom;
    }

    public int getHoleRadiusYAxis() {
        return holeRadiusYAxis;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public int getThemeNotchRadiusTop() {
        return themeNotchRadiusTop;
    }

    public void setBorderColor4(int borderColor4) {
        this.borderColor4 = borderColor4;
    }

    public void setThemeHoleCorner(int themeHoleCorner) {
        this.themeHoleCorner = themeHoleCorner;
    }

    public void setThemeHoleShape(String themeHoleShape) {
        this.themeHoleShape = themeHoleShape;
    }

    public int getHoleXAxis() {
        return holeXAxis;
    }

    public void setBorderColor5(int borderColor5) {
        this.borderColor5 = borderColor5;
    }

    public int getThemeNotchTop() {
        return themeNotchTop;
    }

    public int getMostUseTheme() {
        return mostUseTheme;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundUri() {
        return backgroundUri;
    }

    public void setBorderColor6(int borderColor6) {
        this.borderColor6 = borderColor6;
    }

    public int getBorderColor1() {
        return borderColor1;
    }

    public int getRotate() {
        return rotate;
    }

    public String getThemeTitle() {
        return themeTitle;
    }

    public void setThemeInfinityHeight(int themeInfinityHeight) {
        this.themeInfinityHeight = themeInfinityHeight;
    }

    public int getBorderColor2() {
        return borderColor2;
    }

    public void setThemeInfinityRadiusBottom(int themeInfinityRadiusBottom) {
        this.themeInfinityRadiusBottom = themeInfinityRadiusBottom;
    }

    public void setBorderCornerBottom(int borderCornerBottom) {
        this.borderCornerBottom = borderCornerBottom;
    }

    /**
     * The parameter's spelling differs in case from the field, and "this." makes the assignment
     * reach the field whatever the parameter is named.
     */
    public void setBorderCornerTop(int borderCornertop) {
        this.borderCornerTop = borderCornertop;
    }

    public String getShape() {
        return shape;
    }

    public boolean isSetTheme() {
        return isSetTheme;
    }

    public void setBorderSize(int borderSize) {
        this.borderSize = borderSize;
    }

    public int getBorderColor3() {
        return borderColor3;
    }

    public int getThemeHoleCorner() {
        return themeHoleCorner;
    }

    public void setBorderSpeed(int borderSpeed) {
        this.borderSpeed = borderSpeed;
    }

    public int getHoleYAxis() {
        return holeYAxis;
    }

    public void setThemeInfinityRadiusTop(int themeInfinityRadiusTop) {
        this.themeInfinityRadiusTop = themeInfinityRadiusTop;
    }

    /**
     * Returns false until setThemeNotchCheck(true) is called.
     */
    public boolean isThemeNotchCheck() {
        return themeNotchCheck;
    }

    public void setHoleRadiusXAxis(int holeRadiusXAxis) {
        this.holeRadiusXAxis = holeRadiusXAxis;
    }

    public void setThemeInfinityShape(String themeInfinityShape) {
        this.themeInfinityShape = themeInfinityShape;
    }

    public int getBorderColor4() {
        return borderColor4;
    }

    public String getThemeHoleShape() {
        return themeHoleShape;
    }

    public void setThemeInfinityWidth(int themeInfinityWidth) {
        this.themeInfinityWidth = themeInfinityWidth;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBorderColor5() {
        return borderColor5;
    }

    public int getThemeInfinityHeight() {
        return themeInfinityHeight;
    }

    public void setHoleRadiusYAxis(int holeRadiusYAxis) {
        this.holeRadiusYAxis = holeRadiusYAxis;
    }

    public int getBorderColor6() {
        return borderColor6;
    }

    /**
     * Returns 0 for an object whose id was never set, so 0 cannot tell an unset id from a real id
     * of 0.
     */
    public int getId() {
        return id;
    }

    public int getThemeInfinityRadiusBottom() {
        return themeInfinityRadiusBottom;
    }

    public void setBackgroundUri(String backgroundUri) {
        this.backgroundUri = backgroundUri;
    }

    public int getIsBackground() {
        return isBackground;
    }

    public int getBorderCornerBottom() {
        return borderCornerBottom;
    }

    /**
     * May return null, because the field has no initializer.
     */
    public String getIsCustom() {
        return IsCustom;
    }

    public void setHoleXAxis(int holeXAxis) {
        this.holeXAxis = holeXAxis;
    }

    public int getThemeInfinityRadiusTop() {
        return themeInfinityRadiusTop;
    }

    public void setHoleYAxis(int holeYAxis) {
        this.holeYAxis = holeYAxis;
    }

    /**
     * May return null, unlike getThemeHoleShape, which returns "" until it is set.
     */
    public String getThemeInfinityShape() {
        return themeInfinityShape;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setThemeNotchBottom(int themeNotchBottom) {
        this.themeNotchBottom = themeNotchBottom;
    }

    public void setThemeNotchCheck(boolean themeNotchCheck) {
        this.themeNotchCheck = themeNotchCheck;
    }

    public int getThemeInfinityWidth() {
        return themeInfinityWidth;
    }

    public void setThemeNotchHeight(int themeNotchHeight) {
        this.themeNotchHeight = themeNotchHeight;
    }

    /**
     * Returns the value stored by setBorderCornerTop, or 0 when it was never set.
     */
    public int getBorderCornerTop() {
        return borderCornerTop;
    }

    /**
     * Returns 0 until setThemeNotchBottom is called.
     */
    public int getThemeNotchBottom() {
        return themeNotchBottom;
    }
}
