/*
 * Builds the colour dialog's layout in code, top to bottom: the picker view, a row of two equal
 * swatches, and the OK button. The left swatch keeps the initial colour. The right one is handed
 * to ColorPickerView, which repaints it whenever the colour changes. Clicking OK reads
 * pickerView.getColor(), reports it to the listener if one is set, and dismisses the dialog.
 */
package com.ColorPicker;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A dialog to choose a colour: saturation/value square, hue bar and (when visible) alpha bar,
 * the initial colour beside the chosen one, and OK, which hands the chosen colour on.
 */
public class ColorPickerDialog extends Dialog implements View.OnClickListener {

    public interface ColorChangeListener {
        void onColorSelected(int color);
    }

    final ColorPickerView pickerView;
    final Button buttonOk;
    private ColorChangeListener listener;

    public ColorPickerDialog(Context context, int initialColor) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16 dp converted to pixels; at density 2 pad is 32 px, so each swatch is 64 px tall.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout colors = new LinearLayout(context);
        View oldColor = new View(context);
        oldColor.setBackgroundColor(initialColor);
        View newColor = new View(context);
        // Width 0 with weight 1 on both swatches splits the row into two equal halves.
        colors.addView(oldColor, new LinearLayout.LayoutParams(0, 2 * pad, 1));
        colors.addView(newColor, new LinearLayout.LayoutParams(0, 2 * pad, 1));

        pickerView = new ColorPickerView(context, initialColor, newColor);
        root.addView(pickerView);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2 * pad);
        params.topMargin = pad;
        root.addView(colors, params);

        buttonOk = new Button(context);
        buttonOk.setText(android.R.string.ok);
        buttonOk.setOnClickListener(this);
        root.addView(buttonOk);
        setContentView(root);
    }

    /**
     * Also changes what OK reports: with the slider hidden, getColor returns a fully opaque
     * colour.
     */
    public void setAlphaSliderVisible(boolean visible) {
        pickerView.setAlphaSliderVisible(visible);
    }

    public void setOnColorChangedListener(ColorChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Without a listener, OK only closes the dialog.
        if (listener != null) {
            listener.onColorSelected(pickerView.getColor());
        }
        dismiss();
    }
}
