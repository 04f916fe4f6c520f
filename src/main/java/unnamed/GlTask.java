package unnamed;

import com.mitedor.ModelAN3D_App;

import android.util.Log;


import javax.microedition.khronos.opengles.GL11;

public class GlTask implements GlCommand
{
	public FrameRecorder task;
	boolean resetTarget;

	
	public GlTask(FrameRecorder task,boolean reset)
	{
		this.task=task;
		resetTarget=reset;
	}

	@Override
	public void execute(GL11 gl)
	{
		
		GuiManager2 gui=(GuiManager2)ModelAN3D_App.getInstance().guiManager;
		// The recorder is set before start so drawScene feeds it frames. Failures in restoreObject
		// or start are logged, and the recorder is cleared again.
		gui.setRecorder(task);
		try{
			if (resetTarget )
			{
				gui.restoreObject(null);
			}
			task.start();
			
		}catch(Exception e){Log.e("Modelan3dPro","Exception="+e);gui.setRecorder(null);}
			
	}
	
};
