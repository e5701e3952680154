/*
 * Shows a training's sign-in list and drives two check-in flows. TrainDetailAct hands over the
 * training data through setData. setData fills the list, decides which of the two buttons to show
 * and stores the token and training id in the request objects. One button asks the server for a
 * sign-in QR code and shows it in a bottom dialog. The other takes one location fix with the AMap
 * client, opens the scanner and sends the scanned training id with the address; both replies
 * arrive in requestSuccess, told apart by their action string.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.train;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.train.GetSignInQRCode;
import com.solbelio.caifu.chebangyangstore.api.train.TrainSignIn;
import com.solbelio.caifu.chebangyangstore.base.BaseFragment;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.zxing.android.CaptureActivity;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;
import com.solbelio.caifu.chebangyangstore.widget.wheelview.BottomDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SignInFragment extends BaseFragment {
    RecyclerView signRecycleView;
    RoundTextView qiandaoBtn;
    ImageView singInBack;
    private BottomDialog bottomDialog;
    private ImageView qrimg;
    /**
     * The same list object given to the adapter in initView; setData refills it in place and then
     * notifies the adapter, so the object itself is never replaced.
     */
    List<GetTrainingBean.DataBean.SignInfoBean> list;
    private SignInAdapter adapter;
    private GetTrainingBean.DataBean dataBean;
    /**
     * Sign-in request filled in stages: tokenId in setData, trainPlace from the location fix and
     * trainId from the scan result; it is sent only after the scan.
     */
    private TrainSignIn trainSignIn = new TrainSignIn();

    /**
     * Request code passed to the scanner; onActivityResult acts only on results that carry it.
     */
    private static int REQUEST_CODE_SCAN = 1;
    /**
     * Intent extra key under which the scanner's result text is read.
     */
    public static final String DECODED_CONTENT_KEY = "codedContent";
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * QR-code request; its token and training id are set in setData only when userFrom is "1" and
     * the train status is "2".
     */
    private GetSignInQRCode getSignInQRCode=new GetSignInQRCode();

    @Override
    protected void initView() {
        super.initView();
        // The dialog and its QR image view are built once here and reused each time a code is
        // shown.
        bottomDialog = new BottomDialog(getContext(), R.style.dialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.sign_in_dialog, null);
        qrimg = view.findViewById(R.id.qrcode_img);
        bottomDialog.setContentView(view);

        signRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        list = new ArrayList<>();
        adapter = new SignInAdapter(R.layout.item_sign_in, list);
        signRecycleView.setAdapter(adapter);


    }

    @Override
    protected void setListener() {
        super.setListener();
        singInBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a fresh client, so any earlier one is destroyed first so that it
                // cannot go on reporting locations.
                if (mlocationClient != null) {
                    mlocationClient.onDestroy();
                }
                mlocationClient = new AMapLocationClient(getContext());
                mLocationOption = new AMapLocationClientOption();
                mlocationClient.setLocationListener(new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation aMapLocation) {
                        if (null != aMapLocation) {
                            if (aMapLocation.getErrorCode() == 0) {//获取成功
                                // Stopping after the first callback turns the 2000 ms repeating
                                // mode into a single fix, so the scanner opens only once per tap.
                                mlocationClient.stopLocation();
                                trainSignIn.trainPlace=aMapLocation.getAddress();
                                goScan();
                            } else {
                                mlocationClient.stopLocation();
                                //显示错误信息ErrCode是错误码，errInfo是错误信息
                                Log.e("AmapError", "location Error, ErrCode:"
                                        + aMapLocation.getErrorCode() + ", errInfo:"
                                        + aMapLocation.getErrorInfo());
                                ((TrainDetailAct) getActivity()).showToast("定位失败");
                            }
                            // Runs for success and error alike and closes the dialog shown at the
                            // end of the click; a null location leaves it open.
                            dimissDialog();
                        }
                    }


                });

                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置定位间隔,单位毫秒
                mLocationOption.setInterval(2000);

                mlocationClient.setLocationOption(mLocationOption);
                mlocationClient.startLocation();

                // Shown after startLocation; the listener above dismisses it when a fix or an
                // error arrives.
                showDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the client so it stops locating once the fragment is gone; setting it to null
        // means a later click has nothing to destroy first.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    /**
     * Binds one sign-in record per row: name and role, sign-in time and place, optional sign-back
     * time and place, and a round photo.
     */
    private class SignInAdapter extends BaseQuickAdapter<GetTrainingBean.DataBean.SignInfoBean, BaseViewHolder> {

        public SignInAdapter(int layoutResId, List<GetTrainingBean.DataBean.SignInfoBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetTrainingBean.DataBean.SignInfoBean item) {
            helper.setText(R.id.name_staff, "姓名：" + item.getUserName() + "    职务：" + item.getUserRoleName());
            helper.setText(R.id.sing_in_start_time, "签到时间：" + item.getSignInTime());
            helper.setText(R.id.location_start, item.getSignInPlace());
            // Rows are recycled, so both branches set the visibility; INVISIBLE keeps the row the
            // same height with or without sign-back data.
            if (!Utils.isStringEmpty(item.getSignBackTime())) {
                helper.getView(R.id.sing_in_end_time).setVisibility(View.VISIBLE);
                helper.getView(R.id.location_end).setVisibility(View.VISIBLE);
                helper.setText(R.id.sing_in_end_time, "签退时间：" + item.getSignBackTime());
                helper.setText(R.id.location_end, item.getSignBackPlace());
            }else {
                helper.getView(R.id.sing_in_end_time).setVisibility(View.INVISIBLE);
                helper.getView(R.id.location_end).setVisibility(View.INVISIBLE);
            }

            // The record's photo path is appended to the server base path.
            loadOnRoundImage("https://www.shop-server.example/CAIFU/" + item.getUserPhoto(), (ImageView) helper.getView(R.id.people_img));
        }
    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_sign_in;
    }

    /**
     * Called only after a successful location fix, so trainPlace is already set when the scan
     * result comes back.
     */
    private void goScan() {
        Intent intent = new Intent(getContext(), CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and other request codes are ignored, and trainSignIn is not sent.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra(DECODED_CONTENT_KEY);
                // The train id is the scanned text after its first eight characters, e.g.
                // "abcdefgh123" gives "123". Missing text or text shorter than eight characters is
                // ignored.
                if (content != null && content.length() >= 8) {
                    trainSignIn.trainId=content.substring(8);
                    // tokenId was set in setData only in the branch that shows the sign-back
                    // button, and that button is the only way to reach the scanner.
                    request("https://www.shop-server.example/CAIFU/index.php?m=App&c=APIUser", trainSignIn);
                }

            }
        }
    }

    /**
     * Click handler wired to qiandaoBtn by the view binding; the request carries whatever token
     * and id setData last stored.
     */
    public void onClick() {
        request("https://www.shop-server.example/CAIFU/index.php?m=App&c=APIBusiness",getSignInQRCode);
    }

    @Override
    protected void requestSuccess(String action, String response) {
        super.requestSuccess(action, response);
        // Each reply is matched by the action string of the request object that produced it.
        if (action.contains(getSignInQRCode.getA())){
            String codeUrl="";
            try {
                JSONObject jsonObject=new JSONObject(response);
                codeUrl=jsonObject.getString("signCode");
                // show runs only after signCode has been read, so a reply without that key prints
                // the exception and leaves the dialog closed.
                bottomDialog.show();
                loadOnImage( "https://www.shop-server.example/CAIFU/"+ codeUrl, qrimg);
                Log.e("TAG", "requestSuccess: "+codeUrl );
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if (action.contains(trainSignIn.getA())){
            try {
                JSONObject jsonObject=new JSONObject(response);
                // After the message, the host activity reloads the training, which calls setData
                // again and refreshes the list; the cast requires the host to be TrainDetailAct.
                showToast(jsonObject.getString("msg"));
                ((TrainDetailAct)getActivity()).loadData();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void setData(String userFrom, GetTrainingBean trainingBean) {
        dataBean = trainingBean.getData();
        // userFrom "1" gets only the QR-code button and any other value only the sign-back button;
        // either button appears only while the train status is "2".
        switch (userFrom) {
            case "1":
                if (dataBean.getTrainInfo().getTrainStatus().equals("2")) {
                    qiandaoBtn.setVisibility(View.VISIBLE);

                    getSignInQRCode.tokenId= SharedPreferencesUtils.getTokenId(getContext());
                    getSignInQRCode.trainId=dataBean.getTrainInfo().getTrainId();

                }else {
                    qiandaoBtn.setVisibility(View.GONE);
                }
                break;
            default:
                if (dataBean.getTrainInfo().getTrainStatus().equals("2")) {
                    // The sign-back button appears only while getIsSignBack returns 0.
                    if (dataBean.getIsSignBack()==0){
                        singInBack.setVisibility(View.VISIBLE);
                        trainSignIn.tokenId=SharedPreferencesUtils.getTokenId(getContext());
                    }else
                        singInBack.setVisibility(View.GONE);
                }else
                    singInBack.setVisibility(View.GONE);
                qiandaoBtn.setVisibility(View.GONE);
                break;
        }
        // A null sign-in list keeps the rows already shown.
        if (dataBean.getSignInfo() != null) {
            list.clear();
            list.addAll(dataBean.getSignInfo());
            adapter.notifyDataSetChanged();
        }
    }
}
