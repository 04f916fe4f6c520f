/*
 * Declares the storage operations the app works through: renaming, listing and deleting inside
 * project folders, opening streams on storage files, assets and cache entries, saving bitmaps and
 * ETC1 textures into folders, copying a content Uri to a file, and clearing the cache.
 * openStorageStream, openAsset and openCacheStream report failure through checked exceptions, as
 * do copyEtcTexture and copyUriToFile.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.ETC1Util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public interface FileManager {
	String renameProject(String projectName, String newProjectName);
	InputStream openStorageStream(String fileName) throws FileNotFoundException;
	boolean copyFile(String sName, String sExten, String dName);
	BufferedWriter openWriter(String fileName);
	int getFileSize(String fileName);
	void deleteProjectFile(String projectName, String fileName);
	InputStream openAsset(String fileName) throws IOException;
	void clearCache();
	void deletePhotoBitmaps(String projectName);
	void copyEtcTexture(String texture, String fileName, String projectName) throws IOException;
	InputStream openCacheStream(String cacheName) throws IOException;
	File getTexturesDirectory();
	/**
	 * Bitmap saving comes in two forms: this one returns success and takes an alpha flag, and the
	 * next returns a String instead.
	 */
	boolean saveBitmapWithFormat(String name, String folder, Bitmap bitmap, boolean hasAlpha);
	String saveBitmap(String name, String folder, Bitmap bitmap);
	List<String> listProjectNames();
	boolean saveEtc1Texture(String name, String folder, ETC1Util.ETC1Texture texture);
	String copyUriToFile(Uri uri, Context context, int type) throws IOException;
	String[] listDirectory();
}
