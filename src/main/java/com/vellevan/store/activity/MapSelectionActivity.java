/*
 * Lets the user pick a place on an AMap map and returns it with result code 20004, an address
 * under "map_selection_address" and a LatLonPoint under "map_selection_lat_lng". The start point
 * comes from the "js_location_ex" extra: its coordinates, else a geocode of its address, else the
 * device location. Each camera move redraws one red marker at the centre; when a move finishes, a
 * reverse geocode fills tvAddress, selectedAddress and selectedPoint, which the OK button returns.
 * Typing fetches input tips into inputList, and tapping one returns that tip directly. The MapView
 * gets the activity's lifecycle calls forwarded to it.
 */
package com.vellevan.store.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.vellevan.store.R;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.bean.JsLocationInfo;
import com.vellevan.store.bean.LatLngInfo;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class MapSelectionActivity extends BaseActivity implements AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener, TextWatcher, Inputtips.InputtipsListener, AdapterView.OnItemClickListener {
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.input_edit_text)
    AutoCompleteTextView inputEditText;
    @BindView(R.id.input_list)
    ListView inputList;

    private AMap aMap;
    private GeocodeSearch geocodeSearch;
    /**
     * Filled together by a successful reverse geocode, and onItemClick overwrites the point just
     * before finishing; the OK button needs both to be set.
     */
    private LatLonPoint selectedPoint;
    private String selectedAddress;

    /**
     * One options object serves every marker; position() moves it and returns the same builder, so
     * each addMarker draws at the latest point.
     */
    private MarkerOptions markerOptions;
    /**
     * Rows for inputList keyed name, address, lat and lng, in the same order as the adapter's
     * rows; null until the first successful tips response.
     */
    private List<HashMap<String, String>> tipList;

    /**
     * Registers this activity for camera moves and for both geocode directions, whose answers come
     * back through the onCameraChange methods, onGeocodeSearched and onRegeocodeSearched.
     */
    private void initMap() {
        if (mMapView == null) {
            return;
        }
        aMap = mMapView.getMap();
        aMap.setOnCameraChangeListener(this);

        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The map view is used right after super.onCreate, so it must already be bound by then;
        // its own onCreate gets the saved state so the map can restore itself.
        super.onCreate(savedInstanceState);
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_selection;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);

        // The dialog stays up until onRegeocodeSearched dismisses it, that is, until the first
        // reverse geocode after a camera move has finished.
        showDialog();

        inputEditText.addTextChangedListener(this);
        inputList.setOnItemClickListener(this);

        markerOptions = new MarkerOptions()
                .draggable(true)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));

        initMap();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Uses aMap and geocodeSearch from initMap, so initView must have run first. With no
        // extra, none of the three start paths runs.
        Intent intent = getIntent();
        JsLocationInfo jsLocationInfo = intent.getParcelableExtra("js_location_ex");
        if (jsLocationInfo != null) {
            LatLngInfo lngInfo = jsLocationInfo.getLnglat();
            String address = jsLocationInfo.getAddress();
            // A coordinate of exactly 0 on either axis counts as missing: lat 31.2 with lng 0
            // falls through to the address branch.
            if (lngInfo != null && lngInfo.getLat() != 0 && lngInfo.getLng() != 0) {
                LatLng latLng = new LatLng(lngInfo.getLat(), lngInfo.getLng());
                // Zoom 18 with tilt and bearing 0 is used for every camera move in this class.
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18, 0, 0)));
                aMap.clear();
                aMap.addMarker(markerOptions.position(latLng));
            } else if (!TextUtils.isEmpty(address)) {
                address = address.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5.，,。？“”]+", "");
                GeocodeQuery geocodeQuery = new GeocodeQuery(address, null);
                geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
            } else {
                // The location dot is hidden and a fix is requested every 2000 ms; each fix moves
                // the camera there and redraws the single marker.
                MyLocationStyle myLocationStyle = new MyLocationStyle();
                myLocationStyle.showMyLocation(false);
                myLocationStyle.interval(2000);
                //只定位一次
                myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
                aMap.setMyLocationStyle(myLocationStyle);
                aMap.setMyLocationEnabled(true);
                aMap.setOnMyLocationChangeListener(location -> {
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18, 0, 0)));
                    aMap.clear();
                    aMap.addMarker(markerOptions.position(latLng));
                });
            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Recentres on the same target with zoom 18 and tilt and bearing reset, and redraws the
        // marker so it stays under the centre while the map moves; clear() removes all overlays,
        // so only this marker remains.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(cameraPosition.target, 18, 0, 0)));

        aMap.clear();
        aMap.addMarker(markerOptions.position(cameraPosition.target));
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(cameraPosition.target, 18, 0, 0)));

        aMap.clear();
        aMap.addMarker(markerOptions.position(cameraPosition.target));

        //逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、坐标类型。
        LatLonPoint latLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
        // The answer goes to onRegeocodeSearched, the only place selectedAddress is set.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 1, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        // Only rCode 1000 is acted on, and the first address found wins. Moving the camera here
        // does not set the selection itself; that waits for the reverse geocode of the settled
        // camera.
        if (rCode == 1000) {
            List<GeocodeAddress> geocodeAddresses = geocodeResult.getGeocodeAddressList();
            if (geocodeAddresses != null && !geocodeAddresses.isEmpty()) {
                GeocodeAddress geocodeAddress = geocodeAddresses.get(0);
                LatLonPoint latLonPoint = geocodeAddress.getLatLonPoint();
                String formatAddress = geocodeAddress.getFormatAddress();

                LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18, 0, 0)));

                aMap.clear();
                aMap.addMarker(markerOptions.position(latLng));

                Log.e("formatAddress", "formatAddress:" + formatAddress);
                Log.e("formatAddress", "onGeocodeSearched:" + (latLng.latitude) + "," + (latLng.longitude));
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Any other rCode keeps the previous address and point. The dialog is dismissed either
        // way.
        dismissDialog();
        if (rCode == 1000) {
            RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
            RegeocodeQuery regeocodeQuery = result.getRegeocodeQuery();
            // The stored point is the one sent in the query, the camera centre, not a point taken
            // from the returned address.
            LatLonPoint latLonPoint = regeocodeQuery.getPoint();
            String formatAddress = regeocodeAddress.getFormatAddress();
            Log.e("formatAddress", "formatAddress:" + formatAddress);
            Log.e("formatAddress", "LatLonPoint:" + (latLonPoint.getLatitude()) + "," + (latLonPoint.getLongitude()));
            tvAddress.setText(formatAddress);
            selectedAddress = formatAddress;
            selectedPoint = latLonPoint;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each edit, even one that trims to empty, sends its own asynchronous request limited to
        // the city, and every response lands in onGetInputtips.
        String newText = s.toString().trim();
        InputtipsQuery inputQuery = new InputtipsQuery(newText, "");
        inputQuery.setCityLimit(true);
        Inputtips inputTips = new Inputtips(this, inputQuery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        if (rCode == 1000) {
            // A successful response replaces the list. Null entries and entries without a point
            // are skipped, so list positions match adapter rows.
            this.tipList = new ArrayList<>();
            // A null list still leaves tipList empty but keeps the previous adapter, so its rows
            // no longer match and onItemClick's size check ignores clicks on them.
            if (tipList != null) {
                for (int i = 0, size = tipList.size(); i < size; i++) {
                    Tip tip = tipList.get(i);
                    if (tip != null && tip.getPoint() != null) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("name", tip.getName());
                        map.put("address", tip.getDistrict());
                        map.put("lat", String.valueOf(tip.getPoint().getLatitude()));
                        map.put("lng", String.valueOf(tip.getPoint().getLongitude()));
                        this.tipList.add(map);
                    }
                }

                // Rows show the name and district in item_layout's two fields; lat and lng stay as
                // strings for onItemClick.
                SimpleAdapter aAdapter = new SimpleAdapter(getApplicationContext(),
                        this.tipList, R.layout.item_layout,
                        new String[]{"name", "address"}, new int[]{R.id.poi_field_id,
                        R.id.poi_value_id});

                inputList.setAdapter(aAdapter);
                aAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The size check also covers positions from an adapter that tipList no longer matches.
        if (!tipList.isEmpty() && tipList.size() > position) {
            HashMap<String, String> map = tipList.get(position);
            Intent intent = new Intent();
            // Returns the tip's name as the address and its parsed coordinates without a reverse
            // geocode; the strings came from String.valueOf of doubles, so parsing gives the same
            // values back.
            intent.putExtra("map_selection_address", map.get("name"));
            selectedPoint = new LatLonPoint(Double.valueOf(Objects.requireNonNull(map.get("lat"))), Double.valueOf(Objects.requireNonNull(map.get("lng"))));
            intent.putExtra("map_selection_lat_lng", selectedPoint);
            setResult(20004, intent);
            finish();
        }
    }


    @OnClick({R.id.iv_back, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back finishes with no result set, so the caller sees the default cancelled result.
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_ok:
                // Both values come from the last successful reverse geocode; before one arrives,
                // OK only shows a toast.
                if (selectedPoint != null && !TextUtils.isEmpty(selectedAddress)) {
                    Intent intent = new Intent();
                    intent.putExtra("map_selection_address", selectedAddress);
                    intent.putExtra("map_selection_lat_lng", selectedPoint);
                    setResult(20004, intent);
                    finish();
                } else {
                    showToast("地址选择有误");
                }
                break;
            default:
                break;
        }
    }
}
