/*
 * Lets the user type a label and pick an alphabet from the names listed by project storage,
 * building a LabelState that the host activity receives through TextListener. The spinner and the
 * text watcher write into that LabelState as the user acts. Leaving the page adds the radio choice
 * before the state is sent.
 */
package unnamed;

import android.support.v4.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.mitedor.ModelAN3D_App;
import com.belbetia.R;

/**
 * Page for a LabelState. fontPath and text are updated live; objectGroup is read and everything is
 * reported when the page is left.
 */
public class TextOptFragment extends Fragment
{
    EditText textEdit;
    Spinner fileSpinner;
    RadioButton objectGroupRadio, objectIndividualRadio;
    TextListener listener;
    /**
     * Shared between the live listeners and the report; the listener receives this same object
     * each time.
     */
    LabelState settings=new LabelState();

    public interface TextListener
    {
        public void onTextSettingsChanged(LabelState state);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (TextListener)(Activity)context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement SellFragmentListener");
        }
    }




    @Override
    public View onCreateView(LayoutInflater f, ViewGroup treeView, Bundle savedInstanceState)
    {
        View myView=f.inflate(R.layout.frag_newobj_text_opt,treeView,false);

        fileSpinner = (Spinner)myView.findViewById(R.id.spinnerAlfSelectNewText);
        // The names returned by project storage fill the spinner in the order given, one row each.
        String[] alfabetos = ModelAN3D_App.getInstance().getProjectStorage().listAlphabet();

        ArrayAdapter adapter=new ArrayAdapter(getActivity(),android.R.layout.simple_spinner_dropdown_item,alfabetos);
        fileSpinner.setAdapter(adapter);
        fileSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                Object o= arg0.getItemAtPosition(arg2);
                // The stored path is "alf/" plus the chosen alphabet name. Setting the adapter
                // selects the first entry, so fontPath is filled without user action unless the
                // list is empty.
                settings.fontPath="alf/"+o.toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        textEdit = (EditText)myView.findViewById(R.id.editTextNewText);
        textEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole box rather than the changed range, so text matches the box after
                // each keystroke, including an empty string when the box is cleared. If the user
                // never types, text keeps LabelState's default.
                settings.text=textEdit.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        objectGroupRadio = (RadioButton)myView.findViewById(R.id.radioButtonNewTextObjectGroup);
        objectIndividualRadio = (RadioButton)myView.findViewById(R.id.radioButtonNewTextObjectIndividual);

        return myView;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        // Report the values when the page is left
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser)
        {
            // Nothing is reported until onAttach has set the listener.
            if (listener!=null) {
                // objectGroup is true only when the group option is checked.
                settings.objectGroup=objectGroupRadio.isChecked();
                listener.onTextSettingsChanged(settings);
            }
        }
    }
}
