package com.PrilaTra.photo.moreapp;

import java.io.Serializable;

/**
 * Frames start..end (inclusive) hold totalCollageItemContainer photos laid out as collage
 * variant indexDefineCollage.
 */
public class FrameDefine implements Serializable {
    /**
     * start and end are both inclusive. Start 5 and end 8 cover four frames.
     */
    private int start;
    private int end;
    /**
     * With no setters, Gson fills these by field name, so renaming a field stops the JSON key from
     * matching.
     */
    private int totalCollageItemContainer;
    private int indexDefineCollage;

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public int getTotalCollageItemContainer() {
        return totalCollageItemContainer;
    }

    public int getIndexDefineCollage() {
        return indexDefineCollage;
    }
}
