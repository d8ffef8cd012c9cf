/*
 * Shows the posters handed in through newInstance as a two-column grid. A tapped poster is
 * announced on the default EventBus with code 11024 and the poster as payload. The list is stored
 * in the arguments bundle, read back in onCreate and given to the adapter in initEvents.
 */
package com.vellevan.store.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vellevan.store.R;
import com.vellevan.store.adapter.PosterItemAdapter;
import com.vellevan.store.config.EventMessage;
import com.vellevan.store.bean.Promotions;
import com.vellevan.store.decoration.SpaceItemDecoration;
import com.vellevan.store.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PosterListFragment extends BaseFragment {

    public static final String KEY_POSTER_LIST_DATA = "key_all_poster_list_data";
    private ArrayList<Promotions.ListBean> posterList;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public static PosterListFragment newInstance(List<Promotions.ListBean> posters) {
        PosterListFragment fragment = new PosterListFragment();
        // Copies into an ArrayList because putParcelableArrayList accepts only that type. The
        // caller's list is left untouched, and later changes to it are not seen here.
        ArrayList<Promotions.ListBean> posterList = new ArrayList<>();
        posterList.addAll(posters);
        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_POSTER_LIST_DATA, posterList);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_poster_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, posterList stays null and is passed to the adapter as it is.
        if (getArguments() != null) {
            posterList = getArguments().getParcelableArrayList(KEY_POSTER_LIST_DATA);
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        GridLayoutManager layoutManager = new GridLayoutManager(_mActivity, 2);
        // Spacing of 20 dp, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dip2px(_mActivity, 20.0F)));
        recyclerView.setLayoutManager(layoutManager);
        PosterItemAdapter adapter = new PosterItemAdapter(posterList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Reads the item at the tapped position from the adapter's data and posts it only when
            // it is a Promotions.ListBean.
            Object item = adapter1.getData().get(position);
            if (item instanceof Promotions.ListBean) {
                Promotions.ListBean posterList = (Promotions.ListBean) item;
                EventBus.getDefault().post(new EventMessage(11024, posterList));
            }
        });
    }
}
