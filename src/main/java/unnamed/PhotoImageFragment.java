/*
 * Photo image page that lets the user pick a photo in SelectPhotoActivity and stores the result in
 * a TextureState it shares with the host activity. onAttach hands that TextureState to the
 * listener once. Later results update the same object and the preview without calling the listener
 * again.
 */
package unnamed;

import android.support.v4.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.mitedor.SelectPhotoActivity;
import com.belbetia.R;

public class PhotoImageFragment extends Fragment{

	PhotoImageListener listener;
	
	Button selectTextureButton;
	
	ImageView texturePreview;

	TextureState texture;
	
	public PhotoImageFragment(){
		texture = new TextureState();
	}
	
	@Override
	public void onAttach( Context context ){
		super.onAttach( context );
		try{
			listener = (PhotoImageListener)(Activity)context;
			listener.onTextureChanged(texture);
		}
		catch( ClassCastException e ){
			throw new ClassCastException( context.toString() + " must implement SellFragmentListener" );
		}
	}
	
	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ){
		View v = inflater.inflate( R.layout.frag_newobj_photo_img,container, false );

		
		this.texturePreview = (ImageView) v.findViewById( R.id.imageViewNewPhotoImgTexturePrev );
		this.selectTextureButton = (Button) v.findViewById( R.id.buttonNewPhotoImgSelectTexture );
		this.selectTextureButton.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent( getActivity() , SelectPhotoActivity.class );
				// Request code 1004 is matched in onActivityResult.
				startActivityForResult(intent, 1004 );
			}
		});
		
		return v;
	}

	
	@SuppressWarnings("deprecation")
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
		case 1004:{
			if (resultCode == SelectPhotoActivity.RESULT_OK) {
				// The bitmap and its sizes come from intent extras; a missing size extra is stored
				// as Integer.MIN_VALUE.
				this.texture.bitmap = (Bitmap) data.getParcelableExtra("ReturnFromPhoto");
				this.texture.sizeX = data.getIntExtra("ReturnFromPhotoSizeX", Integer.MIN_VALUE);
				this.texture.sizeY = data.getIntExtra("ReturnFromPhotoSizeY", Integer.MIN_VALUE);
				
				this.texturePreview.setImageBitmap(texture.bitmap);
				this.texturePreview.invalidate();
			}
			else if(resultCode == SelectPhotoActivity.RESULT_CANCELED){
				// On cancel only a message is shown, and the previous texture stays.
				Toast.makeText(this.getActivity(), getResources().getString(R.string.messageSelectRectBounds), Toast.LENGTH_LONG).show();
			}
			break;
		}
		}

	}


	/**
	 * Implemented by the host activity and called only from onAttach.
	 */
	public interface PhotoImageListener {
        public void onTextureChanged(TextureState textureState);
    }

}
