package quote.pic.finc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * The build generates this from AndroidManifest.xml, so change the permission there and not
   * here.
   */
  public static final class permission {
    public static final String C2D_MESSAGE="quote.pic.finc.permission.C2D_MESSAGE";
  }
}
