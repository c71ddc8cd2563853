/*
 * Binds the views of an AddMoneyActivity layout to its fields and wires its back control. inject
 * finds each view by resource id in source through the Finder, casts it to the field's widget type
 * and stores it on the target. reset nulls the same eight fields so the activity stops holding the
 * views. AddMoneyActivity reaches inject through ButterKnife.inject(this) right after
 * setContentView, so every id must already exist in the inflated layout.
 */
package com.pelsalor.foodexchange.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

public class AddMoneyActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AddMoneyActivity target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, and the quoted text names the field in
        // that error; the cast after it fails if the layout uses another widget type.
        view = finder.findRequiredView(source, R.id.txtview_title, "field 'txtview_title'");
        target.txtview_title = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_available_bal, "field 'tv_available_bal'");
        target.tv_available_bal = (TextView) view;
        view = finder.findRequiredView(source, R.id.edt_enter_amount, "field 'edt_enter_amount'");
        target.edt_enter_amount = (EditText) view;
        view = finder.findRequiredView(source, R.id.txtPromoCode, "field 'txtPromoCode'");
        target.txtPromoCode = (TextView) view;
        view = finder.findRequiredView(source, R.id.txtRupeeOne, "field 'txtRupeeOne'");
        target.txtRupeeOne = (TextView) view;
        view = finder.findRequiredView(source, R.id.txtRupeeTwo, "field 'txtRupeeTwo'");
        target.txtRupeeTwo = (TextView) view;
        view = finder.findRequiredView(source, R.id.txtRupeeThree, "field 'txtRupeeThree'");
        target.txtRupeeThree = (TextView) view;
        view = finder.findRequiredView(source, R.id.btnAddMoney, "field 'btnAddMoney'");
        target.btnAddMoney = (Button) view;
        // The back container is not kept in a field; only its listener is set, and it forwards
        // every tap to onClickBackButton.
        view = finder.findRequiredView(source, R.id.rlayou_back_press_add_money, "method 'onClickBackButton'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onClickBackButton();
                    }
                });
    }

    /**
     * Clears only the fields; the listener set on the back container stays on that view.
     */
    public static void reset(AddMoneyActivity target) {
        target.txtview_title = null;
        target.tv_available_bal = null;
        target.edt_enter_amount = null;
        target.txtPromoCode = null;
        target.txtRupeeOne = null;
        target.txtRupeeTwo = null;
        target.txtRupeeThree = null;
        target.btnAddMoney = null;
    }
}
