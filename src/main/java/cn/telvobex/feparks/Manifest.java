package cn.telvobex.feparks;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * The permission name takes the application id "cn.telvobex.changfu" as its prefix, not this
   * package.
   */
  public static final class permission {
    public static final String JPUSH_MESSAGE = "cn.telvobex.changfu.permission.JPUSH_MESSAGE";
  }
}
