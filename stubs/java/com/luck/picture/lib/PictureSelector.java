/**
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib, LuckSiege), which no registry serves.
 * Instead of its own album and camera screens it starts the system's image picker or camera app
 * (see PictureSelectionModel.forResult) and turns what they hand back into LocalMedia items.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * The system picker is asked for images, the only kind the app uploads, whatever the mode.
     */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, false);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(this, true);
    }

    /**
     * Reads the items of the result of the last forResult request: the ClipData items (several
     * picked) or the data Uri (one picked, or a camera app that returns its output Uri); a camera
     * app that returns nothing has written the file named in EXTRA_OUTPUT. file:// Uris give their
     * path, content Uris the MediaStore DATA column, or a copy in the cache when the provider has
     * none. With compress(true) every image gets a compressed copy (PictureSelectionModel.compress).
     * At most maxSelectNum items are returned.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        PictureSelectionModel request = PictureSelectionModel.lastRequest;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        } else if (request.cameraFile != null) {
            uris.add(Uri.fromFile(request.cameraFile));
        }
        List<LocalMedia> result = new ArrayList<>();
        for (Uri uri : uris.subList(0, Math.min(uris.size(), request.maxSelectNum))) {
            LocalMedia media = new LocalMedia(request.pathOf(uri));
            if (request.compress) {
                media.setCompressPath(request.compress(media.getPath()));
            }
            result.add(media);
        }
        return result;
    }
}
