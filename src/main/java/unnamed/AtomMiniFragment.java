/*
 * Lets the user build a list of AnimableAtomMini, each tying a start and end time in milliseconds
 * to one of the host's grid animations. The animation spinner is filled from the keys of the
 * host's map when the fragment becomes visible, or when its views are created while already
 * visible. Pressing add reads the fields, appends a row and an atom, and each row's delete button
 * removes both. When the fragment is hidden, the atom list goes to the host through
 * AtomMiniListener.
 */
package unnamed;

import android.support.v4.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.mitedor.opengl.objects.anim.AnimableAtomMini;
import com.mitedor.opengl.objects.group.minis.anim.AnimableMiniComplex;
import com.belbetia.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AtomMiniFragment extends Fragment
{
	Spinner typeSpinner;
	Spinner animSpinner;
	LinearLayout listLayout;
	Button addButton;
	EditText msInitEdit;
	EditText msEndEdit;
	CheckBox alwaysCheckBox;
	AtomMiniListener listener;
	/**
	 * Holds the same entries as the spinner's adapter, so the selected position indexes it
	 * directly.
	 */
	String[] animNames;
	/**
	 * One atom per row in listLayout, in the order they were added.
	 */
	List<AnimableAtomMini> atoms = new ArrayList<AnimableAtomMini>();
	public interface AtomMiniListener
	{
		void onAtomsSelected(List<AnimableAtomMini> atoms);
		LinkedHashMap<String, AnimableMiniComplex> getAnims();
		AnimableMiniComplex getAnimByName(String name);
	}
	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		try
		{
			listener = (AtomMiniListener) (Activity) context;
		}
		catch (ClassCastException e)
		{
			throw new ClassCastException(context.toString() + " must implement SellFragmentListener");
		}
	}
	/**
	 * Only a non-empty map replaces the adapter; with a null or empty map the spinner keeps
	 * whatever it had before.
	 */
	public void populateAnimSpinner()
	{
		Log.i(AppConstants.TAG, "### Entrando en OnResume de Fragment Anim Atom Mini");
		LinkedHashMap<String, AnimableMiniComplex> a = listener.getAnims();
		if(a != null && a.size() > 0)
		{
			animNames = a.keySet().toArray(new String[a.size()]);
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, animNames);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			animSpinner.setAdapter(adapter);
		}
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View r = inflater.inflate(R.layout.frag_newobj_grid_atom_mini, container, false);
		@SuppressWarnings("unused")
		AtomMiniListener activityListener = listener;
		listLayout = (LinearLayout) r.findViewById(R.id.linearLayoutGridAtom);

		addButton = (Button) r.findViewById(R.id.buttonGridAtomMiniAdd);
		addButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// INVALID_POSITION means the spinner has no items, for example before any
				// animation exists.
				if(animSpinner.getSelectedItemPosition() == Spinner.INVALID_POSITION)
				{
					Toast.makeText(getContext(), getResources().getString(R.string.createMosaicNeedSelectAnim), Toast.LENGTH_SHORT).show();
					return;
				}
				LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View row = vi.inflate(R.layout.anim_grid_atom_row, null);
				// Integer.parseInt throws NumberFormatException on empty or non-numeric fields.
				int msInit, msEnd;
				try
				{
					msInit = Integer.parseInt(msInitEdit.getText().toString());
					msEnd = Integer.parseInt(msEndEdit.getText().toString());
				}
				catch (NumberFormatException e)
				{
					// Invalid numbers are ignored silently; the inflated row is dropped and no
					// atom is added.
					return;
				}
				// The type spinner's item id becomes the progression type, and 0 is shown as
				// "Direct".
				addAtomRow(row, msInit, msEnd, animNames[animSpinner.getSelectedItemPosition()], typeSpinner.getSelectedItemId(), alwaysCheckBox.isChecked());
				listLayout.addView(row);
			}
		});
		
		msInitEdit = (EditText) r.findViewById(R.id.editTextGridAtomMiniMsInit);
		msEndEdit = (EditText) r.findViewById(R.id.editTextGridAtomMiniMsEnd);
		typeSpinner = (Spinner) r.findViewById(R.id.spinnerGridAtomMiniType);
		animSpinner = (Spinner) r.findViewById(R.id.spinnerGridAtomMiniGridAnim);
		alwaysCheckBox = (CheckBox) r.findViewById(R.id.checkBoxGridAtomMiniAlways);
		// When the fragment is already visible at view creation, the spinner is filled now. A
		// visibility call that came before this point skipped filling because animSpinner was
		// still null.
		if(getUserVisibleHint() && listener != null)
		{
			populateAnimSpinner();
		}
		
		return r;
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser)
	{
		super.setUserVisibleHint(isVisibleToUser);
		Log.i(AppConstants.TAG, "### CreateGridAnimAtomMini setUserVisibleHint = " + isVisibleToUser);
		// On hide the current atom list is handed to the host; on show the spinner is refilled so
		// it reflects any new animations.
		if(!isVisibleToUser)
		{
			if(listener != null)
			{
				listener.onAtomsSelected(atoms);
			}
		}
		else if(listener != null && animSpinner != null)
		{
			populateAnimSpinner();
		}
	}
	/**
	 * Fills the row's labels, creates the atom from the animation resolved by name and stores it.
	 * The delete handler captures both row and atom so it removes exactly this pair.
	 */
	private void addAtomRow(final View row, int msInit, int msEnd, String text, long direction, boolean always)
	{
		((TextView) row.findViewById(R.id.textViewAnimGridAtomRowMsInit)).setText(msInit + "");
		((TextView) row.findViewById(R.id.textViewAnimGridAtomRowMsEnd)).setText(msEnd + "");
		((TextView) row.findViewById(R.id.textViewAnimGridAtomId)).setText(text);
		((TextView) row.findViewById(R.id.textViewAnimGridAtomDirect)).setText((direction == 0) ? "Direct" : "Reverse");
		((TextView) row.findViewById(R.id.textViewAnimGridAtomAlways)).setText(always ? "Si" : "No");
		// Resolves the spinner text through the host to the animation object the atom plays.
		final AnimableAtomMini atom = new AnimableAtomMini(msInit, msEnd, listener.getAnimByName(text));
		atom.setProgresionType((int) direction);
		atoms.add(atom);
		Button del = (Button) row.findViewById(R.id.buttonAnimGridAtomRowDel);
		del.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Log.i(AppConstants.TAG, "### Borrando Amin Atom ###");
				listLayout.removeView(row);
				atoms.remove(atom);
			}
		});
	}
}
