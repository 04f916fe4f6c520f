/*
 * Manages on-disk projects and an import folder. The constructor first makes sure a usable project
 * is open, then creates the import directory that the OBJ and image listings read. Each project is
 * a directory under storageRoot plus projectsSubdir, and counts as non-empty only when it holds
 * project.xml. zipProject and unzipProject move a project's non-PNG files to and from one archive.
 * The list methods turn asset folders and import files into ProjectItem entries. openProjectOutput
 * writes into whichever project AppConstants.currentProject names, so that value must be set
 * before use.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Stores projects under the "belbeTia" root and keeps a separate import folder for
 * user-supplied OBJ and image files.
 */
public class ProjectStorage2 extends ProjectStorage implements FileManager{


	/**
	 * Read by listObjFiles and listImageFiles; assigned in the constructor after initProjects has
	 * run.
	 */
	private File importDir;
	/**
	 * Relative to storageRoot and ending in a separator, so a bare file name can be appended
	 * directly, as openImportFile does.
	 */
	public static String IMPORT_PATH= "modelan3dPro"+File.separator+"import"+File.separator;;
	
	SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

	 /**
	  * Length of the copy buffer in both zipProject and unzipProject, and the size of the
	  * BufferedInputStream in zipProject.
	  */
	 public static int BUFFER_SIZE = 2048;
	 
	 
	public ProjectStorage2(Context context) {
		super(context,"modelan3dPro");
		
		// Runs before importDir is assigned, so project setup must not depend on the import
		// folder.
		initProjects();

		importDir=new File(storageRoot+IMPORT_PATH);
		
		importDir.mkdirs();//Por si no existe
	}
	
	/**
	 * With no projects at all, opens "default" and records it as current. Otherwise it deletes
	 * each project lacking project.xml, then searches for a free name starting at "default" and
	 * opens it.
	 */
	public void initProjects()
	{
		//Comprobamos si hay algún proyecto
		final List<String> projects=listProjectNames();
		if (projects.size()==0) {
			Log.i(AppConstants.TAG,"No existían proyectos....");
			if (!openProject("default")){
			 	Log.e(AppConstants.TAG,"Imposible crear proyecto...");
			}else {
			 	Log.i(AppConstants.TAG,"Creación del proyecto default con exito");
			 	AppConstants.currentProject ="default";
			 }
		}else {//Existen proyectos
			Log.i(AppConstants.TAG,"Existían proyectos....");
			for (String projectName:projects)
			{
				File f = new File(storageRoot+ProjectStorage.projectsSubdir+projectName+File.separator+"project.xml");
			
				// A project directory without project.xml counts as empty and is removed.
				if (!f.exists())
				{
					Log.i(AppConstants.TAG,"### Borrando proyecto vacio="+projectName);
					deleteProject(projectName);
				}
								
			}
			
			// Example: with "default" and "default_1" both holding project.xml, the first pass
			// matches "default" and yields "default_1". The next pass matches that name and,
			// cutting at the last "_", yields "default_2", which matches nothing and is opened. A
			// matching name without project.xml is cleared and reused instead.
			String finalName=new String("default");

			boolean loop=true;
			int index=0;
			while (loop==true)
			{
				boolean exists=false;
				// Iterates the list taken before the deletions above, so a deleted name can still
				// match here; it then has no project.xml and takes the clear-and-reuse branch.
				for (String name:projects)
				{
					if (name.equals(finalName))
					{
						//Si existe el proyecto y está vacio lo borramos
						if (!new File(storageRoot+ProjectStorage.projectsSubdir+name+File.separator+"project.xml").exists())
						{
							clearProject(name);
							exists=false;
							loop=false;
							break;
						}else {
							index++;
							if (finalName.lastIndexOf("_")!=-1)
								finalName=finalName.substring(0,finalName.lastIndexOf("_"))+"_"+index;
							else
								finalName=finalName+"_"+index;
							exists=true;
							break;
						}
					}
					
				}
				if (!exists)
				{
					Log.i("Modelan3d", "Nombre final proyecto="+finalName);
					loop=false;
				}
			
			}
			
			
			
			// The boolean result is not checked on this path.
			openProject(finalName);

		}
	}
	
	/**
	 * Deletes PNGs whose name starts with "bf_", and any file whose name contains ".obj" or ".xml"
	 * anywhere, not only as the extension. Other PNGs are kept. Does nothing if the project
	 * directory does not exist.
	 */
	public void cleanProjectFiles(String projectName)
	{
		File mypath=new File(storageRoot+ProjectStorage.projectsSubdir+projectName+File.separator);
		if (mypath.isDirectory()) {
		String[] filelist=mypath.list();
		for (int i=0; i<filelist.length; i++) {
			if (filelist[i].indexOf(".png")!=-1)
			{
				if (filelist[i].startsWith("bf_"))
				{
					File myfile = new File(mypath, filelist[i]);
					myfile.delete();
				}
			}
			
			if (filelist[i].indexOf(".obj")!=-1)
			{
				File myfile = new File(mypath, filelist[i]);
				myfile.delete();
			}
			
			if (filelist[i].indexOf(".xml")!=-1)
			{
				File myfile = new File(mypath, filelist[i]);
				myfile.delete();
			}
		}
		}

	}
	
	public void clearCache() {
	}
	
	//Creates a zip file with all files from a project name
	public void zipProject(String projectName)
	{
		BufferedInputStream origin = null;
		ZipOutputStream out = null;
		try {
  	  // The archive is written next to the project directory with the ".oea" extension, so it is
  	  // not among the files being listed.
  	  String zipPath=storageRoot+ProjectStorage.projectsSubdir+projectName+".oea";
        FileOutputStream dest = new FileOutputStream(zipPath);
        out = new ZipOutputStream(new BufferedOutputStream(
          dest));
        byte data[] = new byte[BUFFER_SIZE];


  	  // Skips directories and any name containing ".png", so the archive is flat and holds no
  	  // images.
  	  FileFilter fileFilter = new FileFilter() {
			
  		  @Override
        public boolean accept(File file) {
  			  boolean isDirectory=file.isDirectory();
              int pngIndex=file.getName().indexOf(".png");
              return (!isDirectory && pngIndex==-1);
          }
  	  };
  	  
  	  // If the directory is missing, listFiles returns null, the loop throws, and the catch below
  	  // only logs the error.
  	  File[] files = new File(storageRoot+ProjectStorage.projectsSubdir+projectName+File.separator).listFiles(fileFilter);
		
        for (File file:files) {
          
  	 	 FileInputStream fi = new FileInputStream(file);
          origin = new BufferedInputStream(fi, BUFFER_SIZE);
          
          // Entries use bare file names, so unzipProject recreates the same flat layout inside the
          // project directory.
          ZipEntry entry = new ZipEntry(file.getName());
          Log.i("Modelan3dPro", "Añadiendo fichero a zip="+file.getName());
          out.putNextEntry(entry);
          int count;
          while ((count = origin.read(data, 0, BUFFER_SIZE)) != -1) {
            out.write(data, 0, count);
          }
          origin.close();
        }
        out.close();

      } catch (Exception e) {
    	  Log.e("Modelan3dPro3", "Error creando zip="+e);
      } finally {
    	  try { if (origin!=null) origin.close(); } catch (IOException e) {}
    	  try { if (out!=null) out.close(); } catch (IOException e) {}
      }
	
		   
       
	}
	
	/**
	 * Reads the archive through the ContentResolver and extracts it into the project directory,
	 * creating that directory if needed. Directory entries are skipped. Any exception is only
	 * logged, so files extracted before the failure remain on disk.
	 */
	public void unzipProject(Uri uri,String projectName,ContentResolver resolver)
	{
		InputStream in=null;
		ZipInputStream zis=null;
		FileOutputStream fout=null;

	    try {
	    	File dir=new File(ProjectStorage.storageRoot+ProjectStorage.projectsSubdir+projectName);
	    	dir.mkdirs();
	    	
		    	 in=resolver.openInputStream(uri);
				
			    String filename ;
		        zis = new ZipInputStream(in);
		        ZipEntry ze;
		        byte[] buffer = new byte[BUFFER_SIZE];
		        int count;
		        while ((ze = zis.getNextEntry()) != null) {
		        	Log.i(AppConstants.TAG,"Unzipping "+ze.getName());
		        	if (ze.isDirectory())
		        	{
		        		continue;
		        	}
		        	filename = ze.getName();
		        	// An entry such as "../x" resolves outside dir. Appending the separator before
		        	// the prefix check also rejects a sibling such as "projectAB" when dir is
		        	// "projectA".
		        	File outFile=new File(dir, filename);
		        	//Ignoramos entradas que escriben fuera del proyecto
		        	if (!outFile.getCanonicalPath().startsWith(dir.getCanonicalPath()+File.separator))
		        	{
		        		continue;
		        	}
		        	// An entry overwrites any existing file of the same name.
		        	fout = new FileOutputStream(outFile);

		            while ((count = zis.read(buffer, 0, BUFFER_SIZE)) != -1) {
		                fout.write(buffer, 0, count);
		            }

		            zis.closeEntry();
		            // Each entry's stream is closed here; the finally block only closes the last
		            // one if the loop was interrupted.
		            fout.close();
		        }
		        zis.close();

	    } catch (Exception e) {
	    	Log.e("Decompress", "unzip", e);
	    } finally {
	    	try { if (fout!=null) fout.close(); } catch (IOException e) {}
	    	try { if (zis!=null) zis.close(); } catch (IOException e) {}
	    	try { if (in!=null) in.close(); } catch (IOException e) {}
	    }
			
	     	  
	}
	
	
	

	
	/**
	 * Lists the asset folder names and returns null on IOException. listObjAssets and
	 * listTextureAssets iterate the result without a null check.
	 */
	public String[] listGrounds()
	{
		try
		{
			return assets.list("ground");
		}catch(IOException e)
		{
			Log.e("Modeland3d","Error cargando grounds:"+e.getMessage());

		}
		return null;

		
	}
	
	public String[] listObjs()
	{
		try
		{
			return assets.list("obj");
		}catch(IOException e)
		{
			Log.e("Modeland3d","Error cargando objs:"+e.getMessage());

		}
		return null;
		
	}
	
	public String[] listTextures()
	{
		try
		{
			return assets.list("textures");
		}catch(IOException e)
		{
			Log.e("Modeland3d","Error cargando textures:"+e.getMessage());

		}
		return null;
		
	}
	
	
	public String[] listSvgs()
	{
		try
		{
			return assets.list("svg");
		}catch(IOException e)
		{
			Log.e("Modeland3d","Error cargando SVGs:"+e.getMessage());

		}
		return null;
		
	}
	
	/**
	 * Returns null if the file cannot be opened. The caller owns the returned stream and must
	 * close it.
	 */
	public OutputStream openProjectOutput(String filename)
	{
		FileOutputStream fos=null;
				
		try {

			fos=new FileOutputStream (storageRoot+ProjectStorage.projectsSubdir+AppConstants.currentProject+File.separator+filename);
			
		} catch (Exception e) {
			Log.e("Modelan3dPro","Error:"+e);
		}
		
	    return fos;
	       
	}
	
	 /**
	  * Unlike openProjectOutput, this reports a missing file by throwing instead of returning
	  * null.
	  */
	 public InputStream openImportFile(String filename)
	 	throws FileNotFoundException
	 {
	     return new FileInputStream (storageRoot+IMPORT_PATH+filename);
	 }

	/**
	 * Matching is a case-insensitive substring test, so "model.OBJ" and "a.obj.bak" both match.
	 * The date comes from the file's last-modified time formatted with dateFormat.
	 */
	public List<ProjectItem> listObjFiles()
	{
	  	FileFilter fileFilter = new FileFilter() {
			
        public boolean accept(File file) {
            return file.getName().toLowerCase().indexOf(".obj")!=-1;
        }
		};
		
		File[] files=importDir.listFiles(fileFilter);
		List<ProjectItem> objs=new ArrayList<ProjectItem>();
		
		
		for(File file:files)
		{
			ProjectItem item=new ProjectItem();
			item.name=file.getName();
			Calendar cal = GregorianCalendar.getInstance();
			cal.setTimeInMillis(file.lastModified());

			item.date=dateFormat.format(cal.getTime());
				
			objs.add(item);
			
		}

		return objs;
		
	}
	
	/**
	 * Asset entries get an empty date, since only a name list is available from listObjs.
	 */
	public List<ProjectItem> listObjAssets()
	{
		
		List<ProjectItem> objs=new ArrayList<ProjectItem>();
				
		String[] files=listObjs();
		
		for (String obj:files)
		{
			ProjectItem item=new ProjectItem();
			item.name=obj;
			item.date="";
			objs.add(item);
		}
		
		return objs;
		
	}
	
	
	public List<ProjectItem> listTextureAssets()
	{
		
		List<ProjectItem> objs=new ArrayList<ProjectItem>();
				
		String[] files=listTextures();
		
		for (String obj:files)
		{
			ProjectItem item=new ProjectItem();
			item.name=obj;
			item.date="";
			objs.add(item);
		}
		
		return objs;
		
	}
	
	/**
	 * Same substring rule as listObjFiles, accepting names containing ".png" or ".jpg" in any
	 * case.
	 */
	public List<ProjectItem> listImageFiles()
	{
		
	  	FileFilter fileFilter = new FileFilter() {
			
        public boolean accept(File file) {
            return file.getName().toLowerCase().indexOf(".png")!=-1 || file.getName().toLowerCase().indexOf(".jpg")!=-1;
        }
		};
		
		File[] files=importDir.listFiles(fileFilter);
		List<ProjectItem> objs=new ArrayList<ProjectItem>();
		
		

		for(File file:files)
		{
			ProjectItem item=new ProjectItem();
			item.name=file.getName();
			Calendar cal = GregorianCalendar.getInstance();
			cal.setTimeInMillis(file.lastModified());

			item.date=dateFormat.format(cal.getTime());
				
			objs.add(item);
			
		}

		return objs;

	}

	
}
