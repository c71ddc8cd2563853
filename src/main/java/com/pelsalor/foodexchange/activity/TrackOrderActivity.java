/*
 * Shows the order-tracking screen: a toolbar with an up arrow, a set of order-status labels and a
 * vertical step view. onCreate sets the layout and binds the labelled views through ButterKnife.
 * It then installs the toolbar as the action bar, gives each label the application's regular
 * typeface, and sets up the step view with four unnamed steps. onOptionsItemSelected closes the
 * screen when the up arrow is pressed. The step progress shown is fixed in code and is not read
 * from any order data.
 */
package com.pelsalor.foodexchange.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.baoyachi.stepview.VerticalStepView;
import com.pelsalor.foodexchange.R;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;

import java.util.ArrayList;
import java.util.List;

public class TrackOrderActivity extends AppCompatActivity {

    @InjectView(R.id.track_order_toolbar)
    Toolbar track_order_toolbar;

    @InjectView(R.id.txtOrderNumbers)
    TextView txtOrderNumbers;

    @InjectView(R.id.txtOrderNumber)
    TextView txtOrderNumber;

    @InjectView(R.id.txtOrderCancel)
    TextView txtOrderCancel;

    @InjectView(R.id.txtOrder)
    TextView txtOrder;

    @InjectView(R.id.txtOrderPlaced)
    TextView txtOrderPlaced;

    @InjectView(R.id.txtOrderConfirmed)
    TextView txtOrderConfirmed;

    @InjectView(R.id.textOrderConfirmed)
    TextView textOrderConfirmed;

    @InjectView(R.id.txtOrderProcess)
    TextView txtOrderProcess;

    @InjectView(R.id.txtOrderProcessed)
    TextView txtOrderProcessed;

    @InjectView(R.id.txtOrderPick)
    TextView txtOrderPick;

    @InjectView(R.id.txtOrderPicked)
    TextView txtOrderPicked;

    /**
     * Looked up by hand in onCreate rather than injected, so the injector's reset does not touch
     * it.
     */
    VerticalStepView verticalStepWise;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_order);
        // Must come after setContentView, since the injector searches the activity's content for
        // each id. A required id missing from the layout fails here.
        ButterKnife.inject(this);

        setSupportActionBar(track_order_toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Removes the extra start inset next to the navigation icon, so the title begins right
        // after the up arrow.
        track_order_toolbar.setContentInsetStartWithNavigation(0);

        // Every label gets the same typeface object from the application class.
        txtOrderNumbers.setTypeface(FoodExchangeApplication.getRegular());
        txtOrderNumber.setTypeface(FoodExchangeApplication.getRegular());
        txtOrderCancel.setTypeface(FoodExchangeApplication.getRegular());
        txtOrder.setTypeface(FoodExchangeApplication.getRegular());
        txtOrderPlaced.setTypeface(FoodExchangeApplication.getRegular());
        txtOrderConfirmed.setTypeface(FoodExchangeApplication.getRegular());
        textOrderConfirmed.setTypeface(FoodExchangeApplication.getRegular());
        txtOrderProcess.setTypeface(FoodExchangeApplication.getRegular());
        txtOrderProcessed.setTypeface(FoodExchangeApplication.getRegular());
        txtOrderPick.setTypeface(FoodExchangeApplication.getRegular());
        txtOrderPicked.setTypeface(FoodExchangeApplication.getRegular());

        verticalStepWise = (VerticalStepView) findViewById(R.id.verticalStepWise);
        // Four empty labels, so the step view draws four steps with no text; only the list's size
        // matters.
        List<String> sources = new ArrayList<>();
        sources.add("");
        sources.add("");
        sources.add("");
        sources.add("");
        // The completing position is 4 - 2 = 2. It depends only on the list size, so adding or
        // removing an entry moves the progress shown.
        verticalStepWise
                .setStepsViewIndicatorComplectingPosition(sources.size() - 2)//设置完成的步数
                .setTextSize(12)//设置字体大小
                .reverseDraw(false)//设置倒序
                .setStepViewTexts(sources)//步骤名称
                .setLinePaddingProportion(2)//设置indicator线与线间距的比例系数
                .setStepsViewIndicatorCompletedLineColor(Color.GREEN)//设置StepsViewIndicator完成线的颜色
                .setStepsViewIndicatorUnCompletedLineColor(Color.GRAY)
                .setStepViewComplectedTextColor(Color.BLACK)//设置StepsView text完成线的颜色
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(this, R.color.uncompleted_text_color))//设置StepsView  text未完成 线的颜色
                .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(this, R.drawable.border_for_circle))//设置StepsViewIndicator CompleteIcon
                .setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(this, R.drawable.border_for_circle_uncomplete))//设置StepsViewIndicator AttentionIcon
                .setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(this, R.drawable.border_for_circle_uncomplete_gray));//设置StepsViewIndicator DefaultIcon
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean toReturn = true;
        switch (item.getItemId()) {
            // android.R.id.home is the up arrow enabled in onCreate; finish closes this activity
            // and returns to the one beneath it.
            case android.R.id.home:
                finish();
                break;
            default:
                // Any other item goes to the superclass, and its result is returned unchanged.
                toReturn = super.onOptionsItemSelected(item);
                break;
        }
        return toReturn;
    }
}
