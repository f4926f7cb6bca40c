/*
 * Integer ids that data binding uses to name bindable variables and properties, with 0 reserved
 * for all of them at once. Each id must stay unique, because bindings refer to variables by these
 * numbers rather than by name.
 */
package com.talnorix.app;

public class BR {
  /**
   * Passing _all to a change notification marks every bindable property as changed.
   */
  public static final int _all = 0;

  /**
   * Ids 1 to 41 follow the names' alphabetical order. Renumbering one would make any code compiled
   * against the old number set or notify the wrong variable.
   */
  public static final int aadharcarddetailsviewmodel = 1;
  public static final int amount = 2;
  public static final int amountDue = 3;
  public static final int brand = 4;
  public static final int businessproofdetailsviewmodel = 5;
  public static final int callback = 6;
  public static final int contactPersonNumber = 7;
  public static final int creditTransaction = 8;
  public static final int creditendflowviewmodel = 9;
  public static final int creditsummaryviewmodel = 10;
  public static final int customerdetailsviewmodel = 11;
  public static final int displayBo = 12;
  public static final int displayData = 13;
  public static final int displayDate = 14;
  public static final int distributor = 15;
  public static final int distributorName = 16;
  public static final int distributorWithDue = 17;
  public static final int dueForDate = 18;
  public static final int filter = 19;
  public static final int filterValue = 20;
  public static final int imageUrl = 21;
  public static final int invoice = 22;
  public static final int invoiceDate = 23;
  public static final int invoiceImageUrls = 24;
  public static final int invoiceNumber = 25;
  public static final int metadata = 26;
  public static final int note = 27;
  public static final int option = 28;
  public static final int otpDialogState = 29;
  public static final int pancarddetailsviewmodel = 30;
  public static final int paymentMode = 31;
  public static final int personaldetailsviewmodel = 32;
  public static final int photo = 33;
  public static final int question = 34;
  public static final int salesVisit = 35;
  public static final int shopphotosviewmodel = 36;
  public static final int survey = 37;
  public static final int totalAmount = 38;
  public static final int transaction = 39;
  public static final int transactionTime = 40;
  public static final int viewModel = 41;

  // The survey rows' header variable: after the ids the app's mapper lists, so theirs keep their values.
  public static final int entityData = 42;
}
