/*
 * A quantity picker dialog for one product. initViews fills the header from the product (its first
 * image, name, stock and price) and shows the current count. onViewClicked keeps the count between
 * 1 and the stock, hands the count to the edtNum listener when the count is tapped, and on OK
 * passes the product and count to OnItemClick and then closes. setNum lets the host put a typed-in
 * number back, and the view fields must be bound before initViews runs.
 */
package com.solbelio.caifu.chebangyangstore.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.bean.shopmain.caigou.ProductBean;

public class DialogAddCar extends DialogBase {

    private OnItemClick onItemClick;
    private edtNum edtNum;
    /**
     * Starts at 1, which is the lowest value the minus button leaves.
     */
    private int count=1;
    private ProductBean.ProductData productData;

    ImageView imgHead;
    TextView txtName;
    TextView txtStock;
    TextView txtCgPrice;
    TextView btnJian;
    TextView txtCount;
    TextView btnJia;
    TextView btnOk;

    public DialogAddCar(Context context,int winType, ProductBean.ProductData productData) {
        super(context,winType,ViewGroup.LayoutParams.WRAP_CONTENT);
        this.productData = productData;
    }



    @Override
    public void initViews(View view) {
        // Only the first image is shown, so getGoodsImgs() must hold at least one entry or get(0)
        // throws.
        Glide.with(mContext).load("https://www.shop.example/mall/"+productData.getGoodsImgs().get(0)).into(imgHead);
        txtName.setText(productData.getGoodsName());
        txtStock.setText("库存:"+productData.getGoodsStock());
        txtCgPrice.setText("￥ "+productData.getShopGoodsPrice());
        txtCount.setText(String.valueOf(count));
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setEdtNum(DialogAddCar.edtNum edtNum) {
        this.edtNum = edtNum;
    }

    public interface OnItemClick {
        void callback(ProductBean.ProductData data,int count);
    } public interface edtNum {
        void edtNum(int count);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_jian:
                // Clamps at the low end: at count 1 a tap keeps 1 instead of going to 0.
                if (count<=1){
                    count = 1;
                }else {
                    count -- ;
                }
                txtCount.setText(String.valueOf(count));
                break;
            // Tapping the count leaves it unchanged and only passes the current value out, so
            // another UI can edit it.
            case R.id.txt_count:
                if (edtNum!=null)
                    edtNum.edtNum(count);
                break;
            case R.id.btn_jia:
                // Stock is parsed again on every tap, and a non-numeric stock string throws
                // NumberFormatException. With stock "3" and count 3, a tap keeps 3.
                int goodsStock = Integer.parseInt(productData.getGoodsStock());
                if (count>=goodsStock){
                    count = goodsStock;
                }else {
                    count ++ ;
                }
                txtCount.setText(String.valueOf(count));
                break;
            case R.id.btn_ok:
                if (onItemClick!=null)
                    onItemClick.callback(productData,count);
                // Closes even when no listener is set, so the chosen count is then dropped.
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * No clamping here: setNum(10) with stock 5 shows 10, and the next plus tap pulls it back to
     * 5.
     */
    public void setNum(int num){
        txtCount.setText(String.valueOf(num));
        count = num;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_add_car;
    }
}
