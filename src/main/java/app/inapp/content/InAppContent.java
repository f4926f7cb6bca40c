package app.inapp.content;

/**
 * Content of an in-app campaign, as InAppCampaign holds it.
 */
public class InAppContent {
}
