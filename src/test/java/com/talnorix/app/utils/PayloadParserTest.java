package com.talnorix.app.utils;

import static org.junit.Assert.assertSame;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talnorix.app.browse.models.CommandPayload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A browse card's command whose payload does not read as its type, or whose type has no payload class, comes back as
 * unknown and is reported, never thrown (the app's Application sets up the crash reporter it reports to).
 */
@RunWith(RobolectricTestRunner.class)
public class PayloadParserTest {

    @Test
    public void anUnreadablePayloadOrATypeWithNoPayloadIsUnknown() {
        JsonObject wordQuantity = JsonParser.parseString("{\"jpin\":\"JP-1\",\"qty\":\"three\"}").getAsJsonObject();

        assertSame(CommandPayload.UnknownCommandPayload.INSTANCE,
                PayloadParser.INSTANCE.parseCommandPayload("ADD_PRODUCT_TO_CART", wordQuantity));
        assertSame(CommandPayload.UnknownCommandPayload.INSTANCE,
                PayloadParser.INSTANCE.parseCommandPayload("REFRESH_PAGE", new JsonObject()));
    }
}
