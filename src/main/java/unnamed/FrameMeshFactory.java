/*
 * Builds meshes for a rectangular opening in a VertexBuffer. Both methods size it from the same
 * inputs: step is a tenth of innerBound, the opening is innerWidth by innerHeight steps, and the
 * border adds webWidth steps on every side. Each method fills a float array with 8 floats per
 * vertex and a short index array, sets a bounding box, copies both arrays into the buffer, and
 * reports progress to the task in rising steps up to 70. buildFrame makes a border ring with side
 * walls and a back panel, and buildQuad makes only the inner rectangle as one textured quad.
 */
package unnamed;

import android.content.res.Resources;
import android.util.Log;

import com.mitedor.gameframework.math.Vector3;

public class FrameMeshFactory
{
	
	/**
	 * Creates the mesh of a frame border with depth around an inner area and returns it
	 */
	public static VertexBuffer buildFrame(int webWidth, float innerBound, int innerWidth, int innerHeight, float borderWidth, ProgressTask asyncTask, Resources res)
	{
		// The frame has 16 vertices and 18 triangles: four front bands around the opening at z=0,
		// four outer side walls running back to z=-borderWidth/4, and one back panel.
		Log.i("Modelan3d","Creando video Frame:"+webWidth+","+innerBound+","+innerWidth+","+innerHeight);
		float step=innerBound*0.1f;
		Vector3 offset=new Vector3();
		// offset is minus half the outer size, so the outer rectangle is centred on the origin.
		// For example, innerBound 10 gives step 1, and innerWidth 20 with webWidth 2 gives an
		// outer width of 24, offset.x -12 and an opening from x -10 to 10.
		offset.x=-((innerWidth*step)+((webWidth*step)*2))/2.0f;
		offset.y=-((innerHeight*step)+((webWidth*step)*2))/2.0f;
		offset.z=0.0f;
		
		// The 16 vertices are 4 inner corners, 4 copies of them, 4 outer corners at z=0 and the
		// same outer corners pushed back. The 54 indices are 18 triangles of 3, which gives 128
		// floats at 8 per vertex.
		int totalVertices=16;
		int totalIndices=18*3;
		VertexBuffer mesh=new VertexBuffer(totalVertices, totalIndices, false, true, true);

		Log.i("Modelan3d","Total Vertices="+totalVertices);		
		Log.i("Modelan3d","Total Triangulos="+totalIndices/3);		
		
		float vertices[] = new float[8*totalVertices];
		short[] indices = new short[totalIndices];

		BoundingBox box=new BoundingBox();
		
		asyncTask.reportStep(20);
		int idx=0;
		
		//Each vertex: x,y,z, u,v, nx,ny,nz
		//Front 1 big part
		vertices[idx++]=offset.x+webWidth*step;
		// Vertices 0 to 3 are the inner corners in the order top-left, top-right, bottom-right,
		// bottom-left. Under the stated layout, each has u,v of 0 and normal (0,0,1).
		vertices[idx++]=offset.y+(webWidth*step)+innerHeight*step;
		vertices[idx++]=offset.z;
		vertices[idx++]=0;vertices[idx++]=0;vertices[idx++]=0;
		vertices[idx++]=0;vertices[idx++]=1;

		vertices[idx++]=offset.x+(webWidth*step)+innerWidth*step;
		vertices[idx++]=offset.y+(webWidth*step)+innerHeight*step;
		vertices[idx++]=offset.z;
		vertices[idx++]=0;vertices[idx++]=0;vertices[idx++]=0;
		vertices[idx++]=0;vertices[idx++]=1;

		vertices[idx++]=offset.x+(webWidth*step)+innerWidth*step;
		vertices[idx++]=offset.y+webWidth*step;
		vertices[idx++]=offset.z;
		vertices[idx++]=0;vertices[idx++]=0;vertices[idx++]=0;
		vertices[idx++]=0;vertices[idx++]=1;

		vertices[idx++]=offset.x+webWidth*step;
		vertices[idx++]=offset.y+webWidth*step;
		vertices[idx++]=offset.z;
		vertices[idx++]=0;vertices[idx++]=0;vertices[idx++]=0;
		vertices[idx++]=0;vertices[idx++]=1;
		
		//Back 1 big part (same points as front)
		vertices[idx++]=vertices[0];
		// Vertices 4 to 7 copy positions 0 to 3 by reading floats 0, 8, 16 and 24, which is where
		// each earlier vertex starts. They must therefore be written after those vertices, and the
		// front-band triangles index these copies.
		vertices[idx++]=vertices[1];
		vertices[idx++]=vertices[2];
		vertices[idx++]=0;vertices[idx++]=0;vertices[idx++]=0;
		vertices[idx++]=0;vertices[idx++]=1;

		vertices[idx++]=vertices[8];
		vertices[idx++]=vertices[9];
		vertices[idx++]=vertices[10];
		vertices[idx++]=0;vertices[idx++]=0;vertices[idx++]=0;
		vertices[idx++]=0;vertices[idx++]=1;

		vertices[idx++]=vertices[16];
		vertices[idx++]=vertices[17];
		vertices[idx++]=vertices[18];
		vertices[idx++]=0;vertices[idx++]=0;vertices[idx++]=0;
		vertices[idx++]=0;vertices[idx++]=1;
		
		vertices[idx++]=vertices[24];
		vertices[idx++]=vertices[25];
		vertices[idx++]=vertices[26];
		vertices[idx++]=0;vertices[idx++]=0;vertices[idx++]=0;
		vertices[idx++]=0;vertices[idx++]=1;
		
		//Top Left
		vertices[idx++]=offset.x;
		// Vertices 8 to 11 are the outer corners at z=0, going clockwise from top-left. After u,v
		// of 0, each gets a normal pointing diagonally out of its corner, for example (-1,1,1) for
		// top-left and (1,-1,1) for bottom-right.
		vertices[idx++]=offset.y+innerHeight*step+webWidth*step*2;
		vertices[idx++]=offset.z;
		vertices[idx++]=0;vertices[idx++]=0;vertices[idx++]=-1;
		vertices[idx++]=1;vertices[idx++]=1;

		//Top right
		vertices[idx++]=offset.x+innerWidth*step+webWidth*step*2;
		vertices[idx++]=offset.y+innerHeight*step+webWidth*step*2;
		vertices[idx++]=offset.z;
		vertices[idx++]=0;vertices[idx++]=0;vertices[idx++]=1;
		vertices[idx++]=1;vertices[idx++]=1;

		//Bottom right
		vertices[idx++]=offset.x+innerWidth*step+webWidth*step*2;
		vertices[idx++]=offset.y;
		vertices[idx++]=offset.z;
		vertices[idx++]=0;vertices[idx++]=0;vertices[idx++]=1;
		vertices[idx++]=-1;vertices[idx++]=1;
		
		//Bottom Left
		vertices[idx++]=offset.x;
		vertices[idx++]=offset.y;
		vertices[idx++]=offset.z;
		vertices[idx++]=0;vertices[idx++]=0;vertices[idx++]=-1;
		vertices[idx++]=-1;vertices[idx++]=1;

		//Top Left back
		vertices[idx++]=offset.x;
		// Vertices 12 to 15 repeat the outer corners at z=-borderWidth/4 with nz set to -1. The
		// frame's depth therefore follows borderWidth, so a borderWidth of 2 gives a depth of 0.5.
		vertices[idx++]=offset.y+innerHeight*step+webWidth*step*2;
		vertices[idx++]=offset.z-(borderWidth/4);
		vertices[idx++]=0;vertices[idx++]=0;vertices[idx++]=-1;
		vertices[idx++]=1;vertices[idx++]=-1;

		//Top Right back
		vertices[idx++]=offset.x+innerWidth*step+webWidth*step*2;
		vertices[idx++]=offset.y+innerHeight*step+webWidth*step*2;
		vertices[idx++]=offset.z-(borderWidth/4);
		vertices[idx++]=0;vertices[idx++]=0;vertices[idx++]=1;
		vertices[idx++]=1;vertices[idx++]=-1;
		
		//Bottom Right back
		vertices[idx++]=offset.x+innerWidth*step+webWidth*step*2;
		vertices[idx++]=offset.y;
		vertices[idx++]=offset.z-(borderWidth/4);
		vertices[idx++]=0;vertices[idx++]=0;vertices[idx++]=1;
		vertices[idx++]=-1;vertices[idx++]=-1;
		
		//Bottom Left back
		vertices[idx++]=offset.x;
		vertices[idx++]=offset.y;
		vertices[idx++]=offset.z-(borderWidth/4);
		vertices[idx++]=0;vertices[idx++]=0;vertices[idx++]=-1;
		vertices[idx++]=-1;vertices[idx++]=-1;
		
		asyncTask.reportStep(40);

		// Each front band is a quad between an outer edge (8 to 11) and the matching inner edge (4
		// to 7). No triangle spans the inner rectangle, so the opening stays uncovered at z=0.
		// Each side wall joins an outer edge at z=0 to its back copy (12 to 15).
		idx=0;
		
		//Top
		indices[idx++]=8; indices[idx++]=4; indices[idx++]=5;
		indices[idx++]=5; indices[idx++]=9; indices[idx++]=8;
		//Right
		indices[idx++]=5; indices[idx++]=6; indices[idx++]=10;
		indices[idx++]=10; indices[idx++]=9; indices[idx++]=5;
		//buttom
		indices[idx++]=7; indices[idx++]=11; indices[idx++]=6;
		indices[idx++]=11; indices[idx++]=10; indices[idx++]=6;
		//Left
		indices[idx++]=8; indices[idx++]=11; indices[idx++]=7;
		indices[idx++]=8; indices[idx++]=7; indices[idx++]=4;
		
		//Top side
		indices[idx++]=12; indices[idx++]=8; indices[idx++]=9;
		indices[idx++]=12; indices[idx++]=9; indices[idx++]=13;
		//Right side
		indices[idx++]=9; indices[idx++]=10; indices[idx++]=14;
		indices[idx++]=9; indices[idx++]=14; indices[idx++]=13;
		//Bottom side
		indices[idx++]=11; indices[idx++]=15; indices[idx++]=10;
		indices[idx++]=15; indices[idx++]=14; indices[idx++]=10;
		//Left side
		indices[idx++]=12; indices[idx++]=15; indices[idx++]=11;
		indices[idx++]=12; indices[idx++]=11; indices[idx++]=8;
		//Back
		indices[idx++]=12; indices[idx++]=13; indices[idx++]=15;
		indices[idx++]=13; indices[idx++]=14; indices[idx++]=15;

		asyncTask.reportStep(50);
		
		// The box runs from the front bottom-left outer corner to the back top-right one, so its z
		// range goes from 0 down to -borderWidth/4.
		box.extend(offset.x,offset.y,offset.z);
		box.extend(offset.x+innerWidth*step+webWidth*step*2,offset.y+innerHeight*step+webWidth*step*2,offset.z-(borderWidth/4));
		mesh.setBoundingBox(box);
		
		// Both arrays are copied only after they are fully written, at their full lengths of 128
		// floats and 54 shorts.
		mesh.putVertices(vertices,0,vertices.length);
		mesh.putIndices(indices, 0, indices.length);

		asyncTask.reportStep(70);

		return mesh;
	}
	
	/**
	 * Creates the mesh of a single quad and returns it
	 */
	public static VertexBuffer buildQuad(int webWidth, float innerBound, int innerWidth, int innerHeight, float borderWidth, ProgressTask asyncTask, Resources res)
	{
		// Uses the same step and centred offset as buildFrame, but emits only the inner rectangle
		// as 4 vertices and 2 triangles.
		Log.i("Modelan3d","Creando video Frame:"+webWidth+","+innerBound+","+innerWidth+","+innerHeight);
		float step=innerBound*0.1f;
		Vector3 offset=new Vector3();
		offset.x=-((innerWidth*step)+((webWidth*step)*2))/2.0f;
		offset.y=-((innerHeight*step)+((webWidth*step)*2))/2.0f;
		offset.z=0.0f;
		
		int totalVertices=4;
		int totalIndices=2*3;
		VertexBuffer mesh=new VertexBuffer(totalVertices, totalIndices, false, true, true);

		Log.i("Modelan3d","Total Vertices="+totalVertices);		
		Log.i("Modelan3d","Total Triangulos="+totalIndices/3);		
		
		float vertices[] = new float[8*totalVertices];
		short[] indices = new short[totalIndices];

		BoundingBox box=new BoundingBox();
		
		asyncTask.reportStep(20);
		int idx=0;
		
		//Each vertex: x,y,z, u,v, nx,ny,nz
		vertices[idx++]=offset.x+webWidth*step;
		// u,v run (0,0) top-left, (1,0) top-right, (1,1) bottom-right and (0,1) bottom-left. v
		// therefore grows as y falls, and the whole texture maps once onto the opening with normal
		// (0,0,1).
		vertices[idx++]=offset.y+(webWidth*step)+innerHeight*step;
		vertices[idx++]=offset.z;
		vertices[idx++]=0;vertices[idx++]=0;vertices[idx++]=0;
		vertices[idx++]=0;vertices[idx++]=1;

		vertices[idx++]=offset.x+(webWidth*step)+innerWidth*step;
		vertices[idx++]=offset.y+(webWidth*step)+innerHeight*step;
		vertices[idx++]=offset.z;
		vertices[idx++]=1;vertices[idx++]=0;vertices[idx++]=0;
		vertices[idx++]=0;vertices[idx++]=1;

		vertices[idx++]=offset.x+(webWidth*step)+innerWidth*step;
		vertices[idx++]=offset.y+webWidth*step;
		vertices[idx++]=offset.z;
		vertices[idx++]=1;vertices[idx++]=1;vertices[idx++]=0;
		vertices[idx++]=0;vertices[idx++]=1;

		vertices[idx++]=offset.x+webWidth*step;
		vertices[idx++]=offset.y+webWidth*step;
		vertices[idx++]=offset.z;
		vertices[idx++]=0;vertices[idx++]=1;vertices[idx++]=0;
		vertices[idx++]=0;vertices[idx++]=1;
		
		asyncTask.reportStep(40);

		idx=0;
		
		//Two triangles
		indices[idx++]=0; indices[idx++]=3; indices[idx++]=1;
		// The two triangles share the diagonal from bottom-left (3) to top-right (1).
		indices[idx++]=3; indices[idx++]=2; indices[idx++]=1;
		
		box.extend(offset.x,offset.y,offset.z);
		// Every vertex sits at z=0 inside the opening, but the box takes the full outer size,
		// border included, and reaches back to z=-0.1.
		box.extend(offset.x+innerWidth*step+webWidth*step*2,offset.y+innerHeight*step+webWidth*step*2,offset.z-0.1f);
		mesh.setBoundingBox(box);
		
		mesh.putVertices(vertices,0,vertices.length);
		mesh.putIndices(indices, 0, indices.length);

		asyncTask.reportStep(70);

		return mesh;
	}
}
