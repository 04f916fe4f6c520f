/*
 * Lets the user build a set of grid animations and edit them one at a time. Each animation is an
 * AnimableMiniComplex kept in a LinkedHashMap under its own id, and only one row is on screen at
 * once. The new, left, right and delete buttons all change which animation is shown, and they do
 * it by calling showAnim. showAnim records the shown id in currentId and wires that row's delete
 * and add-op buttons. An add-op button configures a new op and opens NewGridMiniOpActivity with
 * request code 5001; onActivityResult adds the returned op to the animation named in the result
 * and redraws its row. When the fragment is hidden, the whole map is handed to the host through
 * AnimGridListener.
 */
package unnamed;

import android.support.v4.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.mitedor.opengl.objects.group.minis.anim.AnimableMiniComplex;
import com.mitedor.opengl.objects.group.minis.anim.AnimableMiniOpAbs;
import com.mitedor.opengl.objects.group.minis.anim.AnimableMiniOpFactory;
import com.mitedor.opengl.objects.group.minis.anim.IAnimableMini;
import com.mitedor.opengl.objects.group.minis.anim.IAnimableMiniOp;
import com.belbetia.R;
import com.belbetia.activity.NewGridMiniOpActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;

public class AnimGridFragment extends Fragment
{
	/**
	 * Container for the single animation row on screen; every path that shows a row clears it
	 * first.
	 */
	LinearLayout animsLayout;
	TextView totalText;
	Spinner transSpinner;
	Spinner rotSpinner;
	Spinner scaleSpinner;
	Button newAnimButton;
	Button addTransButton;
	Button addRotButton;
	Button addScaleButton;
	Button rightButton;
	Button leftButton;
	int selectedIndex = 0;
	/**
	 * Id of the animation on screen, set only by showAnim; the left, right and delete handlers
	 * search for it in the key order.
	 */
	String currentId;
	AnimGridListener listener;
	/**
	 * Insertion order is kept, so left and right step through animations in the order they were
	 * created.
	 */
	LinkedHashMap<String, AnimableMiniComplex> anims = new LinkedHashMap<String, AnimableMiniComplex>();
	/**
	 * Host callbacks: the texture settings and cell size used to configure new ops, and the sink
	 * for the finished map.
	 */
	public interface AnimGridListener
	{
		ModelSettings getTextureInfo();
		float getCellSize();
		void onAnimsChanged(LinkedHashMap<String, AnimableMiniComplex> anims);
	}
	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		try
		{
			// Fails with a ClassCastException when the host activity does not implement
			// AnimGridListener, so every later listener call can rely on a host being present.
			listener = (AnimGridListener) (Activity) context;
		}
		catch (ClassCastException e)
		{
			throw new ClassCastException(context.toString() + " must implement SellFragmentListener");
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View r = inflater.inflate(R.layout.frag_newobj_grid_anims, container, false);
		@SuppressWarnings("unused")
		AnimGridListener activityListener = listener;
		animsLayout = (LinearLayout) r.findViewById(R.id.linearLayoutGridAnims);

		newAnimButton = (Button) r.findViewById(R.id.buttonNewGridAnim);
		newAnimButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Creates a fresh animation, shows it in place of the current row, registers it
				// under its own id and refreshes the count.
				LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View row = vi.inflate(R.layout.anim_grid_row, null);
				animsLayout.removeAllViews();
				animsLayout.addView(row);
				AnimableMiniComplex newAnim = new AnimableMiniComplex();
				String newAnimId = newAnim.getId();
				showAnim(row, newAnim, newAnimId);
				anims.put(newAnimId, newAnim);
				totalText.setText(anims.size() + "");
			}
		});
		
		leftButton = (Button) r.findViewById(R.id.buttonGridAnimsLeft);
		leftButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// With zero or one animation there is nowhere to move.
				if(anims.size() <= 1) return;
				List<String> keys = new ArrayList<String>(anims.keySet());
				String prevKey = null;
				ListIterator<String> it = keys.listIterator();
				while(it.hasNext())
				{
					prevKey = it.next();
					// On a match, stepping back leaves the cursor just before the current key, so
					// the next previous() returns the key before it. Example: for keys [a, b, c]
					// with b shown, the cursor ends at index 1 and previous() gives a. With a
					// shown, hasPrevious is false and nothing changes; there is no wrap-around.
					if(prevKey.equals(currentId))
					{
						it.previous();
						break;
					}
				}
				if(it.hasPrevious())
				{
					prevKey = it.previous();
					LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View row = vi.inflate(R.layout.anim_grid_row, null);
					animsLayout.removeAllViews();
					animsLayout.addView(row);
					AnimableMiniComplex newAnim = anims.get(prevKey);
					showAnim(row, newAnim, prevKey);
				}
			}
		});
		totalText = (TextView) r.findViewById(R.id.textViewGridAnimsTotalAnims);
		rightButton = (Button) r.findViewById(R.id.buttonGridAnimsRight);
		rightButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// With zero or one animation there is nowhere to move.
				if(anims.size() <= 1) return;
				List<String> keys = new ArrayList<String>(anims.keySet());
				String nextKey = null;
				ListIterator<String> it = keys.listIterator();
				while(it.hasNext())
				{
					nextKey = it.next();
					// Breaking on the match leaves the cursor just after the current key, so
					// next() gives the following key. When the last key is shown, hasNext is false
					// and the view stays as it is.
					if(nextKey.equals(currentId))
						break;
				}
				if(it.hasNext())
				{
					nextKey = it.next();
					LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View row = vi.inflate(R.layout.anim_grid_row, null);
					animsLayout.removeAllViews();
					animsLayout.addView(row);
					AnimableMiniComplex newAnim = anims.get(nextKey);
					showAnim(row, newAnim, nextKey);
				}
			}
		});
		return r;
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser)
	{
		super.setUserVisibleHint(isVisibleToUser);
		// The listener is null until onAttach; once attached, each hide pushes the current map to
		// the host.
		if(!isVisibleToUser && listener != null)
		{
			listener.onAnimsChanged(anims);
		}
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// 5001 is the request code that launchOpEditor uses.
		if(requestCode == 5001)
		{
			if(resultCode == Activity.RESULT_OK)
			{
				AnimableMiniOpAbs op = (AnimableMiniOpAbs) data.getParcelableExtra("returnFromAddGridMiniOp");
				String returnedIdx = data.getStringExtra("miniOpParceable_animGridIdx");
				// The op type and animation id are the extras that launchOpEditor sent out; the op
				// type falls back to 0 when absent.
				int returnedOpType = data.getIntExtra("miniOpParceable_animGridOpType", 0);
				IAnimableMini anim = anims.get(returnedIdx);
				// The animation can be missing if it was deleted while the editor was open, or if
				// the id extra is absent.
				if(anim == null)
				{
					Log.e(AppConstants.TAG, "### Anim Grid no encontrada ###");
					return;
				}
				// The op type is the one the add button sent: 0 from translate, 1 from rotate and
				// 2 from scale.
				anim.addOp(returnedOpType, op);

				// Rebuilds the row so the new op appears, and makes this animation the current one
				// again.
				LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View row = vi.inflate(R.layout.anim_grid_row, null);
				animsLayout.removeAllViews();
				animsLayout.addView(row);
				showAnim(row, anims.get(returnedIdx), returnedIdx);
			}
			else if(resultCode == Activity.RESULT_CANCELED)
			{
				Log.e(AppConstants.TAG, "### Error creando OP ###");
			}
		}
	}
	/**
	 * Fills a freshly inflated row from one animation and makes animId current. The handlers
	 * capture anim and animId, so the buttons act on this animation even if currentId changes
	 * later.
	 */
	public void showAnim(View row, final AnimableMiniComplex anim, final String animId)
	{
		currentId = animId;
		((TextView) row.findViewById(R.id.textViewIndexAnimGrid)).setText(currentId.substring(0, 3));
		Button delete = (Button) row.findViewById(R.id.buttonAnimGridRowDelete);
		delete.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Log.i(AppConstants.TAG, "### Borrando Anim Grid ###");
				// Removes the animation, then shows another one if any remain.
				animsLayout.removeAllViews();
				anims.remove(animId);
				// The removed id is no longer found, so the iterator ends after the last remaining key
				List<String> keys = new ArrayList<String>(anims.keySet());
				String prevKey = null;
				ListIterator<String> it = keys.listIterator();
				while(it.hasNext())
				{
					prevKey = it.next();
					if(prevKey.equals(currentId))
					{
						it.previous();
						break;
					}
				}
				// Because the removed id is absent, previous() returns the last remaining key. For
				// example, deleting b from [a, b, c] shows c. If none remain, the layout stays
				// empty and currentId still holds the deleted id.
				if(it.hasPrevious())
				{
					prevKey = it.previous();
					LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View row = vi.inflate(R.layout.anim_grid_row, null);
					animsLayout.addView(row);
					AnimableMiniComplex newAnim = anims.get(prevKey);
					showAnim(row, newAnim, prevKey);
				}
				totalText.setText(anims.size() + "");
			}
		});

		// Lists each translate op as name, total milliseconds and a delete button. Clearing first
		// drops anything the inflated layout held.
		final LinearLayout translateLayout = (LinearLayout) row.findViewById(R.id.linearLayoutAnimGridTranslate);
		translateLayout.removeAllViews();
		for(final IAnimableMiniOp op : anim.getTranslateList())
		{
			LinearLayout opLayout = new LinearLayout(getActivity());
			opLayout.setOrientation(LinearLayout.HORIZONTAL);
			opLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			TextView name = new TextView(getActivity());
			name.setText(op.getClass().getSimpleName());
			opLayout.addView(name);
			TextView ms = new TextView(getActivity());
			ms.setText(" " + op.getTotalMs() + " ");
			opLayout.addView(ms);
			Button del = new Button(getActivity());
			del.setText(getResources().getText(R.string.toolDeleteObject_shortName));
			del.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View arg0)
				{
					Log.i(AppConstants.TAG, "### Borrando OP ###");
					anim.getTranslateList().remove(op);
					// The button's parent is the op's own horizontal layout, so only that op's
					// line is removed.
					translateLayout.removeView((View) arg0.getParent());
				}
			});
			opLayout.addView(del);
			translateLayout.addView(opLayout);
		}
		// Same listing and deletion as for translate, over the rotate ops.
		final LinearLayout rotateLayout = (LinearLayout) row.findViewById(R.id.linearLayoutAnimGridRotate);
		rotateLayout.removeAllViews();
		for(final IAnimableMiniOp op : anim.getRotateList())
		{
			LinearLayout opLayout = new LinearLayout(getActivity());
			opLayout.setOrientation(LinearLayout.HORIZONTAL);
			opLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			TextView name = new TextView(getActivity());
			name.setText(op.getClass().getSimpleName());
			opLayout.addView(name);
			TextView ms = new TextView(getActivity());
			ms.setText(op.getTotalMs() + "");
			opLayout.addView(ms);
			Button del = new Button(getActivity());
			del.setText(getResources().getText(R.string.toolDeleteObject_shortName));
			del.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View arg0) 
				{
					Log.i(AppConstants.TAG, "### Borrando OP ###");
					anim.getRotateList().remove(op);
					rotateLayout.removeView((View) arg0.getParent());
				}
			});
			opLayout.addView(del);
			rotateLayout.addView(opLayout);
		}
		// Same listing and deletion as for translate, over the scale ops.
		final LinearLayout scaleLayout = (LinearLayout) row.findViewById(R.id.linearLayoutAnimGridScale);
		scaleLayout.removeAllViews();
		for(final IAnimableMiniOp op : anim.getScaleList())
		{
			LinearLayout opLayout = new LinearLayout(getActivity());
			opLayout.setOrientation(LinearLayout.HORIZONTAL);
			opLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			TextView name = new TextView(getActivity());
			name.setText(op.getClass().getSimpleName());
			opLayout.addView(name);
			TextView ms = new TextView(getActivity());
			ms.setText(op.getTotalMs() + "");
			opLayout.addView(ms);
			Button del = new Button(getActivity());
			del.setText(getResources().getText(R.string.toolDeleteObject_shortName));
			del.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View arg0) 
				{
					Log.i(AppConstants.TAG, "### Borrando OP ###");
					anim.getScaleList().remove(op);
					scaleLayout.removeView((View) arg0.getParent());
				}
			});
			opLayout.addView(del);
			scaleLayout.addView(opLayout);
		}
		// These fields are reassigned for every row shown, so the add buttons read the spinners of
		// the row currently on screen.
		transSpinner = (Spinner) row.findViewById(R.id.spinnerAnimGridRowAddTrans);
		rotSpinner = (Spinner) row.findViewById(R.id.spinnerAnimGridRowAddRot);
		scaleSpinner = (Spinner) row.findViewById(R.id.spinnerAnimGridRowAddScale);
		
		addTransButton = (Button) row.findViewById(R.id.buttonAnimGridRowAddTrans);
		addTransButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				if(!canAddOp()) return;
				ModelSettings mInfo = listener.getTextureInfo();
				// The spinner position indexes a string array of op ids. That entry is parsed to
				// an int and passed to the factory, so the spinner entries must line up with the
				// array and each entry must be numeric.
				AnimableMiniOpAbs newOp = AnimableMiniOpFactory.getAnimableMiniOp(Integer.parseInt(getResources().getStringArray(R.array.gridOpTransIds)[transSpinner.getSelectedItemPosition()]));
				// mosaicSize is passed as both columns and rows, which makes the grid square.
				launchOpEditor(newOp, 0, mInfo.mosaicSize, mInfo.mosaicSize, animId);
			}
		});
		addRotButton = (Button) row.findViewById(R.id.buttonAnimGridRowAddRot);
		addRotButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				if(!canAddOp()) return;
				ModelSettings mInfo = listener.getTextureInfo();
				AnimableMiniOpAbs newOp = AnimableMiniOpFactory.getAnimableMiniOp(Integer.parseInt(getResources().getStringArray(R.array.gridOpRotateIds)[rotSpinner.getSelectedItemPosition()]));
				// Same as translate, with the rotate id array and op type 1, mosaicSize again as
				// both columns and rows.
				launchOpEditor(newOp, 1, mInfo.mosaicSize, mInfo.mosaicSize, animId);
			}
		});
		addScaleButton = (Button) row.findViewById(R.id.buttonAnimGridRowAddScale);
		addScaleButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				if(!canAddOp()) return;
				ModelSettings mInfo = listener.getTextureInfo();
				AnimableMiniOpAbs newOp = AnimableMiniOpFactory.getAnimableMiniOp(Integer.parseInt(getResources().getStringArray(R.array.gridOpScaleIds)[scaleSpinner.getSelectedItemPosition()]));
				// Same as translate, with the scale id array and op type 2.
				launchOpEditor(newOp, 2, mInfo.mosaicSize, mInfo.mosaicSize, animId);
			}
		});
	}
	/**
	 * Refuses to add an op when there is no host, or when mosaicSize is Integer.MIN_VALUE. That
	 * value is taken to mean no texture size is known yet, and a toast tells the user so.
	 */
	private boolean canAddOp()
	{
		if(listener == null) return false;
		if(listener.getTextureInfo().mosaicSize == Integer.MIN_VALUE)
		{
			Toast.makeText(getContext(), getResources().getString(R.string.createMosaicNeedTextureSize), Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}
	/**
	 * Sets the op's grid size and the host's cell size, then sends the op with its type and
	 * animation id. Both come back in the result so onActivityResult can find the target
	 * animation.
	 */
	private void launchOpEditor(AnimableMiniOpAbs op, int opType, int columns, int rows, String animIdx)
	{
		op.setColumns(columns);
		op.setRows(rows);
		op.setCellSize(listener.getCellSize());
		Intent launchActivity = new Intent(getActivity(), NewGridMiniOpActivity.class);
		launchActivity.putExtra("miniOpParceable", op);
		launchActivity.putExtra("miniOpParceable_animGridOpType", opType);
		launchActivity.putExtra("miniOpParceable_animGridIdx", animIdx);
		startActivityForResult(launchActivity, 5001);
	}
}
