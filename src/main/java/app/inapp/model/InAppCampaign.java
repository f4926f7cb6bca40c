package app.inapp.model;

import com.moengage.core.internal.model.DeviceType;
import com.moengage.inapp.internal.model.enums.InAppType;

import java.util.Set;

import app.base.BaseModel;
import app.inapp.content.InAppContent;
import app.inapp.layout.InAppLayout;

/**
 * Fields are final, but the tags set is stored as passed, so later changes to it by the caller
 * stay visible.
 */
public class InAppCampaign extends BaseModel {

  public final String campaignId;

  public final InAppContent content;

  public final InAppLayout layout;

  public final String campaignName;

  public final DeviceType deviceType;

  public final Set<String> tags;

  public final InAppType inAppType;

  public final String sdkVersion;

  /**
   * Instantiates an in app campaign without content and layout.
   *
   * @param baseModel supports model
   * @param campaignId campaign id of campaign
   * @param deviceType supported device of campaign
   */
  public InAppCampaign(
      final BaseModel baseModel,
      final String campaignId,
      final DeviceType deviceType) {
    // Name, tags, content, layout and in-app type stay null here, so readers of these fields must
    // handle null.
    this(baseModel, campaignId, null, null, null, null, deviceType, null);
  }

  /**
   * Instantiates an in app campaign.
   *
   * @param baseModel supports model
   * @param campaignId campaign id of campaign
   * @param content content of in app
   * @param layout layout of in app response
   * @param deviceType supported device of campaign
   * @param inAppType type of in app
   */
  public InAppCampaign(
      final BaseModel baseModel,
      final String campaignId,
      final String campaignName,
      final Set<String> tags,
      final InAppContent content,
      final InAppLayout layout,
      final DeviceType deviceType,
      final InAppType inAppType) {
    super(baseModel);
    this.campaignId = campaignId;
    this.content = content;
    this.campaignName = campaignName;
    this.tags = tags;
    this.layout = layout;
    this.deviceType = deviceType;
    this.inAppType = inAppType;
    // Every instance gets this same fixed value, whatever arguments are passed.
    sdkVersion = "6.3.3";
  }
}
