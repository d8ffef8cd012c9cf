package com.vellevan.store.bean;

/**
 * The reminder text chosen for a business and whether it is also sent to the customer.
 */
public class RemindContentInfo {

    private String conten;
    private boolean checked;

    public RemindContentInfo(String conten, boolean checked) {
        this.conten = conten;
        this.checked = checked;
    }

    public String getConten() {
        return conten;
    }

    public boolean isChecked() {
        return checked;
    }
}
