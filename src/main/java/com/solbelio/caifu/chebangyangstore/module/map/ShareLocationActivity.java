/*
 * Lets the user pick a place near the current position and returns it to the caller. doBusiness
 * starts locating: a last known system fix fills locationList first, then the single AMap fix in
 * onLocationChanged clears and refills it. Both paths set curPoint, which every listed item takes
 * as its coordinates. showLocations rebuilds showList from locationList for the adapter, either in
 * full or filtered by a typed keyword, with the keyword itself as the first item. Tapping a row
 * returns that showList item and finishes.
 */
package com.solbelio.caifu.chebangyangstore.module.map;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.DPoint;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 选择地点：先列出系统已有的最近一次定位，再用高德定位取当前位置及其地址替换之；
 * 也可输入地址或关键字，以输入的文字作为当前坐标处的地点名称，或筛选已有的地址。
 * 点选一项后以结果码 999、extra "cur_location"（SearchAddressInfo）返回，添加店铺和考勤组页读取它。
 */
public class ShareLocationActivity extends BaseActivity implements AMapLocationListener {
    /**
     * Sent as the result code itself rather than RESULT_OK, so a caller must compare resultCode
     * against this value.
     */
    public static final int RESULT_LOCATION = 999;
    public static final String EXTRA_LOCATION = "cur_location";

    private EditText searchEdt;
    private TextView curLocationTxt;
    private ListView addressLv;
    private AddressAdapter adapter;
    /**
     * Addresses known for the current position; the list shows these or a filtered view of them.
     */
    private List<SearchAddressInfo> locationList = new ArrayList<>();
    /**
     * What the ListView shows. The adapter and the click listener both read it by position, so it
     * only changes inside showLocations, which notifies the adapter afterwards.
     */
    private List<SearchAddressInfo> showList = new ArrayList<>();
    /**
     * Coordinates of the latest fix, null until one arrives. While it is null, search refuses to
     * run; once it is set, locationFailed stays silent.
     */
    private DPoint curPoint;
    /**
     * Created in startLocation, then stopped and destroyed in onDestroy. It may be null if its
     * constructor throws, or it may be set but unconfigured if a later setup call throws.
     */
    private AMapLocationClient mLocationClient;

    @Override
    public int bindLayout() {
        return R.layout.activity_share_location;
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_share_location_lly));
        setToolBarTitle("选择地点");
        searchEdt = $(R.id.edt_search_address);
        curLocationTxt = $(R.id.txt_cur_location);
        addressLv = $(R.id.lv_address);
        addressLv.setEmptyView($(R.id.txt_address_empty));
        adapter = new AddressAdapter();
        addressLv.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        $(R.id.btn_search_address).setOnClickListener(this);
        searchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs the search. Returning true consumes it,
                // and any other action falls through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        addressLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // position indexes showList, the same list the adapter counts, so the returned
                // item is the tapped row.
                intent.putExtra(EXTRA_LOCATION, showList.get(position));
                setResult(RESULT_LOCATION, intent);
                finish();
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        startLocation();
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.btn_search_address) {
            search();
        }
    }

    /**
     * The newest fix a system provider already holds is listed at once; the AMap fix replaces it
     * when it arrives.
     */
    private void startLocation() {
        curLocationTxt.setText("正在定位…");
        // Runs before the AMap client is created, so a cached fix is listed even if the client
        // setup below throws.
        useLastKnownLocation();
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Asks for a single fix, so onLocationChanged is expected once per start rather than
            // repeatedly.
            option.setOnceLocation(true);
            // Without this, getAddress, getPoiName, getStreet and the other address fields read in
            // onLocationChanged would carry no address text.
            option.setNeedAddress(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(this);
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
            // A failure to set up the client takes the same path as a failed fix.
            locationFailed();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // An AMap error code of 0 means the fix succeeded; a null result or any other code counts
        // as a failure.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            curPoint = new DPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            String address = aMapLocation.getAddress();
            if (Utils.isStringEmpty(address)) {
                // Without a geocoded address the coordinates text is used instead, for example
                // 31.230416,121.473700.
                address = formatPoint(curPoint);
            }
            // Clearing here drops the entry made from the cached fix. curPoint is already the AMap
            // position, so every item added below carries the new coordinates.
            locationList.clear();
            // addLocation skips empty names and titles that are already listed, so a POI and an
            // AOI with the same name give one row.
            addLocation(aMapLocation.getPoiName(), address);
            addLocation(aMapLocation.getAoiName(), address);
            if (!Utils.isStringEmpty(aMapLocation.getStreet())) {
                // For example, street 人民路 plus number 8号 gives the title 人民路8号, and the address is
                // province + city + district + 人民路8号. A null part becomes "" rather than the text
                // "null".
                String street = aMapLocation.getStreet() + nullToEmpty(aMapLocation.getStreetNum());
                addLocation(street, nullToEmpty(aMapLocation.getProvince()) + nullToEmpty(aMapLocation.getCity())
                        + nullToEmpty(aMapLocation.getDistrict()) + street);
            }
            // Added last so that named places come first. It is skipped if an earlier entry
            // already has this title.
            addLocation("当前位置", address);
            curLocationTxt.setText("当前位置：" + address);
            // The empty keyword lists every known address and discards any earlier search filter.
            showLocations("");
        } else {
            locationFailed();
        }
    }

    /**
     * Only reported when no fix at all is known, since a system fix may already be listed.
     */
    private void locationFailed() {
        // If the cached fix already set curPoint, its list stays and the failure is not shown.
        if (curPoint == null) {
            curLocationTxt.setText("定位失败");
            showToast("定位失败");
        }
    }

    /**
     * Uses the newest fix any system provider still holds (GPS works offline), if there is one.
     */
    private void useLastKnownLocation() {
        Location best = null;
        try {
            LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) {
                // getProviders(true) returns only enabled providers. The loop keeps the fix with
                // the largest getTime, which is the newest.
                for (String provider : manager.getProviders(true)) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                }
            }
        } catch (SecurityException e) {
            // Without location permission the lookup throws here. best keeps whatever was found
            // before the throw, and if nothing was found the method returns silently.
            e.printStackTrace();
        }
        if (best == null) {
            return;
        }
        curPoint = new DPoint(best.getLatitude(), best.getLongitude());
        locationList.clear();
        // Only one entry, titled 当前位置, with the coordinate text as its address because no
        // geocoding happens on this path.
        addLocation("当前位置", formatPoint(curPoint));
        curLocationTxt.setText("当前位置：" + formatPoint(curPoint));
        showLocations("");
    }

    private void addLocation(String title, String address) {
        // Titles that Utils.isStringEmpty rejects are dropped.
        if (Utils.isStringEmpty(title)) return;
        for (SearchAddressInfo info : locationList) {
            // Duplicates are matched on title alone, so the first address added under a title
            // wins.
            if (info.title.equals(title)) return;
        }
        // Every item receives the curPoint reference held at the time it is added.
        locationList.add(new SearchAddressInfo(title, address, curPoint));
    }

    /**
     * The typed text becomes the place name at the current coordinates, listed first; known
     * addresses containing it follow.
     */
    private void search() {
        // Trimmed, so input that is only spaces counts as empty.
        String keyWord = searchEdt.getText().toString().trim();
        if (Utils.isStringEmpty(keyWord)) {
            showToast("请输入地址或关键字");
            return;
        }
        // The typed item takes curPoint as its coordinates, so a search cannot run before any fix
        // exists.
        if (curPoint == null) {
            showToast("定位中，请稍后再试");
            return;
        }
        showLocations(keyWord);
    }

    private void showLocations(String keyWord) {
        showList.clear();
        if (!Utils.isStringEmpty(keyWord)) {
            // The keyword becomes both the title and the address of an extra first item.
            showList.add(new SearchAddressInfo(keyWord, keyWord, curPoint));
        }
        for (SearchAddressInfo info : locationList) {
            // A case-sensitive substring match on either field; for example, 人民 matches 人民路8号. An
            // empty keyword lets every item through.
            if (keyWord.isEmpty() || info.title.contains(keyWord) || info.addressName.contains(keyWord)) {
                showList.add(info);
            }
        }
        // Must follow the rebuild so the ListView re-reads the new count and rows.
        adapter.notifyDataSetChanged();
    }

    private static String formatPoint(DPoint point) {
        // Locale.CHINA keeps '.' as the decimal separator on any device. The output puts latitude
        // first and rounds to six decimals, so 31.2304161 becomes 31.230416.
        return String.format(Locale.CHINA, "%.6f,%.6f", point.getLatitude(), point.getLongitude());
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if the constructor in startLocation threw.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    private class AddressAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return showList.size();
        }

        @Override
        public SearchAddressInfo getItem(int position) {
            return showList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Items have no ids of their own, so the position serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused, and a new one is inflated only when none is given.
            if (convertView == null) {
                // attachToRoot is false because the ListView adds the row itself; the parent is
                // still passed so the row's layout params are applied.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_address, parent, false);
            }
            SearchAddressInfo info = getItem(position);
            ((TextView) convertView.findViewById(R.id.item_address_title)).setText(info.title);
            ((TextView) convertView.findViewById(R.id.item_address_detail)).setText(info.addressName);
            return convertView;
        }
    }
}
