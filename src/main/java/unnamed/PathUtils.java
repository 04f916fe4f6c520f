/*
 * Reads the d attribute of the first path under the svg/g root using DOM and XPath, and samples
 * evenly spaced points along an Android Path. Sampled points get their y negated and are then
 * shifted so their bounding box is centred on the origin.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.Log;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/** Helpers to read SVG path data and to sample points along a path. */
public class PathUtils {

        /**
         * Reads the d attribute of the first path in the first group of an SVG document.
         */
        public static String extractPathData(String xml) throws IOException, ParserConfigurationException, XPathExpressionException, SAXException {

            DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();
            // Turns off external entity expansion; a parser that rejects these features still
            // parses, just without them set.
            try {
                domFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                domFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException e) {
                // the platform parser does not support these features
            }
            DocumentBuilder builder = domFactory.newDocumentBuilder();
            Document doc = builder.parse(new InputSource(new StringReader(xml)));

            XPathFactory xpathFactory = XPathFactory.newInstance();
            XPath xpath = xpathFactory.newXPath();
            // Evaluated as a string, so a document with no matching path yields an empty string
            // rather than an exception.
            XPathExpression expr = xpath.compile("/svg/g/path[1]/@d");
            String pathString = (String) expr.evaluate(doc, XPathConstants.STRING);
            Log.i("Modelan3d", "PathString="+pathString);
            return pathString;
        }

    public static List<ModelPoint> samplePoints(Path path, int sampleCount) {
        PathMeasure pathMeasure = new PathMeasure(path,false);
        List<ModelPoint> points = new ArrayList<ModelPoint>();

        for (int i=0;i<sampleCount;i++) {
            float pos[]={0,0};

            // Samples sit at i/sampleCount of the length, so the end is never sampled: length 100
            // with 4 samples gives distances 0, 25, 50, 75.
            float dist = pathMeasure.getLength()/sampleCount*i;
            pathMeasure.getPosTan(dist,pos,null);

            // y is negated to turn the canvas's downward y axis into an upward one.
            points.add(new ModelPoint(pos[0], -pos[1]));
        }
        // Shifts every point by the bounds centre so the set is centred on the origin, with z set
        // to 0.
        RectF pathBounds = GeometryUtils.getBounds(points);
        for (ModelPoint point : points) {
            point.set(point.getX()-pathBounds.centerX(),point.getY()-pathBounds.centerY(),0);
        }
        return points;
    }



}
