/*
 * Edits an invoice heading, address and phone number, prefilled from the extras "extra1" to
 * "extra3", and hands them back to the caller. On the top button the fields are checked first for
 * content and then for phone format, and only then is the result set and the screen closed.
 * Exceptions in either step are printed and swallowed, leaving the screen open.
 */
package com.lorvito.wannengxiaoge.activity.graborder;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.MyApplication;
import com.lorvito.wannengxiaoge.myview.Topbar;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.RegexMethod;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

@EActivity(R.layout.order_invoice)
public class InvoiceActivity extends Activity
{
	@ViewById(R.id.topbar)
	Topbar topbar;
	@StringRes
	String title_order_invoice;
	@ViewById(R.id.taitou)
	EditText taitou;
	@ViewById(R.id.address)
	EditText address;
	@ViewById(R.id.tel)
	EditText tel;
	
	
	@AfterViews
	void init()
	{
		try
		{ 
		
			MyApplication.getApplicationInstance().init(this);
			ActivityMethod.setTopbar(this, topbar, title_order_invoice);
			// Shows a phone-style keyboard for the number field.
			tel.setInputType(InputType.TYPE_CLASS_PHONE);
			taitou.setText(getIntent().getStringExtra("extra1"));
			address.setText(getIntent().getStringExtra("extra2"));
			tel.setText(getIntent().getStringExtra("extra3"));
			
		} catch (Exception e)
		{ 
			e.printStackTrace(); 
		}
	}

	@Click(R.id.topbtn)
	void click()
	{
		try
		{ 
			// The phone regex runs only after all three fields pass isNotNull, and each failing
			// check shows its own toast and keeps the screen open.
			if(ActivityMethod.isNotNull(taitou.getText().toString(), address.getText().toString(),tel.getText().toString()))
			{  
				if( RegexMethod.regexPhone(tel.getText().toString()))
				{
					Intent intent = new Intent();
					intent.putExtra("returndata", "success");
					intent.putExtra("taitou", taitou.getText().toString());
					intent.putExtra("address", address.getText().toString());
					intent.putExtra("tel", tel.getText().toString());
					// The result code is 1 rather than RESULT_OK (-1), so the caller has to
					// compare against 1, and can also check "returndata" for "success".
					setResult(1, intent);
					ActivityMethod.close(InvoiceActivity.this);
				}else
				{
					ActivityMethod.toast(InvoiceActivity.this, getResources().getString(R.string.toast_regexlogin1));
				}
			} else
			{
				ActivityMethod.toast(InvoiceActivity.this, getResources().getString(R.string.toast_regexlogin2));
			}
			
		} catch (Exception e)
		{
			e.printStackTrace(); 
		}
	}
}
