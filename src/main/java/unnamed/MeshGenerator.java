/*
 * Produces VertexBuffer meshes in two ways: sweeping a cross-section profile along a path to build
 * a grid surface, and extruding a triangulated 2D outline into a solid with front, side and back
 * faces. Each method fills a float array with eight values per vertex (position, texture
 * coordinate, normal) and a short array of triangle indices, then passes both and a bounding box
 * to the buffer. The grid sweep stages positions in a static grid shared across calls before
 * writing them out. It borrows temporary vectors from GeometryUtils.vectorPool and returns each
 * one when done. The outline extrusion releases its input outline at the end.
 */
package unnamed;

import android.util.Log;

import com.mitedor.gameframework.math.Vector3;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class MeshGenerator {

    /**
     * Staging grid of swept positions indexed [profile point][path segment], shared by every call.
     * Cells are allocated on first use and overwritten afterwards. A call may use at most
     * AppConstants.MAX_SECTION_POINTS profile points and 72 path segments, or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    private static Vector3[][] vertexGrid = new Vector3[AppConstants.MAX_SECTION_POINTS][72];
    static Vector2 scratchPoint = new Vector2();
    /**
     * Holds the constant face normal while it is copied into the vertex array for the outline's
     * front and back faces.
     */
    static Vector3 scratchNormal = new Vector3();

    /** Builds a grid mesh by placing the cross section at every path segment. */
    public static VertexBuffer buildGridMesh(List<Segment3D> pathSegments, List<Vector3> crossSections,
            float uvTileCount, int segmentLength, boolean interpolateXRotation, boolean interpolateZRotation,
            boolean interpolateYRotation, boolean smoothNormals, ProgressTask progressTask) {

        // Each path segment becomes one row of the grid and each profile point one column. For 4
        // segments and 3 profile points there are 12 vertices, 2 by 3 quads and 36 indices.
        int gridWidth = pathSegments.size();
        int gridHeight = crossSections.size();

        int vertexCount = gridWidth * gridHeight;
        int widthSeg = gridHeight - 1;
        int depthSeg = gridWidth - 1;
        int indexCount = 2 * 3 * widthSeg * depthSeg;

        VertexBuffer mesh = new VertexBuffer(vertexCount, indexCount, false, true, true);

        Log.i("Modelan3d", "Total Vertices=" + vertexCount);
        Log.i("Modelan3d", "Total Triangulos=" + 2 * widthSeg * depthSeg);

        // Eight floats per vertex: position at offsets 0 to 2, texture u and v at 3 and 4, normal
        // at 5 to 7.
        float[] meshVertexData = new float[8 * vertexCount];
        short[] meshIndexData = new short[indexCount];

        BoundingBox bounds = new BoundingBox();

        // Place the cross section at every path segment
        try {
            int progressCount = 0;
            for (int z = 0; z < depthSeg + 1; z++) {
                Segment3D pathSegment = pathSegments.get(z);

                for (int x = 0; x < gridHeight; x++) {
                    // Works on a pooled copy so the shared profile vector stays unchanged for the
                    // next segment.
                    Vector3 crossSection = crossSections.get(x).cpyFromPool(GeometryUtils.vectorPool);

                    // The segment's end vector is used as three angles and its start as a
                    // position, and an angle of exactly 360 skips that rotation. The z flag turns
                    // about (0,1,0) and the y flag about (0,0,1). The order of the three rotations
                    // matters because rotations do not commute.
                    if (interpolateXRotation && pathSegment.end.x != 360.0f) {
                        crossSection.rotate(pathSegment.end.x, 1, 0, 0);
                    }
                    if (interpolateZRotation && pathSegment.end.z != 360.0f) {
                        crossSection.rotate(pathSegment.end.z, 0, 1, 0);
                    }
                    if (interpolateYRotation && pathSegment.end.y != 360.0f) {
                        crossSection.rotate(pathSegment.end.y, 0, 0, 1);
                    }

                    // The start position is scaled by segmentLength before translating, so a start
                    // of (1,0,2) with segmentLength 5 moves the point by (5,0,10).
                    crossSection.x += pathSegment.start.x * segmentLength;
                    crossSection.y += pathSegment.start.y * segmentLength;
                    crossSection.z += pathSegment.start.z * segmentLength;

                    if (vertexGrid[x][z] == null) {
                        vertexGrid[x][z] = new Vector3();
                    }
                    Vector3 vertex = vertexGrid[x][z];
                    vertex.x = crossSection.x;
                    vertex.y = crossSection.y;
                    vertex.z = crossSection.z;

                    GeometryUtils.vectorPool.recycle(crossSection);

                    progressCount++;
                    if (progressCount % 50 == 0 && progressTask != null) {
                        // Turns processed vertices into a percent of the whole, reported inside
                        // the 50 to 60 band of the overall task; with 1000 vertices the 500th
                        // gives 50.
                        int percent = (int) (((float) (progressCount) / (vertexCount * 1.0f) * 100));
                        progressTask.reportRangeProgress(50, 60, percent);
                    }

                }

                // Both vectors of each path segment go back to the pool once its row is placed, so
                // callers must not read a segment's start or end after this call.
                GeometryUtils.vectorPool.recycle(pathSegment.end);
                GeometryUtils.vectorPool.recycle(pathSegment.start);
            }
        } catch (Exception e) {
            Log.e("Mitedor", "Error creando buffer temporal=" + e.getMessage());
            ErrorLog.log("Error creando bufferTemp=" + e.getMessage());
            e.printStackTrace();
            // A failure while placing points is rethrown wrapped, whereas the two later phases
            // only log and the method still returns the mesh.
            throw new RuntimeException(e);
        }

        try {
            int count = 0;
            for (int x = 0; x < depthSeg + 1; x++) {
                for (int y = 0; y < gridHeight; y++) {
                    // Vertex (x, y) starts at (x * gridHeight + y) * 8, matching the index scheme
                    // below where a vertex's number is x * gridHeight + y.
                    int offset = ((x * (gridHeight)) * 8) + (y * 8);

                    // Add position
                    meshVertexData[offset] = vertexGrid[y][x].x;
                    meshVertexData[offset + 1] = vertexGrid[y][x].y;
                    meshVertexData[offset + 2] = vertexGrid[y][x].z;

                    // Compute texture coordinates
                    meshVertexData[offset + 4] = (1.0f - ((1.0f / (depthSeg + 1)) * uvTileCount * x));
                    meshVertexData[offset + 3] =
                            ((1.0f / (widthSeg + 1)) * uvTileCount * y);

                    // Compute normal
                    Vector3 normal = GeometryUtils.computeVertexNormal(y, x, gridHeight, (depthSeg + 1),
                            vertexGrid, smoothNormals);

                    meshVertexData[offset + 5] = normal.x;
                    meshVertexData[offset + 6] = normal.y;
                    meshVertexData[offset + 7] = normal.z;

                    // The normal reads neighbouring cells of vertexGrid, which is why the whole
                    // grid is filled by the first loop before any normal is computed; the pooled
                    // result is released once copied.
                    GeometryUtils.vectorPool.recycle(normal);

                    // Extend bounds
                    bounds.extend(vertexGrid[y][x].x, vertexGrid[y][x].y, vertexGrid[y][x].z);

                    count++;
                    if (count % 50 == 0 && progressTask != null) {
                        int percent = (int) ((count / (vertexCount * 1.0f) * 100));
                        progressTask.reportRangeProgress(60, 80, percent);
                    }
                }
            }

            // Errors in this phase are logged and not rethrown, so the method goes on to build
            // indices.
            mesh.putVertices(meshVertexData, 0, 8 * vertexCount);
        } catch (Exception e) {
            Log.e("Mitedor", "Error generando vertices=" + e.getMessage());
            ErrorLog.log("Error generando vertices=" + e.getMessage());
            e.printStackTrace();
        }

        // Generates the indices
        try {

            int count = 0;
            for (int x = 0; x < depthSeg; x++) {
                for (int y = 0; y < widthSeg; y++) {
                    // Each quad owns six index slots; quad (x, y) starts at (x * widthSeg + y) *
                    // 6.
                    int offset = x * 6 * (widthSeg) + y * 6;

                    // For corner a = x * gridHeight + y the triangles are (a, a+1, a+gridHeight)
                    // and (a+1, a+gridHeight+1, a+gridHeight), the slots being written out of
                    // order to give that winding. With gridHeight 3 the first quad yields 0,1,3
                    // and 1,4,3. The short cast wraps any vertex number above 32767.
                    meshIndexData[offset] = (short) (x * (gridHeight) + y);
                    meshIndexData[offset + 2] = (short) ((x + 1) * (gridHeight) + y);
                    meshIndexData[offset + 1] = (short) (x * (gridHeight) + y + 1);

                    meshIndexData[offset + 3] = (short) (x * (gridHeight) + y + 1);
                    meshIndexData[offset + 5] = (short) ((x + 1) * (gridHeight) + y);
                    meshIndexData[offset + 4] = (short) ((x + 1) * (gridHeight) + y + 1);

                    count++;
                    if (count % 50 == 0 && progressTask != null) {
                        int percent = (int) (((float) (count) / (vertexCount * 1.0f) * 100));
                        progressTask.reportRangeProgress(80, 90, percent);
                    }
                }
            }

            mesh.putIndices(meshIndexData, 0, indexCount);
        } catch (Exception e) {
            Log.e("Mitedor", "Error generando indices=" + e.getMessage());
            ErrorLog.log("Error generando indices=" + e.getMessage());
            e.printStackTrace();
        }

        mesh.setBoundingBox(bounds);

        return mesh;
    }

    /** Build an extruded mesh with given outline (triangles, edge, indices). */
    public static VertexBuffer buildOutlineMesh(AlphabetData outline, float size, float nPasses,
            float uvTileCount) {

        // Create an unique list of vertices from triangles
        Set<MeshVertex> inSet = new HashSet<MeshVertex>();

        // Only interior triangles count. The set merges vertices shared between triangles
        // according to MeshVertex equality, and numTriangulosCont counts those triangles for
        // sizing.
        int numTriangulosCont = 0;
        for (PathFace triangle : outline.triangles) {
            if (triangle.isInterior()) {
                inSet.add(triangle.points[0]);
                inSet.add(triangle.points[1]);
                inSet.add(triangle.points[2]);
                numTriangulosCont++;

            }
        }

        // The order of this list, taken from the set, fixes each inner vertex's number; the same
        // order serves the front and back faces and is looked up again with indexOf when writing
        // indices.
        List<MeshVertex> mshs = new ArrayList<MeshVertex>(inSet);

        int numVertexInside = mshs.size();
        int numPointsBorder = outline.points.size();

        // Vertex layout: front face at [0, inside), then two border vertices per outline point
        // (top at inside + 2i, bottom at inside + 2i + 1), then the back face from inside + 2 *
        // border onward.
        final int totalVertices =
                numVertexInside * 2
                        + (2 * numPointsBorder);

        final int TotalTriangulos =
                (numTriangulosCont * 2)
                        + (2 * (numPointsBorder
                                + outline.indices.size()));
        final int totalIndices = TotalTriangulos * 3;

        Log.i("Modelan3d", "TotalVertices=" + totalVertices);
        Log.i("Modelan3d", "TotalTriangulos=" + TotalTriangulos);
        Log.i("Modelan3d", "TotalIndices=" + totalIndices);
        Log.i("Modelan3d", "NumPointsBorder=" + numPointsBorder);

        VertexBuffer mesh = new VertexBuffer(totalVertices, totalIndices, false, true, true);

        float[] meshData = new float[8 * totalVertices];
        short[] meshIndices = new short[totalIndices];

        BoundingBox bounds = new BoundingBox();

        // Me calculo el los puntos max y min de X,Y

        float maxX = 0;
        // The extremes start at 0, so the range always includes the origin. Because of that, a
        // value that raises the max can never also lower the min, so the else branch is enough.
        float minX = 0;
        float maxY = 0;
        float minY = 0;

        Iterator it = mshs.iterator();
        while (it.hasNext()) {
            MeshVertex curr = (MeshVertex) it.next();
            if (curr.getX() > maxX) maxX = (float) curr.getX();
            else if (curr.getX() < minX) minX = (float) curr.getX();
            if (curr.getY() > maxY) maxY = (float) curr.getY();
            else if (curr.getY() < minY) minY = (float) curr.getY();

        }


        // Shifts the outline so its builder's horizontal centre lands on x = 0; y is left
        // unshifted.
        float paddingToCornerX = outline.builder.minX + outline.builder.getWidth() / 2;
        float paddingToCornerY = 0;

        // Creo los vertices para la cara frontal
        int count = 0;
        int n = 0;
        for (int i = 0; i < numVertexInside; i++) {
            MeshVertex curr = mshs.get(i);
            meshData[n++] = curr.getXf() - paddingToCornerX;
            meshData[n++] = curr.getYf() - paddingToCornerY;
            // The front face sits at +size * nPasses / 2 and the back at the negative of it, so
            // size 2 with nPasses 3 gives a slab from z = -3 to 3.
            meshData[n++] = size * nPasses / 2;
            // u and v map the inner extent to [0, uvTileCount]; with minX 0, maxX 10, x 5 and
            // uvTileCount 2, u is 1. If all points share one x or one y, the division is by zero.
            meshData[n++] = (curr.getXf() - minX) / (maxX - minX) * uvTileCount;// u
            meshData[n++] = 1 - ((curr.getYf() - minY) / (maxY - minY)) * uvTileCount;// v
            MeshGenerator.scratchNormal.x = 0;
            MeshGenerator.scratchNormal.y = 0;
            MeshGenerator.scratchNormal.z = 1;
            meshData[n++] = MeshGenerator.scratchNormal.x;
            meshData[n++] = MeshGenerator.scratchNormal.y;
            meshData[n++] = MeshGenerator.scratchNormal.z;

            bounds.extend(curr.getXf() - paddingToCornerX, curr.getYf() - paddingToCornerY, size * nPasses / 2);
        }

        // Border vertices, two per outline point
        int k = 0;
        // The code treats each entry of outline.indices as the last point of a closed contour in
        // outline.points. count tracks the current contour and k the position within it, with 0
        // meaning the contour's first point.
        for (int i = 0; i < numPointsBorder; i++) {
            // Add vertex pointing up
            Vector2 vkk = outline.points.get(i);
            meshData[n++] = vkk.x - paddingToCornerX;
            meshData[n++] = vkk.y - paddingToCornerY;
            meshData[n++] = size * nPasses / 2;
            meshData[n++] = 0.5f;
            meshData[n++] = 0.5f;


            Vector3 v1 = GeometryUtils.vectorPool.obtain();
            Vector3 v2 = GeometryUtils.vectorPool.obtain();
            Vector3 tt;
            // At a contour's first point, the previous neighbour is that contour's last point,
            // read from outline.indices.
            if (k == 0) {
                Vector2 vk = outline.points.get(outline.indices.get(count).intValue());
                Vector2 vkmas1 = outline.points.get(i + 1);
                v1.x = vkmas1.x - vkk.x;
                v1.y = vkmas1.y - vkk.y;
                v2.x = vk.x - vkk.x;
                v2.y = vk.y - vkk.y;
                tt = GeometryUtils.computeTangent(v1, v2);

            } else if (outline.indices.contains(i)) {
                Vector2 vk = outline.points.get(i - 1);
                // At a contour's last point, the next neighbour wraps to the contour's first
                // point: 0 for the first contour, otherwise one past the previous contour's last
                // index.
                int index = (count == 0) ? 0 : outline.indices.get(count - 1).intValue() + 1;
                Vector2 vkmas1 = outline.points.get(index);
                v1.x = vkmas1.x - vkk.x;
                v1.y = vkmas1.y - vkk.y;
                v2.x = vk.x - vkk.x;
                v2.y = vk.y - vkk.y;
                tt = GeometryUtils.computeTangent(v1, v2);

            } else {
                Vector2 vkmas1 = outline.points.get(i + 1);
                Vector2 vk = outline.points.get(i - 1);
                v1.x = vkmas1.x - vkk.x;
                v1.y = vkmas1.y - vkk.y;
                v2.x = vk.x - vkk.x;
                v2.y = vk.y - vkk.y;
                tt = GeometryUtils.computeTangent(v1, v2);

            }
            // The side normal comes from the vectors towards the next and previous points and is
            // shared by the top and bottom copies; it and v1, v2 go back to the pool after
            // copying.
            meshData[n++] = tt.x;
            meshData[n++] = tt.y;
            meshData[n++] = tt.z;



            // Add vertex pointing down
            meshData[n++] = vkk.x - paddingToCornerX;
            meshData[n++] = vkk.y - paddingToCornerY;
            meshData[n++] = -size * nPasses / 2;
            meshData[n++] = 0.5f;
            meshData[n++] = 0.5f;

            meshData[n++] = tt.x;
            meshData[n++] = tt.y;
            meshData[n++] = tt.z;

            GeometryUtils.vectorPool.recycle(v1);
            GeometryUtils.vectorPool.recycle(v2);
            GeometryUtils.vectorPool.recycle(tt);

            // Moving past a contour's last point selects the next contour and resets k.
            if (outline.indices.contains(i)) {
                count++;
                k = 0;
            } else k++;

        }

        // Back face vertices
        for (int i = 0; i < numVertexInside; i++) {
            MeshVertex curr = mshs.get(i);

            meshData[n++] = curr.getXf() - paddingToCornerX;
            meshData[n++] = curr.getYf() - paddingToCornerY;
            // Back vertices repeat the inner points at the far z with the fixed texture point 0.5,
            // 0.5 and a normal of (0,0,-1).
            meshData[n++] = -size * nPasses / 2;
            meshData[n++] = 0.5f;
            meshData[n++] = 0.5f;

            MeshGenerator.scratchNormal.x = 0;
            MeshGenerator.scratchNormal.y = 0;
            MeshGenerator.scratchNormal.z = -1;
            meshData[n++] = MeshGenerator.scratchNormal.x;
            meshData[n++] = MeshGenerator.scratchNormal.y;
            meshData[n++] = MeshGenerator.scratchNormal.z;

            bounds.extend(curr.getXf() - paddingToCornerX, curr.getYf() - paddingToCornerY, -size * nPasses / 2);
        }

        mesh.putVertices(meshData, 0, 8 * totalVertices);

        mesh.setBoundingBox(bounds);

        // n is a float count, eight per vertex.
        Log.i("Modelan3d", "Número total de vertices=" + n);
        Log.i("Modelan3d", "Vertices calulados=" + totalVertices);

        int idx = 0;

        // Set index in the front face
        it = outline.triangles.iterator();
        while (it.hasNext()) {
            PathFace triangle = (PathFace) it.next();
            if (triangle.isInterior()) {
                // Front triangles keep their stored winding and index into the first block.
                meshIndices[idx++] = (short) mshs.indexOf(triangle.points[0]);
                meshIndices[idx++] = (short) mshs.indexOf(triangle.points[1]);
                meshIndices[idx++] = (short) mshs.indexOf(triangle.points[2]);

            }

        }

        // Set index in the border
        count = 0;
        for (int i = 0; i < numPointsBorder; i++) {
            if (outline.indices.contains(i)) {
                // For point i the next point is i + 1, or at a contour's end the contour's first
                // point. The side quad becomes (top i, top next, bottom i) and (top next, bottom
                // next, bottom i). With 10 inner vertices and i = 3 mid-contour this gives
                // 16,18,17 and 18,19,17.
                int index = (count == 0) ? 0 : outline.indices.get(count - 1).intValue() + 1;
                meshIndices[idx++] = (short) (numVertexInside + 2 * i);
                meshIndices[idx++] = (short) (numVertexInside + 2 * index);
                meshIndices[idx++] = (short) (numVertexInside + 2 * i + 1);
                meshIndices[idx++] = (short) (numVertexInside + 2 * index);
                meshIndices[idx++] = (short) (numVertexInside + 2 * index + 1);
                meshIndices[idx++] = (short) (numVertexInside + 2 * i + 1);
                count++;
            } else {

                meshIndices[idx++] = (short) (numVertexInside + 2 * i);
                meshIndices[idx++] = (short) (numVertexInside + 2 * (i + 1));
                meshIndices[idx++] = (short) (numVertexInside + 2 * i + 1);
                meshIndices[idx++] = (short) (numVertexInside + 2 * (i + 1));
                meshIndices[idx++] = (short) (numVertexInside + 2 * (i + 1) + 1);
                meshIndices[idx++] = (short) (numVertexInside + 2 * i + 1);
            }
        }


        // Set indices in the back face
        it = outline.triangles.iterator();
        while (it.hasNext()) {
            PathFace triangle = (PathFace) it.next();
            if (triangle.isInterior()) {
                // Back triangles swap the second and third corners so they wind the other way and
                // face -z.
                meshIndices[idx++] =
                        (short) (numVertexInside + 2 * numPointsBorder
                                + mshs.indexOf(triangle.points[0]));
                meshIndices[idx++] =
                        (short) (numVertexInside + 2 * numPointsBorder
                                + mshs.indexOf(triangle.points[2]));
                meshIndices[idx++] =
                        (short) (numVertexInside + 2 * numPointsBorder
                                + mshs.indexOf(triangle.points[1]));

            }

        }

        Log.i("Modelan3d", "N\ufffdmero total de indices=" + idx);
        Log.i("Modelan3d", "Indices calulados=" + totalIndices);
        mesh.putIndices(meshIndices, 0, totalIndices);

        // Releases the outline, so the caller must not use it after this returns.
        outline.release();

        return mesh;
    }
}
