/*
 * Parses FrameData.collageDefinesJson with Gson into a FrameModel and checks its defines, each
 * covering an inclusive start..end range of frame numbers. defineOf scans in list order and
 * returns the first define whose range holds the frame, or null when none does.
 */
package com.PrilaTra.photo.moreapp;

import static org.junit.Assert.assertEquals;

import com.PrilaTra.photo.FrameData;
import com.google.gson.Gson;

import org.junit.Test;

public class FrameModelTest {

    private static FrameDefine defineOf(FrameModel model, int frame) {
        for (FrameDefine define : model.getDefines()) {
            if (define.getStart() <= frame && frame <= define.getEnd()) return define;
        }
        return null;
    }

    @Test
    public void frameNumberFindsItsDefine() {
        FrameModel model = new Gson().fromJson(FrameData.collageDefinesJson, FrameModel.class);
        // Frame 100 is expected to fall in a define with 3 collage containers and define index 4.
        model.setPhotoFramePosition(100);

        FrameDefine define = defineOf(model, model.getPhotoFramePosition());
        assertEquals(3, define.getTotalCollageItemContainer());
        assertEquals(4, define.getIndexDefineCollage());
        assertEquals(143, model.getTotalImage());
    }

    @Test
    public void definesCoverEveryFrameOnce() {
        FrameModel model = new Gson().fromJson(FrameData.collageDefinesJson, FrameModel.class);
        // Numbering starts at frame 1, so the first define has to start there.
        int next = 1;
        for (FrameDefine define : model.getDefines()) {
            assertEquals(next, define.getStart());
            // Each define must start one past the previous end, so the ranges neither overlap nor
            // leave gaps.
            next = define.getEnd() + 1;
        }
        // After the loop, next is one past the last end, so the ranges reach exactly the total of
        // 143 frames.
        assertEquals(model.getTotalImage() + 1, next);
    }
}
