/*
 * Menu with two buttons. One opens UploadActivity. The other asks DBHelper for the upload count
 * and shows a toast when it is 0, otherwise opens OwnTipActivity. Both intents carry
 * FLAG_ACTIVITY_CLEAR_TOP, so if the target is already in the task, the activities above it are
 * cleared rather than another copy being stacked.
 */
package com.nordero.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.nordero.R;
import com.nordero.db.DBHelper;

public class MyTipActivity extends Activity
{
	DBHelper db=new DBHelper(this);
	
	public Button uploadact;
	public Button owntipbtn;
	
   
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.editoptionscreen);
		uploadact=(Button)findViewById(R.id.catupload);
		owntipbtn=(Button)findViewById(R.id.catreadown);
		
		uploadact.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				next();
				
				
			}
		});
		owntipbtn.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
			 // The count decides the branch; with 0 there are no pages for OwnTipActivity to show,
			 // so it is not started.
			 int cout=db.getNbrOfUploadAccount();
			
			 if(cout==0)
			 {
				showToast("Please first write and upload tip"); 
			 }
				else
				{
				Intent wel1 = new Intent(MyTipActivity.this,OwnTipActivity.class);
				wel1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(wel1);
				}
				
			}
		});
	}
	private void next()
	{
		Intent wel1 = new Intent(MyTipActivity.this,UploadActivity.class);
		wel1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(wel1);

	}
	private void showToast(String message)
	{
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
	}

}
