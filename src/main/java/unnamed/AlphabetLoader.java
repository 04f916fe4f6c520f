package unnamed;

import android.util.Log;

import com.mitedor.ModelAN3D_App;

import org.poly2tri.triangulation.TriangulationAlgorithm;
import org.poly2tri.triangulation.TriangulationPoint;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * 
 * Clase que lee los datos de la clase Font convertidos a ALF y los convierte a
 * un poligono que podemos usar para realizar transforamciones de extrusion
 * (Teselacion en nuestro caso todavia)
 *
 */
public class AlphabetLoader {
	
	private static final Logger logger = LoggerFactory
			.getLogger(AlphabetLoader.class);
	
	static final TriangulationAlgorithm triangulationMode = TriangulationAlgorithm.DTSweep;
	
	public static String fontPath="alf/monospaced.alf";
	
	/**
	 * These buffers are static and replaced with new instances for every letter found. The returned
	 * AlphabetData holds pointList and contourIndices themselves, so an earlier result keeps its own
	 * lists and bounding box.
	 */
	private static BoundingBox builder=new BoundingBox();
	
	private static List<ModelPoint> currentPoints=new ArrayList<ModelPoint>();
	private static List<Contour> polygons=new ArrayList<Contour>();
	private static List<Vector2> pointList=new ArrayList<Vector2>();
	private static List<Integer> contourIndices=new ArrayList<Integer>();
	
	/**
	 * 
	 * Lee un fichero de fuentes no es optimo pues recorre todo el fichero
	 */
	public static AlphabetData loadAlphabet(String path, String c) {
	      if (path==null) {
	    	  path=fontPath;
	      }
		
	      InputStream fontFile=null;
	      try {
	           fontFile=ModelAN3D_App.getInstance().fileManager.openAsset(path);       	 
	    	   BufferedReader br=new BufferedReader(new InputStreamReader(fontFile,"UTF-8"));
	    	   String letra=br.readLine();
	    	   while (letra!=null) {
	    		 String letraActual=letra.substring(0,1);
	    		 if (letraActual.equals(c)) {
	    			 //Limpiamos el buffer
	    			 Log.i("Modelan3d","Encontrada letra...." +c);
	    			 builder=new BoundingBox();
	    			 currentPoints.clear();
	    			 polygons.clear();
	    			 pointList=new ArrayList<Vector2>();
	    			 contourIndices=new ArrayList<Integer>();
	    			 float x=0,y=0;
                     //Cogemos los datos sobre el ModelPoint,Tipo y etc.
	    			 StringTokenizer stPoint=new StringTokenizer(letra.substring(2,letra.length()),",");
	    			 int next=0;
	    			 int numPoligonos=0;
	    			 PointInPolygon inPolygon = null;
	    			 //Recorremos todos los puntos de la letra
	    			 while (stPoint.hasMoreElements()) {
	    			
	    				   switch(next) {
	    				   case 0: x=Float.parseFloat(stPoint.nextToken()); break;
	    				   // The y axis is flipped.
	    				   case 1: y=Float.parseFloat(stPoint.nextToken())*-1; break;
	    				   case 2:
	    					   //Cogemos el tipo de ModelPoint
	    					  int type = Integer.parseInt(stPoint.nextToken());
	    					  //El tipo 4 es salto de forma
	    					  
		    					  builder.extend2D(x,y);	    					
								  // Every point, including a type 4 marker, extends the bounding
								  // box. A marker is removed again from pointList below.
								  Vector2 xy=GeometryUtils.vector2Pool.obtain();
								  xy.x=x;
								  xy.y=y;
								  pointList.add(xy);
								  ModelPoint fontPoint=new ModelPoint(x,y);
							      
								  if (type!=4) {
					    			//Solo añadimos puntos si no es tipo 4	
					    			 currentPoints.add(fontPoint);
				    			  } 
								  
								  // A type 4 marker closes a contour. The first closed contour
								  // becomes the outer shape and the reference for the containment
								  // test.
								  if (type==4 && numPoligonos==0) {
									  //Podemos hacer push de un poligono
					    			  Log.i("Modelan3d","Encontrada primera forma de letra");
					    			  //Quitamos el ModelPoint que no esta
					    			  pointList.remove(pointList.size()-1);
					    				
					    		      Contour polygon=new Contour(currentPoints);					    		      
					    		      
					    		      inPolygon=new PointInPolygon(polygon);
					    			  polygons.add(polygon);   
					    			  currentPoints.clear();
					    			  //Add last position
									  contourIndices.add(pointList.size()-1);
					    			  numPoligonos++;
				    			  } else if (type==4) {
				    				  Log.i("Modelan3d","Encontrada otra forma de letra");
				    				  Contour polygon;
				    				  //Acumulamos el siguiente poligono y comprobamos si forma parte 
				    				  //del agujero			    		  
				    				  pointList.remove(pointList.size()-1);
				    				  // A later contour is tested through its marker point. If the
				    				  // point lies inside the first contour, the contour becomes a
				    				  // hole of it; otherwise it is a separate polygon.
				    				  if (inPolygon.containsPoint(fontPoint.getX(),fontPoint.getY())) {
				    					  polygon =new Contour(currentPoints);
						    			  polygons.get(0).addHole(polygon);					
				    			          currentPoints.clear();
				    				  } else {
				    					  polygon=new Contour(currentPoints);
				    					  polygons.add(polygon);
				    					  currentPoints.clear();
				    				  }
				    				  
				    				  //Add last ModelPoint
									  contourIndices.add(pointList.size()-1);
				    			  }	    				
	    					   // Together with the increment below, this restarts the x, y, type
	    					   // cycle at 0.
	    					   next=-1;   					  
	    				   }
	                    
	    				   //Next item
	    				   next++;
	    				   
	    			 }
	    			 //Creamos los triangulos a partir de los poligonos
	    			 logger.info("Modenan3d","Terminada parseo alfabeto,polygons="+polygons.size());
	    			 Triangulator<TriangulationPoint> tcx_0 =null;
	    			 Triangulator<TriangulationPoint> tcx_1 =null;
	    			 Triangulator<TriangulationPoint> tcx_2 =null;	    				    				
	    				 // Only the first three polygons are triangulated. The triangles of the
	    				 // second and third are appended to the first context's list.
	    				 tcx_0=new SweepContext();
		    			 tcx_0.addPolygon(polygons.get(0));	    			 
		                 Sweep.sweep((SweepContext) tcx_0);	                
		                 tcx_0.triangulate();
		                 if (polygons.size()>=2) {        
		                     tcx_1 =new SweepContext();
		                     tcx_1.addPolygon(polygons.get(1));
		                     Sweep.sweep((SweepContext) tcx_1);
		                     tcx_1.triangulate();
		                 }
		                 if (polygons.size()>=3) {
		                	tcx_2 =new SweepContext();
		                    tcx_2.addPolygon(polygons.get(2));
		                    Sweep.sweep((SweepContext) tcx_2);
		                    tcx_2.triangulate();
		                 }
	      
		             List<PathFace> triangles=tcx_0.getTriangles();
		             if (polygons.size()>=2) { 
		            	 triangles.addAll(tcx_1.getTriangles());
		             }
		             if (polygons.size()>=3) { 
		            	 triangles.addAll(tcx_2.getTriangles());
		             }
	    			 return new AlphabetData(triangles,pointList,contourIndices,builder);	   
	    		 }
	    		 letra=br.readLine();
	    	   }
	      } catch (Exception e) {
	    	logger.error("Modelan3d","Error="+e.getMessage());
	    	return null;
	      } finally {
	    	  if (fontFile!=null) {
	    		  try {
	    			  fontFile.close();
	    		  } catch (IOException e) {
	    		  }
	    	  }
	      }
		  return null;
	   }
}
