package unnamed;

import android.os.Handler;
import android.preference.PreferenceManager;

import com.belbetia.R;
import com.mitedor.ModelAN3D_App;

/**
 * Asks the asset service for the JSON description of one asset. The service address is the
 * "poly_base_url" setting, or the poly_base_url string when the setting is not stored.
 */
public class AssetRequester {

	public static void request(String assetId, Handler handler, Http.Callback callback) {
		ModelAN3D_App app = ModelAN3D_App.getInstance();
		String baseUrl = PreferenceManager.getDefaultSharedPreferences(app)
				.getString("poly_base_url", app.getString(R.string.poly_base_url));
		Http.get(baseUrl + "/v1/assets/" + assetId, handler, callback);
	}
}
