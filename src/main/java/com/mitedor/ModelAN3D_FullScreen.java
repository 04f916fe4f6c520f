/*
 * Shows the shared 3D scene full screen with only a camera tool as its overlay. onCreate sets up
 * the GL view and a touch proxy, takes the controller from the app singleton or creates one and
 * stores it there, and makes it the continuous renderer. onStart installs the overlay tool and
 * onStop removes it, so the tool is active only while the activity is visible.
 */
package com.mitedor;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import com.mitedor.opengl.MainGlSurfaceView;

import unnamed.GuiManager01;
import unnamed.ChangeViewTool;
import unnamed.ResourceIds.DrawableIds;
import unnamed.ResourceIds.LayoutIds;
import unnamed.ResourceIds.MenuIds;
import unnamed.ResourceIds.ViewIds;
import unnamed.ToolButton;
import unnamed.TouchInputProxy;
import unnamed.World3;

public class ModelAN3D_FullScreen extends ModelAN3DActivityAbs {

	private int defaultLevel=2;

	/**
	 * Kept so onStart can reinstall the same tool after onStop has cleared it.
	 */
	private ToolButton overlayTool;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Saved state is not passed up; the scene is carried instead by the controller held in the
		// app singleton.
		super.onCreate(null);

		setContentView(LayoutIds.main3d_full_screen);

		glSurfaceView=(MainGlSurfaceView)findViewById(ViewIds.mainGlSurfaceView01);
		glSurfaceView.getHolder().setFormat(PixelFormat.RGB_565);
		
		input=new TouchInputProxy(glSurfaceView,1.0f, 1.0f);

		controller=ModelAN3D_App.getInstance().guiManager;
		if(controller==null)
		{
			World3 world=ModelAN3D_App.getInstance().world;
			if(world==null)
				controller=new GuiManager01(input);
			else
				controller=new GuiManager01(input, world);
			
			ModelAN3D_App.getInstance().guiManager=controller;
		}
		else
		{
			// A reused controller still holds the proxy of an earlier view, so it is pointed at
			// the one just built.
			controller.replaceInput(input);
		}
		// Set on every create, so the controller refers to the activity created last.
		controller.activity=this;

		EglConfigChooser eg=new EglConfigChooser(5, 6, 5, 0, 16, 8, 1, 4);
		glSurfaceView.setEGLConfigChooser(eg);
		glSurfaceView.setRenderer(controller);
		glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
		
		float density=getResources().getDisplayMetrics().density;
		// Read back elsewhere, for example by the image picker to size its thumbnails.
		controller.density=density;
		Log.i("Modelan3d", "Densidad Actual="+density);

		statusText=(TextView)findViewById(ViewIds.includedLayoutCommonOverlayMain3dView).findViewById(unnamed.InteractionModes.ViewIds.textViewMain3dView_AddInfo_up_left);
		statusText.setVisibility(View.GONE);

		ToolButton tool=new ChangeViewTool(2, DrawableIds.move_camera, 0);
		tool.onSelect(controller);
		controller.setOverlayTool(tool);
		overlayTool=tool;
	}

	@Override
	public void showInfoText(final int messageIdentifier,final String arg)
	{
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				infoText.setText(getResources().getString(messageIdentifier)+arg);
			}
		});
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(MenuIds.model3d_menu, menu);
		return true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.i("Modeland3d","### Entrando en onActivityResult de v01 rq="+requestCode);
	}

	@Override
	public void onStart() {
		super.onStart();  
	    Log.i("Modeland3d","Entrando en onStart de "+getClass().toString());
	    ModelAN3D_App.analytics.reportActivityStart(this);
	    controller.setOverlayTool(overlayTool);
	}
	
	@Override
	public void onStop() {
		super.onStop();  
	    Log.i("Modeland3d","Entrando en ONSTOP de "+getClass().toString());
	    ModelAN3D_App.analytics.reportActivityStop(this);
	    // The cast gives the null argument the ToolButton type.
	    controller.setOverlayTool((ToolButton)null);
	}
	
}
