/*
 * Lets a user set a new password by typing it twice, then sends it to the server along with the
 * user id from the launching intent. onCreate binds the views and sets up the toolbar, and init
 * creates the service provider and reads the userId extra. OnSubmitClick compares the two fields
 * and calls AttemptToCallChangePasswordApi only when they match. Its callback sends the user to
 * LoginSignUpActivity in a cleared task on status 200, and otherwise shows the server's message or
 * a network toast. The home button leads to the same login screen.
 */
package com.pelsalor.foodexchange.activity;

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
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.PrintUtil;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;
import com.pelsalor.foodexchange.changepassword.ChangePasswordModel;
import com.pelsalor.foodexchange.changepassword.ChangePasswordServiceProvider;
import com.pelsalor.foodexchange.loginsignup.LoginSignUpActivity;
import com.pelsalor.foodexchange.utils.AlertDialogs;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

public class ChangePasswordActivity extends AppCompatActivity {

    ChangePasswordServiceProvider changePasswordServiceProvider;
    AlertDialogs mAlert;
    /**
     * getUserId holds the userId intent extra read in init, or null when the launcher did not
     * supply it; getNewPassword is set only after the two fields match.
     */
    private String getUserId,getNewPassword;

    @InjectView(R.id.editextPass)
    EditText editextPass;
    @InjectView(R.id.edit_new_password)
    EditText edit_new_password;

    @InjectView(R.id.textViewSubmit)
    Button textViewSubmit;

    @InjectView(R.id.info_my_toolbar)
    Toolbar myToolbar;
    @InjectView(R.id.txtChangePassword)
    TextView txtChangePassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.inject(this);
        // The toolbar becomes the action bar first, so the up arrow enabled next shows on it and
        // its taps arrive in onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // A zero inset places the title right beside the navigation icon.
        myToolbar.setContentInsetStartWithNavigation(0);
        init();
    }

    private void init() {

        changePasswordServiceProvider = new ChangePasswordServiceProvider(this);
        mAlert = AlertDialogs.getInstance();

        // Read once here; every later submit sends this same id.
        getUserId = getIntent().getStringExtra("userId");

        txtChangePassword.setTypeface(FoodExchangeApplication.getRegular());
        editextPass.setTypeface(FoodExchangeApplication.getRegular());
        edit_new_password.setTypeface(FoodExchangeApplication.getRegular());
        textViewSubmit.setTypeface(FoodExchangeApplication.getRegular());

    }

    @OnClick(R.id.textViewSubmit)
    public void OnSubmitClick() {

        // The comparison is exact and case-sensitive. For example, abc against abC sets the error
        // and sends nothing, while two empty fields count as a match and go on to the request.
        if (!editextPass.getText().toString().equals(edit_new_password.getText().toString())) {
            // The error shows on the new-password field only, and no request is made.
            edit_new_password.setError("Password mismatch");
        } else {
            getNewPassword = edit_new_password.getText().toString();
            AttemptToCallChangePasswordApi(getUserId,getNewPassword);
        }
    }

    private void AttemptToCallChangePasswordApi(String getUserId, String getNewPassword) {

        // Results come back only through this callback; nothing is returned to OnSubmitClick.
        changePasswordServiceProvider.changePassword(getUserId, getNewPassword, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {

                int Status = ((ChangePasswordModel) serviceResponse).getStatus();
                try {
                    String message = ((ChangePasswordModel) serviceResponse).getMessage();
                    // Only status 200 counts as success; any other code shows the server's message
                    // as a toast and leaves the user on this screen.
                    if (Status == 200) {

                        Intent intent = new Intent(ChangePasswordActivity.this, LoginSignUpActivity.class);
                        // NEW_TASK together with CLEAR_TASK empties the current task, so pressing
                        // back on the login screen cannot return here or to earlier screens.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();

                    } else {
                        mAlert.onShowToastNotification(ChangePasswordActivity.this, message);
                    }
                } catch (Exception e) {
                    // An exception while reading the message or starting the login screen is only
                    // logged; the finally still hides the progress dialog.
                    e.printStackTrace();
                } finally {
                    //Remove loading from UI thread
                    mAlert.onShowProgressDialog(ChangePasswordActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {

                // The finally below hides the progress dialog on every path out of this block,
                // just as onSuccess does.
                try {

                    // A null error model is treated as a lost connection and shows the network
                    // toast; otherwise the server message from the model is shown.
                    if (apiErrorModel != null) {
                        PrintUtil.showToast(ChangePasswordActivity.this, ((BaseServiceResponseModel) apiErrorModel).getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(ChangePasswordActivity.this);
                    }
                } catch (Exception e) {
                    // If reading the error fails, for example because the model is some other
                    // type, the generic network toast is shown instead.
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(ChangePasswordActivity.this);
                } finally {

                    //Remove loading from UI thread
                    mAlert.onShowProgressDialog(ChangePasswordActivity.this, false);

                }

            }
        } );



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up does not go back to the previous screen; it opens the login screen with the
                // same task-clearing flags used after a successful change.
                Intent in = new Intent(this, LoginSignUpActivity.class);
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in);
                finish();
                return true;
            default:
                break;
        }
        // Any other menu item gets the default handling.
        return super.onOptionsItemSelected(item);
    }
}
