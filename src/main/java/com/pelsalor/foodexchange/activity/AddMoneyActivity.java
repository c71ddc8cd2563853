/*
 * Shows an add-money screen with a title, balance text, amount entry, promo text, three further
 * labels and an add button. onCreate inflates the layout, has ButterKnife bind the annotated
 * fields, and then init gives each bound view the shared regular typeface. The only click handled
 * here is the back control, which closes the screen.
 */
package com.pelsalor.foodexchange.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pelsalor.foodexchange.R;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;

public class AddMoneyActivity extends AppCompatActivity {

    /************************************Initialise UI**************************/
    @InjectView(R.id.txtview_title)
    TextView txtview_title;
    @InjectView(R.id.tv_available_bal)
    TextView tv_available_bal;
    @InjectView(R.id.edt_enter_amount)
    EditText edt_enter_amount;
    @InjectView(R.id.txtPromoCode)
    TextView txtPromoCode;
    @InjectView(R.id.txtRupeeOne)
    TextView txtRupeeOne;
    @InjectView(R.id.txtRupeeTwo)
    TextView txtRupeeTwo;
    @InjectView(R.id.txtRupeeThree)
    TextView txtRupeeThree;
    @InjectView(R.id.btnAddMoney)
    Button btnAddMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_money);
        // Must come after setContentView, since the views are looked up in the inflated layout,
        // and before init, which would otherwise find every field still null.
        ButterKnife.inject(this);
        init();
    }

    /************************************Apply fonts**************************/
    private void init() {

        // getRegular is called once per view, and all eight views get the same typeface.
        txtview_title.setTypeface(FoodExchangeApplication.getRegular());
        tv_available_bal.setTypeface(FoodExchangeApplication.getRegular());
        edt_enter_amount.setTypeface(FoodExchangeApplication.getRegular());
        txtPromoCode.setTypeface(FoodExchangeApplication.getRegular());
        txtRupeeOne.setTypeface(FoodExchangeApplication.getRegular());
        txtRupeeTwo.setTypeface(FoodExchangeApplication.getRegular());
        txtRupeeThree.setTypeface(FoodExchangeApplication.getRegular());
        btnAddMoney.setTypeface(FoodExchangeApplication.getRegular());
    }

    @OnClick(R.id.rlayou_back_press_add_money)
    public void onClickBackButton(){
        // Ends this activity, so the user returns to the screen beneath it in the back stack.
        finish();
    }
}
