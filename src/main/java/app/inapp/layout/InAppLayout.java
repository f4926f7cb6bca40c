package app.inapp.layout;

/**
 * Layout of an in-app campaign, as InAppCampaign holds it.
 */
public class InAppLayout {
}
