package com.flask.colorpicker;

/** Stand-in for the QuadFlask colour picker (com.flask.colorpicker, not served here): told each colour the user touches. */
public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
