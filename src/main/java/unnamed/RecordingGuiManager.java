/*
 * Extends the base GUI manager with two features: capturing rendered frames into a FrameRecorder,
 * and steering a SplitStereoCamera from queued orientation points. drawScene passes each drawn
 * frame to the recorder. When the recorder reports completion, drawScene drops the recorder and
 * shows a summary dialog on the UI thread. Points queued through addTrackPoint go into a
 * Vector3Batch. dispatchEvents drains them each frame to set the camera's pitch and yaw and a
 * forward speed multiplier.
 */
package unnamed;

import com.mitedor.ModelAN3D_v01;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import com.mitedor.gameframework.math.Vector3;
import com.belbetia.R;

import java.io.File;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/**
 * Clase gestora principal que se 
 * encarga de organizar, coordinar 
 * y dibujar en pantalla todos los 
 * elementos
 *  
 *
 */
public class RecordingGuiManager extends GuiManager01 implements GuiManager2
{

	/**
	 * Set through setRecorder and null when no capture is active; drawScene clears it once
	 * addFrame returns 2.
	 */
	FrameRecorder recorder;

	/**
	 * Provides hysteresis. The multiplier moves by one speedStep only on the change from BALANCE
	 * to PITCH. It stays put while the tilt persists, and BALANCE returns once a point falls
	 * within the threshold.
	 */
	SpeedState speedState=SpeedState.BALANCE;
	private float speedMultiplier=0;

	Vector3Batch pathPoints=new Vector3Batch();//Almacena los puntos de seguimiento
	private Vector3 tmpPosition=new Vector3();
	private Vector3 tmpDirection=new Vector3();
    /**
     * In degrees; compared with point.y after conversion from radians.
     */
    private float pitchThreshold=30;
	private float speedStep=0.1f;
	/**
	 * Set by setPaused; while true, drawScene returns without drawing anything.
	 */
	boolean recording=false;

	
	public RecordingGuiManager(RenderList list,World3 world)
	{
		super(list,world);
		Log.i("Modelan3d", "Entrando en construcctor de GuiManagerPro...");


	}

	
	
	public RecordingGuiManager(RenderList list)
	{
		super(list);
		Log.i("Modelan3d", "Entrando en construcctor de GuiManagerPro...");


	}
	
	/**
	 * Dibuja la escena tras el bucle principal
	 */
	@Override
	public void drawScene(GL10 gl,int delta,int mode)
	{
		if (recording)
			return;
		if (recorder!=null)
		{
			// Integer.MIN_VALUE from mapFrame means the real frame delta is kept.
			int finalDelta=recorder.mapFrame(delta);
			if (finalDelta!=Integer.MIN_VALUE)
			{
				delta=finalDelta;
			}
			
			activity.setTextViewResource("UR", R.string.configRecordGIF_message_recording );
			
			super.drawScene(gl,delta,mode);
			int finish=0;
			try
			{
				// Result codes, as the log messages show: 0 means the frame was not added, 1 means
				// it was added, and 2 means recording finished. On an exception the recorder stays
				// set, so the next frame is offered again.
				finish = recorder.addFrame(gl,delta,activity);
			}catch(Exception e)
			{
				Log.e("Modelan3dPro","Error saving video frame!!!="+e);
				return;
			}
			switch(finish)
			{
			case 0:
			{
				Log.i("Modelan3dPro","### FRAME no añadido ###");

			}
			break;
			
			case 1:
			{
				Log.i("Modelan3dPro","### FRAME añadido ###");

			}
			break;
			case 2:
			{
				Log.i("Modelan3dPro","### FRAME FINISHED ###");
				
				// Copied into finals before the recorder is cleared, because the Runnable reads
				// them later on the UI thread.
				final String totalDiscardedFrames=""+recorder.getDiscardedFrames();
				final String finalSize=""+recorder.getFileSize();
				final String fileName=recorder.getFileName();
				activity.setTextViewText("UR", "" );
				activity.setTextViewText("BR", "" );

				// With the recorder gone, the next drawScene takes the plain drawing branch.
				recorder=null;//Reset recorder
				setOverlayTool(null);
				activity.runOnUiThread(new Runnable() {
			        public void run() {
			    		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			    		builder.setMessage(activity.getResources().getString(R.string.configRecordGIF_message_finish_ok)+"\n"+
			    				activity.getResources().getString(R.string.configRecordGIF_message_discarted_frames)+"="+totalDiscardedFrames+"\n"+
			    				activity.getResources().getString(R.string.configRecordGIF_finalSize)+"="+finalSize+" bytes")
			    		       .setTitle(R.string.configRecordGIF_message_dialog_finish_ok)
			    		       .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
			                       public void onClick(DialogInterface dialog, int id) {
			                       }
			                   })
			                   .setNegativeButton(R.string.configRecordGIF_message_sharing_gif, new DialogInterface.OnClickListener() {
			                       public void onClick(DialogInterface dialog, int id) {
			                    		ImageSharer.shareGif(ProjectStorage.storageRoot+ProjectStorage.projectsSubdir+AppConstants.currentProject+File.separator+fileName,activity);
			                       }
			                   })
			    		       ;

			    		AlertDialog alert = builder.create();
			    		alert.show();

						
			        }
				});

			}
			break;
			
			}
			
						
		}else{
			super.drawScene(gl,delta,mode);
		}
		

		
	}

	@Override
	public void setPaused(boolean paused)
	{
		recording=paused;
	}




	
	@Override
	public void setRecorder(FrameRecorder newTask)
	{
		recorder=newTask;
	}


	@Override
	public void showMessage(int id)
	{
		// The text is resolved on the calling thread. The view update runs on the UI thread, and
		// only when the activity is a ModelAN3D_v01.
		final String text=activity.getResources().getText(id)+"";

		
		activity.runOnUiThread(new Runnable() {
	        public void run() {
	        	if (activity instanceof ModelAN3D_v01)
	        	{
	        		ModelAN3D_v01 proActivity=(ModelAN3D_v01)activity;
		        	proActivity.infoText.setText(text);
		        	View mText=proActivity.findViewById(R.id.editTextHappens); 
		        	mText.startAnimation(proActivity.notifAnimation);

	        	}
	        	
	        }
		});
			

		
	}


	@Override
	protected void dispatchEvents(GL11 gl)
	{
		super.dispatchEvents(gl);
		
			// The returned list is reused by the batch; its points are recycled on the next drain.
			// Points are consumed only when the camera is a SplitStereoCamera.
			List<Vector3> points =pathPoints.drainPoints();
			for (Vector3 point:points)
			{
			  if (world.camera instanceof SplitStereoCamera)
			  {
				SplitStereoCamera sm=(SplitStereoCamera)world.camera;

				// Example: y = -0.6 rad is about -34.4°, beyond 30. Once elapsedMillis exceeds
				// 5000 and the state is BALANCE, the multiplier rises by 0.1 and the state becomes
				// PITCH.
				float degrees=(float)Math.toDegrees(point.y);

				if(Math.abs(degrees)>pitchThreshold && elapsedMillis>5000)
				{
					if (degrees<0)
					{
						switch(speedState)
						{
				
							case BALANCE:
							{
					      		speedMultiplier+=speedStep;
					      		speedState=SpeedState.PITCH;
					      		Log.d(AppConstants.TAG, "### Detectado cambio velocidad="+speedMultiplier);
							}
							break;
							
							case PITCH:
							{
					      		
							}
							break;
						
						}
						
					}else {
						switch(speedState)
						{
				
							case BALANCE:
							{
					      		speedMultiplier-=speedStep;
					      		speedState=SpeedState.PITCH;
					      		Log.d(AppConstants.TAG, "### Detectado cambio velocidad="+speedMultiplier);
							}
							break;
							
							case PITCH:
							{
					      		
							}
							break;
						
						}

					}
					
					
				}else {
					speedState=SpeedState.BALANCE;
				}

				// Scratch copies of position and target are handed to extendSegment with the
				// camera and the current multiplier.
				tmpPosition.set(world.camera.position);
				tmpDirection.set(world.camera.target);
				SegmentTransform.extendSegment(tmpPosition, tmpDirection, world.camera, speedMultiplier);

					// Pitch is point.x offset by HALF_PI and yaw is the negated point.z;
					// updateTargetRotated then recomputes the camera target from them.
					sm.pitch=GeometryUtils.HALF_PI+point.x;//pitch
					
					
					sm.yaw=-point.z;//yaw

		    		sm.updateTargetRotated();
			  }
			}
			

	}

	
	public enum SpeedState
	{
		BALANCE,
		PITCH;
		
	}






	/**
	 * Queues a trackpoint for the next event dispatch
	 */
	public void addTrackPoint(float x,float y,float z)
	{
		// Vector3Batch methods are synchronized, so points may be queued from a thread other than
		// the one running dispatchEvents.
		pathPoints.addPoint(x, y, z);

    }
	
	
}
