package unnamed;

public class ModelSettings {

    public boolean scaleMagEnabled;
    public boolean lowPassEnabled;
    public boolean highPassEnabled;
    public boolean brightZEnabled;
    public boolean brightScaleEnabled;
    public boolean brightScaleFirstOption;
    public boolean brightZFirstOption;
    public boolean usePhotoColor;
    public boolean transRandomEnabled;
    public boolean rotateRandomEnabled;

    public float brightScaleValue;
    public int lowPassValue;
    public int highPassValue;
    public float brightZValue;
    /**
     * Only mosaicSize (Integer.MIN_VALUE) and textureName (null) have explicit starting values. Every
     * other field starts at false or 0.
     */
    public int mosaicSize = Integer.MIN_VALUE;
    public String textureName = null;
    public int triangleCount;
    public float scaleMagValue;
    public int transRandomValue;
    public int rotateRandomValue;
}
