/*
 * Shows one shipment's tracking history as a vertical step list. onCreate reads the express
 * company, number and key from the intent and, when none of them is an empty string, posts them to
 * expressUrl with a LogisticsDetailCallback bound to this activity. fillSteps turns an array of
 * tracking entries into step texts and configures the VerticalStepView and its indicator in place.
 * The company label and step view start hidden.
 */
package com.lorrinor.secretbox.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyachi.stepview.VerticalStepView;
import com.baoyachi.stepview.VerticalStepViewIndicator;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import app.callbacks.LogisticsDetailCallback;
import app.shopping.util.ImageUtils;
import app.shopping.util.ToastHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogisticsDetailActivity extends AppCompatActivity {

    /**
     * Scratch fields written by fillSteps for each entry. After a fill they hold the last entry
     * that was read.
     */
    public JSONObject currentStep;
    public String date, text;
    public ProgressDialog progressDialog;//进度条

    @BindView(R.id.logistics_detail_back)
    public ImageView logisticsDetailBack;

    @BindView(R.id.step_view)
    public VerticalStepView stepView;

    @BindView(R.id.logistics_com)
    public TextView logisticsCom;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_detail);
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();

        logisticsCom.setVisibility(View.GONE);
        stepView.setVisibility(View.GONE);
        // The loading dialog is created before the request is sent.
        progressDialog = ImageUtils.createLoadingDialog(this);

        String com = getIntent().getStringExtra("express_company");
        String no = getIntent().getStringExtra("express_no");
        String key = getIntent().getStringExtra("key");

        // Only an empty string stops the request. An absent extra is null, does not equal "", and
        // so passes the check and is sent as a parameter.
        if (!"".equals(com) && !"".equals(no) && !"".equals(key)) {
            String url = MyApplication.expressUrl;
            Request httpRequest = new PostRequest<>(url);
            httpRequest.params("com", com);
            httpRequest.params("no", no);
            httpRequest.params("key", key);
            httpRequest.execute(new LogisticsDetailCallback(this));
        } else {
            // When one of the three values is empty, a toast is shown and no request is made.
            ToastHelper.showShortToast(MyApplication.context, "订单待发货请稍后再试");
        }

    }

    // 填充列表数据
    public static void fillSteps(LogisticsDetailActivity activity, JSONArray stepArray) {
        // Each readable entry becomes the text "datetime\nremark". Entries missing either key are
        // logged and skipped, so the step count can be lower than stepArray.length().
        ArrayList<String> stringList = new ArrayList<>();
        // Each entry becomes one step, shown as "datetime\nremark". Entries missing either key are
        // skipped, so the step count can be lower than stepArray.length().
        for (int i = 0; i < stepArray.length(); i++) {
            try {
                activity.currentStep = stepArray.getJSONObject(i);
                activity.date = activity.currentStep.getString("datetime");
                activity.text = activity.currentStep.getString("remark");
                stringList.add(activity.date + "\n" + activity.text);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        VerticalStepView stepView = activity.stepView;
        // 设置完成的步数
        int complectingPosition = stepView.mComplectingPosition = stringList.size();
        stepView.mStepsViewIndicator.setComplectingPosition(complectingPosition);
        VerticalStepViewIndicator indicator = stepView.mStepsViewIndicator;
        // Sets the indicator's reverse-draw flag and asks it to redraw.
        indicator.mIsReverseDraw = true;
        indicator.invalidate();
        //总步骤
        stepView.mTexts = stringList;
        stepView.mStepsViewIndicator.setStepNum(stringList.size());
        //设置indicator线与线间距的比例系数
        stepView.mStepsViewIndicator.setIndicatorLinePaddingProportion(1.6F);
        //设置StepsViewIndicator完成线的颜色
        stepView.mStepsViewIndicator.setCompletedLineColor(ContextCompat.getColor(activity, R.color.logistics_step_line));
        //设置StepsViewIndicator未完成线的颜色
        stepView.mStepsViewIndicator.setUnCompletedLineColor(ContextCompat.getColor(activity, R.color.logistics_step_line));
        //设置文字颜色
        stepView.mComplectedTextColor = ContextCompat.getColor(activity, R.color.logistics_step_text);
        // Completed and uncompleted lines use one colour, and texts use one colour too, so
        // completion does not change how a step looks apart from its icon.
        stepView.mUnComplectedTextColor = ContextCompat.getColor(activity, R.color.logistics_step_text);
        //设置StepsViewIndicator CompleteIcon
        stepView.mStepsViewIndicator.setCompleteIcon(ContextCompat.getDrawable(activity, R.drawable.logistics_step_complete));
        //设置StepsViewIndicator DefaultIcon
        stepView.mStepsViewIndicator.setDefaultIcon(ContextCompat.getDrawable(activity, R.drawable.logistics_step_default));
        //设置StepsViewIndicator AttentionIcon
        stepView.mStepsViewIndicator.setAttentionIcon(ContextCompat.getDrawable(activity, R.drawable.logistics_step_attention));
    }

}
