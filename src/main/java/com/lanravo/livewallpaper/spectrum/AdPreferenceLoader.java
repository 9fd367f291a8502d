/*
 * Downloads an XML list of ad entries off the main thread, builds a preference for each one with
 * its downloaded image, and posts each to a preferences category on the UI thread as soon as it is
 * ready. The Boolean result of the background work decides what happens next. After a failure, one
 * of two bundled preference resources is added at random instead. After a success nothing more is
 * added.
 */
package com.lanravo.livewallpaper.spectrum;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.preference.PreferenceCategory;

import com.lanravo.ads.PreferenceAd;
import com.lanravo.xml.XmlParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class AdPreferenceLoader extends AsyncTask<String, Object, Object> {
	final Settings settings;
	
	/**
	 * Only args[0] is read; an empty argument array throws inside the try in loadAds, so the task
	 * just yields false.
	 */
	protected Object doInBackground(String... args) {		
		return loadAds(args);
	}
	
	protected void onPostExecute(Object result) {
		// The cast relies on doInBackground always returning the Boolean from loadAds.
		showAds((Boolean)result);
	}
	
	AdPreferenceLoader(Settings settings) {
		this.settings = settings;
	}
	
	protected void onPreExecute() {}		 
	 
	/**
	 * Each image is downloaded on the background thread before its entry is handed to the main
	 * thread, which adds it to the "recommeded" category.
	 */
	protected Boolean loadAds(String... args) {
		try {
			PreferenceCategory category = (PreferenceCategory)settings.findPreference("recommeded");		
			
	        Document doc = XmlParser.getDocument(args[0]);			
	        NodeList nl = doc.getElementsByTagName("ad");
	        for (int s=0; s < nl.getLength(); s++){
	            Element e = (Element) nl.item(s);
	            String name = XmlParser.getValue(e, "name");
	            String imageUrl = XmlParser.getValue(e, "image");
	            String url = XmlParser.getValue(e, "url");
				// downloadImage returns null on any failure, so an entry is still created with a
				// null bitmap rather than ending the loop.
				Bitmap bitmap = this.downloadImage(imageUrl);
	            final PreferenceAd ad = new PreferenceAd(settings, name, bitmap, url);
	            // Preference changes are posted to the UI thread, so ads appear one by one while
	            // later images are still downloading.
	            settings.runOnUiThread(new Runnable() {
	            	public void run() {
	            		category.addPreference(ad);
	            	}
	            });
	        }
			// True is returned even when the feed holds no ad elements, so an empty feed adds
			// neither ads nor a fallback.
			return true;
		} catch(Exception e) { }
		
		// Any exception, such as a failed fetch or parse, lands here; entries already posted stay
		// in the category.
		return false;
	}
	
    protected void showAds(Boolean result) {
		int id = R.xml.app1;
		
    	if(!result) {
    		Random rand = new Random();
    		// nextInt(2) yields 0 or 1, so each fallback resource is picked about half the time;
    		// the initial app1 covers the switch if no case matches.
    		int num = rand.nextInt(2);
    		switch(num) {
	    		case 0:
	    			id = R.xml.app1;
	    			break;
	    		case 1:
	    			id = R.xml.app2;
	    			break;
    		}
            settings.addPreferencesFromResource(id);
    	}	
    }
    
	/**
	 * Any failure gives null; the connection is released either way.
	 */
	private Bitmap downloadImage(String fileUrl) {
		Bitmap bitmap = null;
		HttpURLConnection conn = null;
		try {
			URL myFileUrl = new URL(fileUrl);
			conn = (HttpURLConnection) myFileUrl.openConnection();
			conn.setDoInput(true);
			conn.connect();
			InputStream is = conn.getInputStream();

			// decodeStream gives null when the bytes are not a decodable image, and that null is
			// returned like any other failure.
			bitmap = BitmapFactory.decodeStream(is);
			is.close();
		} catch (Exception e) {
		} finally {
			if (conn != null) conn.disconnect();
		}
		
		return bitmap;
	}	 
}
