/*
 * Does the same job as the info screen's loader, but for the AppLauncher screen. It reads the app
 * name and url from an XML feed off the main thread, then shows the new_app button with that name,
 * attaching a listener that receives this task, or removes the button when loading failed.
 */
package com.lanravo.livewallpaper.spectrum;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;

import com.lanravo.xml.XmlParser;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class NewAppLoader extends AsyncTask<String, Object, Object> {
	final AppLauncher launcher;
	String appName = "";
	String appUrl = "";
	
	protected Object doInBackground(String... args) {	
		return loadAppInfo(args);
	}
	
	protected void onPostExecute(Object result) {
		showAppButton((Boolean)result);
	}
	
	NewAppLoader(AppLauncher launcher) {
		this.launcher = launcher;
	}
	
	protected void onPreExecute() {}		 
	 
	protected Boolean loadAppInfo(String... args) {
        try {
            Document doc = XmlParser.getDocument(args[0]);
	        NodeList nl = doc.getElementsByTagName("app");
	        for (int s=0; s < nl.getLength(); s++){
	            Element e = (Element) nl.item(s);
	            // Later app elements overwrite earlier ones; an empty list still returns true,
	            // leaving both strings empty.
	            appName = XmlParser.getValue(e, "name");
	            appUrl = XmlParser.getValue(e, "url");    
	        }
			return true;
        } catch(Exception e) {
        }
        // Reached on any exception, including a bad or missing URL argument.
        return false;
    }
	
    protected void showAppButton(Boolean result) {
    	if(result) {
    		Button buttonNewApp = (Button)launcher.findViewById(R.id.new_app);
    		buttonNewApp.setOnClickListener(new NewAppClickListener(this));
    		buttonNewApp.setText(appName);
    		buttonNewApp.setVisibility(View.VISIBLE);
    	} else {
    		// The button is removed from layout entirely when no feed could be read.
    		launcher.findViewById(R.id.new_app).setVisibility(View.GONE);
    	}
    }	
}
