package com.CyreZa.layout;

import java.util.ArrayList;

import com.CyreZa.model.ShapePath;

/**
 * Chooses a layout family and hands the work to that family's builder. Only buildSingle fills this
 * object's own items list.
 */
public class LayoutSelector extends LayoutBase {


    public LayoutSelector(float width, float height) {
        super(width, height);
    }


    /**
     * Builds one cell covering the whole area, using the current index (0 unless changed). The
     * returned list is this object's field, so any later call on this selector empties it.
     */
    public ArrayList<ShapePath> buildSingle() {
        items.clear();

        itemX = 0;
        itemY = 0;
        itemWidth = totalWidth;
        itemHeight = totalHeight;
        currentItem = new ShapePath(index, itemX, itemY, itemWidth, itemHeight);
        items.add(currentItem);

        return items;
    }


    // Each layout family returns the cells built by its own layout class.
    public ArrayList<ShapePath> layoutColumns(int layout) {
        // Clearing only empties this selector's list. A list returned earlier by buildSingle is
        // emptied as a side effect, while the cells returned here belong to a fresh builder.
        items.clear();

        SecondaryLayouts collage2;
        collage2 = new SecondaryLayouts(totalWidth, totalHeight);
        return collage2.buildCells(layout);
    }


    public ArrayList<ShapePath> layoutRows(int type) {
        items.clear();

        PrimaryLayouts collage1 = new PrimaryLayouts(totalWidth, totalHeight);
        return collage1.buildCells(type);
    }


    public ArrayList<ShapePath> layoutThirds(int type) {
        items.clear();

        CollageLayout2 collage2 = new CollageLayout2(totalWidth, totalHeight);
        return collage2.getCells(type);
    }


    public ArrayList<ShapePath> layoutHalves(int type) {
        items.clear();

        GridLayout collage3 = new GridLayout(totalWidth, totalHeight);
        return collage3.buildTemplate(type);
    }


    public ArrayList<ShapePath> layoutDiagonal(int type) {
        items.clear();

        TemplateLayout step2 = new TemplateLayout(totalWidth, totalHeight);
        return step2.buildSlots(type);
    }


    public ArrayList<ShapePath> layoutMosaic(int type) {
        items.clear();

        PresetLayout mosaic2 = new PresetLayout(totalWidth, totalHeight);
        return mosaic2.buildCells(type);
    }


    public ArrayList<ShapePath> layoutWide(int type) {
        items.clear();

        CollageLayout collage4 = new CollageLayout(totalWidth, totalHeight);
        return collage4.setType(type);
    }


    public ArrayList<ShapePath> layoutTall(int type) {
        items.clear();

        CollageLayout3 collage5 = new CollageLayout3(totalWidth, totalHeight);
        return collage5.buildCells(type);
    }

}
