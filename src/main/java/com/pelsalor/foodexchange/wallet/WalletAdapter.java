/*
 * RecyclerView adapter that shows wallet transactions, one row per AddEventModel, and reports row
 * taps through the WalletSource interface. The activity passed to the constructor serves as both
 * context and tap listener. The list is kept by reference, so later changes to it show only after
 * the adapter is notified. onCreateViewHolder inflates a row and lets the holder bind its views
 * once. onBindViewHolder then sets fonts and the three texts, and attaches a listener tied to that
 * row's transaction.
 */
package com.pelsalor.foodexchange.wallet;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.pelsalor.foodexchange.R;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;

import java.util.ArrayList;

public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.UserViewHolder> {


    /**
     * Receives row taps along with the tapped row's price, card number and date.
     */
    public interface WalletSource{
        void showAlert(String price, String cardNumber, String date);
    }

    private WalletActivity mContext;
    private WalletSource mSources;
    ArrayList<WalletActivity.AddEventModel> transactionList;


    public WalletAdapter(WalletActivity Context, ArrayList<WalletActivity.AddEventModel> transactionList) {
        this.mContext = Context;
        // WalletActivity implements WalletSource, so the same object is also stored as the
        // listener.
        this.mSources = mContext;
        this.transactionList = transactionList;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the list, so the row root's XML layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wallet_adapter_item, parent, false);
        UserViewHolder viewHolder = new UserViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(UserViewHolder viewHolder, int i) {

        viewHolder.textViewPrice.setTypeface(FoodExchangeApplication.getRegular());
        viewHolder.textViewCardNumber.setTypeface(FoodExchangeApplication.getRegular());
        viewHolder.textViewDate.setTypeface(FoodExchangeApplication.getRegular());
        // textViewDebited gets a font but no text, so it keeps whatever text the row layout gives
        // it.
        viewHolder.textViewDebited.setTypeface(FoodExchangeApplication.getRegular());

        // Final, so the click listener keeps this row's values. A recycled holder gets a fresh
        // listener on its next bind.
        final WalletActivity.AddEventModel transaction = transactionList.get(i);

        viewHolder.textViewPrice.setText(transaction.Price);
        viewHolder.textViewCardNumber.setText(transaction.Cardnumber);
        viewHolder.textViewDate.setText(transaction.Date);

        viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSources.showAlert(transaction.Price, transaction.Cardnumber, transaction.Date);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return transactionList.size();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.textViewPrice)
        TextView textViewPrice;
        @InjectView(R.id.textViewCardNumber)
        TextView textViewCardNumber;
        @InjectView(R.id.textViewDate)
        TextView textViewDate;
        @InjectView(R.id.main)
        LinearLayout llMain;
        @InjectView(R.id.textViewDebited)
        TextView textViewDebited;


        public UserViewHolder(View itemView) {
            super(itemView);
            // Binds the fields once when the holder is created, so each bind only sets values.
            ButterKnife.inject(this, itemView);
        }
    }
}
