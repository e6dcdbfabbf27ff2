/*
 * Runs the bottom tool bar of the photo editor. It binds the bar's views from the activity's
 * window, gives each button press-and-release colour feedback through a touch listener, and turns
 * touches into calls on an EditorActionListener. Touches report action 0 on press and 1 on release
 * to onToolAction, which picks the editor call by button id and, for rotation, by the activity's
 * AppKind. showTools and hideTools change the bar's visibility inside a MainThreadTask passed to
 * AdsManager and report the new visibility to the editor.
 */
package com.PrilaTra.photo.AllTab;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PrilaTra.photo.ActivityAndroid.PhotoEditorActivity;
import com.PrilaTra.photo.callback.EditorActionListener;
import com.PrilaTra.photo.editor.AppKind;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.ZaldeVan.callback.MainThreadTask;
import com.ZaldeVan.cache.AdsManager;
import com.ZaldeVan.cache.AndroidUtils;
import com.ZaldeVan.cache.Logger;

public class ToolsBottom implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private static final String TAG = "ToolsBottom";
    @BindView(R.id.btnChangePhoto)
    LinearLayout btnChangePhoto;
    @BindView(R.id.btnCloseTool)
    LinearLayout btnCloseTool;
    @BindView(R.id.btnFlipH)
    LinearLayout btnFlipH;
    @BindView(R.id.btnFlipV)
    LinearLayout btnFlipV;
    @BindView(R.id.btnRotate360)
    LinearLayout btnRotate360;
    @BindView(R.id.btnZoomIn)
    LinearLayout btnZoomIn;
    @BindView(R.id.btnZoomOut)
    LinearLayout btnZoomOut;
    @BindView(R.id.iconChangePhoto)
    ImageView iconChangePhoto;
    @BindView(R.id.iconFlipH)
    ImageView iconFlipH;
    @BindView(R.id.iconFlipV)
    ImageView iconFlipV;
    @BindView(R.id.iconZoomIn)
    ImageView iconZoomIn;
    @BindView(R.id.iconZoomOut)
    ImageView iconZoomOut;
    @BindView(R.id.layoutTools)
    RelativeLayout layoutTools;
    @BindView(R.id.layoutToolsClick)
    LinearLayout layoutToolsClick;
    /**
     * Source of the bound views, the colours, the animation and the AppKind that decides how
     * rotation behaves.
     */
    private PhotoEditorActivity activity;
    private EditorActionListener photoEditor;
    /**
     * Button backgrounds while held (pressDownColor) and after release (pressUpColor).
     */
    private int pressDownColor;
    private int pressUpColor;

    public ToolsBottom(PhotoEditorActivity activity) {
        this.activity = activity;
        // Colours are read before initViews, so they are ready before any touch listener exists.
        pressDownColor = AndroidUtils.getColorCompat(activity, R.color.color_press_down_tools_bottom);
        pressUpColor = AndroidUtils.getColorCompat(activity, R.color.color_press_up_tools_bottom);
        initViews();
    }

    @Override
    public void onClick(View v) {
    }

    private void initViews() {
        // Binds against the window's decor view, so the bar's views must already be in the
        // activity's content when this object is built.
        ButterKnife.bind(this, this.activity.getWindow().getDecorView());
        // Swallow clicks so they don't reach the views underneath
        this.layoutToolsClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        attachTouchListeners();
        // The activity itself is the default editor listener; setPhotoEditor can replace it later.
        setPhotoEditor(this.activity);
    }

    private void attachTouchListeners() {
        setTouchFeedback(this.btnChangePhoto);
        setTouchFeedback(this.btnFlipV);
        setTouchFeedback(this.btnZoomIn);
        setTouchFeedback(this.btnZoomOut);
        setTouchFeedback(this.btnFlipH);
        setTouchFeedback(this.btnRotate360);
        setTouchFeedback(this.btnCloseTool);
    }

    /**
     * Each button gets its own anonymous listener, so pressed, released and bounds are kept per
     * button. The two flags ensure release is reported once per press: whichever comes first,
     * sliding off or ACTION_UP, reports action 1, and the other does nothing.
     */
    private void setTouchFeedback(View src) {
        src.setOnTouchListener(new View.OnTouchListener() {
            private Rect bounds;
            private boolean released = false;
            private boolean pressed = false;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int id = view.getId();
                // Records the view's bounds in parent coordinates and reports a press.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Logger.log(TAG, "ACTION_DOWN");
                    this.pressed = true;
                    this.released = false;
                    this.bounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());

                    onToolAction(id, 0);
                    view.setBackgroundColor(pressDownColor);
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Finger moved outside the button: treat as release
                    if (!(this.bounds == null || this.bounds.contains(view.getLeft() + ((int) event.getX()), view.getTop() + ((int) event.getY())))) {
                        // Only a press that has not been released yet reports release here.
                        if (!(this.released || !this.pressed)) {
                            this.pressed = false;
                            this.released = true;
                            ToolsBottom.this.onToolAction(id, 1);
                            view.setBackgroundColor(pressUpColor);
                            Logger.log(ToolsBottom.TAG, "ACTION_UP 0");
                        }
                        // A move outside the bounds returns false; every other event falls through
                        // and returns true.
                        return false;
                    }
                }
                // The background is reset even when release was already reported by sliding off.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (!this.released && this.pressed) {
                        this.pressed = false;
                        this.released = true;
                        ToolsBottom.this.onToolAction(id, 1);
                        Logger.log(ToolsBottom.TAG, "ACTION_UP 1");
                    }
                    view.setBackgroundColor(pressUpColor);
                }
                return true;
            }
        });
    }

    /**
     * action is 0 for press and 1 for release. Change photo (onApply), close and both flips act
     * only on release. Zoom in and out pass both codes, so the editor sees the start and end of a
     * hold. Rotation depends on AppKind: the photo editor rotates on release only, collage
     * forwards both codes to onRotate360, frame forwards both to onRotateRight, and any other kind
     * does nothing.
     */
    public void onToolAction(int id, int action) {
        switch (id) {
            case R.id.btnChangePhoto:
                if (action == 1) {
                    photoEditor.onApply();
                    break;
                }
                break;
            case R.id.btnCloseTool:
                if (action == 1) {
                    hideTools();
                    break;
                }
                break;
            case R.id.btnFlipH:
                if (action == 1) {
                    photoEditor.onFlipHorizontal();
                    break;
                }
                break;
            case R.id.btnFlipV:
                if (action == 1) {
                    photoEditor.onFlipVertical();
                    break;
                }
                break;
            case R.id.btnRotate360:
                if (this.activity.getAppKind() == AppKind.PHOTO_EDITOR) {
                    if (action == 1) {
                        photoEditor.onRotate360(action);
                        break;
                    }
                } else if (this.activity.getAppKind() == AppKind.PHOTO_COLLAGE) {
                    photoEditor.onRotate360(action);
                    break;
                } else if (this.activity.getAppKind() == AppKind.PHOTO_FRAME) {
                    photoEditor.onRotateRight(action);
                    break;
                }
                break;
            case R.id.btnZoomIn:
                photoEditor.onZoomIn(action);
                break;
            case R.id.btnZoomOut:
                photoEditor.onZoomOut(action);
                break;
        }
    }

    public void showTools() {
        // The visibility change runs inside a MainThreadTask given to AdsManager, so it may not
        // have happened yet when showTools returns.
        AdsManager.getInstance().execute(new MainThreadTask() {
            @Override
            public void run() {
                // All six tool buttons are made visible before the bar itself, and only then is
                // the editor told the bar is VISIBLE.
                ToolsBottom.this.showToolButtons();
                ToolsBottom.this.layoutTools.setVisibility(View.VISIBLE);
                ToolsBottom.this.photoEditor.onToolsVisibilityChanged(View.VISIBLE);
            }
        });
    }

    public void hideTools() {
        AdsManager.getInstance().execute(new MainThreadTask() {
            @Override
            public void run() {
                ToolsBottom.this.layoutTools.setVisibility(View.GONE);
                ToolsBottom.this.photoEditor.onToolsVisibilityChanged(View.GONE);
            }
        });
    }

    private void showToolButtons() {
        this.btnChangePhoto.setVisibility(View.VISIBLE);
        this.btnRotate360.setVisibility(View.VISIBLE);
        this.btnFlipH.setVisibility(View.VISIBLE);
        this.btnFlipV.setVisibility(View.VISIBLE);
        this.btnZoomIn.setVisibility(View.VISIBLE);
        this.btnZoomOut.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the same slide-in animation on six buttons with start offsets from 100 to 200 ms in
     * 20 ms steps, so they appear one after another from Rotate to Change photo; the close button
     * gets no animation.
     */
    public void animateButtonsIn() {

        animateButton(this.btnRotate360, 100);
        animateButton(this.btnFlipH, 120);
        animateButton(this.btnFlipV, 140);
        animateButton(this.btnZoomIn, 160);
        animateButton(this.btnZoomOut, 180);
        animateButton(this.btnChangePhoto, 200);
    }

    private void animateButton(LinearLayout btn, int offset) {
        // A fresh Animation is loaded for each button because each one needs its own start offset.
        Animation animationFromCurrent = AnimationUtils.loadAnimation(this.activity, R.anim.anim_show_bottom_to_top_for_tools_bottom);
        animationFromCurrent.setStartOffset(offset);
        btn.startAnimation(animationFromCurrent);
    }


    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Only the layout params are changed; nothing here requests a new layout.
     */
    void setIconSize(ImageView view, int width, int height) {
        view.getLayoutParams().height = height;
        view.getLayoutParams().width = width;
    }

    void setIconSquareSize(ImageView view, int dim) {
        view.getLayoutParams().height = dim;
        view.getLayoutParams().width = dim;
    }

    /**
     * Returns false and does nothing if the bar is not VISIBLE. Otherwise it starts hiding the bar
     * and returns true, the opposite sense from TabStyle.hideIfVisible.
     */
    public boolean hideToolsIfShown() {
        if (this.layoutTools.getVisibility() != View.VISIBLE) {
            return false;
        }
        hideTools();
        Logger.debug("TAG", "5");
        return true;
    }

    public void setClickAreaHeight(int height) {
        // A null click area or a height of 0 is ignored; any other height is applied, followed by
        // a relayout and redraw request.
        if (this.layoutToolsClick != null && height != 0) {
            this.layoutToolsClick.getLayoutParams().height = height;
            this.layoutToolsClick.requestLayout();
            this.layoutToolsClick.invalidate();
        }
    }


    public EditorActionListener getPhotoEditor() {
        return this.photoEditor;
    }

    public void setPhotoEditor(EditorActionListener photoEditor) {
        this.photoEditor = photoEditor;
    }

    public boolean isToolsShown() {
        // isShown also requires every ancestor to be visible, so this can be false while
        // layoutTools itself is VISIBLE, unlike the test in hideToolsIfShown.
        return this.layoutTools.isShown();
    }
}
