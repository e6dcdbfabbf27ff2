package com.PrilaTra.photo.moreapp;

import java.io.Serializable;
import java.util.List;

/**
 * The frame table (Gson-filled from FrameData.collageDefinesJson) and the frame chosen in it;
 * passed from the frame picker to the editor as an extra.
 */
public class FrameModel implements Serializable {
    /**
     * Gson matches JSON keys to these field names. A missing key leaves its field 0 or null.
     */
    private int totalImage;
    private List<FrameDefine> defines;
    /**
     * This is the only field set in code; it marks which frame was chosen. The others come from
     * the JSON.
     */
    private int photoFramePosition;

    public int getTotalImage() {
        return totalImage;
    }

    public List<FrameDefine> getDefines() {
        return defines;
    }

    public int getPhotoFramePosition() {
        return photoFramePosition;
    }

    public void setPhotoFramePosition(int photoFramePosition) {
        this.photoFramePosition = photoFramePosition;
    }
}
