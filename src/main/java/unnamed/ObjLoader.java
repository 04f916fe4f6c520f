package unnamed;

import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Utility for loading 3D models in Wavefront .obj format into VertexBuffer instances.
 */
public class ObjLoader {
	
	/**
	 * The decimal separator is forced to '.' so saved files parse back with Float.parseFloat in
	 * any locale; "0.000000" writes six decimals, e.g. 1.5 becomes "1.500000".
	 */
	static DecimalFormatSymbols symbols = new DecimalFormatSymbols();
	static NumberFormat formatter;
	static {
		symbols.setDecimalSeparator('.');
		formatter = new DecimalFormat("0.000000",symbols);
	}

	/**
	 * Loads a VertexBuffer from the given .obj file. Only v, vn, vt and f
	 * statements are processed; other statements are ignored.<p>
	 * 
	 * @param assetName the file name of the .obj file in the assets directory, or null to read from is
	 * @param is the stream to read from when assetName is null
	 * @param files the implementation of FileManager to load the resource
	 * @param listener receives loading progress, may be null
	 * @param flipUV stores the V texture coordinate as 1 - v
	 * @param vboSupported creates a VboVertexBuffer instead of a plain VertexBuffer
	 * @return the VertexBuffer, or null if the model could not be analyzed
	 */
	public static VertexBuffer loadModel(String assetName, InputStream is, FileManager files, 
			ProgressListener listener, float offsetX, float offsetY, float offsetZ,
			boolean flipUV, boolean vboSupported) {

		// A first pass counts statements so the arrays below can be sized exactly: start counts v,
		// end counts vn, step counts vt and mode counts f.
		IndexRange ranges = analyzeModel(assetName,is,files);
		if (ranges==null) {
			return null;
		}
			
		InputStream in = null;
		BoundingBox bbox = new BoundingBox();
		try {
			// With no asset name, the caller's stream is read a second time. This only starts at
			// the top because analyzeModel calls reset() on is, so is must support mark/reset.
			if (assetName!=null)
				in = files.openStorageStream(assetName);
			else
				in = is;
			
			/** analizamos el contenido **/
			List<String> lines = readLines(in);
			// Example: 100 v lines give 300 floats. Each face keeps three indices, so only the
			// first three corners of any face are stored.
			float vertices[] = new float [3*ranges.vertexCount];
			float normals[] = new float [3*ranges.normalCount];
			float texCoords[] = new float [2*ranges.texCoordCount];
			short indexes[] = new short[3*ranges.faceCount];
			// The vt and vn numbers (from 1) that the faces give each vertex; 0 where none does.
			int uvOfVertex[] = new int[ranges.vertexCount];
			int normalOfVertex[] = new int[ranges.vertexCount];
			int numVertices = 0;
			int numFaces = 0;
			int numNormals = 0;
			int numUV = 0;
			int i = 0; 
			int pv = 0; int pn = 0; int pt = 0; int pi =0;
			int maxVertexs = 0;
			for (String line: lines) {
				/** Leemos los vértices **/
				if (line.startsWith("v ")){
					String[] tokens = line.split("[ ]+");
					vertices[pv] = Float.parseFloat(tokens[1])+offsetX;
					vertices[pv+1] = Float.parseFloat(tokens[2])+offsetY;
					vertices[pv+2] = Float.parseFloat(tokens[3])+offsetZ;
					bbox.extend(vertices[pv], vertices[pv+1], vertices[pv+2]);
					pv+=3;
					numVertices++;
					// Reports about fifty times per model; with 1000 vertices the step is 20, so
					// the 20th, 40th and later vertices report.
					if (listener!=null && (numVertices % Math.max(1, ranges.vertexCount/50))==0)
						listener.onProgress(0,ranges.vertexCount,numVertices);
				} 
				
				/** Leemos las normales **/
				else if (line.startsWith("vn ")){
					String[] tokens = line.split("[ ]+");
					normals[pn] = Float.parseFloat(tokens[1]);
					normals[pn+1] = Float.parseFloat(tokens[2]);
					normals[pn+2] = Float.parseFloat(tokens[3]);
					pn+=3;
					numNormals++;
				} 
				
				/** Leemos las coordenadas de textura **/
				else if (line.startsWith("vt ")){
					String[] tokens = line.split("[ ]+");
					texCoords[pt] = Float.parseFloat(tokens[1]);
					// A flipped V stores 1 - v, e.g. 0.25 becomes 0.75.
					if (!flipUV)
						texCoords[pt+1] = Float.parseFloat(tokens[2]);
					else
						texCoords[pt+1] = 1.0f-Float.parseFloat(tokens[2]);
					pt+=2;
					numUV++;
				} 
				
				/** Leemos índices **/
				else if (line.startsWith("f ")) {
					String[] tokens = line.split("[ ]+");
					// Only logged, so faces with more than three corners can be spotted.
					if (tokens.length-1>maxVertexs) {
						maxVertexs = tokens.length-1;
					}
					// OBJ indices start at 1 and are stored from 0. The vertex part before the
					// first '/' is the index; the vt and vn parts after it are kept per vertex.
					indexes[pi] = (short)(Integer.parseInt(tokens[1].split("/")[0])-1);
					indexes[pi+1] = (short)(Integer.parseInt(tokens[2].split("/")[0])-1);
					indexes[pi+2] = (short)(Integer.parseInt(tokens[3].split("/")[0])-1);
					for (int c=0; c<3; c++) {
						String[] parts = tokens[c+1].split("/");
						if (parts.length>1 && parts[1].length()>0)
							uvOfVertex[indexes[pi+c]] = Integer.parseInt(parts[1]);
						if (parts.length>2)
							normalOfVertex[indexes[pi+c]] = Integer.parseInt(parts[2]);
					}
					pi+=3;
					numFaces++;
					if (listener!=null && (numFaces % Math.max(1, ranges.faceCount/50))==0)
						listener.onProgress(0,ranges.faceCount,numFaces);
				}
			}
			Log.d(AppConstants.TAG, "##### DATOS CALCULADOS OBJ ####");
			Log.d(AppConstants.TAG, "Cargando numVertices=" + numVertices);
			Log.d(AppConstants.TAG, "Cargando numFaces=" + numFaces);
			Log.d(AppConstants.TAG, "Cargando numNormals=" + numNormals);
			Log.d(AppConstants.TAG, "Cargando numUV=" + numUV);
			Log.d(AppConstants.TAG, "Cargando indexes=" + pi);
			Log.i(AppConstants.TAG, "##### MaxVertexPerFace=" + maxVertexs + " ####");
			
			// Preparar vertices
			int tamTotal = 0;
			// Floats per vertex: 3 for position, plus 2 when any vt exists, plus 3 when any vn
			// exists. Example: 100 vertices with both give 8 * 100 = 800 floats.
			tamTotal+=3;
			tamTotal+=numUV>0?2:0;
			tamTotal+=numNormals>0?3:0;
			tamTotal*=numVertices;
			float[] verticesFinales = new float[tamTotal];
			Log.i(AppConstants.TAG, "Total Vertices=" + verticesFinales.length);
			pv=0;
			for (i=0; i<numVertices ; i++) {
				// Each v takes the vt and vn that a face gives it; with none, the i-th vt and vn
				// by file order, or zeros past their end.
				int vindex = i*3;
				int uvindex = (uvOfVertex[i]>0 ? uvOfVertex[i]-1 : i)*2;
				int nindex = (normalOfVertex[i]>0 ? normalOfVertex[i]-1 : i)*3;
				verticesFinales[pv++] = vertices[vindex++]; 
				verticesFinales[pv++] = vertices[vindex++];
				verticesFinales[pv++] = vertices[vindex++];
				if (numUV>0) {
					boolean has = uvindex<texCoords.length;
					verticesFinales[pv++] = has ? texCoords[uvindex++] : 0;
					verticesFinales[pv++] = has ? texCoords[uvindex++] : 0;
				}
				if (numNormals>0) {
					boolean has = nindex<normals.length;
					verticesFinales[pv++] = has ? normals[nindex] : 0;
					verticesFinales[pv++] = has ? normals[nindex+1] : 0;
					verticesFinales[pv++] = has ? normals[nindex+2] : 0;
				}
			}
			Log.i(AppConstants.TAG, "##### DATOS FINALES OBJ ####");
			Log.i(AppConstants.TAG, "##### Size Vertices=" + verticesFinales.length + " vertices into=" + pv);
			Log.i(AppConstants.TAG, "##### Size Incides=" + indexes.length + " indices into=" + pi);
			VertexBuffer vb = null;
			if (!vboSupported) {
				// The index count numFaces*3 equals pi, the number of indices filled.
				vb = new VertexBuffer(numVertices, (numFaces*3), false, 
						 numUV>0, numNormals>0);
			} else {
				vb = new VboVertexBuffer(numVertices, (numFaces*3), false, 
						numUV>0, numNormals>0);
			}
			
			vb.putVertices(verticesFinales, 0, verticesFinales.length);
			vb.putIndices(indexes, 0, pi);
			// The box holds positions after the offsets were added.
			vb.setBoundingBox(bbox);
			return vb;
		} catch(Exception ex) {
			Log.e(AppConstants.TAG, "Error cargando modelo=" + ex.getMessage());
			ex.printStackTrace();
			// Any parse failure, including a face or vertex line with too few tokens, surfaces as
			// an unchecked exception naming the asset.
			throw new RuntimeException("couldn't load '" + assetName + "'", ex);
		} finally {
			// This also closes the caller's stream is when no asset name was given.
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					Log.e(AppConstants.TAG, "Error:"+e);
				}
			}
		}
	}
	
	/**
	 * Saves a VertexBuffer as a text .obj file named after its id.
	 * <p>
	 * 
	 * @param vertexBuffer the buffer to save.
	 * @param fileManager opens the writer for the file.
	 * @return true once written, false if the file could not be opened or written.
	 */
	public static boolean saveModel (VertexBuffer vertexBuffer, FileManager fileManager) {
		BufferedWriter writer = null;
		try {
			// The file is named after the buffer id, e.g. id "chair" gives "chair.obj".
			writer = fileManager.openWriter(vertexBuffer.id + ".obj");
			Log.i(AppConstants.TAG, "Procediendo a grabar objeto="+vertexBuffer.id);
		} catch (RuntimeException io) {
			Log.e(AppConstants.TAG, "Error:"+io);
			return false;
		}
		if (writer==null)
			return false;
		boolean written = true;
		try {
		
		IntBuffer vertices = vertexBuffer.vertexData;
		// Ints per vertex, and where the UV pair and the normal start in each: 8, 3 and 5 when
		// both are present.
		int stride = vertexBuffer.vertexStride/4;
		int uvAt = vertexBuffer.hasColor ? 7 : 3;
		int normalAt = uvAt + (vertexBuffer.hasTexture ? 2 : 0);
		float x=0;
		float y=0;
		float z=0;
		
		Log.d(AppConstants.TAG, "Procediento a guardar vertices="+vertices.capacity());
		// WRITE VERTEX
		vertices.position(0); 
		while (vertices.hasRemaining()) {
			x=Float.intBitsToFloat(vertices.get());
			y=Float.intBitsToFloat(vertices.get());
			z=Float.intBitsToFloat(vertices.get());
			try {
				// Moving past the limit throws IllegalArgumentException, which ends the pass.
				vertices.position(vertices.position()+stride-3);
	        } catch (IllegalArgumentException ex) {
	        	Log.e(AppConstants.TAG, "Hemos llegado al final.....");
	            break;
	        }
			try {
				writer.append("v " + formatter.format(x) + (" " +formatter.format(y)) + (" " + formatter.format(z)));
				writer.newLine();
			} catch (IOException io) {
				Log.e(AppConstants.TAG, "Error:"+io);
				written = false;
			}
		}
		
		// WRITE UV
		vertices.position(0); 
		while (vertexBuffer.hasTexture && vertices.hasRemaining()) {
			// Skips the position, reads the UV pair, then skips the normal.
			vertices.position(vertices.position()+uvAt);
			x=Float.intBitsToFloat(vertices.get());
			y=Float.intBitsToFloat(vertices.get());
			vertices.position(vertices.position()+stride-uvAt-2);
			try {
				writer.append("vt " + formatter.format(x) + (" " + formatter.format(y)));
				writer.newLine();
			} catch (IOException io) {
				Log.e(AppConstants.TAG, "Error:"+io);
				written = false;
			}
		}
		
		// WRITE NORMALS
		vertices.position(0); 
		while (vertexBuffer.hasNormal && vertices.hasRemaining()) {
			// Skips position and UV, then reads the normal.
			vertices.position(vertices.position()+normalAt);
			x=Float.intBitsToFloat(vertices.get());
			y=Float.intBitsToFloat(vertices.get());
			z=Float.intBitsToFloat(vertices.get());
			vertices.position(vertices.position()+stride-normalAt-3);
			try {
				writer.append("vn " + formatter.format(x) + (" " + formatter.format(y)) + (" " + formatter.format(z)));
				writer.newLine();
			} catch (IOException io) {
				Log.e(AppConstants.TAG, "Error:"+io);
				written = false;
			}
		}
		
		// GENERATE INDEX
		ShortBuffer indices = vertexBuffer.indexData;
		indices.position(0);
		short i1=0; short i2=0; short i3=0;
		while (indices.hasRemaining()) {
			// Stored indices start at 0, and OBJ indices start at 1.
			i1=(short)(indices.get()+1);
			i2=(short)(indices.get()+1);
			i3=(short)(indices.get()+1);
			try {
				// The same index is written for v, vt and vn because the attributes are
				// interleaved per vertex, and loadModel pairs them back through these indices.
				writer.append("f " +(int)i1+"/"+(int)i1+"/"+(int)i1 +" " + 
												(int)i2+"/"+(int)i2+"/"+(int)i2 + " "	+
												(int)i3+"/"+(int)i3+"/"+(int)i3 + " ");
				writer.newLine();
			} catch (IOException io) {
				Log.e(AppConstants.TAG, "Error:"+io);
				written = false;
			}
		}
		
		} finally {
		if (writer!=null) {
			try {
				writer.flush();
				writer.close();
			} catch (IOException io) {
				Log.e(AppConstants.TAG, "Error: "+io);
				written = false;
			}
		}
		}
		// Write errors above are logged and make the result false.
		return written;
	}


	/** Reads the lines in the given InputStream.
	 * @param is the stream.
	 * @return the lines. 
	 * @throws IOException */
	static List<String> readLines(InputStream is) throws IOException {
		List<String> lines = new ArrayList<String>();
		// Uses the platform default charset. The stream is not closed here; callers close or reset
		// it.
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		String line = null;
		while ((line = reader.readLine()) != null) {
			lines.add(line);
		}
		return lines;
	}


	public static BoundingBox loadBoundingBox(String assetName, InputStream is,
			FileManager files) {
		InputStream in = null;
		BoundingBox bbox = new BoundingBox();
		try {
			if (assetName!=null)
				in = files.openStorageStream(assetName);
			else
				in = is;
			/** analizamos el contenido **/
			List<String> lines = readLines(in);
			// Stops at the first vn, vt or f line, so only v lines that come before those count.
			for (int i = 0; i<lines.size(); i++) {
				String line = lines.get(i);
				/** Leemos los vértices **/
				if (line.startsWith("v ")){
					String[] tokens = line.split("[ ]+");
					float x = Float.parseFloat(tokens[1]);
					float y = Float.parseFloat(tokens[2]);
					float z = Float.parseFloat(tokens[3]);
					bbox.extend(x, y, z);
				} else {
					// DEJAMOS DE ITERAR SI LA LINEA EMPIEZA 
					// POR vn vt o f
					if (line.startsWith("vn ") ||
						line.startsWith("vt ") ||
						line.startsWith("f ")) {
						break;
					}
				}
			}
		} catch(Exception ex) {
			Log.e(AppConstants.TAG, "Error cargando modelo" + ex.getMessage());
			throw new RuntimeException("couldn't load '" + assetName + "'", ex);
		} finally {
			if (in != null) {
				try {
					// Closes only a stream it opened itself from assets. When is is given, reset()
					// rewinds the stream so it can be read again.
					if (is==null)
						in.close();
					else
						in.reset();
				} catch (Exception e) {
					Log.e(AppConstants.TAG, "Error:"+e);
				}
			}
		}
		return bbox;
	}
	
	/**
	 * Reads the model and calculate size for model
	 */
	public static IndexRange analyzeModel(String assetName, InputStream is,
			FileManager files) {
		IndexRange ranges = new IndexRange();
		InputStream in = null;
		try {
			if (assetName!=null)
				in = files.openStorageStream(assetName);
			else
				in = is;
			
			/** analizamos el contenido **/
			List<String> lines = readLines(in);
			for (int i = 0; i<lines.size(); i++) {
				String line = lines.get(i);
				/** Leemos los vértices **/
				if (line.startsWith("v ")){
					ranges.vertexCount++;
				} 
				
				/** Leemos las normales **/
				else if (line.startsWith("vn ")){
					ranges.normalCount++;
				} 
				
				/** Leemos las coordenadas de textura **/
				else if (line.startsWith("vt ")){
					ranges.texCoordCount++;
				} 
				
				/** Leemos índices **/
				else if (line.startsWith("f ")) {
					ranges.faceCount++;
					// Tokens minus the leading "f" give the corner count, e.g. "f 1 2 3 4" gives
					// 4. maxFaceVertices keeps the largest count seen.
					String[] tokens = line.split("[ ]+");
					if (tokens.length-1>ranges.maxFaceVertices) {
						ranges.maxFaceVertices = tokens.length-1;
					}
				}
			}
			Log.i(AppConstants.TAG, "Datos analisis fichero OBJ=### v=" + ranges.vertexCount + " vn=" + ranges.normalCount + " vt=" + ranges.texCoordCount + " f=" + ranges.faceCount);
		} catch(Exception ex) {
			Log.e(AppConstants.TAG, "Error cargando modelo" + ex.getMessage());
			throw new RuntimeException("couldn't load '" + assetName + "'", ex);
		} finally {
			if (in != null) {
				try {
					if (is==null)
						in.close();
					else
						in.reset();
				} catch (Exception e) {
					Log.e(AppConstants.TAG, "Error:"+e);
				}
			}
		}
		return ranges;
	}
	
}
