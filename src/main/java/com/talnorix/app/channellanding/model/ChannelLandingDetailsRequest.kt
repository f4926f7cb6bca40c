/*
 * Carries the single channel identifier used to request channel landing details.
 */
package com.talnorix.app.channellanding.model

 class ChannelLandingDetailsRequest(val channelID: String)
