/**
 * Part of the AppUpdate stand-in (com.vector.update_app), which no registry serves: the
 * FileProvider that hands the downloaded APK to the package installer on API 24+
 * (authority "<package>.updatefileprovider", paths in res/xml/update_file_paths.xml). A subclass so
 * that it can be declared in the manifest beside other FileProviders.
 */
package com.vector.update_app;

import android.support.v4.content.FileProvider;

public class UpdateFileProvider extends FileProvider {
}
