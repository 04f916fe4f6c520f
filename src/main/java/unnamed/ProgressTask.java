package unnamed;

import android.app.ProgressDialog;
import android.os.AsyncTask;

/**
 * Esta clase encapsula el uso del control de visualización de progreso, la
 * idea es desde tu AsyncTask llamar a publishProgress() y desde este llamar
 * a un método compatible con la versión generica de publishProgress por
 * argumentos variables.
 *
 * Puede que tengamos dos métodos uno para reportar progresos en forma no acotada
 * otros metodos para acciones acotadas
 */


public class ProgressTask extends AsyncTask {
	
	private ProgressDialog progressDialog = null;

	/**
	 * params must actually be a String array, or the cast fails.
	 */
	@Override
	protected Object doInBackground(Object[] params) {

	  return runTask((String[])params);
	}
	
	public void reportStep(int step) {
		
		    //Mostramos el progreso en una capa del UI
			publishProgress(new Integer[]{step});
	}
	
	public void reportProgress(Integer ... progress) {
		
			 //Mostramos el progreso en una capa del UI
			publishProgress(progress);
	}
	
	/**
	 * Maps progress 0-100 onto the range from ofs to length. For example, ofs 20, length 60 and
	 * progress 50 give 20 + 50 * 0.4 = 40.
	 */
	public void reportRangeProgress(int ofs, int length, int progress) {
		
		float factor=((float) length-ofs)/100f;
		progress= (int) (ofs+progress*factor);
		
	    //Mostramos el progreso en una capa del UI
		publishProgress(new Integer[]{progress});
	}

	/**
	 * The default does nothing and returns null; subclasses supply the work.
	 */
	protected Integer runTask(String ... opciones) {
		  
		  return null;

	}
	
	/**
	 * Only stores the dialog.
	 */
	public void setProgressDialog(ProgressDialog dialog) {
		progressDialog=dialog;
		
	}

}
