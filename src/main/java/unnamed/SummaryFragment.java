/*
 * Summary page that shows the triangle count supplied by the host activity and offers the create
 * button. The count is written when the view is created and again each time the page becomes
 * visible, so it follows settings changed on other pages.
 */
package unnamed;

import android.support.v4.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.belbetia.R;

public class SummaryFragment extends Fragment{

	SummaryListener listener;
	TextView triangleCountText;
	Button createButton;
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		try{
			listener = (SummaryListener)(Activity)context;
		}
		catch( ClassCastException e ){
			throw new ClassCastException( context.toString() + " must implement SellFragmentListener" );
		}
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View v = inflater.inflate(R.layout.frag_newobj_grid_resumen,container, false);
		triangleCountText = (TextView) v.findViewById(R.id.textViewNewGridDetailTriangles);
		if( listener != null ){
			triangleCountText.setText(getResources().getString(R.string.createMosaicNumTrianglesLabel)+" "+listener.getTriangleCount());
		}
		
		createButton = (Button) v.findViewById(R.id.buttonNewGridCreateObject);
		createButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A loaded interstitial is shown instead of calling createObject; otherwise the
				// object is created at once.
				if(listener.getInterstitialAd() != null && listener.getInterstitialAd().isLoaded()) {
					listener.getInterstitialAd().show();
				} else {
					listener.createObject();
				}

			}});
		
		return v;
	}


	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		
		// The view check covers visibility hints that arrive before onCreateView has run.
		if( isVisibleToUser == true && this.listener != null && this.triangleCountText != null ){
			this.triangleCountText.setText(getResources().getString(R.string.createMosaicNumTrianglesLabel)+" "+listener.getTriangleCount());
		}
	}




	public interface SummaryListener{
		public int getTriangleCount();
		public void createObject();
		public InterstitialAd getInterstitialAd();
	}
}
