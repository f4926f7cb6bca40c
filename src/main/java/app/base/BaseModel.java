package app.base;

/**
 * Base of the in-app campaign models. A model is built from the one it extends (null for none),
 * as InAppCampaign does.
 */
public class BaseModel {

  public BaseModel(final BaseModel baseModel) {
  }
}
