/*
 * Shows a photo and lets the user mark a square region, either by dragging or with one-pixel
 * expand, shrink and move steps, then crops that square and saves it as a square texture. Touch
 * events and the step methods edit startPoint and endPoint and invalidate, and onDraw outlines the
 * square in red or supplies a default square when both corners share an x. createTexture maps the
 * square to bitmap pixels and scales it to the size chosen in the sibling spinner, using filtering
 * set by the sibling checkbox. It then saves the result under the next object number and returns a
 * square preview of PREVIEW_SIZE. The parent must be a LinearLayout holding both widgets.
 */
package com.mitedor.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.mitedor.ModelAN3D_App;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import unnamed.AppConstants;
import unnamed.ProjectStorage;
import unnamed.ProgressTask;
import unnamed.InteractionModes;
import unnamed.ResourceIds;
import unnamed.UriBitmapLoader;

public class ImageViewTexture extends AppCompatImageView {

    private Point startPoint = new Point();
    private Point endPoint = new Point();
    private Paint strokePaint = new Paint();
 
    private int normalStrokeWidth=(int) (1.0f * ModelAN3D_App.getInstance().density);
    private int thickStrokeWidth=(int) (2.0f * ModelAN3D_App.getInstance().density);
    Uri imageUri;
       
	

    public ImageViewTexture(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
 }

    public ImageViewTexture(Context context, AttributeSet attrs) {
        super(context, attrs);
      }

    public ImageViewTexture(Context context) {
        super(context);
 }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        strokePaint.setColor(Color.RED);
       // Equal x values mean the square has no width. In that case, once a URI is set, endPoint
       // becomes the bottom-right corner of the largest square that fits the view; it shows on the
       // next draw, since no invalidate follows.
       if (startPoint.x!=endPoint.x)
        {
          canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, startPoint.y, strokePaint);
          canvas.drawLine(endPoint.x, startPoint.y, endPoint.x, endPoint.y, strokePaint);
          canvas.drawLine(endPoint.x, endPoint.y, startPoint.x, endPoint.y, strokePaint);
          canvas.drawLine(startPoint.x, endPoint.y, startPoint.x, startPoint.y, strokePaint);
        }
       else
       {
    	  if (getOriginalImageURI()!=null)
    	  {
    	   int side=Math.min(getWidth(), getHeight());
    	   endPoint.x=side-1;
    	   endPoint.y=side-1;
    	  }
       }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        strokePaint.setStrokeWidth(normalStrokeWidth);
        switch (event.getAction()) {
	           case MotionEvent.ACTION_DOWN:
		       // new rect start point
		           startPoint.set(x, y);
		           // Collapsing endPoint onto the press point makes the x values equal, so the
		           // next draw replaces endPoint with the default square corner until a move
		           // changes it.
		           endPoint.set(x, y);
		           invalidate();
		           break;
           
	           case MotionEvent.ACTION_MOVE:
	           //Si el punto está contenido en el viewImage
	           if ((x<=getWidth()) && (y<=getHeight()) && (x>0) && (y>0))
	           {
		           // The larger finger offset sets the square's side, keeping width and height
		           // equal. From start (100,100), a finger at (250,160) gives auxX 150 and
		           // endPoint (250,250) if that stays above the bottom edge.
		           int auxX=Math.abs(x-startPoint.x);
		           int auxY=Math.abs(y-startPoint.y);
		           if (auxX>auxY)
		           {
		               // This branch only uses fingers below the start. When the side would pass
		               // the bottom, the square flips upward if it still fits above 0; otherwise
		               // endPoint stays unchanged.
		               if (y>startPoint.y && y<getHeight())
		               {
			               if (startPoint.y+auxX<getHeight())
			          	   endPoint.set(x, startPoint.y+auxX);
			               else
			               {
				               if (y>0 && startPoint.y-auxX>0)
				            	   endPoint.set(x, startPoint.y-auxX);
			               }
		               }
		            }
		            else
		            {
 		               // The vertical branch uses the same rule: the finger must be right of the
 		               // start, and the square flips left when it would pass the right edge.
 		               if (x>startPoint.x && x<getWidth())
		               {
 			               if (startPoint.x+auxY<getWidth())
 			          	   endPoint.set(startPoint.x+auxY,y);
 			               else
 			               {
 				               if (x>0 && startPoint.x-auxY>0)
 				            	   endPoint.set(startPoint.x-auxY,y);
 			               }
		               }
		           }
	               
	               invalidate();
	           }
	           break;
	           case MotionEvent.ACTION_UP:
	        	   // Release only thickens the outline. The corners are not reordered, so
	        	   // createTexture takes the smaller coordinates as the origin.
	        	   strokePaint.setStrokeWidth(thickStrokeWidth);
	               invalidate();
	              break;
        }
        return true;
    }

    /**
     * Returns null without a URI, when no bitmap loads, when the square has no size or when saving
     * fails. Progress is reported at 20, 40, 60, 80 and 90.
     */
    public Bitmap createTexture(ProgressTask pt,Resources r)
    {
    	if (imageUri==null) return null;
    	   Bitmap b=null;
    	   BitmapFactory.Options o = new BitmapFactory.Options();
   		try {
				o.inJustDecodeBounds = true; 
				 InputStream boundsIn = getContext().getContentResolver().openInputStream(imageUri);
				 try {
				 // With inJustDecodeBounds set, this call yields no bitmap, only outWidth and
				 // outHeight for choosing the load path. A missing file is logged here, and the
				 // second open then fails into the IOException handler.
				 b = BitmapFactory.decodeStream(boundsIn, null, o);		
				 } finally {
				 ProjectStorage.closeQuietly(boundsIn);
				 }
   		} catch (FileNotFoundException e) {
			Log.e(AppConstants.TAG,"No encuentro el fichero="+e);
		}
	         pt.reportStep(20);
	
	         int width_original = o.outWidth;
	         int height_original= o.outHeight;
	
 	   try {
    	//***** Cargamos la imagen reescalada para manipularla      
	   if (width_original>AppConstants.MAX_IMAGE_SIZE || height_original>AppConstants.MAX_IMAGE_SIZE  ) 
	     {
    	 Log.i("Modelan3d", "Detectada imagen muyy grande");
    	 // Images larger than MAX_IMAGE_SIZE are loaded through UriBitmapLoader capped at that
    	 // size; smaller ones are decoded whole.
    	 UriBitmapLoader loader = new UriBitmapLoader(imageUri, getContext().getContentResolver(), AppConstants.MAX_IMAGE_SIZE);
	   	 b =loader.getBitmap() ;
	     }
	     else
	     {
	    	 InputStream in=getContext().getContentResolver().openInputStream(imageUri);
	    	 try {
	    	 b=BitmapFactory.decodeStream(in);
	    	 } finally {
	    	 ProjectStorage.closeQuietly(in);
	    	 }
	     }
    
	         pt.reportStep(40);
	   } catch (IOException e) {
	   Log.e(AppConstants.TAG,"Error reescalando:"+e.getMessage());
	   }

     if (b==null) return null;
    
     float factorScaleX=0f;
     float factorScaleY=0f;
     float scaleFactor=0f;
     Log.i(AppConstants.TAG,"Tamaño original="+b.getWidth()+","+b.getHeight());
     Log.i(AppConstants.TAG,"Tamaño imageView="+getWidth()+","+getHeight());
     //vertical=original rellenamos ancho con barras negras
     if (b.getWidth()>b.getHeight())
     {
    	 float factorScale=getHeight()/(b.getWidth()*1.0f);
    	 factorScaleY=(getHeight()-(factorScale*b.getHeight()))/2.0f;
    	 // scaleFactor turns view pixels into bitmap pixels along the bitmap's longer side.
    	 // factorScaleX or factorScaleY is the offset subtracted from the view coordinates first.
    	 scaleFactor=b.getWidth()/(getWidth()*1.0f);
    	 factorScaleX=0f;
     }
     else
     {
       float factorScale=getWidth()/(b.getHeight()*1.0f);
       factorScaleX=(getWidth()-(factorScale*b.getWidth()))/2.0f;
       scaleFactor=b.getHeight()/(getHeight()*1.0f);
       factorScaleY=0f;
     }
     Log.i(AppConstants.TAG,"FactorScaleX="+factorScaleX+" y="+factorScaleY);
     int xi=endPoint.x>startPoint.x?startPoint.x:endPoint.x;
     int yi=endPoint.y>startPoint.y?startPoint.y:endPoint.y;
     int x=(int)((xi-factorScaleX)*scaleFactor);
     int y=(int)((yi-factorScaleY)*scaleFactor);
     // Only the horizontal extent is measured, so the crop is always a square with this side.
     int width=(int)(Math.abs(startPoint.x-endPoint.x)*scaleFactor);
     // When the square would pass the right or bottom edge, its side shrinks to the smaller
     // remaining room. A 1000x800 bitmap with x 700, y 100 and side 400 gets a side of
     // min(300,700)=300.
     if (width+x>=b.getWidth() || width+y>=b.getHeight())
    	 width=Math.min(b.getWidth()-x, b.getHeight()-y);
    
     // After a negative origin is clamped to 0, the side is trimmed again against each edge.
     if (x<0) x=0;
     if (y<0) y=0;
     if (x+width>b.getWidth()) width=b.getWidth()-x;
     if (y+width>b.getHeight()) width=b.getHeight()-y;

     pt.reportStep(60);
     // A side of 0 or less, such as from a selection lying entirely beyond the image, ends the
     // method with null.
     if (width<=0) return null;
     Bitmap bcrop=Bitmap.createBitmap(b, x, y, width,width);
//Reescalamos de acuerdo al elegido
     LinearLayout parent=(LinearLayout) this.getParent();
     Spinner sp=(Spinner)parent.findViewById(InteractionModes.ViewIds.spinnerTextureSize);
     // The checkbox state is passed as the filter flag of every createScaledBitmap call, choosing
     // filtered or unfiltered resampling.
     CheckBox cb=(CheckBox)parent.findViewById(ResourceIds.ViewIds.checkBoxTextureResize);

     String resolution=(String)sp.getSelectedItem();
     Bitmap bscaled=null;
     // The spinner text picks a square side from 64 to 1024; any other text leaves bscaled null.
     if (resolution.equalsIgnoreCase("64x64")) bscaled=Bitmap.createScaledBitmap(bcrop, 64, 64,cb.isChecked());
     else
     if (resolution.equalsIgnoreCase("128x128")) bscaled=Bitmap.createScaledBitmap(bcrop, 128, 128,cb.isChecked());
     else
     if (resolution.equalsIgnoreCase("256x256")) bscaled=Bitmap.createScaledBitmap(bcrop, 256, 256,cb.isChecked());
     else
     if (resolution.equalsIgnoreCase("512x512")) bscaled=Bitmap.createScaledBitmap(bcrop, 512, 512,cb.isChecked());
     else 
     if (resolution.equalsIgnoreCase("1024x1024")) bscaled=Bitmap.createScaledBitmap(bcrop, 1024, 1024,cb.isChecked());
     pt.reportStep(80);
    
     Log.i(AppConstants.TAG, "Tamaño final="+bscaled.getHeight()+","+bscaled.getWidth());
 	
 	 // Each saved texture takes the next value of the shared object counter, giving the name
 	 // bf_<n> in the current project.
 	 int objectnum=ModelAN3D_App.getInstance().world.objectCount;
 	 objectnum++;
 	 ModelAN3D_App.getInstance().world.objectCount=objectnum;
     boolean b_saved=ModelAN3D_App.getInstance().fileManager.saveBitmapWithFormat("bf_"+objectnum, AppConstants.currentProject, bscaled,false);
     // When the chosen size equals the crop size, createScaledBitmap can return bcrop itself,
     // which the preview still needs, so only a distinct scaled copy is recycled.
     if (bscaled.getWidth()!=bcrop.getWidth() || bscaled.getHeight()!=bcrop.getHeight())
     bscaled.recycle();
     pt.reportStep(90);
     // The preview is built from the crop, not from the saved texture, and only after a successful
     // save.
     if (b_saved==true)
       return Bitmap.createScaledBitmap(bcrop, AppConstants.PREVIEW_SIZE, AppConstants.PREVIEW_SIZE,cb.isChecked());
     else
    return null;
    }
    

    public Uri getOriginalImageURI()
    {
    	return imageUri;
    }
    
    public void setOriginalImageURI(Uri imageUri)
    {
    	this.imageUri=imageUri;
    }
    /**
     * True when any corner coordinate is nonzero.
     */
    public boolean hasSelection()
	{
	  return (startPoint.x!=0 || startPoint.y!=0 || endPoint.x!=0 || endPoint.y!=0);
	}

    /**
     * Grows the square by one pixel on every side, two pixels per dimension, but only while it
     * touches no view edge, so repeated calls stop at the first edge reached.
     */
    public void expandSelection()
    {
    	//Solo se expande si la selección no toca ningún borde de la vista.
    	// Es decir, no permito que si startPoint.x==0 
    	// la selección se expanda por la izquierda.
    	if (startPoint.x>0 && endPoint.x<getWidth() && startPoint.y>0 && endPoint.y<getHeight())
    	{
	    	startPoint.x--;
	    	startPoint.y--;
	    	endPoint.x++;
	    	endPoint.y++;
    	}
    	invalidate();
    }
    
    /**
     * Takes one pixel off every side while the corners are still ordered on both axes.
     */
    public void shrinkSelection()
    {
    	//Solo encogemos mientras la selección no esté vacía
    	if (startPoint.x<endPoint.x && startPoint.y<endPoint.y)
    	{
    		startPoint.x++;
    		startPoint.y++;
    		endPoint.x--;
    		endPoint.y--;
    	}
    	invalidate();
    }
    
    /**
     * One-pixel shifts keep the size. Each move is refused when the leading edge already sits at
     * the view border: 0 on the left and top, the view width or height on the right and bottom.
     */
    public void moveSelectionRight()
    {
    	//Nos aseguramos de no salirnos por la derecha
    	if (endPoint.x<getWidth())
    	{
    		startPoint.x++;
    		endPoint.x++;
    	}
    	invalidate();
    }
    
    public void moveSelectionLeft()
    {
    	//Nos aseguramos de no salirnos por la izquierda
    	if (startPoint.x>0)
    	{
    		startPoint.x--;
    		endPoint.x--;
    	}
    	invalidate();
    }
    
    public void moveSelectionUp()
    {
    	//Nos aseguramos de no salirnos por arriba
    	if (startPoint.y>0)
    	{
    		startPoint.y--;
    		endPoint.y--;
    	}
    	invalidate();
    }
    
    /**
     * Moving down stops once endPoint.y reaches the view height, so the bottom edge can end
     * exactly on it.
     */
    public void moveSelectionDown()
    {
    	//Nos aseguramos de no salirnos por abajo
    	if (endPoint.y<getHeight())
    	{
    		startPoint.y++;
    		endPoint.y++;
    	}
    	invalidate();
    }

}
