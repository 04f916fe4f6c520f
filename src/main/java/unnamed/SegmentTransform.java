/*
 * Moves a Camera2 by rewriting its position and target vectors in place, then calls syncAngles so
 * the camera follows the new points. The translating methods reuse the static direction vector as
 * scratch space.
 */
package unnamed;

import com.mitedor.gameframework.math.Vector3;

public class SegmentTransform {

    public static Vector3 direction = new Vector3();
    public static Vector3 scratch = new Vector3();

    public SegmentTransform() {
    }

    /**
     * Shifts both points by rDistance along the normalized p1→p2 direction. For example, p1
     * (0,0,0), p2 (0,0,2) and rDistance 1 give position (0,0,1) and target (0,0,3).
     */
    public static void extendSegment(Vector3 p1, Vector3 p2, Camera2 camera, float rDistance) {
        Vector3 target = camera.target;
        Vector3 position = camera.position;

        float x = p2.x - p1.x;
        float y = p2.y - p1.y;
        float z = p2.z - p1.z;

        direction.x = x;
        direction.y = y;
        direction.z = z;

        direction.nor();

        target.x = p2.x + direction.x * rDistance;
        target.y = p2.y + direction.y * rDistance;
        target.z = p2.z + direction.z * rDistance;

        position.x = p1.x + direction.x * rDistance;
        position.y = p1.y + direction.y * rDistance;
        position.z = p1.z + direction.z * rDistance;


        camera.syncAngles();
    }


    public static void strafe(Camera2 cam, float d) {
        Vector3 target = cam.target;
        Vector3 position = cam.position;

        float x = target.x - position.x;

        float z = target.z - position.z;
        // (-z, 0, x) is the view direction turned a right angle in the XZ plane; for example,
        // viewing along (1,0,0) moves along (0,0,1). The Y of both points is kept.
        direction.x = -z;
        direction.y = 0;
        direction.z = x;
        direction.nor();
        target.x += direction.x * d;
        target.z += direction.z * d;

        position.x += direction.x * d;
        position.z += direction.z * d;

        cam.syncAngles();
    }


    public static void moveForward(Camera2 cam, float d) {


        Vector3 target = cam.target;
        Vector3 position = cam.position;

        float x = target.x - position.x;
        float z = target.z - position.z;
        // Y is zeroed so the move stays horizontal whatever the camera's pitch.
        direction.x = x;
        direction.y = 0;
        direction.z = z;
        direction.nor();
        target.x += direction.x * d;
        target.z += direction.z * d;

        position.x += direction.x * d;
        position.z += direction.z * d;
        cam.syncAngles();
    }


    public static void rotateAroundY(Camera2 cam, float a) {

        // Target and position get the same rotation, so they turn as a pair.
        cam.target.rotate(a, 0, 1, 0);
        cam.position.rotate(a, 0, 1, 0);
        cam.syncAngles();
    }

    public static void rotateAroundX(Camera2 cam, float a) {

        cam.target.rotate(a, 1, 0, 0);
        cam.position.rotate(a, 1, 0, 0);
        cam.syncAngles();
    }


    public static void rotateAroundZ(Camera2 cam, float a) {

        cam.target.rotate(a, 0, 0, 1);
        cam.position.rotate(a, 0, 0, 1);
        cam.syncAngles();
    }
}
