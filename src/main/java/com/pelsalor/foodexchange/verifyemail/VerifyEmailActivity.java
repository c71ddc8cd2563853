/*
 * Forgot-password screen. The user types an email, the code checks it locally, and it sends a
 * valid one to the server through VerifyEmailServiceProvider. onCreate binds views with Butter
 * Knife before init sets fonts and creates the provider and alert helper, so init must run after
 * inject. On status 200 the returned user id goes to ChangePasswordActivity in a new task and this
 * screen closes. Other statuses and failures only show a message. The progress dialog opened
 * before the call is closed in a finally block in each callback.
 */
package com.pelsalor.foodexchange.verifyemail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pelsalor.foodexchange.R;
import com.pelsalor.foodexchange.activity.ChangePasswordActivity;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.PrintUtil;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;
import com.pelsalor.foodexchange.utils.AlertDialogs;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

public class VerifyEmailActivity extends AppCompatActivity {

    private Context mContext = this;
    @InjectView(R.id.textViewSubmit)
    Button textViewSubmit;
    @InjectView(R.id.editextEmail)
    EditText editextEmail;

    private VerifyEmailServiceProvider mVerifyEmailServiceProvider;
    AlertDialogs mAlert;
    private String mEmail_id;

    @InjectView(R.id.txtHeadertext)
    TextView txtHeadertext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must hold textViewSubmit, editextEmail and txtHeadertext, since inject
        // requires each id.
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.inject(this);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.info_my_toolbar);
        setSupportActionBar(myToolbar);
        // Non-null here because setSupportActionBar was just called with the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Forgot Password?");
        myToolbar.setContentInsetStartWithNavigation(0);

        init();
    }

    private void init() {
        mVerifyEmailServiceProvider = new VerifyEmailServiceProvider(this);
        mAlert = AlertDialogs.getInstance();

        textViewSubmit.setTypeface(FoodExchangeApplication.getRegular());
        editextEmail.setTypeface(FoodExchangeApplication.getRegular());
        txtHeadertext.setTypeface(FoodExchangeApplication.getRegular());
    }

    @OnClick(R.id.textViewSubmit)
    public void onclick() {

        mEmail_id = editextEmail.getText().toString();
        if (mEmail_id.length() == 0) {
            editextEmail.setError("Enter email id");
        } else if (!mEmail_id.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")) {
            editextEmail.setError("Invalid email address");
        } else {
            AttemptForgotPassword(mEmail_id);
        }
    }

    private void AttemptForgotPassword(String email_id) {
        // Shown before the request; both callbacks hide it in their finally blocks.
        mAlert.onShowProgressDialog(this, true);
        mVerifyEmailServiceProvider.callForgotPassword(email_id, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                final int Status = ((VerifyEmailModel) serviceResponse).getStatus();
                final String userId = ((VerifyEmailModel) serviceResponse).getData();

                try {
                    String message = ((VerifyEmailModel) serviceResponse).getMessage();
                    // Only 200 counts as success. Any other status shows the server's message and
                    // leaves the user here to try again.
                    if (Status == 200) {
                        mAlert.onShowToastNotification(VerifyEmailActivity.this, message);
                        Intent intent = new Intent(VerifyEmailActivity.this, ChangePasswordActivity.class);
                        // Concatenation with "" turns a null id into the text "null" rather than a
                        // missing extra.
                        intent.putExtra("userId", "" + userId);
                        // NEW_TASK with CLEAR_TASK empties the current task, so Back from the
                        // change-password screen does not lead back here or to earlier screens.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        mAlert.onShowToastNotification(VerifyEmailActivity.this, message);
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                } finally {
                    mAlert.onShowProgressDialog(VerifyEmailActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {

                try {
                    // A non-null error model is shown as the server's message, and null is treated
                    // as no network. Any exception while reading it, such as a model of another
                    // type, falls back to the same network toast.
                    if (apiErrorModel != null)
                        PrintUtil.showToast(VerifyEmailActivity.this, ((BaseServiceResponseModel) apiErrorModel).getMessage());
                    else
                        PrintUtil.showNetworkAvailableToast(VerifyEmailActivity.this);

                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(VerifyEmailActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(VerifyEmailActivity.this, false);
                }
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

}
