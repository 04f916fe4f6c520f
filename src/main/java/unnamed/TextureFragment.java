/*
 * Texture page for a grid object that puts a bitmap from one of two activities into a
 * TextureState, shared with the host activity from onAttach. Request 1002 picks an existing
 * texture in SelectTextureActivity, and request 1009 makes one in CreateTextureForGridActivity.
 * Both return the bitmap in the "ReturnFromTexture" extra, which is shown in the preview. The
 * listener is called only at attach time, so results change the shared object in place.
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

import com.mitedor.SelectTextureActivity;
import com.belbetia.R;
import com.belbetia.activity.CreateTextureForGridActivity;

public class TextureFragment extends Fragment
{
    TextureListener listener;
    
    Button selectTextureButton;
    Button createTextureButton;
    
    ImageView texturePreview;

    TextureState texture;
    
    public TextureFragment(){
        // The TextureState exists before attach, so onAttach can hand it to the listener.
        texture = new TextureState();
    }
    
    @Override
    public void onAttach( Context context ){
        super.onAttach( context );
        try{
            listener = (TextureListener)(Activity)context;
            listener.onTextureChanged(texture);
        }
        catch( ClassCastException e ){
            throw new ClassCastException( context.toString() + " must implement SellFragmentListener" );
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate( R.layout.frag_newobj_grid_tex,container, false );
        this.texturePreview = (ImageView) v.findViewById( R.id.imageViewNewGridTexturePrev );

        this.selectTextureButton = (Button) v.findViewById( R.id.buttonNewGridSelectTexture );
        this.selectTextureButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
				Intent intent = new Intent( getActivity() , SelectTextureActivity.class );
				// Matched by case 1002 in onActivityResult.
				startActivityForResult(intent, 1002 );
            }
        });
        
        this.createTextureButton = (Button) v.findViewById(R.id.buttonNewGridTextureCreate);
        this.createTextureButton.setOnClickListener(new Button.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), CreateTextureForGridActivity.class);
				// Matched by case 1009 in onActivityResult.
				startActivityForResult( intent, 1009 );
			}
        });
        
        return v;
    }
    
	@SuppressWarnings("deprecation")
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
		case 1002:{
			if (resultCode == SelectTextureActivity.RESULT_OK) {
				texture.bitmap = (Bitmap) data.getParcelableExtra("ReturnFromTexture");
				this.texturePreview.setImageBitmap(texture.bitmap);
				this.texturePreview.invalidate();
			}
			else if(resultCode == SelectTextureActivity.RESULT_CANCELED){
				// A cancelled selection shows a message and leaves the texture unchanged; case
				// 1009 shows nothing on cancel.
				Toast.makeText(this.getActivity(), getResources().getString(R.string.messageSelectRectBounds), Toast.LENGTH_LONG).show();
			}
		}
		break;
		case 1009:{
			if (resultCode == CreateTextureForGridActivity.RESULT_OK ) {
				texture.bitmap = (Bitmap) data.getParcelableExtra("ReturnFromTexture");
				this.texturePreview.setImageBitmap(texture.bitmap);
				this.texturePreview.invalidate();
				
				// Only the create path sets useBitmap. Picking an existing texture leaves the
				// flag as it was.
				this.texture.useBitmap = true;
			}
		}
		break;
		}
	}

    /**
     * Implemented by the host activity and called once from onAttach.
     */
    public interface TextureListener {
        public void onTextureChanged(TextureState textureState);
    }


}
