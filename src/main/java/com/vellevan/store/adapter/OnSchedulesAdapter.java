/*
 * Binds one scheduled card or voucher entry per row, in one of two modes fixed when the adapter is
 * built. Mode "1" shows the member as a one-letter avatar, their name, a masked phone and the
 * card's usable balance. Any other mode shows the vehicle brand logo, the formatted plate, phone
 * plus name and the days value. In both modes the choice icon is then chosen by looking up a local
 * LitePal OwnerInformation row for the entry's id. When a row is clicked, setOnItemClick keeps
 * that entry in currentBean.
 */
package com.vellevan.store.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.vellevan.store.R;
import com.vellevan.store.bean.CardVoucherScreeningInfo;
import com.vellevan.store.db.CardDemurrageThreshold;
import com.vellevan.store.db.OwnerInformation;
import com.vellevan.store.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class OnSchedulesAdapter extends BaseQuickAdapter<CardVoucherScreeningInfo.DataBean.ListBean, BaseViewHolder> {


    private com.vellevan.store.db.CardDemurrageThreshold listener;


    /**
     * Assigned in setOnItemClick to the entry at the clicked position, so it holds the most
     * recently clicked entry and stays null until the first click.
     */
    CardVoucherScreeningInfo.DataBean.ListBean currentBean;
    boolean checkable;
    List<OwnerInformation> ownerInformations = new ArrayList<>();
    private int selectedPosition = -1;  //默认为-1，第一个为0。


    /**
     * 展示方式
     * 1             展示车主
     * 2             展示车辆信息
     */
    private String displayMode = "1";

    /**
     * The mode string is stored as given, and convert compares it with "1". Any other value, null
     * included, selects the vehicle layout, because "1".equals(null) is false.
     */
    public OnSchedulesAdapter(@Nullable List<CardVoucherScreeningInfo.DataBean.ListBean> data, String displayMode) {
        super(R.layout.item_on_schedule, data);
        this.displayMode = displayMode;
    }


    /**
     * A full rebind reruns convert for each visible row, and with it the OwnerInformation query
     * that picks the choice icon.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public void setOnItemClick(View view, int position) {
        super.setOnItemClick(view, position);
        // getItem resolves the position against the adapter's data list, so the position must
        // index that list.
        currentBean = getItem(position);
        Log.d(TAG, "位置=" + position + currentBean.getMember().getUsername());

    }

    @Override
    protected void convert(BaseViewHolder holder, CardVoucherScreeningInfo.DataBean.ListBean bean) {
        int layoutPosition = holder.getLayoutPosition();

        CardVoucherScreeningInfo.DataBean.ListBean.MemberBean member = bean.getMember();
        bean.getCouponMember();

        // Registers itemLinearLayout as a clickable child, so taps on it reach the adapter's
        // child-click listener.
        holder.addOnClickListener(new int[]{R.id.itemLinearLayout});

        if ("1".equals(displayMode)) {

            // In setGone, true leaves the view visible and false hides it. Mode "1" therefore
            // shows the text avatar and hides the logo image, and the else branch does the
            // opposite.
            holder.setGone(R.id.autoLogosAppCompatTextView, true);
            holder.setGone(R.id.autoLogosAppCompatImageView, false);

            if (null != member) {

                String name = member.getName();

                // 姓名为空时显示默认头像，否则显示姓名首字
                if (TextUtils.isEmpty(name)) {
                    holder.setText(R.id.autoLogosAppCompatTextView, "");
                    holder.setBackgroundRes(R.id.autoLogosAppCompatTextView, R.mipmap.def_icon);
                } else {
                    // Takes the first UTF-16 char of the name as the avatar, so "Ann" shows "A".
                    // An empty or null name never gets here, because it takes the default-icon
                    // branch above.
                    holder.setText(R.id.autoLogosAppCompatTextView, name.substring(0, 1));
                    holder.setBackgroundRes(R.id.autoLogosAppCompatTextView, R.drawable.bg_btn_close);
                }

                // Uses the same emptiness test as the avatar, so a row with the default icon also
                // shows "-" in place of a name.
                holder.setText(R.id.licensePlateAppCompatTextView, !TextUtils.isEmpty(name) ? name : "-");
                holder.setText(R.id.phoneNoAppCompatTextView, DateUtils.maskPhone(member.getUsername()));

            } else {
                // 无车主信息时显示默认头像
                holder.setText(R.id.autoLogosAppCompatTextView, "");
                holder.setBackgroundRes(R.id.autoLogosAppCompatTextView, R.mipmap.def_icon);
                holder.setText(R.id.licensePlateAppCompatTextView, "-");
                holder.setText(R.id.phoneNoAppCompatTextView, "-");
            }
            // The balance text is only shown when card data exists.
            CardVoucherScreeningInfo.DataBean.ListBean.MemberCardBean memberCard = bean.getMemberCard();
            if (memberCard != null) {
                // 卡内可用余额
                holder.setText(R.id.maturityTimeAppCompatTextView, "" + DateUtils.formatMoney(memberCard.getMoneyUsable()));
            } else {
                holder.setText(R.id.maturityTimeAppCompatTextView, "");
            }
        } else {
            holder.setGone(R.id.autoLogosAppCompatTextView, false);
            holder.setGone(R.id.autoLogosAppCompatImageView, true);

            //  车牌号
            CardVoucherScreeningInfo.DataBean.ListBean.MotorBean vehicle = bean.getMotor();
            if (vehicle != null) {

                // An empty or null licence shows "-" rather than going through formatLicence.
                if (TextUtils.isEmpty(vehicle.getLicence())) {

                    holder.setText(R.id.licensePlateAppCompatTextView, "-");
                } else {

                    holder.setText(R.id.licensePlateAppCompatTextView, DateUtils.formatLicence(vehicle.getLicence()));
                }
            } else {
                holder.setText(R.id.licensePlateAppCompatTextView, "-");
            }
            // 品牌logo
            if (vehicle != null && vehicle.getMotorBrand() != null) {
                if (vehicle.getMotorBrand() != null && !TextUtils.isEmpty(vehicle.getMotorBrand().getLogo())) {
                    Glide.with(mContext).load(DateUtils.getImageUrl(vehicle.getMotorBrand().getLogo())).placeholder(R.drawable.ic_def_car).into((ImageView) holder.getView(R.id.autoLogosAppCompatImageView));
                } else {
                    holder.setImageResource(R.id.autoLogosAppCompatImageView, R.drawable.ic_def_car);
                }
            } else {
                holder.setImageResource(R.id.autoLogosAppCompatImageView, R.drawable.ic_def_car);
            }
            // 电话号码
            if (null != member) {
                // With both fields empty the row shows "-". With only a username it shows the
                // masked username followed by a full-width space and " - ". In every other case,
                // including a name with an empty username, it shows the masked username, a
                // full-width space and the name.
                if (TextUtils.isEmpty(member.getUsername()) && TextUtils.isEmpty(member.getName())) {
                    holder.setText(R.id.phoneNoAppCompatTextView, "-");
                } else if (!TextUtils.isEmpty(member.getUsername()) && TextUtils.isEmpty(member.getName())) {
                    holder.setText(R.id.phoneNoAppCompatTextView, DateUtils.maskPhone(member.getUsername()) + "　 - ");
                } else {
                    holder.setText(R.id.phoneNoAppCompatTextView, DateUtils.maskPhone(member.getUsername()) + "　" + member.getName());
                }
            } else {
                holder.setText(R.id.phoneNoAppCompatTextView, "-");
            }
            // 过期天数
            holder.setText(R.id.maturityTimeAppCompatTextView, bean.getLastDays() + " 天");
        }

        // Looks up local OwnerInformation rows whose uniqueIdentification equals this entry's id,
        // once per bind. Any match shows warn_item_checked, whatever the display mode.
        List<OwnerInformation> openLists = DataSupport.where("uniqueIdentification = ? ", bean.getId()).find(OwnerInformation.class);
        if (openLists.size() > 0) {
            holder.setImageResource(R.id.choiceAppCompatImageView, R.mipmap.warn_item_checked);
        } else {
            // Without a match, a member with a non-empty username gets warn_uncheck. A missing
            // member or an empty username gets warn_item_unchecked.
            if (null != member && !TextUtils.isEmpty(member.getUsername())){
                holder.setImageResource(R.id.choiceAppCompatImageView, R.mipmap.warn_uncheck);
            }else {
                holder.setImageResource(R.id.choiceAppCompatImageView, R.mipmap.warn_item_unchecked);
            }
        }

    }


    public void setListener(CardDemurrageThreshold listener) {
        this.listener = listener;
    }
}
