/*
 * Shows a run of bundled JPEG assets, a1.jpg up to a100.jpg by default, one per page in a
 * full-screen portrait activity, and lets the user step through them, save the current one to
 * external storage or set it as the wallpaper. The page counter is the shared state: the next and
 * previous handlers move and wrap it, and the save, wallpaper and reset methods each reopen the
 * asset for its current value. Reaching certain pages, or wrapping around, triggers an
 * interstitial through showCachedAd, which tries the static Universal smart wall first and then
 * falls back to StartApp or AppFlood. Ad listener callbacks record readiness in int flags that
 * these methods read later. The back key runs a two-press exit with a rating dialog.
 */
package models.asian.sexygirls;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appflood.AppFlood;
import com.rctzl.xxqli201149.AdListener;
import com.rctzl.xxqli201149.AdView;
import com.rctzl.xxqli201149.Universal;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.banner.Banner;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class AsianGirls1 extends Activity {
	LinearLayout nextButton;
	LinearLayout nextButtonHidden;
	LinearLayout previousButton;
	LinearLayout saveButton;
	LinearLayout setWallpaperButton;
	private Banner banner;
	private StartAppAd startAppAd ;
	String currentPageText;
	/**
	 * Current 1-based page. The next and previous handlers keep it within 1..maxPage, and the
	 * asset they open is always "a" + page + ".jpg".
	 */
	private int page = 1;
	private int maxPage = 100;
	/**
	 * Text appended after the page number, so it has to match maxPage for the counter to read
	 * correctly; for example, page 7 shows "7/100".
	 */
	String pageSuffix = "/100";
	/**
	 * Page that triggers an ad when the next button reaches it. secondAdPage does the same for the
	 * previous button, and thirdAdPage triggers in both directions.
	 */
	private int firstAdPage = 70;
	private int secondAdPage = 70;
	private int thirdAdPage = 30;
	/**
	 * Back-key state: 0 means the next back press shows the rating dialog, and 1 means it finishes
	 * the activity.
	 */
	private int rateDialogShown = 0;
	/**
	 * When 1, the next back press rebuilds the layout instead of starting the exit sequence, and
	 * onKeyDown then sets it back to 0.
	 */
	private int exitState = 0;
	/**
	 * This is static, and onDestroy clears it, so each new activity makes its own smart wall
	 * instance with its own listener.
	 */
	static Universal universalAd = null;
	int nextClicked = 0;
	int previousClicked = 0;
	/**
	 * Set the first time the previous button wraps from page 1 to maxPage. It is never cleared, so
	 * only that first backward wrap skips the loop ad.
	 */
	int wrappedToEnd = 0;
	int adType;
	int firstAdFlag = 0;
	int adCachedFlag = 0;
	int mraidLoadedFlag = 0;
	/**
	 * 1 while StartApp reports a loaded ad. Each load listener rewrites it, and showCachedAd reads
	 * it to decide whether StartApp can serve the fallback.
	 */
	int startAppAdLoadedFlag = 0;
	int initialPageFlag = 1;
	String rateUrl = "";
	String moreGirlsUrl = "";
	String newGirlsUrl; // set based on day of week
	// ================= New Girls link for each day of the week
	String sundayUrl = "";
	String mondayUrl = "";
	String tuesdayUrl = "";
	String wednesdayUrl = "";
	String thursdayUrl = "";
	String fridayUrl = "";
	String saturdayUrl = "";
	String defaultUrl = "";
	AdView adView;
	private String appFloodKey = "YOUR_APPFLOOD_APP_KEY";
	private String appFloodSecret = "YOUR_APPFLOOD_SECRET_KEY";
	private String startAppId ="YOUR_STARTAPP_ID";
	private String startAppSecret = "YOUR_STARTAPP_SECRET";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature has to run before setContentView, because Android throws once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// StartApp is initialised before the layout is inflated and before any StartAppAd is
		// created below.
		StartAppAd.init(this, startAppId, startAppSecret);
		setContentView(R.layout.main);
		banner = new Banner(this);
		// This replaces the Banner built above with the one from the layout, which stays hidden
		// until the MRAID listener shows it.
		banner = (Banner) this.findViewById(R.id.StartABanner);
		banner.setVisibility(View.GONE);
		startAppAd = new StartAppAd(this);
		// Preloads an interstitial so that the first fallback in showCachedAd can use it; the flag
		// records whether it arrived.
		startAppAd.loadAd(new AdEventListener() {
			 @Override
			 public void onReceiveAd(Ad ad) {
				startAppAdLoadedFlag = 1;
			 }

			 @Override
			 public void onFailedToReceiveAd(Ad ad) {
				 startAppAdLoadedFlag = 0;
			  }
	    });
		// Only the first activity instance since the last onDestroy builds the smart wall and
		// requests its ad. Later onCreate calls reuse the static one.
		if (universalAd == null) {
			universalAd = new Universal(getApplicationContext(), adListener, true);
			universalAd.callSmartWallAd();
		}
		adView = (AdView) findViewById(R.id.myAdView);
		adView.setAdListener (mraidAdListener);
		adView.setVisibility(View.VISIBLE);
		TextView txtView = (TextView) findViewById(R.id.newgirls);
		txtView.setTextColor(Color.RED);
		txtView.setText("New Girls");
		// The link is picked once, from the day on which the activity is created. NewGirls keeps
		// using it even if the day changes while the activity lives.
		int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		if(dayOfWeek == Calendar.SUNDAY) {
			newGirlsUrl = sundayUrl;
		} else if(dayOfWeek == Calendar.MONDAY) {
			newGirlsUrl = mondayUrl;
		} else if(dayOfWeek == Calendar.TUESDAY) {
			newGirlsUrl = tuesdayUrl;
		} else if(dayOfWeek == Calendar.WEDNESDAY) {
			newGirlsUrl = wednesdayUrl;
		} else if(dayOfWeek == Calendar.THURSDAY) {
			newGirlsUrl = thursdayUrl;
		} else if(dayOfWeek == Calendar.FRIDAY) {
			newGirlsUrl = fridayUrl;
		} else if(dayOfWeek == Calendar.SATURDAY) {
			newGirlsUrl = saturdayUrl;
		} else {
			newGirlsUrl = defaultUrl;
		}
		nextButton = (LinearLayout) findViewById(R.id.next_button1);
		nextButton.setVisibility(View.VISIBLE);
		nextButtonHidden = (LinearLayout) findViewById(R.id.next_button2);
		nextButtonHidden.setVisibility(View.GONE);
		previousButton = (LinearLayout) findViewById(R.id.previous_button1);
		previousButton.setVisibility(View.VISIBLE);
		saveButton = (LinearLayout) findViewById(R.id.save_button1);
		saveButton.setVisibility(View.VISIBLE);
		setWallpaperButton =  (LinearLayout) findViewById(R.id.setwp_button1);
		setWallpaperButton.setVisibility(View.VISIBLE);
		// Registers AppFlood and preloads two ad kinds. The completion callbacks post empty work
		// to the UI thread, so nothing here depends on when they finish.
		AppFlood.initialize(this, appFloodKey, appFloodSecret, 671);
        AppFlood.preload(4, new AppFlood.AFRequestDelegate() {
            @Override
            public void onFinish(JSONObject response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
        AppFlood.preload(2, new AppFlood.AFRequestDelegate() {
            @Override
            public void onFinish(JSONObject response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
		ImageView imageview = (ImageView) findViewById(R.id.image);
		TextView pageview =  (TextView) findViewById(R.id.page);
		AssetManager am = getAssets();
		InputStream is;
		try {
				// Display first image (a1.jpg) on start
				pageview.setText(page + pageSuffix);
				is = am.open("a1" + ".jpg");
				// Unlike the button handlers, start-up does not clear the image first, so an
				// IOException leaves the view with whatever the layout defines.
				BufferedInputStream buf = new BufferedInputStream(is);
				Bitmap bitmap = BitmapFactory.decodeStream(buf);
				imageview.setImageBitmap(bitmap);
				buf.close();
		} catch (IOException e) {
				e.printStackTrace();
		}
	}

	/**
	 * Drops the current drawable before a new page is decoded, so the view no longer references
	 * the old bitmap while the next one loads.
	 */
	protected void clearImage() {
		final View image = findViewById(R.id.image);
		cleanupView(image);
	}

	@Override
	protected void onDestroy() {
		// Shuts down the ad SDKs and clears the static smart wall before the superclass tears the
		// activity down.
		AppFlood.destroy();
		startAppAd.close();
		universalAd = null;
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		startAppAd.onResume();
	}

	/**
	 * Removes the background drawable of any view, but clears the foreground image only for an
	 * ImageView.
	 */
	public static final void cleanupView(View view) {
		if (view instanceof ImageView) {
			ImageView imageView = (ImageView) view;
			imageView.setImageDrawable(null);
		}
		view.setBackgroundDrawable(null);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		// Back is always consumed: with exitState 0, the first press shows the rating dialog and
		// the second finishes the activity. Other keys return false so the framework handles them.
		boolean result = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Any StartApp ad is closed before the back press is acted on.
			startAppAd.close();
			if (exitState == 1) {
				resetLayout();
				exitState = 0;
			} else {
				if (rateDialogShown == 0) {
					showRateDialog();
					rateDialogShown = 1;
				} else {
					rateDialogShown = 0;
					this.finish();
				}

			}
		} else {
			result = false;
		}
		return result;
	}

	public void showRateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Thank you!");
		builder.setMessage("We appreciate if you rate our free app. \n\n[NEW]Come back next week for new girls!");
		// OK opens rateUrl with a generic VIEW intent, so whichever app handles that URI receives
		// it.
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
						Intent i = new Intent();
						i.setAction(Intent.ACTION_VIEW);
						i.setData(Uri.parse(rateUrl));
						startActivity(i);
					}
				});

		builder.setNegativeButton("More Girls",
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {

						Intent i = new Intent();
						i.setAction(Intent.ACTION_VIEW);
						i.setData(Uri.parse(moreGirlsUrl));
						startActivity(i);
					}
				});

		// Because the dialog is cancelable, dismissing it without a button leaves rateDialogShown
		// at 1, and the next back press exits.
		builder.setCancelable(true);
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	public void showdialog_wallpaper(View view) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("Wallpaper Setting");
		dialog.setMessage("Do you want to set this wallpaper on top screen?");
		dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				// Nothing is set until OK is pressed; then the current page's asset becomes the
				// wallpaper.
				setWallpaperFromAsset();
			}
		});
		dialog.setNegativeButton("Back", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
			}
		});
		dialog.setCancelable(true);
		AlertDialog alertDialog = dialog.create();
		alertDialog.show();
	}

	public void NewGirls(View view) {
		Toast toast = Toast.makeText(this, "New girls are updated weekly.\nCome back next week!", Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
		Intent i = new Intent();
		i.setAction(Intent.ACTION_VIEW);
		// Uses the URL chosen in onCreate; the toast is shown before the intent starts.
		i.setData(Uri.parse(newGirlsUrl));
		startActivity(i);
	}

	public void showdialog_sdcard(View view) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("Save to SD card");
		dialog.setMessage("Do you want to save this picture to the SD card?");
		dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				saveToSdCard();
			}
		});
		dialog.setNegativeButton("Back", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
			}
		});
		dialog.setCancelable(true);
		AlertDialog alertDialog = dialog.create();
		alertDialog.show();
	}

	/**
	 * Advances one page, wrapping from maxPage back to 1. With maxPage 100, page 100 becomes 101,
	 * is reset to 1 and shows the loop ad. Page 69 becomes 70, which equals firstAdPage, so an ad
	 * is shown before a70.jpg is decoded.
	 */
	public void clickEventfromLayoutFileNext(View view) {
		// The old image is cleared first, so the view stays empty if the new asset fails to open.
		clearImage();
		page++;
		nextClicked = 1;
		ImageView imageView = (ImageView) findViewById(R.id.image);
		TextView pageview =  (TextView) findViewById(R.id.page);
		// The loop check runs before the ad-page checks, so after wrapping to 1 only the loop ad
		// is shown, since neither ad page is 1.
		if (page == maxPage + 1) {
			page = 1;
			// call ads on loop
			showAdOnLoop();
		}
		if (page == firstAdPage) {
			// call Ads
			showAdAfterNext();
		}
		if (page == thirdAdPage) {
			showAdOnThirdAdPage();
		}
		currentPageText = String.valueOf(page);
		AssetManager am = getAssets();
		InputStream is;
		try {
			pageview.setText(currentPageText + pageSuffix);
			is = am.open("a" + currentPageText + ".jpg");
			BufferedInputStream buf = new BufferedInputStream(is);
			Bitmap bitmap = BitmapFactory.decodeStream(buf);
			imageView.setImageBitmap(bitmap);
			buf.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Steps back one page. From page 1 it drops to 0 and wraps to maxPage; the first such wrap
	 * only sets wrappedToEnd, and every later one also shows the loop ad.
	 */
	public void clickEventfromLayoutFilePrevious(View view) {
		clearImage();
		page--;
		previousClicked = 1;
		ImageView imageView = (ImageView) findViewById(R.id.image);
		TextView pageview =  (TextView) findViewById(R.id.page);
		if ((page == 0) && (wrappedToEnd == 0)) {
			page = maxPage;
			wrappedToEnd = 1;
		} else if ((page == 0) && (wrappedToEnd == 1)) {
				// call ads on loop
				showAdOnLoop();
				page = maxPage;
		}
		// Previous uses secondAdPage where next uses firstAdPage. With both at 70, that page
		// triggers an ad in either direction, and thirdAdPage (30) triggers in both as well.
		if (page == secondAdPage) {
			showAdAfterPrevious();
		}
		if (page == thirdAdPage) {
			showAdOnThirdAdPage();
		}
		currentPageText = String.valueOf(page);
		AssetManager am = getAssets();
		InputStream is;
		try {
			pageview.setText(currentPageText + pageSuffix);
			is = am.open("a" + currentPageText + ".jpg");
			BufferedInputStream buf = new BufferedInputStream(is);
			Bitmap bitmap = BitmapFactory.decodeStream(buf);
			imageView.setImageBitmap(bitmap);
			buf.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Re-inflates the main layout and rebinds the button fields, then redraws the current page
	 * without changing it or checking any ad page.
	 */
	public void resetLayout() {
		clearImage();
		setContentView(R.layout.main);
		ImageView imageView = (ImageView) findViewById(R.id.image);
		TextView pageview =  (TextView) findViewById(R.id.page);
		nextButton = (LinearLayout) findViewById(R.id.next_button1);
		nextButton.setVisibility(View.VISIBLE);
		nextButtonHidden = (LinearLayout) findViewById(R.id.next_button2);
		nextButtonHidden.setVisibility(View.GONE);
		previousButton = (LinearLayout) findViewById(R.id.previous_button1);
		previousButton.setVisibility(View.VISIBLE);
		saveButton = (LinearLayout) findViewById(R.id.save_button1);
		saveButton.setVisibility(View.VISIBLE);
		setWallpaperButton =  (LinearLayout) findViewById(R.id.setwp_button1);
		setWallpaperButton.setVisibility(View.VISIBLE);
		currentPageText = String.valueOf(page);
		AssetManager am = getAssets();
		InputStream is;
		try {
			pageview.setText(currentPageText + pageSuffix);
			is = am.open("a" + currentPageText + ".jpg");
			BufferedInputStream buf = new BufferedInputStream(is);
			Bitmap bitmap = BitmapFactory.decodeStream(buf);
			imageView.setImageBitmap(bitmap);
			buf.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Decodes the current page's asset and re-encodes it as a quality-100 JPEG, so the saved file
	 * is a fresh encoding, not a byte copy. The name comes from the time to the second
	 * (yyyyMMdd_HHmmss), so two saves in the same second share a name and the later one replaces
	 * the earlier.
	 */
	public void SaveSD(View view) {
		currentPageText = String.valueOf(page);
		try {
			File dir = new File(Environment.getExternalStorageDirectory(),
					"Girls Wallpaper");
			// If the folder cannot be made, opening the output file throws IOException and the
			// failure toast is shown.
			if (!dir.exists()) {
				dir.mkdir();
			}
			Date now = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat(
					"yyyyMMdd_HHmmss");
			AssetManager am = getAssets();
			InputStream is;
			is = am.open(
					"a" + currentPageText + ".jpg");
			BufferedInputStream buf = new BufferedInputStream(is);
			Bitmap bitmap = BitmapFactory.decodeStream(buf);
			buf.close();
			FileOutputStream out = new FileOutputStream(new File(dir,
					formatter.format(now) + ".jpg"));
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
			Toast.makeText(this, "Saved to /sdcard/Girls Wallpaper/",
					Toast.LENGTH_LONG).show();
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(this, "Failed please check SD card", Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * Same steps as SaveSD, but without a View parameter, so the save dialog's OK button can call
	 * it.
	 */
	public void saveToSdCard() {
		currentPageText = String.valueOf(page);
		try {
			File dir = new File(Environment.getExternalStorageDirectory(),
					"Girls Wallpaper");
			if (!dir.exists()) {
				dir.mkdir();
			}
			Date now = new Date();
			SimpleDateFormat formatter = new SimpleDateFormat(
					"yyyyMMdd_HHmmss");
			AssetManager am = getAssets();
			InputStream is;
			is = am.open(
					"a" + currentPageText + ".jpg");
			BufferedInputStream buf = new BufferedInputStream(is);
			Bitmap bitmap = BitmapFactory.decodeStream(buf);
			buf.close();
			FileOutputStream out = new FileOutputStream(new File(dir,
					formatter.format(now) + ".jpg"));
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
			Toast.makeText(this, "Saved to /sdcard/Girls Wallpaper/",
					Toast.LENGTH_LONG).show();
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(this, "Failed please check SD card", Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * Decodes the current asset and passes the bitmap to WallpaperManager. If decoding yields
	 * null, nothing is set and no toast appears; an IOException from opening or setting shows the
	 * failure toast.
	 */
	public void SetWallpaper(View view) {
		currentPageText = String.valueOf(page);
		AssetManager am = getAssets();
		InputStream is;
		try {
			is = am.open("a" + currentPageText + ".jpg");
			BufferedInputStream buf = new BufferedInputStream(is);
			Bitmap bitmap = BitmapFactory.decodeStream(buf);
			buf.close();
			WallpaperManager wpm = WallpaperManager.getInstance(this);
			if (bitmap != null) {
				wpm.setBitmap(bitmap);
				Toast.makeText(this, "Successfully set wallpaper", Toast.LENGTH_LONG)
						.show();
			}
		} catch (IOException e) {
			Toast.makeText(this, "Failed to set wallpaper", Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * Same as SetWallpaper without the View parameter, so the wallpaper dialog can call it.
	 */
	public void setWallpaperFromAsset() {
		currentPageText = String.valueOf(page);
		AssetManager am = getAssets();
		InputStream is;
		try {
			is = am.open("a" + currentPageText + ".jpg");
			BufferedInputStream buf = new BufferedInputStream(is);
			Bitmap bitmap = BitmapFactory.decodeStream(buf);
			buf.close();
			WallpaperManager wpm = WallpaperManager.getInstance(this);
			if (bitmap != null) {
				wpm.setBitmap(bitmap);
				Toast.makeText(this, "Successfully set wallpaper", Toast.LENGTH_LONG)
						.show();
			}
		} catch (IOException e) {
			Toast.makeText(this, "Failed to set wallpaper", Toast.LENGTH_LONG)
					.show();
		}
	}


	/**
	 * Show AD after NEXT Button Clicked
	 */
	public void showAdAfterNext() {
		showCachedAd();
	}

	/**
	 * Show AD after PREVIOUS Button Clicked
	 */
	public void showAdAfterPrevious() {
		showCachedAd();
	}

	/**
	 * Show AD on reaching the third ad page
	 */
	public void showAdOnThirdAdPage() {
		// Clears previousClicked when the previous button led here; either way the cached ad is
		// shown.
		if (previousClicked == 1) {
			previousClicked = 0;
			showCachedAd();
		}
		else {
			showCachedAd();
		}
	}

	/**
	 * Show AD on Loop Page
	 */
	public void showAdOnLoop() {
		 // The loop ad goes through showAdList, which can use an AppFlood list before the smart
		 // wall.
		 showAdList();
	}

	 /**
	    * Show FullScreen Ad
	    */
	 public void showFullScreenAd() {
		// An AppFlood ad type above 0 gets AppFlood's full-screen ad. Otherwise StartApp shows its
		// ad and at once starts loading the next one, which updates startAppAdLoadedFlag.
		adType = AppFlood.getAdType();
		if (adType > 0) {
			AppFlood.showFullScreen(this);
			}
		else {
			startAppAd.showAd();
			startAppAd.loadAd(new AdEventListener() {
				 @Override
				 public void onReceiveAd(Ad ad) {
					startAppAdLoadedFlag = 1;
				 }
				 @Override
				 public void onFailedToReceiveAd(Ad ad) {
					startAppAdLoadedFlag = 0;
				 }
			    });
			}
		}

	 /**
	    * Show Ad List
	    */
	 public void showAdList() {
		adType = AppFlood.getAdType();
		// Ad types above 7 show an AppFlood list; anything else goes through the chain in
		// showCachedAd.
		if (adType > 7) {
		    AppFlood.showList(this,  2);
		} else {
		    showCachedAd();
		}
	 }

	 /**
	    * Show Cached Ad
	    */
	 public void showCachedAd() {
		// Tries the smart wall first. If that call throws, including when universalAd is null, it
		// falls back to a loaded StartApp ad, then to an AppFlood list for ad types above 7, and
		// otherwise to showFullScreenAd. For example, with no StartApp ad loaded and type 3,
		// showFullScreenAd runs and, since 3 > 0, shows AppFlood full screen.
		try {
	        universalAd.showCachedAd(this, AdListener.AdType.smartwall);
		} catch(Exception e) 		 {
           if (startAppAdLoadedFlag == 1) {
   			startAppAd.showAd();
			// showAd uses up the loaded StartApp ad, so a new one is requested right away to
			// refill the flag.
			startAppAd.loadAd(new AdEventListener() {
				 @Override
				 public void onReceiveAd(Ad ad) {
					startAppAdLoadedFlag = 1;
				 }
				 @Override
				 public void onFailedToReceiveAd(Ad ad) {
					startAppAdLoadedFlag = 0;
				 }
			    });
		   } else {
		   adType = AppFlood.getAdType();
		   if (adType > 7) {
		      AppFlood.showList(this,  2);
		   } else {
			   showFullScreenAd();
		   }
		   }
     }
   }

   /**
    * Records whether the smart wall holds a cached ad: it is set when an ad is cached and cleared
    * on no ad or an error.
    */
   AdListener adListener = new AdListener() {

		@Override
		public void onAdCached(AdListener.AdType adType) {
			adCachedFlag = 1;
		}

		@Override
		public void noAdAvailableListener() {
			adCachedFlag = 0;
		}

		@Override
		public void onSmartWallAdShowing() {
		}

		@Override
		public void onSmartWallAdClosed() {
		}

		@Override
		public void onAdError(String adErrorMessage) {
			adCachedFlag = 0;
		}

		@Override
		public void onSDKIntegrationError(String sdkError) {
		}

	};


	 /**
    * Switches between the MRAID ad view and the StartApp banner.
    */
   AdListener.MraidAdListener mraidAdListener = new AdListener.MraidAdListener (){
       @Override
       public void onAdLoadingListener() {
       }

       // A loaded MRAID ad always hides the StartApp banner, but shows the ad view only when
       // firstAdFlag is 1.
       @Override
       public void onAdLoadedListener() {
		   mraidLoadedFlag = 1;
		   banner.setVisibility(View.GONE);
		   if (firstAdFlag == 1) {
			   adView.setVisibility(View.VISIBLE);
		   }
       }

       @Override
       public void onErrorListener(String errMsg) {
		   // On an error, the StartApp banner takes over only when firstAdFlag is 1; otherwise
		   // both views stay as they are.
		   if (firstAdFlag == 1) {
			   	banner.setVisibility(View.VISIBLE);
		   }
       }

       @Override
       public void noAdAvailableListener() {
		   if (firstAdFlag == 1) {
			   banner.setVisibility(View.VISIBLE);
		   }
       }

       @Override
       public void onAdExpandedListner () {
       }

       @Override
       public void onCloseListener() {
           }

       @Override
       public void onAdClickListener() {
       }
   };

}
