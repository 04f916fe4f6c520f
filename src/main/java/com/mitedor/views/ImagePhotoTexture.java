/*
 * Lets the user drag a rectangle over a displayed photo and turns the marked area into a saved
 * texture plus a preview bitmap. Touch events update startPoint and endPoint, onDraw outlines them
 * in red, and setImageBitmap seeds them with the image's extent. createTexture reads those points
 * and maps them from view pixels to bitmap pixels. It then crops, scales to the side picked in the
 * sibling size spinner while keeping aspect ratio, saves the result under the next object number
 * and returns a preview whose longer side is 256. The view must sit in a LinearLayout that holds
 * that spinner, and a URI must be set before createTexture does any work.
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
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.io.InputStream;

import com.mitedor.ModelAN3D_App;

import unnamed.AppConstants;
import unnamed.ProgressTask;
import unnamed.InteractionModes;
import unnamed.ResourceIds;
import unnamed.UriBitmapLoader;

public class ImagePhotoTexture extends AppCompatImageView {

    private Point startPoint = new Point();
    private Point endPoint = new Point();
    private Paint strokePaint = new Paint();
 
    /**
     * Stroke widths are scaled by screen density from 1 and 2 pixels. The thin one is set at the
     * start of every touch event and the thick one only on release, so a finished rectangle stays
     * bolder until the next touch.
     */
    private int normalStrokeWidth=(int) (1.0f * ModelAN3D_App.getInstance().density);
    private int thickStrokeWidth=(int) (2.0f * ModelAN3D_App.getInstance().density);
    Uri imageUri;
    /**
     * Set by any touch event and never cleared. While it is false, createTexture stretches
     * endPoint to the full view size before cropping.
     */
    boolean touched=false;
 //Tamaño de la textura generada 
    public int textureWidth;
    public int textureHeight;

    public ImagePhotoTexture(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
 }

    public ImagePhotoTexture(Context context, AttributeSet attrs) {
        super(context, attrs);
      }

    public ImagePhotoTexture(Context context) {
        super(context);
   }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        strokePaint.setColor(Color.RED);
        // A zero x on either corner hides the outline. A press resets endPoint to (0,0), so
        // nothing is drawn until the first move inside the view.
        if (startPoint.x!=0 && endPoint.x!=0) {     
          canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, startPoint.y, strokePaint);
          canvas.drawLine(endPoint.x, startPoint.y, endPoint.x, endPoint.y, strokePaint);
          canvas.drawLine(endPoint.x, endPoint.y, startPoint.x, endPoint.y, strokePaint);
          canvas.drawLine(startPoint.x, endPoint.y, startPoint.x, startPoint.y, strokePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	touched=true;
        int x = (int) event.getX();
        int y = (int) event.getY();
        strokePaint.setStrokeWidth(normalStrokeWidth);
        switch (event.getAction()) {
	           case MotionEvent.ACTION_DOWN:
	             // new rect start point
	               startPoint.set(x, y);
	               endPoint.set(0, 0);
	               invalidate();
	               break;
               
	           case MotionEvent.ACTION_MOVE:
	               // Moves are ignored unless the finger lies inside the view, with 0 excluded and
	               // the width and height included. A coordinate exactly on the far edge is then
	               // replaced by 0.
	               if ((x<=getWidth()) && (y<=getHeight()) && (x>0) && (y>0))
	               {
		               if ((y<=0) || (y>=getHeight())) y=0;
		               if ((x<=0) || (x>=getWidth())) x=0;
		               endPoint.set(x, y);
	               invalidate();
	               }
	               break;
	           case MotionEvent.ACTION_UP:
	        	   strokePaint.setStrokeWidth(thickStrokeWidth);
	               invalidate();
	               // Swapping components orders the stored corners: a drag from (300,400) to
	               // (100,200) ends as start (100,200) and end (300,400).
	               if (startPoint.x>endPoint.x)
	               {
	            	   int tmp=endPoint.x;
	            	   endPoint.x=startPoint.x;
	            	   startPoint.x=tmp;
	               }
	               if (startPoint.y>endPoint.y)
	               {
	            	   int tmp=endPoint.y;
	            	   endPoint.y=startPoint.y;
	            	   startPoint.y=tmp;
	               }
	              break;
        }
        return true;
    }

    /**
     * Returns null when no URI is set, when decoding fails or when the selection falls outside the
     * image. Progress is reported at 20, 40, 60, 70, 80 and 100.
     */
    public Bitmap createTexture(ProgressTask pt,Resources r)
    {
    	Bitmap bcrop=null;
    	
    	if (imageUri==null) return null;
    	//Rellenamos startPoint y endPoint si no se ha tocado para asegurar que tengan algo
    	if (touched!=true)
    	{
    		// Without a touch only endPoint is set, so the crop runs from whatever startPoint
    		// holds, which setImageBitmap may already have placed, to the view's bottom-right
    		// corner.
    		endPoint.x=this.getWidth();
    		endPoint.y=this.getHeight();
    	}
    	   Bitmap b=null;
           try {
           	//Lo cargamos primero como descriptor solo   
     	         BitmapFactory.Options o = new BitmapFactory.Options();
     	         // A bounds-only decode reads the size without allocating pixels, so the
     	         // large-image branch can be chosen before any full load.
     	         o.inJustDecodeBounds = true; 
     	         InputStream in=getContext().getContentResolver().openInputStream(imageUri);
     	         BitmapFactory.decodeStream(in, null, o);
     	         in.close();
     	         pt.reportStep(20);
     	         int width = o.outWidth;
     	         int height= o.outHeight;
     	         //Las imágenes demasiado grandes se cargan reescaladas
     	         if (width>AppConstants.MAX_IMAGE_SIZE || height>AppConstants.MAX_IMAGE_SIZE)
     	         {
     	        	 Log.i("Modelan3d", "Detectada imagen muyy grande");
     	        	 // Images larger than MAX_IMAGE_SIZE on either side go through UriBitmapLoader
     	        	 // with that limit instead of a full decode.
     	        	 UriBitmapLoader loader = new UriBitmapLoader(imageUri, getContext().getContentResolver(), AppConstants.MAX_IMAGE_SIZE);
     	        	 b =loader.getBitmap() ;
     	         }
     	         else
     	         {
     	        	 in=getContext().getContentResolver().openInputStream(imageUri);
     	        	 b=BitmapFactory.decodeStream(in);
     	        	 in.close();
     	         }
     	        
     	         pt.reportStep(40);
           } catch (Exception error) {
                 // Any failure only logs; b stays null and the method returns null below.
                 Log.e("Modelan3d","Error cargando textura png:"+error.getMessage());
           }

     if (b==null) return null;
    
     float factorScaleX=0f;
     float factorScaleY=0f;
     float scaleFactor=0f;
     Log.i("Modelan3d","Tamaño original="+b.getWidth()+","+b.getHeight());
     Log.i("Modelan3d","Tamaño imageView="+getWidth()+","+getHeight());
     //vertical=original rellenamos ancho con barras negras
     if (b.getWidth()>b.getHeight())
     {
    	 // Landscape bitmaps fill the view width, so the bar offset is vertical. With a 2000x1000
    	 // bitmap in a 1000x800 view, factorScale is 0.5, the shown height is 500, factorScaleY is
    	 // (800-500)/2=150 and scaleFactor is 2.
    	 float factorScale=getWidth()/(b.getWidth()*1.0f);
    	 factorScaleY=(getHeight()-(factorScale*b.getHeight()))/2.0f;
    	 scaleFactor=b.getWidth()/(getWidth()*1.0f);
    	 factorScaleX=0f;
     }
     else
     {
       // Portrait or square bitmaps fill the height instead, leaving equal side bars of
       // factorScaleX and scaling by bitmap height over view height.
       float factorScale=getHeight()/(b.getHeight()*1.0f);
       factorScaleX=(getWidth()-(factorScale*b.getWidth()))/2.0f;
       scaleFactor=b.getHeight()/(getHeight()*1.0f);
       factorScaleY=0f;
     }
     Log.i("Modelan3d","FactorScaleX="+factorScaleX+" y="+factorScaleY);
     Log.i("Modelan3d","scaleFactor="+scaleFactor);
     Log.i("Modelan3d","Corners="+startPoint.x+","+startPoint.y+" "+endPoint.x+","+endPoint.y);
//Para los cálculos necesitamos el punto de la esquina en X e Y y el ancho y alto pegado a esa esquina.
     int xi=endPoint.x>startPoint.x?startPoint.x:endPoint.x;
     int yi=endPoint.y>startPoint.y?startPoint.y:endPoint.y;
     // View coordinates lose the bar offset and are multiplied into bitmap pixels. Continuing the
     // example, a selection from (100,200) to (300,400) gives x 200, y 100, width 400 and height
     // 400.
     int x=(int)((xi-factorScaleX)*scaleFactor);
     int y=(int)((yi-factorScaleY)*scaleFactor);
     int width=(int)(Math.abs(startPoint.x-endPoint.x)*scaleFactor);
     int height=(int)(Math.abs(startPoint.y-endPoint.y)*scaleFactor);
     // Negative origins from a selection over the bars clamp to 0, and the size is cut to fit the
     // bitmap, so createBitmap gets a region inside it.
     if (x<0) x=0;
     if (y<0) y=0;
     if (x+width>b.getWidth())
     {
    	 width=b.getWidth()-x;
     }
     if (y+height>b.getHeight())
     {
    	 height=b.getHeight()-y;
     }
     //Sólo cuadramos si el área está contenida en la imagen real
     if (width<=0 || height<=0) return null;
     // An empty or fully outside region has already returned null, so the crop always has a
     // positive size here.
     bcrop=Bitmap.createBitmap(b, x, y, width, height);
     pt.reportStep(60);  

     //Creamos la relación con ratios de aspecto
     float ratio=width/(height*1.0f);

     int finalSide=0;
      // The size spinner is looked up through the parent, which must be a LinearLayout. Unlisted
      // entries leave finalSide at 0.
      String firstSelectedText= (String) ((Spinner) ((LinearLayout) this.getParent()).
 								findViewById(InteractionModes.ViewIds.spinnerTextureSize)).getSelectedItem();
     if (firstSelectedText.equalsIgnoreCase("64x64")) finalSide=64;
     else
           if (firstSelectedText.equalsIgnoreCase("128x128")) finalSide=128;
     else
 			               if (firstSelectedText.equalsIgnoreCase("256x256")) finalSide=256;
     else
 			               if (firstSelectedText.equalsIgnoreCase("512x512")) finalSide=512;
     else
 			               if (firstSelectedText.equalsIgnoreCase("1024x1024")) finalSide=1024;
     else finalSide=0;

     pt.reportStep(70);
//Mantenemos la relación de aspecto si existe
     Bitmap btexture;
     // The longer crop side becomes finalSide, and the other side is divided or multiplied by the
     // ratio: a 400x200 crop with 256 chosen gives 256x128.
     if (ratio==1f)
    	 btexture=Bitmap.createScaledBitmap(bcrop, finalSide, finalSide,false);
     else
    	 if (ratio>1.0f)
    		 btexture=Bitmap.createScaledBitmap(bcrop, finalSide, (int)(finalSide/ratio),false);
     else
    	 btexture=Bitmap.createScaledBitmap(bcrop, (int)(finalSide*ratio), finalSide,false);
     
     
     pt.reportStep(80);
 	
 	 // The shared object counter is incremented before saving, so each texture gets the new name
 	 // bf_<n> in the current project.
 	 int objectnum=ModelAN3D_App.getInstance().world.objectCount;
 	 objectnum++;
 	 ModelAN3D_App.getInstance().world.objectCount=objectnum;
     ModelAN3D_App.getInstance().fileManager.saveBitmapWithFormat("bf_"+objectnum, AppConstants.currentProject, btexture,true);
     textureWidth=btexture.getWidth();
     textureHeight=btexture.getHeight();
     // The texture is recycled right after saving; only its size survives, in textureWidth and
     // textureHeight.
     btexture.recycle();
     //**Tal como lo tenemos el ancho es máximo menos factorScaleX
     //**El alto es máximo menos factorScaleY
     //La textura en cualquier caso debe reescalarse a 256
     Bitmap bpreview;
     // The preview follows the same aspect rule with a fixed longer side of 256.
     if (ratio==1f)
    	 bpreview=Bitmap.createScaledBitmap(bcrop, 256, 256,false);
     else
    	 if (ratio>1.0f)
    		 bpreview=Bitmap.createScaledBitmap(bcrop, 256, (int)(256/ratio),false);
     else
    	 bpreview=Bitmap.createScaledBitmap(bcrop, (int)(256*ratio), 256,false);
    	 
     // createScaledBitmap can hand back the source bitmap when no resize is needed, so bcrop is
     // recycled only when the preview is a distinct bitmap.
     if (bpreview.getWidth()!=bcrop.getWidth() || bpreview.getHeight()!=bcrop.getHeight())
     bcrop.recycle();
     pt.reportStep(100);
    return bpreview;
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
	 * Besides showing the bitmap, this resets the selection to the image's extent, using its pixel
	 * size and the current view size and centering it across the shorter axis. A 1000x500 bitmap
	 * in an 800-high view gives y from 150 to 650 and x from 0 to 999.
	 */
	@Override
 	public void setImageBitmap(Bitmap b)
    {
 		super.setImageBitmap(b);
 	int heightOriginal=b.getHeight();
 	int widthOriginal=b.getWidth();
 	
 	 if ((widthOriginal)>heightOriginal)
     {
 		 startPoint.x=0;
 		 endPoint.x=widthOriginal-1;
 		 
	       startPoint.y=(this.getHeight()-heightOriginal)/2;
	       endPoint.y=(this.getHeight()-heightOriginal)/2+heightOriginal;
     }
     else
     {
 		 startPoint.y=0;
 		 endPoint.y=heightOriginal-1;
	       startPoint.x=(this.getWidth()-widthOriginal)/2;
	       endPoint.x=(this.getWidth()-widthOriginal)/2+widthOriginal;
     }
     Log.i("Modelan3d", " Extremos calculados de imagen 1="+startPoint+" 2="+endPoint);
 	
    }
 
  }
