/*
 * Lists the appraisals left by a training session's participants and lets a participant submit
 * their own through a bottom dialog. initView creates the list, its adapter and the dialog's
 * views. setData fills the list from the training data and decides whether the appraise button is
 * shown. setListener wires the button to open the dialog, the rating bar to set the score, and the
 * commit button to check the input and send the request. setData needs the list and adapter built
 * in initView, and both click handlers read the training data that setData stores.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.train;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.train.TrainAppraises;
import com.solbelio.caifu.chebangyangstore.base.BaseFragment;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;
import com.solbelio.caifu.chebangyangstore.widget.wheelview.BottomDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;

public class AppraiseFragment extends BaseFragment {


    @BindView(R.id.appraise_recycle_view)
    RecyclerView appraiseRecycleView;

    /**
     * Reused for every submission: the rating listener sets the score, the commit handler fills
     * the other fields, and getA() matches the reply in requestSuccess.
     */
    private TrainAppraises trainAppraises = new TrainAppraises();

    @BindView(R.id.appraise_btn)
    RoundTextView appraisBtn;
    private List<AppraiseSigin>  list;
    private BottomDialog bottomDialog;
    private EditText appriseEdt;
    private RatingBar ratingBar;
    private TextView appriseTxt;
    private RoundTextView dialogCommit;
    private TextView shopName,title;
    private GetTrainingBean trainingBean;
    private AppraiseAdapter adapter;

    /**
     * The list is rebuilt only when sign-in info is present; otherwise the old rows stay. Button
     * visibility is changed only when userFrom is "2"; for other values it is left as it was.
     */
    public  void setData(String userFrom,GetTrainingBean data){
trainingBean=data;
if (data.getData().getSignInfo()!=null){
    // Clearing first keeps repeated calls from stacking duplicate rows.
    list.clear();
    List<GetTrainingBean.DataBean.SignInfoBean> signInfo = data.getData().getSignInfo();
    for (int i = 0; i < signInfo.size(); i++) {
   GetTrainingBean.DataBean.SignInfoBean bean =signInfo.get(i);
   // Sign-ins without an appraisal time are skipped; for example, three sign-ins with one
   // appraisal time give one row.
   if (bean.getAppraisesTime()!=null){

       AppraiseSigin appraisal=new AppraiseSigin();
       appraisal.setAppraisesContent(bean.getAppraisesContent());
       appraisal.setAppraisesScore(bean.getAppraisesScore());
       appraisal.setAppraisesTime(bean.getAppraisesTime());
       appraisal.setName(bean.getUserName());
       appraisal.setUserPhoto(bean.getUserPhoto());
       list.add(appraisal);

   }
    }
    // The adapter holds this same list object, so it must be told that the list was changed in
    // place.
    adapter.notifyDataSetChanged();
}
if (userFrom.equals("2")){
    // The button shows only when train status is "2" and isAppraises is not 1, so a participant
    // who has already appraised cannot appraise again.
    if (data.getData().getTrainInfo().getTrainStatus().equals("2")){
        if (data.getData().getIsAppraises()==1){
            appraisBtn.setVisibility(View.GONE);
        }else{
            appraisBtn.setVisibility(View.VISIBLE);

        }
    }else{
        appraisBtn.setVisibility(View.GONE);

    }

}
    }

    @Override
    protected void setListener() {
        super.setListener();
        appraisBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetTrainingBean.DataBean.TrainInfoBean trainInfo = trainingBean.getData().getTrainInfo();
                // A train type of "1" gives the equipment-training label, and any other value
                // gives the marketing-training label; the title joins the shop name and that
                // label.
                String trainTypeLabel=   trainInfo.getTrainType().equals("1")?"设备培训":"营销培训";
                title.setText(trainInfo.getShopName()+trainTypeLabel);
                shopName.setText( trainInfo.getShopName());
                bottomDialog.show();
            }
        });
        dialogCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
// The text is checked before the score; the score is set only by the rating listener, so it stays
// empty until a star is chosen.
if (appriseEdt.getText().toString().isEmpty()){
    showToast("请填写培训评价");
    return;
}
if (Utils.isStringEmpty(trainAppraises.appraisesScore)){
    showToast("请评价培训内容");
    return;
}
                trainAppraises.appraisesContent=appriseEdt.getText().toString();
                trainAppraises.trainId=trainingBean.getData().getTrainInfo().getTrainId();
              // The token is read at commit time rather than stored earlier.
              trainAppraises.tokenId=  SharedPreferencesUtils.getTokenId(getContext());

                request("https://www.shop.example/app/index.php?m=App&c=APIUser",trainAppraises);
            }
        });
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                // The rating is cut to an int, so 3.5 becomes 3; a rating below 1 matches no case
                // and leaves the previous text and score unchanged.
                switch ((int) rating) {
                    case 1:
                        appriseTxt.setText("极差");
                        trainAppraises.appraisesScore="1";
                        break;
                    case 2:
                        appriseTxt.setText("差");
                        trainAppraises.appraisesScore="2";

                        break;
                    case 3:
                        appriseTxt.setText("一般");
                        trainAppraises.appraisesScore="3";

                        break;
                    case 4:
                        appriseTxt.setText("好");
                        trainAppraises.appraisesScore="4";

                        break;
                    case 5:
                        appriseTxt.setText("很好");
                        trainAppraises.appraisesScore="5";

                        break;
                }
            }
        });
    }

    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);

        // Replies for other actions pass through here untouched.
        if (action.contains(trainAppraises.getA())){
            try {
                JSONObject jsonObject=new JSONObject(result);
                showToast(jsonObject.getString("msg"));
                // The dialog closes before the host reloads; the cast requires the host activity
                // to be a TrainDetailAct.
                bottomDialog.dismiss();
                ((TrainDetailAct)getActivity()).loadData();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void flagFailed(String action, String result) {
        super.flagFailed(action, result);
        try {
            // Every failure, whatever the action, shows the server's msg; a body that is not JSON
            // only prints a stack trace.
            JSONObject jsonObject=new JSONObject(result);
            showToast(jsonObject.getString("msg"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        appraiseRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        list=new ArrayList<>();
        adapter=new AppraiseAdapter(R.layout.item_sign_in_appriase,list);
        appraiseRecycleView.setAdapter(adapter);
        // The dialog layout is inflated once with no parent, and its views are kept in fields so
        // setListener can attach handlers to them.
        View inflate =LayoutInflater.from(getContext()).inflate(R.layout.train_appraise_dialog, null);
       appriseEdt= inflate.findViewById(R.id.apprise_edt);
        ratingBar=inflate.findViewById(R.id.rating_bar);
        appriseTxt=inflate.findViewById(R.id.rating_txt);
        dialogCommit=inflate.findViewById(R.id.commit_r_btn);
        shopName=inflate.findViewById(R.id.shop_name);
        title=inflate.findViewById(R.id.title_txt);


        bottomDialog=new BottomDialog(getContext(),R.style.dialog);
        bottomDialog.setContentView(inflate);

    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_appraise;
    }

    /**
     * Binds each AppraiseSigin to a row showing the name, score label, stars, text and round
     * photo.
     */
    private class AppraiseAdapter  extends BaseQuickAdapter<AppraiseSigin,BaseViewHolder>{

        public AppraiseAdapter(int layoutResId, List<AppraiseSigin> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AppraiseSigin item) {
            helper.setText(R.id.name,"姓名："+item.getName());

            String scoreLabel ="";

            // A score outside 1 to 5 leaves the label empty.
            switch (item.getAppraisesScore() ){

                case  1:
                    scoreLabel ="极差";
                    break;
                case  2:
                    scoreLabel ="差";
                    break;
                case  3:
                    scoreLabel ="一般";
                    break;
                case  4:
                    scoreLabel ="好";
                    break;
                case  5:
                    scoreLabel ="极好";
                    break;
            }
            // one star image per score point, in place of the stars of the row's earlier bind
            ((LinearLayout) helper.getView(R.id.inging_lly)).removeAllViews();
            for (int i = 0; i <item.getAppraisesScore() ; i++) {

                ImageView imageView= new ImageView(getContext());
                imageView.setImageResource(R.drawable.start_sigin);
                LinearLayout layout=   helper.getView(R.id.inging_lly);
                layout.addView(imageView);

            }

            helper.setText(R.id.appraise_source,scoreLabel);
            helper.setText(R.id.appraise_content,item.getAppraisesContent());

            // The stored photo path is relative and is appended to the site's base address.
            loadOnRoundImage("https://www.shop.example/app/"+item.getUserPhoto(),helper.getView(R.id.img_people));

        }
    }
}
