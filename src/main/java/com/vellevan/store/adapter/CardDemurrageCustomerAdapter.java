/*
 * Renders customer rows for card and coupon reminders, with cardFilterType fixed at construction
 * to choose what each row shows and highlights. Types "2", "4" and "6" show usable balance, "3"
 * and "5" show remaining uses, and "6" switches to the attached coupon when there is one. The
 * thresholds set through setCondition decide when values turn the highlight color, so they must be
 * set before rows bind for types 2 to 5. Each bind also queries LitePal for a stored
 * OwnerInformation with the item's id to pick the selection icon.
 */
package com.vellevan.store.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.vellevan.store.R;
import com.vellevan.store.bean.CardVoucherScreeningInfo;
import com.vellevan.store.db.CardDemurrageThreshold;
import com.vellevan.store.db.OwnerInformation;
import com.vellevan.store.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.litepal.crud.DataSupport;

public class CardDemurrageCustomerAdapter extends BaseQuickAdapter<CardVoucherScreeningInfo.DataBean.ListBean, BaseViewHolder> {

    /**
     * Threshold record read in convert only on the filter type 2 to 5 paths.
     */
    private CardDemurrageThreshold condition;

    /**
     * Does not rebind anything; call refresh afterwards so that visible rows pick up the new
     * limits.
     */
    public void setCondition(CardDemurrageThreshold condition) {
        this.condition = condition;
    }

    private String cardFilterType;

    public CardDemurrageCustomerAdapter(@Nullable List<CardVoucherScreeningInfo.DataBean.ListBean> list, String cardFilterType) {
        super(R.layout.item_card_demurrage_customer, list);
        this.cardFilterType = cardFilterType;
    }

    /**
     * Rebinds all rows, which also re-runs the selection query for each visible row.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CardVoucherScreeningInfo.DataBean.ListBean item) {
        int layoutPosition = helper.getLayoutPosition();
        helper.addOnClickListener(new int[]{R.id.itemLinearLayout});
        Log.d(TAG, "加载的位置是=" + layoutPosition);

        // name
        if (item.getMember() != null) {
            // A non-empty name gives its first character as the initial on the close-button
            // background; a null or empty name shows "-", no initial and the default icon.
            if (!TextUtils.isEmpty(item.getMember().getName())) {
                helper.setText(R.id.surnameAppCompatTextView, item.getMember().getName().substring(0, 1));
                helper.setText(R.id.nameAppCompatTextView, item.getMember().getName());
                helper.setBackgroundRes(R.id.surnameAppCompatTextView, R.drawable.bg_btn_close);
            } else {
                helper.setText(R.id.nameAppCompatTextView, "-");
                helper.setText(R.id.surnameAppCompatTextView, "");
                helper.setBackgroundRes(R.id.surnameAppCompatTextView, R.mipmap.def_icon);
            }

            // 手机号
            String dM = DateUtils.maskPhone(item.getMember().getUsername());
            helper.setText(R.id.phoneNoAppCompatTextView, dM);
        }

        // 会员卡信息
        if (item.getMemberCard() != null) {
            helper.setText(R.id.packageCardAppCompatTextView, item.getMemberCard().getName() + "");
            String cardType = item.getMemberCard().getCardType();
            // Only card types "1", "2" and "3" set a label; other values leave the label
            // untouched.
            if ("1".equals(cardType)) {
                // 储值卡
                helper.setText(R.id.discountCardAppCompatTextView, "储值卡");
            } else if ("2".equals(cardType)) {
                // 折扣卡
                helper.setText(R.id.discountCardAppCompatTextView, "折扣卡");
            } else if ("3".equals(cardType)) {
                // 次卡
                helper.setText(R.id.discountCardAppCompatTextView, "次卡");
            }

            // 适用范围
            String scopeType = "";
            // Only scope "1" and "2" map to text; any other value leaves scopeType empty, so the
            // permission line starts with " · ".
            if ("1".equals(item.getMemberCard().getScopeType())) {
                // 全场通用
                scopeType = "全场通用";
            } else if ("2".equals(item.getMemberCard().getScopeType())) {
                // 指定服务
                scopeType = "指定服务/商品";
            }

            // A null or empty end date means no expiry and is shown grey. Otherwise the remaining
            // days are shown, and filters 2 and 3 highlight them only when they are strictly below
            // the day threshold: with a threshold of 7, 5 days left is highlighted but 7 days is
            // grey.
            if (TextUtils.isEmpty(item.getMemberCard().getDurationEnd())) {
                // 永久有效
                helper.setText(R.id.maturityTimeAppCompatTextView, "永久有效");
                helper.setTextColor(R.id.maturityTimeAppCompatTextView, Color.parseColor("#ff999999"));
            } else {
                // 距离到期天数
                if ("2".equals(cardFilterType)) {
                    if (condition.getValueCardDays() > item.getLastDays()) {
                        helper.setTextColor(R.id.maturityTimeAppCompatTextView, Color.parseColor("#fff62027"));
                    } else {
                        helper.setTextColor(R.id.maturityTimeAppCompatTextView, Color.parseColor("#ff999999"));
                    }
                } else if ("3".equals(cardFilterType)) {
                    if (condition.getCountCardDays() > item.getLastDays()) {
                        helper.setTextColor(R.id.maturityTimeAppCompatTextView, Color.parseColor("#fff62027"));
                    } else {
                        helper.setTextColor(R.id.maturityTimeAppCompatTextView, Color.parseColor("#ff999999"));
                    }
                }
                helper.setText(R.id.maturityTimeAppCompatTextView, item.getLastDays() + " 天到期");
            }

            // 卡权限
            if ("2".equals(cardFilterType) || ("4").equals(cardFilterType)) {
                // The discount is multiplied by ten and truncated to an int, so 0.75 shows as 7折
                // and 0.8 as 8折.
                helper.setText(R.id.cardPermissionAppCompatTextView, scopeType + " · " + (int)(item.getMemberCard().getDiscount() * 10.0) + "折 · ");
           } else {
                helper.setText(R.id.cardPermissionAppCompatTextView, scopeType + " · ");
            }

            // Filters 2 and 3 put the value column in the highlight color and never recolor it
            // later, so it stays highlighted. Every other filter highlights the expiry text
            // instead, overriding the grey chosen above.
            if ("2".equals(cardFilterType) || "3".equals(cardFilterType)) {
                helper.setTextColor(R.id.timeAppCompatTextView, Color.parseColor("#fff62027"));
             } else {
                helper.setTextColor(R.id.maturityTimeAppCompatTextView, Color.parseColor("#fff62027"));
            }

            if ("2".equals(cardFilterType) || "4".equals(cardFilterType) || "6".equals(cardFilterType)) {
                // 可用余额
                if (item.getMemberCard() != null) {
                    helper.setText(R.id.timeAppCompatTextView, "" + DateUtils.formatMoney(item.getMemberCard().getMoneyUsable()));
                }

                if ("4".equals(cardFilterType)) {
                    // A balance strictly under the value threshold is highlighted, otherwise dark
                    // grey: with a threshold of 100, a usable balance of 99.5 is highlighted and
                    // exactly 100 is not.
                    if (condition.getValueThreshold() > item.getMemberCard().getMoneyUsable()) {
                        helper.setTextColor(R.id.timeAppCompatTextView, Color.parseColor("#fff62027"));
                    } else {
                        helper.setTextColor(R.id.timeAppCompatTextView, Color.parseColor("#ff333333"));
                    }
                }

            } else {
                if ("5".equals(cardFilterType)) {
                    // Applies the same strict comparison to the remaining count, so a count equal
                    // to the threshold stays dark grey.
                    if (condition.getCountThreshold() > item.getLastCount()) {
                        helper.setTextColor(R.id.timeAppCompatTextView, Color.parseColor("#fff62027"));
                    } else {
                        helper.setTextColor(R.id.timeAppCompatTextView, Color.parseColor("#ff333333"));
                    }
                }
                // 剩余次数
                helper.setText(R.id.timeAppCompatTextView, "余 " + item.getLastCount() + " 次");
            }
        }


        // Runs only when a coupon and its template exist, and overwrites the card name, expiry,
        // permission, badge and value set above. Template type "1" is shown as a reduction coupon
        // with the orange ticket, and every other type as a gift coupon with the green ticket.
        if ("6".equals(cardFilterType)) {
            // 优惠券
            if (item.getCouponMember() != null && item.getCouponMember().getTemp() != null) {
                helper.setText(R.id.packageCardAppCompatTextView, item.getCouponMember().getTemp().getName());

                String tempType = item.getCouponMember().getTemp().getType();
                FrameLayout frameLayout = (FrameLayout) helper.getView(R.id.frameLayout);

                // 距离到期时间
                helper.setTextColor(R.id.maturityTimeAppCompatTextView, Color.parseColor("#fff62027"));

                // 距离到期天数
                helper.setText(R.id.maturityTimeAppCompatTextView, item.getLastDays() + "天到期");

                // 卡权限
                helper.setText(R.id.cardPermissionAppCompatTextView, "满" + DateUtils.formatMoney(item.getCouponMember().getTemp().getMoneyCondition()) + "元可用 · ");

                // 优惠券
                if ("1".equals(tempType)) {
                    helper.setText(R.id.discountCardAppCompatTextView, "满减券");
                    frameLayout.setBackgroundResource(R.drawable.bg_card_ticket_orange);
                    helper.setText(R.id.timeAppCompatTextView, "" + DateUtils.formatMoney(item.getCouponMember().getTemp().getMoneyReduce()));
                } else {
                    helper.setText(R.id.discountCardAppCompatTextView, "礼品券");
                    helper.setText(R.id.timeAppCompatTextView, "" + DateUtils.formatMoney(item.getCouponMember().getTemp().getMoneyGift()));
                    frameLayout.setBackgroundResource(R.drawable.bg_card_ticket_green);
                }

                helper.setTextColor(R.id.timeAppCompatTextView, Color.parseColor("#ff333333"));
            }
        }

        // 是否已选中
        List<OwnerInformation> nameList = DataSupport.where("uniqueIdentification = ? ", item.getId()).find(OwnerInformation.class);
        // A stored OwnerInformation with this id marks the row as chosen; otherwise the icon tells
        // apart members with a username from rows without one.
        if (nameList.size() > 0) {
            helper.setImageResource(R.id.choiceAppCompatImageView, R.mipmap.warn_item_checked);
        } else {
            if (item.getMember() != null && !TextUtils.isEmpty(item.getMember().getUsername())) {
                helper.setImageResource(R.id.choiceAppCompatImageView, R.mipmap.warn_uncheck);
            } else {
                helper.setImageResource(R.id.choiceAppCompatImageView, R.mipmap.warn_item_unchecked);
            }
        }
    }
}
