/*
 * Assigns a fixed int to each name in one flat table of static constants, with _all at 0 and the
 * remaining names numbered 1 through 154 with no gaps. The names after _all follow character-code
 * order, where uppercase sorts before lowercase, so isCheckInCheckOutEnabled comes before
 * isCheckedIn. Each field is a static final int set from a literal, making it a constant
 * expression that Java accepts as a switch case label.
 */
package com.caltetor.qms;

public class BR {
  /**
   * The only name starting with an underscore and the only 0; every other constant is positive.
   */
  public static final int _all = 0;

  public static final int activityText = 1;

  public static final int alert = 2;

  public static final int allowDownload = 3;

  public static final int appConfig = 4;

  public static final int approver = 5;

  public static final int approverGroup = 6;

  /**
   * Each value equals the name's position in the sorted list, so adding a name that starts with b
   * would move callback from 7 to 8 and push every later number up by one.
   */
  public static final int callback = 7;

  public static final int chatType = 8;

  public static final int checklist = 9;

  public static final int column = 10;

  public static final int comment = 11;

  public static final int costType = 12;

  public static final int customer = 13;

  public static final int customerName = 14;

  public static final int daysWorked = 15;

  public static final int department = 16;

  /**
   * department (16) and departments (17) differ only by a trailing s and get adjacent values, so
   * picking the wrong one is off by one.
   */
  public static final int departments = 17;

  public static final int details = 18;

  public static final int drone = 19;

  public static final int editTitle = 20;

  public static final int editValue = 21;

  public static final int email = 22;

  public static final int enableItemDetails = 23;

  public static final int enableNewItem = 24;

  public static final int endDate = 25;

  public static final int endTime = 26;

  public static final int entryType = 27;

  public static final int expectedHours = 28;

  public static final int formDetail = 29;

  public static final int formFieldTypeName = 30;

  public static final int hasEntries = 31;

  public static final int hasMissingItems = 32;

  public static final int hasParent = 33;

  public static final int hasPhoto = 34;

  public static final int hasQmsApprovalPermission = 35;

  public static final int hasSubItems = 36;

  public static final int hasSubmission = 37;

  public static final int hideMenu = 38;

  public static final int hint = 39;

  public static final int holHours = 40;

  public static final int imsEnabled = 41;

  public static final int imsTicketShowAll = 42;

  public static final int index = 43;

  public static final int infoText = 44;

  /**
   * Names beginning with is form one block from 45 to 83, because sorting groups them by that
   * shared prefix.
   */
  public static final int isAllTaskMode = 45;

  public static final int isApproved = 46;

  public static final int isCheckInCheckOutEnabled = 47;

  public static final int isCheckedIn = 48;

  public static final int isClockOut = 49;

  public static final int isDropdownShowing = 50;

  public static final int isEditing = 51;

  public static final int isEmpty = 52;

  public static final int isExpanded = 53;

  public static final int isGalleryOptionDisabled = 54;

  public static final int isItemsActiveTab = 55;

  public static final int isLookupTableColumnFilterOptionsShowing = 56;

  public static final int isLookupTableFilterShowing = 57;

  public static final int isLookupTableShowing = 58;

  public static final int isMyTask = 59;

  public static final int isOnline = 60;

  public static final int isParent = 61;

  public static final int isPlaying = 62;

  public static final int isPreview = 63;

  public static final int isPunchlist = 64;

  public static final int isQmsStatusSelectionDisabled = 65;

  public static final int isReactivatable = 66;

  /**
   * isReadOnly (67) and readOnly (109) are separate constants with different values, so swapping
   * one name for the other changes the number used.
   */
  public static final int isReadOnly = 67;

  public static final int isReceive = 68;

  public static final int isReceiveAllPermissionGranted = 69;

  public static final int isRecording = 70;

  public static final int isRecordingAvailable = 71;

  public static final int isRejectionAllowed = 72;

  public static final int isReportingEnabled = 73;

  public static final int isRequired = 74;

  public static final int isScanned = 75;

  public static final int isScanningEnabled = 76;

  public static final int isSelected = 77;

  public static final int isSerialized = 78;

  public static final int isShowingDetail = 79;

  public static final int isSquareMode = 80;

  public static final int isSubItem = 81;

  public static final int isSubmitted = 82;

  public static final int isUpdated = 83;

  /**
   * item (84) follows isUpdated (83), closing the is block, and comes before job (85); numbers
   * follow sorted position alone, so related names such as item, selectedItem (121) and
   * workflowItem (153) sit far apart.
   */
  public static final int item = 84;

  public static final int job = 85;

  public static final int label = 86;

  public static final int languageEnabled = 87;

  public static final int listType = 88;

  public static final int loading = 89;

  public static final int location = 90;

  public static final int loginError = 91;

  public static final int menu = 92;

  public static final int methane = 93;

  public static final int multiSelect = 94;

  public static final int otHours = 95;

  public static final int pageText = 96;

  public static final int param = 97;

  public static final int parentTitle = 98;

  public static final int photoResource = 99;

  public static final int photoStatus = 100;

  /**
   * photoStatus (100) falls between photoResource (99) and photosResource (101) because uppercase
   * S sorts before lowercase s.
   */
  public static final int photosResource = 101;

  public static final int playDuration = 102;

  public static final int position = 103;

  public static final int presenter = 104;

  public static final int project = 105;

  public static final int projectName = 106;

  public static final int punchlist = 107;

  public static final int qms = 108;

  public static final int readOnly = 109;

  public static final int recordDuration = 110;

  public static final int regularMinutes = 111;

  public static final int resource = 112;

  public static final int resourcePunchlist = 113;

  public static final int responseValue = 114;

  public static final int result = 115;

  public static final int route = 116;

  public static final int row = 117;

  public static final int sampleImage = 118;

  public static final int selected = 119;

  public static final int selectedCoordinate = 120;

  public static final int selectedItem = 121;

  public static final int selectedTab = 122;

  public static final int selectionText = 123;

  public static final int showBarcodeReader = 124;

  public static final int showMissingItem = 125;

  public static final int showPopupContent = 126;

  public static final int showSelection = 127;

  public static final int showSubItems = 128;

  public static final int site = 129;

  /**
   * site (129) and siteId (130) are adjacent because a name sorts directly before any longer name
   * it is a prefix of.
   */
  public static final int siteId = 130;

  public static final int sortField = 131;

  public static final int startDate = 132;

  public static final int startTime = 133;

  public static final int status = 134;

  public static final int subject = 135;

  public static final int targetDate = 136;

  public static final int team = 137;

  public static final int teams = 138;

  public static final int template = 139;

  public static final int ticket = 140;

  public static final int ticketAccess = 141;

  public static final int ticketMethane = 142;

  public static final int title = 143;

  public static final int totalHours = 144;

  public static final int transaction = 145;

  public static final int user = 146;

  public static final int vacHours = 147;

  public static final int value = 148;

  public static final int viewerUrl = 149;

  public static final int visibleFields = 150;

  public static final int withPerDiem = 151;

  public static final int workflowData = 152;

  public static final int workflowItem = 153;

  /**
   * The last and largest value is 154, so the table holds 155 constants and no value above 154
   * matches any of them.
   */
  public static final int workflowItemType = 154;
}
