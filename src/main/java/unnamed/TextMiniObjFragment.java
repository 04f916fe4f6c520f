/*
 * Collects options for text mini objects into one ViewFlags: a check box, an increment value with
 * plus and minus buttons, rotation radio buttons and two spinners. Only the increment value is
 * tracked as it changes. The other widgets are read once, when the page stops being visible, and
 * the filled ViewFlags is then sent to the host activity, which must implement TextMiniListener.
 */
package unnamed;

import android.support.v4.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.mitedor.ModelAN3D_App;
import com.mitedor.opengl.objects.group.GroupGlObject;
import com.belbetia.R;

public class TextMiniObjFragment extends Fragment
{
    CheckBox checkBox;
    EditText incValueEdit;
    Button addIncValueButton, subIncValueButton;
    RadioButton rotateFollowRadio, rotateNoneRadio,rotateRandomRadio;
    Spinner rotationOffsetSpinner, incAxisSpinner;

    TextMiniListener listener;
    /**
     * Filled only in setUserVisibleHint and passed to the listener as this same object.
     */
    ViewFlags settings=new ViewFlags();
    /**
     * Working value for the plus and minus buttons; it starts at 1 and is parsed again from the
     * text box after each edit.
     */
    float incValue=1;

    public interface TextMiniListener
    {
        public void onTextMiniSettingsChanged(ViewFlags values);
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (TextMiniListener)(Activity)context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement SellFragmentListener");
        }
    }


    @Override
    public View onCreateView(LayoutInflater f, ViewGroup treeView, Bundle savedInstanceState)
    {

        View myView=f.inflate(R.layout.frag_newobj_text_mini_obj,treeView,false);

        checkBox = (CheckBox)myView.findViewById(R.id.checkBoxNewTextMiniObj);
        GuiManager guiManager=ModelAN3D_App.getInstance().guiManager;
        // Because instanceof is false for null, this disables the box exactly when nothing is
        // selected or the selection is a GroupGlObject.
        if (guiManager.world.selectedObject==null || guiManager.world.selectedObject!=null && guiManager.world.selectedObject instanceof GroupGlObject)
            checkBox.setEnabled(false);

        incValueEdit = (EditText)myView.findViewById(R.id.editTextNewTextMiniIncValue);
        incValueEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // For text that does not parse, such as an empty box, a toast is shown and
                    // incValue keeps its last good value.
                    incValue=Float.parseFloat(incValueEdit.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(getActivity(),"Must be NUMBER",Toast.LENGTH_SHORT).show();
                }
            }
        });

        addIncValueButton = (Button)myView.findViewById(R.id.buttonNewTextMiniIncValueAdd);
        addIncValueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the text runs afterTextChanged above, so incValue is parsed back from
                // the formatted string. Example: 1 plus 0.1F is about 1.1; it is shown as
                // FormatUtils formats it, and that text becomes the new incValue.
                incValue+=0.1F;
                incValueEdit.setText(FormatUtils.formatFloat(incValue));
            }
        });

        subIncValueButton = (Button)myView.findViewById(R.id.buttonNewTextMiniIncValueSub);
        subIncValueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no lower bound, so repeated presses go through zero into negative
                // values.
                incValue-=0.1F;
                incValueEdit.setText(FormatUtils.formatFloat(incValue));
            }
        });

        rotateFollowRadio = (RadioButton)myView.findViewById(R.id.radioNewTextMiniRotateFollow);
        rotateNoneRadio = (RadioButton)myView.findViewById(R.id.radioNewTextMiniRotateNone);
        rotateRandomRadio = (RadioButton)myView.findViewById(R.id.radioNewTextMiniRotateRandom);
        rotationOffsetSpinner = (Spinner)myView.findViewById(R.id.spinnerNewTextMiniRotationOffset);
        incAxisSpinner = (Spinner)myView.findViewById(R.id.spinnerNewTextMiniIncAxis);

        return myView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        // Report the values when the page is left
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser)
        {
            try {
                // Fields are written in this order; if a step throws, the fields before it keep
                // their new values but the listener is not called.
                settings.checked= checkBox.isChecked();
                settings.incAxis=incAxisSpinner.getSelectedItemPosition();
                // The reported increment is parsed from the box, not taken from incValue, so text
                // that does not parse throws here.
                settings.incValue=Float.parseFloat(incValueEdit.getText().toString());
                settings.rotateFollow= rotateFollowRadio.isChecked();
                settings.rotationOffset=rotationOffsetSpinner.getSelectedItemPosition();
                settings.rotateRandom= rotateRandomRadio.isChecked();
                listener.onTextMiniSettingsChanged(settings);
            } catch (Exception e) {
                // Reached when views or the listener are still null because the hint came before
                // the view existed, or when the number text is bad; the report is skipped and only
                // logged.
                Log.e(AppConstants.TAG,"### Error actualzando valores. Conocido");
            }
        }
    }

}
