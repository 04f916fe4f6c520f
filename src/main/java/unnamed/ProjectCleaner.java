package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.List;

/**
 * Borra los ficheros de los proyectos existentes y deja preparado el
 * proyecto por defecto.
 */
public class ProjectCleaner extends ProjectStorage implements FileManager{

	/**
	 * Building this object is the cleanup. With no projects, it only creates "default". Otherwise,
	 * the last project (ExtensionLoader) is kept for the reload after a process kill, and in every
	 * other project previus false deletes every file, while previus true deletes only names
	 * containing ".xml", ".png" or ".obj". Every project ends up with "default" as the current
	 * project.
	 */
	public ProjectCleaner(Context context, boolean previus) {
		super(context,null);// En este caso no alteramos el valor definido por defecto.
		
		List<String> projects = null;
		
		projects = listProjectNames();
		
		if (projects.size()==0) {
			Log.i("Modelan3d", "No exit\u00edan proyectos....");
			if (openProject("default")){
				Log.i("modelan3d","Creaci\u00f3n del proyecto default con exito");
				AppConstants.currentProject="default";  
			}
			else
				Log.e("modelan3d","Imposible crear proyecto...");

		} else {
			Log.i("Modelan3d", "Exit\u00edan proyectos....BORRANDO");
			File etcFiles = null;
			String[] children = null;
			boolean isDefaultProject = false;
			
			
			// The last saved project is kept, so that it can be reloaded after the process died.
			String lastProject = ExtensionLoader.readLastProjectName(context);
			for (String proyecto:projects){
				if (proyecto.equals(lastProject))
					continue;
				
				isDefaultProject = proyecto.equals("default");
				
				if (isDefaultProject){
					etcFiles = new File(storageRoot + projectsSubdir + "default");

					if (etcFiles.isDirectory()) {
						children = etcFiles.list();

						for (int k = 0; k < children.length; k++) {
							
							if (!previus)
							 new File(etcFiles, children[k]).delete();
							else {
								// This is a contains test, so "a.png.bak" also matches.
								if (children[k].indexOf(".xml")!=-1
									||children[k].indexOf(".png")!=-1
									||children[k].indexOf(".obj")!=-1
									)
									new File(etcFiles, children[k]).delete();
							}
							Log.i("Modelan3d", "Borrando fichero de proyecto default...."
									+children[k]);
						}
					}
					
				} else {
					Log.i("Modelan3d", "Borrando ficheros no default....");
					etcFiles = new File(storageRoot + projectsSubdir + proyecto);

					if (etcFiles.isDirectory()) {
						children = etcFiles.list();

						for (int j = 0; j < children.length; j++) {
							if (!previus)
								 new File(etcFiles, children[j]).delete();
								else {
									if (children[j].indexOf(".xml")!=-1
										||children[j].indexOf(".png")!=-1
										||children[j].indexOf(".obj")!=-1
										)
										new File(etcFiles, children[j]).delete();
								}
								Log.i("Modelan3d", "Borrando fichero de proyecto NO default...."
										+children[j]);
						}
							
						
					}
					// This only succeeds on an empty folder, so a folder whose files were kept by
					// previus remains.
					etcFiles.delete();
					Log.i("Modelan3d", "Borrando directorio="+proyecto);
								
				} 
			
			}
			
			if (openProject("default")){
				Log.i("modelan3d","Creaci\u00f3n del proyecto default con exito");
				AppConstants.currentProject="default";  
			}
			else
				Log.e("modelan3d","Imposible crear proyecto...");

		}
		
	}

	@Override
	public void clearCache() {
		
	}


}
