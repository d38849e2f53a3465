/**
 * Part of the PictureSelector stand-in (com.luck.picture.lib), which no registry serves: the
 * FileProvider through which the camera app writes its photo into this app's cache
 * (authority "<package>.picturefileprovider", paths in res/xml/picture_file_paths.xml). A subclass
 * so that it can be declared in the manifest beside other FileProviders.
 */
package com.luck.picture.lib;

import android.support.v4.content.FileProvider;

public class PictureFileProvider extends FileProvider {
}
