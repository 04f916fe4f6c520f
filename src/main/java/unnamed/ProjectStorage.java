/*
 * Resolves a storage root (external storage when mounted, otherwise the app's internal files
 * folder), builds the static project and texture subpaths under it, and then reads, writes,
 * copies, lists, renames and deletes files below storageRoot + projectsSubdir + projectName.
 * storageRoot, projectsSubdir, texturesSubdir and appFolder are static and rewritten by every
 * constructor, so all instances and subclasses share the paths of the last one built.
 * openCacheStream, getFileSize, copyUriToFile and openWriter resolve names against
 * AppConstants.currentProject, which openProject sets, so a project should be opened before they
 * are used.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.ETC1Util;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Abstracción de la función de persistencia para ficheros GL y Xml.
 */
public abstract class ProjectStorage {

	/** Directorio de almacenamiento base **/
	public static String storageRoot;
	
	/**
	 * Static but assigned through this.appFolder in the constructor, so a non-null basePath also
	 * changes the folder seen by every later instance, including ones built with a null basePath.
	 */
	public static String appFolder = "modelan3d";

	/** Subdirectorio del AppFolder donde residen todos los proyectos **/
	public static String projectsSubdir;
	
	/** Subdirectorio del AppFolder donde residen las últimas texturas **/
	public static String texturesSubdir;

	/** AssetManager suministrado por el contexto de la activity/aplicación. **/
	protected AssetManager assets;
	
	/**
	 * Per-instance handle on storageRoot + projectsSubdir; listProjectNames lists its subfolders.
	 */
	protected File projectsFolder;
	
	protected File texturesFolder;
	
    /**
     * Chunk size for copyFileFromPath, unzipImport and copyUriToFile; the File-based copyFile uses
     * its own 1024-byte buffer.
     */
    public static int bufferSize = 2048;
	
	
	public ProjectStorage(Context context, String basePath) {
		this.assets = context.getAssets();
		
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			// Tenemos acceso de lectura y escritura en el dispositivo externo
			Log.i("Modelan3d", "### Media Mounted: almacenamiento externo disponible ###");
			Log.i("Modelan3d", "### Almacenamiento interno="
					+ context.getFilesDir().getPath());
			// The root always ends in a separator, so plain concatenation with the subpaths yields
			// a valid path.
			storageRoot = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + File.separator;
		} else {
			// Sin almacenamiento externo montado se usa el interno
			Log.w("Modelan3d",
					"### Media NO Mounted: almacenamiento externo NO disponible ###");
			storageRoot = context.getFilesDir().getPath() + File.separator;
		}		
		Log.i("Modelan3d", "### EXTERNAL_STORAGE_PATH= "+storageRoot);

		
		// A null basePath keeps whatever appFolder already holds.
		if (basePath!=null)
			this.appFolder = basePath;
		
		// With the default folder and "/" as separator this is "modelan3d/projects/"; the trailing
		// separator lets callers append a project name directly.
		projectsSubdir = appFolder
				+ File.separator + "projects" + File.separator;
		
		projectsFolder = new File(this.storageRoot
				+ projectsSubdir);
		
		// The mkdirs result is ignored; if creation fails, listProjectNames later sees a null
		// listing and returns an empty list.
		projectsFolder.mkdirs();// El directorio se crea si no existe.
		
		texturesSubdir = appFolder
				+ File.separator + "textures" + File.separator;
		texturesFolder=new File(this.storageRoot
				+ texturesSubdir);
		texturesFolder.mkdirs();// El directorio se crea si no existe.
	}

	/**
	 * Writes textureFileName.png into the project folder and, when adjuntarTextExt is false, first
	 * writes a second copy named projectName_textureFileName.png into the textures folder (project
	 * "p", texture "t" gives p/t.png and textures/p_t.png). The returned flag comes from the
	 * project write; a failed recent-texture copy is only logged.
	 */
	public boolean saveBitmapWithFormat(String textureFileName,
			String projectName, Bitmap bitmap, boolean adjuntarTextExt) {
		File path = new File(storageRoot + projectsSubdir
				+ projectName);
		path.mkdirs();// El directorio se crea si no existe.

		File fPng = null;
		FileOutputStream fos = null;
		boolean bReturn = false;
		
		fPng = new File(storageRoot
				+ projectsSubdir + projectName + File.separator + textureFileName + ".png");
		
		// Copia adicional a las texturas recientes.
		if (!adjuntarTextExt) {
			File fileTexture = new File(storageRoot+texturesSubdir+projectName+"_"+textureFileName+".png");
			
			try {
				FileOutputStream fosT;
				fosT = new FileOutputStream(fileTexture);
				bReturn = bitmap.compress(Bitmap.CompressFormat.PNG, 100,
						fosT);
				fosT.close();
				Log.i(AppConstants.TAG, "### Resultado copia a recent textures="+bReturn);
			} catch (IOException e) {
				Log.e(AppConstants.TAG, "### Error persistiendo textura reciente:"+e);
			}
		}

		try {
			fos = new FileOutputStream(fPng);
			bReturn = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.close();
		} catch (IOException e) {
			Log.e(AppConstants.TAG, "### Error persistiendo textura :"+e);
			// An IOException on the project copy returns false regardless of the recent-texture
			// result.
			return false;
		}

		return bReturn;
	}
	
	/**
	 * textName is the full source path; the target is projectName/targetName.png, and true is
	 * returned only when the static copyFile finishes without an IOException.
	 */
	public boolean copyFile(String targetName, String projectName, String textName) {
		
		File path = new File(storageRoot + projectsSubdir
				+ projectName);
		path.mkdirs();// El directorio se crea si no existe.

		File fPngSource = null;
		File fPngTarget = null;
		
		boolean bReturn = false;
		
		
		Log.i(AppConstants.TAG, "### Fichero origen=" + textName);
		
		fPngSource = new File(textName);
		
		String targetPath = storageRoot
				+ projectsSubdir + projectName + File.separator + targetName + ".png";
		fPngTarget = new File(targetPath);
		Log.i(AppConstants.TAG, "### Fichero destino="+ targetPath);

		try {
			copyFile(fPngSource, fPngTarget);
			bReturn = true;
		} catch (IOException e) {
			Log.e(AppConstants.TAG, "### Error:" + e);
		}

		return bReturn;
	}

	public String saveBitmap(String fileName, String projectName,
			Bitmap bitmap) {
		File path = new File(storageRoot + projectsSubdir
				+ projectName);
		path.mkdirs();// El directorio se crea si no existe.

		// The suffix holds month, day and 24-hour time but no year, so two saves of the same name
		// within one second write the same file.
		SimpleDateFormat sdf = new SimpleDateFormat("MMdd-HHmmss");
		String fecha = sdf.format(Calendar.getInstance().getTime());
		
		File fPng = null;
		FileOutputStream fos = null;

		fileName = storageRoot + projectsSubdir + projectName
				+ File.separator + fileName + "_"+fecha+".png";
		fPng = new File(fileName);

		try {
			fos = new FileOutputStream(fPng);
			
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
			// The full path is returned on success and null on an IOException; the compress result
			// is not checked, so a false from compress still returns the name.
			fileName = null;
		}

		return fileName;//Se devuelve el nombre del fichero generado.
	}

	public boolean saveEtc1Texture(String fileName, String projectName,
			ETC1Util.ETC1Texture textureData) {
		
		// Any bf_*.png files are removed before the texture is written, whether or not the write
		// then succeeds.
		deletePhotoBitmaps(projectName);// Borramos si hubiera guardado algún bitmap previo.
		
		File path = new File(storageRoot + projectsSubdir + projectName);
		path.mkdirs();// El directorio se crea si no existe.

		File fTexture = new File(storageRoot + projectsSubdir + projectName + File.separator 
				+ fileName + ".etc");
		
		try {
			FileOutputStream fosTex = new FileOutputStream(fTexture);
			// The inner finally closes the stream even if writeTexture throws; an IOException from
			// either step lands in the outer catch and yields false.
			try {
				ETC1Util.writeTexture(textureData,
						fosTex);
			} finally {
				fosTex.close();
			}
			return true;
		} catch (IOException e) {
			Log.e("Modelan3d", "Error persistiendo textura="+e.getMessage());
		}
		return false;
	}
	
	/**
	 * Copies texture.etc to fileName.etc inside the same project folder; any IOException reaches
	 * the caller.
	 */
	public void copyEtcTexture (String texture, String fileName, String projectName) throws IOException {
	
		String rutaOrigen = storageRoot + projectsSubdir + projectName + File.separator 
				+ texture + ".etc";
		
		String rutaFinal = storageRoot + projectsSubdir + projectName + File.separator 
				+ fileName + ".etc";
		
		this.copyFileFromPath(rutaOrigen, rutaFinal);
		
	}
	
/**
 * Deletes the entries of the project folder but keeps the folder itself; individual delete results
 * are ignored, and a non-empty subfolder is left in place because File.delete does not remove it.
 */
public void clearProject (String projectName) {
		
		
		File etcFiles = new File(storageRoot + projectsSubdir + projectName + File.separator);
		
		if (etcFiles.isDirectory()) {
			String[] children = etcFiles.list();

			for (int i = 0; i < children.length; i++) {
				new File(etcFiles, children[i]).delete();
			}
		}
	
}
	
/**
 * Deletes only names that start with "bf_" and contain ".png" anywhere, so both "bf_1.png" and
 * "bf_1.png.tmp" go, while "1.png" stays.
 */
public void  deletePhotoBitmaps (String projectName){
	File photoTextures = new File(storageRoot + projectsSubdir + projectName + File.separator);
	
	if (photoTextures.isDirectory()) {
		String[] children = photoTextures.list();
		if (children != null) {
			if (children.length > 0) {
				for (int i = 0; i < children.length; i++) {
					if (children[i].indexOf(".png") != -1) {
						if (children[i].startsWith("bf_")) {
							new File(photoTextures, children[i]).delete();
						}
					}
				}
			}
		}
	}
	
}
	
	/**
	 * Deletes projectName/fileName.
	 */
	public void deleteProjectFile (String projectName, String fileName) {
		
		// The delete result is ignored, so a missing file passes silently.
		new File(storageRoot + projectsSubdir + projectName + File.separator  + fileName).delete();
		
	}
	
	/**
	 * Devuelve el listado completo de proyectos.
	 * 
	 * @return Listado completo de proyectos.
	 */
	public List<String> listProjectNames() {
		// Only subdirectories count as projects, in the order the file system returns them; a null
		// listing (missing folder or I/O error) gives an empty list, never null.
		List<String> lProjects = null;
		FileFilter ff = new FileFilter() {

			@Override
			public boolean accept(File pathname) {
				return pathname.isDirectory();
			}
		};
		File[] files = projectsFolder.listFiles(ff);

		lProjects = new ArrayList<String>();
		if (files==null)
			return lProjects;
		for (File F : files) {
			lProjects.add(F.getName());
			Log.i("Modelan3d", "Proyectos existentes="+F.getName());
		}

		return lProjects;
	}

	/**
	 * The project names as an array.
	 */
	public String[] listDirectory() {
		return listProjectNames().toArray(new String[0]);
	}

	public String[] listAlphabet() {
		String[] chars = null;
		try {
			// Lists the names under the "alf" asset folder; null is returned when the asset
			// listing fails.
			chars = assets.list("alf");
		} catch (IOException e) {
			Log.e("Modeland3d", "Error cargando alfabeto:"+e.getMessage());
			return null;
		}

		return chars;// Devuelve el alfabeto.
	}
	
	/**
	 * Creates the project folder if needed and, only on success, makes it the current project; a
	 * failed mkdirs returns false and leaves AppConstants.currentProject unchanged.
	 */
	public boolean openProject(String projectName) {
		
		File projDir = new File (storageRoot +projectsSubdir
				+ projectName+File.separator);
		if (!projDir.exists()) {
			if (projDir.mkdirs()) {
				AppConstants.currentProject=projectName;

				return true;
			} else
				return false;//No se pudo crear.

		} else {
			AppConstants.currentProject=projectName;
			return true;
		}
	}
	
	/**
	 * Deletes each entry, then the folder. A missing folder gives a null listing and false; the
	 * first entry that cannot be deleted (such as a non-empty subfolder) stops the loop with
	 * false, leaving earlier entries already gone.
	 */
	public boolean deleteProject(String projectName) {
		File file =new File(storageRoot +projectsSubdir
				+ projectName+File.separator);
		boolean deleted;

		File files[]= file.listFiles();//Listado de ficheros sin borrar que están dentro del directorio
		if (files==null)
			return false;
		
		for (int i = 0; i<files.length; i++) {
			deleted=files[i].delete();
		
			if(!deleted) {
				return false;
			}
		}
		deleted=file.delete();
		
		return deleted;
	}
	
	/**
	 * Closes c unless it is null; a failed close is only logged.
	 */
	public static void closeQuietly(Closeable c) {
		if (c == null) return;
		try {
			c.close();
		} catch (IOException e) {
			Log.e("Modelan3d", "Error closing stream:" + e);
		}
	}

	/**
	 * The nested finally blocks close the output stream and then the input stream, also when the
	 * copy throws; an existing destination is overwritten.
	 */
	public static void copyFileFromPath(
			String source, String destination) throws IOException {
		InputStream in = new FileInputStream(source);
		try {
		OutputStream out = new FileOutputStream(destination);
		try {

		byte[] buffer = new byte[bufferSize];
		int len;
		while ((len = in.read(buffer)) > 0) {
			out.write(buffer, 0, len);
		}
		} finally {
		out.close();
		}
		} finally {
		in.close();
		}
	}

	public InputStream openAsset(String filename) throws IOException {
    	return assets.open(filename);
    }
	
    /**
     * Reads from the storage root on disk, not from the APK assets that openAsset uses.
     */
    public InputStream openStorageStream(String fileName) throws FileNotFoundException {
    	// fileName is taken relative to storageRoot, so it must include any subfolder such as
    	// projectsSubdir.
    	return new FileInputStream(storageRoot+fileName);
    }	
	
    /**
     * Returns null when the file under the current project is missing, so callers must check
     * before reading.
     */
    public InputStream openCacheStream(String filename) {
    	//Stream abierto contra el fichero que albergue los datos.
    	FileInputStream fos=null;
    	try {
			fos = new FileInputStream(storageRoot+projectsSubdir+AppConstants.currentProject+File.separator+filename);
		} catch (FileNotFoundException e) {
			Log.e(AppConstants.TAG,"### No se ha encontrado fichero="+filename);
			Log.e(AppConstants.TAG,"Exception="+e);
		}
		return fos;
    }
    
    public int getFileSize (String filename) {
    	File fich = new File(storageRoot+projectsSubdir+AppConstants.currentProject+File.separator+filename);
    	
    	// File.length gives 0 for a missing file; sizes above Integer.MAX_VALUE wrap when cast to
    	// int.
    	return (int)fich.length();
    }
    
    /**
     * Extracts every file entry of the zip behind uri into projects/default_import, creating
     * parent folders as needed. Any exception is logged and ends the import, leaving files already
     * written in place; closing the ZipInputStream also closes the resolver stream.
     */
    public void unzipImport(Uri uri, ContentResolver resolver) {

	    
		try {
			
	        InputStream is = resolver.openInputStream(uri);
	         ZipInputStream zis = new ZipInputStream(is);
	         try {

	         ZipEntry ze = null;
	         byte[] buffer = new byte[bufferSize];

	        int size;
	        while ( (ze = zis.getNextEntry()) != null) 
	        {
	            Log.i("Modelan3d", "Unzipping "+ze.getName());
	            {
	                if(ze.isDirectory())
	                {
	                     continue;
	                }
	 
	                File importDir = new File(storageRoot+projectsSubdir+"default_import");
	                importDir.mkdirs();
	                // An entry "models/a.obj" becomes default_import/models/a.obj; one such as
	                // "../x" resolves outside the folder and is skipped by the canonical-path
	                // check.
	                File target = new File(storageRoot+projectsSubdir+"default_import"+File.separator+ze.getName());
	                // Se ignoran las entradas que saldrían del directorio de importación.
	                if (!target.getCanonicalPath().startsWith(importDir.getCanonicalPath()+File.separator))
	                {
	                     continue;
	                }
	                target.getParentFile().mkdirs();
	                FileOutputStream fout = new FileOutputStream(target);
	                try {
	                
	                while ((size = zis.read(buffer, 0, buffer.length)) != -1) {
		                fout.write(buffer, 0, size);
		            }
	                // Runs inside the try so the output file is still closed if closeEntry throws.
	                zis.closeEntry();  
	                } finally {
	                fout.close();
	                }
	                
	             }   

	        }
	        
	        } finally {
	        zis.close();
	        }

	    }catch(Exception e){
	         Log.e("Decompress", "unzip", e);
	    }        
		
	}
    
	
	
	/**
	 * When the target name is taken, suffixes are tried until a name is absent from the project
	 * list. Trace with "a" where "a" and "a_1" exist: "a" is found, so it becomes "a_1"; that is
	 * found, and since it now contains "_" it is rebuilt from newProjectName as "a_2", which is
	 * free.
	 */
	public String renameProject(String projectName, String newProjectName){

		String namefinal = new String(newProjectName);
		File folderProj = new File (storageRoot +projectsSubdir
						+projectName+File.separator);//proyecto viejo
		
		File newfolderProj = new File (storageRoot +projectsSubdir
				+newProjectName+File.separator);//proyecto nuevo
		
		
		if (newfolderProj.exists()) {
			boolean salir = false;
			int nombre=0;
			List<String> listProjects = listProjectNames();
			
			while (!salir) {
				
				
				boolean nextname =  false;
				for (Iterator<String> i = listProjects.iterator();i.hasNext();)
				{
					String next = i.next();
					if (next.equals(namefinal))
					{
						nextname = true;
						break;
					}
				}
				
				if (nextname) {
					nombre++;
					// Rebuilding from newProjectName keeps suffixes from stacking ("a_1_2"); a
					// name that already has an underscore, such as "my_p", gets "my_p_1" on its
					// first clash.
					if (namefinal.lastIndexOf("_")!=-1)
						namefinal = newProjectName+
							"_"+nombre;
					else
						namefinal = namefinal+"_"+nombre;
				}
				if (!nextname){
					salir = true;
					Log.i("Modelan3d", "Nombre final proyecto="+namefinal);
				}
			}
			newfolderProj = new File (storageRoot +projectsSubdir
					+namefinal+File.separator);//proyecto con ruta final
		}
			
			// The renameTo result is not checked and nothing happens when the old folder is
			// missing, yet the chosen name is still returned.
			if (folderProj.isDirectory())		
				folderProj.renameTo(newfolderProj);
			
			
			
		return namefinal;

	}
	
	/**
	 * Reads the display name from the first cursor row, keeps its extension from the last "."
	 * including the dot, copies the content into the current project as num + extension, and
	 * returns that name: num 3 with "photo.jpg" gives "3.jpg".
	 */
	public String copyUriToFile(Uri textureFile, Context context, int num) throws IOException {
		
		
		 String fileName = null;
		 String fileExtension = null;

		 Cursor returnCursor = context.getContentResolver().query(textureFile, null, null, null, null);


		 /*
		  * Se obtiene el nombre visible del fichero en la primera fila del Cursor
		  * y su extensión.
		  */
		  int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
		  returnCursor.moveToFirst();
		  fileName = returnCursor.getString(nameIndex);
		  returnCursor.close();
		  fileExtension = fileName.substring(fileName.lastIndexOf("."));
		  
		Log.i("Modelan3d", " FileName="+fileName+" Extension="+fileExtension);
		
		String pathfich = storageRoot+projectsSubdir+AppConstants.currentProject + File.separator + num + fileExtension;
		
		File projectDir = new File(storageRoot+projectsSubdir+AppConstants.currentProject);
		// Rejects with an IOException any extension whose resolved path leaves the current project
		// folder, before any stream is opened.
		if (!new File(pathfich).getCanonicalPath().startsWith(projectDir.getCanonicalPath()+File.separator)) {
			throw new IOException("Nombre de fichero no v\u00e1lido: "+fileName);
		}
		
       String destinationFilename = pathfich;
		
             InputStream is = context.getContentResolver().openInputStream(textureFile);
             try {

             byte[] buf = new byte[bufferSize];

             int len;
             
             OutputStream out = new FileOutputStream(destinationFilename);
             try {
             while ((len = is.read(buf)) > 0) {
                     out.write(buf, 0, len);
             }
             } finally {
                     out.close();
             }
             } finally {

             is.close();
             }
             
    return num+""+ fileExtension;
             
	}

	/**
	 * Overwrites dst; the finally blocks close both streams even when a read or write throws.
	 */
	public static void copyFile(File src, File dst) throws IOException {
	    InputStream in = new FileInputStream(src);
	    try {
	    OutputStream out = new FileOutputStream(dst);
	    try {

	    // Transfer bytes from in to out
	    byte[] buf = new byte[1024];
	    int len;
	    while ((len = in.read(buf)) > 0) {
	        out.write(buf, 0, len);
	    }
	    } finally {
	        out.close();
	    }
	    } finally {
	        in.close();
	    }
	}

	/**
	 * Returns this instance's textures folder, the one saveBitmapWithFormat writes its recent
	 * copies to.
	 */
	public File getTexturesDirectory() {
		File f = null;

		f = this.texturesFolder;

		return f;
	}
	
	
    /**
     * Opens fileName in the current project for writing with the platform default charset,
     * truncating any existing file; null is returned on failure, and the caller owns and must
     * close the writer.
     */
    public BufferedWriter openWriter(String fileName) {
        BufferedWriter bw=null;
        try {
            bw=new BufferedWriter(
                    new OutputStreamWriter(
                            new FileOutputStream(
                                    storageRoot+projectsSubdir+AppConstants.currentProject+File.separator+fileName)));
        } catch (Exception e) {
            Log.e("Modelan3dPro", "Error:"+e);
        }
        return bw;
    }
}
