/*
 * Edits the parameters of one grid animation operation that arrives as a Parcelable in the Intent.
 * One row per parameter is built, each with a label, a text field preset to the default value, and
 * plus and minus buttons that step the value by the parameter's increment. O.K writes every
 * field's text back into the operation through setParam and returns it, with the grid index and
 * operation type echoed back unchanged.
 */
package com.belbetia.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitedor.ModelAN3D_App;
import com.mitedor.opengl.objects.group.minis.anim.AnimableMiniOpAbs;
import com.mitedor.opengl.objects.group.minis.anim.ParamAnimMiniPojo;
import com.belbetia.R;

import java.util.ArrayList;
import java.util.List;

public class NewGridMiniOpActivity extends Activity {
	/**
	 * Echoed back as received so the caller knows which grid animation and operation type the
	 * result belongs to.
	 */
	String animGridIdx;
	int animGridOpType;
	AnimableMiniOpAbs miniOp;
	Button okButton;
	int paramCount;

	List<EditText> paramEditTexts = new ArrayList<EditText>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		float screenDensity = ModelAN3D_App.getInstance().density;

		miniOp = (AnimableMiniOpAbs) getIntent().getParcelableExtra("miniOpParceable");
		animGridIdx = getIntent().getStringExtra("miniOpParceable_animGridIdx");
		// Defaults to 0 when the extra is missing.
		animGridOpType = getIntent().getIntExtra("miniOpParceable_animGridOpType", 0);

		LinearLayout l = new LinearLayout(this);
		l.setOrientation(LinearLayout.VERTICAL);

		LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

		// With no operation, only the O.K button is shown, paramCount stays 0, and collectParams
		// returns null.
		if (miniOp != null) {
			paramCount = miniOp.getNumParams();
			for (int i = 0; i < paramCount; i++) {
				final ParamAnimMiniPojo param = miniOp.getTypeParam(i);
				// Integer (type 0) and decimal (type 1) parameters share one row layout.
				int layoutId = 0;
				// tipo 0: entero, tipo 1: decimal
				switch (param.paramType) {
				case 0:
				case 1:
					layoutId = R.layout.anim_grid_op_row;
					break;
				default:
				}
				final View v = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, null);
				TextView tv = (TextView) v.findViewById(R.id.textViewAnimGridOpName);
				tv.setText(param.description);
				final EditText editText = (EditText) v.findViewById(R.id.editTextAnimGridOp);
				// Edit fields are added in parameter order, so the field at index i holds
				// parameter i for collectParams.
				editText.setText(param.defaultValue);
				paramEditTexts.add(editText); // we need to recover the change before switching context
				if (param.paramType == 0) {
					((Button) v.findViewById(R.id.buttonAnimGridOpPlus)).setOnClickListener(new Button.OnClickListener() {

						@Override
						public void onClick(View v) {
							// Text that isn't an integer leaves the field unchanged. The cast
							// truncates the increment, so an increment of 2.7 adds 2.
							int value;
							try {
								value = Integer.parseInt(editText.getText().toString());
							} catch (NumberFormatException e) {
								return;
							}
							value += (int) param.increment;
							editText.setText("" + value);
						}
					});
					((Button) v.findViewById(R.id.buttonAnimGridOpMinus)).setOnClickListener(new Button.OnClickListener() {

						@Override
						public void onClick(View v) {
							int value;
							try {
								value = Integer.parseInt(editText.getText().toString());
							} catch (NumberFormatException e) {
								return;
							}
							value -= (int) param.increment;
							editText.setText("" + value);
						}
					});
				} else if (param.paramType == 1) {
					((Button) v.findViewById(R.id.buttonAnimGridOpPlus)).setOnClickListener(new Button.OnClickListener() {

						@Override
						public void onClick(View v) {
							// Text that isn't a number leaves the field unchanged.
							float value;
							try {
								value = Float.parseFloat(editText.getText().toString());
							} catch (NumberFormatException e) {
								return;
							}
							// Decimal parameters step by the full float increment; for example,
							// 0.5 with an increment of 0.25 becomes 0.75.
							value += param.increment;
							editText.setText("" + value);
						}
					});
					((Button) v.findViewById(R.id.buttonAnimGridOpMinus)).setOnClickListener(new Button.OnClickListener() {

						@Override
						public void onClick(View v) {
							float value;
							try {
								value = Float.parseFloat(editText.getText().toString());
							} catch (NumberFormatException e) {
								return;
							}
							value -= param.increment;
							editText.setText("" + value);
						}
					});

				}
				l.addView(v);
			}
		}

		okButton = new Button(this);
		okButton.setText("O.K");

		okButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Text that an op can't parse keeps the editor open for correction.
				AnimableMiniOpAbs resultingAnim;
				try {
					resultingAnim = collectParams();
				} catch (NumberFormatException e) {
					return;
				}

				Intent returnIntent = new Intent();
				// The edited operation is returned as a Parcelable under this key, alongside the
				// two echoed extras.
				returnIntent.putExtra("returnFromAddGridMiniOp", resultingAnim);

				returnIntent.putExtra("miniOpParceable_animGridIdx", animGridIdx);
				returnIntent.putExtra("miniOpParceable_animGridOpType", animGridOpType);

				setResult(RESULT_OK, returnIntent);
				finish();

			}
		});
		l.addView(okButton);
		setContentView(l, lps);
	}

	public AnimableMiniOpAbs collectParams() {
		// Writes each field's raw text into the operation in place and returns that same instance;
		// setParam may throw NumberFormatException, which the O.K handler catches.
		for (int i = 0; i < paramCount; i++) {
			miniOp.setParam(i, paramEditTexts.get(i).getText().toString());
		}

		return miniOp;

	}

}
