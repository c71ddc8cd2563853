package com.baoyachi.stepview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the step view library's VerticalStepView: lays out the step texts it is given one
 * under the other, each with the complete icon up to the completed position, the attention icon at
 * it and the default icon after it, in the completed or uncompleted text colour.
 */
public class VerticalStepView extends LinearLayout {

    private List<String> texts = new ArrayList<>();
    private int completedPosition;
    private boolean reverse;
    private float textSize = 14;
    private int completedTextColor;
    private int uncompletedTextColor;
    private Drawable completeIcon;
    private Drawable attentionIcon;
    private Drawable defaultIcon;

    public VerticalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public VerticalStepView setStepsViewIndicatorComplectingPosition(int position) {
        completedPosition = position;
        return layoutSteps();
    }

    public VerticalStepView setTextSize(int size) {
        textSize = size;
        return layoutSteps();
    }

    public VerticalStepView reverseDraw(boolean reverse) {
        this.reverse = reverse;
        return layoutSteps();
    }

    public VerticalStepView setStepViewTexts(List<String> texts) {
        this.texts = texts;
        return layoutSteps();
    }

    /**
     * These three setters ignore their argument and draw nothing here, whereas the library's view
     * draws the connecting line between steps in these colours and with this padding.
     */
    public VerticalStepView setLinePaddingProportion(float proportion) {
        return this;
    }

    public VerticalStepView setStepsViewIndicatorCompletedLineColor(int color) {
        return this;
    }

    public VerticalStepView setStepsViewIndicatorUnCompletedLineColor(int color) {
        return this;
    }

    public VerticalStepView setStepViewComplectedTextColor(int color) {
        completedTextColor = color;
        return layoutSteps();
    }

    public VerticalStepView setStepViewUnComplectedTextColor(int color) {
        uncompletedTextColor = color;
        return layoutSteps();
    }

    public VerticalStepView setStepsViewIndicatorCompleteIcon(Drawable icon) {
        completeIcon = icon;
        return layoutSteps();
    }

    public VerticalStepView setStepsViewIndicatorAttentionIcon(Drawable icon) {
        attentionIcon = icon;
        return layoutSteps();
    }

    public VerticalStepView setStepsViewIndicatorDefaultIcon(Drawable icon) {
        defaultIcon = icon;
        return layoutSteps();
    }

    private VerticalStepView layoutSteps() {
        removeAllViews();
        List<TextView> steps = new ArrayList<>();
        for (int i = 0; i < texts.size(); i++) {
            TextView step = new TextView(getContext());
            step.setText(texts.get(i));
            step.setTextSize(textSize);
            step.setTextColor(i <= completedPosition ? completedTextColor : uncompletedTextColor);
            step.setCompoundDrawablePadding(16);
            step.setPadding(0, 8, 0, 8);
            step.setCompoundDrawablesWithIntrinsicBounds(
                    i < completedPosition ? completeIcon : i == completedPosition ? attentionIcon : defaultIcon,
                    null, null, null);
            steps.add(step);
        }
        if (reverse) {
            Collections.reverse(steps);
        }
        for (TextView step : steps) {
            addView(step);
        }
        return this;
    }
}
