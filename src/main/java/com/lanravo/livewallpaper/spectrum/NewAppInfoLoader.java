/*
 * Fetches an XML feed in the background and keeps the name and url of its app entry. On the UI
 * thread it then either shows the new_app button, labelled with that name, or hides it. The fields
 * are written on the worker thread and read only after the task completes.
 */
package com.lanravo.livewallpaper.spectrum;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;

import com.lanravo.xml.XmlParser;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class NewAppInfoLoader extends AsyncTask<String, Object, Object> {
	final AppLauncherInfo info;
	String appName = "";
	String appUrl = "";	
	
	protected Object doInBackground(String... args) {
			
		return loadAppInfo(args);
	}
	
	protected void onPostExecute(Object result) {
		showAppButton((Boolean)result);
	}
	
	NewAppInfoLoader(AppLauncherInfo info) {
		this.info = info;
	}
	
	protected void onPreExecute() {
	}		
	 
	protected Boolean loadAppInfo(String... args) {
        try {
            Document doc = XmlParser.getDocument(args[0]);
	        NodeList nl = doc.getElementsByTagName("app");
	        for (int s=0; s < nl.getLength(); s++){
	            Element e = (Element) nl.item(s);
	            // Each app element overwrites both fields, so the last one wins. With no app
	            // elements the result is still true, and the button shows empty text.
	            appName = XmlParser.getValue(e, "name");
	            appUrl = XmlParser.getValue(e, "url");    
	        }
			return true;
        } catch(Exception e) {
        }
        // Any failure, such as a missing args[0] or an unreachable feed, returns false, which
        // hides the button.
        return false;
    }
	
    protected void showAppButton(Boolean result) {
    	if(result) {	        	
    		Button buttonNewApp = (Button)info.findViewById(R.id.new_app);
    		buttonNewApp.setOnClickListener(new NewAppInfoClickListener(this));
    		buttonNewApp.setText(appName);
    		buttonNewApp.setVisibility(View.VISIBLE);
    	} else {
    		// GONE rather than INVISIBLE, so the hidden button takes no layout space.
    		info.findViewById(R.id.new_app).setVisibility(View.GONE);
    	}
    }	
}
