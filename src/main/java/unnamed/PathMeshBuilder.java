/*
 * Builds a closed, extruded mesh from a ComputedPath, filling one interleaved vertex array and one
 * short index array in a VertexBuffer. buildPathMesh writes the front-face vertices first, then
 * one ring of border vertices per path step, then the back-face vertices. Indices follow in the
 * same order: front triangles, side quads between consecutive rings, then back triangles offset
 * past the rings. computePosition places every ring and back-face point, and its returned vector
 * is shared. All scratch vectors are static, so calls to buildPathMesh must not overlap.
 */
package unnamed;

import android.content.res.Resources;
import android.util.Log;

import com.mitedor.ModelAN3D_App;
import com.mitedor.gameframework.math.Vector3;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;


public class PathMeshBuilder {
	/**
	 * Scratch vectors reused for every vertex. vector1 and vector2 hold the horizontal neighbours,
	 * vector3 and vector4 the next and previous path-step neighbours.
	 */
	static Vector3 vector1 = new Vector3();
	static Vector3 vector2 = new Vector3();
	static Vector3 vector3 = new Vector3();
	static Vector3 vector4 = new Vector3();
	static Vector3 position = new Vector3();
	static Vector3 normal = new Vector3();
	static Vector2 vector2Aux = new Vector2();

	/**
	 * Returns a VertexBuffer with 8 floats per vertex: position, UV, normal. Progress is reported
	 * in the 50–70 band while vertices are written and in the 70–90 band while indices are
	 * written. The vertex count must fit in a short, because indices are stored as short.
	 */
	public static VertexBuffer buildPathMesh(ComputedPath currentPath, float scale, float repeatUV, ProgressTask pt, Resources res1) {
		Set<MeshVertex> uniqueVertices = new HashSet<MeshVertex>();
		int TotalVertices = 0, TotalIndices = 0, TotalTriangulos = 0;
		int numVisibleFaces = 0;

		// Only visible faces count. The HashSet drops corners shared by several faces, so each
		// face vertex is emitted once per cap.
		for(PathFace f : currentPath.triangles){
			if(f.isVisible()){
				uniqueVertices.add(f.corners[0]);
				uniqueVertices.add(f.corners[1]);
				uniqueVertices.add(f.corners[2]);
				numVisibleFaces++;
			}
		}

		// The list order fixes the vertex index used later through indexOf. Both caps are written
		// in this same order, which lets the back cap reuse the same indices plus an offset.
		List<MeshVertex> uniqueVerticesList = new ArrayList<MeshVertex>(uniqueVertices);
		int NumVerticesPathCara = uniqueVerticesList.size();
		int NumPointsBorder = currentPath.points.size();
		// Each of the intervals+1 path steps, step 0 included, gets a full ring of border points.
		int NumVerticesLados = ((currentPath.intervals + 1) * NumPointsBorder); 
		// Front face, back face and the side strips between every path step
		TotalVertices = (NumVerticesPathCara * 2) + NumVerticesLados;
		// Border points listed in pointIndices start no quad, so each path step adds
		// (NumPointsBorder - pointIndices.size()) * 2 side triangles. The index loop below skips
		// exactly those points.
		TotalTriangulos = (numVisibleFaces * 2) + ((NumPointsBorder - currentPath.pointIndices.size()) * currentPath.intervals * 2);
		TotalIndices = (TotalTriangulos * 3);

		Log.i("Modelan3d","Path TotalVertices="+TotalVertices);
		Log.i("Modelan3d","Path TotalTriangulos="+TotalTriangulos);
		Log.i("Modelan3d","Path TotalIndices="+TotalIndices);
		Log.i("Modelan3d","Path NumPointsBorder="+NumPointsBorder);

		VertexBuffer returnValue =  new VertexBuffer(TotalVertices,TotalIndices,false,true,true);
		int positionOffset = 0;
		// Stride of 3+2+3 floats: position xyz, texture uv, normal xyz.
		float[] vertices = new float[TotalVertices*(3+2+3)];
		short[] indices	= new short[TotalIndices];
		BoundingBox boundingBox = new BoundingBox();

		// The bounds start at 0, so the UV range always includes the local origin. For example,
		// local X in [-2, 4] gives min -2 and max 4.
		float minUVX = 0;
		float maxUVX = 0;
		float minUVY = 0;
		float maxUVY = 0;
		for(MeshVertex v:uniqueVerticesList){
			if(v.getLocalX()>maxUVX) maxUVX = (float) v.getLocalX();
			else if (v.getLocalX()<minUVX) minUVX = (float) v.getLocalX();

			if(v.getLocalY()>maxUVY) maxUVY = (float) v.getLocalY();
			else if (v.getLocalY()<minUVY) minUVY = (float) v.getLocalY();
		}

		int cntProgress = 0;
		for (int contVertices=0;contVertices<NumVerticesPathCara;contVertices++){
			MeshVertex v = uniqueVerticesList.get(contVertices);
			vertices[positionOffset++] = v.getLocalX()*scale;
			vertices[positionOffset++] = v.getLocalY()*scale;
			// The front cap sits at half the scaled distance, the same z that computePosition
			// gives step 0 when there is no middle-border offset.
			vertices[positionOffset++] = (float) currentPath.distance*scale/2;
			// With X in [-2, 4], x = 1 maps to (1+2)/6 = 0.5, times repeatUV. V is flipped by
			// subtracting from 1.
			vertices[positionOffset++] = ((float) ((float)v.getLocalX()-minUVX)/(float)(maxUVX-minUVX))*repeatUV;
			vertices[positionOffset++] = 1-(((float) ((float)v.getLocalY()-minUVY)/(float)(maxUVY-minUVY))*repeatUV);
			vector2Aux.x = v.getLocalX();
			vector2Aux.y = v.getLocalY();
			vector2Aux.normalize();
			normal.x = vector2Aux.x;
			normal.y = vector2Aux.y;
			// Tilts the outward 2D direction towards +z. Local (3,4) becomes (0.6, 0.8, 3), which
			// normalises to about (0.19, 0.25, 0.95).
			normal.z = 3;
			normal.nor();
			vertices[positionOffset++] = normal.x;
			vertices[positionOffset++] = normal.y;
			vertices[positionOffset++] = normal.z;
			boundingBox.extend(v.getLocalX()*scale, v.getLocalY()*scale, (float) currentPath.distance*scale/2);
			cntProgress++;
			if(cntProgress%50==0){
				pt.reportRangeProgress(50, 70, (int)((cntProgress / (TotalVertices*1.0f))*100));
			}
		}
		// The ring for step contPath takes vertex indices NumVerticesPathCara +
		// contPath*NumPointsBorder + j.
		for(int contPath=0;contPath<=currentPath.intervals;contPath++){
			Log.d("Modelan3d","Recorriendo Path, iteracion="+contPath);
			int currentShape = 0;
			int contCurrentShapePoint = 0;
			for(int contPointsBorder=0;contPointsBorder<NumPointsBorder;contPointsBorder++){
				Log.d("Modelan3d","Recorriendo PointsBorder, iteracion="+contPointsBorder+" currentShape="+currentShape);
				Vector2 point = currentPath.points.get(contPointsBorder);
				// computePosition returns a shared vector, so it is copied into position before
				// the neighbour calls below overwrite it.
				position.set(computePosition(currentPath, contPath, contPointsBorder,scale,null));
				vertices[positionOffset++] = position.x;
				vertices[positionOffset++] = position.y;
				vertices[positionOffset++] = position.z;
				// Side vertices all get the fixed texture coordinate (0.5, 0.5).
				vertices[positionOffset++] = 0.5f;
				vertices[positionOffset++] = 0.5f;

				normal.set(0, 0, 0);
				vector1.set(0,0,0);
				vector2.set(0,0,0);
				vector3.set(0,0,0);
				vector4.set(0,0,0);

				// Horizontal neighbours; the first and last point of each shape wrap around within that shape
				if (contCurrentShapePoint == 0){
					Log.d("Modelan3d","Calculos h normal: contCurrentShapePoint=0");
					// pointIndices holds the last, closing point of each shape, which repeats the
					// first. The predecessor of a shape's first point is therefore the point just
					// before that closing index.
					Vector2 vv1 = currentPath.points.get(currentPath.pointIndices.get(currentShape)-1);
					Vector2 vv2 = currentPath.points.get(contPointsBorder + 1);
					vector1.x = vv2.x - point.x;
					vector1.y = vv2.y - point.y;
					vector2.x = vv1.x - point.x;
					vector2.y = vv1.y - point.y;
				} else if(currentPath.pointIndices.contains(contPointsBorder)){
					Log.d("Modelan3d","Calculos h normal: Detectado salto de forma");
					Vector2 vv1 = currentPath.points.get(contPointsBorder-1);
					// The closing point shares the first point's position, so it takes the shape's
					// second point as its next neighbour. That is index 1 for shape 0, otherwise
					// the previous shape's closing index + 2.
					Vector2 vv2 = currentPath.points.get(currentShape == 0?1:currentPath.pointIndices.get(currentShape-1)+2);
					vector1.x = vv2.x - point.x;
					vector1.y = vv2.y - point.y;
					vector2.x = vv1.x - point.x;
					vector2.y = vv1.y - point.y;
				} else{
					Log.d("Modelan3d","Calculos h normal: Vertices normales");
					Vector2 vv1 = currentPath.points.get(contPointsBorder + 1);
					Vector2 vv2 = currentPath.points.get(contPointsBorder - 1);
					vector1.x = vv1.x - point.x;
					vector1.y = vv1.y - point.y;
					vector2.x = vv2.x - point.x;
					vector2.y = vv2.y - point.y;
				}

				// Vertical neighbours along the path
				if(contPath != currentPath.intervals){
					Log.d("Modelan3d","Calculos v normal: todos menos \ufffdltimo");
					// Pooled vectors are recycled right after their components are copied.
					Vector3 neighbour = GeometryUtils.vectorPool.obtain();
					neighbour.set(computePosition(currentPath, contPath + 1, contPointsBorder,scale,null));
					vector3.x = neighbour.x - position.x;
					vector3.y = neighbour.y - position.y;
					vector3.z = neighbour.z - position.z;
					GeometryUtils.vectorPool.recycle(neighbour);
				}
				if(contPath != 0){
					Log.d("Modelan3d","Calculos v normal: todos menos primero");
					Vector3 neighbour = GeometryUtils.vectorPool.obtain();
					neighbour.set(computePosition(currentPath, contPath - 1, contPointsBorder,scale,null));
					vector4.x = neighbour.x - position.x;
					vector4.y = neighbour.y - position.y;
					vector4.z = neighbour.z - position.z;
					GeometryUtils.vectorPool.recycle(neighbour);
				}


				Log.d("Modelan3d","Vector1="+vector1.x+","+vector1.y+","+vector1.z);
				Log.d("Modelan3d","Vector2="+vector2.x+","+vector2.y+","+vector2.z);
				Log.d("Modelan3d","Vector3="+vector3.x+","+vector3.y+","+vector3.z);
				Log.d("Modelan3d","Vector4="+vector4.x+","+vector4.y+","+vector4.z);

				// Sums the cross products of each adjacent pair of neighbour directions around the
				// vertex. Inner rings use four pairs, the first and last rings use two. With
				// intervals = 0 both vertical vectors are zero, and the normal stays (0,0,0).
				if(vector3.len()>0 && vector4.len()>0){
					Vector3 normal1 = GeometryUtils.cross(vector3, vector2);
					Log.d("Modelan3d","Normal 1="+normal1.x+","+normal1.y+","+normal1.z);
					Vector3 normal2 = GeometryUtils.cross(vector1, vector3);
					Log.d("Modelan3d","Normal 2="+normal2.x+","+normal2.y+","+normal2.z);
					Vector3 normal3 = GeometryUtils.cross(vector4, vector1);
					Log.d("Modelan3d","Normal 3="+normal3.x+","+normal3.y+","+normal3.z);
					Vector3 normal4 = GeometryUtils.cross(vector2, vector4);
					Log.d("Modelan3d","Normal 4="+normal4.x+","+normal4.y+","+normal4.z);
					normal1.add(normal2).add(normal3).add(normal4).nor();
					normal.set(normal1);
					GeometryUtils.vectorPool.recycle(normal1);
					GeometryUtils.vectorPool.recycle(normal2);
					GeometryUtils.vectorPool.recycle(normal3);
					GeometryUtils.vectorPool.recycle(normal4);
				}else if(vector3.len()>0){
					Vector3 normal1 = GeometryUtils.cross(vector3, vector2);
					Log.d("Modelan3d","Normal 1="+normal1.x+","+normal1.y+","+normal1.z);
					Vector3 normal2 = GeometryUtils.cross(vector1, vector3);
					Log.d("Modelan3d","Normal 2="+normal2.x+","+normal2.y+","+normal2.z);
					normal1.add(normal2).nor();
					normal.set(normal1);
					GeometryUtils.vectorPool.recycle(normal1);
					GeometryUtils.vectorPool.recycle(normal2);
				}else if(vector4.len()>0){
					Vector3 normal1 = GeometryUtils.cross(vector2, vector4);
					Log.d("Modelan3d","Normal 1="+normal1.x+","+normal1.y+","+normal1.z);
					Vector3 normal2 = GeometryUtils.cross(vector4, vector1);
					Log.d("Modelan3d","Normal 2="+normal2.x+","+normal2.y+","+normal2.z);
					normal1.add(normal2).nor();
					normal.set(normal1);
					GeometryUtils.vectorPool.recycle(normal1);
					GeometryUtils.vectorPool.recycle(normal2);
				}
				Log.d("Modelan3d","Normal calculada="+normal.x+","+normal.y+","+normal.z);
				vertices[positionOffset++] = normal.x;
				vertices[positionOffset++] = normal.y;
				vertices[positionOffset++] = normal.z;
				boundingBox.extend(position.x, position.y,position.z);
				// A closing point ends its shape, so the next point starts a new shape and uses
				// the wrap-around branch.
				if(currentPath.pointIndices.contains(contPointsBorder)){
					Log.d("Modelan3d","Detectado salto,iteracion Points Border="+contPointsBorder);
					currentShape++;
					contCurrentShapePoint = 0;
				}else{
					contCurrentShapePoint++;
				}
				cntProgress++;
				if(cntProgress%50==0){
					pt.reportRangeProgress(50, 70, (int)((cntProgress / (TotalVertices*1.0f))*100));
				}
			}
		}
		// The back cap is placed at the final path step, so it follows that step's offset, depth
		// and taper.
		for (int contVertices=0;contVertices<NumVerticesPathCara;contVertices++){
			MeshVertex v = uniqueVerticesList.get(contVertices);
			position.set(computePosition(currentPath, currentPath.intervals, -1,scale,v));
			vertices[positionOffset++] = position.x;
			vertices[positionOffset++] = position.y;
			vertices[positionOffset++] = position.z;
			vertices[positionOffset++] = 0.5f;
			vertices[positionOffset++] = 0.5f;
			vector2Aux.x = v.getLocalX();
			vector2Aux.y = v.getLocalY();
			vector2Aux.normalize();
			normal.x = vector2Aux.x;
			normal.y = vector2Aux.y;
			// Same tilt as the front cap but towards -z.
			normal.z = -3;
			normal.nor();
			vertices[positionOffset++] = normal.x;
			vertices[positionOffset++] = normal.y;
			vertices[positionOffset++] = normal.z;
			boundingBox.extend(position.x,position.y,position.z);
			cntProgress++;
			if(cntProgress%50==0){
				pt.reportRangeProgress(50, 70, (int)((cntProgress / (TotalVertices*1.0f))*100));
			}
		}
		returnValue.putVertices(vertices, 0, vertices.length);
		returnValue.setBoundingBox(boundingBox);
		Log.i("Modelan3d","N\u00famero total de vertices="+positionOffset);
		Log.i("Modelan3d","Vertices calulados="+TotalVertices);

		int cntIndex = 0;
		int cntFaces = 0;
		for (PathFace f : currentPath.triangles){
			if(f.isVisible()){
				// indexOf scans the list on every call, so this cost grows with the vertex count
				// squared.
				indices[cntIndex++] = (short) uniqueVerticesList.indexOf(f.corners[0]);
				indices[cntIndex++] = (short) uniqueVerticesList.indexOf(f.corners[1]);
				indices[cntIndex++] = (short) uniqueVerticesList.indexOf(f.corners[2]);
				cntFaces++;
				if(cntFaces%50==0){
					pt.reportRangeProgress(70, 90, (int)((cntFaces / (TotalIndices*1.0f))*100));
				}
			}
		}
		Log.d("Modelan3d","ContIndices despu\ufffds 1 cara="+cntIndex);
		// Steps run from 0 to intervals-1, each joining ring contPath to ring contPath+1.
		for (int contPath=0;contPath<currentPath.intervals;contPath++){
			for(int contPointsBorder=0;contPointsBorder<NumPointsBorder;contPointsBorder++){
				if(!currentPath.pointIndices.contains(contPointsBorder)){
					// Example with NumPointsBorder=10, NumVerticesPathCara=20, contPath=1, point
					// 3: A=33, which gives triangles (33,34,43) and (34,44,43). A+1 never crosses
					// into the next shape, because closing points are skipped.
					int VertexA = (contPath* NumPointsBorder + NumVerticesPathCara + contPointsBorder); 
					indices[cntIndex++] = (short) (VertexA);
					short VertexC = indices[cntIndex++] = (short) (VertexA + 1);
					short VertexD = indices[cntIndex++] = (short) (VertexA + NumPointsBorder);

					indices[cntIndex++] = VertexC;
					indices[cntIndex++] = (short) (VertexA + NumPointsBorder + 1);
					indices[cntIndex++] = VertexD;
					if(cntFaces%50==0){
						pt.reportRangeProgress(70, 90, (int)((cntFaces / (TotalIndices*1.0f))*100));
					}
				}else{
					Log.d("Modelan3d","Este vertice es el \ufffdltimo=primero, sin triangulos,cont="+contPointsBorder);
				}
			}
		}
		Log.d("Modelan3d","ContIndices despu\ufffds bordes="+cntIndex);
		// Skips the front cap and all rings, matching the order in which vertices were written.
		int indiceOffset = NumVerticesPathCara + (((currentPath.intervals + 1) * NumPointsBorder));
		Log.d("Modelan3d","Offet calculado antes de 2 cara="+indiceOffset);

		// Back face uses reversed winding
		for (PathFace f : currentPath.triangles){
			if(f.isVisible()){
				// Corners go in the order 0,2,1, flipping the winding so that the back cap faces
				// the other way.
				indices[cntIndex++] = (short) (uniqueVerticesList.indexOf(f.corners[0])+indiceOffset);
				indices[cntIndex++] = (short) (uniqueVerticesList.indexOf(f.corners[2])+indiceOffset);
				indices[cntIndex++] = (short) (uniqueVerticesList.indexOf(f.corners[1])+indiceOffset);
				if(cntFaces%50==0){
					pt.reportRangeProgress(70, 90, (int)((cntFaces / (TotalIndices*1.0f))*100));
				}
			}
		}

		Log.i("Modelan3d","N\ufffdmero total de indices="+cntIndex);
		Log.i("Modelan3d","Indices calulados="+TotalIndices);
    	returnValue.putIndices(indices, 0, TotalIndices);
		// Called only after every read of currentPath is done.
		currentPath.release();
    	return returnValue;
	}
	/**
	 * Shared result of computePosition. Each call overwrites it.
	 */
	private static Vector3 tempPosition = new Vector3();

	// Position of a border point (or of the face vertex pC when given) at a path step, with offset, depth and taper applied
	private static Vector3 computePosition(ComputedPath currentPath, int progressIteration, int pointIndex, float scale, MeshVertex pC) {
	    float x = 0;
	    float y = 0;
	    float z = 0;
	    float escalado = 1;
	    // Step 0 keeps zero offset and no taper, so it matches the front cap's outline.
	    if(progressIteration != 0){
		    if(currentPath.topBorder!=null){
		    	x = currentPath.topBorder.get(progressIteration).x;
				y = currentPath.topBorder.get(progressIteration).y;
		    }
		    if(currentPath.middleBorder!=null){
		    	z = currentPath.middleBorder.get(progressIteration).y;
		    }
			// Maps the bottom border's y to a scale factor against the limit taperLimit*unitScale.
			// With a limit of 2: y=-1 gives 0.5, y=-3 clamps to 0, y=1 gives 1.5. There is no
			// upper clamp.
			if(currentPath.bottomBorder!=null){
				float point = currentPath.bottomBorder.get(progressIteration).y;
				float maxAllowedTaperY = AppConstants.taperLimit * ModelAN3D_App.getInstance().settings.unitScale;
				if (point < 0) {
					if (point < -maxAllowedTaperY)
						escalado = (0);
					else
						escalado = (1 + point / maxAllowedTaperY);
				}
				else {
					escalado = (1 + point / maxAllowedTaperY);
				}
			}
	    }
		
	    // Depth starts at half the scaled distance and moves back by the middle border's y,
	    // scaled.
	    float widthL = currentPath.distance*scale;
	    if(pC == null){
	    	// pointIndex is only read when pC is null. The back-cap call passes -1 together with a
	    	// face vertex.
	    	Vector2 point = currentPath.points.get(pointIndex);
		    tempPosition.x = (point.x*scale*escalado)+x*scale;
		    tempPosition.y = (point.y*scale*escalado)+y*scale;
		    tempPosition.z = (widthL/2)-z*scale;
	    }else{
		    tempPosition.x = (pC.getLocalX()*scale*escalado)+x*scale;
		    tempPosition.y = (pC.getLocalY()*scale*escalado)+y*scale;
		    tempPosition.z = (widthL/2)-z*scale;
	    }
	    return tempPosition;
	}
}
