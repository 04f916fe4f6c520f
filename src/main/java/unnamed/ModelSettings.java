package unnamed;

public class ModelSettings {

    public boolean scaleMagEnabled;
    public boolean lowPassEnabled;
    public boolean highPassEnabled;
    public boolean brightZEnabled;
    public boolean flipEnabled;
    public boolean tileEnabled;
    public boolean alwaysEnabled;
    public boolean randomEnabled;
    public boolean transRandomEnabled;
    public boolean rotateRandomEnabled;

    public float tileScale;
    public int lowPassValue;
    public int highPassValue;
    public float brightZValue;
    /**
     * Only lastId (Integer.MIN_VALUE) and textureName (null) have explicit starting values. Every
     * other field starts at false or 0.
     */
    public int lastId = Integer.MIN_VALUE;
    public String textureName = null;
    public int randomSeed;
    public float scaleMagValue;
    public int transRandomValue;
    public int rotateRandomValue;
}
