/*
 * Shows a product's FAQ page from the app's HTML assets in a WebView and lets the user switch
 * product through a single-choice dialog. onCreateView inflates the binding and sets the default
 * category before any load. refreshUI reads the language from InMem settings and loads the page
 * for the current category. goToFaqsAbout changes the label and the category together and reloads.
 * loadHtmlView builds the asset path from the category and language fields it shares with these
 * methods.
 */
package mirono.easibookbustickets.faqs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentFaqsBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FaqsFragment extends BaseFragment {
    protected FragmentFaqsBinding binding;
    protected FaqsViewModel viewModel;
    /**
     * Label of the chosen product, kept in step with category; initValue sets it to the bus title.
     */
    public androidx.databinding.ObservableField faqsAbout = new androidx.databinding.ObservableField();

    /**
     * Asset file suffix, set in this class to "bus", "train", "ferry" or "car".
     */
    public String category;
    /**
     * Folder name under htmls/ for the page language; null until refreshUI first reads it.
     */
    public String language;

    public static FaqsFragment newInstance() {
        Bundle args = new Bundle();
        FaqsFragment fragment = new FaqsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void goToFaqsAbout() {
        final List<DOItemValueSet> list = new ArrayList<>();
        list.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.title_BusTicket), "bus", null));
        list.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.title_TrainTicket), "train", null));
        list.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.title_FerryTicket), "ferry", null));
        list.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.title_CarRental), "car", null));
        AlertDialog.Builder builder = EBDialog.singleChoiceDialog(
                getActivity(),
                list,
                EBApp.EBResources.getString(R.string.SelectProduct),
                binding.fragmentFaqsAbout.getText().toString());
        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AlertDialog alertDialog = (AlertDialog) dialog;
                AbsListView listView = alertDialog.getListView();
                // The checked position indexes the same list for both text and value, e.g.
                // position 2 sets the ferry label and category "ferry".
                faqsAbout.set(list.get(listView.getCheckedItemPosition()).getText());
                category = list.get(listView.getCheckedItemPosition()).getValue();
                loadHtmlView(category);

            }
        });

        // Created instead of shown from the builder so the show listener is attached before the
        // rows are displayed.
        final Dialog dialog1 = builder.create();

        dialog1.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                AlertDialog alertDialog = (AlertDialog) dialog;
                // getChildCount covers only the rows that exist as views when the dialog shows.
                AbsListView listView = alertDialog.getListView();
                // move each row's check mark from the left to the right side
                for (int i = 0; i < listView.getChildCount(); i++) {
                    ((AppCompatCheckedTextView) listView.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(null, null, ((AppCompatCheckedTextView) listView.getChildAt(i)).getCompoundDrawables()[0], null);
                }

            }
        });
        dialog1.show();

    }

    protected void initValue() {
        // Default product before any page load; onCreateView calls this before binding.setView.
        category = "bus";
        faqsAbout.set(getString(R.string.title_BusTicket));
    }

    public void loadHtmlView(String category) {


        // English path, kept as the result when the language-specific asset cannot be opened.
        String path = "file:///android_asset/htmls/en/FAQs_" + category + ".html";
        binding.wvFaqs.getSettings().setJavaScriptEnabled(true);

        AssetManager assetManager = getResources().getAssets();
        InputStream inputStream = null;

        // fall back to the English page when no page exists for the language
        try {

            // The stream is opened only to test that the file exists and is never read; e.g.
            // language "ms" and category "train" probes htmls/ms/FAQs_train.html.
            inputStream = assetManager.open("htmls/" + language + "/FAQs_" + category + ".html");
            // path changes only after the open succeeds, so the log below names the page actually
            // loaded.
            path = "file:///android_asset/htmls/" + language + "/FAQs_" + category + ".html";
            binding.wvFaqs.loadUrl(path);

        } catch (IOException e) {

            binding.wvFaqs.loadUrl(path);

        } finally {
            // Null when open threw, so there is nothing to close.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            }
        }

        Log.i("TAG", "The language is: " + language);
        Log.i("TAG", "File Loaded Into View: " + path);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faqs, container, false);
        View view = binding.getRoot();
        viewModel = new FaqsViewModel(getContext());
        initValue();
        binding.setView(this);
        // Records a page view for the FAQ screen with both tracking libraries.
        AppsFlyerUtils.viewPages(getContext(), EBApp.EBResources.getString(R.string.title_FAQs));
        MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.title_FAQs));

        return view;
    }

    @Override
    public void refreshUI() {
        title = ((TemplateActivity) getActivity()).setActionBarTitle(false, false, true, EBApp.EBResources.getString(R.string.title_FAQs));
        binding.fragmentFaqsAboutT.setHint(EBApp.EBResources.getString(R.string.About));


        // Read on every refresh, so a language change shows up on the next refreshUI with the
        // current category kept.
        language = InMem.doSettings.getLanguage();
        loadHtmlView(category);

    }
}
