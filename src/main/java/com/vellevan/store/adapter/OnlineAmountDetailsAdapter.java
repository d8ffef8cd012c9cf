/*
 * Binds each online-amount record to a row: a trade name reformatted by how many spaces it holds,
 * a signed amount, and a line made of the creation date plus a label for the service type. The
 * name is split on single spaces, and each part is passed through DateUtils.formatLicence or
 * DateUtils.maskPhone depending on its leading character, its length and whether it is all digits.
 * The fields typeLabel and sign are shared across binds and reset at the start of each one.
 */
package com.vellevan.store.adapter;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.vellevan.store.R;
import com.vellevan.store.bean.OnlineAmountRecordItemListInfo;
import com.vellevan.store.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OnlineAmountDetailsAdapter extends BaseQuickAdapter<OnlineAmountRecordItemListInfo.PageBean.ListBean, BaseViewHolder> {

    // 定义输出时间格式
    private String dateFormat = "yyyy.MM.dd";
    private String dateDescription;

    /**
     * Holds the same list object that the constructor received, not a copy.
     */
    private List<OnlineAmountRecordItemListInfo.PageBean.ListBean> records = new ArrayList<>();

    String typeLabel = "";// 业务类型:6开单快单,7充值，8办卡，12手续费，13超值套餐
    String sign = "";//  金额符号


    public OnlineAmountDetailsAdapter(@Nullable List<OnlineAmountRecordItemListInfo.PageBean.ListBean> data) {
        super(R.layout.item_online_amount_details, data);

        this.records = data;
    }


    @Override
    protected void convert(BaseViewHolder holder, OnlineAmountRecordItemListInfo.PageBean.ListBean bean) {

        int position = holder.getLayoutPosition();
        Log.d(TAG, "convert: layoutPosition=" + position);
        boolean isShow = false;

        // The divider is hidden only at layout position 1 and shown at every other position. That
        // position counts any header views.
        if (1 != position) {
            isShow = true;
        }else {
            isShow = false;
        }

        holder.setGone(R.id.dividingLineView, isShow);

        holder.addOnClickListener(new int[]{R.id.itemRelativeLayout});

        // This raw trade name stays on screen when the name holds three or more spaces, because
        // none of the count branches below matches that case.
        holder.setText(R.id.nameAppCompatTextView, bean.getTradeName());

        AppCompatTextView nameAppCompatTextView = holder.getView(R.id.nameAppCompatTextView);
        if (TextUtils.isEmpty(bean.getTradeName())) {
            holder.setText(R.id.nameAppCompatTextView, "-");
        } else {
            String tradeName = bean.getTradeName();
            String tradePhone = bean.getTradePhone();

            // Counts single spaces only, so "A B" gives 1 and a name split by a full-width space
            // gives 0.
            int count = countOccurrences(tradeName, " ");
            if (count == 0) {
                // A one-part name is treated as a licence when its first character is in the fixed
                // character set and it is 7 or 8 characters long.
                if ("京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领".contains(tradeName.substring(0, 1)) && (tradeName.length() == 7 || tradeName.length() == 8)) {
                    nameAppCompatTextView.setText(DateUtils.formatLicence(tradeName));
                } else {
                    nameAppCompatTextView.setText("-");
                    // Otherwise a name that is exactly 11 ASCII digits is masked with maskPhone,
                    // and any other name is shown unchanged.
                    if (tradeName.length() == 11 && isNumeric(tradeName)) {
                        nameAppCompatTextView.setText(DateUtils.maskPhone(tradeName));
                    } else {
                        nameAppCompatTextView.setText(tradeName);
                    }
                }

            } else if (count == 1) {
                // The limit -1 keeps trailing empty strings, so "X " splits into "X" and "", and
                // index 1 exists. With the default limit the trailing empty part would be dropped
                // and index 1 would throw.
                String tradeName1 = tradeName.split(" ", -1)[0];
                String tradeName2 = tradeName.split(" ", -1)[1];

                if (!tradeName1.isEmpty() && "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领".contains(tradeName1.substring(0, 1)) && (tradeName1.length() == 7 || tradeName1.length() == 8)) {
                    nameAppCompatTextView.setText(DateUtils.formatLicence(tradeName1));
                    // The second part is masked only when it is 11 digits and equals tradePhone.
                    // Otherwise it is appended as is after a full-width space.
                    if (tradeName2.length() == 11 && isNumeric(tradeName2) && tradePhone.equals(tradeName2)) {
                        nameAppCompatTextView.setText(DateUtils.formatLicence(tradeName1) + "　" + DateUtils.maskPhone(tradeName2));
                    } else {
                        nameAppCompatTextView.setText(DateUtils.formatLicence(tradeName1) + "　" + tradeName2);
                    }

                } else {
                    // When the first part does not pass the licence test, it is treated as a phone
                    // and masked, and the second part is appended unchanged.
                    nameAppCompatTextView.setText(DateUtils.maskPhone(tradeName1) + "　" + tradeName2);
                }

            } else if (count == 2) {
                String tradeName1 = tradeName.split(" ", -1)[0];
                String tradeName2 = tradeName.split(" ", -1)[1];
                String tradeName3 = tradeName.split(" ", -1)[2];

                // A three-part name is always shown as licence, masked phone and third part, with
                // no checks on the parts.
                nameAppCompatTextView.setText(DateUtils.formatLicence(tradeName1) + "　" + DateUtils.maskPhone(tradeName2) + "　" + tradeName3);

            }

        }
        holder.setText(R.id.amountAppCompatTextView, DateUtils.formatMoney(bean.getMoney()));
        // typeLabel and sign are fields and are reset per row. A service type other than 6, 7,
        // 8, 12 or 13 shows no label and no sign.
        typeLabel = "";
        sign = "";
        if ("6".equals(bean.getServiceType())){
            typeLabel = "开单/快单";
            sign = "+";

        }else if ("7".equals(bean.getServiceType())){
            typeLabel = "充值";
            sign = "+";
        }else if ("8".equals(bean.getServiceType())){
            typeLabel = "办卡";
            sign = "+";
        }else if ("12".equals(bean.getServiceType())){
            typeLabel = "手续费";
            sign = "-";
        }else if ("13".equals(bean.getServiceType())){
            typeLabel = "超值套餐";
            sign = "+";
        }
        holder.setText(R.id.amountAppCompatTextView,  sign+DateUtils.formatMoney(bean.getMoney()));

        // A createDate of 0 drops both the date and the separator. For a nonzero date with service
        // type "7", the line reads the formatted date, "  ·  ", then the top-up label.
        if (0 == bean.getCreateDate()) {
            dateDescription = "";
        } else {
            dateDescription = "  ·  ";
            dateDescription = DateUtils.formatDate(bean.getCreateDate(), dateFormat) + dateDescription;
        }
        holder.setText(R.id.describeAppCompatTextView, dateDescription + typeLabel);

    }

    /**
     * Pattern "[0-9]*" with matches() requires every character to be an ASCII digit, so "0123" is
     * true, "12a" is false and the empty string is true.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*"); //和/ [0-9]*/的含义一样
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        } else {
            return true;
        }

    }

    // 判断空格出现的次数  这里是一个字符串里面判断字符出现的次数
    public static int countOccurrences(String haystack, String needle) {
        // Each match cuts the string just past the needle and searches again, so the count is of
        // non-overlapping matches: "a b c" with " " gives 2, and "aaa" with "aa" gives 1.
        int count = 0;
        while (true) {
            int index = haystack.indexOf(needle);
            if (index >= 0) {
                count++;
                haystack = haystack.substring(index + needle.length());
            } else {
                break;
            }
        }
        return count;
    }
}
