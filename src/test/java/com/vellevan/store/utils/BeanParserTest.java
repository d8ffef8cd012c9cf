/*
 * Unit tests for BeanParser. Each parse method turns a JSON string into a bean whose getter
 * returns the matching field, while malformed, empty or null input yields null instead of
 * throwing.
 */
package com.vellevan.store.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class BeanParserTest {

    @Test
    public void parsesTheJsonThatPagesSend() {
        assertEquals("13812345678", BeanParser.parsePhoneParam("{\"phone\":\"13812345678\"}").getPhone());
        assertEquals("#1690ff", BeanParser.parseColorBean("{\"color\":\"#1690ff\"}").getColor());
        assertEquals("SUCCESS", BeanParser.parsePreOrderInfo("{\"return_code\":\"SUCCESS\"}").getReturn_code());
    }

    @Test
    public void badOrEmptyJsonGivesNull() {
        // The object is cut off right after the key, so parsing fails and the method returns null.
        assertNull(BeanParser.parsePhoneParam("{\"phone\":"));
        assertNull(BeanParser.parseColorBean("not json"));
        assertNull(BeanParser.parseShareParam(""));
        assertNull(BeanParser.parseAudioParam(null));
    }
}
