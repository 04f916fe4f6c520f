/*
 * Mosaic options page: the controls in its layout are read into one ModelSettings object, params,
 * which is handed to the host activity through GridOptionsListener. Picking a mosaic size updates
 * params.mosaicSize at once, along with an estimated triangle count taken from the application
 * world's selected object. Each plus/minus button pair steps its text field within a fixed range,
 * and the check boxes decide which fields are read. The full read happens only when the page is
 * hidden. By then onAttach must have set listener, and onCreateView must have inflated the views.
 */
package unnamed;

import android.support.v4.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.mitedor.ModelAN3D_App;
import com.belbetia.R;

public class MosaicOptionsFragment extends Fragment{

	/**
	 * Host activity, cast from the attached context; setUserVisibleHint does nothing until it is
	 * set.
	 */
	GridOptionsListener listener;
	Spinner mosaicSizeSpinner;
	
	CheckBox lowPassCheck;
	EditText lowPassEdit;
	Button lowPassPlus;
	Button lowPassMinus;
	
	CheckBox highPassCheck;
	EditText highPassEdit;
	Button highPassPlus;
	Button highPassMinus;
	
	CheckBox scaleMagCheck;
	EditText scaleMagEdit;
	Button scaleMagPlus;
	Button scaleMagMinus;
	
	CheckBox rotateRandomCheck;
	EditText rotateRandomEdit;
	Button rotateRandomPlus;
	Button rotateRandomMinus;
	
	CheckBox transRandomCheck;
	EditText transRandomEdit;
	Button transRandomPlus;
	Button transRandomMinus;
    
    CheckBox photoColorCheck;

    CheckBox brightZCheck;
    EditText brightZEdit;
    Spinner brightZSpinner;

    CheckBox brightScaleCheck;
    EditText brightScaleEdit;
    Spinner brightScaleSpinner;

	/**
	 * Created once per fragment and filled in place, so the fields of a disabled filter keep
	 * whatever value they last had.
	 */
	ModelSettings params = new ModelSettings();
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		try{
			// The double cast throws ClassCastException unless the context is an Activity
			// implementing GridOptionsListener; the catch rethrows it with the context in the
			// message.
			listener = (GridOptionsListener)(Activity)context;
		}
		catch( ClassCastException e ){
			throw new ClassCastException( context.toString() + " must implement SellFragmentListener" );
		}
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.frag_newobj_grid_opt,container, false);
		mosaicSizeSpinner = (Spinner)v.findViewById(R.id.spinnerNewGridMosaicSizes);
		mosaicSizeSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

				// Reads the label just chosen, so "8x8" gives 8; getMosaicSize describes labels
				// without an x.
				int size = getMosaicSize();
				
				params.mosaicSize = size;
				
				// Calculamos aproximación de triángulos:
				// s*s triángulos en la textura
				// 3 vertices por cada triangulo
				// size -> tamaño del campo del buffer
				World3 m;
				// The application-wide world and its selected object must be set before a size is picked,
				// because both are dereferenced here.
				m = ModelAN3D_App.getInstance().world;
				int verticesCount = m.selectedObject.getVertices3().vertexCount;
				// Integer arithmetic with the division last: size 4 and 6 vertices give 4*4*6/3 =
				// 32, while 7 vertices give 112/3 = 37 after truncation.
				params.triangleCount = size*size*verticesCount/3;
			}


			@Override
			public void onNothingSelected(AdapterView<?> parent) {	}
			
		});
		
		// High-pass filter
		
		highPassCheck = (CheckBox)v.findViewById(R.id.checkBoxNewGridHighPassFilter);
		highPassEdit = (EditText) v.findViewById(R.id.editTextNewGridHighPassFilter);
		highPassMinus = (Button) v.findViewById(R.id.buttonNewGridHPFMinus);
		highPassMinus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// parseInt throws NumberFormatException if the field is empty or not an integer;
				// the new value is written only if it stays at or above 0.
				int prevHighPass = Integer.parseInt(highPassEdit.getText().toString());
				if( prevHighPass - 5 >= 0 )
					highPassEdit.setText( (prevHighPass - 5) + "" );
			}});
		highPassPlus = (Button) v.findViewById(R.id.buttonNewGridHPFPlus);
		highPassPlus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int prevHighPass = Integer.parseInt(highPassEdit.getText().toString());
				// Steps of 5 capped at 255: from 250 the result is 255, but from 253 the step to
				// 258 is refused and the field stays at 253.
				if( prevHighPass + 5 <= 255 )
					highPassEdit.setText( (prevHighPass + 5) + "" );
			}});
		
		// Low-pass filter
		
		lowPassCheck = (CheckBox)v.findViewById(R.id.checkBoxNewGridLowPassFilter);
		lowPassEdit = (EditText) v.findViewById(R.id.editTextNewGridLowPassFilter);
		lowPassMinus = (Button) v.findViewById(R.id.buttonNewGridLPFMinus);
		lowPassMinus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same rule as the high-pass buttons: steps of 5 within 0 to 255, and a field that
				// is not an integer throws.
				int prevLowPass = Integer.parseInt(lowPassEdit.getText().toString());
				if( prevLowPass - 5 >= 0 )
					lowPassEdit.setText( (prevLowPass - 5) + "" );
			}});
		lowPassPlus = (Button) v.findViewById(R.id.buttonNewGridLPFPlus);
		lowPassPlus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int prevLowPass = Integer.parseInt(lowPassEdit.getText().toString());
				if( prevLowPass + 5 <= 255 )
					lowPassEdit.setText( (prevLowPass + 5) + "" );
			}});

		// Scale magnitude
		
		scaleMagCheck = (CheckBox)v.findViewById(R.id.checkBoxNewGridScaleMagFilter);
		scaleMagEdit = (EditText) v.findViewById(R.id.editTextNewGridScaleMagFilter);
		scaleMagMinus = (Button) v.findViewById(R.id.buttonNewGridScaleMagMinus);
		scaleMagMinus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The text is parsed as a float and widened to double, and steps are 0.25 with a
				// floor of 0; 1.0 becomes "0.75" after the float cast.
				double prevMagMin = Float.parseFloat(scaleMagEdit.getText().toString());
				if( prevMagMin - 0.25 >= 0 )
					scaleMagEdit.setText( (float)(prevMagMin - 0.25) + "" );
			}});
		scaleMagPlus = (Button) v.findViewById(R.id.buttonNewGridScaleMagPlus);
		scaleMagPlus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				double prevMagMax = Float.parseFloat(scaleMagEdit.getText().toString());
				// The upper limit is 5.0: 4.75 steps to 5.0, while 4.9 stays because 5.15 exceeds
				// it.
				if( prevMagMax + 0.25 <= 5.0 )
					scaleMagEdit.setText( (float)(prevMagMax + 0.25) + "" );
			}});
		
		// Rotate Random
		
		rotateRandomCheck = (CheckBox)v.findViewById(R.id.checkBoxNewGridRotateRandomFilter);
		rotateRandomEdit = (EditText) v.findViewById(R.id.editTextNewGridRotateRandomFilter);
		rotateRandomMinus = (Button) v.findViewById(R.id.buttonNewGridRotateRandomMinus);
		rotateRandomMinus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Steps of 5 between 0 and 360; the translation buttons below use the same range.
				int prevRotRnd = Integer.parseInt(rotateRandomEdit.getText().toString());
				if( prevRotRnd - 5 >= 0 )
					rotateRandomEdit.setText( (prevRotRnd - 5) + "" );
			}});
		rotateRandomPlus = (Button) v.findViewById(R.id.buttonNewGridRotateRandomPlus);
		rotateRandomPlus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int prevRotRnd = Integer.parseInt(rotateRandomEdit.getText().toString());
				if( prevRotRnd + 5 <= 360 )
					rotateRandomEdit.setText( (prevRotRnd + 5) + "" );
			}});

        // Translation Random
		
		transRandomCheck = (CheckBox)v.findViewById(R.id.checkBoxNewGridTransRandomFilter);
		transRandomEdit = (EditText) v.findViewById(R.id.editTextNewGridTransRandomFilter);
		transRandomMinus = (Button) v.findViewById(R.id.buttonNewGridTransRandomMinus);
		transRandomMinus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int prevTranRnd = Integer.parseInt(transRandomEdit.getText().toString());
				if( prevTranRnd - 5 >= 0 )
					transRandomEdit.setText( (prevTranRnd - 5) + "" );
			}});
		transRandomPlus = (Button) v.findViewById(R.id.buttonNewGridTransRandomPlus);
		transRandomPlus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                int prevTranRnd = Integer.parseInt(transRandomEdit.getText().toString());
				if( prevTranRnd + 5 <= 360 )
					transRandomEdit.setText( (prevTranRnd + 5) + "" );
			}});

        // Photo color
        photoColorCheck = (CheckBox)v.findViewById(R.id.checkBoxNewGridPhotoColor);
        // Brightness bump (zBump) filter
        brightZCheck = (CheckBox)v.findViewById(R.id.checkBoxNewGridBrightZFilter);
        brightZEdit = (EditText)v.findViewById(R.id.editTextNewGridBrightZFilter);
        brightZSpinner = (Spinner)v.findViewById(R.id.spinnerNewGridBightZ);
        // Brightness scale filter
        brightScaleCheck = (CheckBox)v.findViewById(R.id.checkBoxNewGridBrightScale);
        brightScaleEdit = (EditText)v.findViewById(R.id.editTextNewGridBrightScaleFilter);
        brightScaleSpinner = (Spinner)v.findViewById(R.id.spinnerNewGridBightScale);

		return v;
	}
	

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Values are read only when the page is hidden and a host is attached, and every control
        // is used without a null check, so the views must already exist.
        if( isVisibleToUser == false && this.listener != null ){
            // Each value field is parsed only when its check box is ticked, so an unticked
            // filter's text may be empty or invalid without throwing.
            params.brightScaleEnabled = this.brightScaleCheck.isChecked();
            if(params.brightScaleEnabled){
                params.brightScaleValue = Float.parseFloat(this.brightScaleEdit.getText().toString());
                // The spinner choice is stored as a boolean: position 0 gives true and any other
                // position gives false.
                params.brightScaleFirstOption = this.brightScaleSpinner.getSelectedItemPosition()==0;
            }
            params.brightZEnabled = this.brightZCheck.isChecked();
            if( params.brightZEnabled ){
                params.brightZFirstOption = this.brightZSpinner.getSelectedItemPosition()==0;
                params.brightZValue = Float.parseFloat( this.brightZEdit.getText().toString() );
            }
            params.highPassEnabled = this.highPassCheck.isChecked();
            if( params.highPassEnabled ){
                params.highPassValue = Integer.parseInt( this.highPassEdit.getText().toString() );
            }
            params.lowPassEnabled = this.lowPassCheck.isChecked();
            if( params.lowPassEnabled ){
                params.lowPassValue = Integer.parseInt( this.lowPassEdit.getText().toString() );
            }
            params.usePhotoColor = this.photoColorCheck.isChecked();
            params.scaleMagEnabled = this.scaleMagCheck.isChecked();
            if( params.scaleMagEnabled ){
                params.scaleMagValue = Float.parseFloat( this.scaleMagEdit.getText().toString() );
            }
            params.rotateRandomEnabled = this.rotateRandomCheck.isChecked();
            if( params.rotateRandomEnabled ){
                params.rotateRandomValue = Integer.parseInt( this.rotateRandomEdit.getText().toString() );
            }
            params.transRandomEnabled = this.transRandomCheck.isChecked();
            if( params.transRandomEnabled ){
                params.transRandomValue = Integer.parseInt( this.transRandomEdit.getText().toString() );
            }
            // mosaicSize is read again so the value sent matches the spinner even if
            // onItemSelected has not run; triangleCount is not recomputed here.
            params.mosaicSize = this.getMosaicSize();
            // The listener gets the same params object on every hide.
            listener.onGridOptionsChanged(params);
        }
    }

	/**
	 * Parses the number before the first "x" of the selected label. A label with no x returns
	 * Integer.MIN_VALUE, which callers store as is. Text before the x that is not an integer makes
	 * parseInt throw.
	 */
	private int getMosaicSize() {
		String s = (String) this.mosaicSizeSpinner.getSelectedItem();
		if( s.indexOf("x") == -1 ) return Integer.MIN_VALUE;
		
		return Integer.parseInt( s.substring( 0, s.indexOf("x") ) );
	}

    /**
     * Implemented by the host activity and called with the collected settings each time the page
     * is hidden.
     */
    public interface GridOptionsListener{
        public void onGridOptionsChanged( ModelSettings newParams );
    }

}
