/*
 * Holds one browse-node entity as delivered in JSON through Gson field names, covering display
 * text, layout sizes, offer sections, trip coordinates, post-order items and milestone-based
 * progress data. Most getters replace absent values with empty strings, empty lists, zero or fixed
 * defaults, so views can bind without null checks. Progress views combine getMilestones,
 * getCurrentValue and the three value fields to derive a percentage and three proportional
 * weights. Only eleven fields travel through Parcel, written and read in the same fixed order, so
 * the remaining fields come back empty after a parcel round trip.
 */
package com.talnorix.app.browse.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.home.aira_ai.data.dataModels.ProductImageDetails;
import com.talnorix.app.home.aira_ai.data.dataModels.TripNodeLocations;
import com.talnorix.app.model.LocalizedField;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Gson fills the fields by their serialized names; the constructors cover only the subsets of
 * fields that callers build by hand.
 */
public class EntityDataModel implements Parcelable {
  @Nullable
  @SerializedName("labelBackgroundColor")
  private String labelBackgroundColor;
  @Nullable
  @SerializedName("type")
  private String entityDataType;
  @Nullable
  @SerializedName("height")
  private Integer height;
  @Nullable
  @SerializedName("width")
  private Integer width;
  @Nullable
  @SerializedName("cornerRadius")
  private Integer cornerRadius;
  @Nullable
  @SerializedName("deeplink")
  private String deeplink;
  @Nullable
  @SerializedName("progressColor")
  private String progressColor;
  @Nullable
  @SerializedName("progressIcon")
  private String progressIcon;
  @Nullable
  @SerializedName("countOfProducts")
  private Integer countOfProducts;
  @Nullable
  @SerializedName("headerIconUrl")
  private String headerIconUrl;
  @Nullable
  @SerializedName("headerText")
  private String headerText;
  @Nullable
  @SerializedName("htmlString")
  private String htmlString;
  @Nullable
  @SerializedName("emptyContainer")
  private Boolean isEmptyContainer;
  @Nullable
  @SerializedName("scrollable")
  private Boolean isScrollable;
  @Nullable
  @SerializedName("categoryName")
  private String categoryName;
  @SerializedName("appliedOfferSection")
  private AppliedOfferSection appliedOfferSection;
  @SerializedName("availableOfferSection")
  private AvailableOfferSection availableOfferSection;
  /**
   * Defaults to 3 through the initializer; getNodesToCompleteInBetween also falls back to 3 when
   * the field ends up null.
   */
  @SerializedName("nodesToCompleteInBetween")
  private Integer nodesToCompleteInBetween=3;
  @SerializedName("displayBackgroundImage")
  private String backgroundImage;
  @SerializedName("displayLogo")
  private String logo;
  @SerializedName("displayTitle")
  private LocalizedField title;
  @SerializedName("displaySubtext")
  private LocalizedField subtext;
  @SerializedName("description")
  private LocalizedField description;
  @SerializedName("entityID")
  private String entityID;
  @SerializedName("browseNodeType")
  private String browseNodeType;
  @SerializedName("label")
  private LocalizedField label;
  /**
   * Milestones may arrive in any order; getLastMileStone and getIntermediateMilestones pick them
   * apart by each item's getAtValue, not by list position.
   */
  @SerializedName("mileStoneDisplayBOList")
  private List<MileStoneDisplayBO> mileStoneDisplayBOList;
  /**
   * currentAchievedValue, expectedAchievedValue and maxPossibleValue feed getCurrentValue,
   * getProgressPercentage and the three weight getters below.
   */
  @SerializedName("currentAchievedValue")
  private BigDecimal currentAchievedValue;
  @SerializedName("expectedAchievedValue")
  private BigDecimal expectedAchievedValue;
  @SerializedName("maxPossibleValue")
  private BigDecimal maxPossibleValue;
  @SerializedName("tripNodeLocations")
  private TripNodeLocations tripNodeLocations;
  @SerializedName("currentValueLabel")
  private String currentValueLabel;
  @SerializedName("postOrderHeaderText")
  private String postOrderHeaderText;
  @SerializedName("postOrderHeaderImageUrl")
  private String postOrderHeaderImageUrl;
  @Nullable
  @SerializedName("postOrderItems")
  private List<PostOrderItem> postOrderItems;
  @Nullable
  @SerializedName("productImageDetails")
  private List<ProductImageDetails> productImageDetails;
  @Nullable
  @SerializedName("backgroundImageDetails")
  private NodeBackgroundDetails nodeBackgroundDetails;

  public EntityDataModel(String backgroundImage, String logo, LocalizedField title, LocalizedField subtext, LocalizedField description, String entityID, String browseNodeType) {
    this.backgroundImage = backgroundImage;
    this.logo = logo;
    this.title = title;
    this.subtext = subtext;
    this.description = description;
    this.entityID = entityID;
    this.browseNodeType = browseNodeType;
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering a
   * field on one side without the other misreads every later value. Fields not read here stay
   * null, except nodesToCompleteInBetween, which keeps its initializer value of 3.
   */
  public EntityDataModel(Parcel in) {
    backgroundImage = in.readString();
    logo = in.readString();
    title = (LocalizedField)in.readValue(LocalizedField.class.getClassLoader());
    subtext = (LocalizedField)in.readValue(LocalizedField.class.getClassLoader());
    description = (LocalizedField)in.readValue(LocalizedField.class.getClassLoader());
    entityID = in.readString();
    browseNodeType = in.readString();
    label = (LocalizedField)in.readValue(LocalizedField.class.getClassLoader());
    currentAchievedValue = (BigDecimal)in.readValue(BigDecimal.class.getClassLoader());
    expectedAchievedValue = (BigDecimal)in.readValue(BigDecimal.class.getClassLoader());
    maxPossibleValue = (BigDecimal)in.readValue(BigDecimal.class.getClassLoader());
  }


  @androidx.annotation.Nullable
  public Integer getHeight() {
    return height;
  }
  public EntityDataModel(LocalizedField title)
  {
    this.title=title;

  }

  public EntityDataModel(LocalizedField title, String entityID)
  {
    this.title=title;
    this.entityID=entityID;

  }


  public EntityDataModel(LocalizedField title, String entityID, String browseNodeType)
  {
    this.title=title;
    this.entityID=entityID;
    this.browseNodeType=browseNodeType;

  }
  public EntityDataModel(String entityID,String browseNodeType)
  {
    this.title=title;
    this.entityID=entityID;
    this.browseNodeType=browseNodeType;

  }

  public EntityDataModel(LocalizedField description, String entityID, String browseNodeType, TripNodeLocations locations)
  {
    this.description=description;
    this.entityID=entityID;
    this.browseNodeType=browseNodeType;
    this.tripNodeLocations = locations;

  }

  public EntityDataModel(LocalizedField subText, LocalizedField label,String logo)
  {
    this.subtext=subText;
    this.label=label;
    this.logo=logo;

  }
  /**
   * Rebuilds instances through the Parcel constructor, so only the parcelled fields survive.
   */
  public static final Creator<EntityDataModel> CREATOR = new Creator<EntityDataModel>() {
    @Override
    public EntityDataModel createFromParcel(Parcel in) {
      return new EntityDataModel(in);
    }

    @Override
    public EntityDataModel[] newArray(int size) {
      return new EntityDataModel[size];
    }
  };

  public String getLogo()
  {
    return logo;
  }

  @Nullable
  public Integer getWidth() {
    return width;
  }

  /**
   * Returns 0 when the JSON omitted cornerRadius.
   */
  @Nullable
  public Integer getCornerRadius() {
    return cornerRadius != null ? cornerRadius : 0;
  }

  public String getDeeplink() {
    return deeplink != null ? deeplink : "";
  }

  /**
   * Returns browseNodeType, not the JSON "type" field; that one is read through getEntityDataType.
   */
  public String getEntityType()
  {
    return browseNodeType !=null?browseNodeType :"";
  }

  public LocalizedField getTitle()
  {
    return title;
  }

  public LocalizedField getSubtext(){
    return subtext;
  }

  @Override
  public String toString() {
    return "EntityDataModel{" +
        "backgroundImage='" + backgroundImage + '\'' +
        ", logo='" + logo + '\'' +
        ", title=" + title +
        ", subtext=" + subtext +
        ", description=" + description +
        ", entityID='" + entityID + '\'' +
        ", browseNodeType='" + browseNodeType + '\'' +
        '}';
  }

  public void setEntityID(String entityID) {
    this.entityID = entityID;
  }

  public void setDeeplink(String deeplink) {
    this.deeplink = deeplink;
  }

  public LocalizedField getLabel()
  {
    return label;
  }
  /**
   * Never returns null, so callers can stream or iterate the result directly.
   */
  public List<MileStoneDisplayBO> getMilestones()
  {
    return mileStoneDisplayBOList != null ? mileStoneDisplayBOList : Collections.emptyList();
  }

  /**
   * Clamps negative achieved values to zero, e.g. -5 gives 0 while 45 stays 45;
   * currentAchievedValue itself must be set.
   */
  public BigDecimal getCurrentValue()
  {
    return currentAchievedValue.compareTo(BigDecimal.ZERO) < 0 ? BigDecimal.ZERO : currentAchievedValue;
  }

  /**
   * Each of the four coordinate getters returns null when tripNodeLocations is absent and
   * otherwise casts the truck or shop coordinate to float.
   */
  @Nullable
  public Float getTruckLat() {
    if(tripNodeLocations != null) {
      return (float)tripNodeLocations.getTruckLocation().getLat();
    }
    return null;
  }

  @Nullable
  public Float getTruckLong() {
    if(tripNodeLocations != null) {
      return (float)tripNodeLocations.getTruckLocation().getLong();
    }
    return null;
  }

  @Nullable
  public Float getShopLat() {
    if(tripNodeLocations != null) {
      return (float) tripNodeLocations.getShopLocation().getLat();
    }
    return null;
  }

  @Nullable
  public Float getShopLong() {
    if(tripNodeLocations != null) {
      return (float) tripNodeLocations.getShopLocation().getLong();
    }
    return null;
  }

  public String getCurrentValueLabel() {
    return currentValueLabel != null ? currentValueLabel: "";
  }

  /**
   * Picks the milestone with the largest getAtValue, returning null on an empty list; that value
   * serves as the 100% mark in getProgressPercentage.
   */
  public MileStoneDisplayBO getLastMileStone()
  {
    return getMilestones().stream().max(Comparator.comparing(MileStoneDisplayBO::getAtValue)).orElse(null);
  }

  /**
   * Collects the milestones other than the running largest one. min actually holds the largest
   * value seen so far: a larger item pushes the previous holder into the result and takes its
   * place, a smaller item goes straight in, and an equal one is skipped, which is why the first
   * item never adds itself. For values 10, 30, 20 the result is 10, 20; a single milestone gives
   * an empty list, and an entry equal to the running largest is dropped.
   */
  public List<MileStoneDisplayBO> getIntermediateMilestones()
  {
    List<MileStoneDisplayBO> milestones = getMilestones();
    if(milestones == null || milestones.isEmpty()) {
      return new ArrayList<>();
    }
    MileStoneDisplayBO min = milestones.get(0);
    List<MileStoneDisplayBO> intermediateMilestones = new ArrayList<>();
    if(milestones.size() > 1) {
      for (MileStoneDisplayBO milestone : milestones) {
        if (min.getAtValue().compareTo(milestone.getAtValue()) < 0) {
          intermediateMilestones.add(min);
          min = milestone;
        } else if (min.getAtValue().compareTo(milestone.getAtValue()) > 0) {
          intermediateMilestones.add(milestone);
        }
      }
    }
    return intermediateMilestones;
  }

  /**
   * Percentage of the largest milestone value reached, rounded to a whole number with ties going
   * down; 0 when there are no milestones. Multiplying by 100 before dividing keeps whole-percent
   * precision at scale 0: with current 45 and last milestone 120, 4500 / 120 = 37.5, which
   * HALF_DOWN turns into 37. Values past the last milestone give more than 100.
   */
  public int getProgressPercentage()
  {
    if(getLastMileStone() == null)return 0;
    BigDecimal total=getLastMileStone().getAtValue();
    return getCurrentValue().multiply(new BigDecimal(100)).divide(total, 0, RoundingMode.HALF_DOWN).intValue();

  }

  public String getDescription()
  {
    return description!=null?description.getLocalizedText():"";
  }

  public String getLocalizedTitle() {
    return title == null ? "" : title.getLocalizedText();
  }

  public String getLocalizedSubText() {
    return subtext == null ? "" : subtext.getLocalizedText();
  }

  public String getEnglishTitle() {
    return title == null ? "" : title.getEnglishText();
  }

  public int describeContents() {
    return 0;
  }



  /**
   * Writes the same eleven fields in the same order the Parcel constructor reads them; writeValue
   * records a type tag, so nulls round-trip, and LocalizedField must be a type writeValue
   * supports, such as Parcelable or Serializable.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.backgroundImage);
    dest.writeString(this.logo);
    dest.writeValue(this.title);
    dest.writeValue(this.subtext);
    dest.writeValue(this.description);
    dest.writeString(this.entityID);
    dest.writeString(this.browseNodeType);
    dest.writeValue(this.label);
    dest.writeValue(this.currentAchievedValue);
    dest.writeValue(this.expectedAchievedValue);
    dest.writeValue(this.maxPossibleValue);
  }

  /**
   * Unlike the other localized getters, returns null rather than "" when no label is present.
   */
  @androidx.annotation.Nullable
  public String getLocalizedLabel()
  {
    return label!=null?label.getLocalizedText():null;
  }

  /**
   * Share of maxPossibleValue already achieved, as a weight on a scale of 10: the ratio is rounded
   * to two places half-up, multiplied by 10, then truncated to two places. With current 45 and max
   * 120, 0.375 becomes 0.38 and then 3.8. A null or zero max gives 1, as do the two getters below,
   * so the three weights come out equal.
   */
  public Float getCurrentAchievedWeightForView() {
    if(maxPossibleValue != null && maxPossibleValue.compareTo(BigDecimal.ZERO) != 0) {
      BigDecimal currentAchievedValue = this.currentAchievedValue.divide(this.maxPossibleValue, 2, BigDecimal.ROUND_HALF_UP);
      return currentAchievedValue.multiply(new BigDecimal(10))
          .setScale(2, BigDecimal.ROUND_DOWN).floatValue();
    }
    return 1f;
  }

  /**
   * Weight of the gap between expected and current value over the max, built the same way; with
   * expected 90, current 45 and max 120 it is 45 / 120 = 0.375, giving 3.8. If expected is below
   * current, the weight is negative.
   */
  public Float getExpectedAchievedWeightForView() {
    if(maxPossibleValue != null &&  maxPossibleValue.compareTo(BigDecimal.ZERO) != 0) {
      BigDecimal expectedAchievedValue = this.expectedAchievedValue.subtract(this.currentAchievedValue)
          .divide(this.maxPossibleValue, 2, BigDecimal.ROUND_HALF_UP);
      return expectedAchievedValue.multiply(new BigDecimal(10))
          .setScale(2, BigDecimal.ROUND_DOWN).floatValue();
    }
    return 1f;
  }

  /**
   * Weight of what remains above the expected value, e.g. (120 - 90) / 120 = 0.25, giving 2.5.
   * Because each ratio is rounded separately, the three weights sum to about 10 rather than
   * exactly, here 3.8 + 3.8 + 2.5 = 10.1.
   */
  public float getRemainingAchievedWeightForView() {
    if(maxPossibleValue != null && maxPossibleValue.compareTo(BigDecimal.ZERO) != 0) {
      BigDecimal remainingAchievedValue = this.maxPossibleValue.subtract(this.expectedAchievedValue)
          .divide(this.maxPossibleValue, 2, BigDecimal.ROUND_HALF_UP);
      return remainingAchievedValue.multiply(new BigDecimal(10))
          .setScale(2, BigDecimal.ROUND_DOWN).floatValue();
    }
    return 1f;
  }

  @Nullable
  public TripNodeLocations getTripNodeLocations() {
    return tripNodeLocations;
  }

  public String getHeaderText() {
    return headerText;
  }

  /**
   * Falls back to a fixed hex color string when the JSON gives none; getProgressColor does the
   * same with its own default.
   */
  public String getLabelBgColor() {
    return labelBackgroundColor != null ? labelBackgroundColor : "#8A726E";
  }

  public String getProgressIcon() {
    return progressIcon != null ? progressIcon : "";
  }

  public String getProgressColor() {
    return progressColor != null ? progressColor : "#58a159";
  }

  public Integer getCountOfProducts() {
    return countOfProducts != null ? countOfProducts : 0;
  }

  public String getEntityDataType() {
    return entityDataType;
  }

  @androidx.annotation.Nullable
  public String getCategoryName() {
    return categoryName;
  }

  public String getHtmlString() {
    return htmlString != null ? htmlString : "";
  }

  /**
   * An absent value counts as not scrollable.
   */
  public Boolean isScrollable() {
    return isScrollable != null ? isScrollable : false;
  }

  /**
   * Unlike isScrollable, passes a missing value through as null, so callers must handle three
   * states.
   */
  public Boolean getIsEmptyContainer() {
    return isEmptyContainer;
  }

  public String getHeaderIconUrl() {
    return headerIconUrl;
  }

  public String fetchPostOrderAchievementItemHeaderText() {
    return postOrderHeaderText != null ? postOrderHeaderText : "";
  }

  public String fetchPostOrderAchievementItemHeaderImageUrl() {
    return postOrderHeaderImageUrl != null ? postOrderHeaderImageUrl : "";
  }

  public List<PostOrderItem> fetchPostOrderAchievementItems() {
    return postOrderItems != null ? postOrderItems : new ArrayList<>();
  }

  public AppliedOfferSection getAppliedOfferSection() {
    return appliedOfferSection;
  }

  public AvailableOfferSection getAvailableOfferSection() {
    return availableOfferSection;
  }

  public String getBackgroundImage() {
    return backgroundImage;
  }

  public List<ProductImageDetails> getProductImageDetails() {
    return productImageDetails != null ? productImageDetails : new ArrayList<>();
  }

  public NodeBackgroundDetails getNodeBackgroundDetails() {
    return nodeBackgroundDetails;
  }

  /**
   * Returns "" rather than null when no ID is set.
   */
  @Nullable
  public String getEntityID() {
    return entityID != null ? entityID : "";
  }

  public Integer getNodesToCompleteInBetween() {
    return nodesToCompleteInBetween != null ? nodesToCompleteInBetween : 3;
  }
}
