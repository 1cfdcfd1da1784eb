/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelector), used instead of the
 * served io.github.lucksiege:pictureselector AAR (see README).
 *
 * The gallery returns the chosen files to the activity's onActivityResult as an Intent carrying a
 * LocalMedia list, which obtainMultipleResult reads back. There is no gallery screen here
 * (PictureSelectionModel.forResult shows nothing); putIntentResult builds that result Intent, the
 * way the gallery would, for a test to hand to onActivityResult.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureSelector() {
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector();
    }

    /**
     * The mime type is ignored here, unlike PictureSelector, which passes it on to set what the
     * gallery lists.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel();
    }

    /** The chosen files in a result Intent; empty when the Intent carries none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // A null Intent throws here, while PictureSelector returns an empty list for it.
        List<LocalMedia> result = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        return result == null ? new ArrayList<>() : result;
    }

    /** The result Intent the gallery returns for the chosen files. */
    public static Intent putIntentResult(List<LocalMedia> data) {
        return new Intent().putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, new ArrayList<>(data));
    }
}
