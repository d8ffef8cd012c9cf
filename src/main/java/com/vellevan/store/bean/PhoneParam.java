/*
 * Mutable holder for one phone number string, with a getter and setter.
 */
package com.vellevan.store.bean;

public class PhoneParam {

    String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
