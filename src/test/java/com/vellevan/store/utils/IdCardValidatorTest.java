/*
 * Tests that IdCardValidator accepts an 18-character ID number only when its check digit matches
 * and its birth date exists and is not in the future, with a lower-case x also accepted.
 * isMobileNumber must take exactly eleven digits, so numbers starting 13 or 19 pass while one
 * starting 12 fails.
 */
package com.vellevan.store.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IdCardValidatorTest {

    @Test
    public void acceptsIdNumbersWithRightCheckDigitAndRealBirthDate() {
        assertTrue(IdCardValidator.isValid("11010519491231002X"));
        assertTrue(IdCardValidator.isValid("11010519491231002x"));
        assertTrue(IdCardValidator.isValid("320102198811110019"));
    }

    @Test
    public void rejectsWrongCheckDigitBadDateAndWrongShape() {
        // This differs from the valid 320102198811110019 only in its last character, so the check
        // digit alone rejects it.
        assertFalse(IdCardValidator.isValid("320102198811110018"));
        // check digit is right, but 1988-02-30 does not exist
        assertFalse(IdCardValidator.isValid("320102198802300013"));
        // check digit is right, but the birth date lies in the future
        assertFalse(IdCardValidator.isValid("320102209901010012"));
        // Seventeen characters fail here, and so does a letter other than X in the last place.
        assertFalse(IdCardValidator.isValid("32010219881111001"));
        assertFalse(IdCardValidator.isValid("32010219881111001A"));
        assertFalse(IdCardValidator.isValid(""));
        assertFalse(IdCardValidator.isValid(null));
    }

    @Test
    public void mobileNumbers() {
        assertTrue(IdCardValidator.isMobileNumber("13812345678"));
        assertTrue(IdCardValidator.isMobileNumber("19912345678"));
        assertFalse(IdCardValidator.isMobileNumber("12812345678"));
        assertFalse(IdCardValidator.isMobileNumber("1381234567"));
        assertFalse(IdCardValidator.isMobileNumber("138123456789"));
        assertFalse(IdCardValidator.isMobileNumber("1381234567a"));
        assertFalse(IdCardValidator.isMobileNumber(""));
    }
}
