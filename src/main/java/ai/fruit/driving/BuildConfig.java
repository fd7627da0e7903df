package ai.fruit.driving;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "ai.fruit.driving";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 8;

  public static final String VERSION_NAME = "1.1.2";

  public static final String SERVICE_URL = "https://backend.example/";
}
