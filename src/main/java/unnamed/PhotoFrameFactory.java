/*
 * Builds a fixed 16-vertex, 20-triangle picture-frame mesh sized from pixel measurements: a
 * recessed photo quad inside a sloped border, with box walls and a back. Pixel sizes become world
 * units through one scale factor, and the frame is centred on the origin. The photo's texture
 * range is shortened on its shorter side so the image keeps its aspect ratio. Progress is reported
 * at fixed steps through the supplied task.
 */
package unnamed;

import android.content.res.Resources;
import android.util.Log;

import com.mitedor.gameframework.math.Vector3;

public class PhotoFrameFactory {

    /**
     * progressTask is called without a null check, so it must not be null. Vertex layout: 0 to 3
     * are the photo corners (top-left, top-right, bottom-right, bottom-left) at z = -photoDepth. 4
     * to 7 are the same points with frame texture and normals. 8 to 11 are the outer front corners
     * at z = 0 in the same order, and 12 to 15 the outer back corners at z = -2 * photoDepth.
     */
    public static VertexBuffer buildPhotoFrame(int borderWidth, float cuadradoPx, int photoWidth,
            int photoHeight, float photoDepth, ProgressTask progressTask, Resources activityRes) {

        Log.i("Modelan3d", "Creando photo Frame:" + borderWidth + "," + cuadradoPx + "," + photoWidth
                + "," + photoHeight);

        // A cuadradoPx of 10 gives one world unit per pixel; the border and photo sizes use this
        // factor, photoDepth does not.
        float unitsPerPixel = cuadradoPx * 0.1f;

        /* Texture coordinates of the photo */
        float uMin = 0.0f;
        float uMax;
        float vMin = 0.0f;
        float vMax;
        /* Texture coordinates used by the frame */
        float sideU;
        float sideV;

        // The longer side spans the full texture and the shorter gets the ratio, so a 400 x 300
        // photo uses u 0 to 1 and v 0 to 0.75. Every frame vertex samples one fixed texture point,
        // moved along the axis chosen here.
        if (photoWidth >= photoHeight) {
            uMax = 1.0f;
            vMax = photoHeight / (photoWidth * 1.0f);

            sideU = 0.0f;
            sideV = 0.9f;
        } else {
            uMax = photoWidth / (photoHeight * 1.0f);
            vMax = 1.0f;

            sideU = 0.9f;
            sideV = 0.0f;
        }

        Vector3 lowerLeft = new Vector3();

        float borderWidthReal = borderWidth * unitsPerPixel;
        float photoWidthReal = photoWidth * unitsPerPixel;
        float photoHeightReal = photoHeight * unitsPerPixel;

        // The lower-left outer corner lies half the full frame size from the origin; 400 x 300
        // pixels with a 20-pixel border at one unit per pixel gives (-220, -170).
        lowerLeft.x = -(photoWidthReal + 2 * borderWidthReal) / 2;
        lowerLeft.y = -(photoHeightReal + 2 * borderWidthReal) / 2;
        lowerLeft.z = 0.0f;

        VertexBuffer mesh = new VertexBuffer(16, 60, false, true, true);

        Log.i("Modelan3d", "Total Vertices=" + 16);
        Log.i("Modelan3d", "Total Triangulos=" + 20);

        float[] meshData = new float[8 * 16];
        short[] meshIndices = new short[20 * 3];

        BoundingBox bounds = new BoundingBox();

        progressTask.reportStep(20);

        // Photo quad, inset by the border and pushed back by photoDepth, facing +z; v starts at
        // vMin along the top edge.
        meshData[0] = lowerLeft.x + borderWidthReal;
        meshData[1] = lowerLeft.y + borderWidthReal + photoHeightReal;
        meshData[2] = lowerLeft.z - photoDepth;
        meshData[3] = uMin;
        meshData[4] = vMin;
        meshData[5] = 0.0f;
        meshData[6] = 0.0f;
        meshData[7] = 1.0f;

        meshData[8] = lowerLeft.x + borderWidthReal + photoWidthReal;
        meshData[9] = lowerLeft.y + borderWidthReal + photoHeightReal;
        meshData[10] = lowerLeft.z - photoDepth;
        meshData[11] = uMax;
        meshData[12] = vMin;
        meshData[13] = 0.0f;
        meshData[14] = 0.0f;
        meshData[15] = 1.0f;

        meshData[16] = lowerLeft.x + borderWidthReal + photoWidthReal;
        meshData[17] = lowerLeft.y + borderWidthReal;
        meshData[18] = lowerLeft.z - photoDepth;
        meshData[19] = uMax;
        meshData[20] = vMax;
        meshData[21] = 0.0f;
        meshData[22] = 0.0f;
        meshData[23] = 1.0f;

        meshData[24] = lowerLeft.x + borderWidthReal;
        meshData[25] = lowerLeft.y + borderWidthReal;
        meshData[26] = lowerLeft.z - photoDepth;
        meshData[27] = uMin;
        meshData[28] = vMax;
        meshData[29] = 0.0f;
        meshData[30] = 0.0f;
        meshData[31] = 1.0f;

        // Vertices 4 to 7 copy the photo corners but carry the frame texture point and normals
        // tilted inward, shared by the sloped quads that join them to the outer rim.
        meshData[32] = meshData[0];
        meshData[33] = meshData[1];
        meshData[34] = meshData[2];
        meshData[35] = sideU;
        meshData[36] = sideV;
        meshData[37] = 1.0f;
        meshData[38] = -1.0f;
        meshData[39] = 1.0f;

        meshData[40] = meshData[8];
        meshData[41] = meshData[9];
        meshData[42] = meshData[10];
        meshData[43] = sideU;
        meshData[44] = sideV;
        meshData[45] = -1.0f;
        meshData[46] = -1.0f;
        meshData[47] = 1.0f;

        meshData[48] = meshData[16];
        meshData[49] = meshData[17];
        meshData[50] = meshData[18];
        meshData[51] = sideU;
        meshData[52] = sideV;
        meshData[53] = -1.0f;
        meshData[54] = 1.0f;
        meshData[55] = 1.0f;

        meshData[56] = meshData[24];
        meshData[57] = meshData[25];
        meshData[58] = meshData[26];
        meshData[59] = sideU;
        meshData[60] = sideV;
        meshData[61] = 1.0f;
        meshData[62] = 1.0f;
        meshData[63] = 1.0f;

        // Outer front rim at z = 0; each corner normal points diagonally out of that corner of the
        // box.
        meshData[64] = lowerLeft.x;
        meshData[65] = lowerLeft.y + photoHeightReal + 2 * borderWidthReal;
        meshData[66] = lowerLeft.z;
        meshData[67] = sideU;
        meshData[68] = sideV;
        meshData[69] = -1.0f;
        meshData[70] = 1.0f;
        meshData[71] = 1.0f;

        meshData[72] = lowerLeft.x + photoWidthReal + 2 * borderWidthReal;
        meshData[73] = lowerLeft.y + photoHeightReal + 2 * borderWidthReal;
        meshData[74] = lowerLeft.z;
        meshData[75] = sideU;
        meshData[76] = sideV;
        meshData[77] = 1.0f;
        meshData[78] = 1.0f;
        meshData[79] = 1.0f;

        meshData[80] = lowerLeft.x + photoWidthReal + 2 * borderWidthReal;
        meshData[81] = lowerLeft.y;
        meshData[82] = lowerLeft.z;
        meshData[83] = sideU;
        meshData[84] = sideV;
        meshData[85] = 1.0f;
        meshData[86] = -1.0f;
        meshData[87] = 1.0f;

        meshData[88] = lowerLeft.x;
        meshData[89] = lowerLeft.y;
        meshData[90] = lowerLeft.z;
        meshData[91] = sideU;
        meshData[92] = sideV;
        meshData[93] = -1.0f;
        meshData[94] = -1.0f;
        meshData[95] = 1.0f;

        // Back corners sit at twice the photo depth, with normals pointing outward and backward.
        meshData[96] = lowerLeft.x;
        meshData[97] = lowerLeft.y + photoHeightReal + 2 * borderWidthReal;
        meshData[98] = lowerLeft.z - 2 * photoDepth;
        meshData[99] = sideU;
        meshData[100] = sideV;
        meshData[101] = -1.0f;
        meshData[102] = 1.0f;
        meshData[103] = -1.0f;

        meshData[104] = lowerLeft.x + photoWidthReal + 2 * borderWidthReal;
        meshData[105] = lowerLeft.y + photoHeightReal + 2 * borderWidthReal;
        meshData[106] = lowerLeft.z - 2 * photoDepth;
        meshData[107] = sideU;
        meshData[108] = sideV;
        meshData[109] = 1.0f;
        meshData[110] = 1.0f;
        meshData[111] = -1.0f;

        meshData[112] = lowerLeft.x + photoWidthReal + 2 * borderWidthReal;
        meshData[113] = lowerLeft.y;
        meshData[114] = lowerLeft.z - 2 * photoDepth;
        meshData[115] = sideU;
        meshData[116] = sideV;
        meshData[117] = 1.0f;
        meshData[118] = -1.0f;
        meshData[119] = -1.0f;

        meshData[120] = lowerLeft.x;
        meshData[121] = lowerLeft.y;
        meshData[122] = lowerLeft.z - 2 * photoDepth;
        meshData[123] = sideU;
        meshData[124] = sideV;
        meshData[125] = -1.0f;
        meshData[126] = -1.0f;
        meshData[127] = -1.0f;

        progressTask.reportStep(40);

        // Photo quad as triangles (0,3,1) and (3,2,1).
        meshIndices[0] = 0;
        meshIndices[1] = 3;
        meshIndices[2] = 1;
        meshIndices[3] = 3;
        meshIndices[4] = 2;
        meshIndices[5] = 1;

        // Four sloped quads join the outer rim (8 to 11) to the inner edge (4 to 7): top, right,
        // bottom, then left.
        meshIndices[6] = 8;
        meshIndices[7] = 4;
        meshIndices[8] = 5;
        meshIndices[9] = 5;
        meshIndices[10] = 9;
        meshIndices[11] = 8;

        meshIndices[12] = 5;
        meshIndices[13] = 6;
        meshIndices[14] = 10;
        meshIndices[15] = 10;
        meshIndices[16] = 9;
        meshIndices[17] = 5;

        meshIndices[18] = 7;
        meshIndices[19] = 11;
        meshIndices[20] = 6;
        meshIndices[21] = 11;
        meshIndices[22] = 10;
        meshIndices[23] = 6;

        meshIndices[24] = 8;
        meshIndices[25] = 11;
        meshIndices[26] = 7;
        meshIndices[27] = 8;
        meshIndices[28] = 7;
        meshIndices[29] = 4;

        // Four wall quads run from the front rim (8 to 11) to the back corners (12 to 15),
        // followed by the back face as 12,13,15 and 13,14,15.
        meshIndices[30] = 12;
        meshIndices[31] = 8;
        meshIndices[32] = 9;
        meshIndices[33] = 12;
        meshIndices[34] = 9;
        meshIndices[35] = 13;

        meshIndices[36] = 9;
        meshIndices[37] = 10;
        meshIndices[38] = 14;
        meshIndices[39] = 9;
        meshIndices[40] = 14;
        meshIndices[41] = 13;

        meshIndices[42] = 11;
        meshIndices[43] = 15;
        meshIndices[44] = 10;
        meshIndices[45] = 15;
        meshIndices[46] = 14;
        meshIndices[47] = 10;

        meshIndices[48] = 12;
        meshIndices[49] = 15;
        meshIndices[50] = 11;
        meshIndices[51] = 12;
        meshIndices[52] = 11;
        meshIndices[53] = 8;

        meshIndices[54] = 12;
        meshIndices[55] = 13;
        meshIndices[56] = 15;
        meshIndices[57] = 13;
        meshIndices[58] = 14;
        meshIndices[59] = 15;

        progressTask.reportStep(50);

        // Two opposite corners of the frame box span the full bounds, from z = 0 back to -2 *
        // photoDepth.
        bounds.extend(lowerLeft.x, lowerLeft.y, lowerLeft.z);
        bounds.extend(lowerLeft.x + photoWidthReal + 2 * borderWidthReal, lowerLeft.y
                + photoHeightReal + 2 * borderWidthReal, lowerLeft.z - 2 * photoDepth);
        mesh.setBoundingBox(bounds);

        mesh.putVertices(meshData, 0, 8 * 16);

        mesh.putIndices(meshIndices, 0, 20 * 3);

        progressTask.reportStep(70);

        return mesh;
    }
}
