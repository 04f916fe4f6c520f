package unnamed;

/**
 * One row of a file list: a project, model or image name and its date ("dd/MM/yyyy", empty for
 * bundled files).
 */
public class ProjectItem {
	public String name;
	public String date;
}
