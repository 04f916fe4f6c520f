/*
 * Builds a fixed list of eleven PathShape objects and shows them in a grid through ShapeAdapter.
 * Three come from the circle, square and triangle classes and eight are SvgShape objects built
 * from inline SVG markup. The same list backs both the adapter and the click handler, so a tapped
 * grid position indexes straight into it. A tap puts the chosen shape into the result intent and
 * finishes, so the shape reaches only an activity that started this one with
 * startActivityForResult.
 */
package com.mitedor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CircleShape;
import unnamed.PathShape;
import unnamed.ResourceIds;
import unnamed.ShapeAdapter;
import unnamed.SquareShape;
import unnamed.SvgShape;
import unnamed.TriangleShape;

public class PreviewVectorActivity extends Activity {

	/**
	 * Shared by onCreate, the adapter and the click listener. Entries are added only in onCreate
	 * and never removed afterwards, so positions stay stable while the grid is shown.
	 */
	List<PathShape> shapes = new ArrayList<PathShape>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(ResourceIds.LayoutIds.previewvector);

		// Emptying the list first means it holds exactly the eleven shapes added below, even if
		// onCreate runs again on this instance.
		shapes.clear();

		CircleShape circleShape = new CircleShape();

		SquareShape sqrShape = new SquareShape();

		TriangleShape triShape = new TriangleShape();

		// Each SvgShape gets one SVG document holding a single path element, plus a number that
		// differs between shapes (100, 50 or 70). The markup is handed over as a plain string.
		SvgShape svgPath = new SvgShape(
				"<svg><g><path id=\"svg_1\" d=\"m44.27309,26.66863c11.8905,-30.12331 58.47777,0 0,38.72996c-58.47777,-38.72996 -11.89049,-68.85326 0,-38.72996z\"/></g></svg>",
				100);

		// The markup is split across adjacent literals only for line length. Java joins them at
		// compile time, so a break that falls inside a number, as in clapPath and skullpath, still
		// yields one unbroken number.
		SvgShape startPath = new SvgShape(
				"<svg><g><path id=\"svg_1\" d=\"m13.89332,37.37137l25.73191," +
				"0l7.95136,-24.44518l7.95137,24.44518l25.73192,0l-20.8175,15.10784l7.95168,24.44518l-20.81747,-15.10818l-20.81751," +
				"15.10818l7.95182,-24.44518l-20.81758,-15.10784l0,0z\"/></g></svg>",
				50);

		SvgShape arrowPath = new SvgShape(
				"<svg><g><path id=\"svg_1\" d=\"m45.58539,75.15571c-2.55201,-1.71562 -2.21711," +
				"-2.75476 3.98755,-12.37334c3.13303,-4.85666 5.69647,-8.97147 5.69647,-9.14406c0,-0.17249 -8.65142,-0.31305 -19.2259," +
				"-0.31305l-19.2259,0l0,-9.09635l0,-9.0963l19.37827,0c14.9419,0 19.21156,-0.27391 18.64989,-1.19675c-0.40071,-0.65813 " +
				"-3.13375,-5.02657 -6.07363,-9.70741c-5.54168,-8.82249 -5.53997,-11.18904 0.00852,-11.92237c2.76123,-0.36469 45.75104," +
				"27.67857 47.22862,30.80854c-14.3195,11.17598 -31.43617,22.87483 -47.20337,33.1901c-0.83138,0 -2.28053,-0.517 -3.22054," +
				"-1.14901z\"/></g></svg>",
				50);

		SvgShape clapPath = new SvgShape(
				"<svg><g><path id=\"svg_1\" d=\"m32.94875,86.89523c-2.54563," +
				"-2.14986 -0.4636,-5.94753 -0.31379,-8.73499c1.09928,-2.9791 1.05025,-22.73788 -2.90129,-22.81379c-4.19691,-1.27421 -8.97342,0.48691 -12.82363,-2.01361c-2.60754,-1.54457 -3.41815,-4.69472 -3.34982,-7.52676c0.05156,-2.93513 -2.90633,-4.17063 -3.8584,-6.62989c-1.28745,-3.06826 -0.17593,-6.5748 2.03261,-8.91327c2.08678,-2.38244 0.25497,-5.50286 1.32313,-8.1103c1.52352,-3.54546 6.0735,-1.97792 8.51769,-4.41787c2.62372,-1.85309 4.86298,-5.06044 8.49951,-4.58385c3.51185,0.22207 7.43307,0.8518 10.40486,-1.53711c2.77037,-2.31623 6.6" +
				"4782,-3.55536 10.12586,-2.13176c3.29948,1.01908 7.05154,3.1469 7.06672,7.05928c-1.00676,4.01386 2.79801,3.96463 5.53419,4.51815c3.23923,1.45928 6.57844,3.72689 7.91799,7.14014c0.35752,3.90197 -4.06167,7.13711 -2.05706,11.12025c0.78568,3.88144 -2.5887,6.03644 -5.0145,8.14011c-0.99806,3.79765 -4.78247,6.88562 -8.84999,5.98248c-3.27623,-0.53744 -5.2965,3.045 -8.63739,2.73107c-2.21449,2.27892 -0.70542,21.83626 -0.2955,24.53468c1.6677,3.33609 -0.65717,7.02542 -4.41191,6.91281c-2.94211,0.35266 -6.14652,0.51793 -8.90928,-0.72575z\"/></g></svg>",
				70);

		SvgShape glifPath = new SvgShape(
				"<svg><g><path id=\"svg_1\" d=\"m4.73199,4.078c20.38901,0 36.91699,16.52899 36.91699,36.91998l-5.06897,0c0,-17.59097 -14.25903,-31.85199 -31.84802,-31.85199" +
							   "l0,-5.06799z\"/></g></svg>",
				70);

		SvgShape skullpath = new SvgShape(
				"<svg><g><path id=\"svg_1\" d=\"m45.82552,87.35944c7.64833,4.52802 22.10675,-5.35316 14.22841,8.83009" +
										"c-7.87834,14.18324 -52.59304,40.39004 -33.39243,46.15559c8.84299,2.65538 24.21376,-6.1742" +
										"6 14.72969,11.29791c-6.75741,12.44891 -26.15104,24.78581 -33.39244,36.32294c-5.06128,32.8" +
										"4024 65.91669,-4.61792 75.1137,16.69621c0.53757,13.15421 -1.20874,21.12094 6.40086,27.9941" +
										"3c12.88869,1.08582 33.49731,0.46481 46.38694,0c7.6096,-6.87318 5.82475,-14.83992 6.36229," +
										"-27.99413c9.19702,-21.31413 80.17497,16.14403 75.11371,-16.69621c-7.24139,-11.53712 -26.63" +
										"504,-23.87402 -33.39244,-36.32294c-9.48405,-17.47217 5.88667,-8.64253 14.72969,-11.29791c19" +
										".20062,-5.76555 -25.47552,-31.97234 -33.35387,-46.15559c-7.87836," +
										"-14.18325 6.58008,-4.30207 14.22841,-8.83009c-0.50124,-22.2703 -56.97462,-78.90835 -66.7" +
										"3658,-78.90835c-9.06767,0 -69.70315,59.66695 -67.02594,78.90835z\"/></g></svg>",
				70);

		SvgShape estrellapath = new SvgShape(
				"<svg><g><path id=\"svg_1\" d=\"m83.04875,76.26904c38.23942,-96.21834 39.65549,-95.85006 79.36151,-3.20251c102.83318,6.6" +
										"3884 118.59251,29.06229 19.61238,72.28555c59.68413,139.08446 -2.38347,85.72769 -59.74923,39." +
										"8027c-67.32236,75.55174 -88.95222,68.38052 -56.55652,-36.60023c-21.92538,-25.67799 -135.7" +
										"8909,-56.60913 17.33186,-72.2855z\"/></g></svg>",
				70);

		SvgShape argentinaPath = new SvgShape(
				"<svg><g><path id=\"svg_1\" d=\"m125.93237,262.31424c-10.66356,-7.32629 -18.34595,-8.30124 " +
										"-60.62368,-7.69327c-56.6596,0.81473 -61.48362,-1.97986 -58.18569,-33.70715c1.57254,-15.1" +
										"2883 5.09829,-21.3506 20.24752,-35.73024c17.48793,-16.59962 18.47503,-18.78374 21.16659,-4" +
										"6.83646c1.55276,-16.18372 3.45138,-35.09975 4.21917,-42.0356c0." +
										"76792,-6.93588 1.51961,-14.90935 1.6707,-17.71883c0.55605,-10.33895 25.23877,-34.27674 38.0958," +
										"-36.94595c22.95845,-4.76621 27.30412,-6.73357 27.30412,-12.36069c0,-16.62065 31.33353,-18.6" +
										"0394 35.4758,-2.24539c1.3905,5.49107 6.84096,8.87616 16.86934,10.47687c38.68655,6.17498 50." +
										"70454,23.50802 57.45641,82.86658l4.91211,43.18433l18.83395,17.30592c18.27808,16.79543 18.83" +
										"759,18.02864 18.9617,41.79591c0.1554,29.74748 -0.83484,30.2415 -61.84619,30.85567c-33.95235" +
										",0.34174 -44.07835,1.96536 -54.94939,8.81042c-16.22453,10.21591 -14.70517,10.21701 -29.608" +
										"26,-0.02209l0,-0.00003z\"/></g></svg>",
				70);

		// Insertion order is grid order: circle is position 0, square 1 and triangle 2. The SVG
		// shapes follow as 3 to 10 in the order added, so argentinaPath is 10.
		shapes.add(circleShape);
		shapes.add(sqrShape);
		shapes.add(triShape);
		shapes.add(svgPath);
		shapes.add(startPath);
		shapes.add(arrowPath);
		shapes.add(clapPath);
		shapes.add(glifPath);
		shapes.add(skullpath);
		shapes.add(estrellapath);
		shapes.add(argentinaPath);

		GridView grid = (GridView) findViewById(ResourceIds.ViewIds.previewVectorGridView);

		// The adapter gets this same list, so its positions line up with shapes.get(position) in
		// the click handler.
		grid.setAdapter(new ShapeAdapter(this, shapes));

		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

				Log.d("Modelan3d", "Click position=" + position + " id=" + id);

				// Here position runs from 0 to 10. For example, position 3 returns svgPath and
				// position 0 returns circleShape.
				PathShape shapeSelected = shapes.get(position);

				Intent startIntent = new Intent();
				// This call compiles only because PathShape fits one of putExtra's overloads, such
				// as Serializable or Parcelable. The caller reads the shape back under this key.
				startIntent.putExtra("ReturnFromSelectShapeVector", shapeSelected);

				// The result has to be set before finish() to be delivered. Leaving with the back
				// button instead of tapping gives the caller the default canceled result with no
				// shape.
				setResult(RESULT_OK, startIntent);
				finish();

			}
		});
	}

}
