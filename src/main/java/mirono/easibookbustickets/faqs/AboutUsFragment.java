/*
 * Shows the About Us page as a local HTML asset in a WebView, chosen by the app's current
 * language. onCreateView inflates the binding and reports the page view to the AppsFlyer and Meta
 * Pixel helpers. refreshUI then sets the title, reads the language from the InMem settings and
 * calls loadHtmlView. Because loadHtmlView reads binding and language, it must run only after
 * onCreateView and after language is set.
 */
package mirono.easibookbustickets.faqs;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentAboutusBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;

import java.io.IOException;
import java.io.InputStream;

public class AboutUsFragment extends BaseFragment {

    public static AboutUsFragment newInstance() {

        Bundle args = new Bundle();

        AboutUsFragment fragment = new AboutUsFragment();

        fragment.setArguments(args);
        return fragment;
    }
    protected void initValue(){

    }

    protected FragmentAboutusBinding binding;
    public String language;

    public void loadHtmlView() {
        WebView webView = binding.wvAboutUs;
        webView.getSettings().setJavaScriptEnabled(true);
        AssetManager am = getResources().getAssets();
        InputStream inputStream = null;
        String myUrl = "file:///android_asset/htmls/en/About_Us.html";

        // Falls back to the English page when no asset exists for the current language
        try{
            // The open call only tests whether the asset exists. A missing file throws IOException
            // before myUrl changes. For example, language "fr" tries htmls/fr/About_Us.html, and a
            // null language tries htmls/null/About_Us.html and falls back.
            inputStream = am.open("htmls/" + language + "/About_Us.html");

            myUrl = "file:///android_asset/htmls/" + language + "/About_Us.html";

            webView.loadUrl(myUrl);

        }catch(IOException ex){
            // myUrl still holds the English default here, and the log lines below report that
            // default.
            webView.loadUrl(myUrl);
        }


        finally {
            // The stream is opened only to check that the asset exists, so it is closed whichever
            // branch loaded the page.
            if(inputStream != null){
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        Log.i("TAG","The language is: " + language);
        Log.i("TAG", "File Loaded Into View: " + myUrl);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentAboutusBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_aboutus, container,false);
        View aboutus = binding.getRoot();
        binding.setView(this);

        AppsFlyerUtils.viewPages(getContext(),EBApp.EBResources.getString(R.string.About_Us));
        MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.About_Us));

        return aboutus;
    }

    @Override
    public void refreshUI() {
        title = (((TemplateActivity)getActivity()).setActionBarTitle(false,false,true,EBApp.EBResources.getString(R.string.About_Us)));
        // The language is read again on each refresh, so a settings change shows on the next
        // refreshUI call.
        language = InMem.doSettings.getLanguage();
        loadHtmlView();
    }

}
