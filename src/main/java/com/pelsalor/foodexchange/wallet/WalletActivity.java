/*
 * Wallet screen. It shows the balance kept by FoodExchangeApplication, a RecyclerView list of
 * transactions, and a link to AddMoneyActivity. onCreate binds views with Butter Knife and then
 * calls init, which sets up the toolbar and fonts, writes the balance and builds the list. init
 * builds twelve fixed entries and hands them to WalletAdapter, with this activity as its
 * WalletSource. Tapping a row calls back into showAlert, which opens a dialog with that row's
 * price, card and date.
 */
package com.pelsalor.foodexchange.wallet;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pelsalor.foodexchange.R;
import com.pelsalor.foodexchange.activity.AddMoneyActivity;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;

import java.util.ArrayList;

public class WalletActivity extends AppCompatActivity implements WalletAdapter.WalletSource{

    /**
     * Holds the dialog last opened by showAlert. The Ok listener dismisses whatever this field
     * refers to when it is clicked.
     */
    Dialog dialog;

    /**
     * One transaction as display strings. As an inner, non-static class, each instance belongs to
     * a WalletActivity, so it is created from inside the activity.
     */
    public class AddEventModel {
        public String Price;
        public String Cardnumber;
        public String Date;

        public AddEventModel(String Price, String Card, String Date) {
            this.Price = Price;
            this.Cardnumber = Card;
            this.Date = Date;
        }
    }

    @InjectView(R.id.headertext)
    TextView headertext;
    @InjectView(R.id.wallet_toolbar)
    Toolbar wallet_toolbar;
    /**
     * Not injected; init looks it up by id after inject has run.
     */
    RecyclerView walletRecyclerView;
    @InjectView(R.id.txtRupees)
    TextView txtRupees;
    @InjectView(R.id.textViewAddMoneyToWallet)
    TextView textViewAddMoneyToWallet;
    @InjectView(R.id.txtHistory)
    TextView txtHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        ButterKnife.inject(this);

        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A return, e.g. from adding money, shows the balance as it is now
        txtRupees.setText(FoodExchangeApplication.onGetMoney());
    }

    private void init() {

        setSupportActionBar(wallet_toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        wallet_toolbar.setContentInsetStartWithNavigation(0);
        headertext.setTypeface(FoodExchangeApplication.getRegular());
        txtRupees.setTypeface(FoodExchangeApplication.getRegular());
        textViewAddMoneyToWallet.setTypeface(FoodExchangeApplication.getRegular());
        txtHistory.setTypeface(FoodExchangeApplication.getRegular());

        // The balance is read from FoodExchangeApplication here and again on each resume.
        txtRupees.setText(FoodExchangeApplication.onGetMoney());

        // findViewById returns null if activity_wallet lacks this id, and setLayoutManager below
        // would then throw.
        walletRecyclerView = (RecyclerView) findViewById(R.id.recyler_view);

        // Fixed rows, all with the same price, masked card and date text. The adapter shows them
        // in insertion order.
        ArrayList<AddEventModel> transactionList = new ArrayList<>();
        transactionList.add(new AddEventModel("Rs 150", "xxxxxxxxxxxx5878", "12 Nov 8:10 PM"));
        transactionList.add(new AddEventModel("Rs 150", "xxxxxxxxxxxx5878", "12 Nov 8:10 PM"));
        transactionList.add(new AddEventModel("Rs 150", "xxxxxxxxxxxx5878", "12 Nov 8:10 PM"));
        transactionList.add(new AddEventModel("Rs 150", "xxxxxxxxxxxx5878", "12 Nov 8:10 PM"));
        transactionList.add(new AddEventModel("Rs 150", "xxxxxxxxxxxx5878", "12 Nov 8:10 PM"));
        transactionList.add(new AddEventModel("Rs 150", "xxxxxxxxxxxx5878", "12 Nov 8:10 PM"));
        transactionList.add(new AddEventModel("Rs 150", "xxxxxxxxxxxx5878", "12 Nov 8:10 PM"));
        transactionList.add(new AddEventModel("Rs 150", "xxxxxxxxxxxx5878", "12 Nov 8:10 PM"));
        transactionList.add(new AddEventModel("Rs 150", "xxxxxxxxxxxx5878", "12 Nov 8:10 PM"));
        transactionList.add(new AddEventModel("Rs 150", "xxxxxxxxxxxx5878", "12 Nov 8:10 PM"));
        transactionList.add(new AddEventModel("Rs 150", "xxxxxxxxxxxx5878", "12 Nov 8:10 PM"));
        transactionList.add(new AddEventModel("Rs 150", "xxxxxxxxxxxx5878", "12 Nov 8:10 PM"));


        walletRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets this activity both as context and as its WalletSource for row taps.
        walletRecyclerView.setAdapter(new WalletAdapter(this, transactionList));

    }

    @Override
    public void showAlert(String Price, String Cardnumber, String Date) {

        // Builds a new dialog without a title bar from activity_show_wallet on each tap. Because
        // of setCancelable(false), Back and outside taps do not close it, so the Ok text is the
        // only way out.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_show_wallet);
        dialog.show();

        // These lookups work only after setContentView, since they search the dialog's own
        // content.
        TextView textViewPrice = (TextView) dialog.findViewById(R.id.textViewPrice);
        TextView textViewCardNumber = (TextView) dialog.findViewById(R.id.textViewCardNumber);
        TextView textViewDate = (TextView) dialog.findViewById(R.id.textViewDate);
        TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);

        dialog.setCancelable(false);
        textViewPrice.setText(Price);
        textViewCardNumber.setText(Cardnumber);
        textViewDate.setText(Date);

        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow simply closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.textViewAddMoneyToWallet)
    public void onClickAddMoneyToWallet(){
        startActivity(new Intent(WalletActivity.this, AddMoneyActivity.class));
    }
}
