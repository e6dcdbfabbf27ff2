/*
 * Builds and edits a collage view made of CollageItemContainer cells. LayoutSelector gives each
 * cell a rectangle, and each cell is clipped by a path chosen from its ShapeMask. initCollage has
 * to run first: it fixes the size, finds the tagged child views, creates the off-screen
 * containerLayout and installs the shared CollageConfig callback. It then builds the cells from
 * image paths (PHOTO_COLLAGE) or from a cell count and template index (PHOTO_FRAME), and
 * attachLayout puts them on screen. Each cell keeps its ShapePath as its view tag; the space,
 * corner and relayout methods read that tag back. The container last reported as selected receives
 * the image, flip, rotate and repeating zoom or rotate actions.
 */
package com.CyreZa;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ZaldeVan.cache.AdsManager;
import com.ZaldeVan.cache.AndroidUtils;
import com.ZaldeVan.cache.Logger;
import com.CyreZa.callback.CollageCallback;
import com.CyreZa.callback.ItemController;
import com.CyreZa.customview.CollageItemContainer;
import com.CyreZa.customview.ViewBorder;
import com.CyreZa.layout.LayoutSelector;
import com.CyreZa.layout.PathFactory;
import com.CyreZa.model.ShapePath;
import com.CyreZa.shape.LayoutMode;
import com.CyreZa.shape.PathShape;
import com.CyreZa.shape.RotateDirection;
import com.CyreZa.shape.ShapeMask;
import com.CyreZa.shape.ZoomDirection;
import com.PrilaTra.photo.frame.art.photocollage.R;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * A square FrameLayout. Its cells live in containerLayout, which attachLayout moves into the
 * tagged group view. Width and height are written straight into its own layout params, so it must
 * already have params before initCollage runs.
 */
public class ManagerCollage extends FrameLayout {

    /**
     * Tag used only by the verbose logs of the space and corner methods.
     */
    private final String logTag = "ManagerCollage";
    private Activity activity;
    /**
     * Found by tag in initCollage. attachLayout adds containerLayout into it, and
     * changeTotalCollageItemContainer adds extra cells straight into it.
     */
    private FrameLayout layoutGroupCollage;
    /**
     * Built from the current width and height, so its rectangles are in collage pixels.
     * updateLayoutSize replaces it when the size changes.
     */
    private LayoutSelector collageLayout;
    /**
     * The list last returned by createItemLayouts. Entry i describes the cell at index i of
     * collageItemContainers.
     */
    private ArrayList<ShapePath> collageItemLayouts;
    /**
     * size is the percentage last passed to setCollageScale. corner and space are pixel amounts
     * that applyItemPath and applyItemSpace read from these fields.
     */
    private int size = 0, corner = 0, space = 0;
    /**
     * Set only in PHOTO_COLLAGE mode, to sizeCollage / 12 and sizeCollage / 4. They are exposed
     * through getters; nothing in this class clamps space or corner to them.
     */
    private int maxProgressSpace = 0, maxProgressCorner = 0;
    public static final float SCALE_STEP = 0.02f;
    public static final int DEFAULT_SPLIT = 2;
    public static final float LARGE_VALUE = 10000.0f;
    /**
     * Cells in creation order. Index i pairs with entry i of collageItemLayouts and with path i in
     * setItemBitmaps. Removals take cells from the end.
     */
    private ArrayList<CollageItemContainer> collageItemContainers = new ArrayList<>();
    /**
     * Set by the callback's onContainerSelected or by setCollageItemContainerIsSelected. It stays
     * null until one of them runs, and each edit method then does nothing.
     */
    private CollageItemContainer selectedContainer;
    /**
     * An int colour of -1 is 0xFFFFFFFF, opaque white. It is only stored here until
     * setBackgroundColorCollage forwards a new value to the border.
     */
    private int backgroundColor = -1;
    private Bitmap backgroundBitmap = null;
    /**
     * Alpha sent to the listener while a finger is down; normalAlpha is sent when it lifts.
     */
    private final float dimAlpha = 0.7f;
    private final float normalAlpha = 1.0f;

    /**
     * Number of cells. It picks the LayoutSelector builder in createItemLayouts, and a value of 1
     * makes the corner and space setters skip the cells.
     */
    private int totalCollageItemContainer = 2;
    /**
     * Template number within the current cell count, passed to the chosen builder.
     */
    private int indexDefineCollage = 0;
    /**
     * Float copies of the collage size. isPointInside uses them as the outer bounds, and
     * loadScaledBitmap uses them as the target size.
     */
    private float viewWidth = 0.0f, viewHeight = 0.0f;
    /**
     * Looked up only in PHOTO_COLLAGE mode, so in PHOTO_FRAME mode it stays null unless
     * setViewBorder supplies one. Every use below checks it for null.
     */
    private ViewBorder viewBorder;

    /**
     * Receives alpha, tool, visibility and apply events from the callback installed by
     * setOnTouchViewItemCollage.
     */
    private ItemController collageListener;

    /**
     * The three constructors only pass through to FrameLayout and set up nothing collage-specific.
     * initCollage must be called before any other method here.
     */
    public ManagerCollage(@NonNull Context context) {
        super(context);
    }

    public ManagerCollage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ManagerCollage(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Sets up the whole collage in a fixed order. The size goes into the layout params first,
     * because LayoutSelector and the border read it. CollageConfig.layoutMode and the callback are
     * set before any cell exists, and the cells are built last. In PHOTO_COLLAGE mode the number
     * of cells comes from listPathImage.size(), and the totalCollageItemContainer argument is
     * overwritten. In PHOTO_FRAME mode listPathImage is not read.
     */
    public void initCollage(Activity activity, int sizeCollage, ArrayList<String> listPathImage, int totalCollageItemContainer, int indexDefineCollage, LayoutMode layoutMode, ItemController collageListener) {

        this.activity = activity;
        this.collageListener = collageListener;
        this.totalCollageItemContainer = totalCollageItemContainer;
        this.indexDefineCollage = indexDefineCollage;

        /* Set kích thước mặc định cho Collage */
        getLayoutParams().width = sizeCollage;
        getLayoutParams().height = sizeCollage;
        // Read back from the params just written, so both equal sizeCollage as floats.
        viewWidth = getLayoutParams().width;
        viewHeight = getLayoutParams().height;

        // Set Layout group
        layoutGroupCollage = findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_GROUP_COLLAGE_CONTAINER");

        // Must follow the size assignment above; otherwise the rectangles would use the old
        // params.
        collageLayout = new LayoutSelector(getLayoutParams().width, getLayoutParams().height);

        FrameLayout.LayoutParams containerParams
                = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // Created but not yet shown. Cells built below are added here, and only appear once
        // attachLayout puts this layout into layoutGroupCollage.
        containerLayout = new FrameLayout(activity);
        containerLayout.setLayoutParams(containerParams);

        // A static field, so it is shared by every ManagerCollage. The last initCollage call
        // decides the mode that applyItemVisibility and relayoutItemContainers check.
        CollageConfig.layoutMode = layoutMode;
        // Installed before the cells exist, so touches on new cells reach this instance's
        // listener.
        setOnTouchViewItemCollage();

        // PHOTO_COLLAGE
        if (layoutMode == LayoutMode.PHOTO_COLLAGE) {

            // Thiết lập giá trị cho maxProgressSpace, maxProgressCorner
            maxProgressSpace = sizeCollage / 12;
            // Integer division. Example: sizeCollage 1200 gives maxProgressSpace 100,
            // maxProgressCorner 300, then corner 0 and space 10.
            maxProgressCorner = sizeCollage / 4;

            // Thiết lập thông số ban đầu cho corner, space
            corner = 0;
            // The starting gap is a tenth of the space maximum, again by integer division, so a
            // sizeCollage below 120 gives space 0.
            space = maxProgressSpace / 10;

            String TAG = "ManagerCollage";
            Logger.log(TAG, "totalCollageItemContainer = " + totalCollageItemContainer);
            Logger.log(TAG, "maxProgressSpace = " + maxProgressSpace);
            Logger.log(TAG, "maxProgressCorner = " + maxProgressCorner);
            Logger.log(TAG, "corner = " + corner);
            Logger.log(TAG, "space = " + space);
            Logger.log(TAG, ">>>>>>>>>>>>>>>>>>>>>>>>>");

            // Set Layout Border
            viewBorder = findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_BORDER");
            // The border takes the collage's square size and gets corner and space before any cell
            // is built. applyItemPath then sets its draw type on an already sized border.
            viewBorder.getLayoutParams().width = sizeCollage;
            viewBorder.getLayoutParams().height = sizeCollage;
            viewBorder.initLayers(sizeCollage, sizeCollage);
            viewBorder.setCorner(corner);
            viewBorder.setSpace(space);

            Logger.log("TAG", "ABC" + sizeCollage + " " + sizeCollage);

            // space and corner were set just above, so the new cells are padded and rounded with
            // these values.
            setupPhotoCollage(listPathImage);

        } else if (layoutMode == LayoutMode.PHOTO_FRAME) {
            // Uses space and corner as they stand, which is 0 on a new instance. viewBorder is not
            // looked up in this mode.
            setupPhotoFrame(totalCollageItemContainer, indexDefineCollage);
        }
    }

    /**
     * Replaces the static CollageConfig.callback, so only the last ManagerCollage to call this
     * gets the events. Every method checks collageListener for null first.
     */
    public void setOnTouchViewItemCollage() {
        // The callback forwards touch down/up as a dim or normal alpha, and selection changes as
        // onShowToolsAnimation/visibility updates to the listener.
        CollageConfig.callback = new CollageCallback() {
            // A reset from a cell is reported to the listener as onApply.
            @Override
            public void onReset() {
                if (collageListener != null) {
                    collageListener.onApply();
                }
            }

            // Only ACTION_DOWN and ACTION_UP send an alpha. Any other action, such as a move,
            // sends nothing.
            @Override
            public void onTouchEvent(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (collageListener != null) {
                        collageListener.onFrameAlphaChanged(dimAlpha);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (collageListener != null) {
                        collageListener.onFrameAlphaChanged(normalAlpha);
                    }
                }
            }


            // The tools animation fires only when switching from one selected container to a
            // different one. A first selection, or tapping the same container again, only updates
            // the selection and the masks.
            @Override
            public void onContainerSelected(CollageItemContainer container) {

                if (selectedContainer != null && selectedContainer != container && collageListener != null) {
                    collageListener.onShowToolsAnimation();
                }
                selectedContainer = container;
                applyItemVisibility(View.VISIBLE);
            }


            // The lock flag is passed on unchanged as the listener's visible flag.
            @Override
            public void setLocked(boolean isLocked) {
                if (collageListener != null) {
                    collageListener.setVisible(isLocked);
                }
            }
        };
    }

    /**
     * Works only in PHOTO_COLLAGE mode with a selection. Unselected cells get their mask hidden
     * with the lock flag true, and the selected cell's mask is shown with the flag false. Any
     * visibility value other than View.GONE leaves that mask shown. With View.GONE it is then
     * hidden too, but its flag stays false.
     */
    public void applyItemVisibility(int visibility) {
        if (selectedContainer != null && CollageConfig.layoutMode == LayoutMode.PHOTO_COLLAGE) {
            for (CollageItemContainer container : collageItemContainers) {
                // Identity comparison, so the single selected instance is skipped in this pass.
                if (container != selectedContainer) {
                    // LOCK: Không cho phép các mask khác hiện
                    container.setMaskVisibility(View.GONE, true);
                }
            }
            // UNLOCK: Cho phép mask đang chọn được tương tác
            selectedContainer.setMaskVisibility(View.VISIBLE, false);

            if (visibility == View.GONE) {
                selectedContainer.setMaskVisibility(View.GONE, false);
            }
        }
    }

    /**
     * Holds the cells built by addItemContainers. It is a child of layoutGroupCollage only after
     * attachLayout.
     */
    private FrameLayout containerLayout;

    private void clearCollageItems() {
    }

    /**
     * The count and index must be stored before addItemContainers, because it reads those fields
     * to choose the layout. Space and corner are applied after the cells exist, since both loops
     * walk collageItemContainers.
     */
    private void setupPhotoFrame(int totalCollageItemContainer, int indexDefineCollage) {

        Logger.log("ManagerCollage", "\n");
        Logger.log("ManagerCollage", "PhotoFrame");
        Logger.log("ManagerCollage", "totalCollageItemContainer = " + totalCollageItemContainer);
        Logger.log("ManagerCollage", "indexDefineCollage = " + indexDefineCollage);
        Logger.log("ManagerCollage", "\n");

        setTotalCollageItemContainer(totalCollageItemContainer);
        setIndexDefineCollage(indexDefineCollage);
        addItemContainers();

        setSpaceAllViewItemCollage(space);
        setCornerAllViewItemCollage(corner);
    }

    /**
     * The cell count is the number of image paths. A size outside 1 to 9 makes createItemLayouts
     * return null, and addItemContainers then fails on size().
     */
    private void setupPhotoCollage(ArrayList<String> listPathImage) {

        setTotalCollageItemContainer(listPathImage.size());
        addItemContainers();

        // A single cell gets no gap or rounding, and its border space and corner are not set here.
        if (totalCollageItemContainer != 1) {
            setSpaceAllViewItemCollage(space);
            setCornerAllViewItemCollage(corner);
            if (viewBorder != null) {
                viewBorder.setSpace(space);
                viewBorder.setCorner(corner);
            }
        }

        // Must follow addItemContainers, because setItemBitmaps indexes the cells it created.
        setItemBitmaps(listPathImage);
    }

    /**
     * Does nothing when both sizes match the stored floats. Otherwise it writes the params and
     * rebuilds every cell through updateLayoutSize. The cells keep their order and images.
     */
    public void setCollageSize(int newWidth, int newHeight) {

        if (viewWidth != newWidth || viewHeight != newHeight) {

            viewWidth = newWidth;
            viewHeight = newHeight;

            getLayoutParams().width = newWidth;
            getLayoutParams().height = newHeight;

            updateLayoutSize(newWidth, newHeight);
        }
    }

    /**
     * Takes a percentage. Example: 50 gives a scale of 0.5, and 5 gives 0.05, which is raised to
     * the 0.1 floor. The whole view, border included, is scaled about its pivot, while the border
     * receives the raw value 50 or 5.
     */
    public void setCollageScale(int newSize) {

        size = newSize;

        float newScale = newSize / 100.0f;
        if (newScale < 0.1f) {
            newScale = 0.1f;
        }

        setScaleX(newScale);
        setScaleY(newScale);

        if (viewBorder != null) {
            viewBorder.setSize(newSize);
            viewBorder.refresh();
        }

        Logger.log("ManagerCollage", "sizeChange size = " + getWidth() * newScale);
    }

    /**
     * The field is always stored, so later rebuilds by applyItemPath use it. Cells and border are
     * updated only when there is more than one cell.
     */
    public void setCollageCorner(int newCorner) {
        corner = newCorner;
        if (totalCollageItemContainer != 1) {

            setCornerAllViewItemCollage(corner);

            if (viewBorder != null) {
                viewBorder.setCorner(corner);
                viewBorder.refresh();
            }
        }
    }

    /**
     * Unlike setCollageCorner, the border gets the new space even when there is only one cell.
     * Only the cell padding is skipped.
     */
    public void setCollageSpace(int newSpace) {

        space = newSpace;

        if (totalCollageItemContainer != 1) {
            setSpaceAllViewItemCollage(space);
        }

        if (viewBorder != null) {
            viewBorder.setSpace(space);
            viewBorder.refresh();
        }
    }

    /**
     * Also overwrites the count and index fields, even when the count is outside 1 to 9 and the
     * result is null. Example: a count of 3 with index 2 calls buildThreeCells(2).
     */
    private ArrayList<ShapePath> createItemLayouts(int totalCollageItemContainer, int indexDefineCollage) {

        this.totalCollageItemContainer = totalCollageItemContainer;
        this.indexDefineCollage = indexDefineCollage;

        ArrayList<ShapePath> layouts = null;

        if (totalCollageItemContainer == 1) {
            layouts = collageLayout.buildSingle();
        } else if (totalCollageItemContainer == 2) {
            layouts = collageLayout.buildTwoCells(indexDefineCollage);
        } else if (totalCollageItemContainer == 3) {
            layouts = collageLayout.buildThreeCells(indexDefineCollage);
        } else if (totalCollageItemContainer == 4) {
            layouts = collageLayout.buildFourCells(indexDefineCollage);
        } else if (totalCollageItemContainer == 5) {
            layouts = collageLayout.buildFiveCells(indexDefineCollage);
        } else if (totalCollageItemContainer == 6) {
            layouts = collageLayout.buildSixCells(indexDefineCollage);
        } else if (totalCollageItemContainer == 7) {
            layouts = collageLayout.buildSevenCells(indexDefineCollage);
        } else if (totalCollageItemContainer == 8) {
            layouts = collageLayout.buildEightCells(indexDefineCollage);
        } else if (totalCollageItemContainer == 9) {
            layouts = collageLayout.buildNineCells(indexDefineCollage);
        }
        return layouts;
    }

    /**
     * Inflates one cell per layout entry into containerLayout. It appends to collageItemContainers
     * and never removes earlier cells, so it is meant to run once per initCollage.
     */
    public void addItemContainers() {

        Logger.log("ManagerCollage", "addItemCollage_To_LayoutListViewItemCollage is call totalCollageItemContainer = "
                + totalCollageItemContainer + " indexDefineCollage = " + indexDefineCollage);

        int i;
        collageItemLayouts = createItemLayouts(totalCollageItemContainer, indexDefineCollage);
        int collageSize = collageItemLayouts.size();

        LayoutInflater inflater = LayoutInflater.from(activity);

        for (i = 0; i < collageSize; i++) {

            // Inflated with no parent. Its layout params appear only when addView below gives it
            // FrameLayout's default params, which is why addView comes before the width and height
            // are set.
            CollageItemContainer viewItemCollage = (CollageItemContainer) inflater.inflate(R.layout.lib_collage_collage_item_container, null);

            viewItemCollage.bindViews();
            containerLayout.addView(viewItemCollage);

            ShapePath shapePath = collageItemLayouts.get(i);

            // The ShapePath gives the size, and left and top as the position.
            viewItemCollage.getLayoutParams().width = (int) shapePath.getWidth();
            viewItemCollage.getLayoutParams().height = (int) shapePath.getHeight();

            // Position is set as view coordinates inside containerLayout, from the rectangle's
            // left and top.
            viewItemCollage.setX(shapePath.getLeft());
            viewItemCollage.setY(shapePath.getTop());

            // Cập nhật lại path sau khi sync pivot scale
            ShapePath pathNew = updateItemEdgeFactors(shapePath);

            // Reads the width and height just written to the params, so it must come after them.
            applyItemPath(viewItemCollage, pathNew);
            // Stored as the tag so that applyItemSpace and setCornerAllViewItemCollage can read
            // the shape and its edge factors back later.
            viewItemCollage.setTag(pathNew);
            collageItemContainers.add(viewItemCollage);
        }

        if (viewBorder != null) {
            // The border receives the list object itself, so cells added to or removed from it
            // later are seen by the border.
            viewBorder.setListItemCollage(collageItemContainers);
        }
    }

    /**
     * Call once after initCollage. A second call adds a view that already has a parent, and
     * Android throws IllegalStateException for that.
     */
    public void attachLayout() {
        layoutGroupCollage.addView(containerLayout);
    }

    /**
     * Rebuilds a cell's clip path from its ShapeMask and its current layout-param size. The point
     * list is cleared first so that points from an earlier shape do not stay. Some cases also set
     * the border's draw type and transform. Because every cell of a layout passes through here in
     * order, the last cell that sets a type decides the border.
     */
    private void applyItemPath(CollageItemContainer viewItemCollage, ShapePath shapePath) {

        ShapeMask shapeMask = shapePath.getMode();

        float width = viewItemCollage.getLayoutParams().width;
        float height = viewItemCollage.getLayoutParams().height;

        viewItemCollage.getImageViewCollage().setListPointOfPath(null);

        switch (shapeMask) {

            // CIRCLE, RECT and HEART double the space for the cell and build a second path shrunk
            // by twice the space. Example: space 10 on a 300 by 300 cell gives a 280 by 280 inner
            // path. These three also set the border type to NONE.
            case CIRCLE:

                viewItemCollage.setSpace(space * 2);
                viewItemCollage.setPathDefine(PathFactory.createShape(width, height, Path.Direction.CW));
                viewItemCollage.setPathDefineWithCorner(
                        PathFactory.createShape(
                                width - space * 2,
                                height - space * 2,
                                Path.Direction.CW));

                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.NONE);
                }
                break;

            case RECT:

                viewItemCollage.setSpace(space * 2);
                // Only the rectangle uses the corner field as a radius, on both the outer and the
                // inner path.
                viewItemCollage.setPathDefine(PathFactory.createShape(width, height, corner, Path.Direction.CW));
                viewItemCollage.setPathDefineWithCorner(
                        PathFactory.createShape(
                                width - space * 2,
                                height - space * 2,
                                corner,
                                Path.Direction.CW));

                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.NONE);
                }
                break;
            case HEART:

                viewItemCollage.setSpace(space * 2);
                viewItemCollage.setPathDefine(PathFactory.createShape(width, height));
                viewItemCollage.setPathDefineWithCorner(
                        PathFactory.createShape(
                                width - space * 2,
                                height - space * 2));

                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.NONE);
                }
                break;

            case PATH_RECT:
                // This and the numbered template cases below pass the cell itself to PathFactory,
                // together with its width and height. They do not call setPathDefineWithCorner or
                // setSpace.
                viewItemCollage.setPathDefine(PathFactory.createShape(width, height, viewItemCollage));
                break;
            /******************** 2 TEMPLATE ********************************/
            case PATH_2_1:
                // For two-cell templates, some cases set a border type and call applyTransform(+1,
                // +1, 0). A mirrored variant reuses another case's border type with the first
                // argument negated, for example PATH_2_5 with PATH_2_3.
                viewItemCollage.setPathDefine(PathFactory.createPath2_1(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_2_1);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_2_2:
                viewItemCollage.setPathDefine(PathFactory.createPath2_2(width, height, viewItemCollage));
                break;
            case PATH_2_3:
                viewItemCollage.setPathDefine(PathFactory.createPath2_3(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_2_3);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_2_4:
                viewItemCollage.setPathDefine(PathFactory.createPath2_4(width, height, viewItemCollage));
                break;
            case PATH_2_5:
                viewItemCollage.setPathDefine(PathFactory.createPath2_5(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_2_3);
                    viewBorder.applyTransform(-1, +1, 0);
                }
                break;
            case PATH_2_6:
                viewItemCollage.setPathDefine(PathFactory.createPath2_6(width, height, viewItemCollage));
                break;
            case PATH_2_7:
                viewItemCollage.setPathDefine(PathFactory.createPath2_7(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_2_7);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_2_8:
                viewItemCollage.setPathDefine(PathFactory.createPath2_8(width, height, viewItemCollage));
                break;
            case PATH_2_9:
                viewItemCollage.setPathDefine(PathFactory.createPath2_9(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_2_7);
                    viewBorder.applyTransform(-1, +1, 0);
                }
                break;
            case PATH_2_10:
                viewItemCollage.setPathDefine(PathFactory.createPath2_10(width, height, viewItemCollage));
                break;
            case PATH_2_11:
                viewItemCollage.setPathDefine(PathFactory.createPath2_11(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_2_11);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_2_12:
                viewItemCollage.setPathDefine(PathFactory.createPath2_12(width, height, viewItemCollage));
                break;
            case HEXAGON_SHAPE_2:
                viewItemCollage.setPathDefine(PathFactory.createHexagonShape2(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.HEXAGON_SHAPE_2);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case HEXAGON_SHAPE_7:
                viewItemCollage.setPathDefine(PathFactory.createHexagonShape7(width, height, viewItemCollage));
                break;
            /******************** 3 TEMPLATE ********************************/
            case PATH_3_1:
                // Three-cell templates follow the same pattern. PATH_3_4 and PATH_3_57 instead
                // negate the second argument while reusing the border type of PATH_3_1 and
                // PATH_3_54.
                viewItemCollage.setPathDefine(PathFactory.createPath3_1(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_3_1);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_3_2:
                viewItemCollage.setPathDefine(PathFactory.createPath3_2(width, height, viewItemCollage));
                break;
            case PATH_3_3:
                viewItemCollage.setPathDefine(PathFactory.createPath3_3(width, height, viewItemCollage));
                break;
            case PATH_3_4:
                viewItemCollage.setPathDefine(PathFactory.createPath3_4(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_3_1);
                    viewBorder.applyTransform(+1, -1, 0);
                }
                break;
            case PATH_3_5:
                viewItemCollage.setPathDefine(PathFactory.createPath3_5(width, height, viewItemCollage));
                break;
            case PATH_3_6:
                viewItemCollage.setPathDefine(PathFactory.createPath3_6(width, height, viewItemCollage));
                break;

            case PATH_3_7:
                viewItemCollage.setPathDefine(PathFactory.createPath3_7(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_3_7);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_3_8:
                viewItemCollage.setPathDefine(PathFactory.createPath3_8(width, height, viewItemCollage));
                break;
            case PATH_3_9:
                viewItemCollage.setPathDefine(PathFactory.createPath3_9(width, height, viewItemCollage));
                break;

            case PATH_3_10:
                viewItemCollage.setPathDefine(PathFactory.createPath3_10(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_3_7);
                    viewBorder.applyTransform(-1, +1, 0);
                }
                break;
            case PATH_3_11:
                viewItemCollage.setPathDefine(PathFactory.createPath3_11(width, height, viewItemCollage));
                break;
            case PATH_3_12:
                viewItemCollage.setPathDefine(PathFactory.createPath3_12(width, height, viewItemCollage));
                break;
            case PATH_3_13:
                viewItemCollage.setPathDefine(PathFactory.createPath3_13(width, height, viewItemCollage));
                break;
            case PATH_3_14:
                viewItemCollage.setPathDefine(PathFactory.createPath3_14(width, height, viewItemCollage));
                break;

            case PATH_3_15:
                viewItemCollage.setPathDefine(PathFactory.createPath3_15(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_3_15);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_3_16:
                viewItemCollage.setPathDefine(PathFactory.createPath3_16(width, height, viewItemCollage));
                break;
            case PATH_3_17:
                viewItemCollage.setPathDefine(PathFactory.createPath3_17(width, height, viewItemCollage));
                break;
            case PATH_3_18:
                viewItemCollage.setPathDefine(PathFactory.createPath3_18(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_3_18);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_3_19:
                viewItemCollage.setPathDefine(PathFactory.createPath3_19(width, height, viewItemCollage));
                break;
            case PATH_3_20:
                viewItemCollage.setPathDefine(PathFactory.createPath3_20(width, height, viewItemCollage));
                break;
            case PATH_3_21:
                viewItemCollage.setPathDefine(PathFactory.createPath3_21(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_3_21);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_3_22:
                viewItemCollage.setPathDefine(PathFactory.createPath3_22(width, height, viewItemCollage));
                break;
            case PATH_3_23:
                viewItemCollage.setPathDefine(PathFactory.createPath3_23(width, height, viewItemCollage));
                break;
            case PATH_3_24:
                viewItemCollage.setPathDefine(PathFactory.createPath3_24(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_3_24);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_3_25:
                viewItemCollage.setPathDefine(PathFactory.createPath3_25(width, height, viewItemCollage));
                break;
            case PATH_3_26:
                viewItemCollage.setPathDefine(PathFactory.createPath3_26(width, height, viewItemCollage));
                break;
            case PATH_3_27:
                viewItemCollage.setPathDefine(PathFactory.createPath3_27(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_3_27);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_3_28:
                viewItemCollage.setPathDefine(PathFactory.createPath3_28(width, height, viewItemCollage));
                break;
            case PATH_3_29:
                viewItemCollage.setPathDefine(PathFactory.createPath3_29(width, height, viewItemCollage));
                break;
            case PATH_3_30:
                viewItemCollage.setPathDefine(PathFactory.createPath3_30(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_3_30);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_3_31:
                viewItemCollage.setPathDefine(PathFactory.createPath3_31(width, height, viewItemCollage));
                break;
            case PATH_3_32:
                viewItemCollage.setPathDefine(PathFactory.createPath3_32(width, height, viewItemCollage));
                break;
            case PATH_3_33:
                viewItemCollage.setPathDefine(PathFactory.createPath3_33(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_3_33);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_3_34:
                viewItemCollage.setPathDefine(PathFactory.createPath3_34(width, height, viewItemCollage));
                break;
            case PATH_3_35:
                viewItemCollage.setPathDefine(PathFactory.createPath3_35(width, height, viewItemCollage));
                break;
            case PATH_3_36:
                viewItemCollage.setPathDefine(PathFactory.createPath3_36(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_3_36);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_3_37:
                viewItemCollage.setPathDefine(PathFactory.createPath3_37(width, height, viewItemCollage));
                break;
            case PATH_3_38:
                viewItemCollage.setPathDefine(PathFactory.createPath3_38(width, height, viewItemCollage));
                break;
            case PATH_3_39:
                viewItemCollage.setPathDefine(PathFactory.createPath3_39(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_3_39);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_3_40:
                viewItemCollage.setPathDefine(PathFactory.createPath3_40(width, height, viewItemCollage));
                break;
            case PATH_3_41:
                viewItemCollage.setPathDefine(PathFactory.createPath3_41(width, height, viewItemCollage));
                break;
            case PATH_3_42:
                viewItemCollage.setPathDefine(PathFactory.createPath3_42(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_3_42);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_3_43:
                viewItemCollage.setPathDefine(PathFactory.createPath3_43(width, height, viewItemCollage));
                break;
            case PATH_3_44:
                viewItemCollage.setPathDefine(PathFactory.createPath3_44(width, height, viewItemCollage));
                break;
            case PATH_3_45:
                viewItemCollage.setPathDefine(PathFactory.createPath3_45(width, height, viewItemCollage));

                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_3_42);
                    viewBorder.applyTransform(-1, +1, 0);
                }
                break;
            case PATH_3_46:
                viewItemCollage.setPathDefine(PathFactory.createPath3_46(width, height, viewItemCollage));
                break;
            case PATH_3_47:
                viewItemCollage.setPathDefine(PathFactory.createPath3_47(width, height, viewItemCollage));
                break;
            case PATH_3_48:
                viewItemCollage.setPathDefine(PathFactory.createPath3_48(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_3_48);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_3_49:
                viewItemCollage.setPathDefine(PathFactory.createPath3_49(width, height, viewItemCollage));
                break;
            case PATH_3_50:
                viewItemCollage.setPathDefine(PathFactory.createPath3_50(width, height, viewItemCollage));
                break;
            case PATH_3_51:
                viewItemCollage.setPathDefine(PathFactory.createPath3_51(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_3_48);
                    viewBorder.applyTransform(-1, +1, 0);
                }
                break;
            case PATH_3_52:
                viewItemCollage.setPathDefine(PathFactory.createPath3_52(width, height, viewItemCollage));
                break;
            case PATH_3_53:
                viewItemCollage.setPathDefine(PathFactory.createPath3_53(width, height, viewItemCollage));
                break;
            case PATH_3_54:
                viewItemCollage.setPathDefine(PathFactory.createPath3_54(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_3_54);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_3_55:
                viewItemCollage.setPathDefine(PathFactory.createPath3_55(width, height, viewItemCollage));
                break;
            case PATH_3_56:
                viewItemCollage.setPathDefine(PathFactory.createPath3_56(width, height, viewItemCollage));
                break;
            case PATH_3_57:
                viewItemCollage.setPathDefine(PathFactory.createPath3_57(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_3_54);
                    viewBorder.applyTransform(+1, -1, 0);
                }
                break;
            case PATH_3_58:
                viewItemCollage.setPathDefine(PathFactory.createPath3_58(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_3_58);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_3_59:
                viewItemCollage.setPathDefine(PathFactory.createPath3_59(width, height, viewItemCollage));
                break;
            case PATH_3_60:
                viewItemCollage.setPathDefine(PathFactory.createPath3_60(width, height, viewItemCollage));
                break;
            case PATH_3_61:
                viewItemCollage.setPathDefine(PathFactory.createPath3_61(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_3_61);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_3_62:
                viewItemCollage.setPathDefine(PathFactory.createPath3_62(width, height, viewItemCollage));
                break;
            case PATH_3_63:
                viewItemCollage.setPathDefine(PathFactory.createPath3_63(width, height, viewItemCollage));
                break;
            case PATH_4_1:
                // Most four-cell templates set only the cell path. The border type changes only
                // for the cases that call setTypeBorderDraw.
                viewItemCollage.setPathDefine(PathFactory.createPath4_1(width, height, viewItemCollage));
                break;
            case PATH_4_2:
                viewItemCollage.setPathDefine(PathFactory.createPath4_2(width, height, viewItemCollage));
                break;
            case PATH_4_3:
                viewItemCollage.setPathDefine(PathFactory.createPath4_3(width, height, viewItemCollage));
                break;
            case PATH_4_4:

                viewItemCollage.setPathDefine(PathFactory.createPath4_4(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_4_4);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;

            case PATH_4_5:

                viewItemCollage.setPathDefine(PathFactory.createPath4_5(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_4_5);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_4_6:

                viewItemCollage.setPathDefine(PathFactory.createPath4_6(width, height, viewItemCollage));
                break;
            case PATH_4_7:

                viewItemCollage.setPathDefine(PathFactory.createPath4_7(width, height, viewItemCollage));
                break;
            case PATH_4_8:

                viewItemCollage.setPathDefine(PathFactory.createPath4_8(width, height, viewItemCollage));
                break;
            case PATH_4_9:

                viewItemCollage.setPathDefine(PathFactory.createPath4_9(width, height, viewItemCollage));
                break;
            case PATH_4_11:

                viewItemCollage.setPathDefine(PathFactory.createPath4_11(width, height, viewItemCollage));
                break;
            case PATH_4_14:

                viewItemCollage.setPathDefine(PathFactory.createPath4_14(width, height, viewItemCollage));
                break;
            case PATH_4_16:
                viewItemCollage.setPathDefine(PathFactory.createPath4_16(width, height, viewItemCollage));
                break;
            case PATH_4_17:

                viewItemCollage.setPathDefine(PathFactory.createPath4_17(width, height, viewItemCollage));
                break;
            case PATH_4_18:

                viewItemCollage.setPathDefine(PathFactory.createPath4_18(width, height, viewItemCollage));
                break;
            case PATH_4_19:

                viewItemCollage.setPathDefine(PathFactory.createPath4_19(width, height, viewItemCollage));
                break;
            case PATH_4_20:

                viewItemCollage.setPathDefine(PathFactory.createPath4_20(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_4_20);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_4_21:

                viewItemCollage.setPathDefine(PathFactory.createPath4_21(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_4_21);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_4_22:

                viewItemCollage.setPathDefine(PathFactory.createPath4_22(width, height, viewItemCollage));
                break;
            case PATH_4_23:

                viewItemCollage.setPathDefine(PathFactory.createPath4_23(width, height, viewItemCollage));
                break;
            case PATH_4_24:

                viewItemCollage.setPathDefine(PathFactory.createPath4_24(width, height, viewItemCollage));
                break;
            case PATH_4_25:

                viewItemCollage.setPathDefine(PathFactory.createPath4_25(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_4_25);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_4_26:

                viewItemCollage.setPathDefine(PathFactory.createPath4_26(width, height, viewItemCollage));
                break;
            case PATH_4_27:

                viewItemCollage.setPathDefine(PathFactory.createPath4_27(width, height, viewItemCollage));
                break;
            case PATH_4_28:

                viewItemCollage.setPathDefine(PathFactory.createPath4_28(width, height, viewItemCollage));
                break;
            case PATH_4_29:

                viewItemCollage.setPathDefine(PathFactory.createPath4_29(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_4_29);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_4_30:

                viewItemCollage.setPathDefine(PathFactory.createPath4_30(width, height, viewItemCollage));
                break;
            case PATH_4_31:

                viewItemCollage.setPathDefine(PathFactory.createPath4_31(width, height, viewItemCollage));
                break;
            case PATH_4_32:

                viewItemCollage.setPathDefine(PathFactory.createPath4_32(width, height, viewItemCollage));
                break;
            case PATH_4_33:

                viewItemCollage.setPathDefine(PathFactory.createPath4_33(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_4_33);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_4_34:

                viewItemCollage.setPathDefine(PathFactory.createPath4_34(width, height, viewItemCollage));
                break;
            case PATH_4_35:

                viewItemCollage.setPathDefine(PathFactory.createPath4_35(width, height, viewItemCollage));
                break;
            case PATH_4_36:

                viewItemCollage.setPathDefine(PathFactory.createPath4_36(width, height, viewItemCollage));
                break;
            case PATH_4_37:

                viewItemCollage.setPathDefine(PathFactory.createPath4_37(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_4_37);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_4_38:

                viewItemCollage.setPathDefine(PathFactory.createPath4_38(width, height, viewItemCollage));
                break;
            case PATH_4_39:

                viewItemCollage.setPathDefine(PathFactory.createPath4_39(width, height, viewItemCollage));
                break;
            case PATH_4_40:

                viewItemCollage.setPathDefine(PathFactory.createPath4_40(width, height, viewItemCollage));
                break;

            case PATH_5_1:
                // Five-cell templates. Cases without a border call leave whatever border type an
                // earlier cell in the same pass set.
                viewItemCollage.setPathDefine(PathFactory.createPath5_1(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_5_1);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_5_2:
                viewItemCollage.setPathDefine(PathFactory.createPath5_2(width, height, viewItemCollage));
                break;
            case PATH_5_3:
                viewItemCollage.setPathDefine(PathFactory.createPath5_3(width, height, viewItemCollage));
                break;
            case PATH_5_4:
                viewItemCollage.setPathDefine(PathFactory.createPath5_4(width, height, viewItemCollage));
                break;
            case PATH_5_5:
                viewItemCollage.setPathDefine(PathFactory.createPath5_5(width, height, viewItemCollage));
                break;

            case PATH_5_6:
                viewItemCollage.setPathDefine(PathFactory.createPath5_6(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_5_6);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;


            case PATH_5_7:
                viewItemCollage.setPathDefine(PathFactory.createPath5_6(width, height, viewItemCollage));

                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_5_7);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;




            case PATH_5_8:
                viewItemCollage.setPathDefine(PathFactory.createPath5_8(width, height, viewItemCollage));
                if (viewBorder != null) {
                viewBorder.setTypeBorderDraw(PathShape.PATH_5_8);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_5_9:
                viewItemCollage.setPathDefine(PathFactory.createPath5_9(width, height, viewItemCollage));
                break;
            case PATH_5_10:
                viewItemCollage.setPathDefine(PathFactory.createPath5_10(width, height, viewItemCollage));
                break;
            case PATH_5_11:
                viewItemCollage.setPathDefine(PathFactory.createPath5_11(width, height, viewItemCollage));
                break;
            case PATH_5_12:
                viewItemCollage.setPathDefine(PathFactory.createPath5_6(width, height, viewItemCollage));
                break;

            case PATH_5_13:
                viewItemCollage.setPathDefine(PathFactory.createPath5_13(width, height, viewItemCollage));

                if (viewBorder != null) {
                viewBorder.setTypeBorderDraw(PathShape.PATH_5_13);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_5_14:
                viewItemCollage.setPathDefine(PathFactory.createPath5_14(width, height, viewItemCollage));
                break;
            case PATH_5_15:
                viewItemCollage.setPathDefine(PathFactory.createPath5_15(width, height, viewItemCollage));
                break;
            case PATH_5_16:
                viewItemCollage.setPathDefine(PathFactory.createPath5_16(width, height, viewItemCollage));
                break;
            case PATH_5_17:
                viewItemCollage.setPathDefine(PathFactory.createPath5_17(width, height, viewItemCollage));
                break;
            case PATH_5_18:
                viewItemCollage.setPathDefine(PathFactory.createPath5_18(width, height, viewItemCollage));

                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_5_18);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_5_19:
                viewItemCollage.setPathDefine(PathFactory.createPath5_19(width, height, viewItemCollage));
                break;
            case PATH_5_20:
                viewItemCollage.setPathDefine(PathFactory.createPath5_20(width, height, viewItemCollage));
                break;
            case PATH_5_21:
                viewItemCollage.setPathDefine(PathFactory.createPath5_21(width, height, viewItemCollage));
                break;
            case PATH_5_22:
                viewItemCollage.setPathDefine(PathFactory.createPath5_22(width, height, viewItemCollage));
                break;
            case PATH_5_23:
                viewItemCollage.setPathDefine(PathFactory.createPath5_23(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_5_23);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_5_55:
                viewItemCollage.setPathDefine(PathFactory.createPath5_55(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_5_55);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_5_66:
                viewItemCollage.setPathDefine(PathFactory.createPath5_66(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_5_66);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;

            case PATH_6_1:
                // Six-cell templates follow the same pattern: PATH_6_1, PATH_6_7 and PATH_6_13 set
                // a border type with (+1, +1, 0).
                viewItemCollage.setPathDefine(PathFactory.createPath6_1(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_6_1);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_6_2:
                viewItemCollage.setPathDefine(PathFactory.createPath6_2(width, height, viewItemCollage));
                break;
            case PATH_6_3:
                viewItemCollage.setPathDefine(PathFactory.createPath6_3(width, height, viewItemCollage));
                break;
            case PATH_6_4:
                viewItemCollage.setPathDefine(PathFactory.createPath6_4(width, height, viewItemCollage));
                break;
            case PATH_6_5:
                viewItemCollage.setPathDefine(PathFactory.createPath6_5(width, height, viewItemCollage));
                break;
            case PATH_6_6:
                viewItemCollage.setPathDefine(PathFactory.createPath6_6(width, height, viewItemCollage));
                break;
            case PATH_6_7:
                viewItemCollage.setPathDefine(PathFactory.createPath6_7(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_6_7);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_6_8:
                viewItemCollage.setPathDefine(PathFactory.createPath6_8(width, height, viewItemCollage));
                break;
            case PATH_6_9:
                viewItemCollage.setPathDefine(PathFactory.createPath5_20(width, height, viewItemCollage));
                break;
            case PATH_6_10:
                viewItemCollage.setPathDefine(PathFactory.createPath5_20(width, height, viewItemCollage));
                break;
            case PATH_6_11:
                viewItemCollage.setPathDefine(PathFactory.createPath5_20(width, height, viewItemCollage));
                break;
            case PATH_6_12:
                viewItemCollage.setPathDefine(PathFactory.createPath5_20(width, height, viewItemCollage));
                break;
            case PATH_6_13:
                viewItemCollage.setPathDefine(PathFactory.createPath6_13(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_6_13);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_6_14:
                viewItemCollage.setPathDefine(PathFactory.createPath6_14(width, height, viewItemCollage));
                break;
            case PATH_6_15:
                viewItemCollage.setPathDefine(PathFactory.createPath5_20(width, height, viewItemCollage));
                break;
            case PATH_6_16:
                viewItemCollage.setPathDefine(PathFactory.createPath5_20(width, height, viewItemCollage));
                break;
            case PATH_6_17:
                viewItemCollage.setPathDefine(PathFactory.createPath5_20(width, height, viewItemCollage));
                break;
            case PATH_6_18:
                viewItemCollage.setPathDefine(PathFactory.createPath5_20(width, height, viewItemCollage));
                break;
            case PATH_8_1:
                // Eight-cell templates: only PATH_8_1 sets a border type; the rest change the cell
                // path alone.
                viewItemCollage.setPathDefine(PathFactory.createPath8_1(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_8_1);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_8_2:
                viewItemCollage.setPathDefine(PathFactory.createPath8_2(width, height, viewItemCollage));
                break;
            case PATH_8_3:
                viewItemCollage.setPathDefine(PathFactory.createPath8_3(width, height, viewItemCollage));
                break;
            case PATH_8_4:
                viewItemCollage.setPathDefine(PathFactory.createPath8_4(width, height, viewItemCollage));
                break;
            case PATH_8_5:
                viewItemCollage.setPathDefine(PathFactory.createPath8_5(width, height, viewItemCollage));
                break;
            case PATH_8_6:
                viewItemCollage.setPathDefine(PathFactory.createPath8_6(width, height, viewItemCollage));
                break;
            case PATH_8_7:
                viewItemCollage.setPathDefine(PathFactory.createPath8_7(width, height, viewItemCollage));
                break;
            case PATH_8_8:
                viewItemCollage.setPathDefine(PathFactory.createPath8_8(width, height, viewItemCollage));
                break;
            case PATH_9_1:
                // Nine-cell templates, using the same path-then-border pattern.
                viewItemCollage.setPathDefine(PathFactory.createPath9_1(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_9_1);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_9_2:
                viewItemCollage.setPathDefine(PathFactory.createPath9_2(width, height, viewItemCollage));
                break;
            case PATH_9_3:
                viewItemCollage.setPathDefine(PathFactory.createPath9_3(width, height, viewItemCollage));
                break;
            case PATH_9_4:
                viewItemCollage.setPathDefine(PathFactory.createPath9_4(width, height, viewItemCollage));
                break;
            case PATH_9_5:
                viewItemCollage.setPathDefine(PathFactory.createPath9_5(width, height, viewItemCollage));
                break;
            case PATH_9_6:
                viewItemCollage.setPathDefine(PathFactory.createPath9_6(width, height, viewItemCollage));
                break;
            case PATH_9_7:
                viewItemCollage.setPathDefine(PathFactory.createPath9_7(width, height, viewItemCollage));
                break;
            case PATH_9_8:
                viewItemCollage.setPathDefine(PathFactory.createPath9_8(width, height, viewItemCollage));
                break;
            case PATH_9_9:
                viewItemCollage.setPathDefine(PathFactory.createPath9_9(width, height, viewItemCollage));
                break;
            case PATH_9_10:
                viewItemCollage.setPathDefine(PathFactory.createPath8_1(width, height, viewItemCollage));
                break;
            case PATH_9_11:
                viewItemCollage.setPathDefine(PathFactory.createPath9_11(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_9_10);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_9_22:
                viewItemCollage.setPathDefine(PathFactory.createPath9_22(width, height, viewItemCollage));
                break;
            case PATH_9_24:
                viewItemCollage.setPathDefine(PathFactory.createPath9_24(width, height, viewItemCollage));
                break;
            case PATH_9_26:
                viewItemCollage.setPathDefine(PathFactory.createPath9_26(width, height, viewItemCollage));
                break;
            case PATH_9_28:
                viewItemCollage.setPathDefine(PathFactory.createPath9_28(width, height, viewItemCollage));
                break;
            case PATH_9_29:
                viewItemCollage.setPathDefine(PathFactory.createPath9_29(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_9_29);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
            case PATH_9_34:
                viewItemCollage.setPathDefine(PathFactory.createPath9_34(width, height, viewItemCollage));
                break;
            case PATH_9_38:
                viewItemCollage.setPathDefine(PathFactory.createPath9_38(width, height, viewItemCollage));
                break;
            case PATH_9_39:
                viewItemCollage.setPathDefine(PathFactory.createPath9_39(width, height, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.PATH_9_39);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;

            // An unmatched mask clears the cell path and resets the border to type NONE with the
            // (+1, +1, 0) transform.
            default:
                viewItemCollage.setPathDefine(null);

                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(PathShape.NONE);
                    viewBorder.applyTransform(+1, +1, 0);
                }
                break;
        }
    }

    /**
     * Needs each cell's tag to hold its ShapePath, so it only works after addItemContainers or the
     * relayout methods have run. The argument drives the padding, while the path rebuilt inside
     * applyItemSpace reads the space field.
     */
    public void setSpaceAllViewItemCollage(int space) {

        Logger.verbose(logTag, "setSpaceAllViewItemCollage is call");

        for (CollageItemContainer viewItemCollage : collageItemContainers) {
            applyItemSpace(space, viewItemCollage);
            viewItemCollage.requestRelayout();
        }
    }

    /**
     * The argument goes only to setRadius. The RECT path rebuilt by applyItemPath reads the corner
     * field, so callers set the field first, as setCollageCorner does.
     */
    public void setCornerAllViewItemCollage(int corner) {

        Logger.verbose(logTag, "setCornerAllViewItemCollage is call");

        ShapePath shapePathInfo;
        for (CollageItemContainer viewItemCollage : collageItemContainers) {
            viewItemCollage.setRadius(corner);
            shapePathInfo = (ShapePath) viewItemCollage.getTag();
            applyItemPath(viewItemCollage, shapePathInfo);
        }
    }

    /**
     * Shrinks a cell to leave a gap, reading its ShapePath from the tag. A shape whose isVisible()
     * is false is not resized; when space is non-zero it is scaled to 0.995 about its pivot, so a
     * 400 px cell draws about 398 px wide. The scale changes are posted to the view's queue, so
     * they land after the current pass.
     */
    private void applyItemSpace(final int space, final CollageItemContainer viewItemCollage) {

        Logger.verbose(logTag, "setManagerViewItemCollage is call");

        final ShapePath shapePathInfo = (ShapePath) viewItemCollage.getTag();

        if (!shapePathInfo.isVisible()) {
            // Scale view itemContainer vào bên trong 1 chút xíu để tạo ra khoảng hở.
            if (space != 0) {
                viewItemCollage.post(new Runnable() {
                    @Override
                    public void run() {
                        viewItemCollage.setScaleX(0.995f);
                        viewItemCollage.setScaleY(0.995f);
                    }
                });
            }
        } else {
            // Each side's padding is space times a factor that updateItemEdgeFactors stored in the
            // ShapePath. The factor is 0.5 when that edge's midpoint lies inside the collage, so
            // the edge is shared with a neighbour and each side takes half the gap. It is 1.0 on
            // the outer edge. Example: space 10, outer left (1.0)
            // and shared right (0.5) give paddingLeft 10, paddingRight 5 and paddingW 15, so a 300
            // px cell becomes 285 px wide.
            float paddingLeft = shapePathInfo.getLeftFactor() * space;
            // The factors are 0.5 or 1.0 only when updateItemEdgeFactors ran on this ShapePath.
            // Otherwise they hold whatever the ShapePath held.
            float paddingRight = shapePathInfo.getRightFactor() * space;
            float paddingTop = shapePathInfo.getTopFactor() * space;
            float paddingBottom = shapePathInfo.getBottomFactor() * space;
            float paddingW = paddingLeft + paddingRight;
            float paddingH = paddingTop + paddingBottom;

            Logger.log("ManagerCollage", "paddingLeft = " + paddingLeft);
            Logger.log("ManagerCollage", "paddingRight = " + paddingRight);
            Logger.log("ManagerCollage", "paddingTop = " + paddingTop);
            Logger.log("ManagerCollage", "paddingBottom = " + paddingBottom);
            Logger.log("ManagerCollage", "paddingW = " + paddingW);
            Logger.log("ManagerCollage", "paddingH = " + paddingH);

            // Only the real position is moved inward by the left and top padding. The view's X and
            // Y from setX and setY are not changed here.
            viewItemCollage.setRealPx(shapePathInfo.getLeft() + paddingLeft);
            viewItemCollage.setRealPy(shapePathInfo.getTop() + paddingTop);

            // Subtracting the padding total from the cell's size gives the inner size.
            viewItemCollage.getLayoutParams().width = (int) (shapePathInfo.getWidth() - paddingW);
            // The int cast truncates. Example: a 300.8 px height with 15 px of padding becomes
            // 285.
            viewItemCollage.getLayoutParams().height = (int) (shapePathInfo.getHeight() - paddingH);

            Logger.log("ManagerCollage", "viewItemCollage.getLayoutParams().width = "
                    + viewItemCollage.getLayoutParams().width);
            Logger.log("ManagerCollage", "viewItemCollage.getLayoutParams().height = "
                    + viewItemCollage.getLayoutParams().height);

            Logger.log("ManagerCollage", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        }
        // A zero space resets the scale for both kinds of shape, undoing an earlier 0.995.
        if (space == 0) {
            viewItemCollage.post(new Runnable() {
                @Override
                public void run() {
                    viewItemCollage.setScaleX(1.0f);
                    viewItemCollage.setScaleY(1.0f);
                }
            });
        }

        // Rebuilds the clip path last, so it uses the shrunken width and height written above.
        applyItemPath(viewItemCollage, shapePathInfo);
    }

    /**
     * Changes the argument in place and returns it. A shape whose isVisible() is false is returned
     * without its factors being touched. The edge midpoints are tested against the collage bounds:
     * a midpoint inside means a neighbour shares that edge.
     */
    public ShapePath updateItemEdgeFactors(ShapePath shapePathInfo) {

        if (!shapePathInfo.isVisible()) {
            return shapePathInfo;
        }

        // Coordinates are truncated to int, so a fractional left or top is rounded toward zero
        // before the test.
        int pointX = (int) shapePathInfo.getLeft();
        int pointY = (int) shapePathInfo.getTop();
        // The midpoints are left + w/2 and top + h/2.
        // Example: left 0, top 0, w 500, h 1000 on a 1000 px square give pRight (500, 500), which
        // is inside, so the right factor becomes 0.5.
        int w = (int) shapePathInfo.getWidth();
        int h = (int) shapePathInfo.getHeight();
        int halfWidth = w / 2;
        int halfHeight = h / 2;
        Point pTop = new Point(pointX + halfWidth, pointY);
        Point pLeft = new Point(pointX, pointY + halfHeight);
        Point pBottom = new Point(pointX + halfWidth, pointY + h);
        Point pRight = new Point(pointX + w, pointY + halfHeight);
        boolean pointIsInside;

        // The bounds test is strict. A top edge at y = 0 is outside, so its factor becomes 1.0.
        pointIsInside = isPointInside(pTop);
        if (pointIsInside) {
            shapePathInfo.setTopFactor(0.5f);
        } else {
            shapePathInfo.setTopFactor(1.0f);
        }

        pointIsInside = isPointInside(pLeft);
        if (pointIsInside) {
            shapePathInfo.setLeftFactor(0.5f);
        } else {
            shapePathInfo.setLeftFactor(1.0f);
        }

        pointIsInside = isPointInside(pBottom);
        if (pointIsInside) {
            shapePathInfo.setBottomFactor(0.5f);
        } else {
            shapePathInfo.setBottomFactor(1.0f);
        }

        pointIsInside = isPointInside(pRight);
        if (pointIsInside) {
            shapePathInfo.setRightFactor(0.5f);
        } else {
            shapePathInfo.setRightFactor(1.0f);
        }

        return shapePathInfo;
    }

    /**
     * Open rectangle test. Example with viewWidth 1000: x = 999 is inside, while x = 0 and x =
     * 1000 are both outside.
     */
    public boolean isPointInside(Point point) {
        return point.x > 0 && point.x < viewWidth && point.y > 0 && point.y < viewHeight;
    }

    /**
     * The LayoutSelector is rebuilt from the new size before relayout, so every cell gets
     * rectangles in the new pixel space. The template index is kept.
     */
    public void updateLayoutSize(int newWidth, int newHeight) {

        this.viewWidth = newWidth;
        this.viewHeight = newHeight;
        collageLayout = new LayoutSelector(viewWidth, viewHeight);

        relayoutItemContainers(indexDefineCollage);
    }

    /**
     * Asks each cell to lay itself out again, then resyncs the border. It neither rebuilds paths
     * nor reads tags.
     */
    public void refreshItems() {
        if (collageItemContainers != null) {
            int size = collageItemContainers.size();


            for (int i = 0; i < size; i++) {
                collageItemContainers.get(i).requestRelayout();
            }
            if (viewBorder != null) {
                updateBorder();
            }
        }
    }

    /**
     * Assumes the new layout list has at least as many entries as there are cells, because the
     * loop runs over the cells and reads layout entry i. For a single-cell PHOTO_COLLAGE the
     * per-cell loop is skipped and clearCollageItems is called instead.
     */
    public void relayoutItemContainers(int newIndexDefineCollage) {

        indexDefineCollage = newIndexDefineCollage;
        collageItemLayouts = createItemLayouts(totalCollageItemContainer, newIndexDefineCollage);

        if (collageItemLayouts == null) {
            Logger.log("ManagerCollage", "resizeAllViewItemCollage listItemCollage = null");
            return;
        }

        if (totalCollageItemContainer == 1 && CollageConfig.layoutMode == LayoutMode.PHOTO_COLLAGE) {
            clearCollageItems();
        } else {
            int i;
            int collageSize = collageItemContainers.size();

            for (i = 0; i < collageSize; i++) {

                CollageItemContainer viewItemCollage = collageItemContainers.get(i);
                ShapePath shapePathInfo = collageItemLayouts.get(i);

                viewItemCollage.getLayoutParams().width = (int) shapePathInfo.getWidth();
                viewItemCollage.getLayoutParams().height = (int) shapePathInfo.getHeight();
                viewItemCollage.setRealPx(shapePathInfo.getLeft());
                viewItemCollage.setRealPy(shapePathInfo.getTop());
                viewItemCollage.setX(shapePathInfo.getLeft());
                viewItemCollage.setY(shapePathInfo.getTop());

                // Cập nhật lại path sau khi sync pivot scale
                ShapePath pathInfo = updateItemEdgeFactors(shapePathInfo);

                applyItemPath(viewItemCollage, pathInfo);
                viewItemCollage.setTag(pathInfo);

                // Reads the tag set on the line before, so these two steps must stay in this
                // order.
                applyItemSpace(space, viewItemCollage);

                viewItemCollage.updateImageAsync();
            }
        }
    }

    /**
     * Sets the corner through the call that does not also set space, scales the background, then
     * sets space and redraws. This way space is applied once, after the corner.
     */
    public void updateBorder() {
        if (viewBorder != null) {
            viewBorder.setCornerNotCallSetSpace(corner);
            viewBorder.scaleBackground();
            viewBorder.setSpace(space);
            viewBorder.refresh();
        }
    }

    /**
     * Path i goes to cell i, so the list needs at least as many entries as there are cells. A path
     * that fails to decode leaves that cell's image unchanged.
     */
    public void setItemBitmaps(ArrayList<String> listPathImage) {


        CollageItemContainer viewItemCollage;
        Bitmap bitmap;
        String path;
        int collageSize;
        int i;

        collageSize = collageItemContainers.size();

        for (i = 0; i < collageSize; i++) {

            viewItemCollage = collageItemContainers.get(i);

            path = listPathImage.get(i);

            bitmap = loadScaledBitmap(path);

            if (bitmap != null) {
                viewItemCollage.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * Decodes in two passes. The first reads only the bounds; the second decodes, halving each
     * side when either side is over 1.5 times the collage size. The result is then resized so it
     * covers the collage, and orientation is fixed using the file path. Any exception gives null.
     */
    private Bitmap loadScaledBitmap(String path) {
        try {
            Logger.log("AAA", "path = " + path);

            Uri uri = Uri.fromFile(new File(path));

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // A file Uri opened through the content resolver. The stream is closed at the end of
            // each try block, so every pass opens a new stream.
            try (InputStream stream = activity.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(stream, null, options);
            }

            int bitmapHeight = options.outHeight;
            int bitmapWidth = options.outWidth;


            options.inJustDecodeBounds = false;
            Bitmap bitmap;

            // Nếu ảnh lớn hơn kích thước collage 1.5 lần thì giảm kích thước khi decode
            if (bitmapWidth > viewWidth * 1.5f || bitmapHeight > viewHeight * 1.5f) {
                options.inSampleSize = 2;  // Giảm đi 1 nửa
                try (InputStream stream = activity.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(stream, null, options);
                }
                Logger.log("ManagerCollage", "Gi\u1ea3m ch\u1ea5t l\u01b0\u1ee3ng xu\u1ed1ng 1 n\u1eeda");
            } else {
                try (InputStream stream = activity.getContentResolver().openInputStream(uri)) {
                    // No options are passed, so this pass decodes at full size.
                    bitmap = BitmapFactory.decodeStream(stream);
                }
            }

            float scaleWidth = 0;
            float scaleHeight = 0;

            // A wide image is first fitted to the width; if its height then falls short, it is
            // fitted to the height. Example on 1000 by 1000: 1200 by 900 gives 1000 by 750, then
            // 1333 by 1000.
            if (bitmap.getWidth() > viewWidth) {
                scaleWidth = viewWidth;
                scaleHeight = viewWidth * bitmap.getHeight() / bitmap.getWidth();
                if (scaleHeight < viewHeight) {
                    scaleHeight = viewHeight;
                    scaleWidth = scaleHeight * bitmap.getWidth() / bitmap.getHeight();
                }
            } else if (bitmap.getHeight() > viewHeight) {
                scaleHeight = viewHeight;
                scaleWidth = scaleHeight * bitmap.getWidth() / bitmap.getHeight();
                if (scaleWidth > viewWidth) {
                    scaleWidth = viewWidth;
                    scaleHeight = viewWidth * bitmap.getHeight() / bitmap.getWidth();
                }
            }

            // Both sizes stay 0 when the image fits on both axes, and then no resize happens.
            // resizeBitmap receives the height before the width.
            if (scaleHeight != 0 && scaleWidth != 0) {
                bitmap = AdsManager.getInstance().resizeBitmap(bitmap, (int) scaleHeight, (int) scaleWidth);
            }

            if (bitmap != null) {
                bitmap = AndroidUtils.fixOrientation(bitmap, path);
            }
            return bitmap;

        } catch (Exception e) {
            // A missing file, or a null decode that makes bitmap.getWidth() throw, ends up here
            // and gives null.
            Logger.error("getBitmapFromUri = " + e.toString());
            return null;
        }
    }


    /**
     * The decode runs on the calling thread, and only setImageBitmap is posted to the UI thread.
     * The runnable reads selectedContainer when it runs, so a selection change in between sends
     * the image to the newly selected cell.
     */
    public void setItemImage(String imageUrl) {
        if (selectedContainer != null) {
            Bitmap bitmap = loadScaledBitmap(imageUrl);

            if (bitmap != null) {
                // Update UI trên main thread
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        selectedContainer.setImageBitmap(bitmap);
                    }
                });
            }
        }
    }

    /**
     * Each of these four methods acts only on the selected container and does nothing when there
     * is no selection.
     */
    public void flipHorizontal() {
        if (selectedContainer != null) {
            selectedContainer.flipVertical();
        }
    }


    public void flipVertical() {
        if (selectedContainer != null) {
            selectedContainer.flipHorizontal();
        }
    }


    public void rotateLeft() {
        if (selectedContainer != null) {
            selectedContainer.rotateCounterClockwise();
        }
    }


    public void rotateRight() {
        if (selectedContainer != null) {
            selectedContainer.rotateClockwise();
        }
    }

    /**
     * Each direction is read by its runnable on every step. The Handler is bound to the looper of
     * the thread that constructs this view.
     */
    private ZoomDirection zoomDirection;
    private RotateDirection rotateDirection;
    private Handler handler = new Handler();

    /**
     * Makes one zoom step, then reposts itself, so it repeats until stopZoom removes it. Any
     * direction other than ZOOM_IN zooms out. The loop keeps running with no selection; it just
     * does nothing.
     */
    private Runnable zoomRunnable = new Runnable() {
        @Override
        public void run() {
            if (selectedContainer != null) {
                if (zoomDirection == ZoomDirection.ZOOM_IN) {
                    selectedContainer.zoomIn();
                } else {
                    selectedContainer.zoomOut();
                }
            }
            scheduleZoom();
        }
    };


    /**
     * Stopping first removes any pending step, so two chains never run at once. Because stopZoom
     * also calls reset() on the selected image view, starting does that too before the first step.
     */
    public void startZoom(ZoomDirection direction) {
        this.zoomDirection = direction;
        stopZoom(); // Reset nếu đang chạy
        scheduleZoom();
    }


    /**
     * Removes the pending zoom step, then calls reset() on the selected cell's image view.
     */
    public void stopZoom() {
        handler.removeCallbacks(zoomRunnable);
        if (selectedContainer != null) {
            selectedContainer.getImageViewCollage().reset();
        }
    }


    /**
     * A 10 ms delay between steps gives up to about a hundred zoom or rotate steps a second while
     * a start call is active.
     */
    private int delayMillis = 10;

    private void scheduleZoom() {
        handler.postDelayed(zoomRunnable, delayMillis);
    }


    /**
     * The same self-reposting loop as zooming. Any direction other than ROTATE_L rotates
     * clockwise.
     */
    private Runnable rotateRunnable = new Runnable() {
        @Override
        public void run() {
            if (selectedContainer != null) {
                if (rotateDirection == RotateDirection.ROTATE_L) {
                    selectedContainer.rotateCounterClockwise();
                } else {
                    selectedContainer.rotateClockwise();
                }
            }
            scheduleRotate();
        }
    };


    /**
     * Removes any pending step before scheduling, so repeated calls restart a single chain.
     */
    public void startRotate(RotateDirection direction) {
        this.rotateDirection = direction;
        stopRotate();
        scheduleRotate();
    }


    /**
     * Unlike stopZoom, this only removes the pending step and calls nothing on the image view.
     */
    public void stopRotate() {
        handler.removeCallbacks(rotateRunnable);
    }


    private void scheduleRotate() {
        handler.postDelayed(rotateRunnable, delayMillis);
    }

    /**
     * Changes the cell count while keeping the existing cells. Growing reuses cells from index 0
     * and inflates the rest straight into layoutGroupCollage. Shrinking removes cells from the
     * end. Either way each kept cell gets its new rectangle and tag, then resetPositionForFrame,
     * with no edge factors or path rebuild. When the count is unchanged, neither branch runs; only
     * the fields are updated.
     */
    public void changeTotalCollageItemContainer(int newTotalCollageItemContainer, int newIndexDefineCollage) {

        int i;

        CollageItemContainer viewItemCollage;
        ShapePath shapePathInfo;
        ViewGroup parent;

        if (newTotalCollageItemContainer > totalCollageItemContainer) {

            collageItemLayouts = createItemLayouts(newTotalCollageItemContainer, newIndexDefineCollage);
            int sizeListItemCollage = collageItemLayouts.size();

            LayoutInflater inflater = LayoutInflater.from(activity);

            int collageSize = collageItemContainers.size();

            for (i = 0; i < sizeListItemCollage; i++) {

                // Existing cells keep their index and image, and only their geometry changes.
                if (i < collageSize) {
                    viewItemCollage = collageItemContainers.get(i);
                } else {
                    // As in addItemContainers, the view gets default FrameLayout params from
                    // addView before its width and height are written.
                    viewItemCollage = (CollageItemContainer) inflater.inflate(R.layout.lib_collage_collage_item_container, null);
                    viewItemCollage.bindViews();
                    layoutGroupCollage.addView(viewItemCollage);
                    collageItemContainers.add(viewItemCollage);
                }

                shapePathInfo = collageItemLayouts.get(i);
                viewItemCollage.getLayoutParams().width = (int) shapePathInfo.getWidth();
                viewItemCollage.getLayoutParams().height = (int) shapePathInfo.getHeight();
                viewItemCollage.setRealPx(shapePathInfo.getLeft());
                viewItemCollage.setRealPy(shapePathInfo.getTop());

                viewItemCollage.setTag(shapePathInfo);

                viewItemCollage.resetPositionForFrame();
            }
            refreshItems();
            Logger.log("TAG_FRAME", "totalCollageItemContainerChange , Add item collageItemContainerArrayList.size = " + collageItemContainers.size());
            Logger.log("TAG_FRAME", "totalCollageItemContainerChange , Add item layoutListViewItemCollage.size = " + layoutGroupCollage.getChildCount());

        } else if (newTotalCollageItemContainer < totalCollageItemContainer) {

            int numberIteMustDelete = totalCollageItemContainer - newTotalCollageItemContainer;
            int collageSize = collageItemContainers.size();

            // When there are fewer cells than the number to delete, it returns early, leaving the
            // count and index fields unchanged.
            if (collageSize < numberIteMustDelete)
                return;

            int postionDeletetItem;

            // Runs at least once; the count to delete is at least 1, since the new total is lower.
            // Example: five cells going to three removes index 4, then index 3.
            do {
                postionDeletetItem = --collageSize;
                viewItemCollage = collageItemContainers.get(postionDeletetItem);
                collageItemContainers.remove(viewItemCollage);
                // The parent may be containerLayout or layoutGroupCollage, depending on how the
                // cell was added, so it is looked up rather than assumed.
                parent = (ViewGroup) viewItemCollage.getParent();
                if (parent != null) {
                    parent.removeView(viewItemCollage);
                }
                numberIteMustDelete--;
            } while (numberIteMustDelete > 0);

            // The layouts are rebuilt after the removal, so the loop pairs the remaining cells
            // with the smaller list.
            collageItemLayouts = createItemLayouts(newTotalCollageItemContainer, newIndexDefineCollage);
            collageSize = collageItemLayouts.size();
            for (i = 0; i < collageSize; i++) {

                viewItemCollage = collageItemContainers.get(i);
                shapePathInfo = collageItemLayouts.get(i);
                viewItemCollage.getLayoutParams().width = (int) shapePathInfo.getWidth();
                viewItemCollage.getLayoutParams().height = (int) shapePathInfo.getHeight();
                viewItemCollage.setRealPx(shapePathInfo.getLeft());
                viewItemCollage.setRealPy(shapePathInfo.getTop());

                viewItemCollage.setTag(shapePathInfo);

                viewItemCollage.resetPositionForFrame();
            }
            refreshItems();
            Logger.log("TAG_FRAME", "totalCollageItemContainerChange , delete item collageItemContainerArrayList.size = " + collageItemContainers.size());
            Logger.log("TAG_FRAME", "totalCollageItemContainerChange , delete item layoutListViewItemCollage.size = " + layoutGroupCollage.getChildCount());
        }

        // createItemLayouts already wrote these fields; writing them again here also covers the
        // unchanged-count case, where it was not called.
        this.totalCollageItemContainer = newTotalCollageItemContainer;
        this.indexDefineCollage = newIndexDefineCollage;
    }

    /**
     * Keeps the cell count and gives each cell the rectangle of the new template. The layout list
     * must not be longer than the cell list. Tags are replaced without updated edge factors or a
     * path rebuild; refreshItems then relays the cells and resyncs the border.
     */
    public void changeIndexDefineCollage(int newIndexDefineCollage) {

        int i = 0;

        CollageItemContainer viewItemCollage;
        ShapePath shapePathInfo;

        collageItemLayouts = createItemLayouts(totalCollageItemContainer, newIndexDefineCollage);
        int size = collageItemLayouts.size();
        for (i = 0; i < size; i++) {
            viewItemCollage = collageItemContainers.get(i);
            shapePathInfo = collageItemLayouts.get(i);
            viewItemCollage.getLayoutParams().width = (int) shapePathInfo.getWidth();
            viewItemCollage.getLayoutParams().height = (int) shapePathInfo.getHeight();
            viewItemCollage.setRealPx(shapePathInfo.getLeft());
            viewItemCollage.setRealPy(shapePathInfo.getTop());

            viewItemCollage.setTag(shapePathInfo);

            viewItemCollage.resetPositionForFrame();

            Logger.log("TAG_FRAME", "");
            Logger.log("TAG_FRAME", "newIndexDefineCollage = " + newIndexDefineCollage);
        }

        refreshItems();
        this.indexDefineCollage = newIndexDefineCollage;
    }

    /**
     * Even-odd ray test: every edge that crosses point.y to the left of the point flips the
     * result. A null polygon counts as inside, and an empty array gives false. Example: the square
     * (0,0) (10,0) (10,10) (0,10) with point (5,5) crosses only the left edge, so the result is
     * true.
     */
    public static boolean isPointInPolygon(PointF[] polygon, PointF point) {
        if (polygon == null) {
            return true;
        }
        boolean inside = false;
        for (int i = 0, j = polygon.length - 1; i < polygon.length; j = i++) {
            // The half-open y test makes the two y values differ whenever it passes, so the
            // division that follows never divides by zero. A shared vertex is counted once, not
            // twice.
            if ((polygon[i].y < point.y && polygon[j].y >= point.y || polygon[j].y < point.y && polygon[i].y >= point.y) && (
                    polygon[i].x <= point.x || polygon[j].x <= point.x) && (polygon[i].x + (point.y - polygon[i].y) / (polygon[j].y - polygon[i].y) * (polygon[j].x - polygon[i].x) < point.x)) {
                inside = !inside;
            }
        }
        return inside;
    }

    /**
     * The maxima are stored only. The setters change no cell or border.
     */
    public int getMaxProgressSpace() {
        return maxProgressSpace;
    }

    public void setMaxProgressSpace(int maxProgressSpace) {
        this.maxProgressSpace = maxProgressSpace;
    }

    public int getMaxProgressCorner() {
        return maxProgressCorner;
    }

    public void setMaxProgressCorner(int maxProgressCorner) {
        this.maxProgressCorner = maxProgressCorner;
    }

    public int getSize() {
        return size;
    }

    /**
     * Stores the value without scaling the view, unlike setCollageScale.
     */
    public void setSize(int size) {
        this.size = size;
    }

    public int getCorner() {
        return corner;
    }

    /**
     * setCorner and setSpace only store the field. The next applyItemPath or applyItemSpace picks
     * it up; setCollageCorner and setCollageSpace apply it at once.
     */
    public void setCorner(int corner) {
        this.corner = corner;
    }

    public int getSpace() {
        return space;
    }

    public void setSpace(int space) {
        this.space = space;
    }

    public CollageItemContainer getCollageItemContainerIsSelected() {
        return selectedContainer;
    }

    /**
     * Replaces the selection without updating masks or notifying the listener, unlike the
     * callback's onContainerSelected.
     */
    public void setCollageItemContainerIsSelected(CollageItemContainer isSelected) {
        this.selectedContainer = isSelected;
    }

    public int getIndexDefineCollage() {
        return indexDefineCollage;
    }

    public void setIndexDefineCollage(int indexDefineCollage) {
        this.indexDefineCollage = indexDefineCollage;
    }

    public int getTotalCollageItemContainer() {
        return totalCollageItemContainer;
    }

    /**
     * Stores the count only. The cells are not rebuilt until a layout method runs.
     */
    public void setTotalCollageItemContainer(int totalCollageItemContainer) {
        this.totalCollageItemContainer = totalCollageItemContainer;
    }

    public int getBackgroundColorCollage() {
        return backgroundColor;
    }

    /**
     * The colour is stored and, when a border exists, passed to it as its fill colour.
     */
    public void setBackgroundColorCollage(int backgroundColorCollage) {
        this.backgroundColor = backgroundColorCollage;
        if (viewBorder != null) {
            viewBorder.setFillColor(backgroundColorCollage);
        }
    }

    public Bitmap getBackgroundBitmapCollage() {
        return backgroundBitmap;
    }

    /**
     * The bitmap is always stored, but reaches the border only when there is more than one cell.
     */
    public void setBackgroundBitmapCollage(Bitmap backgroundBitmapCollage) {
        this.backgroundBitmap = backgroundBitmapCollage;
        if (viewBorder != null) {
            if (totalCollageItemContainer != 1) {
                viewBorder.setBackgroundBitmap(backgroundBitmapCollage);
            }
        }
    }

    public ViewBorder getViewBorder() {
        return viewBorder;
    }

    /**
     * Replaces the border reference only. The new border does not get the cell list or the current
     * corner and space until code such as addItemContainers or updateBorder hands them over.
     */
    public void setViewBorder(ViewBorder viewBorder) {
        this.viewBorder = viewBorder;
    }
}
