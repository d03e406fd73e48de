package com.ralrimex.gtacv3;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String APPLICATION_ID = "com.example.fieldappuat";

  public static final String FLAVOR = "epuat";

  public static final int VERSION_CODE = 28;

  public static final String VERSION_NAME = "1.2.7";

  public static final String AZURE_AUTHORITY_URL = "";

  public static final String AZURE_TENANT_ID = "";

  public static final String BASE_URL = "https://uat.example/appv3";

  public static final String SSO_PROVIDER = "PASSWORD";

  public static final boolean SUBWORKFLOW_HIDDEN_UNTIL_PARENT_CLOSED = true;

  public static final String TICKET_SORT_LIST_BY = "";
}
