package com.talnorix.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talnorix.app.browse.models.CommandPayload;

import org.junit.Test;

/** A browse card's "add to cart" command reaches the cart as a typed payload. */
public class PayloadParserTest {

    @Test
    public void addToCartPayloadIsParsedIntoItsType() {
        JsonObject payload = JsonParser.parseString("{\"jpin\":\"JP-1\",\"qty\":3}").getAsJsonObject();

        CommandPayload parsed = PayloadParser.INSTANCE.parseCommandPayload("ADD_PRODUCT_TO_CART", payload);

        assertTrue(parsed instanceof CommandPayload.AddProductToCartCommandPayload);
        CommandPayload.AddProductToCartCommandPayload add = (CommandPayload.AddProductToCartCommandPayload) parsed;
        assertEquals("JP-1", add.getJpin());
        assertEquals(3, add.getQty());
    }
}
