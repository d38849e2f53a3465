/**
 * Stand-in for PictureSelector's PictureSelectionModel (com.luck.picture.lib), which no registry
 * serves: the fluent request built by PictureSelector.openGallery/openCamera. forResult starts the
 * system's image picker (ACTION_GET_CONTENT, several images allowed) or camera app
 * (ACTION_IMAGE_CAPTURE into a cache file shared through PictureFileProvider). The request is kept
 * as the last one, which PictureSelector.obtainMultipleResult reads (upstream keeps its config in
 * a singleton the same way).
 */
package com.luck.picture.lib;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class PictureSelectionModel {
    /** Longest side of a compressed image, in pixels. */
    private static final int COMPRESS_MAX_SIDE = 1280;
    private static final int COMPRESS_QUALITY = 80;

    static PictureSelectionModel lastRequest;

    private final PictureSelector selector;
    private final boolean camera;
    private final Context context;
    int maxSelectNum = 9;
    boolean compress;
    /** In KB: smaller images are not compressed; their compress path is the path itself. */
    int minimumCompressSize = 100;
    File cameraFile;

    PictureSelectionModel(PictureSelector selector, boolean camera) {
        this.selector = selector;
        this.camera = camera;
        this.context = selector.activity.getApplicationContext();
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int minimumCompressSize) {
        this.minimumCompressSize = minimumCompressSize;
        return this;
    }

    // The settings below shape PictureSelector's own screens, which the system picker and camera
    // replace, so they change nothing here. (minSelectNum: the system picker returns at least one
    // item or cancels; synOrAsy: compression always runs synchronously in obtainMultipleResult.)

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    /**
     * Starts the picker or camera for a result; the caller's onActivityResult gets requestCode.
     * The app declares CAMERA, so the camera app may only be started once it is granted: without
     * it the permission is requested (as PictureSelector does) and the user opens the camera again.
     */
    public void forResult(int requestCode) {
        Intent intent;
        if (camera) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(selector.activity,
                        new String[]{Manifest.permission.CAMERA}, requestCode);
                return;
            }
            try {
                cameraFile = File.createTempFile("camera_", ".jpg", cacheDir());
            } catch (IOException e) {
                throw new IllegalStateException("cannot create the camera file", e);
            }
            Uri output = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".picturefileprovider", cameraFile);
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        }
        lastRequest = this;
        selector.activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The file path of a picked item, or null when its content cannot be read.
     */
    String pathOf(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver()
                .query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (column >= 0 && !cursor.isNull(column) && new File(cursor.getString(column)).canRead()) {
                    return cursor.getString(column);
                }
            }
        }
        // Document providers (the system picker's usual answer) have no DATA column, and the file
        // may not be readable without storage permission: the content is then copied into the
        // cache, named with the extension of its MIME type.
        String extension = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(context.getContentResolver().getType(uri));
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            File copy = File.createTempFile("pick_", extension == null ? null : "." + extension, cacheDir());
            try (OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                int length;
                while ((length = in.read(buffer)) != -1) {
                    out.write(buffer, 0, length);
                }
            }
            return copy.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The compress path of an item: null when it is not a decodable image, the path itself when
     * the file is at most minimumCompressSize KB (or the copy cannot be written), otherwise a JPEG
     * copy in the cache, scaled down by powers of two until its longest side is at most 1280 px.
     */
    String compress(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        if (new File(path).length() <= minimumCompressSize * 1024L) {
            return path;
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > COMPRESS_MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        try {
            File out = File.createTempFile("compress_", ".jpg", cacheDir());
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, stream);
            }
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        } finally {
            bitmap.recycle();
        }
    }

    private File cacheDir() {
        File dir = new File(context.getCacheDir(), "picture");
        dir.mkdirs();
        return dir;
    }
}
