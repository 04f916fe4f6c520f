/*
 * A texture-and-colour fragment with an added create button. On click it asks the host to create
 * the object, then shows the host's interstitial ad if one is loaded. With no ad, or one that is
 * not loaded, it calls continueAfterAd straight away instead; when the ad is shown,
 * continueAfterAd is not called here.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.ads.InterstitialAd;
import com.belbetia.R;

public class ExtrudeCreateFragment extends TextureColorFragment
{
	public interface ExtrudeListener
	{
		void createObject();
		InterstitialAd getInterstitialAd();
		void continueAfterAd();
	}
	Button createButton;
	ExtrudeListener listener;

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		try
		{
			// Fails with a ClassCastException when the host activity does not implement
			// ExtrudeListener.
			listener = (ExtrudeListener) (Activity) context;
		}
		catch (ClassCastException e)
		{
			throw new ClassCastException(context.toString() + " must implement SellFragmentListener");
		}
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View r = inflater.inflate(R.layout.frag_newobj_ext_tex_color, container, false);
		// The parent class binds its own views from the same inflated layout.
		super.initViews(r);
		createButton = ((Button) r.findViewById(R.id.buttonNewExtrudeCreateObject));
		createButton.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v)
			{
				listener.createObject();
				if(listener.getInterstitialAd() == null || !listener.getInterstitialAd().isLoaded())
				{
					listener.continueAfterAd();
				}
				else
				{
					listener.getInterstitialAd().show();
				}
			}
		});
		return r;
	}
}
