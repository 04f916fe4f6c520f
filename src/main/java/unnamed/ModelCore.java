package unnamed;

import android.app.Activity;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lists the saved projects and opens one through WorldLoader.
 */
public class ModelCore {

	/**
	 * One item per project folder holding a project.xml, dated by that file.
	 */
	public List<ProjectItem> listProjects(ProjectStorage2 storage) {
		List<ProjectItem> projects = new ArrayList<ProjectItem>();
		for (String name : storage.listProjectNames()) {
			File xml = new File(ProjectStorage.storageRoot + ProjectStorage.projectsSubdir + name + File.separator + "project.xml");
			if (xml.exists()) {
				ProjectItem item = new ProjectItem();
				item.name = name;
				item.date = storage.dateFormat.format(new Date(xml.lastModified()));
				projects.add(item);
			}
		}
		return projects;
	}

	public void openProject(String importName, String projectFolder, FileManager storage,
			Activity activity, Class targetActivity, LoadListener listener) {
		new WorldLoader().onLoadRequest(importName, projectFolder, storage, activity, targetActivity, listener);
	}
}
