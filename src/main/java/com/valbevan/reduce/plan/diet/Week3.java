package com.valbevan.reduce.plan.diet;

import android.annotation.SuppressLint;
import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.ParseException;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.List;
import java.util.Vector;

@SuppressLint("NewApi")
public class Week3 extends ListActivity {
	

	public static int list = 1;
	private static final int RATE_MENU_ITEM = Menu.FIRST;
	private LayoutInflater mInflater;

	private Vector<RowData> data;
	
	/**
	 * The order here sets the row ids that onListItemClick switches on.
	 */
	static final String[] title = new String[] {
		"Week3 Monday", "Week3 Tuesday","Week3 Wednesday", "Week3 Thursday", "Week3 Friday","Week3 Saturday", "Week3 Sunday"
		};
	
	RowData rd;

	/**
	 * Tracks which screen is showing so back can react: 2 is the week overview set by list(), 1 is
	 * a day's meal list set by each click case.
	 */
	public int indexlist = 0;
	private AdView adView;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.list();
	}

	public void list() {
		indexlist = 2;  
		// setContentView replaces the whole screen, so the header text, a new banner and the list
		// settings must all be applied again after it.
		setContentView(R.layout.main);
		String s1 = "Week3"; 
		TextView t = (TextView) findViewById(R.id.tv);
		t.setText(s1); 
	        // Create an ad.
	        adView = new AdView(this);
	        adView.setAdSize(AdSize.BANNER);
	        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

	        // Add the adView to it
	        LinearLayout layout = (LinearLayout)findViewById(R.id.mainLayout);
	        layout.addView(adView);

	        // Initiate a generic request to load it with an ad
	        adView.loadAd(new AdRequest.Builder().build()); 
		// Must run after setContentView, because getListView() only returns the list of the layout
		// set most recently.
		animationlist();
		
		
		mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		data = new Vector<RowData>();
		for( int i=0; i<title.length; i++)
		{
			try 
			{
				rd = new RowData(i, title[i]);
			} catch( ParseException e) 
			{
				e.printStackTrace();
			}
			data.add (rd);
		}
		
		CustomAdapter adapter = new CustomAdapter(this, R.layout.list,
				R.id.title, data); 
		setListAdapter(adapter);
		
		// The text filter compares each item's toString(), so typed text is matched against
		// strings such as "0 Week3 Monday".
		getListView().setTextFilterEnabled(true);
		getListView().setFastScrollEnabled(true);
		getListView().setScrollBarStyle(1);
		getListView().setFooterDividersEnabled(true);
		// The divider fades from transparent at both edges to the middle color.
		getListView().setDivider(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
						0, 0xFF8B8989, 0 }));
		getListView().setDividerHeight(3);

	}
	
	private void animationlist() {
		// Animate the loading of Views in the ListView
		AnimationSet set = new AnimationSet(true);

		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(100);
		set.addAnimation(animation);
		animation.setDetachWallpaper(false);

		set.setDetachWallpaper(false);
			
		// Starts each row one full row height above its place and slides it down while it fades
		// in.
		animation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
				Animation.RELATIVE_TO_SELF, 0.0f);
		animation.setDuration(100);
		set.addAnimation(animation);
		animation.setDetachWallpaper(false);

		set.setDetachWallpaper(false);

		// A delay of 0.25 staggers each row by a quarter of the 100 ms animation. Row n starts n ×
		// 25 ms late, so row 3 starts at 75 ms.
		LayoutAnimationController controller = new LayoutAnimationController(
				set, 0.25f);
		getListView().setLayoutAnimation(controller);

	}

	private class RowData {
		protected int mId;
		protected String mTitle;
		RowData(int id, String title)
		{
			mId = id;
			mTitle = title;
		}
		@Override
		public String toString()
		{
			// This string is what the adapter filter matches against, not the title shown in the
			// row.
			return mId + " " + mTitle;
		}
	}
	
	private class ViewHolder
	{
		private View mRow;
		
		private TextView title = null;
		
		public ViewHolder(View row)
		{
			mRow = row;
		}
		
		public TextView gettitle()
		{
			// The title view is looked up once per row view and then reused when the row is
			// recycled.
			if( null == title)
			{
			 title = (TextView)mRow.findViewById(R.id.title);
			}
			return title;
		}
	}
	
	private class CustomAdapter extends ArrayAdapter<RowData>
	{
		public CustomAdapter(Context cntx, int resId, int textviewId, List<RowData> objects)
		{
			super(cntx, resId, textviewId, objects);
		}

		public View getView(int pos, View inView, ViewGroup parent)
		{
			View row = inView;
			ViewHolder holder = null;
			RowData rowData = getItem(pos);
			
			// A null view means there is nothing to recycle. A new row is inflated and its holder
			// is stored in the tag, so a recycled row can skip the lookups.
			if( null == row)
			{
				row = mInflater.inflate(R.layout.list, null);
				holder = new ViewHolder(row);
				
				row.setTag(holder);
			}
			else
			{
				holder = (ViewHolder) row.getTag();
			}
			
			TextView title = holder.gettitle();
			title.setText(rowData.mTitle);
		
			return row;
		}
	}

	@Override
	public void onListItemClick(ListView lv, View v, int position, long id) {
		// The tapped row's id is its index in title, also when the text filter has narrowed the
		// list, so adding 1 maps id 0 to case 1 (Monday) through id 6 to case 7 (Sunday). The
		// order of title must match these cases.
		switch (((RowData) lv.getItemAtPosition(position)).mId + 1) {

		case 1:
			indexlist = 1;
			setContentView(R.layout.main);
			String s1 = "Week3 Monday";
			TextView t = (TextView) findViewById(R.id.tv);
			t.setText(s1); 
		        // Create an ad.
		        adView = new AdView(this);
		        adView.setAdSize(AdSize.BANNER);
		        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		        // Add the adView to it
		        LinearLayout layout = (LinearLayout)findViewById(R.id.mainLayout);
		        layout.addView(adView);

		        // Initiate a generic request to load it with an ad
		        adView.loadAd(new AdRequest.Builder().build()); 
			// Each day reads its own string array. The rows are plain strings, so this list does
			// not use the RowData adapter or its holder.
			String[] meals = getResources().getStringArray(
					R.array.week3_monday);
			 
			//Lay out the rows
			setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item,
					meals));

			list_all();
			break;

		case 2: 
		
			indexlist = 1;
			setContentView(R.layout.main);
			String s2 = "Week3 Tuesday";
			TextView t2 = (TextView) findViewById(R.id.tv); 
			t2.setText(s2); 
		        // Create an ad.
		        adView = new AdView(this);
		        adView.setAdSize(AdSize.BANNER);
		        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		        // Add the adView to it
		        LinearLayout layout2 = (LinearLayout)findViewById(R.id.mainLayout);
		        layout2.addView(adView);

		        // Initiate a generic request to load it with an ad
		        adView.loadAd(new AdRequest.Builder().build()); 
			String[] meals2 = getResources().getStringArray(
					R.array.week3_tuesday);
			setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item,
					meals2));
			list_all();
			break;

		case 3:

			indexlist = 1;
			setContentView(R.layout.main);
			String s3 = "Week3 Wednesday";
			TextView t3 = (TextView) findViewById(R.id.tv);
			t3.setText(s3);
		        // Create an ad.
		        adView = new AdView(this);
		        adView.setAdSize(AdSize.BANNER);
		        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		        // Add the adView to it
		        LinearLayout layout3 = (LinearLayout)findViewById(R.id.mainLayout);
		        layout3.addView(adView);

		        // Initiate a generic request to load it with an ad
		        adView.loadAd(new AdRequest.Builder().build()); 
			String[] meals3 = getResources().getStringArray(
					R.array.week3_wednesday);
			setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item,
					meals3));

			list_all();
			break;

		case 4:

			indexlist = 1;
			setContentView(R.layout.main);
			String s4 = "Week3 Thursday";
			TextView t4 = (TextView) findViewById(R.id.tv);
			t4.setText(s4);
		        // Create an ad.
		        adView = new AdView(this);
		        adView.setAdSize(AdSize.BANNER);
		        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		        // Add the adView to it
		        LinearLayout layout4 = (LinearLayout)findViewById(R.id.mainLayout);
		        layout4.addView(adView);

		        // Initiate a generic request to load it with an ad
		        adView.loadAd(new AdRequest.Builder().build()); 
			String[] meals4 = getResources().getStringArray(
					R.array.weeek3_thursday);
			setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item,
					meals4));

			list_all();
			break;

		case 5:

			indexlist = 1;
			setContentView(R.layout.main);
			String s5 = "Week3 Friday";
			TextView t5 = (TextView) findViewById(R.id.tv);
			t5.setText(s5); 
		        // Create an ad.
		        adView = new AdView(this);
		        adView.setAdSize(AdSize.BANNER);
		        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		        // Add the adView to it
		        LinearLayout layout5 = (LinearLayout)findViewById(R.id.mainLayout);
		        layout5.addView(adView);

		        // Initiate a generic request to load it with an ad
		        adView.loadAd(new AdRequest.Builder().build()); 
			String[] meals5 = getResources().getStringArray(
					R.array.week3_friday);
			setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item,
					meals5));

			list_all();
			break; 
		case 6: 
			indexlist = 1;
			setContentView(R.layout.main);
			String s6 = "Week3 Saturday";
			TextView t6 = (TextView) findViewById(R.id.tv);
			t6.setText(s6); 
		        // Create an ad.
		        adView = new AdView(this);
		        adView.setAdSize(AdSize.BANNER);
		        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		        // Add the adView to it
		        LinearLayout layout6 = (LinearLayout)findViewById(R.id.mainLayout);
		        layout6.addView(adView);

		        // Initiate a generic request to load it with an ad
		        adView.loadAd(new AdRequest.Builder().build()); 
			String[] meals6 = getResources().getStringArray(
					R.array.week3_saturday);
			setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item,
					meals6));

			list_all();
			break;
		case 7: 
			indexlist = 1;
			setContentView(R.layout.main);
			String s7 = "Week3 Sunday";
			TextView t7 = (TextView) findViewById(R.id.tv);
			t7.setText(s7); 
		        // Create an ad.
		        adView = new AdView(this);
		        adView.setAdSize(AdSize.BANNER);
		        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		        // Add the adView to it
		        LinearLayout layout7 = (LinearLayout)findViewById(R.id.mainLayout);
		        layout7.addView(adView);

		        // Initiate a generic request to load it with an ad
		        adView.loadAd(new AdRequest.Builder().build()); 
			String[] meals7 = getResources().getStringArray(
					R.array.week3_sunday);
			setListAdapter(new ArrayAdapter<String>(this, R.layout.list_item,
					meals7));

			list_all();
			break;

		
		}
	}

	/**
	 * Reapplies the list look and the entry animation to a day's list after its setContentView.
	 */
	public void list_all() {
		ListView lv = getListView();
		lv.setTextFilterEnabled(true);
		// Removing the click listener keeps taps on meal rows from reaching onListItemClick, where
		// their positions would be read as weekdays. The next setContentView in list() makes
		// ListActivity attach its listener again, so the overview stays clickable.
		lv.setOnItemClickListener(null);
		getListView().setFastScrollEnabled(true);
		getListView().setScrollBarStyle(1);
		getListView().setFooterDividersEnabled(true);
		getListView().setDivider(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
						0, 0xFF8B8989, 0 }));
		getListView().setDividerHeight(3);
		animationlist();
	}

	@Override
	public void onBackPressed() {

		// Back from a day rebuilds the week overview in place. Back from the overview opens
		// Three_week_diet_plan again, which clears this activity off the back stack. The default
		// back handling is never invoked.
		if (indexlist == 1) {
				this.list(); 

		} else if(indexlist == 2){
			Intent i = new Intent(Week3.this,Three_week_diet_plan.class); 
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		menu.add(0, RATE_MENU_ITEM, 0, "Useful??plz Rate app 5*");
	return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId())
		{
		case RATE_MENU_ITEM:
	             //to redirect market place, rating app 
	        	Intent goToMarket1 = new Intent(Intent.ACTION_VIEW)
	                .setData(Uri.parse("market://details?id=com.valbevan.reduce.plan.diet"));
	        	try {
	        		startActivity(goToMarket1);
	        	} catch (ActivityNotFoundException e) {
	        		Toast.makeText(this, "No app store found", Toast.LENGTH_SHORT).show();
	        	}
	             break;
		}
	     return super.onOptionsItemSelected(item);
	}
}
