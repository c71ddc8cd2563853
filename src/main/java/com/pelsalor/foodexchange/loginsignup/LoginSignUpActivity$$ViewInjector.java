/*
 * Binds the views of LoginSignUpActivity's layout to the activity's fields and attaches five click
 * listeners that call its handler methods. inject must run after the activity's layout is set, and
 * reset clears the same fields again. Each lookup goes through the Finder with a description
 * naming the field or method it serves.
 */
package com.pelsalor.foodexchange.loginsignup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

public class LoginSignUpActivity$$ViewInjector
{
    /**
     * Looks up each id in source with finder.findRequiredView, casts the view to the field's
     * widget type and stores it on target. The description string passed with each id names the
     * binding, so a failed lookup can say which field or method it was for.
     */
    public static void inject(ButterKnife.Finder finder, final LoginSignUpActivity target, Object source)
    {
        target.llLogIn = ((LinearLayout)finder.findRequiredView(source, R.id.llLogIn, "field 'llLogIn'"));
        target.llSignUp = ((LinearLayout)finder.findRequiredView(source, R.id.llSignUp, "field 'llSignUp'"));
        // One view serves two bindings here. It is fetched once, stored as txtLogin, and its
        // clicks call target.Login(). The same local is reused for the other button blocks below.
        View view = finder.findRequiredView(source, R.id.Login, "field 'txtLogin' and method 'Login'");
        target.txtLogin = ((Button)view);
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View clickedView)
            {
                target.Login();
            }
        });
        view = finder.findRequiredView(source, R.id.SignUp, "field 'txtSignUp' and method 'SignUp'");
        target.txtSignUp = ((Button)view);
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View clickedView)
            {
                target.SignUp();
            }
        });
        target.txt_SignUp = ((TextView)finder.findRequiredView(source, R.id.txt_SignUp, "field 'txt_SignUp'"));
        view = finder.findRequiredView(source, R.id.textViewLogin, "field 'textViewLogin' and method 'getLogin'");
        target.textViewLogin = ((Button)view);
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View clickedView)
            {
                target.getLogin();
            }
        });
        target.editextEmailid = ((EditText)finder.findRequiredView(source, R.id.editextEmailid, "field 'editextEmailid'"));
        target.editextPassword = ((EditText)finder.findRequiredView(source, R.id.editextPassword, "field 'editextPassword'"));
        view = finder.findRequiredView(source, R.id.textViewSignUp, "field 'textViewSignUp' and method 'onClickSignup'");
        target.textViewSignUp = ((Button)view);
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View clickedView)
            {
                target.onClickSignup();
            }
        });
        target.edtSignUpUsername = ((EditText)finder.findRequiredView(source, R.id.edtSignUpUsername, "field 'edtSignUpUsername'"));
        target.edt_mobile_no = ((EditText)finder.findRequiredView(source, R.id.edt_mobile_no, "field 'edt_mobile_no'"));
        target.edtSignUpEmail = ((EditText)finder.findRequiredView(source, R.id.edtSignUpEmail, "field 'edtSignUpEmail'"));
        target.edtSignUpPassword = ((EditText)finder.findRequiredView(source, R.id.edtSignUpPassword, "field 'edtSignUpPassword'"));
        target.edtSignUpRepeatPass = ((EditText)finder.findRequiredView(source, R.id.edtSignUpRepeatPass, "field 'edtSignUpRepeatPass'"));
        target.txtPrivacyPolicy = ((TextView)finder.findRequiredView(source, R.id.txtPrivacyPolicy, "field 'txtPrivacyPolicy'"));
        // The forgot-password layout keeps no field. Only its click is bound, to ForgotPass.
        finder.findRequiredView(source, R.id.layoutForgotPassword, "method 'ForgotPass'").setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View clickedView)
            {
                target.ForgotPass();
            }
        });
    }
    
    /**
     * Nulls every field that inject set, in the same order, so the activity no longer refers to
     * the views. The click listeners attached in inject are left on the views.
     */
    public static void reset(LoginSignUpActivity target)
    {
        target.llLogIn = null;
        target.llSignUp = null;
        target.txtLogin = null;
        target.txtSignUp = null;
        target.txt_SignUp = null;
        target.textViewLogin = null;
        target.editextEmailid = null;
        target.editextPassword = null;
        target.textViewSignUp = null;
        target.edtSignUpUsername = null;
        target.edt_mobile_no = null;
        target.edtSignUpEmail = null;
        target.edtSignUpPassword = null;
        target.edtSignUpRepeatPass = null;
        target.txtPrivacyPolicy = null;
    }
}
