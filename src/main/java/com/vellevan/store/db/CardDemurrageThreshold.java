package com.vellevan.store.db;

import org.litepal.crud.DataSupport;

/**
 * Stored through LitePal's DataSupport. The limits below which a card or coupon row is shown in
 * red: days left before a stored-value or times card expires, the stored-value balance and the
 * times-card count.
 */
public class CardDemurrageThreshold extends DataSupport {

    private int valueCardDays; // 储值卡到期天数
    private int countCardDays; // 次卡到期天数
    private double valueThreshold; // 储值卡余额
    private int countThreshold; // 次卡剩余次数

    public int getValueCardDays() {
        return valueCardDays;
    }

    public int getCountCardDays() {
        return countCardDays;
    }

    public double getValueThreshold() {
        return valueThreshold;
    }

    public int getCountThreshold() {
        return countThreshold;
    }

    public void setValueCardDays(int valueCardDays) {
        this.valueCardDays = valueCardDays;
    }

    public void setCountCardDays(int countCardDays) {
        this.countCardDays = countCardDays;
    }

    public void setValueThreshold(double valueThreshold) {
        this.valueThreshold = valueThreshold;
    }

    public void setCountThreshold(int countThreshold) {
        this.countThreshold = countThreshold;
    }
}
